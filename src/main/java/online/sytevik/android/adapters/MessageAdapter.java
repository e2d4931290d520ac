package online.sytevik.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import online.sytevik.android.R;
import online.sytevik.android.models.Message;

/**
 * Adapter is the way you populate a recycler view with data. It gives the number of items in the dataset. It places the items on the recycler view
 * It also creates a view holder that is responsible for an individual item in dataset recycler view
 */
public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<Message> messages = new ArrayList<Message>();
    Context context;
    String currentSender;
    private final static int MY_MESSAGE = 1, MESSAGE = 2;

    /**
     * Constructor for each message adapter
     * @param context - hosting activity
     * @param currentSender - sender whose messages are shown as own messages
     */
    public MessageAdapter(Activity context,String currentSender) {
        this.context = context;
        this.currentSender = currentSender;
    }

    /**
     * Builds a two-letter badge: "Jane Doe" gives "JD", "alice" gives "AL". Null, or a single part
     * shorter than two letters, gives "XX".
     */
    static String getInitials(String fullname){
        if(fullname == null){
            return "XX";
        }
        // Split is on single spaces only, so a double space produces an empty second part; charAt
        // then throws and the result is "XX".
        String[] parts = fullname.split(" "); // split the name with space
        if(parts.length == 1){ // If the name has a single part then take its first two letters
            try {
                return parts[0].substring(0, 2).toUpperCase();
            }catch (Exception e){
                return "XX";
            }
        }
        else {
            try {
                String first = "" + parts[0].charAt(0) + parts[1].charAt(0); // take the first letter of the first and second part
                return first.toUpperCase();
            }catch (Exception e){
                return "XX";
            }

        }
    }

    /**
     * Add the message at the bottom. And update the data in this recycler view by notifying the recycler view
     * @param message - particular message
     */
    public void add(Message message) {
        // The whole list is redrawn on every append, not just the new row.
        messages.add(message);
        notifyDataSetChanged();
    }

    /**
     * Gives the total number of messages
     * @return - number of messages
     */
    @Override
    public int getItemCount() { return messages.size();}

    /**
     * Returns the item position view type at the specified position in date set
     * Messages of the current sender use a different layout than the others
     *
     * @param position - position at which 'to check value type'
     * @return - type of view (my message or message)
     */
    @Override
    public int getItemViewType(int position) {
        // Throws if a message has a null sender; the comparison ignores case.
        if (messages.get(position).getSender().equalsIgnoreCase(currentSender)) {
            return MY_MESSAGE;
        } else {
            return MESSAGE;
        }
    }

    /**
     * Create an instance of view as per item type
     * @param viewGroup - parent
     * @param viewType - either my message or message
     * @return - new view holder for my message or message
     */
    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == MY_MESSAGE) {
            View view = LayoutInflater.from(context).inflate(R.layout.my_message, viewGroup, false);
            return new ViewHolderMyMessage(view);
        }
        else {
            View view = LayoutInflater.from(context).inflate(R.layout.message, viewGroup, false);
            return new ViewHolderMessage(view);
        }
    }

    /**
     * Fill data in view
     * @param holder - View for particular message
     * @param position - position for which we need to set the view
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // The view type is recomputed here, so it must match the holder built in
            // onCreateViewHolder; a mismatched cast is caught and the row is left unbound.
            if (getItemViewType(position) == MY_MESSAGE) {
                ((ViewHolderMyMessage) holder).setMyMessage(messages.get(position)); // set own message
            } else {
                ((ViewHolderMessage) holder).setMessage(messages.get(position)); // set incoming message

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Get ID of particular message
     * @param position - position of message
     * @return - id of this position
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}

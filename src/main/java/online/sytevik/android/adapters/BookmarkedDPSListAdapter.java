/*
 * Shows a Gson JsonArray of bookmarked entries as RecyclerView rows, reading a title, a question
 * count and a standard from each element's JsonObject. onCreateViewHolder inflates
 * item_bookmarked_dps_list, and ViewHolder looks up its three text views; onBindViewHolder fills
 * them for one position. The bound JsonObject is stored as the row's tag, and a click hands that
 * object to the OnBookmarkDpsClickListener given to the constructor.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;

public class BookmarkedDPSListAdapter extends RecyclerView.Adapter<BookmarkedDPSListAdapter.ViewHolder> {
    /**
     * Read by getItemCount and onBindViewHolder; a null array gives zero rows.
     */
    JsonArray dps_array_list;
    private Context activity;
    /**
     * Implemented by the caller to receive the JsonObject of a tapped row.
     */
    public interface OnBookmarkDpsClickListener{
        public void onDpsClick(JsonObject json);
    }
    BookmarkedDPSListAdapter.OnBookmarkDpsClickListener dpsClickListener;
    BMPrefs prefs;

    public BookmarkedDPSListAdapter(Activity activity, JsonArray result, JsonObject test,BookmarkedDPSListAdapter.OnBookmarkDpsClickListener listener) {
        this.activity = activity;
        this.dps_array_list = result;
        this.dpsClickListener = listener;

        // If BMPrefs construction throws, the stack trace is printed and prefs stays null.
        try {
            prefs = new BMPrefs(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return this.dps_array_list != null ? this.dps_array_list.size() : 0;
    }

    @Override
    public void onBindViewHolder(BookmarkedDPSListAdapter.ViewHolder holder, int position) {
        // A missing key or a non-object element throws and is caught here, so the row keeps
        // whatever the earlier steps set; get on a missing key returns null, and the following
        // getAsString then fails.
        try {
            JsonObject myjson=this.dps_array_list.get(position).getAsJsonObject();

            String title=myjson.get("title").getAsString();
            holder.tv_title.setText(title);

            // getAsString also turns a numeric value into text, so 25 becomes "25 questions".
            String question_count=myjson.get("question_count").getAsString();
            holder.tv_questions.setText(question_count+" questions");

            String standard=myjson.get("standard").getAsString();
            // Maps the standard code to a label and a background; the comparison ignores case, so
            // "both" also matches, and any other value leaves tv_standard unchanged.
            if(standard.equalsIgnoreCase("11")){
                holder.tv_standard.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient_pink));
                holder.tv_standard.setText("XI");
            }else if(standard.equalsIgnoreCase("12")){
                holder.tv_standard.setBackground(activity.getResources().getDrawable(R.drawable.button_orange_gradient));
                holder.tv_standard.setText("XII");
            }else if(standard.equalsIgnoreCase("Both")){
                holder.tv_standard.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient));
                holder.tv_standard.setText("XI and XII");
            }

            // The click handler reads the tag at click time, so it reports the object from the
            // most recent bind of this row view.
            holder.itemView.setTag(myjson);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        JsonObject json=(JsonObject) view.getTag();
                        dpsClickListener.onDpsClick(json);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public BookmarkedDPSListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.item_bookmarked_dps_list, parent, false);
        BookmarkedDPSListAdapter.ViewHolder holder = new BookmarkedDPSListAdapter.ViewHolder(view);
        return holder;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_standard;
        private TextView tv_questions;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                tv_title= itemView.findViewById(R.id.tv_title);
                tv_standard= itemView.findViewById(R.id.tv_standard);
                tv_questions= itemView.findViewById(R.id.tv_questions);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

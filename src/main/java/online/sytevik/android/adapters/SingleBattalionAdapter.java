/*
 * Shows a battalion's members in a RecyclerView, one row per JSON object in the Gson array given
 * at construction. onCreateViewHolder inflates the row layout and ViewHolder caches its views.
 * onBindViewHolder fills those views from the object's name, joined_on, batch, rank and
 * profile_picture fields. The rank is shown as an ordinal and is hidden when hideRank is set, and
 * tapping a row hands its object to the SingleBattalionClickListener.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import online.sytevik.android.R;

public class SingleBattalionAdapter extends RecyclerView.Adapter<SingleBattalionAdapter.ViewHolder> {
    private final Activity activity;
    private final JsonArray myResult;
    SingleBattalionClickListener clickListener;
    /**
     * Fixed at construction; every bind applies it to the rank view, which still gets its text
     * either way.
     */
    boolean hideRank;

    public SingleBattalionAdapter(Activity activity, JsonArray myResult,
                                  SingleBattalionClickListener listener, boolean hideRank) {
        this.activity = activity;
        this.myResult = myResult;
        this.clickListener = listener;
        this.hideRank = hideRank;
    }

    /**
     * Recases each run of ASCII letters as a capital initial plus a lowercase rest and keeps every
     * other character in place. appendReplacement copies the text since the last match, then the
     * recased word is added. Example: "JOHN o'neil" yields "John", " ", "O", "'", "Neil", giving
     * "John O'Neil".
     */
    private String capitalize(String str) {
        StringBuffer buffer = new StringBuffer();
        Pattern pattern = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(str);

        while (matcher.find()) {
            matcher.appendReplacement(buffer, "");
            buffer.append(matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase());
        }

        return matcher.appendTail(buffer).toString();
    }

    @Override
    public int getItemCount() {
        // A null array shows an empty list.
        return myResult != null ? myResult.size() : 0;
    }

    /**
     * Takes the suffix from the last digit, except 11, 12 and 13 within any hundred, which take
     * th. So 1 is 1st, 22 is 22nd and 112 is 112th. A negative i gives a negative remainder, which
     * indexes outside the table.
     */
    public String ordinal(int i) {
        String[] sufixes = new String[]{"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};
        switch (i % 100) {
            case 11:
            case 12:
            case 13:
                return i + "th";
            default:
                return i + sufixes[i % 10];
        }
    }

    @Override
    public void onBindViewHolder(SingleBattalionAdapter.ViewHolder holder, int position) {
        // A missing or mistyped field throws out of this block and leaves the later steps undone
        // for this row. For example, a null rank stops the picture and the click listener from
        // being set.
        try {
            final JsonObject commandos = myResult.get(position).getAsJsonObject();

            if (commandos.has("name")) {
                holder.tv_name.setText(capitalize(commandos.get("name").getAsString()));
            }

            holder.tv_since.setText(commandos.get("joined_on").getAsString());

            holder.tv_batch.setText(commandos.get("batch").getAsString());

            // Both branches set visibility because holders are reused between rows.
            if (hideRank) {
                holder.rankView.setVisibility(View.GONE);
            } else {
                holder.rankView.setVisibility(View.VISIBLE);
            }

            holder.rankView.setText(ordinal(commandos.get("rank").getAsInt()));

            // Cancels a load still pending from the holder's previous row, so that image can't
            // replace this row's picture.
            Picasso.with(activity).cancelRequest(holder.profilePic);
            if (!commandos.get("profile_picture").isJsonNull()) {
                String url = commandos.get("profile_picture").getAsString();
                // A URL naming user.svg, or an empty one, gets the local avatar instead of a
                // network load.
                if (url.contains("user.svg") || url.isEmpty()) {
                    holder.profilePic.setImageResource(R.drawable.user_circle_solid);
                } else {
                    Picasso.with(activity)
                            .load(url)
                            .fit()
                            .placeholder(R.drawable.user_circle_solid)
                            .error(R.drawable.user_circle_solid)
                            .into(holder.profilePic);
                }
            } else {
                holder.profilePic.setImageResource(R.drawable.user_circle_solid);
            }

            // The listener captures this row's object, and rebinding replaces it, so a tap reports
            // the row now shown.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        clickListener.onCommandosClick(commandos);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public SingleBattalionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_single_battalion, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_since, tv_batch;
        ImageView profilePic;
        TextView rankView;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_since = itemView.findViewById(R.id.tv_since);
                tv_batch = itemView.findViewById(R.id.tv_batch);
                profilePic = itemView.findViewById(R.id.img_profile_pic);
                rankView = itemView.findViewById(R.id.tv_rank);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface SingleBattalionClickListener {
        void onCommandosClick(JsonObject student);
    }
}

/*
 * Lists toppers from a Gson array, showing each one's name in title case and a profile picture.
 * The picture is loaded with Picasso, or a default user icon is used when there is no usable image
 * URL. A null array gives an empty list.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import online.sytevik.android.R;

public class RecycleToppersAdapter extends RecyclerView.Adapter<RecycleToppersAdapter.ViewHolder> {

    private final Activity activity;
    private final JsonArray myResult;

    public RecycleToppersAdapter(Activity activity, JsonArray myResult) {
        this.activity = activity;
        this.myResult = myResult;
    }

    /**
     * Rewrites each run of ASCII letters as an upper-case first letter followed by lower-case
     * letters, leaving other characters unchanged. Example: "jOHN o'NEIL" matches "jOHN", "o" and
     * "NEIL", giving "John O'Neil". Digits split runs, so "a1b" becomes "A1B".
     */
    private String capitalize(String line) {
        StringBuffer output = new StringBuffer();

        Pattern pattern = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(line);
        while (matcher.find()) {
            matcher.appendReplacement(output, matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase());
        }

        return matcher.appendTail(output).toString();
    }

    @Override
    public int getItemCount() {
        return myResult != null ? myResult.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            JsonObject jobj = myResult.get(position).getAsJsonObject();
            // Without "real_name" the name view keeps the recycled holder's previous text.
            if (jobj.has("real_name")) {
                holder.tv_name.setText(capitalize(jobj.get("real_name").getAsString()));
            }

            if (jobj.has("profile_picture")) {
                String profilePic = jobj.get("profile_picture").getAsString();
                // A URL containing "user.svg", or an empty one, is treated as no picture and shows
                // the default icon. Picasso also shows that icon while loading and when loading
                // fails.
                if (!profilePic.contains("user.svg") && !profilePic.isEmpty()) {
                    Picasso.with(activity).load(profilePic).fit().placeholder(R.drawable.user_circle_solid).error(R.drawable.user_circle_solid).into(holder.profileImage);
                } else {
                    holder.profileImage.setImageResource(R.drawable.user_circle_solid);
                }
            } else {
                holder.profileImage.setImageResource(R.drawable.user_circle_solid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(activity).inflate(R.layout.item_home_topper_list, parent, false);
        return new ViewHolder(v);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        ImageView profileImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            try {
                tv_name = itemView.findViewById(R.id.tv_name);
                profileImage = itemView.findViewById(R.id.ivProfile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

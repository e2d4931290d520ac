/*
 * Shows a ranked list of battalions from a Gson array, with each row's name, points, member count
 * and a thumbnail loaded by Picasso. Each row's fields are read straight from its JSON object. An
 * exception while binding or finding views is printed, and that row is left as far as it got.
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

import online.sytevik.android.R;

public class BestBattalionAdapter extends RecyclerView.Adapter<BestBattalionAdapter.ViewHolder> {

    private final Activity activity;
    private final JsonArray myResult;

    public BestBattalionAdapter(Activity activity, JsonArray myResult) {
        this.activity = activity;
        this.myResult = myResult;
    }

    @Override
    public int getItemCount() {
        // A null array gives an empty list, so the adapter can be created before data arrives.
        return myResult != null ? myResult.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // Each element needs "name", "points", "members" and "thumbnail". If one is missing,
            // the rest of the row's binding is skipped. The member count gets a suffix, so
            // "members" "12" is shown as "12 Members".
            JsonObject item = myResult.get(position).getAsJsonObject();
            holder.nameText.setText(item.get("name").getAsString());
            holder.tv_points.setText(item.get("points").getAsString());
            holder.memberCount.setText(item.get("members").getAsString() + " Members");

            // A JSON null thumbnail loads a null path, so Picasso shows the placeholder drawable.
            // Otherwise the value is appended to the fixed storage base URL.
            Picasso.with(activity).load(item.get("thumbnail").isJsonNull() ? null : "https://storage.googleapis.com/example-bucket/" + item.get("thumbnail").getAsString())
                    .fit()
                    .placeholder(R.drawable.user_circle_solid)
                    .error(R.drawable.user_circle_solid)
                    .into(holder.profileImage);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the activity's inflater and not attached, since RecyclerView adds the row
        // itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_best_battalion, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the row's view lookups, made once when the row is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView profileImage;
        TextView memberCount;
        private TextView tv_points;

        public ViewHolder(View view) {
            super(view);
            try {

                profileImage = view.findViewById(R.id.iv_profile);
                nameText = view.findViewById(R.id.tv_name);
                tv_points = view.findViewById(R.id.tv_points);
                memberCount = view.findViewById(R.id.tv_member_count);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

}

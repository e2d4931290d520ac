/*
 * Lists nearby users from a Gson array, showing each user's name, avatar and a badge shown only
 * when is_prime is 1. Every field is optional. A missing or null avatar falls back to a built-in
 * drawable, and a missing or null is_prime hides the badge. Picasso loads remote avatars, and any
 * exception while binding a row is printed and swallowed.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import online.sytevik.android.R;

public class SytevikNearYouAdapter extends RecyclerView.Adapter<SytevikNearYouAdapter.ViewHolder> {

    private final Activity activity;
    private final JsonArray jArrDps;

    int pageIndex = 0;
    int pageSize = 0;


    public SytevikNearYouAdapter(Activity activity, JsonArray jArrDps) {

        this.jArrDps = jArrDps;
        this.activity = activity;

    }

    @Override
    public int getItemCount() {
        // The array is read without a null check, so it must be set before the list is shown.
        return jArrDps.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {

            JsonObject jObj = jArrDps.get(position).getAsJsonObject();

            // A missing username leaves the text as it was, because nothing is written in that
            // case.
            if (jObj.has("username")) {
                holder.tv_name.setText(jObj.get("username").getAsString());
            }

            if (jObj.has("profile_picture") && !jObj.get("profile_picture").isJsonNull()) {
                String profile = jObj.get("profile_picture").getAsString();
                // A path containing "user.svg", or an empty path, uses the local default drawable
                // instead of loading it through Picasso.
                if (profile.contains("user.svg") || profile.isEmpty()) {
                    holder.iv_user.setImageResource(R.drawable.user_circle_solid);
                } else {
                    Picasso.with(activity).load(profile).fit().placeholder(R.drawable.user_circle_solid).error(R.drawable.user_circle_solid).into(holder.iv_user);
                }
            } else {
                holder.iv_user.setImageResource(R.drawable.user_circle_solid);
            }

            // The badge is hidden in every case except a value of exactly 1, so absent, null and 0
            // all hide it. A non-numeric value throws, and the exception is caught by the outer
            // try.
            if (jObj.has("is_prime") && !jObj.get("is_prime").isJsonNull()) {
                if (jObj.get("is_prime").getAsInt() == 1) {
                    holder.llPrime.setVisibility(View.VISIBLE);
                } else {
                    holder.llPrime.setVisibility(View.GONE);
                }
            } else {
                holder.llPrime.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent's context instead of the activity's, and not attached, since
        // RecyclerView adds the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sytevik_near_you, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the name, avatar and badge views, looked up once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private ImageView iv_user;
        private LinearLayout llPrime;

        public ViewHolder(View view) {
            super(view);
            try {

                llPrime = view.findViewById(R.id.llPrime);
                tv_name = view.findViewById(R.id.tv_name);
                iv_user = view.findViewById(R.id.iv_user);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}

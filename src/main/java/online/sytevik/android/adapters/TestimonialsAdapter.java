/*
 * Lists testimonials from a Gson array, each row showing the student's name, the testimonial text
 * rendered from HTML, and an avatar. Every field is optional: a JSON null clears the text or uses
 * the default avatar, and a missing picture key also falls back to the default drawable. Images
 * are fetched with Picasso into a fitted view, with the default drawable used as both placeholder
 * and error image.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.text.Html;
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

public class TestimonialsAdapter extends RecyclerView.Adapter<TestimonialsAdapter.ViewHolder> {
    private final Activity activity;
    private final JsonArray myResult;

    public TestimonialsAdapter(Activity activity, JsonArray myResult) {
        this.activity = activity;
        this.myResult = myResult;
    }

    @Override
    public int getItemCount() {
        // A null array is treated as an empty list.
        return (myResult != null) ? myResult.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            JsonObject itemObject = myResult.get(position).getAsJsonObject();

            // If the key is absent the name view is left untouched, while an explicit JSON null
            // clears it.
            if (itemObject.has("student_name")) {
                if (itemObject.get("student_name").isJsonNull()) {
                    holder.tv_name.setText("");
                } else {
                    holder.tv_name.setText(itemObject.get("student_name").getAsString());
                }
            }
            if (itemObject.has("testimonial")) {
                if (itemObject.get("testimonial").isJsonNull()) {
                    holder.tv_testimonial.setText("");
                } else {
                    // The testimonial is parsed as HTML, so tags in the text render as styling
                    // rather than showing literally.
                    holder.tv_testimonial.setText(Html.fromHtml(itemObject.get("testimonial").getAsString()));
                }
            }
            if (itemObject.has("student_profile_pic")) {
                if (itemObject.get("student_profile_pic").isJsonNull()) {
                    holder.profilePic.setImageResource(R.drawable.user_circle_solid);
                } else {

                    String profilePic = itemObject.get("student_profile_pic").getAsString();

                    // Empty URLs and "user.svg" default avatars are shown with the local drawable
                    // instead of being downloaded.
                    if (!profilePic.contains("user.svg") && !profilePic.isEmpty()) {
                        Picasso.with(activity)
                                .load(profilePic)
                                .fit()
                                .placeholder(R.drawable.user_circle_solid)
                                .error(R.drawable.user_circle_solid)
                                .into(holder.profilePic);
                    } else {
                        holder.profilePic.setImageResource(R.drawable.user_circle_solid);
                    }
                }
            } else {
                holder.profilePic.setImageResource(R.drawable.user_circle_solid);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.item_testimonials, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_testimonial;
        ImageView profilePic;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_testimonial = itemView.findViewById(R.id.tv_testimonial);
                profilePic = itemView.findViewById(R.id.img_profile_pic);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

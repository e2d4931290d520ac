/*
 * Displays students scheduled for calls from a list of CallsModel, showing each student's name and
 * profile picture. Each bind first cancels any pending Picasso request on the reused image view,
 * then either loads the remote picture or sets the local default avatar.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import online.sytevik.android.R;
import online.sytevik.android.kotlin.models.CallsModel;

public class TimeScheduledStudentsListAdapter extends RecyclerView.Adapter<TimeScheduledStudentsListAdapter.ViewHolder> {
    /**
     * The empty-list initial value is always replaced by the constructor argument, which may be
     * null; getItemCount treats null as zero rows.
     */
    private List<CallsModel> myResult = new ArrayList<>();
    private final Activity activity;

    public TimeScheduledStudentsListAdapter(Activity activity, List<CallsModel> myResult) {
        this.activity = activity;
        this.myResult = myResult;
    }

    @Override
    public int getItemCount() {
        return (myResult != null) ? myResult.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            holder.name.setText(myResult.get(position).getStudent_name());
            // A null picture value makes the contains check below throw; the catch logs it and the
            // row keeps its previous image.
            String profilePic = myResult.get(position).getProfile_picture();

            // Cancelling before both branches keeps a slow download for an earlier occupant of
            // this recycled row from overwriting the new image.
            Picasso.with(activity).cancelRequest(holder.profilePic);
            // Empty URLs and "user.svg" default avatars use the bundled drawable; real URLs are
            // fitted to the view with the same drawable as placeholder and error image.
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.item_calls_students, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the avatar and name views found once in the inflated item_calls_students row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView profilePic;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                profilePic = itemView.findViewById(R.id.iv_profile);
                name = itemView.findViewById(R.id.tv_name);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Lists appointment requests from a Gson array, one row per JsonObject. Each row shows the
 * formatted request date, a status label with a coloured dot chosen by the status name, the
 * counsellor name or a placeholder string, and an optional picture. Every field has an explicit
 * null branch, so a recycled row does not keep the previous item's values. The bound object is
 * stored as the row view's tag and read back on click, then passed to the listener.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;

import online.sytevik.android.R;

public class CounsellorAppointmentAdapter extends RecyclerView.Adapter<CounsellorAppointmentAdapter.ViewHolder> {
    private final Activity activity;
    private final JsonArray myResult;
    /**
     * Receives the row's JsonObject when a row is tapped.
     */
    CounsellorAppointmentListener listener;

    public CounsellorAppointmentAdapter(Activity activity, JsonArray jsonResult, CounsellorAppointmentListener listener){
        this.activity = activity;
        this.myResult = jsonResult;
        this.listener = listener;
    }
    public interface CounsellorAppointmentListener {
        void onAppointmentItemClicked(JsonObject appointment);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_counsellor_appointment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null array counts as zero rows.
        return myResult != null? myResult.size() : 0 ;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // Each key read below must exist, because get on an absent key returns null and the
            // next call throws into the outer catch.
            final JsonObject obj = myResult.get(position).getAsJsonObject();

            // When request_date is null the date view is cleared so the previously bound row's
            // text does not remain.
            if (!obj.get("request_date").isJsonNull()){
                // HH is the 24-hour field but a still adds the AM/PM marker, so 14:05 prints as
                // "14:05 PM". The default locale and time zone are used.
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy, HH:mm a");
                // request_date is in seconds
                String inputDateStr = outputFormat.format(new Date(obj.get("request_date").getAsLong() * 1000));

                holder.tv_date.setText(inputDateStr);
            } else {
                holder.tv_date.setText("");
            }

            if (!obj.get("status").isJsonNull()){

                holder.tv_status.setText(obj.get("status").getAsString());

                String s = obj.get("status").getAsString();
                // The pending dot stays the default, so any status other than the four names below
                // also gets it. The comparisons ignore case, so "completed" matches "Completed".
                Drawable leftDrawable = activity.getResources().getDrawable(R.drawable.circular_pending_gradient);

                if (s.equalsIgnoreCase("Pending")){
                    leftDrawable = activity.getResources().getDrawable(R.drawable.circular_pending_gradient);
                } else if (s.equalsIgnoreCase("Rescheduled")){
                    leftDrawable = activity.getResources().getDrawable(R.drawable.circular_rescheduled_gradient);
                } else if (s.equalsIgnoreCase("Cancelled")){
                    leftDrawable = activity.getResources().getDrawable(R.drawable.circular_cancelled_gradient);
                } else if (s.equalsIgnoreCase("Completed")){
                    leftDrawable = activity.getResources().getDrawable(R.drawable.circular_completed_gradient);
                }

                // setCompoundDrawables draws the drawable at its own bounds, so they are set here
                // to a 10 by 10 pixel square. Without them it would not be sized.
                leftDrawable.setBounds(0, 0, 10, 10);
                holder.tv_status.setCompoundDrawables(leftDrawable, null, null, null);
                holder.tv_status.setCompoundDrawablePadding(10);

            } else {
                holder.tv_status.setText("");
                // Clears the dot as well as the text, so a reused row does not keep the previous
                // item's status colour.
                holder.tv_status.setCompoundDrawables(null, null, null, null);
            }

            if (!obj.get("user_name").isJsonNull()){
                holder.tv_counsellor.setText(obj.get("user_name").getAsString());
            } else {
                // A null user_name is shown as the yet-to-be-assigned string.
                holder.tv_counsellor.setText(activity.getResources().getString(R.string.yet_to_be_assigned));
            }

            if (!obj.get("user_pic").isJsonNull()){
                holder.userImage.setVisibility(View.VISIBLE);
                final String pic1 = "https://storage.googleapis.com/example-bucket/"+obj.get("user_pic").getAsString();
                // fit() scales the picture to the view's size, and the default avatar shows while
                // loading and when the load fails.
                Picasso.with(activity).load(pic1).fit().error(R.drawable.user_circle_solid).placeholder(R.drawable.user_circle_solid).into(holder.userImage);
            } else {
                holder.userImage.setVisibility(View.GONE);
            }

            // The click handler reads the object back from this tag, so it reports whatever this
            // row was bound to most recently.
            holder.itemView.setTag(obj);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // This local obj is separate from the bind-time variable of the same name
                        // and comes only from the tag.
                        JsonObject obj = (JsonObject) v.getTag();
                        listener.onAppointmentItemClicked(obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Holds the date, status and counsellor labels and the picture view, looked up once per
     * inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_date;
        private TextView tv_status;
        private TextView tv_counsellor;
        ImageView userImage;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                tv_date = itemView.findViewById(R.id.tv_date);
                tv_status = itemView.findViewById(R.id.tv_status);
                tv_counsellor = itemView.findViewById(R.id.tv_counsellor);
                userImage = itemView.findViewById(R.id.iv_user);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

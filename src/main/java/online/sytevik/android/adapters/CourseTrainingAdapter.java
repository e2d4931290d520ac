/*
 * Renders the days of a course schedule from an org.json array. Each row's look is chosen first by
 * its "type" (regular by default, test or holiday). For a regular day it then depends on the
 * completion "percentage" and on whether the day's timestamp is today, in the future or in the
 * past. In-progress days show the user's profile picture, read from BMPrefs. A click passes
 * today's, past and test days to the listener and shows a toast with the unlock date for other
 * non-holiday days.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;

import org.json.JSONArray;
import org.json.JSONObject;

public class CourseTrainingAdapter extends RecyclerView.Adapter<CourseTrainingAdapter.ViewHolder>{
    private final Activity activity;
    CourseTrainingListener listener;
    private final JSONArray myResult;
    /**
     * Created once in the constructor; only the profile picture URL is read from it during
     * binding.
     */
    BMPrefs prefs;

    public CourseTrainingAdapter(Activity activity, JSONArray myResult, CourseTrainingListener listener){
        this.activity = activity;
        this.listener = listener;
        this.myResult = myResult;
        this.prefs = new BMPrefs(activity);
    }
    public interface CourseTrainingListener {
        void onCourseDayClicked(JSONObject object);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_course_training, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null array counts as zero rows.
        return myResult != null? myResult.length() : 0 ;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        try {
            JSONObject jsonObject = myResult.getJSONObject(position);

            // A missing type counts as regular. A type matching none of the three branches only
            // gets its title and date text set, and keeps the rest of the styling left by the
            // holder's previous item.
            String type = jsonObject.optString("type", "regular");

            // The timestamp is in seconds. optLong gives 0 when the key is missing, which becomes
            // the epoch: a past date, so such a row counts as unlocked and clickable.
            long ts = jsonObject.optLong("timestamp") * 1000;

            holder.tv_title.setText(jsonObject.optString("day", ""));

            // Produces text such as "Mon, Jan 05" in the default locale. The same string is reused
            // in the locked-day toast.
            SimpleDateFormat outputFormat = new SimpleDateFormat("EEE, MMM dd");
            Date date = new Date(ts);
            String output = outputFormat.format(date);
            holder.tv_date.setText(output);

            // This is the current instant, not the start of today. The isToday checks run before
            // the comparisons against it, so earlier hours of today still count as today.
            final Date todayDate = Calendar.getInstance().getTime();

            if (type.equalsIgnoreCase("regular")){

                holder.tv_message.setVisibility(View.GONE);
                holder.tv_title.setVisibility(View.VISIBLE);

                // getInt throws when the key is missing, unlike the opt readers above. The outer
                // catch then leaves the row partly bound.
                int percentage = jsonObject.getInt("percentage");
                // There are three states: exactly 100 is complete and shows a check icon; any
                // other positive value is in progress, so 45 fills the bar to 45; 0 or less is not
                // started.
                if (percentage == 100){
                    holder.mainLayout.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient_blue));
                    holder.progress_bar.setVisibility(View.GONE);
                    holder.profileImage.setVisibility(View.GONE);
                    holder.iconImage.setVisibility(View.VISIBLE);
                    holder.tv_title.setTextColor(activity.getResources().getColor(R.color.white));
                    holder.tv_date.setTextColor(activity.getResources().getColor(R.color.white));
                    holder.iconImage.setImageResource(R.drawable.circular_check_green);
                } else if (percentage > 0){
                    holder.mainLayout.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient_blue));
                    holder.progress_bar.setVisibility(View.VISIBLE);
                    holder.profileImage.setVisibility(View.VISIBLE);
                    holder.iconImage.setVisibility(View.GONE);
                    holder.progress_bar.setProgress(percentage);
                    String profileImg = prefs.getProfilePicture();
                    // An empty preference, or one naming the generic user.svg avatar, shows the
                    // local default avatar instead of loading a URL.
                    if (profileImg.contains("user.svg") || profileImg.isEmpty()){
                        holder.profileImage.setImageResource(R.drawable.user_circle_solid);
                    } else {
                        Picasso.with(activity).load(profileImg).fit().placeholder(R.drawable.user_circle_solid).error(R.drawable.user_circle_solid).into(holder.profileImage);
                    }
                    holder.tv_title.setTextColor(activity.getResources().getColor(R.color.white));
                    holder.tv_date.setTextColor(activity.getResources().getColor(R.color.white));
                } else {
                    // A not-started day gets the grey card and dark text, unless it is today,
                    // which is overridden just below.
                    holder.mainLayout.setBackgroundColor(activity.getResources().getColor(R.color.cardBackGrey));
                    holder.progress_bar.setVisibility(View.GONE);
                    holder.profileImage.setVisibility(View.GONE);
                    holder.iconImage.setVisibility(View.VISIBLE);
                    holder.tv_title.setTextColor(activity.getResources().getColor(R.color.textColor));
                    holder.tv_date.setTextColor(activity.getResources().getColor(R.color.textColor));
                    // isToday compares the calendar day in the device time zone. Today's row also
                    // replaces the date text with the unlocked-today string.
                    if (DateUtils.isToday(ts)){
                        holder.iconImage.setImageResource(R.drawable.circular_unlock_today_icon);
                        holder.mainLayout.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient));
                        holder.tv_date.setText(activity.getResources().getString(R.string.unlocked_today));
                        holder.tv_title.setTextColor(activity.getResources().getColor(R.color.white));
                        holder.tv_date.setTextColor(activity.getResources().getColor(R.color.white));
                    } else if (date.after(todayDate)){
                        holder.iconImage.setImageResource(R.drawable.circular_lock_icon);
                    } else if (date.before(todayDate)){
                        holder.iconImage.setImageResource(R.drawable.circular_unlock_icon);
                    }
                }

            } else if (type.equalsIgnoreCase("test")){

                // Test days ignore percentage and always get the orange card with the test icon.
                holder.progress_bar.setVisibility(View.GONE);
                holder.tv_title.setVisibility(View.VISIBLE);
                holder.tv_message.setVisibility(View.GONE);
                holder.mainLayout.setBackground(activity.getResources().getDrawable(R.drawable.button_orange_gradient));
                holder.progress_bar.setVisibility(View.GONE);
                holder.profileImage.setVisibility(View.GONE);
                holder.iconImage.setVisibility(View.VISIBLE);
                holder.iconImage.setImageResource(R.drawable.ic_course_test_white);
                holder.tv_title.setTextColor(activity.getResources().getColor(R.color.white));
                holder.tv_date.setTextColor(activity.getResources().getColor(R.color.white));

            } else if (type.equalsIgnoreCase("holiday")){

                holder.progress_bar.setVisibility(View.GONE);
                holder.mainLayout.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient_green));
                // The holiday text comes from the "day" key and goes into the message view, while
                // the title view is hidden.
                String message = jsonObject.optString("day", "");
                holder.tv_message.setVisibility(View.VISIBLE);
                holder.tv_message.setText(message);
                holder.tv_title.setVisibility(View.GONE);
                holder.profileImage.setVisibility(View.GONE);
                holder.iconImage.setVisibility(View.GONE);
                holder.tv_title.setTextColor(activity.getResources().getColor(R.color.white));
                holder.tv_message.setTextColor(activity.getResources().getColor(R.color.white));
                holder.tv_date.setTextColor(activity.getResources().getColor(R.color.white));

            }

            // Today's, past and test days open; future non-holiday days show when they unlock
            holder.itemView.setOnClickListener(v -> {
                try {
                    // A past regular day opens, and so does a test day on any date. A future
                    // holiday does nothing, because the branch below excludes it.
                    if (DateUtils.isToday(ts) || (date.before(todayDate) || type.equalsIgnoreCase("test"))){
                        listener.onCourseDayClicked(jsonObject);
                    } else if (!type.equalsIgnoreCase("holiday")){
                        // For example, a future regular day shows "Training day will be unlocked
                        // on " followed by the formatted date string.
                        Toast.makeText(activity, "Training day will be unlocked on "+output, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Caches the row's layout, labels, icon, profile picture and progress bar.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout mainLayout;
        private TextView tv_title, tv_date, tv_message;
        ImageView iconImage, profileImage;
        private ProgressBar progress_bar;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                mainLayout = itemView.findViewById(R.id.rl_main);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_date = itemView.findViewById(R.id.tv_date);
                tv_message = itemView.findViewById(R.id.tv_message);
                iconImage = itemView.findViewById(R.id.iv_icon);
                profileImage = itemView.findViewById(R.id.iv_profile);
                progress_bar = itemView.findViewById(R.id.progress_bar);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

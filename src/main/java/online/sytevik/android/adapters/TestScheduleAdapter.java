/*
 * Lists scheduled tests in a RecyclerView, one row per JSONObject in the given org.json array.
 * onBindViewHolder fills the row with the day title, a date formatted from a Unix-seconds
 * timestamp, and a fixed question count and duration. It also wires the syllabus button to open
 * InstructionsActivity with the row's "test_id" as a string extra. The constructor reads the
 * subscription type from BMPrefs once.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import online.sytevik.android.R;
import online.sytevik.android.activities.InstructionsActivity;
import online.sytevik.android.helper.BMPrefs;

import org.json.JSONArray;
import org.json.JSONObject;

public class TestScheduleAdapter extends RecyclerView.Adapter<TestScheduleAdapter.ViewHolder> {
    private final Activity activity;
    private final JSONArray myResult;

    /**
     * Stays empty if creating BMPrefs or reading the subscription type throws, because the
     * constructor swallows the exception.
     */
    String subscriptionType = "";
    BMPrefs bmPrefs;

    public TestScheduleAdapter(Activity activity, JSONArray myResult) {
        this.activity = activity;
        this.myResult = myResult;

        try {
            bmPrefs = new BMPrefs(activity);
            subscriptionType = bmPrefs.getBmSubscriptionType();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // A null array yields zero rows instead of throwing.
        return myResult != null ? myResult.length() : 0;
    }

    @Override
    public void onBindViewHolder(final TestScheduleAdapter.ViewHolder holder, int position1) 
{
        int position = position1;
        try {
            final JSONObject jsonObject = myResult.getJSONObject(position);

            // The field holds seconds and Date needs milliseconds; for example, 1700000000 becomes
            // 1700000000000. A missing or non-numeric value gives 0, which formats as the epoch.
            long timestamp = jsonObject.optLong("timestamp")*1000L;

            holder.tv_title.setText(jsonObject.optString("day", ""));
            
            // Abbreviated weekday, abbreviated month and two-digit day, using the default locale
            // and time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("EEE, MMM dd");
            Date date = new Date(timestamp);
            String formatted = sdf.format(date);
            holder.tv_date.setText(formatted);


            holder.syllabusButton.setOnClickListener(view -> {
                try {
                    Intent intent = new Intent(activity, InstructionsActivity.class);
                    // A missing "test_id" makes get throw a JSONException. It is caught here, so
                    // the tap silently does nothing and no activity starts.
                    intent.putExtra("test_id", jsonObject.get("test_id").toString());
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // The question count and duration are constant text and are not read from the row's
            // JSON.
            holder.tvQuestions.setText("200 Ques");
            holder.tv_time.setText("180 mins");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches the holder's
        // view itself.
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.item_test_schedule, parent, false);
        return new ViewHolder(view);
    }

    public interface TestPaperListener {
        void onDownloadFileClick(JsonObject jsonObject);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title, tvQuestions, tv_time;
        private TextView tv_date;

        RelativeLayout syllabusButton;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                this.tv_title = itemView.findViewById(R.id.tv_title);
                this.tvQuestions = itemView.findViewById(R.id.tvQuestions);
                this.tv_time = itemView.findViewById(R.id.tv_time);
                this.tv_date = itemView.findViewById(R.id.tv_date);

                this.syllabusButton = itemView.findViewById(R.id.btnViewSyllabus);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}

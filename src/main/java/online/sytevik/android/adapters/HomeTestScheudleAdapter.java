/*
 * Lists scheduled tests, each row showing title, date, question count and duration taken from one
 * JSON object. A button in the row opens the instructions screen with that test's id. The
 * constructor also opens BMPrefs and reads the subscription type into fields.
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

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import online.sytevik.android.R;
import online.sytevik.android.activities.InstructionsActivity;
import online.sytevik.android.helper.BMPrefs;

public class HomeTestScheudleAdapter extends RecyclerView.Adapter<HomeTestScheudleAdapter.ViewHolder> {

    private final JsonArray myResult;

    private final Activity activity;

    String subscriptionType="";
    BMPrefs prefs;

    /**
     * Callback shape taking a test's JSON object for a file download request.
     */
    public interface TestPaperListener {
        void onDownloadFileClick(JsonObject testObject);
    }
    public HomeTestScheudleAdapter(Activity activity, JsonArray jsonArray) {
        this.activity = activity;
        this.myResult = jsonArray;

        try {
            prefs = new BMPrefs(activity);
            subscriptionType=prefs.getBmSubscriptionType();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return myResult != null ? myResult.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            final JsonObject item = myResult.get(position).getAsJsonObject();

            // timestamp is in epoch seconds; multiplying by 1000 gives the milliseconds Date
            // expects. A missing key throws and the catch skips the rest of the bind.
            long timestamp=item.get("timestamp").getAsLong()*1000L;

            holder.tv_title.setText(item.get("title").getAsString());

            // Formatted with the device's default locale and time zone as short weekday, short
            // month and two-digit day.
            String dateString = new SimpleDateFormat("EEE, MMM dd").format(new Date(timestamp));
            holder.tv_date.setText(dateString);

            holder.tvQuestions.setText(item.get("question_count").getAsString());
            // test_length is shown with Minutes appended, e.g. 90 becomes 90 Minutes.
            holder.tv_time.setText(item.get("test_length").getAsString()+" Minutes");
            // The lambda captures this bind's item, so a rebound holder replaces the listener with
            // one for its new test.
            holder.syllabusButton.setOnClickListener(v -> {
                try {

                    Intent intent = new Intent(activity, InstructionsActivity.class);
                    // toString gives the JSON text of id rather than getAsString, so a numeric id
                    // is passed as its digits.
                    intent.putExtra("test_id", item.get("id").toString());
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(activity).inflate(R.layout.home_item_test_schedule, parent, false);

        return new ViewHolder(v);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title, tv_date, tvQuestions, tv_time;

        RelativeLayout syllabusButton;

        public ViewHolder(View itemView) {
            super(itemView);
            try {

                tv_title = itemView.findViewById(R.id.tv_title);

                tvQuestions = itemView.findViewById(R.id.tvQuestions);
                tv_time = itemView.findViewById(R.id.tv_time);

                tv_date = itemView.findViewById(R.id.tv_date);

                syllabusButton=itemView.findViewById(R.id.btnViewSyllabus);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}

/*
 * Fills each row of a list from a Gson array of test-result objects, choosing one of three layouts
 * per row. The layouts are an on-demand view with the topic name and a "--" rank, a result panel
 * with score, percentile and rank, or a reset panel whose message depends on whether the test is
 * still running. The row's JsonObject is stored as the tag of each clickable layout, and the click
 * handlers read it back to build intents for the instructions, toppers, review and analytics
 * screens. The reset button hands the row's "id" to the caller's MyTestAdapterClickListner, and
 * the contact button opens a contact page. A missing key or wrong JSON type during binding throws,
 * is caught and printed, and leaves the rest of that row as the recycled holder last showed it.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import online.sytevik.android.R;
import online.sytevik.android.activities.ContactActivity;
import online.sytevik.android.activities.InstructionsActivity;
import online.sytevik.android.activities.DpsTestActivity;
import online.sytevik.android.activities.TestActivityNewPattern;
import online.sytevik.android.activities.TestSeriesToppersListActivity;
import online.sytevik.android.activities.TestToppersListActivity;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.kotlin.activity.TestAnalyticsActivity;
import online.sytevik.android.kotlin.activity.TestAnalyticsNewPatternActivity;

public class MyTestAdapter extends RecyclerView.Adapter<MyTestAdapter.ViewHolder> {
    /**
     * Used as the context for inflating rows, reading preferences and starting every screen a row
     * links to.
     */
    private final Activity activity;
    private final JsonArray myResult;
    /**
     * When true, every row is treated as an on-demand test, and the type and status checks below
     * are skipped.
     */
    private boolean flagOndemand = false;
    /**
     * Shared by every row and written by the analytics click handler. It is reset to 0 on each
     * tap, so a row without the "new_pattern" key opens the regular analytics screen.
     */
    private int new_pattern = 0;
    /**
     * Receives reset requests; the reset button's click handler calls it with the row's "id".
     */
    MyTestAdapterClickListner clickListener;
    /**
     * Read on each toppers tap to choose between the test-series toppers screen and the regular
     * one.
     */
    BMPrefs prefs;

    public MyTestAdapter(Activity activity, JsonArray mytests, boolean flagOndemand, MyTestAdapterClickListner clickListener) {
        this.activity = activity;
        this.myResult = mytests;
        this.flagOndemand = flagOndemand;
        this.clickListener = clickListener;
        prefs = new BMPrefs(activity);
    }

    @Override
    public int getItemCount() {
        // A null array is shown as an empty list rather than failing.
        return myResult != null ? myResult.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // Throws if the element is not a JSON object; the outer catch then abandons the bind
            // for this position.
            final JsonObject result = myResult.get(position).getAsJsonObject();
            // Rows that are not on-demand get the result panel when their "type" is anything other
            // than "current_student_test" or their "test_status" is "Ended", both compared
            // ignoring case. Otherwise the row gets the reset panel, with buttons only while the
            // status is "Ongoing". For example, type "current_student_test" with a status that is
            // neither "Ended" nor "Ongoing" reaches the inner else and shows the wait message
            // without buttons.
            if (flagOndemand) {
                holder.txt_topic_name.setText(result.get("topic").getAsJsonObject().get("name").getAsString());
                // Only in this mode is the row's id kept on the item view as its tag.
                holder.itemView.setTag(result.get("id").getAsString());
                holder.txt_rank.setText("--");
            } else if (!result.get("type").getAsString().equalsIgnoreCase("current_student_test") ||
                    result.get("test_status").getAsString().equalsIgnoreCase("Ended")) {
                holder.cl_reset_layout.setVisibility(View.GONE);
                holder.cl_result_layout.setVisibility(View.VISIBLE);
                holder.titleLayout.setVisibility(View.VISIBLE);
                holder.txt_topic_name.setText(result.get("title").getAsString());
                holder.txt_rank.setText(result.get("rank").getAsString());
            } else {
                if (result.get("test_status").getAsString().equalsIgnoreCase("Ongoing")) {
                    holder.titleLayout.setVisibility(View.GONE);
                    holder.cl_reset_layout.setVisibility(View.VISIBLE);
                    holder.cl_result_layout.setVisibility(View.GONE);
                    holder.btn_reset.setVisibility(View.VISIBLE);
                    holder.btn_contact.setVisibility(View.VISIBLE);
                    holder.lbl_reset.setText(String.format("Result of %s will be declared after test is over. " +
                            "Due to any reason, if you want your test to rest click on any of the buttons given below", result.get("title").getAsString()));
                } else {
                    holder.titleLayout.setVisibility(View.VISIBLE);
                    holder.cl_reset_layout.setVisibility(View.VISIBLE);
                    holder.cl_result_layout.setVisibility(View.GONE);
                    // These buttons are hidden here; the "Ongoing" branch sets them back to
                    // VISIBLE when a recycled holder is bound to such a row.
                    holder.btn_reset.setVisibility(View.GONE);
                    holder.btn_contact.setVisibility(View.GONE);
                    holder.lbl_reset.setText(String.format("Result of %s will be declared after test is over. " +
                            "Kindly wait till the given timings for your results and Test Details.", result.get("title").getAsString()));
                }
            }
            // The score fields are filled only when the result panel is visible, as the
            // non-current or ended branch leaves it. Rows showing the reset panel never read
            // "score", "max_marks" or "percentile".
            if (holder.cl_result_layout.getVisibility() == View.VISIBLE) {
                holder.txt_score.setText(result.get("score").getAsString() + "/" + result.get("max_marks").getAsString());
                // A "percentile" of "--" is shown as is; any other value must parse as a double
                // and is rounded to two places, so "87.456" becomes "87.46%". A non-numeric value
                // throws, and the outer catch then skips all the listener setup below for this
                // row.
                holder.txt_percentage.setText(!result.get("percentile").getAsString().equalsIgnoreCase("--") ? String.format("%.2f", Double.parseDouble(result.get("percentile").getAsString())) + "%" : "--");
            }

            // Each clickable layout carries this row's object as its tag, so its handler acts on
            // the row most recently bound to the recycled holder.
            holder.practiceAgainLayout.setTag(result);
            holder.practiceAgainLayout.setOnClickListener(view -> {
                try {
                    JsonObject jobj = (JsonObject) view.getTag();
                    Intent intent = new Intent(activity, InstructionsActivity.class);
                    intent.putExtra("test_id", jobj.get("test_id").getAsString());
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            holder.toppersLayout.setTag(result);
            holder.toppersLayout.setOnClickListener(view -> {
                try {
                    JsonObject jobj = (JsonObject) view.getTag();
                    Intent intent;
                    // Opens the test-series toppers list when the batch code from preferences
                    // contains "ts" anywhere, and the regular list otherwise.
                    if (prefs.getBaseBatchCode().contains("ts")) {
                        intent = new Intent(activity, TestSeriesToppersListActivity.class);
                    } else {
                        intent = new Intent(activity, TestToppersListActivity.class);
                    }
                    intent.putExtra("test_id", jobj.get("test_id").getAsString());
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            holder.reviewLayout.setTag(result);
            holder.reviewLayout.setOnClickListener(view -> {
                try {
                    JsonObject jobj = (JsonObject) view.getTag();
                    // A missing "new_pattern" key counts as 0, and any non-zero value, not only 1,
                    // opens TestActivityNewPattern. The analytics handler below compares with 1
                    // instead, so a value of 2 opens the new-pattern review but the regular
                    // analytics screen.
                    int newPattern = 0;
                    Intent intent;
                    if (jobj.has("new_pattern")) {
                        newPattern = jobj.get("new_pattern").getAsInt();
                    }
                    if (newPattern == 0) {
                        intent = new Intent(activity, DpsTestActivity.class);
                    } else {
                        intent = new Intent(activity, TestActivityNewPattern.class);
                    }
                    intent.putExtra("id", jobj.get("id").getAsString());
                    intent.putExtra("test_id", jobj.get("test_id").getAsString());
                    intent.putExtra("test_type", jobj.get("type").getAsString());
                    // "t_type" is the fixed value 2 for every review launched from this list.
                    intent.putExtra("t_type", 2);
                    activity.startActivity(intent);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            });

            holder.analyticsLayout.setTag(result);
            holder.analyticsLayout.setOnClickListener(view -> {
                try {
                    JsonObject jobj = (JsonObject) view.getTag();
                    new_pattern = 0;
                    if (jobj.has("new_pattern")) {
                        // Reads from the captured row object, which is the same object stored as
                        // the view's tag.
                        new_pattern = result.get("new_pattern").getAsInt();
                    }
                    Intent intent;
                    if (new_pattern == 1) {
                        intent = new Intent(activity, TestAnalyticsNewPatternActivity.class);
                        intent.putExtra("type", "test");
                        // Both analytics screens receive the row's "id" under the "test_id" extra,
                        // whereas the practice and toppers handlers pass the row's "test_id"
                        // value.
                        intent.putExtra("test_id", jobj.get("id").getAsString());
                        intent.putExtra("test_type", jobj.get("type").getAsString());
                        activity.startActivity(intent);
                    } else {
                        intent = new Intent(activity, TestAnalyticsActivity.class);
                        intent.putExtra("type", "test");
                        intent.putExtra("test_id", jobj.get("id").getAsString());
                        intent.putExtra("test_type", jobj.get("type").getAsString());
                        activity.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            holder.btn_reset.setTag(result);
            holder.btn_reset.setOnClickListener(view -> {
                try {
                    JsonObject jobj = (JsonObject) view.getTag();
                    // The listener receives the row's "id" value.
                    clickListener.onResetClick(jobj.get("id").getAsString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            holder.btn_contact.setOnClickListener(view -> {
                try {
                    Intent intent = new Intent(activity, ContactActivity.class);
                    intent.putExtra("pageURL", "https://www.learning-portal.example/contact-us");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public MyTestAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.my_result_item, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Caches the row's views once per inflated item so that binding does no view lookups. If the
     * layout lacks one of the ids, findViewById returns null and the later bind throws into its
     * catch.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final View view;
        private TextView txt_topic_name;
        private TextView txt_score;
        private TextView txt_percentage;
        private TextView txt_rank;
        private ConstraintLayout cl_reset_layout;
        private ConstraintLayout cl_result_layout;
        private TextView lbl_reset;
        private TextView btn_reset;
        private TextView btn_contact;
        RelativeLayout titleLayout;
        RelativeLayout practiceAgainLayout;
        RelativeLayout analyticsLayout;
        RelativeLayout toppersLayout;
        RelativeLayout reviewLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            try {
                txt_topic_name = itemView.findViewById(R.id.txt_topic_name);
                txt_score = itemView.findViewById(R.id.txt_score);
                txt_percentage = itemView.findViewById(R.id.txt_percentage);
                txt_rank = itemView.findViewById(R.id.txt_rank);
                cl_reset_layout = itemView.findViewById(R.id.cl_reset_layout);
                cl_result_layout = itemView.findViewById(R.id.cl_result_layout);
                lbl_reset = itemView.findViewById(R.id.lbl_reset);
                btn_reset = itemView.findViewById(R.id.btn_reset);
                btn_contact = itemView.findViewById(R.id.btn_contact);
                titleLayout = itemView.findViewById(R.id.rlTitle);
                practiceAgainLayout = itemView.findViewById(R.id.rlPracticeAgain);
                analyticsLayout = itemView.findViewById(R.id.rlAnalytics);
                toppersLayout = itemView.findViewById(R.id.rlToppers);
                reviewLayout = itemView.findViewById(R.id.rlReview);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Implemented by the host screen to reset a test when a row's reset button is tapped.
     */
    public interface MyTestAdapterClickListner {
        void onResetClick(String test_id);
    }
}

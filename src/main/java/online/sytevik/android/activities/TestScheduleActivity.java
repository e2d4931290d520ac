/*
 * Fetches the course schedule from the "courses" endpoint and shows every test day of every course
 * in one vertical list. onCreate binds the views and sets the RecyclerView's layout manager before
 * it calls getData. The network callback relies on that order because it scrolls through the
 * layout manager. The callback flattens the nested course → days JSON into a single array, tagging
 * each day with its course's year and code, and hands that array to TestScheduleAdapter.
 */
package online.sytevik.android.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import online.sytevik.android.R;
import online.sytevik.android.adapters.TestScheduleAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONArray;
import org.json.JSONObject;

public class TestScheduleActivity extends AppCompatActivity {

    private ImageView ivBack;
    private RecyclerView rv_test_papers;
    TextView titleText;
    BMPrefs prefs;


    /**
     * Shows a progress dialog that the response callback dismisses first. A null response only
     * shows a toast. Any parse failure is logged and leaves the list without an adapter.
     */
    private void getData() {
        try {
            ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage("Loading...");
            dialog.show();

            HashMap<String, String> params = new HashMap<>();
            NetworkClientVolley.get(this, "courses", (nullResponse, response) -> {
                try {
                    dialog.dismiss();

                    if (nullResponse)
                        Toast.makeText(this, "Please try again later!", Toast.LENGTH_SHORT).show();
                    else {
                        JSONArray toReadLaterarray = new JSONArray();
                        // Expects a top-level "data" array in which each course carries a "days"
                        // array. A course without "days" makes getJSONArray throw, which drops the
                        // whole list, not just that course.
                        JSONObject parentObj = new JSONObject(response.toString());
                        JSONArray parentArray = parentObj.getJSONArray("data");
                        for (int i = 0; i < parentArray.length(); i++) {
                            JSONObject JO = parentArray.getJSONObject(i);
                            String course_year = JO.optString("year");
                            String course_code = JO.optString("course_code");
                            String course_name = JO.optString("course_name");
                            JSONArray days = JO.getJSONArray("days");
                            // Flatten every course's days into one list, tagged with the course year and code
                            for (int j = 0; j < days.length(); j++) {
                                JSONObject JO_DAY = days.getJSONObject(j);
                                // JSONObject.put returns the same object, so each original day
                                // object gains "course_year" and "course_code" and is then
                                // appended. For example, course year "2" with two days adds two
                                // entries, both tagged "2".
                                toReadLaterarray.put(JO_DAY.put("course_year", course_year).put("course_code", course_code));
                            }
                        }

                        // With zero days in total, no adapter is attached and the list stays
                        // blank.
                        if (toReadLaterarray.length() > 0) {
                            TestScheduleAdapter adapter = new TestScheduleAdapter(this, toReadLaterarray);
                            rv_test_papers.setAdapter(adapter);
                            rv_test_papers.getLayoutManager().scrollToPosition(0);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.test_schedule);
            prefs = new BMPrefs(this);
            titleText = (TextView) findViewById(R.id.tvTitle);
            titleText.setText("Test Schedule");
            rv_test_papers = (RecyclerView) findViewById(R.id.rv_test_papers);
            // Must be set before getData, whose callback calls getLayoutManager() and would
            // otherwise get null.
            rv_test_papers.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
            rv_test_papers.setHasFixedSize(false);

            ivBack = (ImageView) findViewById(R.id.iv_back);
            ivBack.setOnClickListener(view -> {
                onBackPressed();
            });
            getData();
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }
}

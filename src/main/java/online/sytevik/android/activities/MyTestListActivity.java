/*
 * Lists tests from a POST to account/getusertests. The reply's "tests" array fills a horizontal
 * strip, and its "student_tests" array fills a vertical list of the user's attempts, or a no-data
 * message when that array is empty. A reset tap from the attempts adapter opens a
 * ResetConfirmation dialog; confirming posts tests/resettestrequest. A successful reset opens
 * SuccessActivity and closes this screen. As in the other screens, a true callback status means
 * failure, and any server message is toasted.
 */
package online.sytevik.android.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;

import online.sytevik.android.R;
import online.sytevik.android.adapters.MyTestAdapter;
import online.sytevik.android.adapters.RecycleTestAdapter;
import online.sytevik.android.dialogs.ResetConfirmation;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONObject;

/**
 * Implements the attempts adapter's click listener so reset taps reach onResetClick.
 */
public class MyTestListActivity extends AppCompatActivity implements MyTestAdapter.MyTestAdapterClickListner {

    // Declare Variables
    private RecyclerView rv_my_test;

    private ImageView iv_back;
    TextView titleText;
    private RecyclerView rv_test;

    TextView noDataText;
    TextView allTestText;
    /**
     * The confirmation callbacks dismiss through this field, so it is assigned before the dialog
     * is shown.
     */
    ResetConfirmation resetDialog;

    @Override
    public void onBackPressed() {
        try {
            // super.onBackPressed is never called; back starts HomeActivity without finishing this
            // one, so this screen stays in the back stack.
            startActivity(new Intent(MyTestListActivity.this, HomeActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.app_bar_main_my_test_v2);
            iv_back = findViewById(R.id.iv_back);
            // The toolbar arrow goes through onBackPressed, so it leads to HomeActivity as well.
            iv_back.setOnClickListener(view -> onBackPressed());
            titleText = findViewById(R.id.tvTitle);
            titleText.setText("My Tests");
            // Find Views by id
            rv_my_test = findViewById(R.id.rv_my_test);
            rv_test = findViewById(R.id.rv_test);
            noDataText = findViewById(R.id.tv_no_data_found);
            allTestText = findViewById(R.id.tvAllTest);
            DividerItemDecoration itemDecorationHorizontal = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
            itemDecorationHorizontal.setDrawable(ContextCompat.getDrawable(this, R.drawable.recycler_divider));
            DividerItemDecoration itemDecorationVertical = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            // Available tests scroll sideways, separated by the custom divider drawable.
            rv_test.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            rv_test.setHasFixedSize(false);
            rv_test.addItemDecoration(itemDecorationHorizontal);
            rv_my_test.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            rv_my_test.setHasFixedSize(false);
            // Opens the full test papers screen.
            allTestText.setOnClickListener(view -> {
                startActivity(new Intent(getApplicationContext(), TestPapersActivity.class));
            });
            getData();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getData() {
        try {
            ProgressDialog progress = new ProgressDialog(this);
            progress.setMessage("Loading...");
            progress.show();
            HashMap<String, String> params = new HashMap<>();
            String url = "account/getusertests";
            // POST with an empty parameter map; the callback fills both lists or shows the
            // server's message.
            NetworkClientVolley.post(MyTestListActivity.this, url, params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean status, Object response) {
                    try {
                        progress.dismiss();
                        // On failure, only a non-null "message" is toasted, and both lists are
                        // left as they were.
                        if (status) {
                            if (response != null) {
                                JSONObject resp = new JSONObject(response.toString());
                                if (resp.has("message") && !resp.isNull("message"))
                                    Toast.makeText(MyTestListActivity.this, resp.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(response.toString(), BaseModel.class);
                            JsonObject jsonObjectData = baseModel.data.getAsJsonObject();
                            // The strip is filled before "student_tests" is read, so a bad
                            // attempts array leaves the strip populated and the exception is only
                            // logged.
                            JsonArray jsonArrayData = jsonObjectData.get("tests").getAsJsonArray();
                            // Set Adapter for RecyclerView
                            RecycleTestAdapter adapter = new RecycleTestAdapter(MyTestListActivity.this, jsonArrayData);
                            rv_test.setAdapter(adapter);
                            JsonArray jsonArrayMyTest = jsonObjectData.getAsJsonArray("student_tests").getAsJsonArray();
                            // An empty attempts array hides the list and shows "No Tests given
                            // yet." in its place.
                            if (jsonArrayMyTest.size() > 0) {
                                rv_my_test.setVisibility(View.VISIBLE);
                                noDataText.setVisibility(View.GONE);
                                MyTestAdapter myTestAdapter = new MyTestAdapter(MyTestListActivity.this, jsonArrayMyTest, false, MyTestListActivity.this);
                                rv_my_test.setAdapter(myTestAdapter);
                            } else {
                                rv_my_test.setVisibility(View.GONE);
                                noDataText.setVisibility(View.VISIBLE);
                                noDataText.setText("No Tests given yet.");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResetClick(String pTestId) {
        try {
            resetRequest(pTestId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetRequest(String testId) {
        try {
            // The dialog receives the test id and passes it back through yes(), which sends the
            // request.
            resetDialog = ResetConfirmation.newInstance(new ResetConfirmation.ResetConfirmationListener() {
                @Override
                public void no() {
                    try {
                        resetDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void yes(String testId) {
                    try {
                        // The dialog is dismissed before the request, so the progress spinner is
                        // shown over the list.
                        resetDialog.dismiss();
                        getReset(testId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, testId);
            resetDialog.show(getSupportFragmentManager(), "resetConfirmation");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getReset(String testId) {
        try {
            ProgressDialog progress = new ProgressDialog(this);
            progress.setMessage("Loading...");
            progress.show();
            HashMap<String, String> params = new HashMap<>();
            // The id is posted as student_test_id.
            params.put("student_test_id", testId);
            String url = "tests/resettestrequest";
            NetworkClientVolley.post(MyTestListActivity.this, url, params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean status, Object response) {
                    try {
                        progress.dismiss();
                        if (status) {
                            if (response != null) {
                                JSONObject resp = new JSONObject(response.toString());
                                if (resp.has("message") && !resp.isNull("message"))
                                    Toast.makeText(MyTestListActivity.this, resp.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(response.toString(), BaseModel.class);
                            // On success, SuccessActivity opens with From set to 3, and finish()
                            // removes this list from the back stack.
                            Intent verificationIntent = new Intent(MyTestListActivity.this, SuccessActivity.class);
                            verificationIntent.putExtra("From", 3);
                            startActivity(verificationIntent);
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

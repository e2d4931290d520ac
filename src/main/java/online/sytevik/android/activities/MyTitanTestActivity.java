/*
 * Shows the user's tests in two lists, ongoing tests and other tests, fetched from the server once
 * when the screen is created. onCreate binds the views and sets layout managers, then calls
 * getData. getData issues a GET and gives each non-empty array to an adapter that takes this
 * activity as its click listener. Row clicks come back through onTitanTestClick, onLeaveClicked or
 * onWaitForResultClicked. The leave path asks for confirmation in a bottom sheet, posts the test
 * id through callLeaveTestMethod and, on success, goes to the home screen. The network callbacks
 * touch view fields set in onCreate, so getData has to run after those lookups.
 */
package online.sytevik.android.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;

import online.sytevik.android.R;
import online.sytevik.android.adapters.MyTitanTestAdapter;
import online.sytevik.android.adapters.MyTitanTestOngoingAdapter;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONObject;

public class MyTitanTestActivity extends BaseActivity implements MyTitanTestAdapter.MyTitanTestAdapterClickListner, MyTitanTestOngoingAdapter.MyTitanTestOngoingAdapterClickListner {


    private DrawerLayout drawer;
    /**
     * Each list is made visible only when its array from the response has at least one element;
     * noDataText is shown only when both arrays are empty.
     */
    private RecyclerView rv_my_titan_test, rv_ongoing_titan_test;
    TextView pageTitle, noDataText;


    /**
     * Posts the test id under the key titan_test_id to titan-tests/leavetest while a progress
     * dialog is shown. On success it opens HomeActivity and finishes this screen, so the lists
     * here are never refreshed after a leave.
     */
    private void callLeaveTestMethod(String titan_test_id) {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(MyTitanTestActivity.this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("titan_test_id", titan_test_id);
            String url = "titan-tests/leavetest";
            NetworkClientVolley.post(MyTitanTestActivity.this, url, map, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object response) {

                    try {
                        // The dialog is dismissed before parsing, so it closes even when building
                        // the JSONObject throws.
                        progressDialog.dismiss();
                        if (error) {
                            // An error body is parsed as JSON. optString returns an empty string
                            // when message is absent, so the toast can be blank instead of
                            // throwing.
                            JSONObject jsonObject = new JSONObject(response.toString());
                            Toast.makeText(MyTitanTestActivity.this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(MyTitanTestActivity.this, HomeActivity.class);
                            startActivity(intent);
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

    /**
     * Fetches titan-tests/mytests/ and maps the body to BaseModel, whose data element must be a
     * JSON object holding the arrays ongoing_student_test and student_tests. If either key is
     * missing, getAsJsonArray yields null, the size check throws, and the catch prints it. Any
     * list already filled stays as it was.
     */
    private void getData() {

        try {
            final ProgressDialog progressDialog = new ProgressDialog(MyTitanTestActivity.this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            String url = "titan-tests/mytests/";
            NetworkClientVolley.get(this, url, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object response) {
                    // Dismissed outside the try, so the dialog closes even when parsing below
                    // fails.
                    progressDialog.dismiss();
                    try {

                        if (error) {
                            Toast.makeText(MyTitanTestActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                        } else {
                            Gson gson = new Gson();
                            BaseModel dataModel = gson.fromJson(response.toString(), BaseModel.class);

                            JsonObject data = dataModel.data.getAsJsonObject();
                            JsonArray ongoingTitanTest = data.getAsJsonArray("ongoing_student_test");
                            // Worked case: one ongoing test and zero other tests makes the ongoing
                            // list visible and hides noDataText. The other list keeps its current
                            // visibility, and the block at the end is skipped because not both
                            // sizes are zero.
                            if (ongoingTitanTest.size() > 0) {
                                rv_ongoing_titan_test.setVisibility(View.VISIBLE);
                                noDataText.setVisibility(View.GONE);
                                MyTitanTestOngoingAdapter myTitanTestOngoingAdapter = new MyTitanTestOngoingAdapter(MyTitanTestActivity.this, ongoingTitanTest, MyTitanTestActivity.this);
                                rv_ongoing_titan_test.setAdapter(myTitanTestOngoingAdapter);
                            }
                            // The trailing getAsJsonArray returns the same array; it is a no-op
                            // cast.
                            JsonArray titanTests = data.getAsJsonArray("student_tests").getAsJsonArray();

                            if (titanTests.size() > 0) {
                                rv_my_titan_test.setVisibility(View.VISIBLE);
                                noDataText.setVisibility(View.GONE);
                                MyTitanTestAdapter leaderBoadAdapter = new MyTitanTestAdapter(MyTitanTestActivity.this, titanTests, MyTitanTestActivity.this);
                                rv_my_titan_test.setAdapter(leaderBoadAdapter);
                            }
                            // Only reached with both arrays empty; hides both lists so no adapter
                            // left from an earlier state stays on screen.
                            if (titanTests.size() == 0 && ongoingTitanTest.size() == 0) {
                                rv_my_titan_test.setVisibility(View.GONE);
                                rv_ongoing_titan_test.setVisibility(View.GONE);
                                noDataText.setVisibility(View.VISIBLE);
                                noDataText.setText("No Tests given yet.");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes an open start drawer first, then an open end drawer. Otherwise it starts HomeActivity
     * without calling finish, so this screen stays on the back stack beneath it.
     */
    @Override
    public void onBackPressed() {
        try {
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else if (drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END);
            } else {
                Intent intent = new Intent(MyTitanTestActivity.this, HomeActivity.class);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // View lookups must complete before getData below, because its callback writes to
            // these fields.
            setContentView(R.layout.activity_my_titan_test);
            setUpNavigation(this);
            drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            pageTitle = (TextView) findViewById(R.id.tv_page_title);
            pageTitle.setText(R.string.my_titan_tests);
            rv_ongoing_titan_test = (RecyclerView) findViewById(R.id.rv_ongoing_titan_test);
            rv_my_titan_test = (RecyclerView) findViewById(R.id.rv_my_titan_test);
            noDataText = (TextView) findViewById(R.id.tv_no_data_found);
            DividerItemDecoration horizontalDecoration = new DividerItemDecoration(MyTitanTestActivity.this, DividerItemDecoration.HORIZONTAL);
            horizontalDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recycler_divider));
            DividerItemDecoration verticalDecoration = new DividerItemDecoration(MyTitanTestActivity.this, DividerItemDecoration.VERTICAL);
            rv_my_titan_test.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            rv_my_titan_test.setHasFixedSize(false);
            rv_ongoing_titan_test.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            rv_ongoing_titan_test.setHasFixedSize(false);
            getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a confirmation bottom sheet. The No button only closes it; the Yes button closes it
     * and calls callLeaveTestMethod with the row's test_id read as a string. The sheet layout is
     * shared with onWaitForResultClicked, which differs only in its text and in what Yes does.
     */
    @Override
    public void onLeaveClicked(JsonObject testDetails) {
        try {
            final BottomSheetDialog dialog = new BottomSheetDialog(MyTitanTestActivity.this, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_my_titan_test_ongoing_test_buttons);
            // Sets the animation style on the dialog window's attributes, which controls how the
            // sheet enters and leaves.
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            final TextView title = (TextView) dialog.findViewById(R.id.tv_title);
            final TextView btnNo = (TextView) dialog.findViewById(R.id.btn_no);
            final TextView btnYes = (TextView) dialog.findViewById(R.id.btn_yes);

            title.setText("Are you sure you want to leave the test?\nLeaving the test will not generate your result and you will\nget back the Test Count to give another test.");

            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialog.dismiss();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialog.dismiss();
                        // test_id is read when Yes is pressed, from the testDetails captured by
                        // this listener. A missing or null field throws and is only printed, so no
                        // request is sent.
                        callLeaveTestMethod(testDetails.get("test_id").getAsString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens SingleTitanTestActivity with test_id as the string extra titan_test_id; this screen
     * stays on the back stack.
     */
    @Override
    public void onTitanTestClick(JsonObject testDetails) {
        try {
            Intent intent = new Intent(MyTitanTestActivity.this, SingleTitanTestActivity.class);
            intent.putExtra("titan_test_id", testDetails.get("test_id").getAsString());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The Yes button sends nothing to the server; it only returns to HomeActivity and finishes
     * this screen. The No button just closes the sheet.
     */
    @Override
    public void onWaitForResultClicked(JsonObject testDetails) {
        try {
            final BottomSheetDialog dialog = new BottomSheetDialog(MyTitanTestActivity.this, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_my_titan_test_ongoing_test_buttons);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            final TextView title = (TextView) dialog.findViewById(R.id.tv_title);
            final TextView btnNo = (TextView) dialog.findViewById(R.id.btn_no);
            final TextView btnYes = (TextView) dialog.findViewById(R.id.btn_yes);

            title.setText("Your test was not submitted properly so you might\nget incomplete result are you sure you want to wait for\nthe result?");

            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialog.dismiss();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialog.dismiss();
                        Intent intent = new Intent(MyTitanTestActivity.this, HomeActivity.class);
                        startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

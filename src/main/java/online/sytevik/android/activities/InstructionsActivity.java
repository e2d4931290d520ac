/*
 * Shows the instruction screen for a test before it starts, in a regular mode or an on-demand mode
 * chosen by whether an onDemandTest extra is present. onCreate binds the views and click handlers,
 * reads test-series terms from stored settings, and then calls getData. The network callback in
 * getData fills the screen and sets the shared fields test_id, allowedToStart, fee_type,
 * new_pattern, testCount and ondemand_test_id. The start, reattempt, terms and confirmation paths
 * read those fields to pick the test screen and its extras, so they rely on that response having
 * arrived. A test the user has already started shows a reset card instead, confirmed through
 * yes/no, and a download path fetches the paper after a permission check.
 */
package online.sytevik.android.activities;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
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
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import online.sytevik.android.R;
import online.sytevik.android.adapters.TitanTestTopicListAdapter;
import online.sytevik.android.dialogs.ResetConfirmation;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ResetConfirmation.ResetConfirmationListener so that the reset dialog created in the
 * btn_reset handler reports the user's choice back through yes and no.
 */
public class InstructionsActivity extends BaseActivity implements ResetConfirmation.ResetConfirmationListener {
    private TextView txt_max_marks;
    private TextView txt_no_of_questions;
    private TextView txt_instruction;
    private TextView txt_time_in_min;
    private TextView txt_test_name;
    private TextView btn_contact, btn_reset;
    /**
     * cv_instruction and cv_reset are swapped by getData: the instruction card is hidden and the
     * reset card shown once the server says the user has already started this test.
     */
    private CardView cv_reset, cv_instruction;
    private TextView lbl_reset;
    /**
     * Start button; getData stores the test or topic id in its tag, and the click handler does
     * nothing while that tag is null.
     */
    private TextView txt_start;
    TextView downloadButton;
    TextView pageTitle;
    /**
     * Despite its name, in on-demand mode this shows the remaining test count; it stays in its
     * layout state in regular mode.
     */
    TextView doubtCount;

    private TextView tv_topics_title;

    RecyclerView reviewList;
    private DrawerLayout drawer;
    /**
     * Holds the id that getData reads from the response, but only when the user has not started
     * the test; it stays empty otherwise and is what the download request sends.
     */
    private String test_id = "";
    /**
     * onDemandMode is "y" or "n", set once in onCreate; every mode check compares it to "y"
     * ignoring case, so any other value behaves as regular mode.
     */
    String onDemandMode = "n", subject = "";
    private String test_type = "";
    /**
     * Filled only for on-demand "All Subjects" topics, where getData writes the same fixed values
     * into them that it shows on screen.
     */
    private String neet_time, neet_marks, neet_questions;
    /**
     * In regular mode getData always sets this to true; in on-demand mode it comes from the
     * topic's "free" flag, and false routes the start button through the test-count confirmation
     * dialog.
     */
    private boolean fee_type = true;
    /**
     * Set from the on-demand response when the user has not started; a non-empty value is
     * forwarded to the test screen as on_demand_test_id.
     */
    private String ondemand_test_id = "";
    /**
     * A value of 1 from the test details sends every launch path to TestActivityNewPattern; any
     * other value uses DpsTestActivity.
     */
    private int new_pattern = 0;
    /**
     * allowedToStart comes from the regular-mode response: 1 shows the start button, 2 turns it
     * into a reattempt button and shows download, and anything else hides both. testCount starts
     * from prefs in onCreate and is replaced by the server's test_count.
     */
    int allowedToStart = 0, testCount;
    /**
     * Kept so that yes and no can dismiss the dialog; it is assigned only when btn_reset is
     * clicked.
     */
    private ResetConfirmation resetConfirmation;
    /**
     * HTML terms from stored settings; the empty default means the terms dialog is skipped.
     */
    private String test_series_test_terms = "";
    private JSONObject settingsJson;

    View viewTopics;

    // Dynamic UI
    LinearLayout unsubscriberLayout;

    private JsonObject jsonObjectTestItem;

    BMPrefs prefs;

    TextView buySubscriptionButton, testUsingCoinsButton;

    // Download Test
    public static final int MULTIPLE_PERMISSIONS = 10;

    /**
     * Storage permissions requested before API 33; checkPermissions picks this array or
     * mediaPermissions by SDK level.
     */
    String[] legacyPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Media permissions that replace the legacy storage pair from API 33 (TIRAMISU) on.
     */
    String[] mediaPermissions = new String[]{
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO,
    };

    /**
     * Collects each permission of the SDK-appropriate set that is not yet granted. If any are
     * missing, it requests them under MULTIPLE_PERMISSIONS and returns false without downloading.
     * If none are missing, it calls downloadFile(test_id) and returns true. An exception is logged
     * and also ends in true.
     */
    private boolean checkPermissions() {
        try {
            int result;
            List<String> listPermissionsNeeded = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                for (String p : mediaPermissions) {
                    result = ContextCompat.checkSelfPermission(this, p);
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        listPermissionsNeeded.add(p);
                    }
                }
            } else {
                for (String p : legacyPermissions) {
                    result = ContextCompat.checkSelfPermission(this, p);
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        listPermissionsNeeded.add(p);
                    }
                }
            }
            // A non-empty list means at least one permission is missing, so the download waits;
            // nothing in this method retries it once the user answers.
            if (!listPermissionsNeeded.isEmpty()) {
                // The request code MULTIPLE_PERMISSIONS is what onRequestPermissionsResult matches
                // on to recognise this request.
                ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), MULTIPLE_PERMISSIONS);
                return false;
            } else {
                downloadFile(test_id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Handles only the MULTIPLE_PERMISSIONS request code and judges the outcome by the first entry
     * of grantResults alone; other request codes fall through the switch untouched.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MULTIPLE_PERMISSIONS: {
                try {
                    // An empty grantResults array, which Android delivers when the request is
                    // interrupted, takes the else branch just as a denial does.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // permissions granted.
                    } else {
                        String permissionsStr = "";
                        if (permissions.length > 0) {
                            for (String permission : permissions) {
                                permissionsStr += "\n" + permission;
                            }
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Posts the test id to the open-test-paper endpoint behind a progress dialog. The callback
     * first closes the dialog, then either shows a server message or decodes a filename and base64
     * file from the response.
     */
    private void downloadFile(String test_id) {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Downloading...");
            progressDialog.show();

            HashMap<String, String> requestData = new HashMap<String, String>();
            requestData.put("test_id", test_id);

            NetworkClientVolley.post(this, "account/downloadopentestpaper", requestData, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean success, Object response) {
                    try {
                        progressDialog.dismiss();
                        // With this client, a true flag is treated as a message to toast and a
                        // false flag as the payload, the same split used by getData and
                        // getResetData.
                        if (success) {
                            if (response != null) {
                                JSONObject jsonObject = new JSONObject(response.toString());
                                if (jsonObject.has("message") && !jsonObject.isNull("message")) {
                                    Toast.makeText(InstructionsActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            // Expects a JSON object with string fields "filename" and "file"; a
                            // missing field throws and is caught below, leaving the screen
                            // unchanged.
                            JsonObject jsonObjectData = (JsonObject) new JsonParser().parse(response.toString());
                            String fileName = jsonObjectData.get("filename").getAsString();
                            String base64 = jsonObjectData.get("file").getAsString();

                            // Passes the name, the base64 content and downloadButton to
                            // CommonUtility.convertBase64ToFile, which works on them outside this
                            // class.
                            CommonUtility.convertBase64ToFile(InstructionsActivity.this, fileName, base64, downloadButton);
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
     * Loads the test or topic details and fills the screen from them. Regular mode posts test_id
     * to a commander or student endpoint depending on prefs.getIsCommander(). On-demand mode posts
     * topic_id, plus ondemand_test_id when that extra exists. Every later click handler depends on
     * the fields this response sets.
     */
    private void getData() {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            HashMap<String, String> requestData = new HashMap<>();
            String url = "";
            // getIntent().getExtras() is not null-checked here; without extras the call throws and
            // the outer catch logs it, leaving the progress dialog showing.
            if (!onDemandMode.equalsIgnoreCase("y")) {
                requestData.put("test_id", getIntent().getExtras().getString("test_id"));
                if (prefs.getIsCommander()) {
                    url = "battalion/commander/gettestdetails";
                } else {
                    url = "tests/gettestdetails";
                }
            } else {
                requestData.put("topic_id", getIntent().getExtras().getString("topic_id"));
                // The optional extra is sent only when present, so the server receives no key at
                // all rather than an empty value.
                if (getIntent().getExtras().containsKey("on_demand_test_id")) {
                    requestData.put("ondemand_test_id", getIntent().getExtras().getString("on_demand_test_id"));
                }
                url = "ondemand/gettestdetails";
            }

            NetworkClientVolley.post(this, url, requestData, (success, response) -> {
                try {
                    progressDialog.dismiss();
                    // A true flag means the body carries a "message" to show rather than test
                    // details; the screen then keeps its layout defaults.
                    if (success) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.toString());
                            if (!jsonObject.isNull("message")) {
                                Toast.makeText(InstructionsActivity.this, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The payload is read through BaseModel.data, which must hold a JSON
                        // object; each field read below throws on a missing key, and the catch at
                        // the end stops filling the screen at that point.
                        BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);

                        JsonObject object = baseModel.data.getAsJsonObject();
                        if (!onDemandMode.equalsIgnoreCase("y")) {
                            fee_type = true;
                            JsonObject test = object.get("test").getAsJsonObject();
                            // new_pattern is optional in the response; when it is absent the field
                            // keeps its previous value, 0 on first load.
                            if (test.has("new_pattern")) {
                                new_pattern = test.get("new_pattern").getAsInt();
                            }

                            txt_no_of_questions.setText(test.get("questions").getAsString());
                            txt_time_in_min.setText(test.get("test_length").getAsString());
                            txt_test_name.setText(test.get("title").getAsString());
                            txt_max_marks.setText(test.get("max_marks").getAsString());

                            // Only students get instructions, the started-test check and the test
                            // count. Commanders have those views hidden, and neither test_id nor
                            // the start button's tag is set, so their start button does nothing
                            // when clicked.
                            if (!prefs.getIsCommander()) {
                                txt_instruction.setText(Html.fromHtml(object.get("test_instructions").getAsString()));
                                // "user_has_started_test" is compared as a string ignoring case,
                                // so any value other than "true" counts as not started and makes
                                // the test startable.
                                if (!object.get("user_has_started_test").getAsString().equalsIgnoreCase("true")) {
                                    test_id = test.get("id").getAsString();
                                    txt_start.setTag(test.get("id").getAsString());
                                } else {
                                    // For a test already started, the instructions give way to the
                                    // reset card. test_id stays empty, so the start button has no
                                    // tag and does nothing.
                                    cv_instruction.setVisibility(View.GONE);
                                    cv_reset.setVisibility(View.VISIBLE);
                                    // get returns null only when the key is absent, so the reset
                                    // button gets its tag only when the response carries
                                    // student_test_id.
                                    if (object.get("student_test_id") != null) {
                                        btn_reset.setTag(object.get("student_test_id").getAsString());
                                    }
                                }

                                // The server count is also saved in prefs, where onCreate reads it
                                // as the starting value next time.
                                testCount = object.get("test_count").getAsInt();
                                prefs.setTestCount(testCount);
                            } else {
                                findViewById(R.id.tv_title_instruction).setVisibility(View.GONE);
                                findViewById(R.id.line_title_instruction).setVisibility(View.GONE);
                                txt_instruction.setVisibility(View.GONE);
                            }

                            JsonArray topics = object.getAsJsonArray("topics");

                            // The topic list adapter receives the raw topics array, so whatever
                            // the server sends there is rendered as is.
                            TitanTestTopicListAdapter titanTestTopicListAdapterDesc = new TitanTestTopicListAdapter(this, topics, true);
                            reviewList.setAdapter(titanTestTopicListAdapterDesc);

                            allowedToStart = object.get("allowed_to_start").getAsInt();

                            // Both buttons are hidden first so that an allowedToStart other than 1
                            // or 2 leaves neither visible.
                            txt_start.setVisibility(View.GONE);
                            downloadButton.setVisibility(View.GONE);

                            if (allowedToStart == 1) {
                                txt_start.setVisibility(View.VISIBLE);
                            } else if (allowedToStart == 2) {
                                txt_start.setVisibility(View.VISIBLE);
                                txt_start.setText("Reattempt Test");
                                txt_start.setBackgroundResource(R.drawable.button_orange_gradient);
                                downloadButton.setVisibility(View.VISIBLE);
                            }

                        } else {
                            JsonObject topic = object.get("topic").getAsJsonObject();

                            txt_test_name.setText(topic.get("title").getAsString());
                            txt_instruction.setText(Html.fromHtml(object.get("test_instructions").getAsString()));

                            // On-demand topics have no topic list, so its title and container are
                            // hidden.
                            tv_topics_title.setVisibility(View.GONE);
                            viewTopics.setVisibility(View.GONE);

                            // The summary is chosen as follows. A questions value containing "-",
                            // or a type of "All Subjects", gives fixed figures. Any other case
                            // shows the topic's own questions and length, with max marks set to
                            // questions times 4. For example, questions "45" gives marks 180,
                            // while questions "45-45" gives 180 questions, 180 minutes and 720
                            // marks.
                            if (topic.has("type") || topic.get("questions").getAsString().contains("-")) {
                                if (topic.has("type")) {
                                    test_type = topic.get("type").getAsString();
                                }

                                // A dash in questions overrides any type read just above, forcing
                                // the "All Subjects" case.
                                if (topic.get("questions").getAsString().contains("-")) {
                                    test_type = "All Subjects";
                                }

                                if (test_type.equalsIgnoreCase("All Subjects") || topic.get("questions").getAsString().contains("-")) {
                                    neet_questions = neet_time = "180";
                                    neet_marks = "720";

                                    txt_max_marks.setText(neet_marks);
                                    txt_no_of_questions.setText(neet_questions);
                                    txt_time_in_min.setText(neet_time);
                                } else {
                                    txt_no_of_questions.setText(topic.get("questions").getAsString());
                                    txt_time_in_min.setText(topic.get("test_length").getAsString());
                                    // Integer.parseInt throws on a non-numeric questions value;
                                    // the outer catch then stops filling the rest of the screen.
                                    txt_max_marks.setText(String.valueOf(Integer.parseInt(topic.get("questions").getAsString()) * 4));
                                }
                            } else {
                                txt_no_of_questions.setText(topic.get("questions").getAsString());
                                txt_time_in_min.setText(topic.get("test_length").getAsString());
                                txt_max_marks.setText(String.valueOf(Integer.parseInt(topic.get("questions").getAsString()) * 4));

                            }

                            testCount = object.get("test_count").getAsInt();

                            prefs.setTestCount(testCount);
                            doubtCount.setVisibility(View.VISIBLE);
                            doubtCount.setText("Remaining Test Count : " + testCount);

                            // getAsBoolean reads a JSON boolean, and false sends the start button
                            // through the test-count confirmation.
                            fee_type = topic.get("free").getAsBoolean();

                            if (!object.get("user_has_started_test").getAsString().equalsIgnoreCase("true")) {
                                test_id = topic.get("topic_id").getAsString();
                                txt_start.setTag(topic.get("topic_id").getAsString());
                                // isJsonNull guards an explicit null value but not a missing key;
                                // a missing key makes get return null and this call throw.
                                if (!object.get("ondemand_test_id").isJsonNull()) {
                                    ondemand_test_id = object.get("ondemand_test_id").getAsString();
                                }
                            } else {
                                cv_instruction.setVisibility(View.GONE);
                                cv_reset.setVisibility(View.VISIBLE);
                                if (object.get("ondemand_test_id") != null) {
                                    btn_reset.setTag(object.get("ondemand_test_id").getAsString());
                                }
                            }

                            // In on-demand mode the start button is always shown; whether it acts
                            // depends on the tag set above.
                            txt_start.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a reset request, keyed as student_test_id in regular mode or ondemand_test_id in
     * on-demand mode. When the response holds no message, it opens SuccessActivity with From = 3
     * and finishes this screen, so the user cannot go back to it.
     */
    private void getResetData(String test_id) {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            HashMap<String, String> requestData = new HashMap<>();
            String url = "";

            // The id passed in is the reset button's tag, which getData took from the field
            // matching the mode chosen here.
            if (!onDemandMode.equalsIgnoreCase("y")) {
                requestData.put("student_test_id", test_id);

                url = "tests/resettestrequest";
            } else {
                requestData.put("ondemand_test_id", test_id);

                url = "ondemand/resettestrequest";
            }

            NetworkClientVolley.post(this, url, requestData, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean success, Object response) {
                    try {
                        progressDialog.dismiss();
                        if (success) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.toString());
                                if (!jsonObject.isNull("message")) {
                                    Toast.makeText(InstructionsActivity.this, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // The parsed model is not read afterwards; the call still throws on a
                            // body that is not valid JSON, which skips the navigation.
                            BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);
                            Intent i = new Intent(InstructionsActivity.this, SuccessActivity.class);
                            // From = 3 is the value SuccessActivity receives to tell this entry
                            // point apart.
                            i.putExtra("From", 3);
                            startActivity(i);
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
     * Bottom sheet that spends or buys test counts for on-demand tests, and is also reachable from
     * testUsingCoinsButton. Its text and button depend on testCount. For example, 3 offers "Start
     * Test" at a cost of 1, while 0 offers "Buy Tests" with a gold button.
     */
    private void showConfirmationDialog() {
        try {
            BottomSheetDialog dialog_layout = new BottomSheetDialog(InstructionsActivity.this, R.style.CustomBottomSheetDialogTheme);
            dialog_layout.setContentView(R.layout.dialog_give_test_using_bm_coins_confirmation);
            dialog_layout.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            OpenSansRegularTextView btn_cancel, btn_start_test;
            TextView tv_coins_count;
            ImageView iv_coins;

            btn_cancel = (OpenSansRegularTextView) dialog_layout.findViewById(R.id.btn_cancel);
            btn_start_test = (OpenSansRegularTextView) dialog_layout.findViewById(R.id.btn_start_test);
            iv_coins = (ImageView) dialog_layout.findViewById(R.id.iv_coins);
            tv_coins_count = (TextView) dialog_layout.findViewById(R.id.tv_coins_count);

            if (testCount > 0) {
                iv_coins.setImageResource(R.drawable.ic_coins_solid_big);
                tv_coins_count.setText("You have " + testCount + " Tests available. This Test will cost you 1 Test Count. Do you want to proceed?");
                btn_start_test.setText("Start Test");
                btn_start_test.setBackground(getResources().getDrawable(R.drawable.button_gradient));
            } else {
                iv_coins.setImageResource(R.drawable.ic_coins_solid_big);
                tv_coins_count.setText("You have " + testCount + " Tests available. Do you want to buy Tests?");
                btn_start_test.setText("Buy Tests");
                btn_start_test.setBackground(getResources().getDrawable(R.drawable.button_gradient_gold));
            }

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dialog_layout.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            btn_start_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dialog_layout.dismiss();
                        // Only on-demand mode with no count left goes to the browser checkout page
                        // with the stored token. In regular mode the test is started whatever the
                        // count.
                        if (testCount <= 0 && onDemandMode.equalsIgnoreCase("y")) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.exam-portal.example/checkout-tests?token=" + prefs.getBmToken())));
                        } else {
                            Intent i;
                            if (!onDemandMode.equalsIgnoreCase("y")) {
                                // Regular mode uses the same screen choice as the start button:
                                // new_pattern 1 uses the new-pattern screen, and the test type is
                                // 1.
                                if (new_pattern == 1) {
                                    i = new Intent(InstructionsActivity.this, TestActivityNewPattern.class);
                                } else {
                                    i = new Intent(InstructionsActivity.this, DpsTestActivity.class);
                                }
                                i.putExtra("id", test_id);
                                i.putExtra("t_type", 1);
                            } else {
                                // On-demand launches always use DpsTestActivity with t_type 4 and
                                // the NEET pattern, forwarding the subject and any
                                // on_demand_test_id extra this screen was opened with.
                                i = new Intent(InstructionsActivity.this, DpsTestActivity.class);
                                i.putExtra("subject", subject);
                                i.putExtra("id", test_id);
                                i.putExtra("pattern", "NEET");
                                if (getIntent().getExtras().containsKey("on_demand_test_id")) {
                                    i.putExtra("on_demand_test_id", getIntent().getExtras().getString("on_demand_test_id"));
                                }
                                i.putExtra("t_type", 4);
                            }

                            startActivity(i);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            dialog_layout.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the coins confirmation layout with the coin image hidden and a reattempt notice as
     * its text. Confirming launches the chosen test screen with isReAttempt set and t_type 1.
     */
    private void showReAttemptConfirmationDialog(String test_id) {
        try {
            BottomSheetDialog dialog_layout = new BottomSheetDialog(InstructionsActivity.this, R.style.CustomBottomSheetDialogTheme);
            dialog_layout.setContentView(R.layout.dialog_give_test_using_bm_coins_confirmation);
            dialog_layout.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            AppCompatTextView btn_cancel, btn_start_test;
            TextView tv_coins_count;
            ImageView iv_coins;

            btn_cancel = dialog_layout.findViewById(R.id.btn_cancel);
            btn_start_test = dialog_layout.findViewById(R.id.btn_start_test);
            iv_coins = dialog_layout.findViewById(R.id.iv_coins);
            tv_coins_count = dialog_layout.findViewById(R.id.tv_coins_count);

            // Hiding the image leaves only the text and buttons that matter for a reattempt.
            iv_coins.setVisibility(View.GONE);

            String string_msg = "Hi Commando,\nThis test has been concluded, and we appreciate your enthusiasm to reattempt it. However, please note that the marks and rank you achieve from this reattempt will not be considered for inclusion in the All India Topper List.\n\nThe All India Topper List acknowledges the exceptional achievements of students during their initial attempt at the test. Subsequent attempts do not impact the rankings displayed on the list.\n";
            tv_coins_count.setText(string_msg);

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dialog_layout.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            btn_start_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dialog_layout.dismiss();
                        Intent i;
                        if (new_pattern == 1) {
                            i = new Intent(InstructionsActivity.this, TestActivityNewPattern.class);
                        } else {
                            i = new Intent(InstructionsActivity.this, DpsTestActivity.class);
                        }
                        // test_id is the parameter here, which is the start button's tag, not the
                        // field of the same name.
                        i.putExtra("id", test_id);
                        i.putExtra("isReAttempt", true);
                        i.putExtra("t_type", 1);
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            dialog_layout.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the test-series terms as HTML in a full-width dialog. Yes launches the test screen
     * picked by new_pattern, marking a reattempt when allowedToStart is 2. No only cancels the
     * dialog.
     */
    private void showTestSeriesTestTermsDialog(String test_id) {
        try {
            Dialog dialog = new Dialog(InstructionsActivity.this, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_test_series_test_terms);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            // MATCH_PARENT width with WRAP_CONTENT height makes a plain Dialog fill the screen
            // width.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            AppCompatTextView tvDesc;
            TextView yesButton, noButton;

            tvDesc = dialog.findViewById(R.id.tvterms);
            yesButton = dialog.findViewById(R.id.btn_yes);
            noButton = dialog.findViewById(R.id.btn_cancel);

            tvDesc.setText(Html.fromHtml(test_series_test_terms));

            noButton.setOnClickListener(v -> {
                dialog.cancel();
            });

            yesButton.setOnClickListener(v -> {
                dialog.dismiss();
                Intent i;
                if (new_pattern == 1) {
                    i = new Intent(InstructionsActivity.this, TestActivityNewPattern.class);
                } else {
                    i = new Intent(InstructionsActivity.this, DpsTestActivity.class);
                }
                i.putExtra("id", test_id);
                if (allowedToStart == 2) {
                    i.putExtra("isReAttempt", true);
                }
                i.putExtra("t_type", 1);
                startActivity(i);
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by ResetConfirmation when the user declines; the null check covers a call that
     * arrives before any reset dialog was created.
     */
    @Override
    public void no() {
        try {
            if (resetConfirmation != null) {
                resetConfirmation.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back closes an open start-side drawer first, then an open end-side drawer, and leaves the
     * screen only when neither is open.
     */
    @Override
    public void onBackPressed() {
        try {
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else if (drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END);
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs outside the try, so a failure there is not caught by this method.
        super.onCreate(savedInstanceState);
        try {
            // The layout must be set before setUpNavigation and every findViewById below, or those
            // calls return null.
            setContentView(R.layout.activity_instructions_v2);

            setUpNavigation(this);

            pageTitle = findViewById(R.id.tv_page_title);

            pageTitle.setText(R.string.test_instructions);

            drawer = findViewById(R.id.drawer_layout);

            // prefs has to exist before getData and the click handlers run, since they read the
            // commander flag, counts, token and batch code from it.
            prefs = new BMPrefs(this);

            testCount = prefs.getTestCount();

            // Only the presence of the onDemandTest key matters; its value is never read.
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("onDemandTest")) {
                onDemandMode = "y";
            } else {
                onDemandMode = "n";
            }

            if (getIntent().getExtras() != null) {
                subject = getIntent().getExtras().getString("subject", "");
            }

            // The stored settings string must be JSON with an optional "data" object. A parse
            // failure jumps to the catch at the end of onCreate, skipping the view binding and
            // getData.
            if (prefs.getSettings() != null) {
                JSONObject jsonObjectSettings = new JSONObject(prefs.getSettings());
                if (!jsonObjectSettings.isNull("data")) {
                    settingsJson = jsonObjectSettings.getJSONObject("data");
                    if (!settingsJson.isNull("test_series_test_terms")) {
                        test_series_test_terms = settingsJson.optString("test_series_test_terms");
                    }
                }
            }

            txt_test_name = findViewById(R.id.txt_test_name);
            txt_max_marks = findViewById(R.id.txt_max_marks);
            txt_time_in_min = findViewById(R.id.txt_time_in_min);
            txt_no_of_questions = findViewById(R.id.txt_no_of_questions);
            lbl_reset = findViewById(R.id.lbl_reset);
            btn_contact = findViewById(R.id.btn_contact);
            btn_reset = findViewById(R.id.btn_reset);
            cv_reset = findViewById(R.id.cv_reset);
            cv_instruction = findViewById(R.id.cv_instruction);

            doubtCount = findViewById(R.id.tv_doubt_count);

            tv_topics_title = findViewById(R.id.tv_topics_title);
            viewTopics = findViewById(R.id.view_topics);

            txt_instruction = findViewById(R.id.txt_instruction);
            txt_start = findViewById(R.id.btn_start_test);
            downloadButton = findViewById(R.id.btn_download_test);
            reviewList = findViewById(R.id.rv_review);
            // The topic list grows inside a scrolling parent, so nested scrolling is disabled and
            // fixed size is off to let it measure all items.
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(InstructionsActivity.this, DividerItemDecoration.VERTICAL);
            reviewList.setLayoutManager(new LinearLayoutManager(this));
            reviewList.setHasFixedSize(false);
            reviewList.setNestedScrollingEnabled(false);
            reviewList.addItemDecoration(dividerItemDecoration);

            unsubscriberLayout = findViewById(R.id.ll_for_unsubscriber);
            buySubscriptionButton = findViewById(R.id.btn_buy_subscription);

            testUsingCoinsButton = findViewById(R.id.btn_test_using_bm_coins);

            // The subscription area starts hidden; its two buttons are still wired below.
            unsubscriberLayout.setVisibility(View.GONE);

            buySubscriptionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        String token = "";
                        // An empty token is sent when none is stored, so the subscription page
                        // opens without a login token.
                        if (prefs.getBmToken() != null && !prefs.getBmToken().isEmpty()) {
                            token = prefs.getBmToken();
                        }
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.exam-portal.example/subscription?token=" + token)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            testUsingCoinsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        showConfirmationDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Start button routing. A null tag, which means no startable test was loaded, does
            // nothing. allowedToStart 2 opens the reattempt dialog. A paid on-demand topic opens
            // the count confirmation. Otherwise the test screen opens directly, except that a
            // regular test whose base batch code contains "ts" shows the terms first when terms
            // exist.
            txt_start.setOnClickListener(view -> {
                try {
                    if (view.getTag() != null) {
                        if (allowedToStart == 2) {
                            showReAttemptConfirmationDialog(view.getTag().toString());
                        } else {
                            if (!fee_type && onDemandMode.equalsIgnoreCase("y")) {
                                showConfirmationDialog();
                            } else {
                                Intent i = null;
                                if (!onDemandMode.equalsIgnoreCase("y")) {
                                    // The terms dialog launches the test itself, so no intent is
                                    // built on this branch.
                                    if ((prefs.getBaseBatchCode().contains("ts")) && !Objects.equals(test_series_test_terms, "")) {
                                        showTestSeriesTestTermsDialog(view.getTag().toString());
                                    } else {
                                        if (new_pattern == 1) {
                                            i = new Intent(InstructionsActivity.this, TestActivityNewPattern.class);
                                        } else {
                                            i = new Intent(InstructionsActivity.this, DpsTestActivity.class);
                                        }

                                        i.putExtra("id", view.getTag().toString());
                                        if (allowedToStart == 2) {
                                            i.putExtra("isReAttempt", true);
                                        }
                                        i.putExtra("t_type", 1);
                                    }
                                } else {
                                    // On-demand launches use t_type 4 and the NEET pattern, and
                                    // forward ondemand_test_id only when getData set it.
                                    i = new Intent(InstructionsActivity.this, DpsTestActivity.class);
                                    i.putExtra("id", view.getTag().toString());
                                    i.putExtra("t_type", 4);
                                    i.putExtra("subject", subject);
                                    i.putExtra("pattern", "NEET");
                                    if (!ondemand_test_id.equalsIgnoreCase("")) {
                                        i.putExtra("on_demand_test_id", ondemand_test_id);
                                    }
                                }

                                startActivity(i);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            downloadButton.setOnClickListener(view -> {
                try {
                    // Runtime permission checks exist from API 23 (Marshmallow); older versions
                    // download straight away.
                    if (Build.VERSION.SDK_INT >= 23) {
                        checkPermissions();
                    } else {
                        downloadFile(test_id);
                    }
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            btn_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The tag was set by getData from student_test_id or ondemand_test_id;
                        // when it is missing, toString throws and the catch stops the dialog from
                        // opening.
                        resetConfirmation = ResetConfirmation.newInstance(InstructionsActivity.this, view.getTag().toString());
                        resetConfirmation.show(getSupportFragmentManager(), "resetConfirmation");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            btn_contact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent i = new Intent(InstructionsActivity.this, ContactActivity.class);
                        i.putExtra("pageURL", "https://www.exam-portal.example/contact-us");
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Called last so that every view and field the response callback writes to is already
            // bound.
            getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by ResetConfirmation with the id it was created with. resetConfirmation is not
     * null-checked here because this callback comes only from a dialog created in the btn_reset
     * handler.
     */
    @Override
    public void yes(String test_id) {
        try {
            resetConfirmation.dismiss();
            getResetData(test_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

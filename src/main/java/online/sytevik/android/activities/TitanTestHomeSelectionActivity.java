/*
 * Entry screen for Test Challenge, offering a create button and a join button. onCreate reads the
 * cached settings JSON from prefs to decide whether to show the prime tag for the user's base
 * batch. Create is gated twice, first by batch code and subscription type and then by the
 * titan-tests/checkstatus/ server check, before CreateTitanTestActivity opens. Join opens
 * JoinTitanTestActivity directly.
 */
package online.sytevik.android.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONObject;

public class TitanTestHomeSelectionActivity extends BaseActivity implements View.OnClickListener {
    TextView titleText;
    TextView primeTagView;
    TextView joinTestButton;
    BMPrefs prefs;
    TextView createTestButton;

    /**
     * Both objects are filled in onCreate from the settings prefs and are read only there.
     */
    private JSONObject settingsJson;
    private JSONObject batchFeaturesObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_titan_test_home);

            setUpNavigation(this);

            titleText = findViewById(R.id.tv_page_title);
            titleText.setText("Test Challenge");

            prefs = new BMPrefs(this);

            primeTagView = findViewById(R.id.tv_prime_tag);
            createTestButton = findViewById(R.id.btn_create_test);
            createTestButton.setOnClickListener(this);
            joinTestButton = findViewById(R.id.btn_join_test);
            joinTestButton.setOnClickListener(this);

            // Follows the path data, features, base batch code, titan_tests, show_prime_tag. If
            // the batch has no features entry, the tag keeps its layout default. If titan_tests is
            // missing, the tag is hidden; if titan_tests lacks show_prime_tag, the default true
            // shows it.
            if (prefs.getSettings() != null) {
                JSONObject settings = new JSONObject(prefs.getSettings());
                if (!settings.isNull("data")) {
                    // Get the settings JSONObject
                    settingsJson = settings.getJSONObject("data");

                    if (!settingsJson.isNull("features")) {
                        //Get the features JSONObject
                        JSONObject features = settingsJson.getJSONObject("features");
                        // Get the features for this user
                        batchFeaturesObject = features.optJSONObject(prefs.getBaseBatchCode());
                        if (batchFeaturesObject != null) {
                            // Get the titan tests features
                            JSONObject titanTests = batchFeaturesObject.optJSONObject("titan_tests");
                            // Check whether the prime tag is to be displayed for titan tests
                            boolean showPrimeTag = titanTests != null && titanTests.optBoolean("show_prime_tag", true);
                            if (showPrimeTag) {
                                primeTagView.setVisibility(View.VISIBLE);
                            } else {
                                primeTagView.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The server decides the final permission: its "data" object must carry "allowed" and
     * "message", and only allowed=true opens the create screen.
     */
    private void callCheckCreateTestAvailability() {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

            //Creating POST body
            HashMap<String, String> postParams = new HashMap<>();

            //Getting client and API response
            NetworkClientVolley.post(this, "titan-tests/checkstatus/", postParams, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object response) {
                    try {
                        progressDialog.dismiss();
                        if (error) {
                            Toast.makeText(TitanTestHomeSelectionActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                        } else {
                            // Get the JSON response
                            Gson gson = new Gson();
                            String responseString = response.toString();
                            JsonObject jsonResponse = gson.fromJson(responseString, BaseModel.class).data.getAsJsonObject();

                            // Both fields are read before branching, so a response lacking either
                            // goes to the catch with neither navigation nor a toast.
                            boolean allowed = jsonResponse.get("allowed").getAsBoolean();
                            String message = jsonResponse.get("message").getAsString();
                            if (allowed) {
                                Intent createTestIntent = new Intent(TitanTestHomeSelectionActivity.this, CreateTitanTestActivity.class);
                                startActivity(createTestIntent);
                            } else {
                                Toast.makeText(TitanTestHomeSelectionActivity.this, message, Toast.LENGTH_SHORT).show();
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
    public void onClick(View view) {
        try {
            // Both buttons share this listener, so the clicked view is matched by identity against
            // the stored button references.
            if (view == createTestButton) {
                String baseBatchCode = prefs.getBaseBatchCode();
                // If it is titan
                if (baseBatchCode.contains("ti")) {
                    if (prefs.getBmSubscriptionType().equalsIgnoreCase("regular")) {
                        callCheckCreateTestAvailability();
                    } else {
                        Toast.makeText(this, "You have to be a regular member to create Test Challenge.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (prefs.getBmSubscriptionType().equalsIgnoreCase("prime")) {
                        callCheckCreateTestAvailability();
                    } else {
                        Toast.makeText(this, "You have to be a prime member to create Test Challenge.", Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (view == joinTestButton) {
                Intent joinTestIntent = new Intent(TitanTestHomeSelectionActivity.this, JoinTitanTestActivity.class);
                startActivity(joinTestIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

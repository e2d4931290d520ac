/*
 * Shows a ranked list of test toppers fetched from the server, puts the first three toppers'
 * profile pictures in dedicated header images, and lets some users download the list as a file.
 * onCreate reads the "from" extra into source. That one value then picks the title, whether the
 * download button shows, the endpoint and parameter name in getData, the JSON shape parsed from
 * the response, and where setTopperPictures looks for each picture. The download button goes
 * through checkPermissions on Android M and above. downloadFile then runs either at once when
 * everything is already granted, or from onRequestPermissionsResult after the user answers the
 * prompt. Both network calls read test_id, so it must be set before either runs.
 */
package online.sytevik.android.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import online.sytevik.android.R;
import online.sytevik.android.adapters.TestTopperListAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TestToppersListActivity extends AppCompatActivity {
    private BMPrefs bmPrefs;
    private RecyclerView rv_toppers_list;
    private ImageView iv_back;
    TextView titleView;
    ImageView topperPic1, topperPic2, topperPic3;
    AppCompatTextView noDataView;
    AppCompatTextView downloadButton;
    //Permissions Variables
    public static final int MULTIPLE_PERMISSIONS = 10;

    /**
     * Requested below Android 13 (TIRAMISU), where storage access is governed by these two
     * permissions.
     */
    String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    /**
     * Requested on Android 13 and above in place of the storage pair; checkPermissions picks one
     * array or the other, never both.
     */
    String[] mediaPermissions = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO,
    };
    /**
     * Filled from the "test_id" extra and posted as either "test_id" or "download_id", depending
     * on source.
     */
    private String test_id = "";
    /**
     * Starts empty so that when no "from" extra is passed, every equalsIgnoreCase check fails and
     * the generic toppers-list branch is used.
     */
    String source = "";

    /**
     * All setup runs inside one try, so any failure is printed and the remaining setup, including
     * the data load, is skipped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_test_toppers_list);
            bmPrefs = new BMPrefs(this);
            iv_back = (ImageView) findViewById(R.id.iv_back);
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

            // Extras and key are both checked so a missing "from" leaves source at its empty
            // default.
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().containsKey("from")) {
                    source = getIntent().getExtras().getString("from");
                }
            }
            titleView = (TextView) findViewById(R.id.tvTitle);
            topperPic1 = (ImageView) findViewById(R.id.ivTopperPic1);
            topperPic2 = (ImageView) findViewById(R.id.ivTopperPic2);
            topperPic3 = (ImageView) findViewById(R.id.ivTopperPic3);
            rv_toppers_list = (RecyclerView) findViewById(R.id.rv_toppers_list);
            noDataView = (AppCompatTextView) findViewById(R.id.tv_no_data_found);
            downloadButton = (AppCompatTextView) findViewById(R.id.btn_download);

            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Runtime permission prompts exist only from Android M; older versions grant
                    // at install time, so the file is downloaded directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        checkPermissions();
                    } else {
                        downloadFile();
                    }
                }
            });

            // Only the generic test toppers list offers the download, and then only when the user
            // is not a commander; the home and offline mock views always hide it.
            if (source.equalsIgnoreCase("home_toppers")) {
                titleView.setText("Best Performers (Last 4 Tests)");
                downloadButton.setVisibility(View.GONE);
            } else if (source.equalsIgnoreCase("offlinemock_test")) {
                titleView.setText("Offline Mock Test Toppers");
                downloadButton.setVisibility(View.GONE);
            } else {
                if (bmPrefs.getIsCommander()) {
                    downloadButton.setVisibility(View.GONE);
                } else {
                    downloadButton.setVisibility(View.VISIBLE);
                }
                titleView.setText("Toppers List");
            }

            // Fixed size is off because the number of rows depends on the server response.
            rv_toppers_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            rv_toppers_list.setHasFixedSize(false);
            // Unlike "from", this extra is read without a null check on the extras bundle; if
            // there are no extras, the exception goes to the catch and getData never runs.
            test_id = getIntent().getExtras().getString("test_id");
            // getData must come after test_id is assigned because it copies test_id into the POST
            // body.
            getData();
            setFonts();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Checking Permissions
    private boolean checkPermissions() {
        // Collects only the permissions not yet granted; if any remain, it requests them and
        // returns false, leaving the download to onRequestPermissionsResult; otherwise it
        // downloads at once and returns true.
        try {
            int result;
            List<String> listPermissionsNeeded = new ArrayList<>();
            // For example, on Android 14 with images granted but audio and video not, the request
            // carries just those two media permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                for (String p : mediaPermissions) {
                    result = ContextCompat.checkSelfPermission(this, p);
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        listPermissionsNeeded.add(p);
                    }
                }
            } else {
                for (String p : storagePermissions) {
                    result = ContextCompat.checkSelfPermission(this, p);
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        listPermissionsNeeded.add(p);
                    }
                }
            }
            if (!listPermissionsNeeded.isEmpty()) {
                ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), MULTIPLE_PERMISSIONS);
                return false;
            } else {
                downloadFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private void downloadFile() {
        // The dialog cannot be cancelled by back or an outside touch, so it blocks the screen
        // until the callback dismisses it.
        try {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Downloading...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

            //Creating POST body
            HashMap<String, String> postParams = new HashMap<>();
            postParams.put("test_id", this.test_id);

            //Getting client and API response
            NetworkClientVolley.post(this, "account/downloadtopperlist", postParams, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object response) {
                    try {
                        // Dismissed first so the dialog closes on both the error and success
                        // paths, and also before any parsing exception below.
                        progressDialog.dismiss();
                        if (error) {
                            Toast.makeText(TestToppersListActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                        } else {
                            JsonObject jsonResponse = (JsonObject) new JsonParser().parse(response.toString());
                            // If either field is missing, get returns null and the call on it
                            // throws, so the catch runs with no toast shown.
                            String fileName = jsonResponse.get("filename").getAsString();
                            String encodedFile = jsonResponse.get("file").getAsString();

                            CommonUtility.convertBase64ToFile(TestToppersListActivity.this,
                                    fileName, encodedFile, rv_toppers_list);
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

    private void getData() {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

            //Creating POST body
            HashMap<String, String> postParams = new HashMap<>();
            // Default endpoint for the generic list; the two special sources below replace it.
            String endPoint = "tests/topperslist";

            // For example, source "offlinemock_test" with test_id "42" posts download_id=42 to
            // topics/getofflinemocktest_topperlist, while home_toppers sends an empty body.
            if (source.equalsIgnoreCase("home_toppers")) {
                endPoint = "statics/getalltopperslist";
            } else if (source.equalsIgnoreCase("offlinemock_test")) {
                endPoint = "topics/getofflinemocktest_topperlist";
                postParams.put("download_id", this.test_id);
            } else {
                postParams.put("test_id", this.test_id);
            }

            //Getting client and API response
            NetworkClientVolley.post(this, endPoint, postParams, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object response) {
                    try {
                        progressDialog.dismiss();
                        if (error) {
                            Toast.makeText(TestToppersListActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                        } else {
                            // Starts empty so that a parse failure leaves a length of zero and the
                            // no-data view is shown instead of a crash.
                            JSONArray toppersList = new JSONArray();
                            try {
                                String decryptedString = response.toString();
                                // The home endpoint returns "data" as an array; the others return
                                // "data" as an object whose values are topper objects, flattened
                                // here into an array in the order keys() yields them.
                                if (source.equalsIgnoreCase("home_toppers")) {
                                    JSONObject toppersListJsonObj = new JSONObject(decryptedString);
                                    toppersList = toppersListJsonObj.getJSONArray("data");
                                } else {
                                    JSONObject decryptedObject = new JSONObject(decryptedString);
                                    JSONObject toppersListJsonObj = decryptedObject.getJSONObject("data");
                                    Iterator<String> iterator = toppersListJsonObj.keys();
                                    while (iterator.hasNext()) {
                                        // If a value is not an object, getJSONObject throws and
                                        // flattening stops, but entries already added stay in
                                        // toppersList and are still shown.
                                        toppersList.put(toppersListJsonObj.getJSONObject(iterator.next()));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // setTopperPictures is only called when at least one entry exists, and
                            // the adapter also receives source along with the list.
                            if (toppersList.length() > 0) {
                                rv_toppers_list.setVisibility(View.VISIBLE);
                                noDataView.setVisibility(View.GONE);

                                TestTopperListAdapter adapter = new TestTopperListAdapter(TestToppersListActivity.this, toppersList, source);
                                rv_toppers_list.setAdapter(adapter);
                                setTopperPictures(toppersList);
                            } else {
                                rv_toppers_list.setVisibility(View.GONE);
                                noDataView.setVisibility(View.VISIBLE);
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

    /**
     * Applies the typeface held statically by SplashActivity to the download button; any failure
     * is only printed.
     */
    private void setFonts() {
        try {
            downloadButton.setTypeface(SplashActivity.tf_openSans_regular);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the three header images from entries 0 to 2: home_toppers entries hold
     * "profile_picture" directly, and other sources hold it under a nested "student" object. With
     * fewer than three entries, getJSONObject throws at the first missing index, so earlier
     * pictures stay set and later ones keep their layout default; for example, two toppers set
     * pic1 and pic2 only.
     */
    private void setTopperPictures(JSONArray usersList) {
        try {
            if (source.equalsIgnoreCase("home_toppers")) {
                if (usersList.getJSONObject(0).has("profile_picture")) {
                    String profilePicture = usersList.getJSONObject(0).getString("profile_picture");
                    // A value that is empty or contains "user.svg" is treated the same as a
                    // missing key and gets the local user_circle_solid drawable instead of a
                    // network load.
                    if (profilePicture.contains("user.svg")
                            || profilePicture.isEmpty()) {
                        topperPic1.setImageResource(R.drawable.user_circle_solid);
                    } else {
                        // fit() scales to the view's size, and the same drawable serves as both
                        // placeholder and error image, so a failed load looks like a missing
                        // picture.
                        Picasso.with(this)
                                .load(profilePicture)
                                .fit()
                                .placeholder(R.drawable.user_circle_solid)
                                .error(R.drawable.user_circle_solid)
                                .into(topperPic1);
                    }
                } else {
                    topperPic1.setImageResource(R.drawable.user_circle_solid);
                }

                if (usersList.getJSONObject(1).has("profile_picture")) {
                    String profilePicture = usersList.getJSONObject(1).getString("profile_picture");
                    if (profilePicture.contains("user.svg")
                            || profilePicture.isEmpty()) {
                        topperPic2.setImageResource(R.drawable.user_circle_solid);
                    } else {
                        Picasso.with(this)
                                .load(profilePicture)
                                .fit()
                                .placeholder(R.drawable.user_circle_solid)
                                .error(R.drawable.user_circle_solid)
                                .into(topperPic2);
                    }
                } else {
                    topperPic2.setImageResource(R.drawable.user_circle_solid);
                }

                if (usersList.getJSONObject(2).has("profile_picture")) {
                    String profilePicture = usersList.getJSONObject(2).getString("profile_picture");
                    if (profilePicture.contains("user.svg")
                            || profilePicture.isEmpty()) {
                        topperPic3.setImageResource(R.drawable.user_circle_solid);
                    } else {
                        Picasso.with(this)
                                .load(profilePicture)
                                .fit()
                                .placeholder(R.drawable.user_circle_solid)
                                .error(R.drawable.user_circle_solid)
                                .into(topperPic3);
                    }
                } else {
                    topperPic3.setImageResource(R.drawable.user_circle_solid);
                }
            } else {
                // An entry without a "student" object throws here, which skips this and all
                // remaining pictures.
                if (usersList.getJSONObject(0).getJSONObject("student")
                        .has("profile_picture")) {
                    String profilePicture = usersList.getJSONObject(0)
                            .getJSONObject("student").getString("profile_picture");
                    if (profilePicture.contains("user.svg")
                            || profilePicture.isEmpty()) {
                        topperPic1.setImageResource(R.drawable.user_circle_solid);
                    } else {
                        Picasso.with(this)
                                .load(profilePicture)
                                .fit()
                                .placeholder(R.drawable.user_circle_solid)
                                .error(R.drawable.user_circle_solid)
                                .into(topperPic1);
                    }
                } else {
                    topperPic1.setImageResource(R.drawable.user_circle_solid);
                }

                if (usersList.getJSONObject(1).getJSONObject("student")
                        .has("profile_picture")) {
                    String profilePicture = usersList.getJSONObject(1)
                            .getJSONObject("student").getString("profile_picture");
                    if (profilePicture.contains("user.svg")
                            || profilePicture.isEmpty()) {
                        topperPic2.setImageResource(R.drawable.user_circle_solid);
                    } else {
                        Picasso.with(this)
                                .load(profilePicture)
                                .fit()
                                .placeholder(R.drawable.user_circle_solid)
                                .error(R.drawable.user_circle_solid)
                                .into(topperPic2);
                    }
                } else {
                    topperPic2.setImageResource(R.drawable.user_circle_solid);
                }

                if (usersList.getJSONObject(2).getJSONObject("student")
                        .has("profile_picture")) {
                    String profilePicture = usersList.getJSONObject(2).getJSONObject("student")
                            .getString("profile_picture");
                    if (profilePicture.contains("user.svg")
                            || profilePicture.isEmpty()) {
                        topperPic3.setImageResource(R.drawable.user_circle_solid);
                    } else {
                        Picasso.with(this)
                                .load(profilePicture)
                                .fit()
                                .placeholder(R.drawable.user_circle_solid)
                                .error(R.drawable.user_circle_solid)
                                .into(topperPic3);
                    }
                } else {
                    topperPic3.setImageResource(R.drawable.user_circle_solid);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only grantResults[0] decides: if the first requested permission was granted, the download
     * runs even if others were denied. An empty result array, as when the prompt is interrupted,
     * does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case MULTIPLE_PERMISSIONS:
                try {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // permissions granted.
                        downloadFile();
                    } else {
                        String permissionsDenied = "";
                        for (String per : permissions) {
                            permissionsDenied += "\n" + per;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}

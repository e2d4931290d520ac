/*
 * Shows the list of test papers fetched from the server and downloads a paper's file when the list
 * adapter reports a click. A commander flag in BMPrefs picks both the screen title and the
 * endpoint the list comes from. TestPaperAdapter gets this activity as its listener, so
 * onDownloadFileClick is where downloads begin. It checks runtime permissions by SDK level before
 * downloadFile posts the test id and hands the returned Base64 file to CommonUtility to be
 * written.
 */
package online.sytevik.android.activities;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import online.sytevik.android.R;
import online.sytevik.android.adapters.TestPaperAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONObject;

public class TestPapersActivity extends AppCompatActivity implements TestPaperAdapter.TestPaperListener {
    private ImageView ivBack;
    private RecyclerView rv_test_papers;
    private TextView tvNoDataFound;
    /**
     * Request code for the permission prompt, matched in onRequestPermissionsResult.
     */
    public static final int MULTIPLE_PERMISSIONS = 10;
    /**
     * Requested below API 33.
     */
    String[] storagePermissions = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
    /**
     * Requested on API 33 and above, where the media read permissions take the place of the
     * storage ones.
     */
    String[] mediaPermissions = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO};
    TextView titleView;
    BMPrefs bmPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.app_bar_main_test_papers);
            bmPrefs = new BMPrefs(this);
            titleView = findViewById(R.id.tvTitle);
            // Commanders get the same list screen under another title, with data from a different
            // endpoint in getData.
            if (bmPrefs.getIsCommander()) {
                titleView.setText("Test Toppers");
            } else {
                titleView.setText("Test Papers");
            }
            rv_test_papers = findViewById(R.id.rv_test_papers);
            tvNoDataFound = findViewById(R.id.tv_no_data_found);
            rv_test_papers.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            rv_test_papers.setHasFixedSize(false);
            ivBack = findViewById(R.id.iv_back);
            ivBack.setOnClickListener(view -> onBackPressed());

            // Loading starts only after the views and layout manager exist, because the response
            // handler sets the adapter and the empty-state text.
            getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts with no parameters and fills the list from the response's data array. On error it
     * shows the body's message field as a toast when there is one; on an empty array it shows "No
     * Data Found." instead of the list.
     */
    private void getData() {
        try {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            HashMap<String, String> params = new HashMap<>();
            String api = "tests/getalltestpapers";
            if (bmPrefs.getIsCommander())
                api = "battalion/commander/alltestpapers";
            NetworkClientVolley.post(this, api, params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isError, Object result) {
                    try {
                        progressDialog.dismiss();
                        if (isError) {
                            if (result != null) {
                                JSONObject mainObject = new JSONObject(result.toString());
                                if (mainObject.has("message") && !mainObject.isNull("message")) {
                                    Toast.makeText(TestPapersActivity.this, mainObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(result.toString(), BaseModel.class);
                            // The data field must be a JSON array here; any other shape makes
                            // getAsJsonArray throw, and the exception is only printed.
                            JsonArray jsonArray = baseModel.data.getAsJsonArray();
                            if (jsonArray.size() > 0) {
                                tvNoDataFound.setVisibility(View.GONE);
                                TestPaperAdapter testPaperAdapter = new TestPaperAdapter(TestPapersActivity.this, jsonArray, TestPapersActivity.this);
                                rv_test_papers.setAdapter(testPaperAdapter);

                            } else {
                                tvNoDataFound.setVisibility(View.VISIBLE);
                                tvNoDataFound.setText("No Data Found.");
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
    public void onDownloadFileClick(JsonObject jsonObject) {
        try {
            if (Build.VERSION.SDK_INT >= 23)
                checkPermissions(jsonObject);
            else {
                downloadFile(jsonObject.get("id").getAsString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects each permission of the set for this SDK level that is not yet granted. If any is
     * missing, it requests them together and returns false without downloading, so the file is
     * fetched only on a later click once all are granted. With none missing it downloads and
     * returns true.
     */
    private boolean checkPermissions(JsonObject jsonObject) {
        try {
            List<String> listPermissionsNeeded = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= 33) {
                for (String p : mediaPermissions) {
                    int result = ContextCompat.checkSelfPermission(this, p);
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        listPermissionsNeeded.add(p);
                    }
                }
            } else {
                for (String p : storagePermissions) {
                    int result = ContextCompat.checkSelfPermission(this, p);
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        listPermissionsNeeded.add(p);
                    }
                }
            }
            if (!listPermissionsNeeded.isEmpty()) {
                ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), MULTIPLE_PERMISSIONS);
                return false;
            } else {
                downloadFile(jsonObject.get("id").getAsString());
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MULTIPLE_PERMISSIONS: {
                try {

                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    } else {
                        String permission = "";
                        for (String per : permissions) {
                            permission += "\n" + per;
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    /**
     * Posts the test id and expects filename and file fields, the file Base64-encoded, which
     * CommonUtility.convertBase64ToFile writes, passing along the list view. The progress dialog
     * cannot be closed by back or by an outside touch, so it stays until the response arrives.
     */
    private void downloadFile(String testId) {
        try {
            ProgressDialog progressDialog = new ProgressDialog(TestPapersActivity.this);
            progressDialog.setMessage("Downloading...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            HashMap<String, String> params = new HashMap<>();
            params.put("test_id", testId);
            NetworkClientVolley.post(this, "account/downloadopentestpaper", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isError, Object result) {
                    try {
                        progressDialog.dismiss();
                        if (!isError) {
                            JsonParser parser = new JsonParser();
                            // The cast assumes the body is a JSON object; any other shape throws
                            // into the catch below after the dialog has already closed.
                            JsonObject jo = (JsonObject) parser.parse(result.toString());
                            CommonUtility.convertBase64ToFile(TestPapersActivity.this, jo.get("filename").getAsString(), jo.get("file").getAsString(), rv_test_papers);
                        } else {
                            if (result != null) {
                                JSONObject mainObject = new JSONObject(result.toString());
                                if (mainObject.has("message") && !mainObject.isNull("message")) {
                                    Toast.makeText(TestPapersActivity.this, mainObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }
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
}

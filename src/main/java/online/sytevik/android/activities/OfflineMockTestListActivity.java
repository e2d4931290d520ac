/*
 * Lists offline mock tests fetched from the server and handles the row actions that the adapter
 * reports through OfflineMockTestListener. Each onResume calls getData, which posts to
 * "topics/getofflinemocktestlist" and, on success, builds an OfflineMockTestListAdapter from the
 * returned array with this activity as its listener. Row callbacks show a result, open
 * OMRAnswerImageActivity, open TestToppersListActivity or start a download. A download first
 * passes through checkPermissions, which requests any missing permission, and then through
 * downloadFile, which hands the work to CommonUtility. Each method catches and prints its own
 * exceptions, so a failure leaves the screen unchanged.
 */
package online.sytevik.android.activities;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_MEDIA_AUDIO;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.READ_MEDIA_VIDEO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import online.sytevik.android.R;
import online.sytevik.android.adapters.OfflineMockTestListAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.kotlin.interfaces.FileDownloadListener;
import online.sytevik.android.kotlin.interfaces.OfflineMockTestListener;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONObject;

public class OfflineMockTestListActivity extends AppCompatActivity implements OfflineMockTestListener, FileDownloadListener {
    TextView titleView;
    private RecyclerView rv_test_papers;
    private AppCompatTextView tvNoDataFound;

    /**
     * Request code that ties the requestPermissions call in checkPermissions to its case in
     * onRequestPermissionsResult.
     */
    public static final int MULTIPLE_PERMISSIONS = 10;
    /**
     * Checked before a download on devices below API 33 (TIRAMISU).
     */
    String[] storagePermissions = {
            READ_EXTERNAL_STORAGE,
            WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Checked instead of storagePermissions on API 33 and above.
     */
    String[] mediaPermissions = {
            READ_MEDIA_IMAGES,
            READ_MEDIA_AUDIO,
            READ_MEDIA_VIDEO,
    };

    private final int mocktest_id = 0;
    BMPrefs prefs;

    /**
     * Only wires the views and the vertical list. Loading is left to onResume, which the framework
     * calls after onCreate, so the first fetch still happens at launch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.app_bar_main_test_papers);
            prefs = new BMPrefs(OfflineMockTestListActivity.this);
            titleView = findViewById(R.id.tvTitle);
            titleView.setText("Offline Mock Tests");
            rv_test_papers = findViewById(R.id.rv_test_papers);
            tvNoDataFound = findViewById(R.id.tv_no_data_found);

            DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(OfflineMockTestListActivity.this, LinearLayoutManager.HORIZONTAL);
            mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(OfflineMockTestListActivity.this, R.drawable.recycler_divider));
            // use a linear layout manger
            RecyclerView.LayoutManager mLayoutManagerHaemogram = new LinearLayoutManager(OfflineMockTestListActivity.this, RecyclerView.VERTICAL, false);
            RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(OfflineMockTestListActivity.this, DividerItemDecoration.VERTICAL);
            rv_test_papers.setLayoutManager(mLayoutManagerHaemogram);
            rv_test_papers.setHasFixedSize(false);
            rv_test_papers.addItemDecoration(itemDecoration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a progress dialog, posts an empty parameter map and updates the list from the
     * callback. The dialog is dismissed first in the callback, so it closes on both error and
     * success. Each call builds a new adapter, so a reload replaces the rows rather than appending
     * to them.
     */
    private void getData() {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(OfflineMockTestListActivity.this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

            HashMap<String, String> mapparam = new HashMap<>();

            NetworkClientVolley.post(OfflineMockTestListActivity.this, "topics/getofflinemocktestlist", mapparam, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isError, Object response) {
                    try {
                        progressDialog.dismiss();

                        // On error the body is parsed only when it is present, and a toast appears
                        // only if it has a non-null "message"; otherwise the error passes
                        // silently. A body that is not JSON throws, and the catch below absorbs
                        // it.
                        if (isError) {
                            if (response != null) {
                                JSONObject responseObject = new JSONObject(response.toString());
                                if (responseObject.has("message") && !responseObject.isNull("message")) {
                                    Toast.makeText(OfflineMockTestListActivity.this, responseObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }

                        } else {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(response.toString(), BaseModel.class);
                            JsonArray jsonArray = baseModel.data.getAsJsonArray();
                            // An empty array shows tv_no_data_found and hides the list, and a
                            // non-empty one does the reverse, so exactly one of the two is visible
                            // after a successful load.
                            if (jsonArray.size() > 0) {
                                tvNoDataFound.setVisibility(View.GONE);
                                rv_test_papers.setVisibility(View.VISIBLE);
                                // The activity is passed both as the context and as the
                                // OfflineMockTestListener whose callbacks are implemented below.
                                OfflineMockTestListAdapter adapter = new OfflineMockTestListAdapter(OfflineMockTestListActivity.this, jsonArray, OfflineMockTestListActivity.this);
                                rv_test_papers.setAdapter(adapter);
                            } else {
                                tvNoDataFound.setVisibility(View.VISIBLE);
                                rv_test_papers.setVisibility(View.GONE);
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
     * Only a "result" field whose string equals "true" ignoring case, such as "TRUE", shows the
     * stored result. A missing field or any other value, such as "false" or "1", opens
     * OMRAnswerImageActivity with the id as an int plus the title. If "id" or "title" is absent,
     * the get call yields null and the call throws. The exception is caught, so nothing opens.
     */
    @Override
    public void onCheckResultClick(@NonNull JsonObject mocktestObject) {
        try {
            if (mocktestObject.has("result")) {
                if (mocktestObject.get("result").getAsString().equalsIgnoreCase("true")) {
                    CommonUtility.showOfflineMockTestResult(OfflineMockTestListActivity.this, mocktestObject,true);
                } else {
                    Intent intent = new Intent(OfflineMockTestListActivity.this, OMRAnswerImageActivity.class);
                    intent.putExtra("mocktest_id", mocktestObject.get("id").getAsInt());
                    intent.putExtra("title", mocktestObject.get("title").getAsString());
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(OfflineMockTestListActivity.this, OMRAnswerImageActivity.class);
                intent.putExtra("mocktest_id", mocktestObject.get("id").getAsInt());
                intent.putExtra("title", mocktestObject.get("title").getAsString());
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three cases: a "topper_list" equal to "true" ignoring case opens TestToppersListActivity,
     * any other value only shows a toast, and an absent field also opens the list. Here the id
     * goes as a string, unlike the int extra in onCheckResultClick, and "from" is set to
     * "offlinemock_test".
     */
    @Override
    public void onTopperListClick(@NonNull JsonObject mocktestObject) {
        try {
            if (mocktestObject.has("topper_list")) {
                if (mocktestObject.get("topper_list").getAsString().equalsIgnoreCase("true")) {
                    Intent in = new Intent(OfflineMockTestListActivity.this, TestToppersListActivity.class);
                    in.putExtra("test_id", mocktestObject.get("id").getAsString());
                    in.putExtra("from","offlinemock_test");
                    startActivity(in);
                } else {
                    Toast.makeText(OfflineMockTestListActivity.this, "Topper list is not generated yet.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Intent in = new Intent(OfflineMockTestListActivity.this, TestToppersListActivity.class);
                in.putExtra("test_id", mocktestObject.get("id").getAsString());
                in.putExtra("from","offlinemock_test");
                startActivity(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMockTestDownloadClick(String downloadUrl, String fileName) {
        try{
            // The permission check itself performs the download when nothing is missing.
            checkPermissions(downloadUrl, fileName);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Collects every permission from the list for this API level that is not yet granted. If any
     * is missing, they are all requested together and the method returns false without
     * downloading. Only a call where nothing is missing reaches downloadFile; it returns true, as
     * it also does after a caught exception. For example, on API 30 with only
     * READ_EXTERNAL_STORAGE granted, just WRITE_EXTERNAL_STORAGE is requested.
     */
    private boolean checkPermissions(String downloadUrl, String fileName) {
        try {
            int result;
            List<String> listPermissionsNeeded = new ArrayList<>();
            // TIRAMISU is API 33, the level from which the media permissions replace the storage
            // ones.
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
            }

            downloadFile(downloadUrl, fileName);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private void downloadFile(String downloadUrl, String fileName) {
        try {
            // Files go to Downloads/Sytevik/Others; mkdirs creates any missing parent folders.
            File storage = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+"/Sytevik/Others");
            if (!storage.exists()) {
                storage.mkdirs();
            }

            // A timestamp goes before each ".pdf" so that repeated downloads get distinct names.
            // With a time of 12345 ms, "paper.pdf" becomes "paper12345.pdf". A name without ".pdf"
            // is kept as it is.
            String downloadFileName = fileName.replace(".pdf", Calendar.getInstance().getTimeInMillis() + ".pdf");
            // Only the last segment of the URL is passed on, so "x/y/a.pdf" gives "a.pdf". With no
            // '/', lastIndexOf returns -1, and the start index 0 keeps the whole string.
            String filePath = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1);
            CommonUtility ff = new CommonUtility();
            // Passes the list view, the target folder and this activity as the
            // FileDownloadListener, whose callback is onFileDownloadSuccess below.
            ff.getDownloadPdfFileData(OfflineMockTestListActivity.this, downloadFileName, filePath, rv_test_papers, storage, this, true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFileDownloadSuccess() {

    }

    /**
     * Handles only MULTIPLE_PERMISSIONS and looks at the first grant result alone. Neither branch
     * calls downloadFile, so after access is granted the download runs on the next tap, when
     * checkPermissions finds nothing missing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MULTIPLE_PERMISSIONS: {
                try{
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Permission granted
                    } else {
                        String permissionsDenied = "";
                        for (String per : permissions) {
                            permissionsDenied += "\n" + per;
                        }
                    }
                    return;
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reloads on every return to the foreground, for example after OMRAnswerImageActivity or
     * TestToppersListActivity closes, so changed result or topper flags show up. Each reload also
     * shows a new progress dialog.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }
}

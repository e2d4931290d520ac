/*
 * Lists the user's transactions and lets each row download its invoice. onCreate binds the views,
 * records whether the screen was opened with a fromPayment extra, and calls getData. getData posts
 * an empty form to account/transactions and passes the transactions array to an adapter that
 * reports clicks through onDownloadInvoiceClicked. That callback runs downloadInvoice, which
 * fetches the invoice as base64 text and hands the file name and content to CommonUtility. The
 * cameFromPayment flag only changes what the back button does.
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

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;

import online.sytevik.android.R;
import online.sytevik.android.adapters.MyTransactionsAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyTransactionListActivity extends BaseActivity implements MyTransactionsAdapter.MyTransactionListener {


    private DrawerLayout drawer;
    private RecyclerView rv_my_transactions;
    private JSONArray jsonArrayMedals;
    TextView pageTitle, noDataText;
    private BMPrefs bmPrefs;
    /**
     * Set to true in onCreate when the extras contain the key fromPayment, whatever its value;
     * read only by onBackPressed.
     */
    boolean cameFromPayment = false;

    /**
     * The id is placed in the path with String.format, so id 42 gives account/downloadinvoice/42.
     * The progress dialog can be cancelled by back or an outside touch. Cancelling only hides the
     * dialog; the request still completes and this callback still runs.
     */
    private void downloadInvoice(String transactionId) {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(MyTransactionListActivity.this);
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(true);
            progressDialog.setCancelable(true);
            progressDialog.show();
            HashMap<String, String> map = new HashMap<String, String>();
            String url = String.format("account/downloadinvoice/%s", transactionId);

            NetworkClientVolley.get(MyTransactionListActivity.this, url, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object response) {
                    try {
                        progressDialog.dismiss();
                        // An error with a null body shows nothing. Otherwise a toast appears only
                        // when message exists and is not JSON null.
                        if (error) {


                            if (response != null) {
                                JSONObject jsonObject = new JSONObject(response.toString());
                                if (jsonObject.has("message") && !jsonObject.isNull("message")) {
                                    Toast.makeText(MyTransactionListActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            // A successful body must be a JSON object with string fields filename
                            // and file, the latter base64 content. A missing field throws and the
                            // exception is printed, so no file is produced.
                            JsonObject jsonObject = (JsonObject) new JsonParser().parse(response.toString());

                            CommonUtility.convertBase64ToFile(MyTransactionListActivity.this, jsonObject.get("filename").getAsString(), jsonObject.get("file").getAsString(),
                                    rv_my_transactions);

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
     * Posts an empty map to account/transactions. The data element of the response must be an
     * object with a transactions array. A non-empty array is bound to a new adapter; an empty one
     * hides the list and shows the no-transactions text.
     */
    private void getData() {

        try {
            final ProgressDialog progressDialog = new ProgressDialog(MyTransactionListActivity.this);
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(true);
            progressDialog.show();
            HashMap<String, String> map = new HashMap<String, String>();
            String url = "account/transactions";

            NetworkClientVolley.post(MyTransactionListActivity.this, url, map, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object response) {
                    try {
                        progressDialog.dismiss();
                        if (error) {


                            if (response != null) {
                                JSONObject jsonObject = new JSONObject(response.toString());
                                if (jsonObject.has("message") && !jsonObject.isNull("message")) {
                                    Toast.makeText(MyTransactionListActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {

                            Gson gson = new Gson();
                            BaseModel dataModel = gson.fromJson(response.toString(), BaseModel.class);
                            JsonObject data = dataModel.data.getAsJsonObject();
                            // Holds the transactions array despite the variable name.
                            JsonArray medals = data.get("transactions").getAsJsonArray();
                            if (medals.size() > 0) {
                                rv_my_transactions.setVisibility(View.VISIBLE);
                                noDataText.setVisibility(View.GONE);
                                MyTransactionsAdapter myTransactionsAdapter = new MyTransactionsAdapter(MyTransactionListActivity.this, medals, MyTransactionListActivity.this);
                                rv_my_transactions.setAdapter(myTransactionsAdapter);
                            } else {
                                rv_my_transactions.setVisibility(View.GONE);
                                noDataText.setVisibility(View.VISIBLE);
                                noDataText.setText("You don't have any transactions yet");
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
     * Drawers are closed first, start side then end side. When the screen came from payment,
     * HomeActivity is started with CLEAR_TASK and NEW_TASK, which clears the whole task. Pressing
     * back from home then cannot return here or to the payment screens. Otherwise normal back
     * handling finishes this screen.
     */
    @Override
    public void onBackPressed() {
        try {
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else if (drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END);
            } else if (cameFromPayment) {
                Intent intent = new Intent(MyTransactionListActivity.this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(intent);
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_my_transactions);
            setUpNavigation(this);
            drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            pageTitle = (TextView) findViewById(R.id.tv_page_title);
            pageTitle.setText("My Transactions");
            rv_my_transactions = (RecyclerView) findViewById(R.id.rv_my_transactions);
            noDataText = (TextView) findViewById(R.id.tv_no_data_found);

            DividerItemDecoration horizontalDecoration = new DividerItemDecoration(MyTransactionListActivity.this, DividerItemDecoration.HORIZONTAL);
            horizontalDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recycler_divider));
            DividerItemDecoration verticalDecoration = new DividerItemDecoration(MyTransactionListActivity.this, DividerItemDecoration.VERTICAL);
            // getExtras returns null when the intent carries no extras, hence the guard before
            // containsKey.
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().containsKey("fromPayment")) {
                    cameFromPayment = true;
                }
            }
            rv_my_transactions.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            rv_my_transactions.setHasFixedSize(false);
            // Draws a divider between rows using the theme's default list divider.
            rv_my_transactions.addItemDecoration(verticalDecoration);
            bmPrefs = new BMPrefs(this);

            getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each click starts its own request and progress dialog; repeated clicks are not merged.
     */
    @Override
    public void onDownloadInvoiceClicked(String transactionId) {
        try {
            downloadInvoice(transactionId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

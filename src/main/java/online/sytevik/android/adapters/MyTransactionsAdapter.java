/*
 * Shows purchase transactions from a Gson array, filling each row's amount, order number,
 * description, status, gateway, type icon and optional tracking ID. Each field is written only
 * when its key is present, so a missing key leaves that view as the recycled holder last had it.
 * The status decides whether the invoice download area is shown, and tapping that area passes the
 * order id to the caller's listener. The copy icon puts the tracking ID on the system clipboard
 * and confirms with a toast.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import online.sytevik.android.R;

public class MyTransactionsAdapter extends RecyclerView.Adapter<MyTransactionsAdapter.ViewHolder> {
    /**
     * Supplies the resources for icons, the clipboard service and the toast context.
     */
    private final Activity activity;
    private final JsonArray myResult;
    MyTransactionListener listener;

    public MyTransactionsAdapter(Activity activity, JsonArray myResult,MyTransactionListener listener) {
        this.activity = activity;
        this.myResult = myResult;
        this.listener=listener;
    }


    @Override
    public int getItemCount() {
        return myResult != null ? myResult.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            final JsonObject result = myResult.get(position).getAsJsonObject();
            if (result.has("cost")) {
                // The cost is shown as given, prefixed with the rupee sign and a space, so "499"
                // becomes "₹ 499".
                holder.tv_amount.setText("₹ " + result.get("cost").getAsString());
            }
            if (result.has("order_id")) {
                // The order id is shown with a leading "#".
                holder.tv_transaction_id.setText("#" + result.get("order_id").getAsString());
            }
            if (result.has("details")) {
                // Once "details" is present, "transaction_date" is also required. Without it, get
                // returns null and the call throws, and the outer catch then skips every later
                // field and both click listeners for this row.
                holder.tv_description.setText(result.get("details").getAsString() + " purchased on " + result.get("transaction_date").getAsString());
            }
            if (result.has("status")) {
                holder.tv_status.setText(result.get("status").getAsString());
                // Download is offered for any status other than "failed", "cancelled" or
                // "refunded" in any letter case, so "Success" shows it and "REFUNDED" hides it. A
                // row with no "status" key leaves the visibility unchanged.
                if (!result.get("status").getAsString().equalsIgnoreCase("failed")&&!result.get("status").getAsString().equalsIgnoreCase("cancelled")&&
                        !result.get("status").getAsString().equalsIgnoreCase("refunded")) {
                    holder.downloadLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.downloadLayout.setVisibility(View.GONE);
                }
            }
            if (result.has("gateway")) {
                holder.tv_gateway.setText(result.get("gateway").getAsString());
            }
            if (result.has("type")) {
                // Only the three listed type strings change the icon; any other type keeps the
                // image already in the view.
                String type=result.get("type").getAsString();
                 if(type.equalsIgnoreCase("BM Coins")){
                     holder.typeIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.bm_coins_icon_gradient));
                 }else if(type.equalsIgnoreCase("Subscription")){
                    holder.typeIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.subscription_icon_gradient));
                }else if(type.equalsIgnoreCase("Product")){
                     holder.typeIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.product_icon_gradient));
                 }
            }
            // The tracking line and copy icon show only for a present, non-null "tracking_id", so
            // the copy icon can only be tapped on such rows.
            if (result.has("tracking_id") && !result.get("tracking_id").isJsonNull()) {
                holder.tvTrackingID.setText("Tracking ID: " + result.get("tracking_id").getAsString());
                holder.tvTrackingID.setVisibility(View.VISIBLE);
                holder.copyIcon.setVisibility(View.VISIBLE);
            }  else {
                holder.tvTrackingID.setVisibility(View.GONE);
                holder.copyIcon.setVisibility(View.GONE);
            }
            holder.copyIcon.setOnClickListener(view -> {
                try {
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip is labelled "Copied" and holds only the tracking ID text.
                    ClipData clip = ClipData.newPlainText("Copied",result.get("tracking_id").getAsString());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(activity,"copied..",Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            holder.downloadLayout.setOnClickListener(view -> {
                // A row without a non-null "order_id" has no invoice to fetch, so the click is
                // ignored.
                if (result.has("order_id") && !result.get("order_id").isJsonNull()) {
                    listener.onDownloadInvoiceClicked(result.get("order_id").getAsString());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public MyTransactionsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_my_transactions, viewGroup, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_amount;
        private TextView tv_transaction_id;
        private TextView tv_description;
        private TextView tv_status;
        private TextView tv_gateway;
        ImageView typeIcon;
        /**
         * Hidden for failed, cancelled and refunded transactions; tapping it is the only route to
         * an invoice download.
         */
        RelativeLayout downloadLayout;
        private TextView tvTrackingID;
        ImageView copyIcon;
        public ViewHolder(View itemView) {
            super(itemView);
            try {
                tv_amount = itemView.findViewById(R.id.tv_amount);
                tv_transaction_id = itemView.findViewById(R.id.tv_transaction_id);
                tv_description = itemView.findViewById(R.id.tv_description);
                tv_status = itemView.findViewById(R.id.tv_status);
                tv_gateway = itemView.findViewById(R.id.tv_gateway);
                typeIcon=itemView.findViewById(R.id.iv_type);
                downloadLayout=itemView.findViewById(R.id.rl_download_drawable);
                tvTrackingID=itemView.findViewById(R.id.tvTrackingID);
                copyIcon=itemView.findViewById(R.id.ivCopy);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Implemented by the host screen to fetch the invoice for the given order id.
     */
    public interface MyTransactionListener{
        void onDownloadInvoiceClicked(String orderId);
    }
}

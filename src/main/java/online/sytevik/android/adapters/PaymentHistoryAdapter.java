/*
 * Binds a Gson array of payment records to RecyclerView rows, one JSON object per row. The
 * constructor keeps the array and the activity. onCreateViewHolder inflates item_payment_history
 * through the activity's inflater. onBindViewHolder copies the amount, payment id, remark with
 * date, status and method into the text views that ViewHolder looks up once for each inflated row.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import online.sytevik.android.R;

public class PaymentHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryAdapter.ViewHolder> {

	private final JsonArray myResult;
	private final Activity activity;

	public PaymentHistoryAdapter(Activity activity, JsonArray hashMaps) {
		this.activity = activity;
		myResult = hashMaps;
	}

	@Override
	public int getItemCount() {
		// A null array gives an empty list instead of a crash.
		return (myResult != null) ? myResult.size() : 0;
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		// Each field is written only when its key is present. Any exception, such as an element
		// that is not a JSON object, is printed and ends binding for that row, so fields already
		// set stay as they are.
		try {
			JsonObject obj = myResult.get(position).getAsJsonObject();
			if (obj.has("amount")) {
				// The amount string is shown after the escaped symbol and a space. For example,
				// "250" displays with the symbol followed by " 250".
				holder.tv_amount.setText("\u20B9 " + obj.get("amount").getAsString());
			}
			if (obj.has("payment_id")) {
				holder.tv_payment_id.setText("#" + obj.get("payment_id").getAsString());
			}
			if (obj.has("remark")) {
				// The date is read whenever remark is present. For example, remark "Fee" with date
				// "x" shows "Fee transferred on x".
				holder.tv_description.setText(obj.get("remark").getAsString() + " transferred on " + obj.get("transaction_date").getAsString());
			}
			if (obj.has("status")) {
				holder.tv_status.setText(obj.get("status").getAsString());
			}
			if (obj.has("method")) {
				holder.tv_gateway.setText(obj.get("method").getAsString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
		final View v = LayoutInflater.from(activity).inflate(R.layout.item_payment_history, parent, false);
		final ViewHolder holder = new ViewHolder(v);

		return holder;
	}

	/**
	 * Views are looked up once for each inflated row, so binding does not repeat findViewById. A
	 * lookup failure is printed and leaves the remaining fields null.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {

		private TextView tv_amount;
		private TextView tv_payment_id;
		private TextView tv_description;
		private TextView tv_status;
		private TextView tv_gateway;
		ImageView typeIcon;

		public ViewHolder(View v) {
			super(v);
			try {
				tv_amount = v.findViewById(R.id.tv_amount);
				tv_payment_id = v.findViewById(R.id.tv_payment_id);
				tv_description = v.findViewById(R.id.tv_description);
				tv_status = v.findViewById(R.id.tv_status);
				tv_gateway = v.findViewById(R.id.tv_gateway);
				typeIcon = v.findViewById(R.id.iv_type);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}

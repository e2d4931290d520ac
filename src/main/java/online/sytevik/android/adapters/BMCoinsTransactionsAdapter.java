/*
 * Shows coin transactions, each as a signed amount drawn with a gradient and a sentence mixing
 * typefaces. The "status" field picks the sign, the gradient colours and the word order of the
 * sentence. The night-mode preference picks the colours for debits. A null array produces an empty
 * list.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import online.sytevik.android.R;
import online.sytevik.android.activities.SplashActivity;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CustomTypefaceSpan;

public class BMCoinsTransactionsAdapter extends RecyclerView.Adapter<BMCoinsTransactionsAdapter.ViewHolder> {

    private final Activity activity;
    private final JsonArray myResult;
    /**
     * Read on every bind, so a night-mode change applies to rows bound afterwards.
     */
    BMPrefs prefs;


    @Override
    public int getItemCount() {
        if (myResult != null)
            return myResult.size();
        else
            return 0;
    }

    public BMCoinsTransactionsAdapter(Activity activity, JsonArray result) {
        this.activity = activity;
        myResult = result;
        prefs = new BMPrefs(activity);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            final JsonObject jObj = myResult.get(position).getAsJsonObject();

            // Defaults to empty, and an empty status falls into the debit branches below.
            String status = "";
            if (jObj.has("status"))
                status = jObj.get("status").getAsString();
            if (jObj.has("coins")) {
                String symbol = "";
                // Only "Awarded" or "Refunded" (any case) get "+". A status "Spent" with coins 20
                // shows "-20".
                if(status.equalsIgnoreCase("Awarded") || status.equalsIgnoreCase("Refunded"))
                    symbol = "+";
                else
                    symbol = "-";
                holder.tv_coins_count.setText(symbol+jObj.get("coins").getAsString());
                // The gradient's x-extent is the measured text width, so the colour run spans
                // exactly the digits and sign.
                float xAxisEnd = holder.tv_coins_count.getPaint().measureText(holder.tv_coins_count.getText().toString());
                if(status.equalsIgnoreCase("Awarded") || status.equalsIgnoreCase("Refunded")) {
                    // The shader goes onto the view's own paint and stays there across recycling.
                    // Both branches set one, so every row with coins replaces it.
                    TextPaint paint = holder.tv_coins_count.getPaint();
                    LinearGradient textShader = new LinearGradient(0, 0, xAxisEnd,
                            holder.tv_coins_count.getHeight(),
                            activity.getResources().getColor(R.color.other_btn1), activity.getResources().getColor(R.color.other_btn2),
                            Shader.TileMode.CLAMP);
                    paint.setShader(textShader);
                }
                else {
                    TextPaint paint = holder.tv_coins_count.getPaint();
                    LinearGradient textShader = new LinearGradient(0, 0, xAxisEnd,
                            holder.tv_coins_count.getHeight(),
                            prefs.getNightMode() ? activity.getResources().getColor(R.color.orange_btn1) : activity.getResources().getColor(R.color.purple),
                            prefs.getNightMode() ? activity.getResources().getColor(R.color.orange_btn2) : activity.getResources().getColor(R.color.violet),
                            Shader.TileMode.CLAMP);
                    paint.setShader(textShader);
                }
            }

            if (jObj.has("reason")) {
                String first = "";
                // "coins", "status" and "date" are read without has() checks once "reason" exists.
                // A missing one throws and is caught, leaving tv_reason unchanged.
                if (status.equalsIgnoreCase("Expired")) {
                    first = jObj.get("coins").getAsString() + " Coins " + jObj.get("status").getAsString();
                } else {
                    // Ordering example: an expired transaction of 50 coins gives "50 Coins
                    // Expired", and an awarded one gives "Awarded 50 Coins".
                    first = jObj.get("status").getAsString() + " " + jObj.get("coins").getAsString() + " Coins";
                }
                String second = " " + jObj.get("reason").getAsString();
                String third = " on " + jObj.get("date").getAsString();

                SpannableStringBuilder str = new SpannableStringBuilder(first + second + third);
                // Span offsets follow the three pieces. With first "Awarded 50 Coins" (16 chars)
                // and second " quiz" (5 chars), the semi-bold span covers 16 to 21. The last span
                // stops one character before the end. The typefaces are read from static fields of
                // SplashActivity.
                str.setSpan(new CustomTypefaceSpan(SplashActivity.tf_openSans_light), 0, first.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                str.setSpan(new CustomTypefaceSpan(SplashActivity.tf_openSans_semi_bold), first.length(), first.length() + second.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                str.setSpan(new CustomTypefaceSpan(SplashActivity.tf_openSans_light), first.length() + second.length(), str.length()-1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                holder.tv_reason.setText(str);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.item_bm_coins_transactions, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_coins_count;
        private TextView tv_reason;


        public ViewHolder(View itemView) {

            super(itemView);

            try {
                tv_coins_count = itemView.findViewById(R.id.tv_coins_count);
                tv_reason = itemView.findViewById(R.id.tv_reason);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

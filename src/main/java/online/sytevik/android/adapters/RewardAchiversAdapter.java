/*
 * Fills one fixed-size card for each element of a JSON array, showing a test title, the pictures,
 * names and amounts of up to three toppers, and a button that opens a toppers list for that test.
 * Each bind reads its fields straight from the element at that position, and the array is kept
 * exactly as it was passed in. A batch code from BMPrefs, read on every bind, decides whether the
 * button shows. Its click starts TestSeriesToppersListActivity with the element's id. Layout
 * parameters are set again on every bind that gets that far, so the last position gets a right
 * margin and other positions have it cleared.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import online.sytevik.android.R;
import online.sytevik.android.activities.TestSeriesToppersListActivity;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CommonUtility;

public class RewardAchiversAdapter extends RecyclerView.Adapter<RewardAchiversAdapter.ViewHolder> {
    /**
     * Each element is expected to be an object with title, toppers, amount and id members. The
     * reference is stored as passed, and it may be null.
     */
    private final JsonArray myResult;
    private final Activity activity;
    /**
     * Queried through getBaseBatchCode on every bind to pick the detail button's visibility.
     */
    BMPrefs prefs;

    public RewardAchiversAdapter(Activity activity, JsonArray result) {
        this.activity = activity;
        this.myResult = result;
        prefs = new BMPrefs(activity);
    }

    @Override
    public int getItemCount() {
        // A null array counts as zero rows, so onBindViewHolder never indexes into it.
        return myResult != null ? myResult.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Everything after the first failing read is skipped, because this outer catch covers the
        // whole bind. Fewer than three toppers hides the rows that have no topper.
        try {
            // An element that is not a JSON object throws here, and the outer catch leaves the
            // holder's views as an earlier bind set them.
            JsonObject rewardObject = myResult.get(position).getAsJsonObject();

            holder.testName.setText(rewardObject.get("title").getAsString());

             // Gson's get returns null for a missing member, so an element without toppers or
             // amount fails here and only the title has been updated.
             JsonArray toppers = rewardObject.get("toppers").getAsJsonArray();
            JsonArray amount = rewardObject.get("amount").getAsJsonArray();

            // Each picture load has its own catch. If a topper is absent, JsonArray.get throws for
            // the index past the end, and only that picture is skipped while the bind goes on.
            // Picasso shows the placeholder while loading and the same drawable on failure.
            try {
                Picasso.with(activity)
                        .load(toppers.get(0).getAsJsonObject().get("profile_picture").getAsString()).fit()
                        .placeholder(R.drawable.user_circle_solid)
                        .error(R.drawable.user_circle_solid)
                        .into(holder.topperPic1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                Picasso.with(activity)
                        .load(toppers.get(1).getAsJsonObject().get("profile_picture").getAsString()).fit()
                        .placeholder(R.drawable.user_circle_solid)
                        .error(R.drawable.user_circle_solid)
                        .into(holder.topperPic2);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                Picasso.with(activity)
                        .load(toppers.get(2).getAsJsonObject().get("profile_picture").getAsString()).fit()
                        .placeholder(R.drawable.user_circle_solid)
                        .error(R.drawable.user_circle_solid)
                        .into(holder.topperPic3);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Example: with two toppers the tests give true, true, false, so rows one and two show
            // and row three is GONE. All three are set on every bind, so a recycled holder does
            // not keep an old row.
            holder.llFirst.setVisibility(toppers.size() > 0 ? View.VISIBLE : View.GONE);
            holder.llSecond.setVisibility(toppers.size() > 1 ? View.VISIBLE : View.GONE);
            holder.llThird.setVisibility(toppers.size() > 2 ? View.VISIBLE : View.GONE);

            if (toppers.size() > 0) {
                // The name falls back to username only when real_name is an empty string. A
                // missing real_name member throws instead and ends the bind. Example: real_name ""
                // with username "abc" shows "abc".
                if (toppers.get(0).getAsJsonObject().get("real_name").getAsString().isEmpty()){
                    holder.tvTopperName1.setText(toppers.get(0).getAsJsonObject().get("username").getAsString());
                } else {
                    holder.tvTopperName1.setText(toppers.get(0).getAsJsonObject().get("real_name").getAsString());
                }
            }

            if (toppers.size() > 1) {
                if (toppers.get(1).getAsJsonObject().get("real_name").getAsString().isEmpty()){
                    holder.tvTopperName2.setText(toppers.get(1).getAsJsonObject().get("username").getAsString());
                } else {
                    holder.tvTopperName2.setText(toppers.get(1).getAsJsonObject().get("real_name").getAsString());
                }
            }

            if (toppers.size() > 2) {
                if (toppers.get(2).getAsJsonObject().get("real_name").getAsString().isEmpty()){
                    holder.tvTopperName3.setText(toppers.get(2).getAsJsonObject().get("username").getAsString());
                } else {
                    holder.tvTopperName3.setText(toppers.get(2).getAsJsonObject().get("real_name").getAsString());
                }
            }

            // The amount slots are filled by index, so the amount at index 0 lines up with topper
            // 0, and so on; only the rows that have a topper are filled.
            if (toppers.size() > 0)
                holder.tvTopperRank1.setText(amount.get(0).toString());

            // Amounts are written with JsonElement.toString, which gives JSON text: the number 500
            // shows as 500, but the string "500" keeps its quotes. Fewer amounts than toppers
            // makes amount.get throw and ends the bind.
            if (toppers.size() > 1)
                holder.tvTopperRank2.setText(amount.get(1).toString());

            if (toppers.size() > 2)
                holder.tvTopperRank3.setText(amount.get(2).toString());

            // This is a substring test, so a batch code with "ts" anywhere in it shows the button.
            if (prefs.getBaseBatchCode().contains("ts")) {
                holder.detailButton.setVisibility(View.VISIBLE);
            } else {
                holder.detailButton.setVisibility(View.GONE);
            }

            // The listener is replaced on every bind, so a recycled holder opens the test it now
            // shows. The lambda keeps this bind's rewardObject and reads its id only when clicked.
            holder.detailButton.setOnClickListener(view -> {
                Intent intent = new Intent(activity, TestSeriesToppersListActivity.class);
                intent.putExtra("test_id",rewardObject.get("id").getAsString());
                activity.startActivity(intent);
            });

            // the last card also gets a right margin
            if (position == myResult.size() - 1) {
                // The card is 315 by 210 dp, converted to pixels, with a 16 dp left margin and a
                // 10 dp bottom margin in both branches.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(CommonUtility.dpToPx(315),
                        CommonUtility.dpToPx(210));
                params.setMargins(CommonUtility.dpToPx(16), 0, CommonUtility.dpToPx(16), CommonUtility.dpToPx(10));
                holder.cardView.setLayoutParams(params);
            } else {
                // Setting the full params here as well clears a right margin that a recycled
                // holder may still carry from the last position.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(CommonUtility.dpToPx(315),
                        CommonUtility.dpToPx(210));
                params.setMargins(CommonUtility.dpToPx(16), 0, 0, CommonUtility.dpToPx(10));
                holder.cardView.setLayoutParams(params);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.item_reward_achievers, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTopperName1, tvTopperName2, tvTopperName3;
        private TextView tvTopperRank1, tvTopperRank2, tvTopperRank3;
        ImageView topperPic1, topperPic2, topperPic3;
        TextView testName;
        ImageView detailButton;
        CardView cardView;
        View llFirst, llSecond, llThird;

        public ViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null rather than throwing for an id missing from the layout, so
            // such a view fails later, inside onBindViewHolder's catch.
            try {
                tvTopperName1 = itemView.findViewById(R.id.tvTopperName1);
                tvTopperName2 = itemView.findViewById(R.id.tvTopperName2);
                tvTopperName3 = itemView.findViewById(R.id.tvTopperName3);
                tvTopperRank1 = itemView.findViewById(R.id.tvTopperRank1);
                tvTopperRank2 = itemView.findViewById(R.id.tvTopperRank2);
                tvTopperRank3 = itemView.findViewById(R.id.tvTopperRank3);
                topperPic1 = itemView.findViewById(R.id.ivTopperPic1);
                topperPic2 = itemView.findViewById(R.id.ivTopperPic2);
                topperPic3 = itemView.findViewById(R.id.ivTopperPic3);
                testName = itemView.findViewById(R.id.tvTestName);
                detailButton = itemView.findViewById(R.id.ivDetailToppers);
                cardView = itemView.findViewById(R.id.cardRewardAchievers);
                llFirst = itemView.findViewById(R.id.llFirst);
                llSecond = itemView.findViewById(R.id.llSecond);
                llThird = itemView.findViewById(R.id.llThird);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

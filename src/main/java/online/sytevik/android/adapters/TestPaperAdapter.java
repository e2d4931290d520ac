/*
 * Lists test papers from a JsonArray, showing title, marks and length in minutes, plus a date when
 * prefs.getIsCommander() is true. For each row, the paper's "exclusive" tier is compared with the
 * subscription type read once from BMPrefs, and the result sets whether the lock overlay is
 * visible. The download, toppers and practice-again handlers all check that overlay at tap time.
 * If the row is locked they show a Toast naming the package needed; otherwise they act. Unlocked
 * downloads are handed to TestPaperListener, while toppers and practice open activities with a
 * "test_id" extra.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import online.sytevik.android.R;
import online.sytevik.android.activities.InstructionsActivity;
import online.sytevik.android.activities.TestSeriesToppersListActivity;
import online.sytevik.android.activities.TestToppersListActivity;
import online.sytevik.android.helper.BMPrefs;

public class TestPaperAdapter extends RecyclerView.Adapter<TestPaperAdapter.ViewHolder> {

    /**
     * Read once in the constructor, so rows reflect the subscription type at the time the adapter
     * was created. It stays empty if reading the prefs throws.
     */
    String subscriptionType = "";
    private final Activity activity;
    private final JsonArray myResult;
    TestPaperListener listener;
    BMPrefs prefs;

    public TestPaperAdapter(Activity activity, JsonArray myResult, TestPaperListener listener) {
        this.activity = activity;
        this.myResult = myResult;
        this.listener = listener;
        try {
            prefs = new BMPrefs(activity);
            subscriptionType = prefs.getBmSubscriptionType();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null array gives zero rows.
        return myResult != null ? myResult.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // title, max_marks, test_length, date and exclusive must be strings. A missing key
            // throws, the outer catch prints it, and the row keeps the views and listeners from
            // its previous bind.
            JsonObject result = myResult.get(position).getAsJsonObject();

            holder.tv_title.setText(result.get("title").getAsString());
            holder.tv_marks.setText(result.get("max_marks").getAsString());
            // For example, a test_length of "60" is shown as "60 minutes".
            holder.tv_time.setText(String.format("%s minutes", result.get("test_length").getAsString()));

            // View.GONE also removes the date from the layout, so the other fields close up.
            if (prefs.getIsCommander()) {
                holder.tv_date.setVisibility(View.VISIBLE);
                holder.tv_date.setText(result.get("date").getAsString());
            } else {
                holder.tv_date.setVisibility(View.GONE);
            }

            // An empty tier means the paper is free, and a "prime" subscription unlocks every
            // paper. The download icon is hidden whenever prefs.getIsCommander() is true.
            if (result.get("exclusive").getAsString().equalsIgnoreCase("")
                    || subscriptionType.equalsIgnoreCase("prime")) {

                holder.rl_lock_drawable.setVisibility(View.GONE);
                if (prefs.getIsCommander()) {
                    holder.rl_download_drawable.setVisibility(View.GONE);

                } else {
                    holder.rl_download_drawable.setVisibility(View.VISIBLE);
                }
                holder.itemView.setEnabled(true);
            } else if (result.get("exclusive").getAsString().equalsIgnoreCase("prime") && !subscriptionType.equalsIgnoreCase("prime") ||
                    result.get("exclusive").getAsString().equalsIgnoreCase("regular") && !subscriptionType.equalsIgnoreCase("regular") ||
                    result.get("exclusive").getAsString().equalsIgnoreCase("basic") && (!subscriptionType.equalsIgnoreCase("basic") && !subscriptionType.equalsIgnoreCase("regular"))
            ) {

                holder.rl_lock_drawable.setVisibility(View.VISIBLE);
                holder.rl_download_drawable.setVisibility(View.GONE);
                // These disabled states are overwritten by the getIsCommander check below.
                holder.itemView.setClickable(false);
                holder.itemView.setEnabled(false);
            } else {
                holder.rl_lock_drawable.setVisibility(View.GONE);
                if (prefs.getIsCommander()) {
                    holder.rl_download_drawable.setVisibility(View.GONE);

                } else {
                    holder.rl_download_drawable.setVisibility(View.VISIBLE);
                }
                holder.itemView.setEnabled(true);
            }

            // Runs after the tier branches and decides the row's final enabled and clickable state
            // on the flag alone. When the flag is false, even a locked row ends up enabled, so
            // lock overlay visibility is the only gate the click handlers rely on.
            if (prefs.getIsCommander()) {
                holder.itemView.setClickable(false);
                holder.itemView.setEnabled(false);
            } else {
                holder.itemView.setClickable(true);
                holder.itemView.setEnabled(true);
            }

            // The tag is replaced on every bind so the handler works on the paper currently shown
            // in this recycled row.
            holder.rl_download_drawable.setTag(result);
            holder.rl_download_drawable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        JsonObject object = (JsonObject) view.getTag();

                        // Visibility is read at tap time and reflects the tier check made in the
                        // latest bind.
                        if (holder.rl_lock_drawable.getVisibility() == View.VISIBLE) {

                            // The generic message is kept only when exclusive is none of basic,
                            // regular or prime. For example, "regular" replaces it with the
                            // Regular Package message.
                            String symbol = "You need to Be Subscribed / be a Prime Subscriber to view this Test Paper";
                            if (object.get("exclusive").getAsString().equalsIgnoreCase("basic")) {
                                symbol = "You must buy a Basic Package to download this Test Paper";
                            }
                            if (object.get("exclusive").getAsString().equalsIgnoreCase("regular")) {
                                symbol = "You must buy a Regular Package to download this Test Paper";
                            }
                            if (object.get("exclusive").getAsString().equalsIgnoreCase("prime")) {
                                symbol = "You must buy a Prime Package to view download Test Paper";
                            }

                            Toast.makeText(activity, symbol, Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            // The adapter performs no download itself; the whole JSON object is
                            // handed to the listener.
                            listener.onDownloadFileClick(object);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            holder.itemView.setTag(result);
            holder.btnTopper.setTag(result);
            // The lambda takes the tier message from the captured result and the id from the view
            // tag. Both refer to the object set in this bind.
            holder.btnTopper.setOnClickListener(view -> {
                try {
                    if (holder.rl_lock_drawable.getVisibility() == View.VISIBLE) {

                        String symbol = "You need to Be Subscribed / be a Prime Subscriber to view this topper list";
                        if (result.get("exclusive").getAsString().equalsIgnoreCase("basic")) {
                            symbol = "You must buy a Basic Package to view this topper list";
                        }
                        if (result.get("exclusive").getAsString().equalsIgnoreCase("regular")) {
                            symbol = "You must buy a Regular Package to view this topper list";
                        }
                        if (result.get("exclusive").getAsString().equalsIgnoreCase("prime")) {
                            symbol = "You must buy a Prime Package to view view this topper list";
                        }

                        Toast.makeText(activity, symbol, Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        JsonObject item = (JsonObject) view.getTag();

                        try {
                            Intent i;
                            // A base batch code containing "ts" opens the series toppers screen,
                            // otherwise the per-test toppers screen. Either one gets the paper id
                            // as "test_id". The inner catch prints a failure to read the prefs or
                            // start the activity.
                            if (prefs.getBaseBatchCode().contains("ts"))
                                i = new Intent(activity, TestSeriesToppersListActivity.class);
                            else
                                i = new Intent(activity, TestToppersListActivity.class);

                            i.putExtra("test_id", item.get("id").getAsString());
                            activity.startActivity(i);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            holder.btnPracticeAgain.setTag(result);
            // Opens InstructionsActivity with the paper id rather than starting the test directly.
            holder.btnPracticeAgain.setOnClickListener(view -> {
                try {
                    if (holder.rl_lock_drawable.getVisibility() == View.VISIBLE) {

                        String symbol = "You need to Be Subscribed / be a Prime Subscriber to view this Test Paper";
                        if (result.get("exclusive").getAsString().equalsIgnoreCase("basic")) {
                            symbol = "You must buy a Basic Package to re-attempt this test";
                        }
                        if (result.get("exclusive").getAsString().equalsIgnoreCase("regular")) {
                            symbol = "You must buy a Regular Package to re-attempt this test";
                        }
                        if (result.get("exclusive").getAsString().equalsIgnoreCase("prime")) {
                            symbol = "You must buy a Prime Package to re-attempt this test";
                        }

                        Toast.makeText(activity, symbol, Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        JsonObject object = (JsonObject) view.getTag();

                        Intent intent = new Intent(activity, InstructionsActivity.class);
                        intent.putExtra("test_id", object.get("id").getAsString());
                        activity.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView adds
        // the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_test_papers, viewGroup, false);
        return new ViewHolder(view);
    }

    // inner class to hold a reference to each item of RecyclerView
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Cached once per inflated row; findViewById returns null for any id the layout lacks, and
         * a null view makes binding throw later.
         */
        private TextView
                tv_title,
                tv_marks,
                tv_time,
                tv_date;
        private RelativeLayout
                rl_lock_drawable,
                rl_download_drawable;
        /**
         * RelativeLayouts that act as buttons. Their listeners are set in onBindViewHolder and
         * replaced on each bind.
         */
        RelativeLayout btnTopper, btnPracticeAgain;


        public ViewHolder(View view) {
            super(view);
            try {
                tv_title = view.findViewById(R.id.tv_title);
                tv_marks = view.findViewById(R.id.tv_marks);
                tv_time = view.findViewById(R.id.tv_time);
                tv_date = view.findViewById(R.id.tv_date);

                rl_lock_drawable = view.findViewById(R.id.rl_lock_drawable);
                rl_download_drawable = view.findViewById(R.id.rl_download_drawable);
                btnTopper = view.findViewById(R.id.btn_topper);
                btnPracticeAgain = view.findViewById(R.id.rlPracticeAgain);


            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    //----------- Interfaces --------------
    public interface TestPaperListener {
        /**
         * Called only for rows whose lock overlay is hidden at tap time, with the paper's full
         * JSON object.
         */
        void onDownloadFileClick(JsonObject item);
    }
}

/*
 * Binds a JSON array of on-demand test attempts to RecyclerView rows. Each row switches between
 * three states taken from its status field: completed, in progress, or any other value. Each state
 * shows a different set of buttons and either a result block or a reset notice. Start, reset and
 * download taps pass the test's ondemand_test_id to the OnDemandTestResultItemClickListener.
 * Review, analytics and contact taps start activities directly from the adapter's context. Each
 * tagged button carries the row's JsonObject, so its handler reads the item bound at tap time.
 */
package online.sytevik.android.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import online.sytevik.android.R;
import online.sytevik.android.activities.ContactActivity;
import online.sytevik.android.activities.DpsTestActivity;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.kotlin.activity.TestAnalyticsActivity;

/**
 * The adapter is typed with its own ViewHolder, so onCreateViewHolder and onBindViewHolder need no
 * casts.
 */
public class OnDemandTestResultListAdapter extends RecyclerView.Adapter<OnDemandTestResultListAdapter.ViewHolder> {


    private Context context;
    private OnDemandTestResultItemClickListener onDemandTestResultItemClicked;
    private JsonArray list;

    BMPrefs prefs;

    /**
     * The context is used both to inflate rows and to start the review, analytics and contact
     * screens.
     */
    public OnDemandTestResultListAdapter(Context context, JsonArray list, OnDemandTestResultItemClickListener listListener) {
        try {
            this.onDemandTestResultItemClicked = listListener;
            this.list = list;
            this.context = context;
            prefs = new BMPrefs(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null array gives zero rows instead of throwing.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // This is the placeholder percentage value for rows without a result; it is shown as
            // is and never parsed.
            final String EMPTY_VALUE = "--";
            // Status is compared ignoring case. The branches below set which views are visible,
            // and the score block after them depends on the cl_result_layout visibility set here.
            JsonObject obj = list.get(position).getAsJsonObject();

                /*if test is completed*/
                if (obj.get("status").getAsString().equalsIgnoreCase("completed")){
                    holder.cl_reset_layout.setVisibility(View.GONE);
                    holder.btn_review.setVisibility(View.VISIBLE);
                    holder.btn_analaytics.setVisibility(View.VISIBLE);
                    holder.scoreLayout.setVisibility(View.VISIBLE);
                    holder.percentageLayout.setVisibility(View.VISIBLE);
                    holder.btn_start_test.setVisibility(View.GONE);
                    holder.cl_result_layout.setVisibility(View.VISIBLE);
                    holder.txt_topic_name.setText(obj.get("title").getAsString());

                    // getAsBoolean throws if allow_reset is missing, and the outer catch then
                    // skips the rest of this bind.
                    boolean allow_reset = obj.get("allow_reset").getAsBoolean();
                    if (allow_reset){
                        holder.btn_reset2.setVisibility(View.VISIBLE);
                    } else
                        holder.btn_reset2.setVisibility(View.GONE);

                } else if (obj.get("status").getAsString().equalsIgnoreCase("in_progress")){
                    // In progress hides the result block, so the score lines below are skipped,
                    // and only the reset and contact buttons are offered.
                    holder.cl_reset_layout.setVisibility(View.VISIBLE);
                    holder.cl_result_layout.setVisibility(View.GONE);
                    holder.lbl_reset.setText(String.format("Result of %s will be declared after test is over. Due to any reason, if you want your test to rest click on any of the buttons given below", obj.get("title").getAsString()));
                    holder.btn_reset.setVisibility(View.VISIBLE);
                    holder.btn_contact.setVisibility(View.VISIBLE);
                } else {
                    // Any other status, such as a test not yet taken, shows the result block with
                    // the title and a start button. The score and percentage rows are hidden but
                    // are still filled below.
                    holder.cl_reset_layout.setVisibility(View.GONE);
                    holder.cl_result_layout.setVisibility(View.VISIBLE);
                    holder.txt_topic_name.setText(obj.get("title").getAsString());

                    holder.btn_reset.setVisibility(View.GONE);
                    holder.btn_contact.setVisibility(View.GONE);
                    holder.btn_review.setVisibility(View.GONE);
                    holder.btn_reset2.setVisibility(View.GONE);
                    holder.btn_analaytics.setVisibility(View.GONE);
                    holder.scoreLayout.setVisibility(View.GONE);
                    holder.percentageLayout.setVisibility(View.GONE);
                    holder.btn_start_test.setVisibility(View.VISIBLE);
                }
            // This runs for completed and unstarted rows, which must then include score, max_marks
            // and percentage; otherwise the outer catch stops the bind before any click listener
            // is set.
            if (holder.cl_result_layout.getVisibility()==View.VISIBLE){
                // Shown as score over max marks, so a score of 42 with max_marks 50 gives 42/50.
                holder.txt_score.setText(obj.get("score").getAsString()+"/"+obj.get("max_marks").getAsString());
                String percentage = obj.get("percentage").getAsString();
                // A numeric string is formatted to two decimals in the default locale, so 87.456
                // shows as 87.46%. The placeholder passes through unchanged, and any other
                // non-number throws NumberFormatException.
                holder.txt_percentage.setText((!percentage.equalsIgnoreCase(EMPTY_VALUE))? String.format("%.2f", Double.parseDouble(percentage))+"%" : EMPTY_VALUE);
            }

          // Listeners are set on every bind, even for hidden buttons, so a button shown later
          // already carries the current row's tag.
          holder.btn_start_test.setTag(obj);
          holder.btn_start_test.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  try {
                      JsonObject obj = (JsonObject) v.getTag();
                      onDemandTestResultItemClicked.onStartTestClick(obj.get("ondemand_test_id").getAsString());
                  } catch (Exception e) {
                      e.printStackTrace();
                  }
              }
          });

          // btn_reset2 sits in the result block for completed tests, and btn_reset sits in the
          // in-progress notice; both send the same reset callback with the test id.
          holder.btn_reset2.setTag(obj);
          holder.btn_reset2.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  try {
                      JsonObject obj = (JsonObject) v.getTag();
                      onDemandTestResultItemClicked.onResetClick(obj.get("ondemand_test_id").getAsString());
                  } catch (Exception e) {
                      e.printStackTrace();
                  }
              }
          });


           // The download icon is wired on every row whatever the status; its visibility is not
           // changed here, so it follows the layout.
           holder.iv_download.setTag(obj);
           holder.iv_download.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
               try {
                 JsonObject obj = (JsonObject) v.getTag();
                 onDemandTestResultItemClicked.onDownloadClick(obj.get("ondemand_test_id").getAsString());
               } catch (Exception e) {
                 e.printStackTrace();
               }
             }
           });

           // Review opens DpsTestActivity directly, not through the listener. t_type 5 is the mode
           // value passed to it.
           holder.btn_review.setTag(obj);
            holder.btn_review.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        JsonObject obj = (JsonObject) v.getTag();
                        Intent intent = new Intent(context, DpsTestActivity.class);
                        intent.putExtra("id", obj.get("ondemand_test_id").getAsString());
                        intent.putExtra("t_type", 5);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

          // Analytics passes a type of ondemandtest plus the test id under ondemand_test_id, while
          // review passes the id under "id" with t_type.
          holder.btn_analaytics.setTag(obj);
          holder.btn_analaytics.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  try {
                      JsonObject obj = (JsonObject) v.getTag();
                      Intent intent = new Intent(context, TestAnalyticsActivity.class);
                      intent.putExtra("type","ondemandtest");
                      intent.putExtra("ondemand_test_id", obj.get("ondemand_test_id").getAsString());
                      context.startActivity(intent);
                  } catch (Exception e) {
                      e.printStackTrace();
                  }
              }
          });


          holder.btn_reset.setTag(obj);
          holder.btn_reset.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  try {
                      JsonObject obj = (JsonObject) v.getTag();
                      onDemandTestResultItemClicked.onResetClick(obj.get("ondemand_test_id").getAsString());
                  } catch (Exception e) {
                      e.printStackTrace();
                  }
              }
          });

            // Contact needs no row data, so this button carries no tag.
            holder.btn_contact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(context, ContactActivity.class);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


        } catch (

        Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_on_demand_test_result_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The analytics, review, score and percentage views are looked up by ids that differ from
     * their field names: btnAnalytics, btnReview, ll_score and ll_percentage.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final View view;

        /**
         * btn_reset2 and btn_start_test are plain TextViews that act as buttons.
         */
        private TextView txt_score,txt_topic_name,txt_percentage,btn_reset2;
         LinearLayout scoreLayout,percentageLayout;
        private TextView lbl_reset,btn_start_test;

        private OpenSansRegularTextView btn_analaytics,btn_review;
        private TextView btn_reset,btn_contact;
        private LinearLayout cl_reset_layout;
        private LinearLayout cl_result_layout;
        private ImageView iv_download;

        public ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            try {
                txt_topic_name = view.findViewById(R.id.txt_topic_name);
                txt_score = view.findViewById(R.id.txt_score);
                txt_percentage = view.findViewById(R.id.txt_percentage);
                iv_download = view.findViewById(R.id.iv_download);
                btn_analaytics = view.findViewById(R.id.btnAnalytics);
                btn_review = view.findViewById(R.id.btnReview);
                btn_reset2 = view.findViewById(R.id.btn_reset2);
                cl_reset_layout = view.findViewById(R.id.cl_reset_layout);
                cl_result_layout = view.findViewById(R.id.cl_result_layout);
                lbl_reset = view.findViewById(R.id.lbl_reset);
                btn_reset = view.findViewById(R.id.btn_reset);
                btn_contact = view.findViewById(R.id.btn_contact);
                scoreLayout= view.findViewById(R.id.ll_score);
                percentageLayout=view.findViewById(R.id.ll_percentage);
                btn_start_test = view.findViewById(R.id.btn_start_test);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each callback gets only the tapped row's ondemand_test_id string, and the host decides what
     * reset, start and download do.
     */
    public interface OnDemandTestResultItemClickListener {

     void onResetClick(String id);

     void onStartTestClick(String id);

     void onDownloadClick(String id);

    }
}

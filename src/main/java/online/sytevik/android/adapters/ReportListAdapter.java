/*
 * Shows report reasons as radio buttons, one row per ReportModel, and keeps exactly one selected
 * after a tap. A tap clears the selection flag on every model in the caller's list, sets it on the
 * tapped one, passes that model to ReportsListener and redraws all rows. Binding reads each row's
 * checked state from the model rather than from the view.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import online.sytevik.android.R;
import online.sytevik.android.models.ReportModel;

public class ReportListAdapter extends RecyclerView.Adapter<ReportListAdapter.ViewHolder> {

    private final Activity activity;
    private final ArrayList<ReportModel> myResult;
    ReportsListener listener;

    public ReportListAdapter(Activity activity, ArrayList<ReportModel> myResult, ReportsListener listener) {
        this.activity = activity;
        this.myResult = myResult;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return myResult != null ? myResult.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try {
            // The checked state comes from the model so recycled rows reflect the current
            // selection.
            holder.rb_report.setChecked(myResult.get(position).getIs_Selected());
            holder.rb_report.setText(myResult.get(position).getReport_name());
            holder.rb_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The shared list is mutated in place, so the caller's ReportModel objects
                    // carry the selection. With three models and the second tapped, the flags end
                    // as false, true, false.
                    for (int i = 0; i < myResult.size(); i++) {
                        myResult.get(i).setIs_Selected(Boolean.FALSE);
                    }
                    myResult.get(position).setIs_Selected(Boolean.TRUE);
                    listener.onRadiobuttonClickListener(myResult.get(position));
                    // Full redraw, so previously checked rows are rebound and unchecked from their
                    // models.
                    notifyDataSetChanged();


                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(activity).inflate(R.layout.item_report_question, parent, false);
        return new ViewHolder(v);
    }

    public String getDescription() {
        return "";
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private RadioButton rb_report;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            try {
                rb_report = (RadioButton) itemView.findViewById(R.id.rb_reports);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called once per tap with the model that has just become the only selected one.
     */
    public interface ReportsListener {
        void onRadiobuttonClickListener(ReportModel reportModel);
    }
}

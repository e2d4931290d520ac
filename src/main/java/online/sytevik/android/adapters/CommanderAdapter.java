/*
 * Displays CommanderModel entries as rows inflated from item_commander, each with the commander
 * name and a selection icon, and keeps a single selection inside the list it was given. Tapping a
 * row clears every model's flag, flags the tapped one and passes it to
 * OnCommanderItemClickListener. It then refreshes all rows so only that row shows the icon.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import online.sytevik.android.R;
import online.sytevik.android.models.CommanderModel;

public class CommanderAdapter extends RecyclerView.Adapter<CommanderAdapter.ViewHolder> {
    private Activity activity;
    private ArrayList<CommanderModel> myResult;
    public interface OnCommanderItemClickListener
    {
        public void onCommanderItemClick( CommanderModel result);
    }
    /**
     * Called from the row click handler with the newly selected model.
     */
    OnCommanderItemClickListener listener;

    public CommanderAdapter(Activity activity, ArrayList<CommanderModel> result, OnCommanderItemClickListener listener)
    {
        this.activity = activity;
        this.myResult = result;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.myResult != null ? this.myResult.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try
        {
            holder.tv_commandername.setText(myResult.get(position).getCommander_name());

            // Both branches set visibility, so a reused holder shows the icon only for a selected
            // model.
            if(myResult.get(position).getIs_Selected() == true)
            {
                holder.ivSelect.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.ivSelect.setVisibility(View.GONE);
            }

            // position is the value passed to this bind; the notifyDataSetChanged at the end of
            // the click rebinds every row, so each handler is renewed with its current position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try
                    {
                        for(int i=0;i<myResult.size();i++)
                        {
                            myResult.get(i).setIs_Selected(false);
                        }
                        // For example, with three models where the first was selected, tapping the
                        // third leaves only the third flagged.
                        myResult.get(position).setIs_Selected(true);
                        listener.onCommanderItemClick(myResult.get(position));
                        // Redraws all rows because two of them, the old and the new selection,
                        // change appearance.
                        notifyDataSetChanged();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.item_commander, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_commandername;
        ImageView ivSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                tv_commandername= itemView.findViewById(R.id.tv_commandername);
                ivSelect= itemView.findViewById(R.id.iv_select);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Shows a list of commands held in a Gson array, with a batch label, an optional date and an icon
 * chosen by the command type. The constructor reads the stored settings JSON once and builds two
 * parallel lists, one of batch ids and one of batch names, starting with the "all" entry and then
 * adding each active feature. Binding looks up each row's batch id in those lists and picks a
 * background and icon for the row's type. It hides the help icon for commanders and sends
 * help-icon and row taps to the listener. Errors while reading settings, binding or finding views
 * are printed and swallowed, so a bad row is left partly filled instead of crashing the list.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;

import org.json.JSONObject;

public class BattalionCommandsAdapter extends RecyclerView.Adapter<BattalionCommandsAdapter.ViewHolder> {
    private Activity activity;

    private JsonArray myResult;
    private CommanderCommandsListener commanderCommandsListener;

    BMPrefs prefs;
    /**
     * These lists are kept in step: index j of batchIds pairs with index j of batchNames, and
     * index 0 is the "all" / "All Batches" pair added first in the constructor.
     */
    ArrayList<String> batchIds = new ArrayList<String>();
    ArrayList<String> batchNames = new ArrayList<String>();

    public BattalionCommandsAdapter(Activity activity, JsonArray myResult, CommanderCommandsListener commanderCommandsListener) {
        // If parsing fails part way, for example because a feature has no "name" or "is_active",
        // the entries added before the failure stay and the rest are skipped.
        try {
            prefs = new BMPrefs(activity);
            this.activity = activity;
            this.myResult = myResult;
            this.commanderCommandsListener = commanderCommandsListener;

            batchNames.add("All Batches");
            batchIds.add("all");

            // The settings text is read as
            // {"data":{"features":{id:{"name":...,"is_active":...}}}}, where each key under
            // "features" is a batch id.
            if (prefs.getSettings() != null) {
                JSONObject settingsJsonObj = new JSONObject(prefs.getSettings());
                if (!settingsJsonObj.isNull("data")) {
                    JSONObject data = settingsJsonObj.getJSONObject("data");
                    if (!data.isNull("features")) {
                        JSONObject features = data.getJSONObject("features");
                        Iterator iterator = features.keys();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();
                            JSONObject batchObj = features.getJSONObject(key);
                            String name = batchObj.getString("name");
                            // is_active is compared as text with "1". For example, feature "b7"
                            // with is_active "1" adds the pair ("b7", its name), while "0" leaves
                            // it out.
                            if (batchObj.getString("is_active").equalsIgnoreCase("1")) {
                                batchNames.add(name);
                                batchIds.add(key);
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // A null array is shown as an empty list.
        return myResult != null ? myResult.size() : 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {

            // Each element must be an object with "content" and "type". If either is missing, an
            // exception is thrown inside the try, and the rest of that row's setup, including the
            // click listeners, is skipped.
            final JsonObject item = myResult.get(position).getAsJsonObject();

            holder.tv_command_title.setText(item.get("content").getAsString());

            if (item.has("batch")) {
                holder.tv_batch.setVisibility(View.VISIBLE);

                // Every id is checked case-insensitively, with no early exit, so if an id repeats
                // the last name wins, and an id with no match leaves the text unchanged. For
                // example, batch "ALL" shows "All Batches".
                for (int j = 0; j < batchIds.size(); j++) {
                    if (item.get("batch").getAsString().equalsIgnoreCase(batchIds.get(j))) {
                        holder.tv_batch.setText(batchNames.get(j));
                    }
                }
            } else {
                holder.tv_batch.setVisibility(View.GONE);
            }

            if (item.has("scheduled_on")) {
                holder.tv_date.setVisibility(View.VISIBLE);
                holder.tv_date.setText(item.get("scheduled_on").getAsString());
            } else {
                holder.tv_date.setVisibility(View.GONE);
            }

            // Commanders do not get the raise-problem entry point; all other users see the help
            // icon.
            if (prefs.getIsCommander()) {
                holder.helpIcon.setVisibility(View.GONE);
            } else {
                holder.helpIcon.setVisibility(View.VISIBLE);
            }

            // "command" and "greeting" share the same blue background and announcement icon. A
            // type not listed here leaves whatever background and icon the view already had.
            if (item.get("type").getAsString().equalsIgnoreCase("command")) {
                holder.commandIconLayout.setBackground(activity.getResources().getDrawable(R.drawable.circular_light_blue_gradient));
                holder.commandIcon.setImageResource(R.drawable.ic_announcement_white);
            } else if (item.get("type").getAsString().equalsIgnoreCase("assignment")) {
                holder.commandIconLayout.setBackground(activity.getResources().getDrawable(R.drawable.circular_orange_gradient));
                holder.commandIcon.setImageResource(R.drawable.ic_play_white);
            } else if (item.get("type").getAsString().equalsIgnoreCase("call")) {
                holder.commandIconLayout.setBackground(activity.getResources().getDrawable(R.drawable.circular_gradient));
                holder.commandIcon.setImageResource(R.drawable.ic_phone_solid_white);
            } else if (item.get("type").getAsString().equalsIgnoreCase("greeting")) {
                holder.commandIconLayout.setBackground(activity.getResources().getDrawable(R.drawable.circular_light_blue_gradient));
                holder.commandIcon.setImageResource(R.drawable.ic_announcement_white);
            } else if (item.get("type").getAsString().equalsIgnoreCase("information")) {
                holder.commandIconLayout.setBackground(activity.getResources().getDrawable(R.drawable.circular_light_blue_gradient));
                holder.commandIcon.setImageResource(R.drawable.ic_info_solid_white);
            }

            // Both listeners capture the item and position from this bind, so a tap reports the
            // row as it was when it was bound.
            holder.helpIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        commanderCommandsListener.onRaiseProblemClicked(item, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        commanderCommandsListener.onCommanderCommandsItemClicked(item, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without attaching it to the parent, because RecyclerView attaches it
        // itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_commander_commands, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up the row's child views once per inflated row, so binding does not search the view
     * tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final View view;
        private TextView tv_command_title;
        private TextView tv_batch;
        private TextView tv_date;
        ImageView icon, helpIcon;
        ImageView commandIcon;
        RelativeLayout commandIconLayout;

        public ViewHolder(View view) {
            super(view);
            this.view = view;

            try {
                tv_command_title = view.findViewById(R.id.tv_command_title);
                tv_batch = view.findViewById(R.id.tv_batch);
                tv_date = view.findViewById(R.id.tv_date);
                icon = view.findViewById(R.id.iv_icon);
                helpIcon = view.findViewById(R.id.iv_help);
                commandIconLayout = view.findViewById(R.id.rl_command_icon);
                commandIcon = view.findViewById(R.id.iv_command_icon);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both callbacks receive the raw Gson object and its position. The help icon calls
     * onRaiseProblemClicked, and a tap anywhere else on the row calls
     * onCommanderCommandsItemClicked.
     */
    public interface CommanderCommandsListener {
        void onRaiseProblemClicked(JsonObject jObj, int index);

        void onCommanderCommandsItemClicked(JsonObject jObj, int index);
    }
}

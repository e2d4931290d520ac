/*
 * Lists offline mock test papers from a JSON array and gates each paper's actions on the user's
 * subscription tier read from BMPrefs. Binding fills the title, then decides whether the row is
 * locked by comparing the paper's exclusive tier with the stored subscription type; a locked row
 * gets the disabled background and a visible lock overlay. Four action views (answer sheet, paper
 * download, result, toppers) each hold the row's JsonObject as their tag. On tap, each shows a
 * tier-specific toast while the lock overlay is visible, or otherwise forwards the request to the
 * OfflineMockTestListener. The overlay's visibility is thus the state shared between binding and
 * the click handlers.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.kotlin.interfaces.OfflineMockTestListener;

public class OfflineMockTestListAdapter extends RecyclerView.Adapter<OfflineMockTestListAdapter.ViewHolder>
{
    private final Activity activity;
    private final JsonArray myResult;
    OfflineMockTestListener listener;
    BMPrefs prefs;
    /**
     * Starts empty so the tier checks still run if reading preferences fails; an empty type locks
     * every paper whose exclusive value is prime, regular or basic.
     */
    String subscriptionType = "";

    public OfflineMockTestListAdapter(Activity activity, JsonArray myResult, OfflineMockTestListener listener)
    {
        this.activity = activity;
        this.myResult = myResult;
        this.listener = listener;
        try
        {
            prefs = new BMPrefs(activity);
            subscriptionType = prefs.getBmSubscriptionType();

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount()
    {
        return myResult != null ? myResult.size() : 0;
    }

    @Override
    public void onBindViewHolder(OfflineMockTestListAdapter.ViewHolder holder, int position)
    {
        try
        {
            JsonElement element = myResult.get(position);
            final JsonObject object = element.getAsJsonObject();
            // The date is shown inside the title, two spaces after it; the separate date view is
            // filled but kept hidden.
            holder.tv_title.setText(object.get("title").getAsString() + "  " + object.get("date_to_display").getAsString());
            holder.tv_date.setVisibility(View.GONE);
            holder.tv_date.setText(object.get("date_to_display").getAsString());

            // && binds tighter than ||, so the basic case needs all three of its tests. Traced:
            // prime unlocks every paper, regular unlocks regular and basic papers, basic unlocks
            // only basic papers, and an empty or other exclusive value never locks.
            if (!object.get("exclusive").getAsString().equalsIgnoreCase("") && !subscriptionType.equalsIgnoreCase("prime"))
            {
                if (object.get("exclusive").getAsString().equalsIgnoreCase("prime")&& !subscriptionType.equalsIgnoreCase("prime")
                        || object.get("exclusive").getAsString().equalsIgnoreCase("regular")&&!subscriptionType.equalsIgnoreCase("regular")
                        || object.get("exclusive").getAsString().equalsIgnoreCase("basic") && !subscriptionType.equalsIgnoreCase("basic")
                        && !subscriptionType.equalsIgnoreCase("regular"))
                {
                    // The locked branch does not disable the row, so its action views stay
                    // tappable and answer with a toast instead.
                    holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.disabled));
                    holder.rl_lock_drawable.setVisibility(View.VISIBLE);
                }
                else
                {
                    holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.bookmark_text_color));
                    holder.rl_lock_drawable.setVisibility(View.GONE);
                    holder.itemView.setEnabled(true);
                }
            }
            else
            {
                holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.bookmark_text_color));
                holder.rl_lock_drawable.setVisibility(View.GONE);
                holder.itemView.setEnabled(true);
            }

            // Runs after the tier check and overrides its enabled state: a commander's row is made
            // unclickable and disabled, and any other row is re-enabled even when locked.
            // Disabling the row view does not disable its child action views.
            if(prefs.getIsCommander())
            {
                holder.itemView.setClickable(false);
                holder.itemView.setEnabled(false);
            }
            else
            {
                holder.itemView.setClickable(true);
                holder.itemView.setEnabled(true);
            }

            // Each action view keeps this row's object as its tag, and every handler reads it back
            // from the clicked view.
            holder.answerSheet.setTag(object);

            holder.answerSheet.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        JsonObject tag = (JsonObject) v.getTag();
                        // Reading the overlay's visibility instead of recomputing the tier keeps
                        // the click rule the same as what the row displays.
                        if (holder.rl_lock_drawable.getVisibility() == View.VISIBLE)
                        {
                            showToast(tag);
                        }
                        else if (tag.has("topper_list"))
                        {
                            // When topper_list is present, only the string true, in any case,
                            // releases the answer file; any other value shows a not-uploaded
                            // toast, and without the key the file is offered directly.
                            if (tag.get("topper_list").getAsString().equalsIgnoreCase("true"))
                                listener.onMockTestDownloadClick(tag.get("answer_file").getAsString(), tag.get("answer_filename").getAsString());
                            else
                                Toast.makeText(activity, "Answer sheet is not uploaded yet.", Toast.LENGTH_SHORT).show();
                        }
                        else
                            listener.onMockTestDownloadClick(tag.get("answer_file").getAsString(), tag.get("answer_filename").getAsString());
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });

            holder.rlDownload.setTag(object);

            holder.rlDownload.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try
                    {

                        // The question paper uses the file and file_name keys, while the answer
                        // sheet uses answer_file and answer_filename.
                        JsonObject tag = (JsonObject) v.getTag();
                        if (holder.rl_lock_drawable.getVisibility() == View.VISIBLE)
                        {
                            showToast(tag);
                        }
                        else
                            listener.onMockTestDownloadClick(tag.get("file").getAsString(), tag.get("file_name").getAsString());
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });

            holder.checkResult.setTag(object);

            holder.checkResult.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        // Result and toppers taps hand the whole object to the listener rather
                        // than single fields.
                        JsonObject tag = (JsonObject) v.getTag();
                        if (holder.rl_lock_drawable.getVisibility() == View.VISIBLE)
                        {
                            showToast(tag);
                        }
                        else
                            listener.onCheckResultClick(tag);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });

            holder.toppers.setTag(object);

            holder.toppers.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        JsonObject tag = (JsonObject) v.getTag();
                        if (holder.rl_lock_drawable.getVisibility() == View.VISIBLE)
                        {
                            showToast(tag);
                        }
                        else
                            listener.onTopperListClick(tag);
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

    /**
     * Evaluated inside out: basic, regular and prime each get their own text, and any other
     * exclusive value, including empty, gets the general subscription message; a missing exclusive
     * key throws and no toast is shown.
     */
    private void showToast(JsonObject object)
    {
        try
        {
            String msg = object.get("exclusive").getAsString().equalsIgnoreCase("basic") ?
                    "You must buy a Basic Package to download this Test Paper" :
                    "You need to Be Subscribed / be a Prime Subscriber to view this Test Paper";
            String msgRegular = object.get("exclusive").getAsString().equalsIgnoreCase("regular") ?
                    "You must buy a Regular Package to download this Test Paper" :
                    msg;
            String msgPrime = object.get("exclusive").getAsString().equalsIgnoreCase("prime") ?
                    "You must buy a Prime Package to view download Test Paper" :
                    msgRegular;
            Toast.makeText(activity, msgPrime, Toast.LENGTH_SHORT).show();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public OfflineMockTestListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_offline_mocktest_papers, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Caches the row's views once per holder; the lock overlay found here is the one the click
     * handlers test.
     */
    class ViewHolder extends RecyclerView.ViewHolder
    {
        private TextView tv_title, tv_date;
        LinearLayout answerSheet, checkResult, toppers;
        private RelativeLayout rl_lock_drawable, rlDownload;


        public ViewHolder(View itemView)
        {
            super(itemView);

            try
            {
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_date = itemView.findViewById(R.id.tv_date);
                rl_lock_drawable = itemView.findViewById(R.id.rl_lock_drawable);
                answerSheet = itemView.findViewById(R.id.llAnswerSheet);
                checkResult = itemView.findViewById(R.id.ll_checkresult);
                toppers = itemView.findViewById(R.id.ll_toppers);
                rlDownload = itemView.findViewById(R.id.rlDownload);

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
}

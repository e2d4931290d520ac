/*
 * Shows a JSON array of video entries as list rows and decides, for each entry, whether the user
 * may open it. The constructor reads two flags from BMPrefs into subscriptionOn and primeOn.
 * onBindViewHolder combines those flags with each entry's subscription_exclusive and
 * prime_exclusive values and writes a "disable" property onto that entry. The entry is stored as
 * the row's tag, so the click listener reads the same object back. It then either shows a Toast
 * explaining the restriction or calls getData with the entry's slug. getData fetches the video's
 * details over the network behind a progress dialog, then starts VideoDetailActivity or shows the
 * server's message.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

import online.sytevik.android.R;
import online.sytevik.android.activities.VideoDetailActivity;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONObject;

public class VideoDetailAdapter extends RecyclerView.Adapter<VideoDetailAdapter.ViewHolder> {
    /**
     * Serves as the Context for network, Toast, Picasso and inflation calls, and starts
     * VideoDetailActivity. The constructor only accepts an Activity.
     */
    private final Context activity;
    BMPrefs prefs;
    /**
     * Backing data, where each element is expected to be a JSON object. onBindViewHolder adds a
     * "disable" property to these objects in place, so the array's entries change as rows are
     * bound.
     */
    private JsonArray jsonArray;
    /**
     * Chooses the row style: "y" (in any case) shows the video length, and any other value shows
     * the topic name.
     */
    String displayType ="";
    /**
     * Set to 1 only when the prime flag in BMPrefs is set. Prime access clears the disable flag
     * for every entry during binding.
     */
    int primeOn = 0;
    /**
     * Set to 1 when either the subscription flag or the prime flag is set, so a prime user also
     * counts as subscribed.
     */
    int subscriptionOn = 0;

    /**
     * If reading the preferences throws, the exception is printed and both access flags stay 0, so
     * gated entries are treated as locked.
     */
    public VideoDetailAdapter(Activity context, JsonArray result, String displayType) {
        this.activity = context;
        jsonArray = result;
        this.displayType = displayType;
        try {
            prefs = new BMPrefs(context);
            if (prefs.getBmSubscriptionOn() == true) {
                subscriptionOn = 1;
            }
            if (prefs.getBmPrimeOn() == true) {
                // Prime implies subscription, so both flags are raised here.
                subscriptionOn = 1;
                primeOn = 1;
            }

        }catch (Exception ex){
            ex.printStackTrace();
        }

    }
    
    /**
     * Requests videos/details/<slug> through NetworkClientVolley while a modal "Loading..." dialog
     * is shown. Every exception is printed rather than propagated, so failures are only logged and
     * the caller gets no result.
     */
    public void getData(String slug) {
        try {
            final ProgressDialog dialog = new ProgressDialog(activity);
            dialog.setMessage("Loading...");
            dialog.show();
            Map<String, String> prm = new HashMap<>();
            prm.put("slug", slug);
            NetworkClientVolley.get(activity, "videos/details/" + slug, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean success, Object response) {
                    try {
                        // Dismissed first so the dialog closes whichever branch follows, including
                        // when parsing the response throws.
                        dialog.dismiss();

                        if (!success) {
                            // The response is parsed from its string form. The activity opens only
                            // when "data" is present and not JSON null, and that object is passed
                            // as a string extra.
                            JSONObject resObj = new JSONObject(response.toString());
                            if (!resObj.isNull("data")) {
                                JSONObject data = resObj.getJSONObject("data");
                                Intent mIntent = new Intent(activity, VideoDetailActivity.class);
                                mIntent.putExtra("data", data.toString());
                                activity.startActivity(mIntent);
                            }
                        } else {
                            try {
                                JSONObject resObj = new JSONObject(response.toString());
                                // A missing or null "message" produces no Toast, so this branch
                                // can end silently.
                                if (!resObj.isNull("message")) {
                                    Toast.makeText(activity, resObj.getString("message"), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // A null array yields an empty list rather than throwing.
        return jsonArray != null ? jsonArray.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception here, such as a non-object element or a missing exclusivity key, is
        // printed and stops binding at that point. Later steps for this row, including the tag and
        // the click listener, are then skipped.
        try {
            JsonObject homeBannerObject = jsonArray.get(position).getAsJsonObject();

            // With "y", the title gets two lines and the length line one, prefixed by a play icon
            // with 7 px padding. Otherwise the title gets one line and the topic name two. Each
            // style is applied only when its key exists.
            if (displayType.equalsIgnoreCase("y")) {
                if (homeBannerObject.has("video_length")) {
                    holder.title.setMaxLines(2);
                    holder.topicName.setMaxLines(1);
                    holder.topicName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play_solid_1, 0, 0, 0);
                    holder.topicName.setCompoundDrawablePadding(7);
                    holder.topicName.setText(homeBannerObject.get("video_length").getAsString());
                }
            } else {
                if (homeBannerObject.has("topic_name")) {
                    holder.title.setMaxLines(1);
                    holder.topicName.setMaxLines(2);
                    holder.topicName.setText(homeBannerObject.get("topic_name").getAsString());
                }
            }
            // Any is_live value other than "1" (compared as a case-insensitive string) hides the
            // badge. Without the key, the badge's visibility is left unchanged.
            if(homeBannerObject.has("is_live")){
                if(homeBannerObject.get("is_live").getAsString().equalsIgnoreCase("1")){
                    holder.liveBadge.setVisibility(View.VISIBLE);
                }
                else{
                    holder.liveBadge.setVisibility(View.GONE);
                }
            }
            if (homeBannerObject.has("title")) {
                holder.title.setText(homeBannerObject.get("title").getAsString());
            }

            if (homeBannerObject.has("thumbnail")) {
                // The thumbnail value is a path relative to a fixed storage base URL, and Picasso
                // loads it asynchronously into the image view.
                Picasso.with(activity).load("https://storage.googleapis.com/learnwell_media/" + homeBannerObject.get("thumbnail").getAsString()).into(holder.thumbnail);
            }

            // The first chain locks subscription-only entries for non-subscribers and prime-only
            // entries for subscribers. The second chain then overrides it: prime-exclusive entries
            // are locked for anyone without prime, and prime users unlock everything. Example: a
            // subscriber without prime, on an entry with subscription_exclusive 1 and
            // prime_exclusive 1, gets "n" here and then "y" below, so the entry is locked.
            if(subscriptionOn==0&&  homeBannerObject.get("subscription_exclusive").getAsInt() == 1){
                homeBannerObject.addProperty("disable","y");
            }
            else if(subscriptionOn == 1&&  homeBannerObject.get("subscription_exclusive").getAsInt() == 0 && homeBannerObject.get("prime_exclusive").getAsInt() == 1 ){
                homeBannerObject.addProperty("disable","y");
            }
            else{
                homeBannerObject.addProperty("disable","n");
            }

            // Example: the same subscriber on an entry with subscription_exclusive 1 and
            // prime_exclusive 0 matches neither branch, so the "n" set above stands.
            if(primeOn==0&& homeBannerObject.get("prime_exclusive").getAsInt() == 1){
                homeBannerObject.addProperty("disable","y");
            }
            else if(primeOn == 1){
                homeBannerObject.addProperty("disable","n");
            }
            // The tag is the same object that was just updated, so the listener sees the current
            // disable value without a position lookup.
            holder.itemView.setTag(homeBannerObject);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        JsonObject homeBannerObject = (JsonObject) v.getTag();
                        // A missing "disable" key or a missing exclusivity key throws here and is
                        // only printed, so the tap does nothing.
                        if(homeBannerObject.get("disable").getAsString().equalsIgnoreCase("y")){
                            String errorMess = "You need to Be Subscribed / be a Prime Subscriber to view this Video";

                            if(homeBannerObject.get("subscription_exclusive").getAsInt() == 1 ){
                                errorMess= "You must be a subscribed member to view this Video";
                            }

                            // Checked after the subscription test, so the prime message wins when
                            // both values are 1. When neither is 1, the generic message remains.
                            if(homeBannerObject.get("prime_exclusive").getAsInt() == 1 ){
                                errorMess= "You must be a Learnwell Plus member to view this Video";
                            }

                            Toast.makeText(activity, errorMess,Toast.LENGTH_SHORT).show();
                        }
                        else{
                            // An entry without a slug throws, the exception is caught below, and
                            // nothing loads.
                            getData(homeBannerObject.get("slug").getAsString());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view1 = LayoutInflater.from(activity).inflate(R.layout.recent_videodetail_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view1);
        return viewHolder;
    }

    /**
     * Caches the four child views of a row so binding avoids repeated lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ResizableImageView thumbnail;
        TextView title;
        TextView liveBadge;
        TextView topicName;

        public ViewHolder(View itemView) {
            super(itemView);
            // A failed lookup or cast is printed and leaves the affected fields null. Binding then
            // fails inside its own try block.
            try {
                thumbnail = (ResizableImageView) itemView.findViewById(R.id.img_thumbnail);
                title = (TextView) itemView.findViewById(R.id.txtVideoTitle);
                topicName = (TextView) itemView.findViewById(R.id.txtVideoTopicName);
                liveBadge = (TextView) itemView.findViewById(R.id.tv_live);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}

/*
 * Lists videos from a Gson JsonArray in a RecyclerView and, after fetching a tapped video's
 * details, opens its detail screen. The constructor reads the user's subscription type once from
 * BMPrefs. onBindViewHolder compares that type with each element's exclusive field, writes the
 * result back into the element as a disable flag, and shows either the play icon or a lock
 * overlay. The row's tag carries the element, so the click handler either shows a toast naming the
 * package needed or calls getData with the slug; getData requests the details and starts the live
 * or regular detail activity with the returned data as a JSON string.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Objects;

import online.sytevik.android.R;
import online.sytevik.android.activities.LiveVideoDetailActivity;
import online.sytevik.android.activities.VideoDetailActivity;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONObject;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    private final JsonArray jsonArray;
    private final Context activity;
    /**
     * When this equals "y" in any case, the second text line shows the video length; any other
     * value makes it show the topic name.
     */
    String displayMode="";
    BMPrefs prefs;
    /**
     * Stays empty if reading BMPrefs fails, and binding then treats the user as matching no tier,
     * so every prime, regular or basic video is locked.
     */
    String subscriptionType="";

    public VideoAdapter(Activity activity, JsonArray jsonArray, String displayMode){
        this.activity = activity;
        this.jsonArray = jsonArray;
        this.displayMode=displayMode;
        try {
            prefs = new BMPrefs(activity);
            subscriptionType= prefs.getBmSubscriptionType();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows a progress dialog, sends a GET to videos/details/ plus the slug through
     * NetworkClientVolley, and handles both outcomes in the response callback.
     */
    public void getData(String slug){
        try {
            ProgressDialog progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            HashMap<String, String> map = new HashMap<>();
            map.put("slug", slug);
            NetworkClientVolley.get(activity, "videos/details/"+slug, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isError, Object response) {
                    try {
                        // The dialog is dismissed before anything else, so it closes on both the
                        // error and success paths even if the parsing below throws.
                        progressDialog.dismiss();
                        if (isError) {
                            try {
                                // The error body is parsed as JSON and only a non-null message
                                // field is shown as a toast; otherwise the failure produces just a
                                // printed trace or nothing.
                                JSONObject object = new JSONObject(response.toString());
                                if (!object.isNull("message")) {
                                    Toast.makeText(activity, object.getString("message"), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                JSONObject object = new JSONObject(response.toString());
                                // A response without a non-null data field opens no screen.
                                if (!object.isNull("data")) {
                                    JSONObject data =  object.getJSONObject("data");
                                    // is_live true opens the live screen; false, or an is_live
                                    // that is missing or null, opens the regular detail screen.
                                    if (!data.isNull("is_live")){
                                        if (data.getBoolean("is_live")){
                                            Intent intent=new Intent(activity, LiveVideoDetailActivity.class);
                                            // The whole data object travels as one string extra
                                            // named data, for the target activity to parse.
                                            intent.putExtra("data",data.toString());
                                            Objects.requireNonNull(activity).startActivity(intent);
                                        }else{
                                            Intent intent=new Intent(activity, VideoDetailActivity.class);
                                            intent.putExtra("data",data.toString());
                                            Objects.requireNonNull(activity).startActivity(intent);
                                        }
                                    }else {
                                        Intent intent=new Intent(activity, VideoDetailActivity.class);
                                        intent.putExtra("data",data.toString());
                                        Objects.requireNonNull(activity).startActivity(intent);
                                    }




                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            },false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    // Returns the total number of items in the data set held by the adapter.
    @Override
    public int getItemCount() {
        return (jsonArray != null ? jsonArray.size() : 0);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
          try {
            JsonObject object = jsonArray.get(position).getAsJsonObject();

              // In length mode the title gets two lines and the second line one, with a play icon
              // drawn left of the length text; otherwise the title gets one line and the topic
              // name two.
              if (displayMode.equalsIgnoreCase("y")){
                  if (object.has("video_length")){
                      holder.title.setMaxLines(2);
                      holder.topicName.setMaxLines(1);
                      holder.topicName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play_solid_1, 0, 0, 0);
                      holder.topicName.setCompoundDrawablePadding(7);
                      holder.topicName.setText(object.get("video_length").getAsString());
                  }
              }else {
                  if (object.has("topic_name")) {
                      holder.title.setMaxLines(1);
                      holder.topicName.setMaxLines(2);
                      holder.topicName.setText(object.get("topic_name").getAsString());
                  }

              }
              if (object.has("is_live")){
                  // is_live is read as a string, so a JSON 1 or "1" shows the live label, while a
                  // JSON true reads as "true" and hides it.
                  if (object.get("is_live").getAsString().equalsIgnoreCase("1")){
                      holder.liveLabel.setVisibility(View.VISIBLE);
                  }else {
                      holder.liveLabel.setVisibility(View.GONE);
                  }
              }
            if (object.has("title"))
                holder.title.setText(object.get("title").getAsString());

            if (object.has("thumbnail"))
            Picasso.with(activity)
              .load("https://storage.googleapis.com/app_media_v3/" + object.get("thumbnail").getAsString())
              .into(holder.thumbnail);
            // A prime subscriber or an empty exclusive value gives disable n. Otherwise, exclusive
            // regular with subscription basic gives y, exclusive basic with subscription regular
            // gives n because regular also covers basic, and an unrecognised exclusive value falls
            // through to n.
            if (!object.get("exclusive").getAsString().equalsIgnoreCase("")&&!subscriptionType.equalsIgnoreCase("prime")){
                       if (object.get("exclusive").getAsString().equalsIgnoreCase("prime") && !subscriptionType.equalsIgnoreCase("prime")){
                           // The flag is written into the JsonObject held by jsonArray, so it
                           // stays on the element and is computed again on every bind.
                           object.addProperty("disable", "y");
                       }else  if (object.get("exclusive").getAsString().equalsIgnoreCase("regular") && !subscriptionType.equalsIgnoreCase("regular")){
                           object.addProperty("disable", "y");
                       }else  if (object.get("exclusive").getAsString().equalsIgnoreCase("basic") && !subscriptionType.equalsIgnoreCase("basic")&&!subscriptionType.equalsIgnoreCase("regular")){
                           object.addProperty("disable", "y");
                       }else {
                           object.addProperty("disable", "n");
                       }
            }else {
                object.addProperty("disable","n");
            }

            // Disabled rows hide the play icon and show the lock overlay; the click handler reads
            // the same flag to decide between a toast and a fetch.
            if (object.get("disable").getAsString().equalsIgnoreCase("y")){
                holder.playThumb.setVisibility(View.GONE);
                holder.lockLayout.setVisibility(View.VISIBLE);
            }else {
                holder.playThumb.setVisibility(View.VISIBLE);
                holder.lockLayout.setVisibility(View.GONE);
            }

            holder.itemView.setTag(object);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        JsonObject obj = (JsonObject) v.getTag();

                        // The message starts as a generic one and is replaced by the tier named in
                        // exclusive, compared without regard to case.
                        if (obj.get("disable").getAsString().equalsIgnoreCase("y")){
                            String message="You need to Be Subscribed / be a Prime Subscriber to view this Video";
                            if (obj.get("exclusive").getAsString().equalsIgnoreCase("basic")){
                                message="You must buy a Basic Package to play this Video";
                            }
                            if (obj.get("exclusive").getAsString().equalsIgnoreCase("regular")){
                                message="You must buy a Regular Package to play this Video";
                            }
                            if (obj.get("exclusive").getAsString().equalsIgnoreCase("prime")){
                                message="You must buy a Prime Package to play this Video";
                            }
                            Toast.makeText(activity, message,Toast.LENGTH_SHORT).show();
                        }else {
                            // Only rows that are not disabled trigger the network fetch and the
                            // navigation that follows it.
                            getData(obj.get("slug").getAsString());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Looks up the row's views once per inflated view; an id that is absent from the layout leaves
     * its field null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ResizableImageView thumbnail;
        TextView title, topicName,liveLabel;
        ImageView playThumb;
        RelativeLayout lockLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                thumbnail = itemView.findViewById(R.id.img_thumbnail);
                title = itemView.findViewById(R.id.txtVideoTitle);
                topicName = itemView.findViewById(R.id.txtVideoTopicName);
                liveLabel = itemView.findViewById(R.id.tv_live);
                lockLayout = itemView.findViewById(R.id.rl_lock_drawable);
                playThumb = itemView.findViewById(R.id.iv_play_thumb);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    // Creates a new view for a recycler view item.
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the adapter's context and not attached, since RecyclerView adds the row
        // itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.recent_video_item, parent, false);
        return new ViewHolder(view);
    }

}

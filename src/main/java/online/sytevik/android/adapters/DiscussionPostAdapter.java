/*
 * Binds a JSON array of discussion posts into RecyclerView rows that show the creator, the post
 * text, an optional post image, the creator's avatar and the vote controls. onCreateViewHolder
 * inflates a row, and ViewHolder caches its views. onBindViewHolder reads one post JsonObject,
 * fills the row and attaches click listeners that report actions through
 * DiscussionPostAdapterListener. Vote taps update the row and write user_vote and upvote_count
 * back into the same JsonObject held in myResult before calling the listener, so a later rebind of
 * that position shows the changed state. The current user's id is read from BMPrefs once, at
 * construction, and is used to hide voting on that user's own posts.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.OpenSansRegularTextView;

public class DiscussionPostAdapter extends RecyclerView.Adapter<DiscussionPostAdapter.ViewHolder>{
    /**
     * Receives every row action; each click listener calls it after any local change to the row
     * and JSON.
     */
    DiscussionPostAdapterListener listener;

    /**
     * Posts as JSON objects, one per row, and every element must be an object. A null array gives
     * an empty list. The vote listeners edit these objects in place.
     */
    private final JsonArray myResult;
    private final Activity activity;

    /**
     * Most callbacks get the post's id field as a string. Report gets the whole JsonObject
     * instead, and image gets the stored post_image value, which is the relative path and not the
     * full URL.
     */
    public interface DiscussionPostAdapterListener {
        void onUpvoteClicked(String postID);
        void onDownvoteClicked(String postID);
        void onDeleteClicked(String postID);
        void onReportClicked(JsonObject post);
        void onImageClicked(String url);
    }
    BMPrefs prefs;
    /**
     * Read once from BMPrefs in the constructor, so a later change to the stored id is not seen by
     * this adapter.
     */
    int currentUserId;

    /**
     * Keeps the given JsonArray by reference rather than copying it, so the caller's array is what
     * the vote listeners modify.
     */
    public DiscussionPostAdapter(Activity context, JsonArray result, int post_creator_id, DiscussionPostAdapterListener listener) {
        this.activity = context;
        this.myResult = result;
        this.listener = listener;
        this.prefs = new BMPrefs(activity);
        this.currentUserId = prefs.getID();
    }

    @Override
    public int getItemCount() {
        // A null array counts as zero rows instead of throwing.
        return myResult!=null?myResult.size():0 ;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Any missing field, or a JSON-null one other than the two pictures and user_vote, throws,
        // the exception is printed, and the rest of the row keeps whatever a recycled holder last
        // showed.
        try{
            // post is the live object inside myResult, not a copy, so the listeners below change
            // the adapter's own data.
            JsonObject post = myResult.get(position).getAsJsonObject();
            holder.tv_creator.setText(post.get("creator").getAsString());
            holder.tv_content.setText(post.get("post").getAsString());
            // A missing post_image throws here, so every post object needs the key; a JSON null or
            // an empty string means no image.
            if(!post.get("post_image").isJsonNull() && !TextUtils.isEmpty(post.get("post_image").getAsString())){
                holder.postImage.setVisibility(View.VISIBLE);
                holder.postLayout.setVisibility(View.VISIBLE);
                holder.expandImage.setVisibility(View.VISIBLE);
                // The stored post_image value is appended to a fixed storage base path, and the
                // gallery placeholder shows while Picasso loads it.
                Picasso.with(activity).load("https://storage.googleapis.com/sytevik_v3/"+post.get("post_image").getAsString()).placeholder(activity.getResources().getDrawable(R.drawable.gallery_placeholder)).into(holder.postImage);
            }else{
                holder.postLayout.setVisibility(View.GONE);
                holder.postImage.setVisibility(View.GONE);
                holder.expandImage.setVisibility(View.GONE);
            }
            // Report passes the whole post object, including any vote changes already made on this
            // row.
            holder.reportButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onReportClicked(post);
                }
            });
            // The expand icon and the image itself both open the image with the raw post_image
            // value. These listeners are attached even when the image views are hidden.
            holder.expandImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onImageClicked(post.get("post_image").getAsString());
                }
            });
            holder.postImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onImageClicked(post.get("post_image").getAsString());
                }
            });

            // If the picture is null or empty, profilePic is reset to the default icon, so a recycled
            // holder does not keep the previous post's avatar.
            if(!post.get("creator_profile_pic").isJsonNull() && !TextUtils.isEmpty(post.get("creator_profile_pic").getAsString())){
                String url=post.get("creator_profile_pic").getAsString();
                   // A URL naming user.svg is replaced by the bundled default icon and is not
                   // loaded.
                   if(url.contains("user.svg") || url.isEmpty()){
                    holder.profilePic.setImageResource(R.drawable.user_circle_solid);
                }else{
                    // fit() scales the image to the ImageView's size. The default icon serves as
                    // both placeholder and error image, so a failed load still shows an avatar.
                    Picasso.with(activity).load(url).fit().placeholder(R.drawable.user_circle_solid)
                            .error(R.drawable.user_circle_solid)
                            .into(holder.profilePic);
                }

            }else{
                // Cancelling first stops a load started for this holder's previous post from
                // landing after the default icon is set.
                Picasso.with(activity).cancelRequest(holder.profilePic);
                holder.profilePic.setImageResource(R.drawable.user_circle_solid);
            }
            // Kept in a one-element array so the click listeners below can change it; it starts
            // from the bound JSON, and a rebind resets it from upvote_count, which the listeners
            // write back after every change.
            final int[] upvoteCount={post.get("upvote_count").getAsInt()};

            // Shows the same value just captured in upvoteCount.
            holder.upvotesText.setText(String.valueOf(post.get("upvote_count").getAsInt()));
            // Posts made by the current user hide all four vote views. Both branches set
            // visibility because a holder can be recycled between the user's own posts and other
            // posts. Every post needs creator_id.
            if(currentUserId == post.get("creator_id").getAsInt()){
                holder.upvoteButton.setVisibility(View.GONE);
                holder.upvotesText.setVisibility(View.GONE);
                holder.downvoteButton.setVisibility(View.GONE);
                holder.downvotesText.setVisibility(View.GONE);
            }else{
                holder.upvoteButton.setVisibility(View.VISIBLE);
                holder.upvotesText.setVisibility(View.VISIBLE);
                holder.downvoteButton.setVisibility(View.VISIBLE);
                holder.downvotesText.setVisibility(View.VISIBLE);
            }

            // JSON null means no vote, which is shown as two plain icons. This includes a null
            // written by add("user_vote", null) in a listener.
            if(post.get("user_vote").isJsonNull()){
                holder.upvoteButton.setImageResource(R.drawable.ic_up_votes);
                holder.downvoteButton.setImageResource(R.drawable.ic_down_votes);
            }else{
                // "up" / "down"
                lastUserVote=post.get("user_vote").getAsString();
                // The comparisons ignore case, so "UP" also selects the up icon, and an empty
                // string is treated like no vote.
                if(lastUserVote.equalsIgnoreCase("up")){
                    holder.upvoteButton.setImageResource(R.drawable.ic_up_votes_selected);
                    holder.downvoteButton.setImageResource(R.drawable.ic_down_votes);
                }else if(lastUserVote.equalsIgnoreCase("down")){
                    holder.upvoteButton.setImageResource(R.drawable.ic_up_votes);
                    holder.downvoteButton.setImageResource(R.drawable.ic_down_votes_selected);
                }else if(lastUserVote.equalsIgnoreCase("")){
                    holder.upvoteButton.setImageResource(R.drawable.ic_up_votes);
                    holder.downvoteButton.setImageResource(R.drawable.ic_down_votes);
                }
            }



            // Upvote toggles. An existing "up" is removed and the count drops by 1; no vote or
            // "down" becomes "up", the count rises by 1, and the down icon is cleared. Example:
            // count 5 with no vote, tap gives "up" and 6, tap again gives no vote and 5.
            holder.upvoteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        if( !post.get("user_vote").isJsonNull()){
                            if(post.get("user_vote").getAsString().equalsIgnoreCase("up")){
                                holder.upvoteButton.setImageResource(R.drawable.ic_up_votes);
                                // Gson stores a null value as JsonNull, so the key stays present
                                // and isJsonNull() is true on the next tap and on rebind.
                                post.add("user_vote",null);
                                upvoteCount[0] =upvoteCount[0]- 1;

                            }else{
                                holder.upvoteButton.setImageResource(R.drawable.ic_up_votes_selected);
                                holder.downvoteButton.setImageResource(R.drawable.ic_down_votes);
                                post.addProperty("user_vote","up");
                                upvoteCount[0] = upvoteCount[0]+1;

                            }
                        }else{
                            holder.upvoteButton.setImageResource(R.drawable.ic_up_votes_selected);
                            holder.downvoteButton.setImageResource(R.drawable.ic_down_votes);
                            post.addProperty("user_vote","up");
                            upvoteCount[0]= upvoteCount[0]+1;
                        }
                        // The new count is written into the post so a rebind restarts upvoteCount
                        // from it. The listener is called only after the row and the JSON already
                        // show the change.
                        holder.upvotesText.setText(String.valueOf(upvoteCount[0]));
                        post.addProperty("upvote_count",upvoteCount[0]);


                        listener.onUpvoteClicked(post.get("id").getAsString());
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });
            // Tapping the count text behaves exactly like the upvote icon, including the listener
            // call.
            holder.upvotesText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        if( !post.get("user_vote").isJsonNull()){
                            if(post.get("user_vote").getAsString().equalsIgnoreCase("up")){
                                holder.upvoteButton.setImageResource(R.drawable.ic_up_votes);
                                post.add("user_vote",null);
                                upvoteCount[0] = upvoteCount[0]-1;

                            }else{
                                holder.upvoteButton.setImageResource(R.drawable.ic_up_votes_selected);
                                holder.downvoteButton.setImageResource(R.drawable.ic_down_votes);
                                post.addProperty("user_vote","up");
                                upvoteCount[0]=upvoteCount[0]+1;

                            }
                        }else{
                            holder.upvoteButton.setImageResource(R.drawable.ic_up_votes_selected);
                            holder.downvoteButton.setImageResource(R.drawable.ic_down_votes);
                            post.addProperty("user_vote","up");
                            upvoteCount[0]=upvoteCount[0]+1;
                        }
                        holder.upvotesText.setText(String.valueOf(upvoteCount[0]));
                        post.addProperty("upvote_count",upvoteCount[0]);


                        listener.onUpvoteClicked(post.get("id").getAsString());
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });

            // Downvote toggles between "down" and no vote without touching the count; only
            // replacing an "up" lowers the count by 1, so upvote_count tracks up votes alone.
            // Example: count 5 with no vote, tap down gives "down" and 5, tap up gives "up" and 6,
            // tap down gives "down" and 5.
            holder.downvoteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        if( !post.get("user_vote").isJsonNull()){
                            if(post.get("user_vote").getAsString().equalsIgnoreCase("down")){
                                holder.downvoteButton.setImageResource(R.drawable.ic_down_votes);
                                post.add("user_vote",null);
                            }else{
                                holder.downvoteButton.setImageResource(R.drawable.ic_down_votes_selected);
                                holder.upvoteButton.setImageResource(R.drawable.ic_up_votes);
                                post.addProperty("user_vote","down");
                                upvoteCount[0] = upvoteCount[0]-1;
                            }
                        }else{
                            holder.downvoteButton.setImageResource(R.drawable.ic_down_votes_selected);
                            holder.upvoteButton.setImageResource(R.drawable.ic_up_votes);
                            post.addProperty("user_vote","down");
                        }
                        // Written back even when the count did not change, which keeps the text
                        // and the JSON in step with upvoteCount.
                        holder.upvotesText.setText(String.valueOf(upvoteCount[0]));
                        post.addProperty("upvote_count",upvoteCount[0]);

                        listener.onDownvoteClicked(post.get("id").getAsString());

                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });

            // Tapping the down count text behaves exactly like the downvote icon.
            holder.downvotesText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        if( !post.get("user_vote").isJsonNull()){
                            if(post.get("user_vote").getAsString().equalsIgnoreCase("down")){
                                holder.downvoteButton.setImageResource(R.drawable.ic_down_votes);
                                post.add("user_vote",null);
                            }else{
                                holder.downvoteButton.setImageResource(R.drawable.ic_down_votes_selected);
                                holder.upvoteButton.setImageResource(R.drawable.ic_up_votes);
                                post.addProperty("user_vote","down");
                                upvoteCount[0]= upvoteCount[0]-1;
                            }
                        }else{
                            holder.downvoteButton.setImageResource(R.drawable.ic_down_votes_selected);
                            holder.upvoteButton.setImageResource(R.drawable.ic_up_votes);
                            post.addProperty("user_vote","down");
                        }
                        holder.upvotesText.setText(String.valueOf(upvoteCount[0]));
                        post.addProperty("upvote_count",upvoteCount[0]);

                        listener.onDownvoteClicked(post.get("id").getAsString());

                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });

            // Delete only reports the id; this adapter does not remove the row from myResult or
            // notify itself.
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        listener.onDeleteClicked(post.get("id").getAsString());

                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });




        }catch(Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Shared by all rows rather than kept per holder. It holds the user_vote of the most recently
     * bound post whose vote was non-null and changes only on such a bind.
     */
    String lastUserVote="";
    @Override
    public DiscussionPostAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        View v = LayoutInflater.from(activity).inflate(R.layout.item_discussion_post, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Looks up the row's views once per holder so that binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_creator,tv_content;

        ImageView profilePic;
        TextView upvotesText,downvotesText;
        ImageView upvoteButton,downvoteButton, reportButton, expandImage;

        OpenSansRegularTextView deleteButton;

        ResizableImageView postImage;
        RelativeLayout postLayout;

        public ViewHolder(final View itemView) {
            super(itemView);

            // An id missing from the layout leaves its field null instead of throwing here. The
            // failure then shows up as an exception in onBindViewHolder, which catches it.
            try{
                tv_creator = itemView.findViewById(R.id.tv_creator);
                tv_content = itemView.findViewById(R.id.tv_content);
                profilePic=itemView.findViewById(R.id.iv_profile_pic);
                upvotesText=itemView.findViewById(R.id.tv_upvotes);
                downvotesText=itemView.findViewById(R.id.tv_downvotes);
                upvoteButton=itemView.findViewById(R.id.iv_upvote);
                downvoteButton=itemView.findViewById(R.id.iv_downvote);
                deleteButton=itemView.findViewById(R.id.btn_delete_post);

                postImage = itemView.findViewById(R.id.iv_post);
                expandImage = itemView.findViewById(R.id.iv_expand);
                postLayout=itemView.findViewById(R.id.rl_post);

                reportButton = itemView.findViewById(R.id.iv_report);

            }catch(Exception e){
                e.printStackTrace();
            }


        }
    }
}

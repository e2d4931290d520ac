/*
 * Binds the reply array of one top-level comment to rows of the same item_video_comments layout
 * used for top-level comments. Each row shows author, text, avatar and like count, and marks the
 * current user's vote from the "likes" and "dislikes" id arrays. Compared with the top-level
 * adapter, the nested list and the view-replies toggle are hidden, so replies never nest further.
 * The top-level comment's id is held as commentId and sent as parentId with every listener call,
 * with the reply's own id as the second argument. The listener is the one handed down from
 * VideoCommentsAdapter, so actions from both levels reach the same handler.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hendraanggrian.appcompat.widget.SocialTextView;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoSubCommentsAdapter extends RecyclerView.Adapter<VideoSubCommentsAdapter.ViewHolder> {

    private final JSONArray myResult;
    private final Activity activity;
    String text = "";
    BMPrefs prefs;
    VideoCommentsAdapter.VideoCommentsAdapterListener listener;
    /**
     * Id of the top-level comment these replies belong to; set once by the constructor.
     */
    String commentId;
    /**
     * Read once from BMPrefs at construction.
     */
    int userId;

    public VideoSubCommentsAdapter(Activity activity, String commentId, JSONArray jsonArray, VideoCommentsAdapter.VideoCommentsAdapterListener listener) {
        this.activity = activity;
        this.myResult = jsonArray;
        this.commentId = commentId;
        this.listener = listener;
        prefs = new BMPrefs(activity);
        userId = prefs.getID();
    }

    @Override
    public int getItemCount() {
        // A null array gives zero rows.
        return myResult != null ? myResult.length() : 0;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        try {
            // As in the top-level adapter, one try covers the whole bind, so a missing key stops
            // binding at that step.
            final JSONObject jsonObject = myResult.getJSONObject(position);

            // Replies cannot have replies, so the toggle is hidden on every bind.
            holder.viewReplies.setVisibility(View.GONE);
            holder.tv_creator.setText(jsonObject.getString("username"));
            holder.commentText.setText(jsonObject.getString("comment"));

            /*Set Profile Pic*/
            if (!TextUtils.isEmpty(jsonObject.getString("profile_picture"))) {
                String profilePic = jsonObject.getString("profile_picture");
                // Values containing "user.svg" fall back to the bundled avatar instead of a Glide
                // load.
                if (profilePic.contains("user.svg") || profilePic.isEmpty()) {
                    holder.profilePic.setImageResource(R.drawable.user_circle_solid);
                } else {
                    Glide.with(activity)
                            .load(profilePic)
                            .placeholder(R.drawable.user_circle_solid)
                            .into(holder.profilePic);
                }
            } else {
                holder.profilePic.setImageResource(R.drawable.user_circle_solid);
            }


            /*Set Upvote Count*/
            holder.upvotesText.setText(String.valueOf(jsonObject.getInt("like_count")));

            // Owner rows get edit and delete and hide both vote icons and the downvote count.
            if (userId == jsonObject.getInt("student_id")) {
                holder.upvoteIcon.setVisibility(View.GONE);
                holder.upvotesText.setVisibility(View.VISIBLE);
                // E.g. like_count 2 shows "2 likes" for the owner; others see just "2".
                holder.upvotesText.setText(jsonObject.getInt("like_count") + " likes");
                holder.upvotesText.setEnabled(false);
                holder.downvoteIcon.setVisibility(View.GONE);
                holder.downvotesText.setVisibility(View.GONE);
                holder.editButton.setVisibility(View.VISIBLE);
                holder.deleteButton.setVisibility(View.VISIBLE);
                holder.reply.setVisibility(View.GONE);
                holder.reportButton.setVisibility(View.GONE);
            } else {
                holder.upvoteIcon.setVisibility(View.VISIBLE);
                holder.upvotesText.setVisibility(View.VISIBLE);
                holder.upvotesText.setEnabled(true);
                holder.downvoteIcon.setVisibility(View.VISIBLE);
                holder.editButton.setVisibility(View.GONE);
                holder.deleteButton.setVisibility(View.GONE);
                holder.reply.setVisibility(View.VISIBLE);
                holder.reportButton.setVisibility(View.GONE);
            }


            final JSONArray upvotesArray = jsonObject.getJSONArray("likes");
            final JSONArray downvotesArray = jsonObject.getJSONArray("dislikes");

            /*set by default unselected color*/
            holder.upvoteIcon.setImageResource(R.drawable.ic_up_votes);
            holder.downvoteIcon.setImageResource(R.drawable.ic_down_votes);
            holder.upvoteIcon.setTag("0");
            holder.downvoteIcon.setTag("0");

            // If the user's id is in the likes, up is marked and down cleared.
            for (int x = 0; x < upvotesArray.length(); x++) {
                int id = upvotesArray.getInt(x);
                if (id == userId) {
                /*set selected color for upvote*/
                    holder.upvoteIcon.setImageResource(R.drawable.ic_up_votes_selected);
                    holder.downvoteIcon.setImageResource(R.drawable.ic_down_votes);

                    holder.upvoteIcon.setTag("1");
                    holder.downvoteIcon.setTag("0");
                }
            }

            // Checked after likes, so an id present in both arrays ends with only the dislike
            // marked.
            for (int x = 0; x < downvotesArray.length(); x++) {
                int id = downvotesArray.getInt(x);
                if (id == userId) {
                /*set selected color for downvote*/
                    holder.upvoteIcon.setImageResource(R.drawable.ic_up_votes);
                    holder.downvoteIcon.setImageResource(R.drawable.ic_down_votes_selected);

                    holder.upvoteIcon.setTag("0");
                    holder.downvoteIcon.setTag("1");
                }
            }

            /*when click on reply button, show edittext and send button*/
            holder.reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Opens the reply box with an empty input.
                        holder.replyLayout.setVisibility(View.VISIBLE);
                        holder.commentInput.setText("");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            /*when click on send button*/
            holder.sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Zero-length input shows a toast; anything else, whitespace included, is
                        // sent.
                        if (!holder.commentInput.getText().toString().isEmpty()) {
                            // A reply to a reply is sent with the top-level commentId, so it
                            // attaches to the top-level comment, not to this reply.
                            listener.onReplyCommentClicked(commentId, holder.commentInput.getText().toString());
                            holder.commentInput.setText("");
                            holder.replyLayout.setVisibility(View.GONE);
                        } else {
                            Toast.makeText(activity, "Enter comment message", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            /*when click on upvoteIcon icon*/
            holder.upvoteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Toggles only icons and tags; unlike the top-level adapter, the like
                        // count text is not changed.
                        if (holder.upvoteIcon.getTag().toString().equalsIgnoreCase("0")) {
                            /*set selected color*/
                            holder.upvoteIcon.setImageResource(R.drawable.ic_up_votes_selected);
                            holder.downvoteIcon.setImageResource(R.drawable.ic_down_votes);
                            holder.upvoteIcon.setTag("1");
                            holder.downvoteIcon.setTag("0");
                        } else {
                            holder.upvoteIcon.setImageResource(R.drawable.ic_up_votes);
                            holder.downvoteIcon.setImageResource(R.drawable.ic_down_votes);
                            holder.upvoteIcon.setTag("0");
                            holder.downvoteIcon.setTag("0");
                        }

                        // Sends parent id, this reply's id and type "1", whether the like is being
                        // set or cleared.
                        listener.onUpvoteClicked(commentId, jsonObject.getString("id"), "1");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            /*when click on downvoteIcon icon*/
            holder.downvoteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (holder.downvoteIcon.getTag().toString().equalsIgnoreCase("0")) {
                            /*set selected color*/
                            holder.upvoteIcon.setImageResource(R.drawable.ic_up_votes);
                            holder.downvoteIcon.setImageResource(R.drawable.ic_down_votes_selected);
                            holder.upvoteIcon.setTag("0");
                            holder.downvoteIcon.setTag("1");
                        } else {
                            holder.upvoteIcon.setImageResource(R.drawable.ic_up_votes);
                            holder.downvoteIcon.setImageResource(R.drawable.ic_down_votes);
                            holder.upvoteIcon.setTag("0");
                            holder.downvoteIcon.setTag("0");
                        }

                        // Type "-1" is sent both when setting and when clearing the dislike.
                        listener.onDownvoteClicked(commentId, jsonObject.getString("id"), "-1");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Both ids are needed so the listener can find the reply under its parent.
                        listener.onDeleteClicked(commentId, jsonObject.getString("id"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            holder.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Passes the reply's current text from the bound JSON for prefilling an
                        // editor.
                        listener.onEditCommentClicked(commentId, jsonObject.getString("id"), jsonObject.getString("comment"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            holder.reportButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Receives the whole reply object.
                    listener.onReportClicked(jsonObject);

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the top-level row layout; the views that do not apply to replies are hidden by
        // the holder and by the bind.
        View viewLayout = LayoutInflater.from(activity).inflate(R.layout.item_video_comments, parent, false);
        return new ViewHolder(viewLayout);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView commentsList;
        TextView viewReplies, reply;
        RelativeLayout replyLayout;
        ImageView sendButton, reportButton, deleteButton, editButton;
        EditText commentInput;

        private TextView tv_creator;
        SocialTextView commentText;
        ImageView profilePic;
        TextView upvotesText, downvotesText;
        ImageView upvoteIcon, downvoteIcon;


        public ViewHolder(View itemView) {
            super(itemView);
            try {
                commentsList = itemView.findViewById(R.id.rv_comments);
                // Hidden at creation and never given an adapter, so reply rows show no nested
                // list.
                commentsList.setVisibility(View.GONE);

                viewReplies = itemView.findViewById(R.id.tv_view_reply);
                reply = itemView.findViewById(R.id.tv_reply);
                replyLayout = itemView.findViewById(R.id.reply_layout);
                sendButton = itemView.findViewById(R.id.iv_send);
                commentInput = itemView.findViewById(R.id.et_comments);

                tv_creator = itemView.findViewById(R.id.tv_creator);
                commentText = itemView.findViewById(R.id.textView);
                profilePic = itemView.findViewById(R.id.iv_profile_pic);
                upvotesText = itemView.findViewById(R.id.tv_upvotes);
                downvotesText = itemView.findViewById(R.id.tv_downvotes);
                upvoteIcon = itemView.findViewById(R.id.iv_upvote);
                downvoteIcon = itemView.findViewById(R.id.iv_downvote);
                deleteButton = itemView.findViewById(R.id.btn_delete_post);
                editButton = itemView.findViewById(R.id.btn_edit_post);
                reportButton = itemView.findViewById(R.id.iv_report);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

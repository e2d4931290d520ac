/*
 * Binds a JSON array of top-level video comments to rows of the item_video_comments layout, one
 * row per array element. It shows the author, text, avatar and like count for each row, and marks
 * the current user's like or dislike from the "likes" and "dislikes" id arrays. The current user's
 * id is read from BMPrefs once, in the constructor. Comparing it with the row's "student_id" picks
 * the owner controls (edit, delete) or the viewer controls (vote, reply). Rows with a "children"
 * array get a nested VideoSubCommentsAdapter that shares the same listener, so one handler
 * receives actions from both levels. Button state is kept in view tags "0"/"1" between clicks, and
 * every action is passed to VideoCommentsAdapterListener with the comment id.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hendraanggrian.appcompat.widget.SocialTextView;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoCommentsAdapter extends RecyclerView.Adapter<VideoCommentsAdapter.ViewHolder> {

    /**
     * Comment objects read by position; every key read in onBindViewHolder must be present, or
     * binding of that row stops at the first missing key.
     */
    private final JSONArray myResult;
    private final Activity activity;
    String text = "";
    BMPrefs prefs;
    VideoCommentsAdapterListener listener;
    /**
     * Cached once at construction, so a later change to the stored id is not seen by this adapter.
     */
    int userId;

    public VideoCommentsAdapter(Activity activity, JSONArray jsonArray,VideoCommentsAdapterListener listener) {
        this.activity = activity;
        this.myResult = jsonArray;
        this.listener = listener;
        prefs = new BMPrefs(activity);
        userId = prefs.getID();
    }

    @Override
    public int getItemCount() {
        // A null array gives an empty list rather than a crash.
        return myResult != null ? myResult.length() : 0;
    }

    /**
     * Returns at once on a null context; otherwise toggles the soft keyboard with SHOW_FORCED
     * against the view's window token, and any failure (for example a null view) is only printed.
     */
    public void showKeyBoard(Context context, View view) {
        if (context == null) {
            return;
        }
        try {
            final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        try {
            // The whole bind runs inside one try, so a JSONException at any step leaves the
            // remaining views as a previous bind on this recycled holder set them.
            final JSONObject jsonObject = myResult.getJSONObject(position);

            // Rows without "children" get no reply adapter, and viewReplies is hidden for them.
            if (jsonObject.has("children")) {
                JSONArray eachCount = jsonObject.getJSONArray("children");

                // Passes this comment's id as the parent id, so every action inside the reply list
                // reports it as parentId and the reply's own id as commentId.
                VideoSubCommentsAdapter videoSubCommentsAdapter = new VideoSubCommentsAdapter(activity, String.valueOf(jsonObject.getLong("id")), eachCount, listener);
                holder.commentsList.setAdapter(videoSubCommentsAdapter);
                // Replies always start collapsed on bind, matching the viewReplies tag reset to
                // "0" further down.
                holder.commentsList.setVisibility(View.GONE);
                if (eachCount.length() > 0) {
                    holder.viewReplies.setVisibility(View.VISIBLE);
                } else {
                    holder.viewReplies.setVisibility(View.GONE);
                }
            } else {
                holder.commentsList.setAdapter(null);
                holder.commentsList.setVisibility(View.GONE);
                holder.viewReplies.setVisibility(View.GONE);
            }
            holder.tv_creator.setText(jsonObject.getString("username"));
            holder.commentText.setText(jsonObject.getString("comment"));

            /*Set Profile Pic*/
            if (!TextUtils.isEmpty(jsonObject.getString("profile_picture"))) {
                String profilePic = jsonObject.getString("profile_picture");
                // A value containing "user.svg" is treated as the default avatar, so the bundled
                // drawable is shown instead of loading it through Glide.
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

            // The owner of the comment gets edit and delete; other users get vote and reply
            // buttons.
            if (userId == jsonObject.getInt("student_id")) {
                holder.upvoteIcon.setVisibility(View.GONE);
                holder.upvotesText.setVisibility(View.VISIBLE);
                // For the owner the count is shown as text with a suffix, e.g. like_count 3 gives
                // "3 likes", and disabled because the vote icons are hidden.
                holder.upvotesText.setText(jsonObject.getInt("like_count") + " likes");
                holder.upvotesText.setEnabled(false);
                holder.downvoteIcon.setVisibility(View.GONE);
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


            // Both keys are required; a row without them throws here and keeps no vote
            // highlighting or click handlers from this bind.
            final JSONArray upvotesArray = jsonObject.getJSONArray("likes");
            final JSONArray downvotesArray = jsonObject.getJSONArray("dislikes");

            /*set by default unselected color*/
            holder.upvoteIcon.setImageResource(R.drawable.ic_up_votes);
            holder.downvoteIcon.setImageResource(R.drawable.ic_down_votes);
            holder.upvoteIcon.setTag("0");
            holder.downvoteIcon.setTag("0");

            // Scans every id; if the user's id is found, up is marked and down cleared.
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

            // Runs after the likes loop, so if the user's id is in both arrays the dislike wins:
            // likes [7], dislikes [7], userId 7 ends with up tag "0" and down tag "1".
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

            // Reset on every bind so a recycled holder that was expanded does not start in the
            // "hide" state while its list is GONE.
            holder.viewReplies.setTag("0");
            holder.viewReplies.setText(R.string.view_replies);
            holder.viewReplies.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow_grey, 0);

            /*when click on view replies, show or hide the replies list*/
            holder.viewReplies.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Tag "0" means collapsed: the click expands the list and flips the label
                        // and arrow; tag "1" collapses it again.
                        if (holder.viewReplies.getTag().toString().equalsIgnoreCase("0")) {
                            holder.commentsList.setVisibility(View.VISIBLE);
                            holder.viewReplies.setText(activity.getResources().getString(R.string.hide_replies));
                            holder.viewReplies.setTag("1");
                            holder.viewReplies.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up_arrow_grey, 0);
                        } else {
                            holder.commentsList.setVisibility(View.GONE);
                            holder.viewReplies.setText(activity.getResources().getString(R.string.view_replies));
                            holder.viewReplies.setTag("0");
                            holder.viewReplies.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow_grey, 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The reply box starts hidden on each bind so a box opened on a recycled row does not
            // carry over.
            holder.replyLayout.setVisibility(View.GONE);

            /*when click on reply button, show edittext and send button*/
            holder.reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        holder.replyLayout.setVisibility(View.VISIBLE);
                        // Clears any earlier draft before focusing the input.
                        holder.commentInput.setText("");
                        holder.commentInput.requestFocus();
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
                        // Only a zero-length text is rejected; whitespace-only text is still sent.
                        if (!holder.commentInput.getText().toString().isEmpty()) {
                            // The reply goes to the listener with this comment's id as parent; the
                            // box is cleared and hidden only after that call returns.
                            listener.onReplyCommentClicked(jsonObject.getString("id"), holder.commentInput.getText().toString());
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
                        // The count shown is derived from the bound JSON, not from the text:
                        // like_count 4 shows "5" when selecting and "4" when clearing, since
                        // jsonObject itself is never changed.
                        if (holder.upvoteIcon.getTag().toString().equalsIgnoreCase("0")) {
                            /*set selected color*/
                            holder.upvoteIcon.setImageResource(R.drawable.ic_up_votes_selected);
                            holder.downvoteIcon.setImageResource(R.drawable.ic_down_votes);
                            holder.upvoteIcon.setTag("1");
                            holder.upvotesText.setText(String.valueOf(jsonObject.getInt("like_count") + 1));
                        } else {
                            holder.upvoteIcon.setImageResource(R.drawable.ic_up_votes);
                            holder.downvoteIcon.setImageResource(R.drawable.ic_down_votes);
                            holder.upvoteIcon.setTag("0");
                            holder.upvotesText.setText(String.valueOf(jsonObject.getInt("like_count")));
                        }
                        // Liking always clears the dislike tag, whichever way the up icon was
                        // toggled.
                        holder.downvoteIcon.setTag("0");

                        // The same arguments, type "1" and an empty commentId for a top-level
                        // comment, are sent both when selecting and when clearing; a rebind
                        // recomputes the icons from the JSON arrays, not from these tags.
                        listener.onUpvoteClicked(jsonObject.getString("id"), "", "1");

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

                        // Same toggle as upvote, but the like count text is left unchanged.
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

                        // Type "-1" is sent for both selecting and clearing a dislike.
                        listener.onDownvoteClicked(jsonObject.getString("id"), "", "-1");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // An empty commentId marks the target as the top-level comment itself.
                        listener.onDeleteClicked(jsonObject.getString("id"), "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            holder.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Passes the current text from the bound JSON so the listener can prefill
                        // an editor.
                        listener.onEditCommentClicked(jsonObject.getString("id"), "", jsonObject.getString("comment"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            holder.reportButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Receives the whole comment object rather than its id.
                    listener.onReportClicked(jsonObject);

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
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
                // The nested reply list scrolls vertically inside the row.
                commentsList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                // Reply lists vary in length per row, so the nested list is not treated as fixed
                // size.
                commentsList.setHasFixedSize(false);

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

    /**
     * For a top-level comment parentId is its id and commentId is ""; for a reply parentId is the
     * top-level id and commentId is the reply's id. activityType is "1" for upvote and "-1" for
     * downvote.
     */
    public interface VideoCommentsAdapterListener {
        /*listener when click on reply button*/
        void onReplyCommentClicked(String parentId, String comment);

        /*Listener when click on Upvote*/
        void onUpvoteClicked(String parentId, String commentId, String activityType);

        /*Listener when click on Downvote*/
        void onDownvoteClicked(String parentId, String commentId, String activityType);

        /*Listener when click on Delete Button*/
        void onDeleteClicked(String parentId, String commentId);

        /*Listener when click on Edit Button*/
        void onEditCommentClicked(String parentId, String commentId, String comment);

        /*Listener when click on Report Button*/
        void onReportClicked(JSONObject object);
    }
}

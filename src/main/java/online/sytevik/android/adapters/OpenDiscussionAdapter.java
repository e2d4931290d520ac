/*
 * Shows either discussion categories or the threads inside one category in a RecyclerView, chosen
 * by the isThread flag passed to the constructor ("y", ignoring case, means threads). The same
 * flag picks the row layout in onCreateViewHolder, which views ViewHolder looks up, and which JSON
 * keys onBindViewHolder reads, so all three must agree. In category mode, showTopicIcons chooses
 * between static icons keyed by slug and looping Lottie animations keyed by row position. A row
 * tap hands the bound JsonObject and the thread flag to the OpenDiscussionListener.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;

public class OpenDiscussionAdapter extends RecyclerView.Adapter<OpenDiscussionAdapter.ViewHolder> {

    private final JsonArray myResult;
    private final OpenDiscussionListener openDiscussionListener;
    private final Activity activity;

    /**
     * Only "y", ignoring case, counts as yes; this default is replaced by the constructor
     * argument.
     */
    String showTopicIcons="n";

    /**
     * Both the adapter and the inner ViewHolder constructor read this flag, so it must not change
     * once rows exist, or the layouts and cached views would disagree.
     */
    String isThreadView ="n";

    /**
     * A null flag would throw at the first equalsIgnoreCase call, in onCreateViewHolder or
     * onBindViewHolder.
     */
    public OpenDiscussionAdapter(Activity activity, JsonArray myResult, OpenDiscussionListener openDiscussionListener, String isThread, String showTopicIcons) {
        this.activity = activity;
        this.myResult = myResult;
        this.openDiscussionListener= openDiscussionListener;
        this.isThreadView = isThread;
        this.showTopicIcons = showTopicIcons;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Thread mode inflates a layout in which ViewHolder expects ll_main_view, while category
        // mode expects the card main_view.
        if(isThreadView.equalsIgnoreCase("y")){
            View view = LayoutInflater.from(activity).inflate(R.layout.item_open_discussion_thread, parent, false);
            return new ViewHolder(view);
        }else{
            View view = LayoutInflater.from(activity).inflate(R.layout.item_open_discussion, parent, false);
            return new ViewHolder(view);
        }


    }

    @Override
    public int getItemCount() {
        return myResult !=null ? myResult.size():0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final View view;

        private TextView tv_category,tv_description,tv_thread_count_title,tv_thread_count,tv_post_count,tv_post_count_title;
        LinearLayout mainLayout;
        CardView mainCard;
        Drawable cardBackground;
        ImageView announcementIcon;
        View dividerLine;
        LinearLayout countsLayout;
        LottieAnimationView doubtAnimation;
        RoundedImageView profilePic;


        public ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            try {
                tv_category = view.findViewById(R.id.tv_category);
                tv_description = view.findViewById(R.id.tv_description);
                tv_thread_count_title = view.findViewById(R.id.tv_thread_count_title);
                tv_thread_count = view.findViewById(R.id.tv_thread_count);
                tv_post_count_title= view.findViewById(R.id.tv_post_count_title);
                tv_post_count = view.findViewById(R.id.tv_post_count);
                // Only one of mainLayout and mainCard is set, and the other stays null; every
                // mainCard use in onBindViewHolder sits in the category branch.
                if(isThreadView.equalsIgnoreCase("y")){
                    mainLayout = view.findViewById(R.id.ll_main_view);
                }else{
                    mainCard = view.findViewById(R.id.main_view);// This is the main parent view
                    // The card's original background is captured once per holder, so a recycled
                    // card that showed the announcement background can be restored in the category
                    // else branch.
                    cardBackground = mainCard.getBackground();
                }

                announcementIcon= view.findViewById(R.id.iv_announcement);
                dividerLine= view.findViewById(R.id.view_line);
                countsLayout = view.findViewById(R.id.ll_counts);
                doubtAnimation = view.findViewById(R.id.lottie_doubt);
                profilePic = view.findViewById(R.id.iv_profile_pic);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
     public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        try {

            JsonObject topic = myResult.get(position).getAsJsonObject();

          // Thread rows reuse the category row's text views: the description slot shows the
          // creator, the thread-count slot shows created_at, and the post count keeps its own
          // slot.
          if(isThreadView.equalsIgnoreCase("y")){
               holder.tv_category.setText(topic.get("title").getAsString());
                holder.tv_description.setText(topic.get("creator").getAsString());
                holder.tv_thread_count.setText(topic.get("created_at").getAsString());
                holder.tv_post_count.setText(topic.get("post_count").getAsString());
                holder.dividerLine.setVisibility(View.GONE);
                holder.announcementIcon.setVisibility(View.GONE);
                holder.tv_category.setTextColor(activity.getResources().getColor(R.color.textColor));
                holder.tv_thread_count_title.setVisibility(View.GONE);
               // The singular label is used only when post_count is exactly 1, so both 0 and 2
               // read Replies.
               holder.tv_post_count_title.setText(topic.get("post_count").getAsInt()==1?"Reply":"Replies");
               holder.profilePic.setImageResource(R.drawable.user_circle_solid);




            } else{
              holder.tv_category.setText(topic.get("category").getAsString());
                holder.tv_description.setText(topic.get("description").getAsString());
                holder.tv_thread_count.setText(topic.get("threads_count").getAsString());
                holder.tv_post_count.setText(topic.get("posts_count").getAsString());



                // The announcements category is matched by slug and gets its own background, white
                // text and no counts.
                if(topic.get("slug").getAsString().equalsIgnoreCase("sytevik-announcements")){

                    holder.mainCard.setBackgroundResource(R.drawable.announcement_background);
                    holder.dividerLine.setVisibility(View.GONE);
                    holder.tv_category.setTextColor(activity.getResources().getColor(R.color.white));
                    holder.tv_description.setTextColor(activity.getResources().getColor(R.color.white));
                    holder.tv_thread_count.setVisibility(View.GONE);
                    holder.tv_post_count.setVisibility(View.GONE);
                    holder.tv_thread_count_title.setVisibility(View.GONE);
                    holder.tv_post_count_title.setVisibility(View.GONE);
                    holder.countsLayout.setVisibility(View.GONE);


                }else {
                    // The captured background is restored first and then given the card colour.
                    // This branch then resets the text colours and visibilities that the
                    // announcement branch changes on a recycled holder.
                    holder.mainCard.setBackground(holder.cardBackground);
                    holder.mainCard.setCardBackgroundColor(activity.getResources().getColor(R.color.lightWhite));
                    holder.dividerLine.setVisibility(View.GONE);
                    holder.announcementIcon.setVisibility(View.GONE);
                    holder.tv_category.setTextColor(activity.getResources().getColor(R.color.dps_next_color));
                    holder.tv_description.setTextColor(activity.getResources().getColor(R.color.textColor));
                    holder.tv_thread_count.setVisibility(View.VISIBLE);
                    holder.tv_post_count.setVisibility(View.VISIBLE);
                    holder.tv_thread_count_title.setVisibility(View.VISIBLE);
                    holder.tv_post_count_title.setVisibility(View.VISIBLE);
                    holder.countsLayout.setVisibility(View.VISIBLE);
                    holder.doubtAnimation.setVisibility(View.VISIBLE);

                    // With icons on, the slug picks the icon and the animation is hidden; with
                    // icons off, the row position picks an animation and the icon is hidden.
                    if(showTopicIcons.equalsIgnoreCase("y")){
                        holder.announcementIcon.setVisibility(View.VISIBLE);
                        holder.doubtAnimation.setVisibility(View.GONE);

                        if(topic.get("slug").getAsString().equalsIgnoreCase("questions-and-answers")){
                            holder.mainCard.setCardBackgroundColor(activity.getResources().getColor(R.color.card3));
                            holder.announcementIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.question_doubts));
                        }else if(topic.get("slug").getAsString().equalsIgnoreCase("video-doubts")){
                            holder.mainCard.setCardBackgroundColor(activity.getResources().getColor(R.color.card3));
                            holder.announcementIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.video_doubts));
                        }else if(topic.get("slug").getAsString().equalsIgnoreCase("tips-and-tricks")){
                            holder.mainCard.setCardBackgroundColor(activity.getResources().getColor(R.color.card3));
                            holder.announcementIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.tips));
                        }else{
                            // An unknown slug gets only the card colour, and the icon view stays
                            // visible with whatever drawable it already holds.
                            holder.mainCard.setCardBackgroundColor(activity.getResources().getColor(R.color.card3));
                        }

                    }else{
                        holder.announcementIcon.setVisibility(View.GONE);
                        holder.doubtAnimation.setVisibility(View.VISIBLE);
                        // The animation depends on the row's index, not its data: positions 0 to 2
                        // each get their own animation, and position 3 and beyond share one, so
                        // reordering the array changes which animation a category shows.
                        if(position==0){
                            holder.mainCard.setCardBackgroundColor(activity.getResources().getColor(R.color.card3));
                            holder.doubtAnimation.setAnimation(R.raw.physics_doubt);

                        }else if(position==1){
                            holder.mainCard.setCardBackgroundColor(activity.getResources().getColor(R.color.card3));
                            holder.doubtAnimation.setAnimation(R.raw.chemistry_doubt);

                        }else if(position==2){
                            holder.mainCard.setCardBackgroundColor(activity.getResources().getColor(R.color.card3));
                            holder.doubtAnimation.setAnimation(R.raw.biology_doubt);

                        }else if(position==3){
                            holder.mainCard.setCardBackgroundColor(activity.getResources().getColor(R.color.card3));
                            holder.doubtAnimation.setAnimation(R.raw.other_doubt);


                        }else{
                            holder.mainCard.setCardBackgroundColor(activity.getResources().getColor(R.color.card3));
                            holder.doubtAnimation.setAnimation(R.raw.other_doubt);
                        }

                        // Playback starts on every bind, and the INFINITE repeat count makes it
                        // loop.
                        holder.doubtAnimation.playAnimation();
                        holder.doubtAnimation.setRepeatCount(LottieDrawable.INFINITE); }
                }
            }

            // The listener captures this bind's topic directly instead of using a tag; a row whose
            // keys fail to read reaches the outer catch before this line and gets no click
            // listener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        openDiscussionListener.onDiscussionItemClicked(topic,isThreadView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * isThreadView is passed back so the host can tell a category tap from a thread tap.
     */
    public interface OpenDiscussionListener {
        void onDiscussionItemClicked(JsonObject topic,String isThreadView);
    }

}

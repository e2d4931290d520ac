/*
 * Shows a history of push notifications held as PushBotsModel items, each row with a title, body,
 * relative time and image, and opens a screen chosen by the item's type when the row is tapped.
 * onCreateViewHolder inflates the row and NotificationsHistoryHolder caches its views;
 * onBindViewHolder fills them and installs the click listener. The type string, compared
 * case-insensitively, drives both the fallback icon and the target activity. The link field
 * carries the id or slug that the target screen needs. Every launched intent also carries the
 * notification's raw fields plus an isNotification flag of y.
 */
package online.sytevik.android.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;

import online.sytevik.android.R;
import online.sytevik.android.activities.CalendarActivity;
import online.sytevik.android.activities.DownloadsListActivity;
import online.sytevik.android.activities.DpsTestActivity;
import online.sytevik.android.activities.HomeActivity;
import online.sytevik.android.activities.InstructionsActivity;
import online.sytevik.android.activities.OpenDiscussionSingleThreadActivity;
import online.sytevik.android.activities.ProfileActivity;
import online.sytevik.android.activities.SingleBattalionCommandActivity;
import online.sytevik.android.activities.SingleDoubtActivity;
import online.sytevik.android.activities.SingleProblemDetailsActivity;
import online.sytevik.android.activities.TestToppersListActivity;
import online.sytevik.android.activities.VideoDetailActivity;
import online.sytevik.android.kotlin.activity.BMCoinsTransactionListActivity;
import online.sytevik.android.models.PushBotsModel;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationsHistoryHolder>
{

    /**
     * Held by reference, not copied; it must not be null, because getItemCount calls size on it
     * directly.
     */
    ArrayList<PushBotsModel> items;
    Context context;

    public NotificationAdapter(Context context, ArrayList<PushBotsModel> items)
    {
        this.items = items;
        this.context = context;
        Log.d("pushBotsModels", items + "");
    }


    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public void onBindViewHolder(NotificationsHistoryHolder holder, final int position)
    {
        // A failure anywhere in binding, for example a date that is not a number or a null type,
        // is caught and printed, so the views not yet set keep whatever the recycled holder showed
        // before.
        try
        {
            final PushBotsModel model = items.get(position);
            holder.title.setText(model.getTitle());
            holder.message.setText(model.getBody());
            // getDate must be epoch milliseconds as text; the span is measured from now with
            // minute resolution, so a date 90 seconds in the past reads as 1 minute ago.
            CharSequence timeSpanString = DateUtils.getRelativeTimeSpanString(Long.parseLong(model.getDate()), Calendar.getInstance().getTimeInMillis(), DateUtils.MINUTE_IN_MILLIS);
            holder.time.setText(timeSpanString.toString());
            // A non-empty image URL takes precedence; only when it is null or empty is an icon
            // chosen from the type.
            if (model.getImage() != null && !model.getImage().equalsIgnoreCase(""))
            {
                // fit() resizes the image to the ImageView's bounds; the user circle icon shows
                // while loading and when the load fails.
                Picasso.with(context).load(model.getImage()).fit().
                        placeholder(R.drawable.ic_user_circle_solid)
                        .error(R.drawable.ic_user_circle_solid)
                        .into(holder.image);
            }
            else
            {

                // Types test, result, points, rank and product get the same info icon as the final
                // else, which also catches problem, battalion_command, call and any unknown type.
                if (model.getType().equalsIgnoreCase("video"))
                {
                    holder.image.setImageResource(R.drawable.ic_help_my_account);
                }
                else if (model.getType().equalsIgnoreCase("dps"))
                {
                    holder.image.setImageResource(R.drawable.ic_notification_dps);
                }
                else if (model.getType().equalsIgnoreCase("download"))
                {
                    holder.image.setImageResource(R.drawable.ic_file_download_solid);
                }
                else if (model.getType().equalsIgnoreCase("test"))
                {
                    holder.image.setImageResource(R.drawable.ic_info_circle_solid);
                }
                else if (model.getType().equalsIgnoreCase("result"))
                {
                    holder.image.setImageResource(R.drawable.ic_info_circle_solid);
                }
                else if (model.getType().equalsIgnoreCase("points"))
                {
                    holder.image.setImageResource(R.drawable.ic_info_circle_solid);
                }
                else if (model.getType().equalsIgnoreCase("discussion"))
                {
                    holder.image.setImageResource(R.drawable.ic_users_solid);
                }
                else if (model.getType().equalsIgnoreCase("rank"))
                {
                    holder.image.setImageResource(R.drawable.ic_info_circle_solid);
                }
                else if (model.getType().equalsIgnoreCase("coins"))
                {
                    holder.image.setImageResource(R.drawable.ic_coins_solid);
                }
                else if (model.getType().equalsIgnoreCase("calendar"))
                {
                    holder.image.setImageResource(R.drawable.ic_calendar_alt_solid);
                }
                else if (model.getType().equalsIgnoreCase("doubt"))
                {
                    holder.image.setImageResource(R.drawable.ic_notification_doubt);
                }
                else if (model.getType().equalsIgnoreCase("product"))
                {
                    holder.image.setImageResource(R.drawable.ic_info_circle_solid);
                }

                else
                {
                    holder.image.setImageResource(R.drawable.ic_info_circle_solid);
                }
            }
            // The listener captures this row's model, so a recycled holder gets a new listener
            // bound to its new item.
            holder.mainView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try
                    {

                        // Each branch below assigns the intent, with call and any unmatched type
                        // going to HomeActivity, so the intent is never null once the chain
                        // finishes.
                        Intent intent = null;
                        if (model.getType().equalsIgnoreCase("video"))
                        {
                            intent = new Intent(context, VideoDetailActivity.class);
                            // For video, the link is passed as the video slug; download, coins,
                            // calendar, points and rank open their screens without any id.
                            intent.putExtra("video_slug", model.getLink());
                        }
                        else if (model.getType().equalsIgnoreCase("dps"))
                        {
                            intent = new Intent(context, DpsTestActivity.class);
                            intent.putExtra("id", model.getLink());
                            intent.putExtra("t_type", 3);
                        }
                        else if (model.getType().equalsIgnoreCase("download"))
                        {
                            intent = new Intent(context, DownloadsListActivity.class);
                        }
                        else if (model.getType().equalsIgnoreCase("discussion"))
                        {
                            intent = new Intent(context, OpenDiscussionSingleThreadActivity.class);
                            // Title and subject are sent empty; only the slug taken from the link
                            // identifies the thread.
                            intent.putExtra("title", "");
                            intent.putExtra("subject", "");
                            intent.putExtra("slug", model.getLink());
                        }
                        else if (model.getType().equalsIgnoreCase("problem"))
                        {
                            intent = new Intent(context, SingleProblemDetailsActivity.class);
                            // For problem, doubt and battalion_command the link must parse as an
                            // int; a link such as abc throws NumberFormatException, which the
                            // outer handler catches and prints, so the tap opens nothing.
                            intent.putExtra("problem_id", Integer.parseInt(model.getLink()));

                        }
                        else if (model.getType().equalsIgnoreCase("doubt"))
                        {
                            intent = new Intent(context, SingleDoubtActivity.class);
                            intent.putExtra("doubt_id", Integer.parseInt(model.getLink()));
                            // The doubt screen is always opened with status Answered, whatever the
                            // notification says.
                            intent.putExtra("status", "Answered");

                        }
                        else if (model.getType().equalsIgnoreCase("test"))
                        {
                            intent = new Intent(context, InstructionsActivity.class);
                            // Both test and result send the link as test_id, but open different
                            // screens: instructions for a test, toppers for a result.
                            intent.putExtra("test_id", model.getLink());
                        }

                        else if (model.getType().equalsIgnoreCase("result"))
                        {
                            intent = new Intent(context, TestToppersListActivity.class);
                            intent.putExtra("test_id", model.getLink());
                        }
                        else if (model.getType().equalsIgnoreCase("coins"))
                        {
                            intent = new Intent(context, BMCoinsTransactionListActivity.class);
                        }
                        else if (model.getType().equalsIgnoreCase("calendar"))
                        {
                            intent = new Intent(context, CalendarActivity.class);
                        }
                        else if (model.getType().equalsIgnoreCase("points") || model.getType().equalsIgnoreCase("rank"))
                        {
                            intent = new Intent(context, ProfileActivity.class);
                        }
                        else if (model.getType().equalsIgnoreCase("battalion_command"))
                        {
                            intent = new Intent(context, SingleBattalionCommandActivity.class);
                            intent.putExtra("command_id", Integer.parseInt(model.getLink()));
                        }
                        else if (model.getType().equalsIgnoreCase("call"))
                        {
                            intent = new Intent(context, HomeActivity.class);
                        }
                        else
                        {
                            intent = new Intent(context, HomeActivity.class);
                        }

                        // Set outside the inner try, so this flag is present even if copying the
                        // other fields fails.
                        intent.putExtra("isNotification", "y");

                        // If one of these getters throws, the extras after it are skipped but the
                        // activity is still started with what was copied.
                        try
                        {
                            // The type extra repeats the string used to pick the target, so the
                            // opened screen can see which notification kind led there.
                            intent.putExtra("notification_type", model.getNotification_type());
                            intent.putExtra("topic", model.getTopic());
                            intent.putExtra("title", model.getTitle());
                            intent.putExtra("body", model.getBody());
                            intent.putExtra("type", model.getType());
                            intent.putExtra("image", model.getImage());
                            intent.putExtra("link", model.getLink());

                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        context.startActivity(intent);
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
    public NotificationsHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflated with the parent's context and attachToRoot false, since RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_notification_item, parent, false);
        return new NotificationsHistoryHolder(view);
    }

    /**
     * Static, so it holds no reference to the adapter; it only caches the row views found by id,
     * and a field stays null if its id is absent.
     */
    public static class NotificationsHistoryHolder extends RecyclerView.ViewHolder
    {
        TextView title, message, time;
        ImageView image;
        RelativeLayout mainView;

        public NotificationsHistoryHolder(View itemView)
        {
            super(itemView);
            try
            {
                title = itemView.findViewById(R.id.itemTitle);
                message = itemView.findViewById(R.id.itemMessage);
                time = itemView.findViewById(R.id.itemTime);
                image = itemView.findViewById(R.id.notificationImage);
                mainView = itemView.findViewById(R.id.main_view);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }
    }
}

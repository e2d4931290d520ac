/*
 * Renders a JSON array of problem records as a RecyclerView list, one row per JSON object, showing
 * its problem ID, student name, problem text and an optional profile picture loaded with Picasso.
 * onCreateViewHolder inflates the row layout, and ViewHolder looks up its views once.
 * onBindViewHolder then reads the object at each position and fills those views. Taps are not
 * handled here: the whole row and the reply view each pass that row's JsonObject to the
 * NewProblemsListener given by the caller.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;

public class NewProblemsAdapter extends RecyclerView.Adapter<NewProblemsAdapter.ViewHolder>
{
    private final Activity activity;
    /**
     * Each element must be a JSON object with string values under problem_id, student_name and
     * problem; a null array gives an empty list rather than a crash.
     */
    private final JsonArray myResult;
    NewProblemsListener listener;

    public NewProblemsAdapter(Activity activity, JsonArray myResult, NewProblemsListener listener)
    {
        this.activity = activity;
        this.myResult = myResult;
        this.listener = listener;
    }

    @Override
    public int getItemCount()
    {
        return myResult != null ? myResult.size() : 0;
    }

    @Override
    public void onBindViewHolder(NewProblemsAdapter.ViewHolder holder, int position)
    {
        // A failure while binding, such as a missing key, an element that is not an object or a
        // JSON null read with getAsString, is caught and printed, and any view not yet set keeps
        // what the recycled holder showed before.
        try
        {
            JsonElement element = myResult.get(position);
            JsonObject object = element.getAsJsonObject();

            try
            {
                // The view is shown only when the key is present and not JSON null; otherwise it
                // is hidden and reset.
                if (object.has("student_pic") && !object.get("student_pic").isJsonNull())
                {
                    holder.profilePic.setVisibility(View.VISIBLE);

                    // The same drawable serves as placeholder while loading and as error image;
                    // fit() scales the picture to the view's measured size.
                    Picasso.with(activity)
                            .load(object.get("student_pic").isJsonNull() ? "" : object.get("student_pic").getAsString())
                            .fit()
                            .placeholder(R.drawable.user_circle_solid)
                            .error(R.drawable.user_circle_solid)
                            .into(holder.profilePic);
                }
                else
                {
                    // The drawable is reset as well as hidden because holders are recycled and may
                    // still carry another student's picture.
                    holder.profilePic.setVisibility(View.GONE);
                    holder.profilePic.setImageResource(R.drawable.user_circle_solid);

                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            // For example, a problem_id of 42 is shown on two lines: Problem ID, then 42.
            holder.idText.setText("Problem ID\n" + object.get("problem_id").getAsString());
            holder.tv_name.setText(object.get("student_name").getAsString());
            holder.tv_problem.setText(object.get("problem").getAsString());

            // Both listeners capture this position's object, so rebinding a recycled holder
            // replaces them with listeners for the new row's data.
            holder.replyButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    try
                    {
                        listener.onReplyProblemsItemClicked(object);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        listener.onNewProblemsItemClicked(object);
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
    public NewProblemsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_new_problems, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Caches the row's views so binding does not search the layout each time; a field stays null
     * if its id is absent from item_new_problems.
     */
    class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView idText, replyButton;
        private TextView tv_name, tv_problem;
        RoundedImageView profilePic;


        public ViewHolder(View itemView)
        {
            super(itemView);

            try
            {
                idText = itemView.findViewById(R.id.tv_id);
                replyButton = itemView.findViewById(R.id.tv_reply);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_problem = itemView.findViewById(R.id.tv_problem);
                profilePic = itemView.findViewById(R.id.iv_profile_pic);

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Implemented by the screen hosting the list; both methods receive the raw JsonObject bound to
     * the tapped row.
     */
    public interface NewProblemsListener
    {
        public void onNewProblemsItemClicked(JsonObject object);

        public void onReplyProblemsItemClicked(JsonObject object);
    }
}

/*
 * Binds a JSON array of on-demand tests to RecyclerView rows, one row per array element. Each row
 * shows the title, duration, question count, a free or paid badge, the completed-test count and a
 * thumbnail loaded by Picasso. onCreateViewHolder inflates the row layout, and ViewHolder caches
 * its views. onBindViewHolder fills those views from the element at the position and stores that
 * JsonObject as the row's tag. The click handler reads the tag back and hands it to the
 * OnDemandTestItemClickListener given to the constructor.
 */
package online.sytevik.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import online.sytevik.android.R;
import online.sytevik.android.customview.ResizableImageView;
import online.sytevik.android.helper.BMPrefs;

public class OnDemandTestListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private OnDemandTestItemClickListener onDemandTestItemClickListener;
    private JsonArray list;

    BMPrefs prefs;

    /**
     * The array is kept by reference, so later changes to it appear only when the caller notifies
     * the adapter; an exception here is printed, and fields assigned after it stay null.
     */
    public OnDemandTestListAdapter(Context context, JsonArray list, OnDemandTestItemClickListener listListener) {
        try {
            this.onDemandTestItemClickListener = listListener;
            this.list = list;
            this.context = context;
            prefs = new BMPrefs(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null array gives zero rows instead of throwing.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // Each key is read with getAsString or getAsInt, so a missing or null key throws; the
            // catch below then stops binding the rest of this row, including its click listener.
            JsonObject obj = list.get(position).getAsJsonObject();
            String title = obj.get("title").getAsString();
            ((ViewHolder) holder).tv_topic_name.setText(title);
            String time = obj.get("time").getAsString();
            ((ViewHolder) holder).tv_time.setText(time+" mins");
            String questionCount = obj.get("question_count").getAsString();
            ((ViewHolder) holder).tv_questions.setText(questionCount+" questions");
            String status = obj.get("status").getAsString();
            // The match ignores case, so "Free" and "FREE" both get the green badge; any status
            // other than free or paid leaves the badge as it is.
            if (status.equalsIgnoreCase("free")) {
                ((ViewHolder) holder).tv_fee_type.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_green));
                ((ViewHolder) holder).tv_fee_type.setText(context.getResources().getString(R.string.free));
            } else if (status.equalsIgnoreCase("paid")) {
                ((ViewHolder) holder).tv_fee_type.setBackground(context.getResources().getDrawable(R.drawable.button_gradient_gold));
                ((ViewHolder) holder).tv_fee_type.setText(context.getResources().getString(R.string.paid));
            }
            ((ViewHolder) holder).tvTestCount.setText("You have completed "+obj.get("test_count").getAsInt()+" test in this topic.");
            // The stored path has each backslash turned into a forward slash before it is appended
            // to the storage base, so images\topic.png loads as images/topic.png. The regex
            // matches one literal backslash, and fit() scales the image to the view's bounds.
            String thumbnail = "https://storage.googleapis.com/sytevik_v3/"+obj.get("thumbnail").getAsString().replaceAll("\\\\","/");
            Picasso.with(context).load(thumbnail).fit().into(((ViewHolder) holder).img_topic_thumbnail);

            // The row is tagged with its own JsonObject so one listener can read the current item
            // at click time; a recycled row gets a new tag when it is rebound.
            holder.itemView.setTag(obj);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        JsonObject obj = (JsonObject) v.getTag();
                        onDemandTestItemClickListener.onTestItemClicked(obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // applies its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_on_demand_test_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Views are looked up once per inflated row, so binding only sets values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final View view;
        private TextView tv_fee_type,tv_topic_name,tv_questions,tv_time,tvTestCount;
        private ResizableImageView img_topic_thumbnail;


        public ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            try {
               img_topic_thumbnail = view.findViewById(R.id.img_topic_thumbnail);
               tv_topic_name = view.findViewById(R.id.tv_topic_name);
               tv_fee_type = view.findViewById(R.id.tv_fee_type);
               tv_questions = view.findViewById(R.id.tv_questions);
               tv_time = view.findViewById(R.id.tv_time);
               tvTestCount = view.findViewById(R.id.tvTestCount);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The host implements this to react to a tapped test, and it receives that row's whole JSON
     * element.
     */
    public interface OnDemandTestItemClickListener{
        void onTestItemClicked(JsonObject jsonObject);
    }
}

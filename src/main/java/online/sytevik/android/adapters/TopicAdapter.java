/*
 * Shows topics from a JSON array with a title, a colored subject label and a thumbnail, and opens
 * SingleTopicActivity for the tapped topic. sort builds a reordered copy by name or date and swaps
 * it in for the shown array. The Filterable filter narrows the rows with a two-word subject and
 * standard query. The filter takes a snapshot of the rows present on its first run and builds
 * every result from that snapshot. Because sort and filter both replace eventArrayList, whichever
 * runs first decides the order the snapshot keeps.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import online.sytevik.android.R;
import online.sytevik.android.activities.SingleTopicActivity;
import online.sytevik.android.helper.CommonUtility;

public class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * The rows currently shown; sort and the published filter results replace this array rather
     * than editing it.
     */
    private JsonArray eventArrayList;
    private final Activity activity;


    public TopicAdapter(Activity activity, JsonArray myResult) {

        this.activity = activity;
        this.eventArrayList = myResult;


    }

    @Override
    public Filter getFilter() {
        try {
            // Created once and reused, so every call shares the same filter and, through it, the
            // same snapshot.
            if (mFilter == null) {
                mFilter = new SimpleFilter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mFilter;
    }

    /**
     * Orders objects by the sort string given at construction: the Name orders compare name, and
     * the Date orders compare created_at parsed with the yyyy-MM-dd hh:mm:ss pattern.
     */
    class CustomComparator implements Comparator<JsonObject> {
        String sortOrder;

        CustomComparator(String param) {
            this.sortOrder = param;
        }

        @Override
        public int compare(JsonObject o1, JsonObject o2) {
            try {
                if ("Name Asc".equals(sortOrder)) {
                    // String.compareTo is case-sensitive and compares character codes, so Zeta
                    // sorts before alpha.
                    return o1.get("name").getAsString().compareTo(o2.get("name").getAsString());
                } else if ("Name Desc".equals(sortOrder)) {
                    return o2.get("name").getAsString().compareTo(o1.get("name").getAsString());
                } else if ("Date Asc".equals(sortOrder)) {
                    return CommonUtility.stringToDate(o1.get("created_at").getAsString(), "yyyy-MM-dd hh:mm:ss").compareTo(CommonUtility.stringToDate(o2.get("created_at").getAsString(), "yyyy-MM-dd hh:mm:ss"));
                } else if ("Date Desc".equals(sortOrder)) {
                    Date date1 = CommonUtility.stringToDate(o1.get("created_at").getAsString(), "yyyy-MM-dd hh:mm:ss");
                    Date date2 = CommonUtility.stringToDate(o2.get("created_at").getAsString(), "yyyy-MM-dd hh:mm:ss");
                    return date2.compareTo(date1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any other sort string, or an exception such as a missing key, gives 1 for the pair.
            return 1;
        }
    }

    /**
     * JsonArray is not a java.util.List, so the elements are copied into a list, sorted, and put
     * into a new JsonArray that replaces the shown one before the redraw.
     */
    public void sort(String myParam) {
        try {

            ArrayList<JsonObject> datalist = new ArrayList<>();
            for (JsonElement jsonElement : eventArrayList) {
                // A non-object element throws here, and the catch leaves the current order
                // unchanged because the swap below is never reached.
                datalist.add(jsonElement.getAsJsonObject());
            }

            Collections.sort(datalist, new CustomComparator(myParam));


            JsonArray jsonArray = new JsonArray();
            for (JsonObject jsonObjectDataList : datalist) {
                jsonArray.add(jsonObjectDataList);
            }
            //replace the eventArrayList with sorted array

            eventArrayList = jsonArray;
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(activity).inflate(R.layout.topic_item, parent, false);
        return new TopicViewHolder(view);
    }


    /**
     * Created lazily by getFilter.
     */
    private TopicAdapter.SimpleFilter mFilter;

    // Copy of the original data, taken the first time the filter runs.
    // eventArrayList then only holds the filtered values.
    private JsonArray mUnfilteredData;

    // Query is "<subject> <standard>", e.g. "physics 11th"
    private class SimpleFilter extends Filter {

        /**
         * Under Filter's contract this runs on a worker thread, while publishResults runs on the
         * main thread.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();

            try {
                // The snapshot copies whatever eventArrayList holds at that moment, including the
                // order from any earlier sort.
                if (mUnfilteredData == null) {
                    mUnfilteredData = new JsonArray();
                    mUnfilteredData.addAll(eventArrayList);
                }
                JsonArray newEventArrayList = new JsonArray();
                // A null or empty query restores the full snapshot and undoes any narrowing.
                if (constraint == null || constraint.length() == 0) {

                    results.values = mUnfilteredData;
                    results.count = mUnfilteredData.size();

                } else {
                    String filterString = constraint.toString().toLowerCase();
                    // Only the first two words are read. A one-word query throws on the second
                    // index, the catch leaves results empty, and publishing then shows no rows
                    // with the No result toast.
                    String[] queryArray = filterString.split(" ");

                    for (JsonElement s : mUnfilteredData) {
                        JsonObject jsonObject = s.getAsJsonObject();
                        boolean subjectFlag = false;
                        boolean standardFlag = false;
                        // The first word passes every row when it is all or contains select;
                        // otherwise it must equal the row's subject ignoring case, so physics
                        // matches Physics.
                        if (queryArray[0].equalsIgnoreCase("All") || queryArray[0].contains("select") || queryArray[0].equalsIgnoreCase(jsonObject.get("subject").getAsString().toLowerCase())) {
                            subjectFlag = true;
                        }
                        // The second word passes every row when it is both or contains select;
                        // 11th and 12th keep only rows whose standard is the string 11 or 12.
                        if (queryArray[1].equalsIgnoreCase("Both") || queryArray[1].contains("select") || (queryArray[1].equalsIgnoreCase("11th") && "11".equalsIgnoreCase(jsonObject.get("standard").getAsString())) || (queryArray[1].equalsIgnoreCase("12th") && "12".equalsIgnoreCase(jsonObject.get("standard").getAsString()))) {
                            standardFlag = true;
                        }

                        // Example: physics 12th keeps a Physics row with standard 12 and drops a
                        // Physics row with standard 11.
                        if (standardFlag && subjectFlag) {
                            newEventArrayList.add(jsonObject);
                        }
                    }

                    results.values = newEventArrayList;
                    results.count = newEventArrayList.size();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            try {

                // The result array becomes the shown array; for an empty query this is the
                // snapshot object itself.
                eventArrayList = (JsonArray) results.values;

                if (results.count == 0) {
                    Toast.makeText(activity, "No result", Toast.LENGTH_SHORT).show();
                }
                notifyDataSetChanged();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Looks up the row's image and its two text views once per inflated view.
     */
    class TopicViewHolder extends RecyclerView.ViewHolder {
        private final View view;
        private ImageView imageView;
        private TextView txt_topic_name;
        private TextView txt_subject;


        public TopicViewHolder(final View itemView) {
            super(itemView);
            view = itemView;
            try {
                imageView = (ImageView) itemView.findViewById(R.id.img_drawable);
                txt_topic_name = (TextView) itemView.findViewById(R.id.txt_topic_name);
                txt_subject = (TextView) itemView.findViewById(R.id.txt_subject);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            final JsonObject jsonObject = eventArrayList.get(position).getAsJsonObject();
            // Each field is optional here; a missing title, subject or thumbnail leaves that view
            // as its layout or its previous row left it.
            if (jsonObject.has("title")) {
                String topic_name = jsonObject.get("title").getAsString();

                ((TopicViewHolder) holder).txt_topic_name.setText(topic_name);
            }


            if (jsonObject.has("subject")) {
                String item_subject = jsonObject.get("subject").getAsString();

                ((TopicViewHolder) holder).txt_subject.setText(item_subject);

                // An exact, case-sensitive match picks the label background, and unlisted subjects
                // get the generic gradient.
                switch (item_subject) {
                    case "Physics":
                        ((TopicViewHolder) holder).txt_subject.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient));
                        break;
                    case "Chemistry":
                        ((TopicViewHolder) holder).txt_subject.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient_green));
                        break;
                    case "Biology":
                        ((TopicViewHolder) holder).txt_subject.setBackground(activity.getResources().getDrawable(R.drawable.button_orange_gradient));
                        break;
                    default:
                        ((TopicViewHolder) holder).txt_subject.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient_other));
                        break;
                }


            }


            // The thumbnail path is joined to the base URL unchanged, and fit() makes Picasso
            // scale the image to the view's size.
            if (jsonObject.has("thumbnail")) {
                String thumbnail = jsonObject.get("thumbnail").getAsString();
                String baseUrl = "https://storage.example/media_v3/";
                String imgUrl = baseUrl + thumbnail;
                Picasso.with(activity).load(imgUrl).fit().into(((TopicViewHolder) holder).imageView);
            }

            // The tag carries the bound object, so the click reads this row's current item.
            holder.itemView.setTag(jsonObject);


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        JsonObject topic = (JsonObject) v.getTag();

                        // A missing title or slug throws before startActivity, so the tap opens
                        // nothing and the exception is caught.
                        Intent i = new Intent(activity, SingleTopicActivity.class);
                        i.putExtra("topicName", topic.get("title").getAsString());
                        i.putExtra("slug", topic.get("slug").getAsString());
                        activity.startActivity(i);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return (null != eventArrayList ? eventArrayList.size() : 0);
    }

    /**
     * Every row uses one layout, which is why onBindViewHolder casts to TopicViewHolder without
     * checking.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }


}

/*
 * Feeds a calendar list built on StickHeaderRecyclerView, which supplies row data through
 * getItemData and getHeaderData and draws a pinned header. Rows are either header rows showing a
 * header name, or day rows showing a date, a day label and a nested vertical list of that day's
 * events read from the row's JSON. Each event row shows timings, type and title and can tint its
 * card. When tapped, an event row hands its event JSON to the CalendarEventClickListener passed to
 * the constructor. The night-mode preference changes only the pinned header's background.
 */
package online.sytevik.android.stickyheaderviews;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.models.CalendarModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class CalendarAdapter extends StickHeaderRecyclerView<CustomerData, HeaderDataImpl> {
    BMPrefs prefs;
    /**
     * Receives the event JSON when a row in any nested event list is tapped.
     */
    CalendarEventClickListener clickListener;
    /**
     * Also serves as the Activity for nested event lists. EventAdapter casts it, so a non-Activity
     * context throws inside bindChildData, which prints the error and leaves that row without a
     * new events adapter.
     */
    private final Context context;
    private List<CalendarModel> listDataHeader;
    private HashMap<CalendarModel, List<JSONObject>> listDataChild;

    public CalendarAdapter(Context context, CalendarEventClickListener clickListener) {
        this.context = context;
        prefs = new BMPrefs(this.context);
        this.clickListener = clickListener;
    }

    /**
     * Binds the pinned header view that the base class draws over the list, as opposed to the
     * header rows bound by HeaderViewHolder. In night mode the gradient replaces the background.
     * There is no else branch, so day mode keeps whatever background the view already has.
     */
    @Override
    public void bindHeaderData(View header, int headerPosition) {
        try {
            RelativeLayout bg_header = header.findViewById(R.id.bg_header);
            if (prefs.getNightMode()) {
                bg_header.setBackground(context.getResources().getDrawable(R.drawable.button_gradient));
            }
            TextView tvHeader = header.findViewById(R.id.tvHeader);
            HeaderData headerData = getHeaderData(headerPosition);
            tvHeader.setText(headerData.getHeaderName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Dispatches on the holder's class, which onCreateViewHolder chose from the view type.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bindChildData(position);
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bindHeader(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 1 is a header row, everything else is a child row
        if (viewType != 1) {
            View child = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_child_calendar, parent, false);
            return new ViewHolder(child);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_header_calendar, parent, false);
        return new HeaderViewHolder(view);
    }

    public void setHeaderList(List<CalendarModel> listDataHeader) {
        this.listDataHeader = listDataHeader;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView dateView, dayView;
        RecyclerView eventsList;

        ViewHolder(View itemView) {
            super(itemView);

            try {
                dayView = itemView.findViewById(R.id.tv_day);
                dateView = itemView.findViewById(R.id.tv_date);
                eventsList = itemView.findViewById(R.id.rv_events);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Gives the nested list a fresh layout manager and EventAdapter on every successful bind,
         * so a recycled row does not keep the previous row's events.
         */
        void bindChildData(int position) {
            try {
                CustomerData customerData = getItemData(position);
                DividerItemDecoration itemDecoration1 = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
                itemDecoration1.setDrawable(ContextCompat.getDrawable(context, R.drawable.recycler_divider));
                DividerItemDecoration itemDecoration2 = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
                eventsList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                eventsList.setHasFixedSize(false);

                JSONObject childData = customerData.getChildData();

                // The child JSON needs string date and day values and an events array. A missing
                // key throws and the error is printed. Fields set before the failure keep their
                // new text, while later ones keep what the recycled view last showed.
                dateView.setText(childData.getString("date"));
                dayView.setText(childData.getString("day"));
                EventAdapter eventAdapter = new EventAdapter(context, childData.getJSONArray("events"));
                eventsList.setAdapter(eventAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface CalendarEventClickListener {
        void onEventClicked(JSONObject e);

    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView headerText;

        HeaderViewHolder(View itemView) {
            super(itemView);

            try {
                headerText = itemView.findViewById(R.id.tvHeader);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * position is the adapter position of this header row, passed straight to the base class
         * lookup.
         */
        void bindHeader(int position) {

            try {
                HeaderData headerData = getHeaderData(position);
                headerText.setText(headerData.getHeaderName());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private class EventAdapter extends RecyclerView.Adapter<EventAdapter.ViewHolder> {
        private final Activity activity;
        JSONArray events;

        EventAdapter(Context context, JSONArray events) {
            activity = (Activity) context;
            this.events = events;
        }


        @Override
        public int getItemCount() {
            // A null events array shows an empty list instead of failing.
            return events != null ? events.length() : 0;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            try {
                JSONObject itemData = events.getJSONObject(position);
                // get throws on a missing key, which skips the rest of this row, including the
                // click listener set below.
                holder.tv_timings.setText(itemData.get("timings").toString());
                holder.tv_type.setText(itemData.get("type").toString());
                holder.tv_title.setText(itemData.get("title").toString());
                // A JSON null or the text null leaves the card color unchanged, so a recycled card
                // keeps its last color. Any other value goes to Color.parseColor, for example
                // #FF5722, and a value it cannot parse throws before the tag and click listener
                // are set.
                if (!itemData.get("background").toString().equalsIgnoreCase("null")) {
                    holder.cardView.setCardBackgroundColor(Color.parseColor(itemData.get("background").toString()));
                }
                // The tag carries this row's event, so the listener reads the current data from
                // the clicked view instead of holding a position.
                holder.itemView.setTag(itemData);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            JSONObject jsonObject = (JSONObject) view.getTag();
                            CalendarAdapter.this.clickListener.onEventClicked(jsonObject);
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
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates from the stored Activity rather than from the parent's context.
            final View view = LayoutInflater.from(activity).inflate(R.layout.item_calendar_events, parent, false);
            return new ViewHolder(view);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private final View view;
            private TextView tv_type;
            private TextView tv_title;
            private TextView tv_timings;
            CardView cardView;

            public ViewHolder(View itemView) {
                super(itemView);
                this.view = itemView;
                try {
                    tv_type = view.findViewById(R.id.tv_type);
                    tv_title = view.findViewById(R.id.tv_title);
                    tv_timings = view.findViewById(R.id.tv_timings);
                    // The main_view view must be a CardView to match the field's type.
                    cardView = view.findViewById(R.id.main_view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

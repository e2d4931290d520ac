/*
 * Feeds a Spinner from an array of Gson objects, showing each object's title field in the
 * sub_topic_item layout. getView and getDropDownView build their rows the same way. getItem and
 * getCount read the array passed to the constructor, so each position maps directly onto that
 * array.
 */
package online.sytevik.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.gson.JsonObject;

import online.sytevik.android.R;

public class SpinnerAdapter extends ArrayAdapter<JsonObject> {
    // Your sent context
    private final Context context;
    // Your custom values for the spinner
    private final JsonObject[] values;

    public SpinnerAdapter(Context context, int textViewResourceId,
                          JsonObject[] objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.values = objects;
    }

    @Override
    public int getCount() {
        // Counts the array kept by this class rather than the ArrayAdapter's own list.
        return values.length;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            // A fresh row is inflated on every call; the convertView passed in is not reused.
            convertView = inflater.inflate(R.layout.sub_topic_item, null);

            TextView label = (TextView) convertView.findViewById(R.id.txt_sub_topic);
            label.setText(values[position].get("title").getAsString());

            // Only the TextView is returned, not the inflated root. After a failure, the method
            // returns whatever convertView holds at that point.
            return label;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.sub_topic_item, null);

            TextView label = (TextView) convertView.findViewById(R.id.txt_sub_topic);
            label.setText(values[position].get("title").getAsString());


            return label;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    @Override
    public JsonObject getItem(int position) {
        return values[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }


}

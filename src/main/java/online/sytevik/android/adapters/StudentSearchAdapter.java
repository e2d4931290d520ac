/*
 * Supplies rows for a student search list from a list of Gson objects, each row showing the
 * student's name and profile picture. getCount and getItem read the list passed to the
 * constructor. getView reuses a recycled row when one is given and inflates the constructor's
 * layout only otherwise.
 */
package online.sytevik.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.util.List;

import online.sytevik.android.R;
import online.sytevik.android.customview.RoundedImageView;

public class StudentSearchAdapter extends ArrayAdapter {

    private final int itemLayout;
    private final Context mContext;
    private final List<JsonObject> dataList;

    public StudentSearchAdapter(@NonNull Context context, int resource, @NonNull List<JsonObject> dataList) {
        super(context, resource, dataList);
        this.dataList = dataList;
        this.mContext = context;
        this.itemLayout = resource;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public JsonObject getItem(int position) {
        return dataList.get(position);
    }

    @NonNull
    @Override
    public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.tv_student_name);
        RoundedImageView imageView = convertView.findViewById(R.id.iv_profile_pic);

        ImageView removeButton = convertView.findViewById(R.id.iv_remove);
        // The row layout includes a remove button, which search results hide on every call.
        removeButton.setVisibility(View.GONE);


        JsonObject student = getItem(position);

        // Cancelling first stops a load started for the view's previous student from overwriting
        // this one.
        Picasso.with(mContext).cancelRequest(imageView);
        // A missing, null or empty picture, or one naming user.svg, gets the local avatar. Only
        // other URLs are loaded, with the same avatar as placeholder and error image.
        if (student.has("student_profile_pic")) {
            if (!student.get("student_profile_pic").isJsonNull()) {
                String url = student.get("student_profile_pic").getAsString();
                if (url.contains("user.svg") || url.isEmpty()) {
                    imageView.setImageResource(R.drawable.user_circle_solid);
                } else {
                    Picasso.with(mContext)
                            .load(url)
                            .fit()
                            .placeholder(R.drawable.user_circle_solid)
                            .error(R.drawable.user_circle_solid)
                            .into(imageView);
                }
            } else {
                imageView.setImageResource(R.drawable.user_circle_solid);
            }
        } else {
            imageView.setImageResource(R.drawable.user_circle_solid);
        }
        // student_name must be present: Gson's get returns null for a missing key, and this call
        // then throws.
        textView.setText(student.get("student_name").getAsString());

        return convertView;
    }
}

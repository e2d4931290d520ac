/*
 * Shows one pager page for each entry in the image list. Each page is a view_item layout whose
 * ImageView shows either a bitmap read through the content resolver, for offline entries, or an
 * image that Glide loads from the entry's download link. Pages are added to the container when
 * created and removed when destroyed, and each page view also serves as the pager's key object.
 */
package online.sytevik.android;

import android.content.Context;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import online.sytevik.android.models.MyNotesImageModel;

public class ViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    private ArrayList<MyNotesImageModel> imageList;

    public ViewPagerAdapter(Context mContext, ArrayList<MyNotesImageModel> imageList) {
        this.mContext = mContext;
        this.imageList = imageList;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // Inflating with attachToRoot false leaves the attaching to addView below, so the layout
        // joins the container exactly once.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.view_item, container, false);

        ImageView ivNotes = layout.findViewById(R.id.ivNotes);

        // A failure to read or load the image is only printed; the page is still added and
        // returned with an empty image view.
        try {
            if (imageList.get(position).isOffline()) {
                ivNotes.setImageBitmap(MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), imageList.get(position).getImageUri()));
            } else {
                Glide.with(mContext).load(imageList.get(position).getDownload_link()).into(ivNotes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        container.addView(layout);

        return layout;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This matches because instantiateItem returns the inflated layout itself as the key
        // object.
        return view == object;
    }
}

/*
 * Lists study materials from an org.json JSONArray and gates access by subscription tier. Each
 * bind sets the title, picks an icon, background and label from usable_type, loads a thumbnail
 * with Picasso and computes a locked flag from the row's "exclusive" value and the subscription
 * type read from BMPrefs in the constructor. A tap either reports the material to
 * MaterialsListener or shows a toast naming the package needed. LoadBackground is a separate
 * AsyncTask that downloads an image from a URL and sets it as a layout's background.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;

import org.json.JSONArray;
import org.json.JSONObject;

public class MaterialsAdapter extends RecyclerView.Adapter<MaterialsAdapter.ViewHolder> {

    private final JSONArray myResult;
    private final Activity activity;
    MaterialsListener listener;
    String subscriptionType;
    BMPrefs prefs;

    public MaterialsAdapter(Activity activity, JSONArray myResult, MaterialsListener listener) {
        this.activity = activity;
        this.myResult = myResult;
        this.listener = listener;

        // Unlike the per-bind code, this preference read has no try block, so an exception here
        // reaches whoever constructs the adapter.
        prefs = new BMPrefs(activity);

        subscriptionType = prefs.getBmSubscriptionType();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.item_materials, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        // org.json arrays report size through length(); null means an empty list.
        return myResult != null ? myResult.length() : 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            // getJSONObject throws when the entry is not an object; the outer catch then logs it
            // and leaves the row unbound.
            final JSONObject data = this.myResult.getJSONObject(position);
            holder.tv_title.setText(data.optString("title", ""));

            // Matching ignores case; only audiobook, download, booklet and dps change the icon,
            // background and label.
            final String typeText = data.optString("usable_type", "");
            if (typeText.equalsIgnoreCase("audiobook")) {
                holder.typeIcon.setImageResource(R.drawable.ic_audiobook);
                holder.mainLayout.setBackground(activity.getResources().getDrawable(R.drawable.audiobooks));
                holder.tv_type.setText("Audiobook");
            } else if (typeText.equalsIgnoreCase("download")) {
                holder.typeIcon.setImageResource(R.drawable.ic_file_download_solid);
                holder.mainLayout.setBackground(activity.getResources().getDrawable(R.drawable.downloads_bg));
                holder.tv_type.setText("Download");
            } else if (typeText.equalsIgnoreCase("booklet")) {
                holder.typeIcon.setImageResource(R.drawable.ic_booklets);
                holder.mainLayout.setBackground(activity.getResources().getDrawable(R.drawable.booklets));
                holder.tv_type.setText("Booklet");
            }else if(typeText.equalsIgnoreCase("dps")){
                holder.typeIcon.setImageResource(R.drawable.ic_dps_pencil);
                holder.mainLayout.setBackground(activity.getResources().getDrawable(R.drawable.audiobooks));
                holder.tv_type.setText("Daily Practice Paper");
            }

            // The thumbnail path is appended to a fixed storage base URL and loaded straight into
            // the row's background image view.
            if (data.has("thumbnail")) {
                Picasso.with(activity)
                        .load("https://storage.googleapis.com/sytevik_v3/"+data.optString("thumbnail", ""))
                        .into(holder.background);
            }

            boolean isLocked = false;

            try{
                // JSONObject.get throws when "exclusive" is missing; this inner catch logs it and
                // the row stays unlocked. Prime users never enter the check, e.g. a basic user on
                // a regular row is locked, while a regular user on a basic row is not.
                if (!data.get("exclusive").toString().equalsIgnoreCase("") && !subscriptionType.equalsIgnoreCase("prime")) {
                    if ((data.get("exclusive").toString().equalsIgnoreCase("prime") && !subscriptionType.equalsIgnoreCase("prime"))
                            || (data.get("exclusive").toString().equalsIgnoreCase("regular") && !subscriptionType.equalsIgnoreCase("regular"))) {
                        isLocked = true;
                    } else if (data.get("exclusive").toString().equalsIgnoreCase("basic") && !subscriptionType.equalsIgnoreCase("basic") && !subscriptionType.equalsIgnoreCase("regular")) {
                        isLocked = true;
                    }
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }

            // Lambdas need an effectively final copy of the flag.
            boolean finalIsLocked = isLocked;
            holder.itemView.setOnClickListener(view -> {
                try {

                    // Commander accounts get no response to a tap.
                    if (!prefs.getIsCommander()) {
                        if (finalIsLocked) { //locked
                            // Stays empty, and the toast is blank, if the tier matches none of the
                            // three names.
                            String message = "";
                            if (data.get("exclusive").toString().equalsIgnoreCase("basic")) {
                                message = "You must buy a Basic Package for this material";
                            }
                            if (data.get("exclusive").toString().equalsIgnoreCase("regular")) {
                                message = "You must buy a Regular Package for this material";
                            }
                            if (data.get("exclusive").toString().equalsIgnoreCase("prime")) {
                                message = "You must buy a Prime Package for this material";
                            }
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        } else {
                            // Unlocked materials go to the listener with the same JSONObject that
                            // filled the row.
                            listener.onMaterialClicked(data);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title, tv_type;
        RelativeLayout mainLayout;
        ImageView typeIcon, background;

        public ViewHolder(View view) {
            super(view);
            try {
                mainLayout = view.findViewById(R.id.rl_main);
                background = view.findViewById(R.id.iv_background);
                tv_title = view.findViewById(R.id.tv_title);
                tv_type = view.findViewById(R.id.tv_type);
                typeIcon = view.findViewById(R.id.iv_type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches an image from imageUrl off the main thread and applies it to the given layout; the
     * varargs passed to execute are not read.
     */
    private class LoadBackground extends AsyncTask<String, Void, Drawable> {
        RelativeLayout layout;
        private final String imageUrl;
        private final String imageName;

        public  LoadBackground(RelativeLayout layout, String imageUrl, String imageName) {
            this.imageUrl = imageUrl;
            this.layout = layout;
            this.imageName = imageName;
        }

        /**
         * URL.getContent opens the connection and returns the content handler's result, which
         * doInBackground treats as an InputStream.
         */
        private Object fetch(String address) throws IOException {
            URL url = new URL(address);
            Object content = url.getContent();
            return content;
        }

        @Override
        protected Drawable doInBackground(String... urls) {
            try {
                // imageName is passed only as the source name Drawable.createFromStream records;
                // any IO failure falls through to a null result.
                return Drawable.createFromStream((InputStream) this.fetch(this.imageUrl), this.imageName);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;

        }

        @Override
        protected void onPostExecute(Drawable drawable) {
            super.onPostExecute(drawable);
            // Runs on the main thread; a null drawable from a failed fetch clears the layout's
            // background.
            layout.setBackgroundDrawable(drawable);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

    }

    /**
     * Implemented by the host screen to open a material the user may access.
     */
    public interface MaterialsListener {
        void onMaterialClicked(JSONObject data);
    }

}

/*
 * Lists the questions of one help category from a JSON array of objects, each row showing its
 * question text. A tap opens the single-question screen with that question's text, its answer, its
 * tutorial video when present, and the category key. The category is given once at construction
 * and forwarded unchanged with every tap.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import online.sytevik.android.R;
import online.sytevik.android.activities.HelpSingleQuestionsActivity;

public class HelpQuestionsAdapter extends RecyclerView.Adapter<HelpQuestionsAdapter.ViewHolder> {


    /**
     * Each element is an object with question and answer strings and a tutorial_video field that
     * may be JSON null.
     */
    private final JsonArray myResult;

    private final Activity activity;

    /**
     * Category key forwarded to the single-question screen; the constructor replaces this empty
     * default.
     */
    String category = "";


    public HelpQuestionsAdapter(Activity activity, JsonArray jsonArray, String category) {
        this.activity = activity;
        this.myResult = jsonArray;
        this.category = category;
    }

    @Override
    public int getItemCount() {
        return myResult != null ? myResult.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            final JsonObject faq = myResult.get(position).getAsJsonObject();

            // A missing question key makes get return null and this call throw; the catch logs it
            // and the row gets no click handler.
            holder.tv_name.setText(faq.get("question").getAsString());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(activity, HelpSingleQuestionsActivity.class);
                        intent.putExtra("question", faq.get("question").getAsString());
                        intent.putExtra("answer", faq.get("answer").getAsString());

                        // The extra is added only when tutorial_video is not JSON null, so a
                        // question without video passes no such extra; the key must still exist,
                        // since get returning null would throw and the catch would stop the screen
                        // from opening.
                        if(!faq.get("tutorial_video").isJsonNull())
                            intent.putExtra("tutorial_video", faq.get("tutorial_video").getAsString());

                        intent.putExtra("category", category);

                        activity.startActivity(intent);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(activity).inflate(R.layout.item_help_questions, parent, false);

        return new ViewHolder(v);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;


        public ViewHolder(View itemView) {
            super(itemView);
            try {

                tv_name = (TextView) itemView.findViewById(R.id.tv_name);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}

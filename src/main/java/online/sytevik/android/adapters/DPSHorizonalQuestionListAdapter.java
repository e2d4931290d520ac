/*
 * Draws a horizontal strip of numbered question buttons from a Gson array of question objects.
 * Each button's background and text colour show the question's state. With flag set, the states
 * are mark-later, answered and unanswered; without it, the stored user answer is compared with the
 * correct one. A selection marker follows selected_quenumber. Tapping a number sends its 0-based
 * position to the OnQuestionClickListener.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public class DPSHorizonalQuestionListAdapter extends RecyclerView.Adapter<DPSHorizonalQuestionListAdapter.ViewHolder>{
    private final Activity activity;
    private final OnQuestionClickListener onQuestionClickListener;
    private final JsonArray questions;
    /**
     * Chooses the answering layout when true and the review layout when false. The constructor is
     * the only place that sets it.
     */
    private boolean flag = false;

    public DPSHorizonalQuestionListAdapter(Activity activity, JsonArray questions, OnQuestionClickListener listener, boolean flag){
        this.activity = activity;
        this.onQuestionClickListener = listener;
        this.questions = questions;
        this.flag = flag;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_dps_horizontal_questions, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null array counts as zero buttons.
        return questions==null ? 0 : questions.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            JsonObject obj = questions.get(position).getAsJsonObject();

            // Only "y", in any case, shows the selection marker; a missing key hides it.
            if (obj.has("selected_quenumber") && obj.get("selected_quenumber").getAsString().equalsIgnoreCase("y")){
                holder.selectedImage.setVisibility(View.VISIBLE);
            } else {
                holder.selectedImage.setVisibility(View.GONE);
            }

            // The label is 1-based, so position 0 shows "1".
            holder.questionNumber.setText(""+(position+1));

            // flag: answering mode; otherwise answers are shown as correct/incorrect
            if (flag){
                // The mark-later value "1" takes priority over whether the question has been
                // answered.
                if (obj.has("marklater") && obj.get("marklater").getAsString().equalsIgnoreCase("1")) {
                    holder.questionNumber.setBackground(activity.getResources().getDrawable(R.drawable.question_answered_later));
                    holder.questionNumber.setTextColor(Color.BLACK);
                } else if (obj.has("option_e") && !obj.get("option_e").getAsString().equalsIgnoreCase("e")){
                    holder.questionNumber.setBackground(activity.getResources().getDrawable(R.drawable.question_answered));
                    holder.questionNumber.setTextColor(Color.WHITE);
                } else {
                    // A missing option_e is written as "e" into the JsonObject held in the
                    // constructor's array, so later binds and other readers of that array see it.
                    obj.addProperty("option_e", "e");
                    holder.questionNumber.setBackground(activity.getResources().getDrawable(R.drawable.question_unmarked));
                    holder.questionNumber.setTextColor(Color.BLACK);
                }
            } else {
                // In review mode a question marked for later is drawn as unmarked, whatever its
                // answer.
                if (obj.has("marklater") && obj.get("marklater").getAsString().equalsIgnoreCase("1")) {
                    holder.questionNumber.setBackground(activity.getResources().getDrawable(R.drawable.question_unmarked));
                    holder.questionNumber.setTextColor(Color.BLACK);
                } else if (obj.has("user_answer")) {
                    // answer must be present whenever user_answer is. Otherwise get returns null,
                    // and the outer catch leaves this button's previous styling.
                    if (obj.get("user_answer").getAsString().equalsIgnoreCase(obj.get("answer").getAsString())) {
                        holder.questionNumber.setBackground(activity.getResources().getDrawable(R.drawable.question_correct));
                        holder.questionNumber.setTextColor(Color.WHITE);
                    } else {
                        // "e" means the question was skipped, so it is shown unmarked rather than
                        // incorrect.
                        if (obj.get("user_answer").getAsString().equalsIgnoreCase("e")) {
                            holder.questionNumber.setBackground(activity.getResources().getDrawable(R.drawable.question_unmarked));
                            holder.questionNumber.setTextColor(Color.BLACK);
                        } else {
                            holder.questionNumber.setBackground(activity.getResources().getDrawable(R.drawable.question_incorrect));
                            holder.questionNumber.setTextColor(Color.WHITE);
                        }
                    }
                } else {
                    holder.questionNumber.setBackground(activity.getResources().getDrawable(R.drawable.question_unmarked));
                    holder.questionNumber.setTextColor(Color.BLACK);
                }
            }

            // The tag holds the position at bind time, and the click reads it back from the tag.
            holder.questionNumber.setTag(position);
            holder.questionNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        onQuestionClickListener.onQuestionClick((Integer) v.getTag());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Receives the 0-based position of the tapped question, one less than the number shown on the
     * button.
     */
    public interface OnQuestionClickListener {
        void onQuestionClick(int pos);
    }

    /**
     * Holds the question number button and the selection marker, looked up once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        private final View view;
        private OpenSansRegularTextView questionNumber;
        ImageView selectedImage;

        public ViewHolder(View itemView) {
            super(itemView);

            view = itemView;
            try {
                questionNumber = view.findViewById(R.id.btn_question);
                selectedImage = view.findViewById(R.id.iv_selected);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Renders a numbered grid of questions whose cell colour reflects bookmark and answer state, and
 * reports taps by position. Each cell's label is its position plus one. The position is also kept
 * as the view tag, and the click listener passes it to OnQuestionClickListener.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import online.sytevik.android.R;
import online.sytevik.android.helper.OpenSansRegularTextView;

public class BookmarkDPSQuestionAdapter extends RecyclerView.Adapter<BookmarkDPSQuestionAdapter.ViewHolder> {
    private final Activity activity;
    private final JsonArray questions;
    private final OnQuestionClickListener onQuestionClickListener;

    public interface OnQuestionClickListener {
        void onQuestionClick(int position);
    }

    public BookmarkDPSQuestionAdapter(Activity activity, JsonArray questions, OnQuestionClickListener onQuestionClickListener) {
        this.activity = activity;
        this.onQuestionClickListener = onQuestionClickListener;
        this.questions = questions;
    }

    @Override
    public int getItemCount() {
        // A null array shows no cells.
        return questions != null ? questions.size() : 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            // Each element must be an object with a "bookmarked" key. A missing key throws, and
            // the catch below handles it; the cell keeps its new number but the background from
            // its previous binding.
            JsonObject question = questions.get(position).getAsJsonObject();
            holder.questionNumber.setText((position + 1) + "");
            // Only bookmarked questions are scored. A case-insensitive match with answer counts as
            // correct, "e" counts as unmarked and anything else as incorrect. A bookmarked
            // question with no user_answer also counts as unmarked. Example: answer "b" with
            // user_answer "B" shows as correct.
            if (question.get("bookmarked").getAsString().equalsIgnoreCase("y")) {
                if (question.has("user_answer")) {
                    String user_answer = question.get("user_answer").getAsString();
                    // The match is tested before the "e" case, so if answer were itself "e", a
                    // user_answer of "e" would count as correct.
                    if (user_answer.equalsIgnoreCase(question.get("answer").getAsString())) {
                        holder.questionNumber.setBackground(activity.getResources().getDrawable(R.drawable.question_correct));
                        holder.questionNumber.setTextColor(Color.WHITE);
                    } else if (user_answer.equalsIgnoreCase("e")) {
                        holder.questionNumber.setBackground(activity.getResources().getDrawable(R.drawable.question_unmarked));
                        holder.questionNumber.setTextColor(Color.BLACK);
                    } else {
                        holder.questionNumber.setBackground(activity.getResources().getDrawable(R.drawable.question_incorrect));
                        holder.questionNumber.setTextColor(Color.WHITE);
                    }
                } else {
                    holder.questionNumber.setBackground(activity.getResources().getDrawable(R.drawable.question_unmarked));
                    holder.questionNumber.setTextColor(Color.BLACK);
                }
            } else {
                // Questions that are not bookmarked get this drawable whatever their answer state.
                holder.questionNumber.setBackground(activity.getResources().getDrawable(R.drawable.question_unmarked_nonbookmarked));
                holder.questionNumber.setTextColor(Color.BLACK);
            }
            // The tag carries the position from the latest bind, and the listener reads it back so
            // a recycled cell reports its current position.
            holder.questionNumber.setTag(position);
            holder.questionNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        onQuestionClickListener.onQuestionClick((Integer) view.getTag());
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

        View view = LayoutInflater.from(activity).inflate(R.layout.question_list_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final View view;
        private OpenSansRegularTextView questionNumber;

        public ViewHolder(View view) {

            super(view);
            this.view = view;
            try {
                questionNumber = view.findViewById(R.id.btn_question);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Shows numbered question buttons coloured by each question's state and reports taps to a
 * listener. It uses the same two colour schemes as QuestionAdapter, but each label comes from the
 * question's "number" field and rows inflate question_list_item_new_pattern. The constructor's
 * boolean picks the scheme. onBindViewHolder reads the JSON object at the row, sets the label and
 * drawable, and stores the number as the button's tag. The click handler turns that tag back into
 * a zero-based index.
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

public class QuestionAdapterNewPattern extends RecyclerView.Adapter<QuestionAdapterNewPattern.ViewHolder> {

	private final JsonArray questions;
	private final Activity activity;
	private final OnQuestionClickListener onQuestionClickListener;
	/**
	 * This is set only by the constructor. True gives the review colours and false gives the
	 * correct or incorrect colours.
	 */
	private boolean flag = false;

	public QuestionAdapterNewPattern(Activity activity, JsonArray hashMaps, OnQuestionClickListener onQuestionClickListener, boolean flag) {
		this.activity = activity;
		this.onQuestionClickListener = onQuestionClickListener;
		this.questions = hashMaps;
		this.flag = flag;
	}

	@Override
	public int getItemCount() {
		return (null == questions) ? 0 : questions.size();
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		try {
			JsonObject questionObject = questions.get(position).getAsJsonObject();
			// Without a "number" key, get returns null and the resulting exception ends binding
			// here, before any background or click handler is set.
			holder.questionNumber.setText(questionObject.get("number").getAsString());

			if (flag) {
				// A marklater value of "1" takes priority in both schemes. It gives the review
				// colour when flag is true and plain unmarked when flag is false.
				if (questionObject.has("marklater") && questionObject.get("marklater").getAsString().equalsIgnoreCase("1")) {
					holder.questionNumber.setBackground(activity.getResources().getDrawable(R.drawable.question_answered_later));
					holder.questionNumber.setTextColor(Color.BLACK);
				} else if (questionObject.has("option_e") && !questionObject.get("option_e").getAsString().equalsIgnoreCase("e")) {
					holder.questionNumber.setBackground(activity.getResources().getDrawable(R.drawable.question_answered));
					holder.questionNumber.setTextColor(Color.WHITE);
				} else {
					// This mutates the caller's JSON object, adding option_e "e" when the key was
					// absent or already held "e".
					questionObject.addProperty("option_e", "e");
					holder.questionNumber.setBackground(activity.getResources().getDrawable(R.drawable.question_unmarked));
					holder.questionNumber.setTextColor(Color.BLACK);
				}
			} else {
				if (questionObject.has("marklater") && questionObject.get("marklater").getAsString().equalsIgnoreCase("1")) {
					holder.questionNumber.setBackground(activity.getResources().getDrawable(R.drawable.question_unmarked));
					holder.questionNumber.setTextColor(Color.BLACK);
				} else if (questionObject.has("user_answer")) {
					// Correct is tested first, so when the answer itself is "e", a user_answer of
					// "e" shows as correct rather than unmarked.
					if (questionObject.get("user_answer").getAsString().equalsIgnoreCase(questionObject.get("answer").getAsString())) {
						holder.questionNumber.setBackground(activity.getResources().getDrawable(R.drawable.question_correct));
						holder.questionNumber.setTextColor(Color.WHITE);
					} else if (questionObject.get("user_answer").getAsString().equalsIgnoreCase("e")) {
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
			}
			// The tag stores the number instead of the position, so the callback index follows the
			// data rather than the row order.
			holder.questionNumber.setTag(questionObject.get("number").getAsString());
			holder.questionNumber.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// Number "5" gives index 4. This equals the row position only when numbers
						// run 1, 2, 3 in list order. A non-numeric number throws
						// NumberFormatException, which is printed, and no callback is made.
						onQuestionClickListener.onQuestionClick(Integer.parseInt(v.getTag().toString()) - 1);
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
	public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
		final View v = LayoutInflater.from(activity).inflate(R.layout.question_list_item_new_pattern, parent, false);
		final ViewHolder holder = new ViewHolder(v);

		return holder;
	}

	class ViewHolder extends RecyclerView.ViewHolder {

		private final View view;
		private OpenSansRegularTextView questionNumber;

		public ViewHolder(View v) {
			super(v);
			this.view = v;
			try {
				questionNumber = v.findViewById(R.id.btn_question);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Receives the question's number minus one, as computed in the click handler.
	 */
	public interface OnQuestionClickListener {
		void onQuestionClick(int position);
	}
}

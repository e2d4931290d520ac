/*
 * Shows numbered question buttons whose background and text colour report each question's state,
 * and reports taps to a listener by row position. The boolean passed to the constructor picks
 * between two colour schemes. When it is true, a question shows as marked for later, answered or
 * unmarked. When it is false, it shows as correct, incorrect or unmarked against the stored
 * answer. onBindViewHolder reads the JSON object at the row, chooses the drawable and tags the
 * button with the row position for the click callback.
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

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.ViewHolder> {

	private final JsonArray questions;
	private final Activity activity;
	private final OnQuestionClickListener onQuestionClickListener;
	/**
	 * This is set only by the constructor and selects the colour scheme for every bind.
	 */
	private boolean flag = false;

	public QuestionAdapter(Activity activity, JsonArray hashMaps, OnQuestionClickListener onQuestionClickListener, boolean flag) {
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
			// Labels are 1-based, so position 0 shows "1".
			holder.questionNumber.setText("" + (position + 1));

			if (flag) {
				// A marklater value of "1", compared ignoring case, is checked first and wins over
				// every other key.
				if (questionObject.has("marklater") && questionObject.get("marklater").getAsString().equalsIgnoreCase("1")) {
					holder.questionNumber.setBackground(activity.getResources().getDrawable(R.drawable.question_answered_later));
					holder.questionNumber.setTextColor(Color.BLACK);
				} else if (questionObject.has("option_e") && !questionObject.get("option_e").getAsString().equalsIgnoreCase("e")) {
					holder.questionNumber.setBackground(activity.getResources().getDrawable(R.drawable.question_answered));
					holder.questionNumber.setTextColor(Color.WHITE);
				} else {
					// This writes "e" into the caller's JSON object itself, so every question that
					// reaches this branch gains an option_e key in the shared array.
					questionObject.addProperty("option_e", "e");
					holder.questionNumber.setBackground(activity.getResources().getDrawable(R.drawable.question_unmarked));
					holder.questionNumber.setTextColor(Color.BLACK);
				}
			} else {
				if (questionObject.has("marklater") && questionObject.get("marklater").getAsString().equalsIgnoreCase("1")) {
					holder.questionNumber.setBackground(activity.getResources().getDrawable(R.drawable.question_unmarked));
					holder.questionNumber.setTextColor(Color.BLACK);
				} else if (questionObject.has("user_answer")) {
					// The correct test runs before the "e" test. So when the stored answer is "e",
					// a user_answer of "e" shows as correct rather than unmarked.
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
			// The tag holds the bind-time position, so the callback receives the 0-based index of
			// the tapped row, one less than its label.
			holder.questionNumber.setTag(position);
			holder.questionNumber.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// An exception from the listener or the tag cast is printed and does not
						// reach the click dispatch.
						onQuestionClickListener.onQuestionClick((int) v.getTag());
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
		final View v = LayoutInflater.from(activity).inflate(R.layout.question_list_item, parent, false);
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
	 * Receives the 0-based row position of the tapped question button.
	 */
	public interface OnQuestionClickListener {
		void onQuestionClick(int position);
	}
}

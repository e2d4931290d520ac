/*
 * Shows a ranked leaderboard of test results from an org.json array, one card per entry, with
 * rank, name, score, avatar and optional reset-count and time-taken lines. The adapter reads
 * entries in one of two layouts depending on the screen string given at construction: flat fields
 * for "home_toppers", or a nested "student" object for any other screen. The batch code from
 * BMPrefs decides whether a reward-exclusion note is shown and whether the first three positions
 * get their own highlight colours. Rank comes from list position, so the array must already be
 * sorted best first.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import online.sytevik.android.R;
import online.sytevik.android.activities.SplashActivity;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CustomTypefaceSpan;

import org.json.JSONArray;
import org.json.JSONObject;

public class TestTopperListAdapter extends RecyclerView.Adapter<TestTopperListAdapter.ViewHolder> {
    private final Activity activity;
    /**
     * Each element is a JSON object read by position; a null array yields an empty list.
     */
    private final JSONArray myResult;
    /**
     * Compared case-insensitively against "home_toppers" and "offlinemock_test" to pick the JSON
     * layout and the score format.
     */
    String sourceScreen;
    BMPrefs prefs;

    public TestTopperListAdapter(Activity activity, JSONArray myResult,String screenSource) {
        this.activity = activity;
        this.myResult = myResult;
        this.sourceScreen = screenSource;
        prefs = new BMPrefs(activity);
    }

    /**
     * Rewrites each run of ASCII letters as initial capital plus lowercase and keeps every other
     * character through appendReplacement/appendTail, e.g. "rAVI o'NEIL" becomes "Ravi O'Neil";
     * the replacement holds only letters, so no '$' or '\' escaping is needed.
     */
    private String capitalize(String s) {
        StringBuffer fixedString = new StringBuffer();
        Matcher matcher =
                Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(s);
        while (matcher.find())
            matcher.appendReplacement(fixedString,
                    matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase());
        return matcher.appendTail(fixedString).toString();
    }

    @Override
    public int getItemCount() {
        return (myResult != null) ? myResult.length() : 0;
    }

    /**
     * Builds an HTML rank label with a superscript English suffix: 11, 12 and 13 (also 111 to 113)
     * always take "th", and otherwise the last digit picks the suffix, e.g. 22 gives
     * "22<sup>nd</sup>", 103 gives "103<sup>rd</sup>" and 112 gives "112<sup>th</sup>".
     */
    public String ordinal(int i) {
        String[] sufixes = new String[]{"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};
        switch (i % 100) {
            case 11:
            case 12:
            case 13:
                return i + "<sup>th</sup>";
            default:
                return i + "<sup>" + sufixes[i % 10] + "</sup>";
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            String str = "";
            String score = "";
            String profilePic = "";
            JSONObject itemObject = myResult.getJSONObject(position);
            // Home toppers carry name, score and picture directly on the entry, and their score
            // reads "score/total_marks", with the total defaulting to "0", e.g. "540/720".
            if (sourceScreen.equalsIgnoreCase("home_toppers")) {
                if (itemObject.has("real_name")) {
                    str = capitalize(itemObject.getString("real_name"));
                }
                if (itemObject.has("score")) {
                    score = itemObject.getString("score") + "/" + itemObject.optString("total_marks", "0");
                }
                if (itemObject.has("profile_picture")) {
                    profilePic = itemObject.getString("profile_picture");
                } else {
                    holder.profilePic.setImageResource(R.drawable.user_circle_solid);
                }
            } else {
                // Other screens nest name and picture under "student" while score and max_marks
                // stay on the entry; a missing "student" throws and the catch below abandons the
                // rest of this row's binding.
                JSONObject studentObject = itemObject.getJSONObject("student");
                if (studentObject.has("real_name")) {
                    str = capitalize(studentObject.getString("real_name"));
                }
                if (itemObject.has("score")) {
                    if (sourceScreen.equalsIgnoreCase("home_toppers")) {
                        score = itemObject.getString("score");
                    } else if (sourceScreen.equalsIgnoreCase("offlinemock_test")) {
                        // The offline mock test always shows a fixed total of 720, ignoring any
                        // max_marks field.
                        score = itemObject.getString("score") + " / 720";
                    } else {
                        score = itemObject.getString("score") + " / " + itemObject.getString("max_marks");
                    }
                }
                if (studentObject.has("profile_picture")) {
                    profilePic = studentObject.getString("profile_picture");
                } else {
                    holder.profilePic.setImageResource(R.drawable.user_circle_solid);
                }
            }
            holder.tv_name.setText(str);

            // applying custom font for the score part
            String combineScoreStr = activity.getResources().getString(R.string.combined_score) + " " + score;
            // The span runs from the end of the label to the end of the string, so only the space
            // and the score get the semi-bold font; EXCLUSIVE_INCLUSIVE makes text appended at the
            // end inherit it.
            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(combineScoreStr);
            Typeface font = SplashActivity.tf_openSans_semi_bold;
            ssbuilder.setSpan(new CustomTypefaceSpan(font), activity.getResources().getString(R.string.combined_score).length(), combineScoreStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.tv_marks.setText(ssbuilder);
            // Rank is the 1-based adapter position, so position 0 shows "1<sup>st</sup>".
            holder.rank.setText(Html.fromHtml(ordinal(position + 1)));
            // Empty URLs and ones pointing at a "user.svg" default avatar are not fetched; the
            // local drawable is used instead.
            if (!profilePic.contains("user.svg") && !profilePic.isEmpty()) {
                Picasso.with(activity)
                        .load(profilePic)
                        .fit()
                        .placeholder(R.drawable.user_circle_solid)
                        .error(R.drawable.user_circle_solid)
                        .into(holder.profilePic);
            } else {
                // Cancelling first stops an image request started for the previous occupant of
                // this recycled row from finishing later and replacing the default avatar.
                Picasso.with(activity).cancelRequest(holder.profilePic);
                holder.profilePic.setImageResource(R.drawable.user_circle_solid);
            }
            // The reset line is hidden when the key is missing or its value is 0 (optInt also
            // gives 0 for a non-numeric value), so only a positive or negative count shows.
            if (itemObject.has("reset_count")) {
                int resetCount = itemObject.optInt("reset_count", 0);
                if (resetCount == 0) {
                    holder.resetCountLayout.setVisibility(View.GONE);
                } else {
                    holder.resetCountLayout.setVisibility(View.VISIBLE);
                    holder.resetCountText.setText("Reset Count: " + itemObject.optInt("reset_count"));
                }
            } else {
                holder.resetCountLayout.setVisibility(View.GONE);
            }
            if (itemObject.has("time_taken")) {
                String timeTaken = itemObject.optString("time_taken", "0");
                // A time of "0" or an empty string counts as absent and hides the line.
                if (timeTaken.equalsIgnoreCase("0") || timeTaken.isEmpty()) {
                    holder.timeTakenText.setVisibility(View.GONE);
                } else {
                    holder.timeTakenText.setVisibility(View.VISIBLE);
                    holder.timeTakenText.setText("Time Taken: " + itemObject.optString("time_taken"));
                }
            } else {
                holder.timeTakenText.setVisibility(View.GONE);
            }
            // Any base batch code containing "ts" anywhere (case-sensitive) shows the
            // reward-exclusion note on every row.
            if (prefs.getBaseBatchCode().contains("ts")) {
                holder.rewardExcludeText.setVisibility(View.VISIBLE);
            } else {
                holder.rewardExcludeText.setVisibility(View.GONE);
            }

            // Podium colours for positions 0 to 2 apply on the home screen, or on any screen when
            // the batch code lacks "ts"; each branch resets colours explicitly because holders are
            // reused across positions.
            if (sourceScreen.equalsIgnoreCase("home_toppers") || !prefs.getBaseBatchCode().contains("ts")) {


                if (position == 0) {
                    holder.card.setCardBackgroundColor(activity.getResources().getColor(R.color.appTestTopperOne));
                    holder.tv_name.setTextColor(activity.getResources().getColor(R.color.white));
                    holder.rank.setTextColor(activity.getResources().getColor(R.color.white));
                    holder.tv_marks.setTextColor(activity.getResources().getColor(R.color.white));
                    holder.timeTakenText.setTextColor(activity.getResources().getColor(R.color.white));
                } else if (position == 1) {
                    holder.card.setCardBackgroundColor(activity.getResources().getColor(R.color.appTestTopperTwo));
                    holder.tv_name.setTextColor(activity.getResources().getColor(R.color.white));
                    holder.rank.setTextColor(activity.getResources().getColor(R.color.white));
                    holder.tv_marks.setTextColor(activity.getResources().getColor(R.color.white));
                    holder.timeTakenText.setTextColor(activity.getResources().getColor(R.color.white));
                } else if (position == 2) {
                    holder.card.setCardBackgroundColor(activity.getResources().getColor(R.color.appTestTopperThree));
                    holder.tv_name.setTextColor(activity.getResources().getColor(R.color.white));
                    holder.rank.setTextColor(activity.getResources().getColor(R.color.white));
                    holder.tv_marks.setTextColor(activity.getResources().getColor(R.color.white));
                    holder.timeTakenText.setTextColor(activity.getResources().getColor(R.color.white));
                } else {
                    holder.card.setCardBackgroundColor(activity.getResources().getColor(R.color.appTestTopperCardBG));
                    holder.tv_name.setTextColor(activity.getResources().getColor(R.color.textColor));
                    holder.rank.setTextColor(activity.getResources().getColor(R.color.textColor));
                    holder.tv_marks.setTextColor(activity.getResources().getColor(R.color.textColor));
                    holder.timeTakenText.setTextColor(activity.getResources().getColor(R.color.textColor));
                }
            } else {
                holder.card.setCardBackgroundColor(activity.getResources().getColor(R.color.appTestTopperCardBG));
                holder.tv_name.setTextColor(activity.getResources().getColor(R.color.textColor));
                holder.rank.setTextColor(activity.getResources().getColor(R.color.textColor));
                holder.tv_marks.setTextColor(activity.getResources().getColor(R.color.textColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.item_test_topper_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Resolves the row's views once when the row is inflated so binding does not repeat
     * findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_marks;
        ImageView profilePic;
        TextView rank, resetCountText, timeTakenText;
        CardView card;
        RelativeLayout resetCountLayout;
        AppCompatTextView rewardExcludeText;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_marks = itemView.findViewById(R.id.tv_marks);
                profilePic = itemView.findViewById(R.id.img_profile_pic);
                rank = itemView.findViewById(R.id.tv_rank);
                resetCountText = itemView.findViewById(R.id.tvResetCount);
                card = itemView.findViewById(R.id.cardview);
                resetCountLayout = itemView.findViewById(R.id.rlResetCount);
                timeTakenText = itemView.findViewById(R.id.tvTimeTaken);
                rewardExcludeText = itemView.findViewById(R.id.tvRewardExcludeText);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Shows tests from a Gson array as cards, choosing one of three layouts from each object's
 * "status" string. Checking cards show a message. Ongoing cards show name, start and end times and
 * a looping Lottie animation, and their start button opens InstructionsActivity with the test id.
 * Ended cards show a two-font message, and their result button opens one of two toppers screens
 * chosen by the base batch code in BMPrefs. The test count taken at construction sets card width:
 * a fixed 280 dp when there are several tests, full width when there is one.
 */
package online.sytevik.android.adapters;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import online.sytevik.android.R;
import online.sytevik.android.activities.InstructionsActivity;
import online.sytevik.android.activities.SplashActivity;
import online.sytevik.android.activities.TestSeriesToppersListActivity;
import online.sytevik.android.activities.TestToppersListActivity;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.helper.CustomTypefaceSpan;
import online.sytevik.android.helper.OpenSansRegularTextView;

public class RecycleTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    private final JsonArray jArrTests;
    private final int CHECKING = 0;
    private final int ONGOING = 1;
    private final int ENDED = 2;
    BMPrefs prefs;
    /**
     * Captured from the array size in the constructor and not updated afterwards, so card widths
     * follow the size at creation time.
     */
    int testCount = 0;

    public RecycleTestAdapter(Activity activity, JsonArray jArrTests) {
        this.activity = activity;
        this.jArrTests = jArrTests;
        // The array is dereferenced here, so a null array throws from the constructor, and
        // getItemCount also relies on it being non-null.
        this.testCount = jArrTests.size();
        try {
            prefs = new BMPrefs(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return jArrTests.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A missing "status" makes getAsString throw. That exception, like any other here, is
        // caught and the method falls through to the default type.
        try {
            if (jArrTests != null && jArrTests.get(position).getAsJsonObject() != null) {
                String status = jArrTests.get(position).getAsJsonObject().get("status").getAsString();
                // String switch matching is case-sensitive: "ended" matches no case. An unmatched
                // status returns RecyclerView's default view type 0, which equals CHECKING, so
                // such a test is drawn as a checking card.
                switch (status) {
                    case "Checking":
                        return CHECKING;
                    case "Ongoing":
                        return ONGOING;
                    case "Ended":
                        return ENDED;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            final JsonObject testJson = jArrTests.get(position).getAsJsonObject();

            // Binding dispatches on the holder's class, which follows from the view type chosen in
            // onCreateViewHolder.
            if (holder instanceof TestCheckingViewHolder) {
                // Without a "message" key the checking card keeps the size and text of the
                // holder's previous test.
                if (testJson.has("message")) {
                    // The resulting size is 280 by 111 dp when testCount is above one, otherwise
                    // full width by 111 dp.
                    if (testCount == 1) {
                        ((TestCheckingViewHolder) holder).cardView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtility.dpToPx(111)));
                    }
                    if (testCount > 1) {
                        ((TestCheckingViewHolder) holder).cardView.setLayoutParams(new ViewGroup.LayoutParams(CommonUtility.dpToPx(280), CommonUtility.dpToPx(111)));
                    } else {
                        ((TestCheckingViewHolder) holder).cardView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtility.dpToPx(111)));
                    }
                    ((TestCheckingViewHolder) holder).txt_sub_title.setText(testJson.get("message").getAsString());

                }

            } else if (holder instanceof TestOnGoingViewHolder) {
                // Ongoing cards keep a wrap-content height, unlike the fixed 111 dp of the other
                // two layouts.
                if (testCount > 1) {
                    ((TestOnGoingViewHolder) holder).cardView.setLayoutParams(new ViewGroup.LayoutParams(CommonUtility.dpToPx(280), ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    ((TestOnGoingViewHolder) holder).cardView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                // Each field is optional; when a key is absent the text from the recycled holder's
                // previous test stays.
                if (testJson.has("title")) {
                    ((TestOnGoingViewHolder) holder).txtTestName.setText(testJson.get("title").getAsString());
                }
                if (testJson.has("start_time")) {
                    ((TestOnGoingViewHolder) holder).txtTestFrom.setText(testJson.get("start_time").getAsString());
                }
                if (testJson.has("end_time")) {
                    ((TestOnGoingViewHolder) holder).txtTestTo.setText(testJson.get("end_time").getAsString());
                }
                ((TestOnGoingViewHolder) holder).btnStartTest.setTag(testJson);
                ((TestOnGoingViewHolder) holder).btnStartTest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The tag set during binding supplies the test. A missing "id" throws
                            // inside this try, so no activity starts.
                            JsonObject tagJson = (JsonObject) view.getTag();
                            Intent i = new Intent(activity, InstructionsActivity.class);
                            i.putExtra("test_id", tagJson.get("id").getAsString());
                            activity.startActivity(i);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                ((TestOnGoingViewHolder) holder).lottieView.setAnimation(R.raw.test);
                ((TestOnGoingViewHolder) holder).lottieView.playAnimation();
                ((TestOnGoingViewHolder) holder).lottieView.setRepeatCount(LottieDrawable.INFINITE);


            } else if (holder instanceof TestEndedViewHolder) {

                // Same width rule as the checking card: 280 dp for several tests, full width for
                // one, 111 dp high either way.
                if (testCount > 1) {
                    ((TestEndedViewHolder) holder).cardView.setLayoutParams(new ViewGroup.LayoutParams(CommonUtility.dpToPx(280), CommonUtility.dpToPx(111)));
                } else {
                    ((TestEndedViewHolder) holder).cardView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtility.dpToPx(111)));
                }
                // When there is no message, the branch below clears both the text and the click
                // listener, so a recycled card cannot open the previous test's results.
                if (testJson.has("message")) {
                    SpannableStringBuilder str = new SpannableStringBuilder(testJson.get("message").getAsString());
                    // Characters 0-15 use the light font and the rest the semi-bold font, with the
                    // last character left out of the second span. A message of 15 characters or
                    // fewer is shown without these spans.
                    if (str.length() > 15) {
                        // For a 20-character message the light span covers indices 0 to 14 and the
                        // semi-bold span covers 15 to 18.
                        str.setSpan(new CustomTypefaceSpan(SplashActivity.tf_openSans_light), 0, 15, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        str.setSpan(new CustomTypefaceSpan(SplashActivity.tf_openSans_semi_bold), 15, str.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    ((TestEndedViewHolder) holder).txt_title.setText(str);

                    ((TestEndedViewHolder) holder).btnCheckTestResult.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // The listener captures testJson from this bind, and without an
                                // "id" a tap does nothing.
                                if (testJson.has("id")) {

                                    try {
                                        Intent intent;
                                        // Any base batch code containing "ts" anywhere, such as
                                        // "abc_ts1", opens the test series toppers list; every
                                        // other code opens the plain test toppers list. A null
                                        // prefs throws here and is caught.
                                        if (prefs.getBaseBatchCode().contains("ts")) {
                                            intent = new Intent(activity, TestSeriesToppersListActivity.class);

                                        } else {
                                            intent = new Intent(activity, TestToppersListActivity.class);

                                        }
                                        intent.putExtra("test_id", testJson.get("id").getAsString());
                                        activity.startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    ((TestEndedViewHolder) holder).txt_title.setText("");
                    ((TestEndedViewHolder) holder).btnCheckTestResult.setOnClickListener(null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View v;
        // Every type other than CHECKING and ONGOING gets the ended layout, so only type 2 reaches
        // it from getItemViewType.
        if (viewType == CHECKING) {
            v = LayoutInflater.from(activity).inflate(R.layout.test_checking_slider_item, parent, false);
            holder = new TestCheckingViewHolder(v);

        } else if (viewType == ONGOING) {
            v = LayoutInflater.from(activity).inflate(R.layout.test_ongoing_slider_item, parent, false);
            holder = new TestOnGoingViewHolder(v);
        } else {
            v = LayoutInflater.from(activity).inflate(R.layout.test_ended_slider_item, parent, false);
            holder = new TestEndedViewHolder(v);

        }
        return holder;
    }

    public class TestOnGoingViewHolder extends RecyclerView.ViewHolder {

        private TextView txtTestName, txtTestFrom, txtTestTo;
        private OpenSansRegularTextView btnStartTest;
        CardView cardView;
        LottieAnimationView lottieView;

        public TestOnGoingViewHolder(@NonNull View itemView) {
            super(itemView);
            try {
                txtTestName = itemView.findViewById(R.id.txtTestName);
                txtTestFrom = itemView.findViewById(R.id.txtTestFrom);
                txtTestTo = itemView.findViewById(R.id.txtTestTo);
                btnStartTest = itemView.findViewById(R.id.btnStartTest);
                cardView = itemView.findViewById(R.id.card_view);
                lottieView = itemView.findViewById(R.id.lottie_test);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class TestEndedViewHolder extends RecyclerView.ViewHolder {

        private TextView txt_title;
        private OpenSansRegularTextView btnCheckTestResult;
        CardView cardView;

        public TestEndedViewHolder(@NonNull View itemView) {
            super(itemView);
            try {
                txt_title = itemView.findViewById(R.id.txt_title);
                btnCheckTestResult = itemView.findViewById(R.id.btnCheckTestResult);
                cardView = (CardView) itemView.findViewById(R.id.card_view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class TestCheckingViewHolder extends RecyclerView.ViewHolder {

        private TextView txt_sub_title;
        CardView cardView;

        public TestCheckingViewHolder(@NonNull View itemView) {
            super(itemView);
            try {
                txt_sub_title = itemView.findViewById(R.id.txt_sub_title);
                cardView = (CardView) itemView.findViewById(R.id.card_view);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

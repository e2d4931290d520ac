/*
 * A dialog that asks for a star rating and written feedback, either about the app or about a
 * commander on one call, chosen by ratingType. onCreateView inflates the layout, wires the buttons
 * and picks the texts by type, while onRatingChanged keeps the chosen stars in rate and swaps the
 * icon. App ratings are posted to the review endpoint, and the preferences in the reply are copied
 * into BMPrefs as the review flag and review date. Call ratings are posted to the call review
 * endpoint and, on a valid reply, published on the event bus. ratingType and callid are written to
 * and read back from the saved instance state.
 */
package online.sytevik.android.customview;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;

import java.util.HashMap;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.kotlin.eventbus.LiveDataEventBus;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class RateDialogFrag extends DialogFragment implements RatingBar.OnRatingBarChangeListener {
    /**
     * Tag the dialog is shown under; RateDialogManager looks it up to avoid showing a second copy.
     */
    public static final String KEY = "fragment_rate";
    private BMPrefs bmPrefs;
    /**
     * Set in onCreateDialog; every button handler dismisses through this reference.
     */
    public Dialog dialog;
    /**
     * Last value from the rating bar, 0 until the stars change; both network methods send it as
     * "rating", and the thank-you step compares it with 4.
     */
    public float rate;
    public Animation animation_bounce;
    public ImageView imageView;
    public Button rateUs;
    public LinearLayoutCompat later;
    TextView subtitleText;
    TextView titleText;
    /**
     * "call_rating" in any case selects the commander flow, and any other value selects the app
     * flow. If it is null, onCreateView throws inside its try and the buttons after the layout
     * lookups are left unwired.
     */
    String ratingType;
    /**
     * Sent as call_id with the commander rating.
     */
    public String callid;
    private LinearLayoutCompat bt_cancel;
    AppCompatImageView closeButton;
    private EditText et_feedback;
    LinearLayout rateLayout;
    LinearLayout thankYouLayout;
    private Button bt_submit;
    private TextView txt_playstore;
    private GifImageView iv_gif;

    /**
     * Values are kept in fields and saved with the instance state, so a fragment the system
     * recreates after a config change goes through the no-argument constructor and restores them
     * in onCreate.
     */
    public RateDialogFrag(String ratingType, String callid) {
        this.ratingType = ratingType;
        this.callid = callid;
    }

    /**
     * Leaves both fields null until onCreate reads them back from the saved state.
     */
    public RateDialogFrag() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The default argument keeps the constructor's value when a key is absent.
            ratingType = savedInstanceState.getString("ratingType", ratingType);
            callid = savedInstanceState.getString("callid", callid);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match the ones read in onCreate.
        outState.putString("ratingType", ratingType);
        outState.putString("callid", callid);
    }

    /**
     * Action "0" comes from the later button and sends only review_action; "1" comes from the rate
     * button and also sends the stars and the feedback text.
     */
    private void callRatingMethod(String action) {
        try {
            HashMap<String, String> params = new HashMap<>();
            if (action.equalsIgnoreCase("0")) {
                params.put("review_action", action);
            } else {
                params.put("rating", String.valueOf(rate));
                params.put("review", et_feedback.getText().toString());
                params.put("review_action", action);
            }
            // The post returns before the reply arrives, so callers dismiss or switch layouts
            // without waiting for it.
            NetworkClientVolley.post(getContext(), "statics/addreview", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object response) {
                    String resp;
                    try {
                        // An error reply is parsed as JSON and its message shown as a toast; a
                        // null or non-JSON body throws and is only logged below.
                        if (error) {
                            resp = response.toString();
                            JSONObject jsonResponse = new JSONObject(resp);
                            if (!jsonResponse.isNull("message")) {
                                Toast.makeText(getContext(), jsonResponse.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // A null success reply leaves every preference unchanged.
                            if (response == null) {
                                return;
                            }
                            resp = response.toString();
                            JSONObject responseJSONObject = new JSONObject(resp);
                            if (!responseJSONObject.isNull("data")) {
                                JSONObject dataObject = responseJSONObject.getJSONObject("data");
                                if (dataObject.has("preferences")) {
                                    JSONObject preferenceObject = dataObject.getJSONObject("preferences");
                                    // The whole preferences object is stored as one string before
                                    // review_action is read from it.
                                    bmPrefs.setStudentPreferences(preferenceObject.toString());
                                    // review_action arrives as a boolean, a timestamp in seconds or a string
                                    if (preferenceObject.has("review_action")) {
                                        if (preferenceObject.get("review_action") instanceof Boolean) {
                                            // true is stored as "no" and false as "yes", with the
                                            // review date reset to 0.
                                            boolean review_action = preferenceObject.optBoolean("review_action", true);
                                            bmPrefs.setShowReviewDialog(review_action ? "no" : "yes");
                                            bmPrefs.setReviewDate(0);
                                        } else if (preferenceObject.get("review_action") instanceof Integer) {
                                            // Seconds become milliseconds, so 1000 is stored as
                                            // 1000000. A number outside int range or with a
                                            // fraction matches none of these branches, so neither
                                            // value is written.
                                            Long timeStamp = preferenceObject.optLong("review_action", 0);
                                            bmPrefs.setShowReviewDialog("yes");
                                            bmPrefs.setReviewDate(timeStamp * 1000);
                                        } else if (preferenceObject.get("review_action") instanceof String) {
                                            String review_action = preferenceObject.optString("review_action", "yes");
                                            bmPrefs.setShowReviewDialog(review_action);
                                            bmPrefs.setReviewDate(0);
                                        }
                                    } else {
                                        // Without review_action the flag becomes "yes" and the
                                        // stored review date is left as it was.
                                        bmPrefs.setShowReviewDialog("yes");
                                    }
                                }
                            }

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs only after the rate button has checked that the feedback is not blank, and always sends
     * the stars, the feedback and callid.
     */
    private void callRatingMethodForCommander() {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("rating", String.valueOf(rate));
            params.put("review", et_feedback.getText().toString());
            params.put("call_id", callid);
            NetworkClientVolley.post(getContext(), "battalion/calls/review", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object response) {
                    String resp;
                    try {
                        if (error) {
                            resp = response.toString();
                            JSONObject jsonResponse = new JSONObject(resp);
                            if (!jsonResponse.isNull("message")) {
                                Toast.makeText(getContext(), jsonResponse.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (response == null) {
                                return;
                            }
                            resp = response.toString();
                            // parsing only checks that the response is valid JSON
                            new JSONObject(resp);
                            // The feedback is read from the text field again when the reply
                            // arrives, after the dialog has been dismissed; the text and the stars
                            // are published as strings on channel "2".
                            LiveDataEventBus.publish("2", new JSONObject().put("feedback", et_feedback.getText().toString())
                                    .put("rating", String.valueOf(rate)));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept in the field so the button handlers can dismiss it.
        dialog = super.onCreateDialog(savedInstanceState);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The transparent window background lets the layout's own background form the visible
            // shape.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // On the Dialog, this stops back presses and outside touches from cancelling it, so it
            // closes through its buttons.
            dialog.setCancelable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_rate, container);
        try {
            // bmPrefs is created only here, and the app rating reply writes to it, so
            // callRatingMethod needs onCreateView to have run first.
            bmPrefs = new BMPrefs(getContext());
            RatingBar stars = (RatingBar) view.findViewById(R.id.rb_stars);
            stars.setOnRatingBarChangeListener(this);
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            closeButton = (AppCompatImageView) view.findViewById(R.id.ivClose);
            // Closes the dialog without posting anything.
            closeButton.setOnClickListener(v -> dialog.dismiss());
            rateUs = (Button) view.findViewById(R.id.bt_send);
            later = (LinearLayoutCompat) view.findViewById(R.id.bt_no);
            imageView = (ImageView) view.findViewById(R.id.icon);
            animation_bounce = AnimationUtils.loadAnimation(getContext(), R.anim.bounce);
            et_feedback = (EditText) view.findViewById(R.id.et_feedback);
            rateLayout = (LinearLayout) view.findViewById(R.id.ll_rate);
            thankYouLayout = (LinearLayout) view.findViewById(R.id.ll_thankyou);
            bt_submit = (Button) view.findViewById(R.id.bt_submit);
            txt_playstore = (TextView) view.findViewById(R.id.txt_playstore);
            iv_gif = (GifImageView) view.findViewById(R.id.iv_gif);
            bt_cancel = (LinearLayoutCompat) view.findViewById(R.id.bt_cancel);
            titleText = view.findViewById(R.id.dialog_title);
            subtitleText = view.findViewById(R.id.give_five_star);
            // Loads the animated thank-you image shown after an app rating.
            Glide.with(this).load(R.raw.thankyou).into(iv_gif);
            // The commander flow hides the later button, so that rating can't be postponed.
            if (ratingType.equalsIgnoreCase("call_rating")) {
                later.setVisibility(View.GONE);
                titleText.setText("Rate your commander for this call");
                subtitleText.setText("How was your experience with your commander?");
            } else {
                titleText.setText("Rate App");
                subtitleText.setText("Support us by give 5 star\nand write your review");
            }
            rateUs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ratingType.equalsIgnoreCase("call_rating")) {
                        // Whitespace-only feedback counts as empty, and the dialog stays open with
                        // a toast.
                        if (et_feedback.getText().toString().isEmpty() || et_feedback.getText().toString().trim().isEmpty()) {
                            Toast.makeText(getContext(), "please add your feedback", Toast.LENGTH_SHORT).show();
                        } else {
                            // The dialog closes before the post; the outcome shows only as an
                            // error toast or as an event bus message.
                            dialog.dismiss();
                            callRatingMethodForCommander();
                        }
                    } else {
                        // Posts even if no stars were chosen, in which case the rating is sent as
                        // "0.0", then swaps the rating layout for the thank-you layout.
                        callRatingMethod("1");
                        rateLayout.setVisibility(View.INVISIBLE);
                        thankYouLayout.setVisibility(View.VISIBLE);
                        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right);
                        thankYouLayout.startAnimation(animation);
                        // 4 or more shows the store prompt and button; for example 3.5 hides them,
                        // and the user then leaves through cancel or close.
                        if (rate >= 4) {
                            txt_playstore.setVisibility(View.VISIBLE);
                            bt_submit.setVisibility(View.VISIBLE);
                        } else {
                            txt_playstore.setVisibility(View.GONE);
                            bt_submit.setVisibility(View.GONE);
                        }
                    }
                }
            });

            bt_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String packageName = getActivity().getPackageName();
                        try {
                            // The market link opens an installed store app; if no activity handles
                            // it, the catch opens the same page as a web link.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                            startActivity(intent);
                        } catch (ActivityNotFoundException anfe) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                            startActivity(intent);
                        }
                        // Dismisses after either link has been started.
                        dialog.dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });


            later.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Sends only review_action "0", then closes at once without waiting for
                        // the reply.
                        callRatingMethod("0");
                        dialog.dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            // Closes without posting any rating.
            bt_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialog.dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // A failure partway through is only logged, and the view is still returned with the
            // listeners set so far.
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        try {
            // Stored whether or not the user made the change.
            rate = rating;
            imageView.setAnimation(animation_bounce);
            // Exact float comparison, so a value such as 2.5 matches no branch and keeps the old
            // icon, though the bounce still plays.
            if (rating == 1) {
                imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.onestar, null));
            } else if (rating == 2) {
                imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.twostar, null));
            } else if (rating == 3) {
                imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.threestar, null));
            } else if (rating == 4) {
                imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.fourstar, null));
            } else if (rating == 5) {
                imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.fivestar, null));
            }
            animation_bounce.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

package online.sytevik.android.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.HashMap;

import online.sytevik.android.adapters.BookmarkDPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.models.ReportModel;
import online.sytevik.android.network.NetworkClientVolley;
import org.json.JSONObject;

/**
 * Shows bookmarked practice questions across three cards: previous, current and next. The
 * questions array is the single source for paging, answering and removal.
 */
public class BookmarkDPSTestActivity extends AppCompatActivity implements BookmarkDPSTestPaperAdapter.DPSTestListener, ReportListAdapter.ReportsListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener {
    Handler handler = new Handler();
    BMPrefs prefs;
    JsonArray questions = new JsonArray();
    private int current_page = 0, load_more = 0;
    private TextView btn_load_more;
    TextView titleText, prevButton, nextButton;
    ImageView leftArrow, nextArrow;
    String bookmarkMode = "n", subject = "";
    ViewPager questionPager;
    MediaPlayer mediaPlayer = null;
    private SeekBar play_audio_progressbar, play_audio_progressbar2, play_audio_progressbar3;
    ProgressBar audioLoadingBar, audioLoadingBar2;
    private boolean showAskDoubt = false;
    TextInputEditText descriptionInput;
    TextView audioTimeText1, audioTimeText2, audioTimeText3;
    LinearLayout cardLayout, cardLayout2, cardLayout3;
    TextView doneButton;
    TextView countText, detailText, extraText;

    LinearLayout optionALayout, optionBLayout, optionCLayout, optionDLayout, answerLayout;
    ImageView explanationImage;
    TextView answerValueView, optionValueText, explanationText;
    WebView optionAWebView, optionBWebView, optionCWebView, optionDWebView, explanationWebView;
    TextView optionAText, optionBText, optionCText, optionDText;
    TextView optionATitle, optionBTitle, optionCTitle, optionDTitle;

    TextView questionNoText3, questionEnglishText3, questionHindiText3, askDoubtButton, reportText3;
    TextView optionATitle3, optionBTitle3, optionCTitle3, optionDTitle3;
    TextView optionAText3, optionBText3, optionCText3, optionDText3, explanationText3, optionValueText3;
    ImageView questionImage3, explanationImage3;
    LinearLayout optionALayout3, optionBLayout3, optionCLayout3, optionDLayout3, answerLayout3;
    WebView questionEnglishWeb3, questionHindiWeb3, explanationWebView3;
    WebView optionAWebView3, optionBWebView3, optionCWebView3, optionDWebView3;

    /**
     * Binds the third card's views and sets up its web views in the same way as the other cards.
     * Every failure is caught and only logged, so views after the failing line can stay null.
     */
    private void bindViews3() {
        try {
            questionNoText3 = findViewById(online.sytevik.android.R.id.txt_question_no3);
            questionEnglishText3 = findViewById(online.sytevik.android.R.id.txt_question_english_text3);
            questionHindiText3 = findViewById(online.sytevik.android.R.id.txt_question_hindi_text3);
            questionImage3 = findViewById(online.sytevik.android.R.id.img_question3);
            askDoubtButton = findViewById(online.sytevik.android.R.id.tv_ask_a_doubt3);
            reportText3 = findViewById(online.sytevik.android.R.id.tv_report3);
            cardLayout3 = findViewById(online.sytevik.android.R.id.ll_card3);
            optionATitle3 = findViewById(online.sytevik.android.R.id.tv_option_a_title3);
            optionBTitle3 = findViewById(online.sytevik.android.R.id.tv_option_b_title3);
            optionCTitle3 = findViewById(online.sytevik.android.R.id.tv_option_c_title3);
            optionDTitle3 = findViewById(online.sytevik.android.R.id.tv_option_d_title3);
            explanationImage3 = findViewById(online.sytevik.android.R.id.img_explanation3);

            optionALayout3 = findViewById(online.sytevik.android.R.id.lnl_optiona3);
            optionBLayout3 = findViewById(online.sytevik.android.R.id.lnl_optionb3);
            optionCLayout3 = findViewById(online.sytevik.android.R.id.lnl_optionc3);
            optionDLayout3 = findViewById(online.sytevik.android.R.id.lnl_optiond3);
            answerLayout3 = findViewById(online.sytevik.android.R.id.lnl_answer3);

            questionEnglishWeb3 = findViewById(online.sytevik.android.R.id.txt_question_english3);
            questionHindiWeb3 = findViewById(online.sytevik.android.R.id.txt_question_hindi3);
            optionAWebView3 = findViewById(online.sytevik.android.R.id.txt_optiona3);
            optionBWebView3 = findViewById(online.sytevik.android.R.id.txt_optionb3);
            optionCWebView3 = findViewById(online.sytevik.android.R.id.txt_optionc3);
            optionDWebView3 = findViewById(online.sytevik.android.R.id.txt_optiond3);
            explanationWebView3 = findViewById(online.sytevik.android.R.id.txt_explanation3);

            // A background of 0 makes the web views transparent so the card background shows
            // through the HTML content.
            questionEnglishWeb3.setBackgroundColor(0);
            questionHindiWeb3.setBackgroundColor(0);
            optionAWebView3.setBackgroundColor(0);
            optionBWebView3.setBackgroundColor(0);
            optionCWebView3.setBackgroundColor(0);
            optionDWebView3.setBackgroundColor(0);
            explanationWebView3.setBackgroundColor(0);

            // JavaScript and DOM storage are enabled for the question HTML, while file-URL
            // cross-access stays off on every web view.
            questionEnglishWeb3.getSettings().setJavaScriptEnabled(true);
            questionEnglishWeb3.getSettings().setDomStorageEnabled(true);
            questionEnglishWeb3.getSettings().setAllowFileAccessFromFileURLs(false);
            questionEnglishWeb3.getSettings().setAllowUniversalAccessFromFileURLs(false);
            // Each web view exposes WebViewAppInterface to page scripts under the name "android".
            questionEnglishWeb3.addJavascriptInterface(new WebViewAppInterface(this), "android");
            questionEnglishWeb3.setWebChromeClient(new WebChromeClient());
            questionEnglishWeb3.setWebViewClient(new WebViewClient());

            questionHindiWeb3.getSettings().setJavaScriptEnabled(true);
            questionHindiWeb3.getSettings().setDomStorageEnabled(true);
            questionHindiWeb3.getSettings().setAllowFileAccessFromFileURLs(false);
            questionHindiWeb3.getSettings().setAllowUniversalAccessFromFileURLs(false);
            questionHindiWeb3.addJavascriptInterface(new WebViewAppInterface(this), "android");
            questionHindiWeb3.setWebChromeClient(new WebChromeClient());
            questionHindiWeb3.setWebViewClient(new WebViewClient());

            optionAWebView3.getSettings().setJavaScriptEnabled(true);
            optionAWebView3.getSettings().setDomStorageEnabled(true);
            optionAWebView3.getSettings().setAllowFileAccessFromFileURLs(false);
            optionAWebView3.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionAWebView3.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionAWebView3.setWebChromeClient(new WebChromeClient());
            optionAWebView3.setWebViewClient(new WebViewClient());

            optionBWebView3.getSettings().setJavaScriptEnabled(true);
            optionBWebView3.getSettings().setDomStorageEnabled(true);
            optionBWebView3.getSettings().setAllowFileAccessFromFileURLs(false);
            optionBWebView3.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionBWebView3.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionBWebView3.setWebChromeClient(new WebChromeClient());
            optionBWebView3.setWebViewClient(new WebViewClient());

            optionCWebView3.getSettings().setJavaScriptEnabled(true);
            optionCWebView3.getSettings().setDomStorageEnabled(true);
            optionCWebView3.getSettings().setAllowFileAccessFromFileURLs(false);
            optionCWebView3.getSettings().setAllowUniversalAccessFromFileURLs(false);
            optionCWebView3.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionCWebView3.setWebChromeClient(new WebChromeClient());
            optionCWebView3.setWebViewClient(new WebViewClient());

            optionDWebView3.getSettings().setJavaScriptEnabled(true);
            optionDWebView3.getSettings().setDomStorageEnabled(true);
            optionDWebView3.getSettings().setAllowFileAccessFromFileURLs(false);
            optionDWebView3.getSettings().setAllowUniversalAccessFromFileURLs(false);

            optionDWebView3.addJavascriptInterface(new WebViewAppInterface(this), "android");
            optionDWebView3.setWebChromeClient(new WebChromeClient());
            optionDWebView3.setWebViewClient(new WebViewClient());

            explanationWebView3.getSettings().setJavaScriptEnabled(true);
            explanationWebView3.getSettings().setDomStorageEnabled(true);
            explanationWebView3.getSettings().setAllowFileAccessFromFileURLs(false);
            explanationWebView3.getSettings().setAllowUniversalAccessFromFileURLs(false);
            explanationWebView3.addJavascriptInterface(new WebViewAppInterface(this), "android");
            explanationWebView3.setWebChromeClient(new WebChromeClient());
            explanationWebView3.setWebViewClient(new WebViewClient());

            optionAText3 = findViewById(online.sytevik.android.R.id.txt_optiona_text3);
            optionBText3 = findViewById(online.sytevik.android.R.id.txt_optionb_text3);
            optionCText3 = findViewById(online.sytevik.android.R.id.txt_optionc_text3);
            optionDText3 = findViewById(online.sytevik.android.R.id.txt_optiond_text3);
            explanationText3 = findViewById(online.sytevik.android.R.id.txt_explanation_text3);
            optionValueText3 = findViewById(online.sytevik.android.R.id.txt_option_val3);
            // The ask-doubt button follows showAskDoubt at the moment of binding; changing the
            // flag later does not update it.
            if (showAskDoubt) {
                askDoubtButton.setVisibility(View.VISIBLE);
            } else {
                askDoubtButton.setVisibility(View.GONE);
            }
            // doneButton must already be bound before this runs; otherwise the failure is caught
            // and logged.
            doneButton.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a report for one question; the report type comes from the chosen ReportModel and the
     * text from descriptionInput, not from the description argument.
     */
    private void callReportQuestionMethod(String question_id, ReportModel reportModel, String description, Dialog b) {
        try {
            final ProgressDialog p_dialog = new ProgressDialog(BookmarkDPSTestActivity.this);
            p_dialog.setMessage("Loading...");
            p_dialog.show();
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("question_id", question_id);
            map.put("type", reportModel.getReport_name());
            // An empty description is sent when no input view exists, so the request always
            // carries the key.
            if (descriptionInput != null)
                map.put("description", descriptionInput.getText().toString());
            else
                map.put("description", "");
            NetworkClientVolley.post(BookmarkDPSTestActivity.this, "questions/reportquestion", map, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object response) {
                    try {
                        // Both the loading dialog and the report dialog close before the response
                        // is read, so they close even when parsing fails.
                        p_dialog.dismiss();
                        b.dismiss();
                        // The server message is shown on success and on error alike; nothing is
                        // shown when it is absent or null.
                        if (!error) {
                            if (response != null) {
                                JSONObject jsonObject = new JSONObject(response.toString());
                                if (jsonObject.has("message") && !jsonObject.isNull("message")) {
                                    Toast.makeText(BookmarkDPSTestActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            if (response != null) {
                                JSONObject jsonObject = new JSONObject(response.toString());
                                if (jsonObject.has("message") && !jsonObject.isNull("message")) {
                                    Toast.makeText(BookmarkDPSTestActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles the bookmark of one question; on this screen every question is bookmarked, so a
     * successful toggle removes it from the list.
     */
    private void callToggleBookmarkQuestionMethod(String question_id) {
        try {
            final ProgressDialog p_dialog = new ProgressDialog(BookmarkDPSTestActivity.this);
            p_dialog.setMessage("Loading...");
            p_dialog.show();
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("question_id", question_id);
            NetworkClientVolley.post(BookmarkDPSTestActivity.this, "questions/togglebookmark", map, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object response) {
                    try {
                        p_dialog.dismiss();
                        // Any network error leaves the list untouched and shows a generic retry
                        // message.
                        if (error) {
                            Toast.makeText(BookmarkDPSTestActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                        } else {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(response.toString(), BaseModel.class);
                            JSONObject jsonObject = new JSONObject(response.toString());
                            if (!jsonObject.isNull("message"))
                                Toast.makeText(BookmarkDPSTestActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();

                            // Removes the question just toggled, so an unbookmark takes it out of
                            // this list at once; the pages that follow shift down by one index.
                            questions.remove(current_page);
                            // An empty list leaves nothing to show, so the screen closes rather
                            // than rendering a page with no question.
                            if (questions.size() == 0) {
                                finish();
                            } else {
                                // When the last question was removed, current_page now equals the
                                // new size, so it steps back one; with five questions and page 4
                                // removed, size becomes 4 and the page becomes 3.
                                if (current_page >= questions.size()) {
                                    current_page--;
                                }
                                // Prev, next and load-more visibility depend on the new size and
                                // index, so they are recomputed before the pages are redrawn.
                                checkForButtons(current_page);

                                // The middle card is shown and the outer two hidden, so the
                                // redrawn current question is the visible one.
                                cardLayout.setVisibility(View.GONE);
                                cardLayout2.setVisibility(View.VISIBLE);
                                cardLayout3.setVisibility(View.GONE);

                                //Current Question
                                setDPSPaper2(current_page);
                                //Previous Question
                                if (current_page - 1 >= 0) {
                                    setDPSPaper(current_page - 1);
                                }
                                //Next Question
                                if (current_page + 1 <= questions.size()) {
                                    setDPSPaper3(current_page + 1);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkForButtons(int position) {
        // Call this after any change to questions or to the current position, since the visibility
        // depends on both.
        try {
            int qs = questions.size();
            // Position 0 has no previous question, so both prev controls are hidden.
            if (position == 0) {
                prevButton.setVisibility(View.GONE);
                leftArrow.setVisibility(View.GONE);
            } else {
                prevButton.setVisibility(View.VISIBLE);
                leftArrow.setVisibility(View.VISIBLE);
            }
            // Only the last question can show load-more, and only while load_more is 1; every
            // other page hides it and shows next instead.
            if (position == qs - 1) {
                nextButton.setVisibility(View.GONE);
                nextArrow.setVisibility(View.GONE);

                if (load_more == 1) {
                    btn_load_more.setVisibility(View.VISIBLE);
                } else {
                    btn_load_more.setVisibility(View.GONE);
                }
            } else {
                nextButton.setVisibility(View.VISIBLE);
                nextArrow.setVisibility(View.VISIBLE);
                btn_load_more.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads one batch of bookmarked questions for a topic, or for a subject when bookmarkMode is
     * "y", appending after those already held.
     */
    private void getBookmarkedDPSPaper(String topic_id) {
        try {
            final ProgressDialog p_dialog = new ProgressDialog(BookmarkDPSTestActivity.this);
            p_dialog.setMessage("Loading...");
            p_dialog.show();
            HashMap<String, String> map = new HashMap<String, String>();
            // The offset is the number of questions already held, so each load-more call asks the
            // server for the next batch after them; the first call sends 0.
            map.put("offset", String.valueOf(questions.size()));
            String url = "questions/bookmarkedtopic";
            // In subject mode the subject endpoint is called with the lower-cased subject as
            // "type" and no topic_id; otherwise the topic endpoint gets the topic_id.
            if (bookmarkMode.equalsIgnoreCase("y")) {
                url = "questions/getbookmarkedsubject";
                map.put("type", subject.toLowerCase());
            } else {
                map.put("topic_id", topic_id);
            }
            NetworkClientVolley.post(BookmarkDPSTestActivity.this, url, map, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object response) {
                    try {
                        p_dialog.dismiss();
                        if (error) {
                            // On failure the load-more button is hidden, so the user cannot fire
                            // repeated requests at a failing endpoint from this screen.
                            btn_load_more.setVisibility(View.GONE);
                            Toast.makeText(BookmarkDPSTestActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                        } else {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(response.toString(), BaseModel.class);
                            // The response "data" must be a JSON object; any other shape throws
                            // here and is only logged, leaving the current list unchanged.
                            setBookmarkedDPSPagerAdapter(baseModel.data.getAsJsonObject());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts a playback position into a whole percentage of the total, using whole seconds on
     * both sides; 90500 ms of 181000 ms gives 90 of 181 seconds, about 49.7, returned as 49.
     */
    public static int getProgressPercentage(long currentDuration, long totalDuration) {
        Double percentage;
        try {
            // Milliseconds are floored to whole seconds before dividing, so sub-second progress
            // does not move the value.
            long currentSeconds = (int) (currentDuration / 1000);
            long totalSeconds = (int) (totalDuration / 1000);

            percentage = (((double) currentSeconds) / totalSeconds) * 100;

        } catch (Exception e) {
            percentage = 0.0;
            e.printStackTrace();
        }
        // intValue truncates toward zero rather than rounding.
        return percentage.intValue();
    }

    private void initControl() {
        try {
            // One MediaPlayer is shared by all three seek bars, so seeking any of them moves the
            // same playback.
            mediaPlayer = new MediaPlayer();

            // The completion and buffering callbacks are delivered to this activity, which
            // implements both listener interfaces.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);

           play_audio_progressbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
               @Override
               public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
               seekBar.setProgress(progress);
               }

               @Override
               public void onStartTrackingTouch(SeekBar seekBar) {
               }

               @Override
               public void onStopTrackingTouch(SeekBar seekBar) {
                   // Seek the player to the position where the user released the seek bar
               try {
                   int progress = seekBar.getProgress();
                   Log.d("Tag", String.valueOf(progress));
                   audioTimeText1.setText(getTimeFromMillis(progress * 1000));
                   mediaPlayer.seekTo(progress * 1000);
               } catch (Exception e) {
               e.printStackTrace();
               }
               }
           });

            play_audio_progressbar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    seekBar.setProgress(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Seek the player to the position where the user released the seek bar
                    try {
                        int progress = seekBar.getProgress();
                        Log.d("Tag", String.valueOf(progress));
                        audioTimeText2.setText(getTimeFromMillis(progress * 1000));
                        mediaPlayer.seekTo(progress * 1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            play_audio_progressbar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    seekBar.setProgress(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Seek the player to the position where the user released the seek bar
                    try {
                        int progress = seekBar.getProgress();
                        Log.d("Tag", String.valueOf(progress));
                        audioTimeText3.setText(getTimeFromMillis(progress * 1000));
                        mediaPlayer.seekTo(progress * 1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openExplanationVideo(String videoLink, View b) {
        try {
            // The "CDN" player setting, compared without regard to case, opens the explanation in
            // ExoplayerActivity; any other value hands the same link to BirthdayVideoActivity
            // under its own extra key.
            if (prefs.getVideoPlayer().equalsIgnoreCase("CDN")) {
                Intent intent = new Intent(BookmarkDPSTestActivity.this, ExoplayerActivity.class);
                intent.putExtra("video_link", videoLink);
                intent.putExtra("isExplanationVideo", true);
                startActivity(intent);

            } else {
                Intent intent = new Intent(BookmarkDPSTestActivity.this, BirthdayVideoActivity.class);
                intent.putExtra("birthday_video", videoLink);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a release on option A: locks every option so only one answer can be given, records
     * "a" as the answer and restyles the card to show the result.
     */
    private boolean onOptionATouch(JsonObject item, boolean isOptionWeb, int pos, View v, MotionEvent m) {
        // Only ACTION_UP is acted on, so the down and move events of the same tap do not record
        // the answer again.
        if (m.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionALayout.setEnabled(false);
                optionBLayout.setEnabled(false);
                optionCLayout.setEnabled(false);
                optionDLayout.setEnabled(false);

                // Touch listeners on the option web views are cleared as well, since disabling the
                // layouts does not stop touches on the web views inside them.
                optionAWebView.setOnTouchListener(null);
                optionBWebView.setOnTouchListener(null);
                optionCWebView.setOnTouchListener(null);
                optionDWebView.setOnTouchListener(null);

                // Both option_e and user_answer are set to the chosen letter before styling, so
                // the styling call can read the user's choice from the item.
                item.addProperty("option_e", "a");
                item.addProperty("user_answer", "a");
                // Web-rendered options and plain-text options are restyled through separate
                // helpers, each given the matching set of views.
                if (isOptionWeb) {
                    styleWebOptions(item, answerLayout, explanationImage, answerValueView, 1, optionALayout, optionBLayout, optionCLayout, optionDLayout, optionValueText, explanationWebView, optionAWebView, optionATitle, optionBWebView, optionBTitle, optionCWebView, optionCTitle, optionDWebView, optionDTitle);
                } else {
                    styleTextOptions(item, answerLayout, explanationImage, answerValueView, 1, optionALayout, optionBLayout, optionCLayout, optionDLayout, optionValueText, explanationText, optionAText, optionATitle, optionBText, optionBTitle, optionCText, optionCTitle, optionDText, optionDTitle);
                }
                // Answering clears marklater, and the updated item is written back at pos so the
                // answer survives when the page is rebuilt.
                item.addProperty("marklater", "0");
                questions.set(pos, item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returning false leaves the touch event unconsumed, so the view's own handling of the
        // touch still runs.
        return false;
    }

    /**
     * Same flow as option A, recording "b" as the answer.
     */
    private boolean onOptionBTouch(JsonObject item, boolean isOptionWeb, int pos, View v, MotionEvent m) {
        if (m.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionALayout.setEnabled(false);
                optionBLayout.setEnabled(false);
                optionCLayout.setEnabled(false);
                optionDLayout.setEnabled(false);

                optionAWebView.setOnTouchListener(null);
                optionBWebView.setOnTouchListener(null);
                optionCWebView.setOnTouchListener(null);
                optionDWebView.setOnTouchListener(null);

                // The letter recorded here must match the option this handler is attached to.
                item.addProperty("option_e", "b");
                item.addProperty("user_answer", "b");
                if (isOptionWeb) {
                    styleWebOptions(item, answerLayout, explanationImage, answerValueView, 1, optionALayout, optionBLayout, optionCLayout, optionDLayout, optionValueText, explanationWebView, optionAWebView, optionATitle, optionBWebView, optionBTitle, optionCWebView, optionCTitle, optionDWebView, optionDTitle);
                } else {
                    styleTextOptions(item, answerLayout, explanationImage, answerValueView, 1, optionALayout, optionBLayout, optionCLayout, optionDLayout, optionValueText, explanationText, optionAText, optionATitle, optionBText, optionBTitle, optionCText, optionCTitle, optionDText, optionDTitle);
                }
                item.addProperty("marklater", "0");
                questions.set(pos, item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

}

package online.sytevik.android.activities;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import online.sytevik.android.R;
import online.sytevik.android.adapters.DPSHorizonalQuestionListAdapter;
import online.sytevik.android.adapters.DPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;

/**
 * Test screen that shows questions on up to three cards, each with its own option views, answer
 * area and audio bar. The touch handlers record the chosen option in the question's JSON and write
 * it back to `questions`.
 */
public class DpsTestActivity extends AppCompatActivity
        implements DPSTestPaperAdapter.DPSTestListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, ReportListAdapter.ReportsListener, DPSHorizonalQuestionListAdapter.OnQuestionClickListener {

    TextView optionATitle;

    TextView optionBTitle;
    TextView optionCTitle;
    TextView optionDTitle;
    ImageView explanationImage;
    LinearLayout optionALayout;
    LinearLayout optionBLayout;
    LinearLayout optionCLayout;
    LinearLayout optionDLayout;
    TextView altOptionATitle;
    LinearLayout answerLayout;
    TextView altOptionBTitle;
    WebView optionAWebView;
    TextView altOptionCTitle;
    WebView optionBWebView;
    TextView altOptionDTitle;
    WebView optionCWebView;
    ImageView explanationImage2;
    WebView optionDWebView;
    LinearLayout altOptionALayout;
    TextView questionText1;
    LinearLayout altOptionBLayout;
    WebView explanationWebView;
    LinearLayout altOptionCLayout;
    LinearLayout altOptionDLayout;
    TextView optionAMainText;
    TextView optionBText;
    LinearLayout answerContainer;
    WebView altOptionAWebView;
    TextView optionCText;
    WebView altOptionBWebView;
    TextView optionDText;
    TextView explanationText;
    WebView altOptionCWebView;
    WebView altOptionDWebView;
    TextView resultText;
    WebView explanationWeb;
    TextView optionAText;
    TextView optionBText2;
    TextView optionCText2;
    TextView optionDText2;
    TextView explanationText2;
    TextView optionALabel;
    TextView answerText;

    TextView optionBLabel;

    TextView optionCLabel;

    TextView optionDLabel;
    RelativeLayout audioBar1;

    private ImageView iv_play_pause;
    private ImageView iv_play_pause2;
    private ImageView iv_play_pause3;

    ImageView bookmarkIcon3;
    LinearLayout optionAContainer;
    /**
     * Question list, indexed by the `position` the handlers receive. Each handler replaces its
     * slot with the updated object after an answer is chosen.
     */
    JsonArray questions;
    LinearLayout optionBContainer;
    RelativeLayout audioBar2;
    LinearLayout optionCContainer;
    LinearLayout optionDContainer;
    LinearLayout answerLayout2;
    RelativeLayout audioBar3;
    WebView optionAWebView2;
    WebView optionBWebView2;
    WebView optionCWebView2;
    WebView optionDWebView2;
    TextView resultText2;
    WebView explanationWebView2;
    TextView optionAText2;
    TextView optionBText3;
    TextView optionCText3;
    TextView optionDText3;
    TextView explanationText3;

    TextView card2OptionDText;
    TextView card2QuestionText;

    BMPrefs prefs;
    /**
     * Compared against 8 in onQuestionPaperTouch. Only that type also mirrors the toggled choice
     * into "user_answer".
     */
    int testType;

    // Option touch handlers: lock the options, store the chosen answer and show the result
    private boolean onPaperOneOptionBTouch (JsonObject jsonObject, boolean isCurrentAnswer, final int position,
                                            View v, MotionEvent event) {
        // Only the finger lift commits an answer. Down and move events fall through untouched, so
        // a drag that starts on an option does not select it.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {

                // Disabling the layouts and dropping the WebView listeners locks the card. A
                // second tap cannot overwrite the answer that has just been stored.
                optionALayout.setEnabled(false);
                optionBLayout.setEnabled(false);
                optionCLayout.setEnabled(false);
                optionDLayout.setEnabled(false);

                optionAWebView.setOnTouchListener(null);

                optionBWebView.setOnTouchListener(null);

                optionCWebView.setOnTouchListener(null);

                optionDWebView.setOnTouchListener(null);
                // "option_e" and "user_answer" are both written with the same letter. The display
                // code and the saved record read from the same object, so they must agree.
                jsonObject.addProperty("option_e", "b");
                jsonObject.addProperty("user_answer", "b");
                // isCurrentAnswer picks the rendering path. The options are drawn either in
                // WebViews or in TextViews, and each path is handed its own set of views. The int
                // argument (1 here) identifies which of the three cards is being updated.
                if (isCurrentAnswer) {
                    showAnswerInWebViews(jsonObject, answerLayout, explanationImage, answerText, audioBar1, iv_play_pause, 1, optionALayout, optionBLayout, optionCLayout, optionDLayout, questionText1, explanationWebView, optionAWebView, optionATitle, optionBWebView, optionBTitle, optionCWebView, optionCTitle, optionDWebView, optionDTitle);
                } else {
                    showAnswerInTextViews(jsonObject, answerLayout, explanationImage, answerText, audioBar1, iv_play_pause, 1, optionALayout, optionBLayout, optionCLayout, optionDLayout, questionText1, explanationText, optionAMainText, optionATitle, optionBText, optionBTitle, optionCText, optionCTitle, optionDText, optionDTitle);
                }
                // Answering clears any mark-for-later flag on this question.
                jsonObject.addProperty("marklater", "0");
                // The updated object is written back before saving, so the save sees the answer.
                // If `position` is out of range, the exception is caught below, but by then the
                // card is already locked and the letter is set on the object.
                questions.set(position, jsonObject);
                // Must run after questions.set. Saving earlier would store the previous state of
                // this question.
                updateDPSToDatabaseOld();
                updateQuestionTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returning false leaves the event unconsumed, so the views still get their normal touch
        // handling.
        return false;
    }
    /**
     * Same flow as option B on card 1, recording "c".
     */
    private boolean onPaperOneOptionCTouch (JsonObject jsonObject, boolean isCurrentAnswer, final int position,
                                            View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionALayout.setEnabled(false);
                optionBLayout.setEnabled(false);
                optionCLayout.setEnabled(false);
                optionDLayout.setEnabled(false);

                optionAWebView.setOnTouchListener(null);

                optionBWebView.setOnTouchListener(null);

                optionCWebView.setOnTouchListener(null);

                optionDWebView.setOnTouchListener(null);
                jsonObject.addProperty("option_e", "c");
                jsonObject.addProperty("user_answer", "c");
                if (isCurrentAnswer) {
                    showAnswerInWebViews(jsonObject, answerLayout, explanationImage, answerText, audioBar1, iv_play_pause, 1, optionALayout, optionBLayout, optionCLayout, optionDLayout, questionText1, explanationWebView, optionAWebView, optionATitle, optionBWebView, optionBTitle, optionCWebView, optionCTitle, optionDWebView, optionDTitle);
                } else {
                    showAnswerInTextViews(jsonObject, answerLayout, explanationImage, answerText, audioBar1, iv_play_pause, 1, optionALayout, optionBLayout, optionCLayout, optionDLayout, questionText1, explanationText, optionAMainText, optionATitle, optionBText, optionBTitle, optionCText, optionCTitle, optionDText, optionDTitle);
                }
                jsonObject.addProperty("marklater", "0");
                questions.set(position, jsonObject);
                updateDPSToDatabaseOld();
                updateQuestionTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    /**
     * Same flow as option B on card 1, recording "d".
     */
    private boolean onPaperOneOptionDTouch (JsonObject jsonObject, boolean isCurrentAnswer, final int position,
                                            View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionALayout.setEnabled(false);
                optionBLayout.setEnabled(false);
                optionCLayout.setEnabled(false);
                optionDLayout.setEnabled(false);

                optionAWebView.setOnTouchListener(null);

                optionBWebView.setOnTouchListener(null);

                optionCWebView.setOnTouchListener(null);

                optionDWebView.setOnTouchListener(null);
                jsonObject.addProperty("option_e", "d");
                jsonObject.addProperty("user_answer", "d");
                if (isCurrentAnswer) {
                    showAnswerInWebViews(jsonObject, answerLayout, explanationImage, answerText, audioBar1, iv_play_pause, 1, optionALayout, optionBLayout, optionCLayout, optionDLayout, questionText1, explanationWebView, optionAWebView, optionATitle, optionBWebView, optionBTitle, optionCWebView, optionCTitle, optionDWebView, optionDTitle);
                } else {
                    showAnswerInTextViews(jsonObject, answerLayout, explanationImage, answerText, audioBar1, iv_play_pause, 1, optionALayout, optionBLayout, optionCLayout, optionDLayout, questionText1, explanationText, optionAMainText, optionATitle, optionBText, optionBTitle, optionCText, optionCTitle, optionDText, optionDTitle);
                }
                jsonObject.addProperty("marklater", "0");
                questions.set(position, jsonObject);
                updateDPSToDatabaseOld();
                updateQuestionTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    /**
     * Card 2 version for option D. It locks the card-2 containers and WebViews and shows the
     * result with the card-2 views (card number 2).
     */
    private boolean onPaperTwoOptionDTouch (JsonObject jsonObject, boolean isCurrentAnswer, final int position,
                                      View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionAContainer.setEnabled(false);
                optionBContainer.setEnabled(false);
                optionCContainer.setEnabled(false);
                optionDContainer.setEnabled(false);
                optionAWebView2.setOnTouchListener(null);

                optionBWebView2.setOnTouchListener(null);

                optionCWebView2.setOnTouchListener(null);

                optionDWebView2.setOnTouchListener(null);
                jsonObject.addProperty("option_e", "d");
                jsonObject.addProperty("user_answer", "d");
                if (isCurrentAnswer) {
                    // On this card, bookmarkIcon3 and card2OptionDText fill the parameter slots
                    // that card 1 fills with explanationImage and answerText. Keep the argument
                    // order aligned with card 1 when editing.
                    showAnswerInWebViews(jsonObject, answerLayout2, bookmarkIcon3, card2OptionDText, audioBar2, iv_play_pause2, 2, optionAContainer, optionBContainer, optionCContainer, optionDContainer, resultText2, explanationWebView2, optionAWebView2, optionALabel, optionBWebView2, optionBLabel, optionCWebView2, optionCLabel, optionDWebView2, optionDLabel);
                } else {
                    showAnswerInTextViews(jsonObject, answerLayout2, bookmarkIcon3, card2OptionDText, audioBar2, iv_play_pause2, 2, optionAContainer, optionBContainer, optionCContainer, optionDContainer, resultText2, explanationText3, optionAText2, optionALabel, optionBText3, optionBLabel, optionCText3, optionCLabel, optionDText3, optionDLabel);
                }
                jsonObject.addProperty("marklater", "0");
                questions.set(position, jsonObject);
                updateDPSToDatabaseOld();
                updateQuestionTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Opens an explanation video. The player choice is a case-insensitive match on "CDN" from
     * prefs. The two target activities expect different extra keys, so the link goes under
     * "video_link" or "birthday_video" accordingly.
     */
    private void onPaperTwoVideoClick (String name, View v) {
        try {
            // If the stored player value is null, this call throws. The catch below then swallows
            // it and no video opens.
            if (prefs.getVideoPlayer().equalsIgnoreCase("CDN")) {
                Intent nextIntent = new Intent(this, ExoplayerActivity.class);
                nextIntent.putExtra("video_link", name);
                // Flags the player that this is an explanation video rather than a regular one.
                nextIntent.putExtra("isExplanationVideo", true);
                this.startActivity(nextIntent);
            } else {
                Intent intent = new Intent(this, BirthdayVideoActivity.class);
                intent.putExtra("birthday_video", name);
                this.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Card 2 handler for option A. It follows the same lock, record, show and save order as the
     * other handlers.
     */
    private boolean onPaperTwoOptionATouch (JsonObject jsonObject, boolean isCurrentAnswer, final int position,
                                            View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionAContainer.setEnabled(false);
                optionBContainer.setEnabled(false);
                optionCContainer.setEnabled(false);
                optionDContainer.setEnabled(false);
                optionAWebView2.setOnTouchListener(null);

                optionBWebView2.setOnTouchListener(null);

                optionCWebView2.setOnTouchListener(null);

                optionDWebView2.setOnTouchListener(null);
                jsonObject.addProperty("option_e", "a");
                jsonObject.addProperty("user_answer", "a");
                if (isCurrentAnswer) {
                    showAnswerInWebViews(jsonObject, answerLayout2, bookmarkIcon3, card2OptionDText, audioBar2, iv_play_pause2, 2, optionAContainer, optionBContainer, optionCContainer, optionDContainer, resultText2, explanationWebView2, optionAWebView2, optionALabel, optionBWebView2, optionBLabel, optionCWebView2, optionCLabel, optionDWebView2, optionDLabel);
                } else {
                    showAnswerInTextViews(jsonObject, answerLayout2, bookmarkIcon3, card2OptionDText, audioBar2, iv_play_pause2, 2, optionAContainer, optionBContainer, optionCContainer, optionDContainer, resultText2, explanationText3, optionAText2, optionALabel, optionBText3, optionBLabel, optionCText3, optionCLabel, optionDText3, optionDLabel);
                }
                jsonObject.addProperty("marklater", "0");
                questions.set(position, jsonObject);
                updateDPSToDatabaseOld();
                updateQuestionTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    /**
     * Card 2 handler for option B, recording "b".
     */
    private boolean onPaperTwoOptionBTouch (JsonObject jsonObject, boolean isCurrentAnswer, final int position,
                                            View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionAContainer.setEnabled(false);
                optionBContainer.setEnabled(false);
                optionCContainer.setEnabled(false);
                optionDContainer.setEnabled(false);
                optionAWebView2.setOnTouchListener(null);

                optionBWebView2.setOnTouchListener(null);

                optionCWebView2.setOnTouchListener(null);

                optionDWebView2.setOnTouchListener(null);
                jsonObject.addProperty("option_e", "b");
                jsonObject.addProperty("user_answer", "b");
                if (isCurrentAnswer) {
                    showAnswerInWebViews(jsonObject, answerLayout2, bookmarkIcon3, card2OptionDText, audioBar2, iv_play_pause2, 2, optionAContainer, optionBContainer, optionCContainer, optionDContainer, resultText2, explanationWebView2, optionAWebView2, optionALabel, optionBWebView2, optionBLabel, optionCWebView2, optionCLabel, optionDWebView2, optionDLabel);
                } else {
                    showAnswerInTextViews(jsonObject, answerLayout2, bookmarkIcon3, card2OptionDText, audioBar2, iv_play_pause2, 2, optionAContainer, optionBContainer, optionCContainer, optionDContainer, resultText2, explanationText3, optionAText2, optionALabel, optionBText3, optionBLabel, optionCText3, optionCLabel, optionDText3, optionDLabel);
                }
                jsonObject.addProperty("marklater", "0");
                questions.set(position, jsonObject);
                updateDPSToDatabaseOld();
                updateQuestionTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    /**
     * Card 2 handler for option C, recording "c".
     */
    private boolean onPaperTwoOptionCTouch (JsonObject jsonObject, boolean isCurrentAnswer, final int position,
                                      View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                optionAContainer.setEnabled(false);
                optionBContainer.setEnabled(false);
                optionCContainer.setEnabled(false);
                optionDContainer.setEnabled(false);
                optionAWebView2.setOnTouchListener(null);

                optionBWebView2.setOnTouchListener(null);

                optionCWebView2.setOnTouchListener(null);

                optionDWebView2.setOnTouchListener(null);
                jsonObject.addProperty("option_e", "c");
                jsonObject.addProperty("user_answer", "c");
                if (isCurrentAnswer) {
                    showAnswerInWebViews(jsonObject, answerLayout2, bookmarkIcon3, card2OptionDText, audioBar2, iv_play_pause2, 2, optionAContainer, optionBContainer, optionCContainer, optionDContainer, resultText2, explanationWebView2, optionAWebView2, optionALabel, optionBWebView2, optionBLabel, optionCWebView2, optionCLabel, optionDWebView2, optionDLabel);
                } else {
                    showAnswerInTextViews(jsonObject, answerLayout2, bookmarkIcon3, card2OptionDText, audioBar2, iv_play_pause2, 2, optionAContainer, optionBContainer, optionCContainer, optionDContainer, resultText2, explanationText3, optionAText2, optionALabel, optionBText3, optionBLabel, optionCText3, optionCLabel, optionDText3, optionDLabel);
                }
                jsonObject.addProperty("marklater", "0");
                questions.set(position, jsonObject);
                updateDPSToDatabaseOld();
                updateQuestionTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Same player selection as onPaperTwoVideoClick, used by the third card.
     */
    private void onPaperThreeVideoClick (String name, View v) {
        try {
            if (prefs.getVideoPlayer().equalsIgnoreCase("CDN")) {
                Intent nextIntent = new Intent(this, ExoplayerActivity.class);
                nextIntent.putExtra("video_link", name);
                nextIntent.putExtra("isExplanationVideo", true);
                this.startActivity(nextIntent);
            } else {
                Intent intent = new Intent(this, BirthdayVideoActivity.class);
                intent.putExtra("birthday_video", name);
                this.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Card 3 handler for option A. It uses the alt* layouts and WebViews and passes card number 3.
     */
    private boolean onPaperThreeOptionATouch (JsonObject jsonObject, boolean isCurrentAnswer, final int position,
                                            View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                altOptionALayout.setEnabled(false);
                altOptionBLayout.setEnabled(false);
                altOptionCLayout.setEnabled(false);
                altOptionDLayout.setEnabled(false);
                altOptionAWebView.setOnTouchListener(null);

                altOptionBWebView.setOnTouchListener(null);

                altOptionCWebView.setOnTouchListener(null);

                altOptionDWebView.setOnTouchListener(null);
                jsonObject.addProperty("option_e", "a");
                jsonObject.addProperty("user_answer", "a");
                if (isCurrentAnswer) {
                    // Card 3 shows the result with explanationImage2 and card2QuestionText, in the
                    // slots card 1 fills with explanationImage and answerText.
                    showAnswerInWebViews(jsonObject, answerContainer, explanationImage2, card2QuestionText, audioBar3, iv_play_pause3, 3, altOptionALayout, altOptionBLayout, altOptionCLayout, altOptionDLayout, resultText, explanationWeb, altOptionAWebView, altOptionATitle, altOptionBWebView, altOptionBTitle, altOptionCWebView, altOptionCTitle, altOptionDWebView, altOptionDTitle);
                } else {
                    showAnswerInTextViews(jsonObject, answerContainer, explanationImage2, card2QuestionText, audioBar3, iv_play_pause3, 3, altOptionALayout, altOptionBLayout, altOptionCLayout, altOptionDLayout, resultText, explanationText2, optionAText, altOptionATitle, optionBText2, altOptionBTitle, optionCText2, altOptionCTitle, optionDText2, altOptionDTitle);
                }
                jsonObject.addProperty("marklater", "0");
                questions.set(position, jsonObject);
                updateDPSToDatabaseOld();
                updateQuestionTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    /**
     * Card 3 handler for option B, recording "b".
     */
    private boolean onPaperThreeOptionBTouch (JsonObject jsonObject, boolean isCurrentAnswer, final int position,
                                            View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                altOptionALayout.setEnabled(false);
                altOptionBLayout.setEnabled(false);
                altOptionCLayout.setEnabled(false);
                altOptionDLayout.setEnabled(false);
                altOptionAWebView.setOnTouchListener(null);

                altOptionBWebView.setOnTouchListener(null);

                altOptionCWebView.setOnTouchListener(null);

                altOptionDWebView.setOnTouchListener(null);
                jsonObject.addProperty("option_e", "b");
                jsonObject.addProperty("user_answer", "b");
                if (isCurrentAnswer) {
                    showAnswerInWebViews(jsonObject, answerContainer, explanationImage2, card2QuestionText, audioBar3, iv_play_pause3, 3, altOptionALayout, altOptionBLayout, altOptionCLayout, altOptionDLayout, resultText, explanationWeb, altOptionAWebView, altOptionATitle, altOptionBWebView, altOptionBTitle, altOptionCWebView, altOptionCTitle, altOptionDWebView, altOptionDTitle);
                } else {
                    showAnswerInTextViews(jsonObject, answerContainer, explanationImage2, card2QuestionText, audioBar3, iv_play_pause3, 3, altOptionALayout, altOptionBLayout, altOptionCLayout, altOptionDLayout, resultText, explanationText2, optionAText, altOptionATitle, optionBText2, altOptionBTitle, optionCText2, altOptionCTitle, optionDText2, altOptionDTitle);
                }
                jsonObject.addProperty("marklater", "0");
                questions.set(position, jsonObject);
                updateDPSToDatabaseOld();
                updateQuestionTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    /**
     * Card 3 handler for option C, recording "c".
     */
    private boolean onPaperThreeOptionCTouch (JsonObject jsonObject, boolean isCurrentAnswer, final int position,
                                              View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                altOptionALayout.setEnabled(false);
                altOptionBLayout.setEnabled(false);
                altOptionCLayout.setEnabled(false);
                altOptionDLayout.setEnabled(false);
                altOptionAWebView.setOnTouchListener(null);

                altOptionBWebView.setOnTouchListener(null);

                altOptionCWebView.setOnTouchListener(null);

                altOptionDWebView.setOnTouchListener(null);
                jsonObject.addProperty("option_e", "c");
                jsonObject.addProperty("user_answer", "c");
                if (isCurrentAnswer) {
                    showAnswerInWebViews(jsonObject, answerContainer, explanationImage2, card2QuestionText, audioBar3, iv_play_pause3, 3, altOptionALayout, altOptionBLayout, altOptionCLayout, altOptionDLayout, resultText, explanationWeb, altOptionAWebView, altOptionATitle, altOptionBWebView, altOptionBTitle, altOptionCWebView, altOptionCTitle, altOptionDWebView, altOptionDTitle);
                } else {
                    showAnswerInTextViews(jsonObject, answerContainer, explanationImage2, card2QuestionText, audioBar3, iv_play_pause3, 3, altOptionALayout, altOptionBLayout, altOptionCLayout, altOptionDLayout, resultText, explanationText2, optionAText, altOptionATitle, optionBText2, altOptionBTitle, optionCText2, altOptionCTitle, optionDText2, altOptionDTitle);
                }
                jsonObject.addProperty("marklater", "0");
                questions.set(position, jsonObject);
                updateDPSToDatabaseOld();
                updateQuestionTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    /**
     * Card 3 handler for option D, recording "d".
     */
    private boolean onPaperThreeOptionDTouch (JsonObject jsonObject, boolean isCurrentAnswer, final int position,
                                              View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                altOptionALayout.setEnabled(false);
                altOptionBLayout.setEnabled(false);
                altOptionCLayout.setEnabled(false);
                altOptionDLayout.setEnabled(false);
                altOptionAWebView.setOnTouchListener(null);

                altOptionBWebView.setOnTouchListener(null);

                altOptionCWebView.setOnTouchListener(null);

                altOptionDWebView.setOnTouchListener(null);
                jsonObject.addProperty("option_e", "d");
                jsonObject.addProperty("user_answer", "d");
                if (isCurrentAnswer) {
                    showAnswerInWebViews(jsonObject, answerContainer, explanationImage2, card2QuestionText, audioBar3, iv_play_pause3, 3, altOptionALayout, altOptionBLayout, altOptionCLayout, altOptionDLayout, resultText, explanationWeb, altOptionAWebView, altOptionATitle, altOptionBWebView, altOptionBTitle, altOptionCWebView, altOptionCTitle, altOptionDWebView, altOptionDTitle);
                } else {
                    showAnswerInTextViews(jsonObject, answerContainer, explanationImage2, card2QuestionText, audioBar3, iv_play_pause3, 3, altOptionALayout, altOptionBLayout, altOptionCLayout, altOptionDLayout, resultText, explanationText2, optionAText, altOptionATitle, optionBText2, altOptionBTitle, optionCText2, altOptionCTitle, optionDText2, altOptionDTitle);
                }
                jsonObject.addProperty("marklater", "0");
                questions.set(position, jsonObject);
                updateDPSToDatabaseOld();
                updateQuestionTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    // Toggles option A as the selected answer ("e" means no answer selected)
    private boolean onQuestionPaperTouch (JsonObject jsonObject, boolean isCurrentAnswer, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                // All four titles are reset to the normal colour and light font before any branch
                // runs. The branch then restyles only what changes.
                optionATitle.setTextColor(getResources().getColor(R.color.textColor));
                optionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                optionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                optionDTitle.setTextColor(getResources().getColor(R.color.textColor));

                optionATitle.setTypeface(SplashActivity.tf_openSans_light);
                optionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                optionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                optionDTitle.setTypeface(SplashActivity.tf_openSans_light);
                // If "option_e" is missing, get returns null and this line throws. The exception
                // is caught, leaving only the title reset applied. Any value other than "a",
                // including "e", counts as not selected and leads to selecting A.
                if (!jsonObject.get("option_e").getAsString().equalsIgnoreCase("a")) {
                    // Option A gets the highlight gradient, and B, C and D go back to the plain
                    // background. This keeps exactly one option highlighted.
                    optionALayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));

                    optionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                    optionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));

                    optionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));


                    jsonObject.addProperty("option_e", "a");
                    // Only test type 8 keeps "user_answer" in step with the toggle. Other types
                    // record just "option_e" here.
                    if (testType == 8) {
                        jsonObject.addProperty("user_answer", "a");
                    }
                    if (isCurrentAnswer) {
                        // A fully transparent WebView background lets the highlight behind option
                        // A show through. The injected script then turns the text white to match.
                        optionAWebView.setBackgroundColor(0x00000000);
                        optionAWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                        // These scripts rely on elements with ids option_a to option_d in the
                        // loaded option HTML. If an id is missing, getElementById returns null
                        // inside the page script, and no class is applied there.
                        optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"correct\");", null);
                        optionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                        optionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                        optionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                    } else {
                        optionAMainText.setTypeface(SplashActivity.tf_openSans_bold);
                        optionBText.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText.setTypeface(SplashActivity.tf_openSans_light);
                        optionDText.setTypeface(SplashActivity.tf_openSans_light);

                        optionAMainText.setTextColor(getResources().getColor(R.color.white));
                        optionBText.setTextColor(getResources().getColor(R.color.textColor));
                        optionCText.setTextColor(getResources().getColor(R.color.textColor));
                        optionDText.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    // The boolean tells resetOptionsTitles whether option A is now selected (true)
                    // or cleared (false).
                    resetOptionsTitles(optionATitle, true);
                } else {
                    // A second tap on an already selected A clears it. Its background returns to
                    // the plain colour and "option_e" is set to "e", meaning no answer.
                    optionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    optionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                    jsonObject.addProperty("option_e", "e");
                    if (testType == 8) {
                        jsonObject.addProperty("user_answer", "e");
                    }
                    // The TextView path needs its font and colour restored by hand. The WebView
                    // path is handled by the "unmarked" class added above.
                    if (!isCurrentAnswer) {
                        optionAMainText.setTypeface(SplashActivity.tf_openSans_light);
                        optionAMainText.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(optionATitle, false);
                }
                // Set even when A is deselected, so toggling always clears mark-for-later.
                jsonObject.addProperty("marklater", "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Not consuming the event keeps the view's default touch handling running after the
        // toggle.
        return false;
    }

}

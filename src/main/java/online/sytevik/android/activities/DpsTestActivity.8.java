package online.sytevik.android.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.JsonObject;

import online.sytevik.android.R;
import online.sytevik.android.adapters.DPSHorizonalQuestionListAdapter;
import online.sytevik.android.adapters.DPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;

public class DpsTestActivity extends AppCompatActivity
        implements DPSTestPaperAdapter.DPSTestListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener, ReportListAdapter.ReportsListener,
        DPSHorizonalQuestionListAdapter.OnQuestionClickListener {
    TextView altOptionATitle;
    TextView altOptionBTitle;
    TextView altOptionCTitle;
    TextView altOptionDTitle;
    LinearLayout altOptionALayout;
    LinearLayout altOptionBLayout;
    LinearLayout altOptionCLayout;
    TextView questionText;
    LinearLayout altOptionDLayout;
    WebView altOptionAWebView;
    WebView altOptionBWebView;
    WebView altOptionCWebView;
    LinearLayout audioContainer1;
    WebView altOptionDWebView;
    TextView optionAText;
    TextView optionBText2;
    TextView optionCText2;
    TextView optionDText2;
    BMPrefs prefs;
    LinearLayout audioContainer3;
    TextView titleText;
    private ImageView iv_play_pause;
    private ImageView iv_play_pause2;
    private ImageView iv_play_pause3;
    TextView audioStartTime1;
    TextView audioEndTime1;
    TextView audioStartTime2;
    private int mediaFileLengthInMilliseconds;
    TextView audioEndTime2;
    ImageView optionsIcon;
    TextView audioStartTime3;
    private SeekBar play_audio_progressbar;
    private SeekBar play_audio_progressbar2;
    private SeekBar play_audio_progressbar3;
    TextView audioEndTime3;
    Handler handler;
    int testType;
    String dpsId;
    MediaPlayer mediaPlayer;
    private boolean audioReady;
    private boolean audioIsPlaying;
    LinearLayout audioContainer2;

    // Toggles the fifth option: "option_e" holds "d" while it is selected and "e" otherwise.
    private boolean onOptionETouch(JsonObject dpsObj, boolean markLater, View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            try {
                altOptionATitle.setTextColor(getResources().getColor(R.color.textColor));
                altOptionBTitle.setTextColor(getResources().getColor(R.color.textColor));
                altOptionCTitle.setTextColor(getResources().getColor(R.color.textColor));
                altOptionDTitle.setTextColor(getResources().getColor(R.color.textColor));
                altOptionATitle.setTypeface(SplashActivity.tf_openSans_light);
                altOptionBTitle.setTypeface(SplashActivity.tf_openSans_light);
                altOptionCTitle.setTypeface(SplashActivity.tf_openSans_light);
                altOptionDTitle.setTypeface(SplashActivity.tf_openSans_light);
                // The same touch flips the state: if "option_e" is anything other than "d" (any
                // case), option D becomes selected; if it is "d", option D is cleared and the
                // value becomes "e". A missing "option_e" key throws, which the catch swallows, so
                // nothing visible changes.
                if (!dpsObj.get("option_e").getAsString().equalsIgnoreCase("d")) {
                    // The titles above were reset first so that only option D ends up highlighted
                    // after the switch.
                    altOptionALayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    altOptionBLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    altOptionCLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    altOptionDLayout.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue_test));
                    dpsObj.addProperty("option_e", "d");
                    // "user_answer" is written only when testType is 8; for other types only
                    // "option_e" records the choice.
                    if (testType == 8) {
                        dpsObj.addProperty("user_answer", "d");
                    }
                    // With markLater the options are drawn as WebViews and styled through CSS
                    // classes. Otherwise the plain TextViews get bold text for D and light text
                    // for the rest.
                    if (markLater) {
                        altOptionDWebView.setBackgroundColor(Color.TRANSPARENT);
                        altOptionDWebView.evaluateJavascript("document.body.style.color=\"white\";", null);
                        altOptionAWebView.evaluateJavascript("document.getElementById(\"option_a\").classList.add(\"unmarked\");", null);
                        altOptionBWebView.evaluateJavascript("document.getElementById(\"option_b\").classList.add(\"unmarked\");", null);
                        altOptionCWebView.evaluateJavascript("document.getElementById(\"option_c\").classList.add(\"unmarked\");", null);
                        altOptionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"correct\");", null);
                    } else {
                        optionAText.setTypeface(SplashActivity.tf_openSans_light);
                        optionBText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionCText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionDText2.setTypeface(SplashActivity.tf_openSans_bold);
                        optionAText.setTextColor(getResources().getColor(R.color.textColor));
                        optionBText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionCText2.setTextColor(getResources().getColor(R.color.textColor));
                        optionDText2.setTextColor(getResources().getColor(R.color.white));
                    }
                    // Passing true turns the D title white and bold. The clear branch below passes
                    // false, which leaves the title as the reset above made it.
                    resetOptionsTitles(altOptionDTitle, true);

                } else {
                    altOptionDLayout.setBackgroundColor(getResources().getColor(R.color.bookmark_text_color));
                    // Only option D is restyled when clearing; A to C keep whatever state they
                    // already had.
                    altOptionDWebView.evaluateJavascript("document.getElementById(\"option_d\").classList.add(\"unmarked\");", null);
                    dpsObj.addProperty("option_e", "e");
                    if (testType == 8) {
                        dpsObj.addProperty("user_answer", "e");
                    }
                    if (!markLater) {
                        optionDText2.setTypeface(SplashActivity.tf_openSans_light);
                        optionDText2.setTextColor(getResources().getColor(R.color.textColor));
                    }
                    resetOptionsTitles(altOptionDTitle, false);
                }
                // Both branches end with "marklater" set to "0", so answering this option always
                // drops a pending mark-later flag.
                dpsObj.addProperty("marklater", "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    private void playReviewVideo(String explanationImg, View view) {
        try {
            // The player choice is case-insensitive. "CDN" opens ExoplayerActivity with
            // "video_link" and "isExplanationVideo". Any other value opens BirthdayVideoActivity
            // with "birthday_video". Each screen reads its own extra key, so the keys must stay
            // paired with their target. The same rule applies to every video method below.
            if (prefs.getVideoPlayer().equalsIgnoreCase("CDN")) {
                Intent intent = new Intent(DpsTestActivity.this, ExoplayerActivity.class);
                intent.putExtra("video_link", explanationImg);
                intent.putExtra("isExplanationVideo",true);
                startActivity(intent);
            }
            else {
                Intent intent = new Intent(DpsTestActivity.this, BirthdayVideoActivity.class);
                intent.putExtra("birthday_video", explanationImg);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playReviewVideo2(String explanationImg, View view) {
        try {
            if (prefs.getVideoPlayer().equalsIgnoreCase("CDN")) {
                Intent intent = new Intent(DpsTestActivity.this, ExoplayerActivity.class);
                intent.putExtra("video_link", explanationImg);
                intent.putExtra("isExplanationVideo",true);
                startActivity(intent);
            }
            else {
                Intent intent = new Intent(DpsTestActivity.this, BirthdayVideoActivity.class);
                intent.putExtra("birthday_video", explanationImg);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playReviewVideo3(String explanationImg, View view) {
        try {
            if (prefs.getVideoPlayer().equalsIgnoreCase("CDN")) {
                Intent intent = new Intent(DpsTestActivity.this, ExoplayerActivity.class);
                intent.putExtra("video_link", explanationImg);
                intent.putExtra("isExplanationVideo",true);
                startActivity(intent);
            }
            else {
                Intent intent = new Intent(DpsTestActivity.this, BirthdayVideoActivity.class);
                intent.putExtra("birthday_video", explanationImg);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * RESULT_OK is set before finish() so the calling activity receives it when this one closes.
     */
    private void exitAfterMarks(Dialog dialog, View view) {
        try {
            dialog.dismiss();
            setResult(RESULT_OK);
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a fresh instance with t_type 9 and the same id and title. This activity is not
     * finished here, so it stays in the back stack beneath the new one.
     */
    private void retakeTest(Dialog dialog, View view) {
        try {
            dialog.dismiss();
            Intent intent = new Intent(DpsTestActivity.this, DpsTestActivity.class);
            intent.putExtra("t_type", 9);
            intent.putExtra("id", dpsId);
            intent.putExtra("title", titleText.getText().toString());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openExplanationVideo(String videoUrl, View view) {
        try {
            if (prefs.getVideoPlayer().equalsIgnoreCase("CDN")) {
                Intent intent = new Intent(DpsTestActivity.this, ExoplayerActivity.class);
                intent.putExtra("video_link", videoUrl);
                intent.putExtra("isExplanationVideo",true);
                startActivity(intent);
            }
            else {
                Intent intent = new Intent(DpsTestActivity.this, BirthdayVideoActivity.class);
                intent.putExtra("birthday_video", videoUrl);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * There are three states. With no player, a new one is created and loaded. While playing, the
     * tap pauses. When paused, playback resumes from the current position.
     */
    private void toggleExplanationAudio(String audioUrl, ImageView ivPlay, View view) {
        try {
            if (mediaPlayer == null) {
                play(audioUrl);
            } else if (mediaPlayer.isPlaying()) {
                pause();
            } else {
                // Only the first visible container, checked in order 1, 2, 3, gets its icon
                // changed. The first case uses the passed ivPlay, while the other two use the
                // fields.
                if (audioContainer1.getVisibility() == View.VISIBLE) {
                    ivPlay.setImageResource(R.drawable.pause_icon_black);
                }
                else if (audioContainer2.getVisibility() == View.VISIBLE) {
                    iv_play_pause2.setImageResource(R.drawable.pause_icon_black);
                }
                else if (audioContainer3.getVisibility() == View.VISIBLE) {
                    iv_play_pause3.setImageResource(R.drawable.pause_icon_black);
                }

                audioReady = true;
                // The duration is re-read on resume because the seek bar limits and the updater
                // depend on it.
                mediaFileLengthInMilliseconds = mediaPlayer.getDuration();
                audioReady = true;
                mediaPlayer.start();
                (DpsTestActivity.this).primarySeekBarProgressUpdater();
                audioIsPlaying = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openExplanationVideoNew(String videoUrl, View view) {
        try {
            if (prefs.getVideoPlayer().equalsIgnoreCase("CDN")) {
                Intent intent = new Intent(DpsTestActivity.this, ExoplayerActivity.class);
                intent.putExtra("video_link", videoUrl);
                intent.putExtra("isExplanationVideo",true);
                startActivity(intent);
            }
            else {
                Intent intent = new Intent(DpsTestActivity.this, BirthdayVideoActivity.class);
                intent.putExtra("birthday_video", videoUrl);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toggleExplanationAudioNew(String audioUrl, ImageView ivPlay, View view) {
        try {
            if (mediaPlayer == null) {
                play(audioUrl);
            } else if (mediaPlayer.isPlaying()) {
                pause();
            } else {
                // Same three states as toggleExplanationAudio. Here container 3 also refreshes its
                // end-time label on resume.
                if (audioContainer1.getVisibility() == View.VISIBLE) {
                    ivPlay.setImageResource(R.drawable.pause_icon_black);
                }
                else if (audioContainer2.getVisibility() == View.VISIBLE) {
                    iv_play_pause2.setImageResource(R.drawable.pause_icon_black);
                }
                else if (audioContainer3.getVisibility() == View.VISIBLE) {
                    audioEndTime3.setText(getTimeFromMillis(mediaPlayer.getDuration()));
                    iv_play_pause3.setImageResource(R.drawable.pause_icon_black);
                }
                audioReady = true;
                mediaFileLengthInMilliseconds = mediaPlayer.getDuration();
                audioReady = true;
                mediaPlayer.start();
                (DpsTestActivity.this).primarySeekBarProgressUpdater();
                audioIsPlaying = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openVideoExplanation(String explanationImg, View view) {
        try {
            if (prefs.getVideoPlayer().equalsIgnoreCase("CDN")) {
                Intent intent = new Intent(DpsTestActivity.this, ExoplayerActivity.class);
                intent.putExtra("video_link", explanationImg);
                intent.putExtra("isExplanationVideo",true);
                startActivity(intent);
            }
            else {
                Intent intent = new Intent(DpsTestActivity.this, BirthdayVideoActivity.class);
                intent.putExtra("birthday_video", explanationImg);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Does nothing unless audio is actually playing, so repeated calls are harmless. The progress
     * loop stops by itself on its next tick because isPlaying() is then false.
     */
    private void pause() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                if (audioContainer1.getVisibility() == View.VISIBLE) {
                    iv_play_pause.setImageResource(R.drawable.play_icon_black);
                }
                else if (audioContainer2.getVisibility() == View.VISIBLE) {
                    iv_play_pause2.setImageResource(R.drawable.play_icon_black);
                }
                else if (audioContainer3.getVisibility() == View.VISIBLE) {
                    iv_play_pause3.setImageResource(R.drawable.play_icon_black);
                }

                mediaPlayer.pause();
                audioIsPlaying = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // initControl() sets up a new player; playback starts once it is prepared.
    private void play(String audioUrl) {
        try {
            // Clears the old reference before initControl() builds the next player, so every
            // play() call starts from an unprepared player.
            mediaPlayer = null;
            initControl();
            // audioReady stays false until onPrepared runs, so code that checks it can tell a
            // loading stream from a ready one.
            audioReady = false;
            // audioUrl is a path appended to a fixed storage base URL, not a full address.
            mediaPlayer.setDataSource("https://storage.googleapis.com/media-bucket-example/" + audioUrl);
            // Preparation runs in the background; start() is called only from onPrepared below.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    try {
                        if (audioContainer1.getVisibility() == View.VISIBLE) {
                            // The seek bar works in whole seconds. For example, a duration of
                            // 95500 ms gives a max of 95, and a clip under one second gives a max
                            // of 0.
                            play_audio_progressbar.setMax(mediaPlayer.getDuration() / 1000);
                            audioEndTime1.setText(getTimeFromMillis(mediaPlayer.getDuration()));
                            iv_play_pause.setImageResource(R.drawable.pause_icon_black);
                        }
                        else if (audioContainer2.getVisibility() == View.VISIBLE) {
                            play_audio_progressbar2.setMax(mediaPlayer.getDuration() / 1000);
                            audioEndTime2.setText(getTimeFromMillis(mediaPlayer.getDuration()));
                            iv_play_pause2.setImageResource(R.drawable.pause_icon_black);
                        }
                        else if (audioContainer3.getVisibility() == View.VISIBLE) {
                            play_audio_progressbar3.setMax(mediaPlayer.getDuration() / 1000);
                            audioEndTime3.setText(getTimeFromMillis(mediaPlayer.getDuration()));
                            iv_play_pause3.setImageResource(R.drawable.pause_icon_black);
                        }
                        // Kept for the buffering and completion callbacks, which work in
                        // milliseconds.
                        mediaFileLengthInMilliseconds = mediaPlayer.getDuration();
                        audioReady = true;
                        mediaPlayer.start();
                        (DpsTestActivity.this).primarySeekBarProgressUpdater();
                        audioIsPlaying = true;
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
     * Runs once per second while audio plays. Each run posts the next one, and the chain ends as
     * soon as isPlaying() is false. Progress is in seconds to match the max set in onPrepared; for
     * example, 61800 ms gives 61.
     */
    private void primarySeekBarProgressUpdater() {
        try {
            if (mediaPlayer != null) {
                final int currentPosition = mediaPlayer.getCurrentPosition();
                // Only the first visible container, checked in order 1, 2, 3, is updated. If none
                // is visible, the timer still reschedules but nothing moves.
                if (audioContainer1.getVisibility() == View.VISIBLE) {
                    play_audio_progressbar.setProgress(currentPosition / 1000);
                }
                else if (audioContainer2.getVisibility() == View.VISIBLE) {
                    play_audio_progressbar2.setProgress(currentPosition / 1000);
                }
                else if (audioContainer3.getVisibility() == View.VISIBLE) {
                    play_audio_progressbar3.setProgress(currentPosition / 1000);
                }
                if (mediaPlayer.isPlaying()) {
                    Runnable notification = new Runnable() {
                        public void run() {
                            try {
                                // Checked again after the one-second delay so a pause during the
                                // wait ends the loop. The label shows the position read when the
                                // tick was scheduled, about one second before it is displayed.
                                if (mediaPlayer.isPlaying()) {
                                    if (audioContainer1.getVisibility() == View.VISIBLE) {
                                        audioStartTime1.setText(getTimeFromMillis(currentPosition));
                                    }
                                    else if (audioContainer2.getVisibility() == View.VISIBLE) {
                                        audioStartTime2.setText(getTimeFromMillis(currentPosition));
                                    }
                                    else if (audioContainer3.getVisibility() == View.VISIBLE) {
                                        audioStartTime3.setText(getTimeFromMillis(currentPosition));
                                    }
                                    (DpsTestActivity.this).primarySeekBarProgressUpdater();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    // Every call that finds the player playing posts another tick, so one chain
                    // runs per start.
                    handler.postDelayed(notification, 1000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns all three audio rows to their idle look whatever row was active. Then it stops,
     * resets and releases the player in that order, and nulls the field so the next toggle goes
     * through play() again.
     */
    private void resetMediaPlayer() {
        try {
            if (mediaPlayer != null) {
                audioReady = false;
                iv_play_pause.setImageResource(R.drawable.play_icon_black);
                play_audio_progressbar.setProgress(0);
                audioStartTime1.setText("00:00:00");
                audioEndTime1.setText("00:00:00");
                iv_play_pause2.setImageResource(R.drawable.play_icon_black);
                play_audio_progressbar2.setProgress(0);
                audioStartTime2.setText("00:00:00");
                audioEndTime2.setText("00:00:00");
                iv_play_pause3.setImageResource(R.drawable.play_icon_black);
                play_audio_progressbar3.setProgress(0);
                audioStartTime3.setText("00:00:00");
                audioEndTime3.setText("00:00:00");
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                // After release() the old object must not be used, so the null reference is what
                // later code checks.
                mediaPlayer = null;
                audioIsPlaying = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the true case does anything: it makes the title white and bold. False leaves the title
     * as it was.
     */
    private void resetOptionsTitles(TextView view, boolean markLater) {
        if (markLater) {
            try {
                view.setTextColor(getResources().getColor(R.color.white));
                view.setTypeface(SplashActivity.tf_openSans_bold);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setBookmarkImage(ImageView ivBookmark, JsonObject questionObj) {
        try {
            // "y" in any case shows the solid icon, and every other value shows the outline. A
            // missing "bookmarked" key throws, which is caught, so the icon is left unchanged.
            if (questionObj.get("bookmarked").getAsString().equalsIgnoreCase("y")) {
                ivBookmark.setImageResource(R.drawable.ic_bookmark_solid);
            } else {
                ivBookmark.setImageResource(R.drawable.ic_bookmark);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

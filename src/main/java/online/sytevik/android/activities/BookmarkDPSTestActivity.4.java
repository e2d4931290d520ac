package online.sytevik.android.activities;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import online.sytevik.android.R;
import online.sytevik.android.adapters.BookmarkDPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;

public class BookmarkDPSTestActivity extends AppCompatActivity implements BookmarkDPSTestPaperAdapter.DPSTestListener, ReportListAdapter.ReportsListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener {

    LinearLayout answerLayout2;
    TextView audioStartText1;
    TextView audioEndText1;
    LinearLayout audioContainer3;
    TextView audioTimeView2;

    private BookmarkDPSTestPaperAdapter bookmarkDPSTestPaperAdapter;

    TextView durationText2;
    TextView titleText;
    TextView secondaryText;
    TextView audioStartText3;
    TextView durationText3;
    TextView headerText;

    // Media Player
    private ImageView iv_play_pause;
    private ImageView iv_play_pause2;
    private ImageView iv_play_pause3;
    private SeekBar play_audio_progressbar;
    private SeekBar play_audio_progressbar2;
    private SeekBar play_audio_progressbar3;

    LinearLayout audioContainer2;

    // Handler to update UI timer, progress bar etc.,
    Handler handler = new Handler();

    JsonArray questions = new JsonArray();
    private int current_page = 0;
    ArrayList<Integer> bookmarkedQuestionIds = new ArrayList<>();
    private int load_more = 0;

    String bookmarkMode = "n";

    MediaPlayer mediaPlayer = null;

    private boolean audioReady = false;

    private boolean audioIsPlaying = false;

    /**
     * Method which updates the SeekBar primary progress by current audio.
     */
    private void primarySeekBarProgressUpdater() {
        try {
            if (mediaPlayer != null) {
                int currentPosition = mediaPlayer.getCurrentPosition();

                // Only one audio container is expected to be visible; the first visible one in
                // this order gets the update.
                if (answerLayout2.getVisibility() == View.VISIBLE) {
                    // Progress is in whole seconds: 61500 ms gives 61. The seek bar max must be
                    // set in seconds too.
                    play_audio_progressbar.setProgress(currentPosition / 1000);
                } else if (audioContainer2.getVisibility() == View.VISIBLE) {
                    play_audio_progressbar2.setProgress(currentPosition / 1000);
                } else if (audioContainer3.getVisibility() == View.VISIBLE) {
                    play_audio_progressbar3.setProgress(currentPosition / 1000);
                }

                // Schedule the next update after 1 second.
                if (mediaPlayer.isPlaying()) {
                    // The runnable captures the position read before the delay, so the time text
                    // shown lags the seek bar by about one second.
                    Runnable notification = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Updating the elapsed time text
                                if (mediaPlayer.isPlaying()) {
                                    if (answerLayout2.getVisibility() == View.VISIBLE) {
                                        audioStartText1.setText(getTimeFromMillis(currentPosition));
                                    } else if (audioContainer2.getVisibility() == View.VISIBLE) {
                                        audioTimeView2.setText(getTimeFromMillis(currentPosition));
                                    } else if (audioContainer3.getVisibility() == View.VISIBLE) {
                                        audioStartText3.setText(getTimeFromMillis(currentPosition));
                                    }

                                    // Re-entering the updater keeps the once-per-second loop
                                    // running until playback stops.
                                    primarySeekBarProgressUpdater();

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    handler.postDelayed(notification, 1000L);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets all three players' controls back to zero and frees the player. Nothing happens when no
     * player exists, so calling this twice is harmless.
     */
    private void resetMediaPlayer() {
        try {
            if (mediaPlayer != null) {
                audioReady = false;

                iv_play_pause.setImageResource(R.drawable.play_icon_black);
                play_audio_progressbar.setProgress(0);
                audioStartText1.setText("00:00:00");
                audioEndText1.setText("00:00:00");

                iv_play_pause2.setImageResource(R.drawable.play_icon_black);
                play_audio_progressbar2.setProgress(0);
                audioTimeView2.setText("00:00:00");
                durationText2.setText("00:00:00");

                iv_play_pause3.setImageResource(R.drawable.play_icon_black);
                play_audio_progressbar3.setProgress(0);
                audioStartText3.setText("00:00:00");
                durationText3.setText("00:00:00");

                // Order matters: stop, then reset, then release. After release the object cannot
                // be reused, so the field is cleared to stop later calls from touching a released
                // player.
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();

                mediaPlayer = null;

                audioIsPlaying = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks every received question as bookmarked, adds it to the running list and redraws the
     * three visible pages.
     */
    private void setBookmarkedDPSPagerAdapter(JsonObject response) {
        try {
            // The title is only taken from the response in bookmark mode "y"; any other mode
            // leaves the existing title.
            if (bookmarkMode.equalsIgnoreCase("y")) {
                titleText.setText(response.get("title").getAsString());
            }

            JsonArray paperQuestions = response.get("questions").getAsJsonArray();

            // Bookmark all questions received
            for (int i = 0; i < paperQuestions.size(); i++) {
                JsonObject question = paperQuestions.get(i).getAsJsonObject();
                question.addProperty("bookmarked", "y");
            }

            // A batch of 50 is treated as a full page, so more may be loaded; a shorter batch is
            // taken to be the last one.
            if (paperQuestions.size() < 50) {
                load_more = 0;
            } else {
                load_more = 1;
            }

            // New questions are appended rather than replacing the old ones, so earlier pages stay
            // in place when more are loaded.
            questions.addAll(paperQuestions);

            if (bookmarkDPSTestPaperAdapter != null) {
                bookmarkDPSTestPaperAdapter.notifyDataSetChanged();
            }

            // The current page and the two after it are filled, then the navigation buttons are
            // updated for the current page.
            setDPSPaper(current_page);
            setDPSPaper2(current_page+1);
            setDPSPaper3(current_page+2);
            checkForButtons(current_page);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

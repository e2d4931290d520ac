package online.sytevik.android.activities;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import online.sytevik.android.R;
import online.sytevik.android.adapters.BookmarkDPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.models.ReportModel;

public class BookmarkDPSTestActivity extends AppCompatActivity implements BookmarkDPSTestPaperAdapter.DPSTestListener, ReportListAdapter.ReportsListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener {

    TextView questionText;
    LinearLayout answerLayout2;
    LinearLayout audioContainer3;
    TextView audioStartText;
    TextView audioStartText2;
    TextView audioStartText3;
    String auxString1;
    TextView headerText;
    TextInputEditText answerInput;
    private ImageView iv_play_pause;
    private ImageView iv_play_pause2;
    private ImageView iv_play_pause3;
    private ReportModel reportModel;
    LinearLayout audioContainer2;
    String pendingText = "";
    MediaPlayer mediaPlayer = null;
    private boolean audioReady = false;  // Track audio state
    private boolean audioIsPlaying = false;
    private final ArrayList<ReportModel> question_report_list = new ArrayList<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (mediaPlayer != null) {
                audioReady = false;

                // Only the first visible audio row has its icon reset, checked in this order, so a
                // later visible row keeps its old icon.
                if (answerLayout2.getVisibility() == View.VISIBLE) {
                    iv_play_pause.setImageResource(R.drawable.play_icon_black);
                } else if (audioContainer2.getVisibility() == View.VISIBLE) {
                    iv_play_pause2.setImageResource(R.drawable.play_icon_black);
                } else if (audioContainer3.getVisibility() == View.VISIBLE) {
                    iv_play_pause3.setImageResource(R.drawable.play_icon_black);

                }
                // Playback is stopped and reset before release, and the field is nulled so later
                // calls see no player. Any exception from these calls is caught and logged, so
                // teardown never propagates an error.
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

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Audio is paused whenever the activity leaves the foreground. A failure there is only
            // logged so that onPause still completes.
            pause();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRadiobuttonClickListener(ReportModel reportModel) {
        // Keeps the last picked reason for the submit handler. answerInput is null until a report
        // dialog has been opened, so the visibility toggle is skipped before then.
        this.reportModel = reportModel;
        auxString1 = auxString1;
        if (answerInput != null) {
            // The free-text field is only shown for the "Others" reason
            if (reportModel.getReport_name().equalsIgnoreCase("Others")) {
                answerInput.setVisibility(View.VISIBLE);
            } else {
                answerInput.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onReportClicked(String type) {
        try {
            // Every call builds a fresh dialog and replaces answerInput with that dialog's
            // et_other field, so the selection listener always toggles the field of the most
            // recently opened dialog.
            Dialog dialog = new Dialog(BookmarkDPSTestActivity.this, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_report_list);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only the close icon or the submit path should end the dialog, so tapping outside is
            // ignored.
            dialog.setCanceledOnTouchOutside(false);
            ImageView close = dialog.findViewById(R.id.iv_close);
            RecyclerView rv_students = dialog.findViewById(R.id.rv_students);
            TextView btn_submit = dialog.findViewById(R.id.btn_submit);
            answerInput = dialog.findViewById(R.id.et_other);

            rv_students.setLayoutManager(new LinearLayoutManager(BookmarkDPSTestActivity.this, LinearLayoutManager.VERTICAL, false));
            // Clears the selected flag on every shared reason before the adapter binds, so a
            // reopened dialog starts with nothing picked. The reportModel field still keeps the
            // previous choice until a new one is clicked.
            for (int i = 0; i < question_report_list.size(); i++) {
                question_report_list.get(i).setIs_Selected(false);
            }
            ReportListAdapter adapter = new ReportListAdapter(BookmarkDPSTestActivity.this, question_report_list, this);
            rv_students.setHasFixedSize(false);
            rv_students.setNestedScrollingEnabled(false);
            rv_students.setAdapter(adapter);
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Sends the current field values at tap time, so reportModel is null if no
                        // reason was picked since the activity started. The dialog is passed in,
                        // so dismissing it on completion is up to callReportQuestionMethod.
                        callReportQuestionMethod(type, reportModel, auxString1, dialog);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            dialog.show();
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {

    }

}

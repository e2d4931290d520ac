package online.sytevik.android.activities;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import online.sytevik.android.R;
import online.sytevik.android.adapters.DPSTestPaperAdapter;
import online.sytevik.android.adapters.ReportListAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.Database;
import online.sytevik.android.models.ReportModel;
import online.sytevik.android.receiver.AlarmReceiver;

public class TitanTestActivity extends AppCompatActivity implements DPSTestPaperAdapter.DPSTestListener, ReportListAdapter.ReportsListener {


    TextView titleText;
    TextView statusText;
    TextView progressText;
    TextView headerText;
    String emptyText = "";
    String reportPaperId;
    JsonArray questions;
    JsonObject testJson;
    TextInputEditText doubtInputField;
    RelativeLayout contentLayout;
    WebView questionHindiWebView2;
    private boolean testTimeUp = false;
    private boolean isActivityVisible = false;
    private Database db;
    private final ArrayList<ReportModel> question_report_list = new ArrayList<>();
    private ReportModel reportModel;
    BMPrefs prefs;
    private PendingIntent pendingIntent;



    @Override
    protected void onPause() {
        super.onPause();
        try {
            isActivityVisible = false;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onRadiobuttonClickListener(ReportModel reportModel_) {
        reportModel = reportModel_;
        reportPaperId = reportPaperId;
        if (doubtInputField != null){
            // The match ignores case, so any casing of "Others" reveals the free-text box.
            if (reportModel_.getReport_name().equalsIgnoreCase("Others")){
                doubtInputField.setVisibility(View.VISIBLE);
            }else{
                doubtInputField.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onReportClicked(String reportId) {
        try{
            final Dialog dialog = new Dialog(TitanTestActivity.this, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_report_list);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCanceledOnTouchOutside(false);
            ImageView iv_close = (ImageView) dialog.findViewById(R.id.iv_close);
            RecyclerView rv_list = dialog.findViewById(R.id.rv_students);
            TextView btn_submit = dialog.findViewById(R.id.btn_submit);
            // Stored in a field so onRadiobuttonClickListener can show this box only when the
            // "Others" reason is picked; it points at the newest dialog's field.
            doubtInputField=(TextInputEditText)dialog.findViewById(R.id.et_other);
            rv_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            // Clears any selection left from an earlier dialog, since the same list objects are
            // reused for every report.
            for (int i=0; i<question_report_list.size(); i++){
                question_report_list.get(i).setIs_Selected(false);
            }
            final ReportListAdapter reportAdapter = new ReportListAdapter(TitanTestActivity.this, question_report_list, TitanTestActivity.this);
            rv_list.setHasFixedSize(false);
            rv_list.setNestedScrollingEnabled(false);
            rv_list.setAdapter(reportAdapter);
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        callReportQuestionMethod(reportId, reportModel, reportPaperId, dialog);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        dialog.dismiss();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            dialog.show();
        }catch (Exception e){
            try{
                e.printStackTrace();
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            isActivityVisible = true;
            // Picks up a countdown that finished while the activity was paused, since onFinish
            // skips the alert when the screen is not visible.
            if (testTimeUp) {
                showAlert();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void saveTest(int qno) {
        try {
            // Concatenating with an empty string turns the stored paper id into the text key
            // expected by updateTestData.
            String id = "" + prefs.getPrefsTestPaper();
            // The whole test JSON is rewritten under that key before the last question number is
            // saved, so the stored position never refers to answers that were not written.
            db.updateTestData(testJson.toString(), id);
            prefs.setPrefsLastQuestion(qno);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.S)
    public void triggerAlarmManager() {
        try {
            Intent intent = new Intent(this, AlarmReceiver.class);
            // Request code 5505 with the same intent identifies this broadcast, so a later call
            // with the same values refers to the same pending alarm.
            pendingIntent = PendingIntent.getBroadcast(this, 5505, intent, PendingIntent.FLAG_IMMUTABLE);
            Calendar calendar = Calendar.getInstance();
            // first alarm after 10 seconds, then every 2 minutes
            long futureInMillis = calendar.getTimeInMillis() + TimeUnit.SECONDS.toMillis(10);
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            // RTC_WAKEUP uses wall-clock time and wakes the device; the first broadcast comes 10
            // seconds from now and then repeats every 2 minutes until cancelled with this
            // PendingIntent.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, futureInMillis, TimeUnit.MINUTES.toMillis(2), pendingIntent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    class CountDown extends CountDownTimer {

        public CountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            try{
                // onTick may not run for the final partial interval, so the display is set to zero
                // explicitly.
                headerText.setText("00:00:00");
                testTimeUp = true;
                // The alert only fires here when the screen is in front; otherwise testTimeUp
                // stays set and onResume shows it on return, so setting the flag before the check
                // is what keeps a background expiry from being lost.
                if (isActivityVisible) {
                    showAlert();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onTick(long millis) {
            try{
                // Each field is the remainder after removing the larger unit, so 3725000 ms gives
                // 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds, shown as 01:02:05;
                // hours are not capped at 24.
                String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis),
                        TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                        TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
                headerText.setText(hms);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}

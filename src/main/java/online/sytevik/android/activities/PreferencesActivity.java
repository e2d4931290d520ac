/*
 * Lets the user view and edit study preferences. On creation it reads the stored student
 * preferences JSON from BMPrefs and uses it to set the lecture-order spinner, the day-start hour
 * and AM/PM spinners, and the player-format radio buttons. The three switches write their own
 * BMPrefs flags as soon as they are toggled, while the spinner and radio values are only sent when
 * the save button posts them to "account/updatepreferences". Tapping the time text runs
 * selectDate, which sets the hour and minute fields before showDialog builds the time picker whose
 * listener writes the chosen time back into that text.
 */
package online.sytevik.android.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.kotlin.eventbus.LiveDataEventBus;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONObject;

public class PreferencesActivity extends BaseActivity
        implements AdapterView.OnItemSelectedListener {
    private static final int REQUEST_CODE = 10101;
    private DrawerLayout drawer;
    private RadioButton rb_low_loading_time;
    private RadioButton rb_lowdata;
    TextView pageTitle;
    TextView timeText;
    TextView saveButton;
    /**
     * Filled in onCreate with six orders; their lowercase form is what gets sent to the server and
     * matched against the stored "lecture_order".
     */
    ArrayList<String> lectureOrders = new ArrayList();
    /**
     * Holds "01:00" to "12:00", so spinner index k stands for 12-hour value k + 1.
     */
    ArrayList<String> hourOptions = new ArrayList();
    ArrayList<String> amPmOptions = new ArrayList();
    RadioGroup videoPrefGroup;

    SwitchCompat videosSwitch;
    SwitchCompat dpsSwitch, dpsSoundSwitch;

    AppCompatSpinner lectureOrderSpinner;
    AppCompatSpinner timeSpinner;
    AppCompatSpinner amPmSpinner;
    /**
     * The starting time for the time picker, in 24-hour form. selectDate sets it before
     * showDialog, and onCreateDialog reads it. Activity.showDialog calls onCreateDialog only the
     * first time for a given id and reuses that dialog afterwards.
     */
    private int hour;
    private int minute;
    private BMPrefs bmPrefs;
    private int year;
    private int month;
    private int day;
    /**
     * Turns the picker's 24-hour value into the "hh:mm AM/PM" text that selectDate parses back.
     * For example, 15 and 5 give "03:05 PM". Only hours above 12 are shifted to PM.
     */
    TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int arg1, int arg2) {
            try {
                String meridian = " AM";
                if (arg1 > 12) {
                    arg1 -= 12;
                    meridian = " PM";
                }
                String hour = String.valueOf(arg1);
                String min = String.valueOf(arg2);
                if (arg1 < 10) {
                    hour = "0" + arg1;
                }
                if (arg2 < 10) {
                    min = "0" + arg2;
                }
                timeText.setText(hour + ":" + min + meridian);
                // Clears any error marker that was set on the field.
                timeText.setError(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * If the time text is empty or still the "select time" prompt, the picker starts at the
     * current time. Otherwise the text is parsed back, so "03:05 PM" gives hour 3 + 12 = 15 and
     * minute 5. Text without a space makes timeArray[1] throw; the catch then skips showing the
     * dialog.
     */
    private void selectDate() {
        try {
            if (timeText.getText().toString().equalsIgnoreCase("")
                    || timeText.getText().toString().equalsIgnoreCase("select time")) {
                Calendar cal = Calendar.getInstance();
                this.hour = cal.get(Calendar.HOUR_OF_DAY);
                this.minute = cal.get(Calendar.MINUTE);
            } else {
                String[] timeArray = timeText.getText().toString().split(" ");
                String time = timeArray[0];
                String meridian = timeArray[1];
                this.hour = Integer.parseInt(time.split(":")[0]);
                if (meridian.equalsIgnoreCase("PM")) {
                    this.hour += 12;
                }
                this.minute = Integer.parseInt(time.split(":")[1]);
            }
            // Every id leads to the same time picker, because onCreateDialog ignores its id.
            setDate(111);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDate(int id) {
        showDialog(id);
    }

    /**
     * Shows a progress dialog, collects the spinner and radio selections into form parameters, and
     * posts them. The callback dismisses the dialog and stores the preferences the server returns.
     */
    private void updatePreferences() {
        try {
            ProgressDialog loading = new ProgressDialog(this);
            loading.setMessage("Loading...");
            loading.show();
            HashMap<String, String> params = new HashMap();
            // Inverse of the mapping in onCreate: a spinner index plus one gives the 12-hour
            // value, with "12:00" counted as 0, and PM adds 12. For example, "03:00" PM gives
            // 3 + 12 = 15, "12:00" AM sends 0 and "12:00" PM sends 12.
            int position = (this.timeSpinner.getSelectedItemPosition() + 1) % 12;
            if (this.amPmSpinner.getSelectedItemPosition() == 1) {
                position += 12;
            }
            params.put("daystart_timing", String.valueOf(position));
            // Lowercased, for example "biology-physics-chemistry", which is the same form onCreate
            // compares against.
            params.put("lecture_order", this.lectureOrderSpinner.getSelectedItem().toString().toLowerCase());
            // Any state other than low-loading-time checked is sent as "low_data".
            params.put("player_format", this.rb_low_loading_time.isChecked() ? "low_buffer" : "low_data");
            NetworkClientVolley.post(this, "account/updatepreferences", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object result) {
                    try {
                        // Dismissed before the error check, so the progress dialog goes away on
                        // both failure and success.
                        loading.dismiss();
                        if (error) {
                            Toast.makeText(PreferencesActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A reply without a "data" object throws here; the catch below then skips
                        // both the stored update and the toast.
                        JSONObject jSONObject = new JSONObject(result.toString());
                        JSONObject data = jSONObject.getJSONObject("data");
                        if (data.has("preferences")) {
                            JSONObject preferenceOBJ = data.getJSONObject("preferences");
                            // Only the "preferences" object is stored, and it is the JSON that
                            // onCreate reads on the next launch.
                            bmPrefs.setStudentPreferences(preferenceOBJ.toString());
                        }
                        // isNull is true both when the key is missing and when it holds JSON null,
                        // so no toast appears in either case.
                        if (!jSONObject.isNull("message")) {
                            String msg = jSONObject.getString("message");
                            Toast.makeText(PreferencesActivity.this, msg, Toast.LENGTH_SHORT).show();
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


    @Override
    public void onBackPressed() {
        try {
            if (this.drawer.isDrawerOpen(Gravity.START)) {
                this.drawer.closeDrawer(Gravity.START);
            } else if (this.drawer.isDrawerOpen(Gravity.END)) {
                this.drawer.closeDrawer(Gravity.END);
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setContentView(R.layout.activity_preferences);
            setUpNavigation(this);


            drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            // Must exist before the switches and spinners read their stored values below.
            bmPrefs = new BMPrefs(this);
            pageTitle = findViewById(R.id.tv_page_title);
            this.lectureOrderSpinner = (AppCompatSpinner) findViewById(R.id.sp_lecture_order);
            this.timeSpinner = (AppCompatSpinner) findViewById(R.id.sp_time);
            this.amPmSpinner = (AppCompatSpinner) findViewById(R.id.sp_time_node);
            this.videoPrefGroup = findViewById(R.id.rg_video_pref);
            this.rb_lowdata = findViewById(R.id.rb_lowdata);
            this.rb_low_loading_time = findViewById(R.id.rb_low_loading_time);
            pageTitle.setText(R.string.preferences);


            this.timeText = (TextView) findViewById(R.id.tv_time);
            this.saveButton = (TextView) findViewById(R.id.btn_save);
            videosSwitch = findViewById(R.id.switchVideos);
            dpsSwitch = findViewById(R.id.switchDPS);


            dpsSoundSwitch = findViewById(R.id.switchDPSSound);
            // The stored state is applied before the listener is attached, so this setChecked does
            // not write the same value back.
            dpsSoundSwitch.setChecked((bmPrefs.getDPSSound()));
            dpsSoundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        bmPrefs.setDPSSound(b);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            dpsSwitch.setChecked(bmPrefs.getIsDPSContinueON());
            // The new value is published on LiveDataEventBus under key "5" and then persisted.
            dpsSwitch.setOnCheckedChangeListener((compoundButton, value) -> {
                LiveDataEventBus.publish("5", value);
                bmPrefs.setIsDPSContinueON(value);
            });
            videosSwitch.setChecked(bmPrefs.getIsVideoContinueON());
            videosSwitch.setOnCheckedChangeListener((compoundButton, value) -> bmPrefs.setIsVideoContinueON(value));
            this.lectureOrders.add("Biology-Physics-Chemistry");
            this.lectureOrders.add("Biology-Chemistry-Physics");
            this.lectureOrders.add("Physics-Biology-Chemistry");
            this.lectureOrders.add("Physics-Chemistry-Biology");
            this.lectureOrders.add("Chemistry-Biology-Physics");
            this.lectureOrders.add("Chemistry-Physics-Biology");
            // Builds twelve zero-padded labels, for example 1 becomes "01:00" and 12 becomes
            // "12:00".
            int i = 1;
            while (i < 13) {
                ArrayList arrayList = this.hourOptions;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(i < 10 ? "0" : "");
                stringBuilder.append(i);
                stringBuilder.append(":00");
                arrayList.add(stringBuilder.toString());
                i++;
            }
            this.amPmOptions.add("AM");
            this.amPmOptions.add("PM");
            this.timeText.setOnClickListener(view -> PreferencesActivity.this.selectDate());
            this.saveButton.setOnClickListener(view -> PreferencesActivity.this.updatePreferences());
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, this.lectureOrders);
            this.lectureOrderSpinner.setAdapter(arrayAdapter);
            ArrayAdapter<String> timeAdapter = new ArrayAdapter(this, R.layout.spinner_item, this.hourOptions);
            this.timeSpinner.setAdapter(timeAdapter);
            ArrayAdapter<String> amPmAdapter = new ArrayAdapter(this, R.layout.spinner_item, this.amPmOptions);
            this.amPmSpinner.setAdapter(amPmAdapter);
            // If the stored string is not valid JSON, the exception skips all remaining setup
            // below. The time and save click handlers above are already attached by then.
            JSONObject jSONObject = new JSONObject(bmPrefs.getStudentPreferences());
            String order = jSONObject.optString("lecture_order", "biology-physics-chemistry");
            int ord_index = 0;
            // There is no break, so the last match wins. If the stored order matches no entry, the
            // index stays 0.
            for (i = 0; i < this.lectureOrders.size(); i++) {
                if (this.lectureOrders.get(i).toLowerCase().equalsIgnoreCase(order)) {
                    ord_index = i;
                }
            }
            // Maps the stored 0–23 hour onto the hour and AM/PM spinners, as the inverse of
            // updatePreferences. 15 gives PM and index (15 + 11) % 12 = 2, shown as "03:00". 12
            // gives PM and index 11, shown as "12:00". 0 gives AM "12:00", and 7 gives AM index 6,
            // shown as "07:00". A non-numeric value makes parseInt throw into the catch.
            int timing = Integer.parseInt(jSONObject.optString("daystart_timing", "0"));
            if (timing >= 12) {
                this.amPmSpinner.setSelection(1);
                this.timeSpinner.setSelection((timing + 11) % 12);
            } else if (timing == 0) {
                this.amPmSpinner.setSelection(0);
                this.timeSpinner.setSelection(11);
            } else {
                this.amPmSpinner.setSelection(0);
                this.timeSpinner.setSelection(timing - 1);
            }
            this.lectureOrderSpinner.setSelection(ord_index);
            // The listener is attached after setSelection, so restoring the saved order does not
            // go through onItemSelected.
            this.lectureOrderSpinner.setOnItemSelectedListener(this);

            // Any stored format other than "low_data", compared case-insensitively, checks the
            // low-loading-time button.
            String videoPref = jSONObject.optString("player_format", "low_data");
            if (videoPref.equalsIgnoreCase("low_data")) {
                rb_lowdata.setChecked(true);
            } else {
                this.rb_low_loading_time.setChecked(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        try {
            return new TimePickerDialog(this, this.timeSetListener, this.hour, this.minute, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            String selectedItem = parent.getItemAtPosition(position).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}

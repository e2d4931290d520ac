/*
 * Shows a commander's scheduled calls for a chosen calendar day and lets the commander start,
 * schedule, reschedule or annotate those calls through server requests. onCreate binds views,
 * wires the calendar callbacks and selects today. onResume then runs getData, which loads the full
 * call list into scheduledCallList and shows today's rows; each later day pick filters that same
 * list locally instead of refetching. Row actions arrive through the adapter callbacks and open
 * bottom-sheet dialogs, which store their time, notes and status views in shared fields that the
 * validation and request methods read afterward. Picking a time is a chain: selectDate seeds
 * fields, the date picker writes dd-MM-yyyy into tv_time, and the time picker appends hh:mm AM/PM,
 * the exact shape the request methods parse.
 */
package online.sytevik.android.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import online.sytevik.android.R;
import online.sytevik.android.adapters.BattalionCallListAdapter;
import online.sytevik.android.customview.FlexibleCalendar;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CalendarAdapter;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.helper.Day;
import online.sytevik.android.helper.Event;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONObject;

/**
 * Serves as its own click listener for the calendar arrow and as the adapter's listener for row
 * actions. Most methods wrap their work in a try/catch that only prints the stack trace, so a
 * failure leaves the screen as it was instead of closing the activity.
 */
public class CommanderCallScheduledListActivity extends AppCompatActivity implements View.OnClickListener, BattalionCallListAdapter.BattalionCallListener {

    /**
     * Id passed to showDialog for the date picker and matched in onCreateDialog; 111 is the id
     * used there for the follow-up time picker.
     */
    private static final int DATE_DIALOG_ID = 999;
    AppCompatTextView noDataView;
    /**
     * day, month, year, hour and minute seed the date and time pickers; selectDate fills them
     * before showDialog runs, and month is zero-based as Calendar.MONTH and DatePickerDialog
     * expect.
     */
    private int day;
    private Date selecteddate;
    private RecyclerView rv_scheduled_call_list;
    FlexibleCalendar flexibleCalendar;
    /**
     * scheduledCallList holds every call from the last successful getData response, and both the
     * today view and the day filter read from it; preferred_call_list is stored from the same
     * response.
     */
    JsonArray scheduledCallList, preferred_call_list;
    /**
     * tv_time is reassigned to the time view of whichever sheet opened last, and the picker
     * listeners, validation and request methods all read or write that one view.
     */
    private TextView tv_time, tv_selected_date;
    EditText notesEditText;
    private AppCompatSpinner sp_status;
    private int month;
    private int year;
    private int hour;
    private int minute;
    /**
     * Today's date parts as used to select the initial calendar day; apiMonthValue is zero-based
     * like Calendar.MONTH.
     */
    private int apiDay;
    private int apiMonthValue;
    private int apiYearValue;
    BMPrefs prefs;
    final int offset = 0;
    ArrayList<Event> events = new ArrayList<>();
    CalendarAdapter calendarAdapter;
    Calendar currentCalendar = Calendar.getInstance();
    /**
     * 1 while the calendar is expanded, 0 while collapsed; onClick flips it each time the arrow is
     * tapped.
     */
    private int expanded = 0;
    ImageView dateButton, arrowView;
    private int mDay, mMonth, mYear;
    /**
     * Number from the list response, sent as the agent number when a call is started; stays null
     * until getData has parsed a data response.
     */
    private String commander_contact;
    private int previous;
    private BattalionCallListAdapter battalionCallListAdapter;
    JsonObject selectedCall;

    /**
     * Looks up the activity's views and hooks the back and arrow buttons; it must run before
     * setUpListeners and initializeCalendarData, which both use flexibleCalendar.
     */
    private void bindViews() {
        try {
            findViewById(R.id.ivBack).setOnClickListener(view -> finish());
            flexibleCalendar = (FlexibleCalendar) findViewById(R.id.calendar);
            arrowView = (ImageView) this.findViewById(R.id.iv_arrow);
            arrowView.setOnClickListener(this);

            rv_scheduled_call_list = (RecyclerView) findViewById(R.id.rv_scheduled_call_list);
            noDataView = (AppCompatTextView) findViewById(R.id.tv_no_data_found);
            tv_selected_date = (TextView) findViewById(R.id.tv_selected_date);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the notes sheet's contents for one call, posting to the reschedule endpoint when
     * need_reschedule is true and to the change-call-details endpoint otherwise. It reads
     * sp_status, notesEditText and tv_time from the most recently opened notes sheet, so that
     * sheet must have been built first.
     */
    private void callSaveNotes(int call_id, boolean need_reschedule) {
        try {
            ProgressDialog progressDialog = new ProgressDialog(CommanderCallScheduledListActivity.this);
            progressDialog.setMessage("Loading...");
            HashMap<String, String> params = new HashMap<>();
            params.put("call_id", String.valueOf(call_id));
            // Position 0 is the placeholder entry, so status is sent only once a real status has
            // been chosen.
            if (sp_status.getSelectedItemPosition() != 0)
                params.put("status", sp_status.getSelectedItem().toString());
            params.put("note", notesEditText.getText().toString());
            // tv_time holds a dd-MM-yyyy date followed by a 12-hour time such as 03:07 PM; it is
            // parsed with that pattern and resent as yyyy-MM-dd HH:mm:ss, so 03:07 PM becomes
            // 15:07:00. Text that does not parse throws here, before the progress dialog shows, so
            // no request is sent.
            if (need_reschedule)
                params.put("new_time", CommonUtility.formatDate(new SimpleDateFormat("dd-MM-yyyy hh:mm a").parse(tv_time.getText().toString()), "yyyy-MM-dd HH:mm:ss"));
            progressDialog.show();
            NetworkClientVolley.post(CommanderCallScheduledListActivity.this, need_reschedule ? "battalion/calls/reschedule" : "battalion/calls/change-call-details", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean status, Object result) {
                    try {
                        progressDialog.dismiss();
                        JSONObject response = new JSONObject(result.toString());
                        Toast.makeText(CommanderCallScheduledListActivity.this, response.get("message").toString(), Toast.LENGTH_SHORT).show();
                        // Reloads the list whatever the response says, so the rows reflect the
                        // saved change.
                        getData();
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
     * Asks the server to schedule a call with the student at the time in tv_time, converted the
     * same way as in callSaveNotes. Unlike that method it shows the server message without
     * reloading the list, and a tv_time that does not parse stops it before any request.
     */
    private void callScheduleCall(int student_id) {
        try {
            ProgressDialog progressDialog = new ProgressDialog(CommanderCallScheduledListActivity.this);
            progressDialog.setMessage("Loading...");
            HashMap<String, String> params = new HashMap<>();
            params.put("student_id", String.valueOf(student_id));
            params.put("time", CommonUtility.formatDate(new SimpleDateFormat("dd-MM-yyyy hh:mm a").parse(tv_time.getText().toString()), "yyyy-MM-dd HH:mm:ss"));
            progressDialog.show();
            NetworkClientVolley.post(CommanderCallScheduledListActivity.this, "battalion/calls/schedule", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean status, Object result) {
                    try {
                        progressDialog.dismiss();
                        JSONObject response = new JSONObject(result.toString());
                        Toast.makeText(CommanderCallScheduledListActivity.this, response.get("message").toString(), Toast.LENGTH_SHORT).show();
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
     * Sends a click-to-call request that links the commander, as agent, to the student's number
     * and tags it with the call id. commander_contact must already be loaded by getData.
     */
    private void callStudent(JsonObject student) {
        try {
            ProgressDialog progressDialog = new ProgressDialog(CommanderCallScheduledListActivity.this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            HashMap<String, String> params = new HashMap<>();
            params.put("destination_number", student.get("student_contact").getAsString());
            params.put("agent_number", commander_contact);
            params.put("bm_call_id", student.get("call_id").getAsString());
            NetworkClientVolley.postCallStudent(CommanderCallScheduledListActivity.this, "https://api.servetel.in/v1/click_to_call", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean status, Object result) {
                    try {
                        progressDialog.dismiss();
                        // A false status is the branch this handler treats as the call going
                        // through: it reports that the call started and opens the notes sheet in
                        // input mode so the outcome can be recorded.
                        if (!status) {
                            Toast.makeText(CommanderCallScheduledListActivity.this, "Call initiated", Toast.LENGTH_SHORT).show();
                            showAddNotesDialog(student, true, false);
                        } else {
                            // Any other outcome shows the server's message, but only when the
                            // response has a non-null one.
                            JSONObject response = new JSONObject(result.toString());
                            if (response.has("message") && !response.isNull("message"))
                                Toast.makeText(CommanderCallScheduledListActivity.this, response.getString("message"), Toast.LENGTH_SHORT).show();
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
     * Rebuilds the visible list from scheduledCallList, keeping only calls whose day equals
     * selectedDate; selectedDate must be a yyyy-MM-dd string for anything to match.
     */
    private void filterCallsBasedOnDate(String selectedDate) {
        try {
            JsonArray dateWiseData = new JsonArray();
            for (int i = 0; i < scheduledCallList.size(); i++) {
                // scheduletimestamp is in seconds, hence the multiply by 1000, and the day is
                // formatted in the device's default time zone.
                Long scheduledTimeMillis = scheduledCallList.get(i).getAsJsonObject().get("scheduletimestamp").getAsLong();
                Date date_d = new Date(scheduledTimeMillis * 1000);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String formattedDateString = simpleDateFormat.format(date_d);

                if (formattedDateString.equalsIgnoreCase(selectedDate))
                    dateWiseData.add(scheduledCallList.get(i));
            }
            // A fresh adapter is set on every pick, replacing the previous day's rows.
            BattalionCallListAdapter battalionCallListAdapter = new BattalionCallListAdapter(this, dateWiseData, true, this);
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(CommanderCallScheduledListActivity.this, RecyclerView.VERTICAL, false);
            rv_scheduled_call_list.setLayoutManager(linearLayoutManager1);
            rv_scheduled_call_list.setHasFixedSize(true);
            rv_scheduled_call_list.setNestedScrollingEnabled(true);
            rv_scheduled_call_list.setAdapter(battalionCallListAdapter);
            // Exactly one of the list and the empty message is visible after each filter.
            if (dateWiseData.size() > 0) {
                noDataView.setVisibility(View.GONE);
                rv_scheduled_call_list.setVisibility(View.VISIBLE);
            } else {
                rv_scheduled_call_list.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fetches the full call list, stores it in the shared fields and shows the calls that fall on
     * today's date, whatever day the calendar currently shows. It runs on every onResume and after
     * each saved note.
     */
    private void getData() {
        try {
            ProgressDialog progressDialog = new ProgressDialog(CommanderCallScheduledListActivity.this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            HashMap<String, String> params = new HashMap<>();
            NetworkClientVolley.get(CommanderCallScheduledListActivity.this, "battalion/calls/list", new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean status, Object result) {

                    try {
                        progressDialog.dismiss();
                        // A true status is handled as an error response: only its message, if it
                        // has one, is shown and the stored list is left unchanged.
                        if (status) {
                            if (result != null) {
                                JSONObject response = new JSONObject(result.toString());
                                if (response.has("message") && !response.isNull("message"))
                                    Toast.makeText(CommanderCallScheduledListActivity.this, response.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // A false status is the data branch: the body is read as BaseModel,
                            // whose data object carries the call lists and the commander's number.
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(result.toString(), BaseModel.class);
                            JsonObject data = baseModel.data.getAsJsonObject();
                            scheduledCallList = data.getAsJsonArray("scheduled_call_list");
                            preferred_call_list = data.getAsJsonArray("preferred_call_list");
                            commander_contact = data.get("commander_contact").getAsString();
                            DividerItemDecoration itemDecorator = new DividerItemDecoration(CommanderCallScheduledListActivity.this, DividerItemDecoration.HORIZONTAL);
                            itemDecorator.setDrawable(ContextCompat.getDrawable(CommanderCallScheduledListActivity.this, R.drawable.recycler_divider));
                            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(CommanderCallScheduledListActivity.this, DividerItemDecoration.VERTICAL);
                            Calendar cal = Calendar.getInstance();
                            cal.getTime();
                            JsonArray todayCallLeads = new JsonArray();
                            // Same day test as filterCallsBasedOnDate, with today's date formatted
                            // by the same yyyy-MM-dd pattern so the strings compare directly.
                            for (int i = 0; i < scheduledCallList.size(); i++) {
                                Long scheduledTimeMillis = scheduledCallList.get(i).getAsJsonObject().get("scheduletimestamp").getAsLong();
                                Date date_d = new Date(scheduledTimeMillis * 1000);
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                String formattedDateString = simpleDateFormat.format(date_d);
                                String currentDateAndTime = simpleDateFormat.format(cal.getTime());
                                if (formattedDateString.equalsIgnoreCase(currentDateAndTime))
                                    todayCallLeads.add(scheduledCallList.get(i));
                            }
                            // With no calls today the list is hidden behind the empty message and
                            // keeps whatever adapter it had.
                            if (todayCallLeads.size() > 0) {
                                noDataView.setVisibility(View.GONE);
                                rv_scheduled_call_list.setVisibility(View.VISIBLE);
                                BattalionCallListAdapter battalionCallListAdapter = new BattalionCallListAdapter(CommanderCallScheduledListActivity.this, todayCallLeads, true, CommanderCallScheduledListActivity.this);
                                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(CommanderCallScheduledListActivity.this, RecyclerView.VERTICAL, false);
                                rv_scheduled_call_list.setLayoutManager(linearLayoutManager1);
                                rv_scheduled_call_list.setHasFixedSize(true);
                                rv_scheduled_call_list.setNestedScrollingEnabled(true);
                                rv_scheduled_call_list.addItemDecoration(dividerItemDecoration);
                                rv_scheduled_call_list.setAdapter(battalionCallListAdapter);
                            } else {
                                noDataView.setVisibility(View.VISIBLE);
                                rv_scheduled_call_list.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the calendar adapter around the current date with the shared events list and selects
     * today. Date.getDate returns the day of the month, the same value as Calendar.DAY_OF_MONTH.
     */
    private void initializeCalendarData() {
        try {
            Calendar cal = Calendar.getInstance();
            calendarAdapter = new CalendarAdapter(CommanderCallScheduledListActivity.this, cal, events);
            flexibleCalendar.setAdapter(calendarAdapter);
            Date date = cal.getTime();
            apiDay = date.getDate();
            apiYearValue = cal.get(Calendar.YEAR);
            apiMonthValue = cal.get(Calendar.MONTH);
            // The month passed here is zero-based, the same as showSelectDateDialog passes from
            // its picker.
            Day day = new Day(apiYearValue, apiMonthValue, apiDay);
            flexibleCalendar.select(day);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Seeds the pickers from the current tv_time text, or from the clock when it does not hold a
     * full date and time, and
     * then opens the date picker. The text is split on spaces into date, time and AM/PM parts.
     */
    private void selectDate() {
        try {
            // Only text of the form date, time and AM/PM, as built by the pickers, splits into
            // three parts; an empty field or a bare date falls through to the clock branch below.
            if (tv_time.getText().toString().split(" ").length == 3) {
                String str = tv_time.getText().toString();
                String[] splitStr = str.split(" ");
                String date = splitStr[0];
                String time = splitStr[1];
                String AmPm = splitStr[2];
                // The date part is dd-MM-yyyy, so index 0 is the day, 1 the month and 2 the year;
                // the month is then made zero-based for the picker.
                String month = date.split("-")[1];
                year = Integer.parseInt(date.split("-")[2]);
                this.month = Integer.parseInt(month) - 1;
                day = Integer.parseInt(date.split("-")[0]);
                // For 03:07 PM, hour starts at 3 and becomes 15 below, and minute becomes 7.
                hour = Integer.parseInt(time.split(":")[0]);
                // 12 PM is already noon in 24-hour form
                if (AmPm.equalsIgnoreCase("PM") && hour < 12)
                    hour = hour + 12;
                minute = Integer.parseInt(time.split(":")[1]);
            } else {
                Calendar c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                day = c.get(Calendar.DAY_OF_MONTH);
                hour = c.get(Calendar.HOUR_OF_DAY);
                minute = c.get(Calendar.MINUTE);
            }
            // Opens the date picker through the activity's managed dialogs; the time picker
            // follows from myDateListener once a date is set.
            setDate(DATE_DIALOG_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the calendar callbacks: a day click or selection relabels the header and refilters
     * the loaded calls, and a title click opens a date picker to jump the calendar; the other
     * callbacks only log.
     */
    private void setUpListeners() {
        try {
            flexibleCalendar.setCalendarListener(new FlexibleCalendar.CalendarListener() {
                @Override
                public void onCalendarItemClick(View view) {
                    try {
                        Day day = flexibleCalendar.getSelectedDay();
                        // The formatted string both labels the list and is the key that
                        // filterCallsBasedOnDate compares with each call's day.
                        String selectedDate = CommonUtility.getFormattedDateForCall(day.getYear(), day.getDay(), day);
                        tv_selected_date.setText("Calls on " + selectedDate);
                        filterCallsBasedOnDate(selectedDate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onDataUpdate() {
                    Log.i(getClass().getName(), "Data Updated");
                }

                @Override
                public void onDaySelect() {
                    try {
                        // Stores the picked day in mYear, mMonth and mDay; showSelectDateDialog
                        // overwrites them with today's values whenever it opens.
                        previous = 0;
                        Day day = flexibleCalendar.getSelectedDay();
                        mYear = day.getYear();
                        mMonth = day.getMonth();
                        mDay = day.getDay();
                        String selectedDate = CommonUtility.getFormattedDateForCall(mYear, mDay, day);
                        tv_selected_date.setText("Calls on " + selectedDate);
                        filterCallsBasedOnDate(selectedDate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onMonthChange() {
                    try {
                        // getMonth is zero-based, hence the added 1 in the logged month.
                        Log.i(getClass().getName(),
                                "Month Changed. Current Year: " + flexibleCalendar.getYear() + ", "
                                        + "Current Month: " + (flexibleCalendar.getMonth() + 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onTitleClicked() {
                    try {
                        showSelectDateDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onWeekChange(int position) {
                    try {
                        Log.i(getClass().getName(),
                                "Week Changed. Current Year: " + flexibleCalendar.getYear() + ", " + "Current Month: " +
                                        (flexibleCalendar.getMonth() + 1) + ", " + "Current Week position of Month: "
                                        + position);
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
     * Opens the notes sheet for one call. With need_notes true it shows the input form, where the
     * reschedule checkbox switches between saving notes and rescheduling; with false it shows the
     * call's saved notes read-only. It replaces the shared tv_time, notesEditText and sp_status
     * fields with this sheet's views.
     */
    private void showAddNotesDialog(JsonObject student, boolean need_notes, boolean allow_calling_later) {
        try {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(CommanderCallScheduledListActivity.this, R.style.CustomBottomSheetDialogTheme);
            bottomSheetDialog.setContentView(R.layout.dialog_add_call_notes);
            bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            LinearLayout ll_add_notes = bottomSheetDialog.findViewById(R.id.ll_add_notes);
            LinearLayout ll_view_notes = bottomSheetDialog.findViewById(R.id.ll_view_notes);
            TextView tv_notes = bottomSheetDialog.findViewById(R.id.tv_notes);
            tv_time = bottomSheetDialog.findViewById(R.id.tv_time);
            CheckBox chkbx_reschedule = bottomSheetDialog.findViewById(R.id.chkbx_reschedule);
            TextView btn_save = bottomSheetDialog.findViewById(R.id.btn_save);
            TextView btn_schedule = bottomSheetDialog.findViewById(R.id.btn_schedule);
            TextView btn_cancel = bottomSheetDialog.findViewById(R.id.btn_cancel);
            notesEditText = bottomSheetDialog.findViewById(R.id.et_notes);
            sp_status = bottomSheetDialog.findViewById(R.id.sp_status);
            // Entry 0 is a placeholder, and callSaveNotes leaves the status out while it is
            // selected.
            ArrayList<String> notes_status = new ArrayList<>();
            notes_status.add("Select call status");
            notes_status.add("complete");
            notes_status.add("dropped");
            notes_status.add("cancelled");
            ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<>(CommanderCallScheduledListActivity.this, R.layout.spinner_item, notes_status);
            sp_status.setAdapter(arrayAdapter2);
            if (need_notes) {
                ll_view_notes.setVisibility(View.GONE);
                ll_add_notes.setVisibility(View.VISIBLE);
                chkbx_reschedule.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        try {
                            // Rescheduling needs a time but no notes, which matches what
                            // validation_notes checks in each mode.
                            if (isChecked) {
                                tv_time.setVisibility(View.VISIBLE);
                                btn_schedule.setVisibility(View.VISIBLE);
                                btn_save.setVisibility(View.GONE);
                                notesEditText.setVisibility(View.GONE);
                            } else {
                                tv_time.setVisibility(View.GONE);
                                btn_schedule.setVisibility(View.GONE);
                                btn_save.setVisibility(View.VISIBLE);
                                notesEditText.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                ll_view_notes.setVisibility(View.VISIBLE);
                ll_add_notes.setVisibility(View.GONE);
                // Each note is prefixed with a newline, so notes a and b show as an empty line,
                // then a, then b; a missing notes array leaves the text empty.
                String all_notes = "";
                JsonArray notes = student.getAsJsonArray("notes");
                if (notes != null) {
                    for (int i = 0; i < notes.size(); i++) {
                        all_notes = all_notes + "\n" + notes.get(i).getAsString();
                    }
                }
                tv_notes.setText(all_notes);
            }

            tv_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectDate();
                }
            });
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        bottomSheetDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            // Save and schedule run the same code, and the checkbox state alone picks the endpoint
            // in callSaveNotes. The sheet closes only when validation passes, so a failed check
            // keeps it open with the error shown.
            btn_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (validation_notes(chkbx_reschedule.isChecked())) {
                            bottomSheetDialog.dismiss();
                            callSaveNotes(student.get("call_id").getAsInt(), chkbx_reschedule.isChecked());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            btn_schedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (validation_notes(chkbx_reschedule.isChecked())) {
                            bottomSheetDialog.dismiss();
                            callSaveNotes(student.get("call_id").getAsInt(), chkbx_reschedule.isChecked());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            bottomSheetDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the picked date into tv_time as dd-MM-yyyy, padding day and month below 10 with a
     * zero, so day 5 of month 3 gives 05-03- followed by the year. month arrives already
     * one-based, and the text replaces anything tv_time held, so the time picker appends to a bare
     * date.
     */
    private void showDate(int year, int month, int day) {
        try {
            Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);
            String Day = String.valueOf(day);
            String Month = String.valueOf(month);
            Day = day < 10 ? "0" + day : Day;
            Month = month < 10 ? "0" + month : Month;
            tv_time.setText(new StringBuilder().append(Day).append("-")
                    .append(Month).append("-").append(year));
            tv_time.setError(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the sheet for scheduling a call with a student. Its only check is that tv_time is not
     * empty before callScheduleCall parses it, and the sheet stays open with an error while it is
     * empty.
     */
    private void showScheduleCallDialog(JsonObject student) {
        try {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(CommanderCallScheduledListActivity.this, R.style.CustomBottomSheetDialogTheme);
            bottomSheetDialog.setContentView(R.layout.dialog_schedule_call);
            bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            tv_time = bottomSheetDialog.findViewById(R.id.tv_time);
            TextView btn_schedule = bottomSheetDialog.findViewById(R.id.btn_schedule);
            TextView btn_cancel = bottomSheetDialog.findViewById(R.id.btn_cancel);
            notesEditText = bottomSheetDialog.findViewById(R.id.et_notes);
            tv_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectDate();
                }
            });
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        bottomSheetDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            btn_schedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (tv_time.getText().toString().isEmpty()) {
                            tv_time.setError("Please enter schedule time.");
                        } else {
                            bottomSheetDialog.dismiss();
                            callScheduleCall(student.get("student_id").getAsInt());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            bottomSheetDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a date picker set to today and, on a pick, rebuilds the calendar adapter around that
     * date and selects it, which lets the user jump to any month.
     */
    private void showSelectDateDialog() {
        try {
            selecteddate = new Date();
            Calendar calendar = Calendar.getInstance();
            mYear = calendar.get(Calendar.YEAR);
            mMonth = calendar.get(Calendar.MONTH);
            mDay = calendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(CommanderCallScheduledListActivity.this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    try {
                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.set(year, month, dayOfMonth);
                        // The picker's zero-based month is passed unchanged to Calendar.set and to
                        // Day.
                        calendarAdapter = new CalendarAdapter(CommanderCallScheduledListActivity.this, calendar1, events);
                        flexibleCalendar.setAdapter(calendarAdapter);
                        flexibleCalendar.select(new Day(year, month, dayOfMonth));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, mYear, mMonth, mDay);
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the picker's 24-hour time into hh:mm with AM or PM and appends it after the date in
     * tv_time: 15:07 becomes 03:07 PM, 12:30 stays 12:30 PM, and 0:05 becomes 00:05 AM.
     */
    private TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {

        @Override
        public void onTimeSet(TimePicker view, int timeOfDay, int minute) {
            try {
                String AS;
                if (timeOfDay > 12) {
                    timeOfDay -= 12;
                    AS = "PM";
                } else if (timeOfDay == 12)
                    AS = "PM";
                else
                    AS = "AM";
                String h = String.valueOf(timeOfDay);
                String m = String.valueOf(minute);
                // Pads hour and minute below 10 to two digits, matching the hh:mm part of the
                // pattern the request methods parse.
                h = timeOfDay < 10 ? "0" + timeOfDay : h;
                m = minute < 10 ? "0" + minute : m;
                // The leading space keeps the date, time and AM/PM layout that selectDate splits
                // and the request methods parse.
                tv_time.setText(tv_time.getText().toString() + " " + h + ":"
                        + m + " " + AS);
                tv_time.setError(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Returns true when the field needed for the mode is filled: a schedule time when
     * need_schedule is true, notes otherwise. With need_schedule true and an empty tv_time it sets
     * the error and returns false, and the notes field is not checked in that mode.
     */
    private boolean validation_notes(boolean need_schedule) {
        boolean check = false;
        try {
            if (tv_time.getText().toString().isEmpty() && need_schedule) {
                check = true;
                tv_time.setError("Please enter schedule time.");
            }
            if (notesEditText.getText().toString().isEmpty() && !need_schedule) {
                check = true;
                notesEditText.setError("Please enter event notes.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // check records a failure, so the result is its inverse.
        return !check;
    }

    @Override
    public void onAddNotesClicked(JsonObject data) {
        // An availability flag of 1 from prefs allows the action; any other value shows the leave
        // message instead.
        if (prefs.getIsCommanderAvailable() == 1) {
            showAddNotesDialog(data, true, true);
        } else
            Toast.makeText(CommanderCallScheduledListActivity.this, "You are currently on Leave. Contact Studyhub Team to resume working.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        try {
            if (v == dateButton) {
                showSelectDateDialog();
            } else if (v == arrowView) {
                // expanded lets one arrow both open and close the calendar; the arrow is rotated
                // to 270 when collapsed and 90 when expanded, and 500 is passed to both
                // animations.
                if (expanded == 1) {
                    expanded = 0;
                    arrowView.setRotation(270);
                    flexibleCalendar.collapse(500);
                } else {
                    arrowView.setRotation(90);
                    expanded = 1;
                    flexibleCalendar.expand(500);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Order matters here: views must be bound before the listeners and the calendar adapter use
     * them. Loading data is left to onResume, which runs after this.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_commander_battailon_call_list);

            prefs = new BMPrefs(CommanderCallScheduledListActivity.this);
            bindViews();
            setUpListeners();
            initializeCalendarData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        try {
            switch (id) {
                case DATE_DIALOG_ID:
                    // year, month and day are the values selectDate just set, with month
                    // zero-based.
                    return new DatePickerDialog(this, myDateListener, year, month, day);
                case 111:
                    TimePickerDialog timePD = new TimePickerDialog(
                            CommanderCallScheduledListActivity.this, timeSetListener,
                            hour, minute, true);
                    return timePD;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Chains the two pickers: after a date is set it writes the date, adding 1 to the zero-based
     * month before showDate pads it, and opens the time picker, whose listener completes tv_time.
     */
    private final DatePickerDialog.OnDateSetListener myDateListener = new android.app.DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker arg0, int arg1, int arg2, int arg3) {
            // arg1 = year
            // arg2 = month
            // arg3 = day
            CommanderCallScheduledListActivity.this.showDate(arg1, arg2 + 1, arg3);
            setDate(111);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on each resume reloads the list whenever the user returns, and also performs
        // the first load after onCreate.
        getData();
    }

    @Override
    public void onScheduleCallClicked(JsonObject data) {
        if (prefs.getIsCommanderAvailable() == 1) {
            showScheduleCallDialog(data);
        } else
            Toast.makeText(CommanderCallScheduledListActivity.this, "You are currently on Leave. Contact Studyhub Team to resume working.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Allows a call only for an available commander and only once the scheduled time has arrived:
     * a timestamp of t seconds is compared as t times 1000 milliseconds with the current clock, so
     * the call is allowed from that moment on.
     */
    @Override
    public void onStartCallClicked(JsonObject data) {
        if (prefs.getIsCommanderAvailable() == 1) {
            this.selectedCall = data;
            Long scheduledTimeMillis = data.get("scheduletimestamp").getAsLong();
            scheduledTimeMillis = scheduledTimeMillis * 1000;
            Calendar cal = Calendar.getInstance();
            if (cal.getTimeInMillis() >= scheduledTimeMillis) {
                callStudent(data);
            } else
                Toast.makeText(CommanderCallScheduledListActivity.this, "You will be allowed to make the call at the scheduled time.", Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(CommanderCallScheduledListActivity.this, "You are currently on Leave. Contact Studyhub Team to resume working.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onViewNotesClicked(JsonObject data) {
        // Opens the sheet in read-only mode; unlike the other row actions it has no availability
        // check.
        showAddNotesDialog(data, false, false);
    }

    /**
     * Shows the managed dialog for the given id, 999 for the date picker or 111 for the time
     * picker; the parameter shadows the constant of the same name.
     */
    public void setDate(int DATE_DIALOG_ID) {
        showDialog(DATE_DIALOG_ID);
    }

}

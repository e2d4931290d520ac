/*
 * Shows the signed-in user's calendar as a scrolling list grouped by month, and lets the user add,
 * edit and delete their own events. getData posts to "statics/getcalendar", and prepareMenuData
 * turns the month-keyed reply into header and event rows on CalendarAdapter, then scrolls toward
 * the current month. Tapping an event opens a detail sheet whose edit and delete buttons lead to
 * showAddEventDialog or deleteEvent. Each successful change swaps in an empty adapter and fetches
 * again. The add dialog's time fields are filled by a chain: selectDate seeds the shared
 * year–minute fields, the date picker writes the date, and the time picker then appends the time.
 */
package online.sytevik.android.activities;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import online.sytevik.android.R;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.models.CalendarModel;
import online.sytevik.android.network.NetworkClientVolley;
import online.sytevik.android.stickyheaderviews.CalendarAdapter;
import online.sytevik.android.stickyheaderviews.CustomerData;
import online.sytevik.android.stickyheaderviews.HeaderDataImpl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also the click target for CalendarAdapter: the adapter calls onEventClicked with the raw event
 * JSON of the tapped row.
 */
public class CalendarActivity extends BaseActivity implements CalendarAdapter.CalendarEventClickListener {
    private DrawerLayout drawer;
    TextView pageTitleView, noDataView, addEventButton;
    CardView addEventCard;
    private CalendarAdapter calendarAdapter;
    private DividerItemDecoration decorationLine;
    private BMPrefs bmPrefs;
    private RecyclerView rv_calendar;
    /**
     * Rebuilt by every prepareMenuData call; headerList holds one CalendarModel per month key and
     * is what the adapter receives.
     */
    private List<CalendarModel> headerList;
    private HashMap<CalendarModel, List<JSONObject>> childList;
    /**
     * tv_start_time and tv_end_time are reassigned each time showAddEventDialog runs, so
     * validation and callSubmitEventMethod read the most recently opened dialog; date_view points
     * at whichever of the two was tapped last.
     */
    private TextView tv_start_time, tv_end_time, date_view;
    private EditText et_event_title, et_event_description;
    private BottomSheetDialog dialog_event;
    /**
     * Stays "" until an add or edit dialog is opened or a delete is sent; any other value adds one
     * row to the scroll target in prepareMenuData.
     */
    String actionType = "";
    /**
     * Picker seed values written by selectDate and read by onCreateDialog; month is zero-based as
     * DatePickerDialog expects, and hour is 0–23.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private LinearLayoutManager layoutManager;

    /**
     * Builds a fresh detail sheet on each tap, filled from the keys "timings", "type", "title" and
     * "content". A missing key throws JSONException before show(), so no sheet appears.
     */
    public void onEventClicked(final JSONObject dataObject) {
        try {
                        dialog_event = new BottomSheetDialog(CalendarActivity.this, R.style.CustomBottomSheetDialogTheme);
                        dialog_event.setContentView(R.layout.dialog_item_calendar_details);
                        dialog_event.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

                        LinearLayout ll_event_buttons = dialog_event.findViewById(R.id.ll_event_buttons);
                        TextView dialog_delete_button = dialog_event.findViewById(R.id.btn_delete_event);
                        TextView dialog_edit_button = dialog_event.findViewById(R.id.btn_edit_event);
                        TextView tv_type = dialog_event.findViewById(R.id.tv_type);
                        TextView tv_title = dialog_event.findViewById(R.id.tv_title);
                        TextView tv_timings = dialog_event.findViewById(R.id.tv_timings);
                        TextView tv_content = dialog_event.findViewById(R.id.tv_content);

                        tv_timings.setText(dataObject.get("timings").toString());
                        tv_type.setText(dataObject.get("type").toString());
                        tv_title.setText(dataObject.get("title").toString());
                        tv_content.setText(dataObject.get("content").toString());

                        // Only events whose type is "user" (any case) get the edit and delete
                        // buttons; other types are read-only.
                        if (dataObject.get("type").toString().equalsIgnoreCase("user")) {
                            ll_event_buttons.setVisibility(View.VISIBLE);
                        } else {
                            ll_event_buttons.setVisibility(View.GONE);
                        }

                        // The add dialog is built from dataObject before this sheet closes, so it
                        // opens in update mode with the event's id, times and text already filled
                        // in.
                        dialog_edit_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    showAddEventDialog(dataObject);
                                    dialog_event.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        // Needs an integer "id" in the event; if getInt fails, the sheet is
                        // already dismissed and no request is sent.
                        dialog_delete_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    dialog_event.dismiss();
                                    deleteEvent(dataObject.getInt("id"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        dialog_event.show();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes an open start drawer first, then an open end drawer, and leaves the screen only when
     * both are closed.
     */
    @Override
    public void onBackPressed() {
        try {
            if (drawer.isDrawerOpen(Gravity.START)) {
                drawer.closeDrawer(Gravity.START);
            } else if (drawer.isDrawerOpen(Gravity.END)) {
                drawer.closeDrawer(Gravity.END);
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up views and listeners, then starts the first load. The RecyclerView gets its layout
     * manager and adapter only later, in prepareMenuData, once data arrives.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_calendar);
            setUpNavigation(CalendarActivity.this);
            bmPrefs = new BMPrefs(CalendarActivity.this);
            drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

            pageTitleView = (TextView) findViewById(R.id.tv_page_title);
            pageTitleView.setText(R.string.calendar);
            addEventButton = (TextView) findViewById(R.id.tv_add_event);
            addEventCard = (CardView) findViewById(R.id.card_add_event);

            // Only a "prime" subscription shows the add-event card.
            if (bmPrefs.getBmSubscriptionType().equalsIgnoreCase("prime")) {
                addEventCard.setVisibility(View.VISIBLE);
            } else {
                addEventCard.setVisibility(View.GONE);
            }

            addEventCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        showAddEventDialog(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            addEventButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        showAddEventDialog(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            rv_calendar = findViewById(R.id.rv_calendar);
            noDataView = findViewById(R.id.tv_no_data_found);
            layoutManager = new LinearLayoutManager(this);

            // This first adapter is the one prepareMenuData fills on the initial load; this
            // activity serves as both its context and its click listener.
            calendarAdapter = new CalendarAdapter(CalendarActivity.this, this);

            DividerItemDecoration decorationLine1 = new DividerItemDecoration(CalendarActivity.this, DividerItemDecoration.HORIZONTAL);
            decorationLine1.setDrawable(ContextCompat.getDrawable(CalendarActivity.this, R.drawable.recycler_divider));
            decorationLine = new DividerItemDecoration(CalendarActivity.this, DividerItemDecoration.VERTICAL);
            // Loading starts only after calendarAdapter, layoutManager, decorationLine and
            // noDataView are assigned, because the response handler uses all of them.
            getData();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes through the managed-dialog mechanism. 999 opens the date picker and 111 opens the
     * time picker; see onCreateDialog. The cached dialog is dropped first so each picker is built
     * afresh from the values selectDate set, not the ones it was first opened with.
     */
    public void setDate(int id) {
        removeDialog(id);
        showDialog(id);
    }

    /**
     * Turns the 24-hour picker result into the "hh:mm a" half of "dd-MM-yyyy hh:mm a" and appends
     * it to the date that onDateSet has just written into date_view.
     */
    TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
            try {
                // Example: hourOfDay 13, minute 5 becomes "01:05 PM"; 12 stays "12 PM"; 0 stays
                // "00 AM".
                String localeForTimeType = "AM";
                if (hourOfDay >= 12) {
                    if (hourOfDay > 12) {
                        hourOfDay -= 12;
                    }
                    localeForTimeType = "PM";
                }
                String hourWithPrefix = String.valueOf(hourOfDay);
                String minuteWithPrefix = String.valueOf(minuteOfHour);
                // Zero-padding keeps two digits for each part, so selectDate can later split the
                // text on spaces and ':' and read it back.
                if (hourOfDay < 10) {
                    hourWithPrefix = "0" + hourOfDay;
                }
                if (minuteOfHour < 10) {
                    minuteWithPrefix = "0" + minuteOfHour;
                }

                // Appends rather than replaces. This depends on onDateSet having replaced the
                // field with the date alone just before this picker opened.
                String date_time = date_view.getText().toString() + " " + hourWithPrefix + ":" + minuteWithPrefix + " " + localeForTimeType;
                date_view.setText(date_time);
                date_view.setError(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The date picker opens on the year, month and day set by selectDate. The time picker opens in
     * 24-hour mode on hour and minute, and its listener changes the result to 12-hour text. Any
     * other id yields null.
     */
    protected Dialog onCreateDialog(int id) {
        try {
            if (id == 999) {
                return new DatePickerDialog(this,
                        myDateListener, year, month,day);
            }
            if (id == 111) {
                return new TimePickerDialog(this,
                        timeSetListener, hour, minute, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * DatePickerDialog reports a zero-based month, hence the +1 for display; e.g. monthOfYear 0 is
     * shown as "01".
     */
    private final DatePickerDialog.OnDateSetListener myDateListener = new
            DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view,
                                      int selectedYear, int monthOfYear, int dayOfMonth) {
                    int month = monthOfYear+1;
                    showDate(selectedYear, month, dayOfMonth);
                    // Chains straight into the time picker, so one tap on a time field asks for
                    // the date and then the time.
                    setDate(111);

                }
            };

    /**
     * Replaces the whole field with "dd-MM-yyyy" and clears any validation error; the time is
     * added afterwards by timeSetListener.
     */
    private void showDate(int year, int month, int day) {
        try {
            final Calendar c = Calendar.getInstance();
            int pYear = c.get(Calendar.YEAR);
            int pMonth = c.get(Calendar.MONTH);
            int pDay = c.get(Calendar.DAY_OF_MONTH);

            String dayWithPrefix = String.valueOf(day);
            String monthWithPrefix = String.valueOf(month);
            if (day < 10) {
                dayWithPrefix = "0" + day;
            }
            if (month < 10) {
                monthWithPrefix = "0" + month;
            }
            // Example: day 7, month 3 gives "07-03-" followed by the four-digit year.
            date_view.setText(dayWithPrefix + "-" + monthWithPrefix + "-" + year);
            date_view.setError(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Seeds the pickers before opening them. A field with a date and time is parsed back from
     * "dd-MM-yyyy hh:mm a"; an empty or date-only one starts from the current date and time.
     */
    private void selectDate() {
        try {
            // Three space-separated parts mean the field holds a full "dd-MM-yyyy hh:mm a" value.
            // A date-only field, left behind when the time picker is cancelled, has one part and
            // falls to the current-time branch.
            if (date_view.getText().toString().split(" ").length == 3) {
                String date = date_view.getText().toString().split(" ")[0];
                String time = date_view.getText().toString().split(" ")[1];
                String type = date_view.getText().toString().split(" ")[2];

                String[] datePickerA = date.split("-");

                year = Integer.parseInt(datePickerA[2]);
                // The text month is 1-based and the picker expects 0-based, so "04" seeds month 3.
                month = Integer.parseInt(datePickerA[1]) - 1;
                day = Integer.parseInt(datePickerA[0]);

                hour = Integer.parseInt(time.split(":")[0]);
                // Changes 12-hour text back to 0–23 for the picker: "01:30 PM" gives 13, "12:15
                // AM" gives 0, and "12:15 PM" stays 12.
                if (type.equalsIgnoreCase("PM") && hour < 12) {
                    hour += 12;
                } else if (type.equalsIgnoreCase("AM") && hour == 12) {
                    hour = 0;
                }
                minute = Integer.parseInt(time.split(":")[1]);
            } else {
                final Calendar c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                day = c.get(Calendar.DAY_OF_MONTH);
                hour = c.get(Calendar.HOUR_OF_DAY);
                minute = c.get(Calendar.MINUTE);
            }
            // Always opens the date picker first; the time picker follows from onDateSet.
            setDate(999);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * One dialog serves both add and edit. A null dataObject means a new event; otherwise the
     * event's id, times and text are filled in and submit goes to the edit endpoint.
     */
    @SuppressLint("SetTextI18n")
    private void showAddEventDialog(final JSONObject dataObject) {
        try {
            final BottomSheetDialog dialog = new BottomSheetDialog(CalendarActivity.this, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_add_calendar_event);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            tv_start_time = (TextView) dialog.findViewById(R.id.tv_start_time);
            tv_end_time = (TextView) dialog.findViewById(R.id.tv_end_time);
            OpenSansRegularTextView btn_add_event = (OpenSansRegularTextView) dialog.findViewById(R.id.btn_add_event);

            et_event_description = (EditText) dialog.findViewById(R.id.et_description);
            et_event_title = (EditText)  dialog.findViewById(R.id.et_event_title);
            setFonts();
            String event_id= "";
            // Reset on every open, so a fresh add dialog is never left in the update mode of an
            // earlier edit.
            actionType = "add";

            if(dataObject!=null)
            {
                actionType = "update";
                event_id = dataObject.get("id").toString();
                int fromSeconds=dataObject.getInt("start_time");
                int toSeconds=dataObject.getInt("end_time");

                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
                // The event times arrive as epoch seconds. Casting to long before multiplying by
                // 1000 avoids int overflow: a value near 1,700,000,000 times 1000 is far past
                // Integer.MAX_VALUE. They are shown in the device's default time zone.
                String timeStart = sdf.format(new Date((long)fromSeconds * 1000));
                String timeEnd = sdf.format(new Date((long)toSeconds * 1000));

                tv_start_time.setText(timeStart);
                tv_end_time.setText(timeEnd);

                et_event_title.setText(dataObject.get("title").toString());
                et_event_description.setText(dataObject.get("content").toString());
                btn_add_event.setText(R.string.save_event);
            }

            // Each field first makes itself the picker target, then seeds the pickers from its own
            // current text.
            tv_start_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    date_view = tv_start_time;
                    selectDate();
                }
            });
            tv_end_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        date_view = tv_end_time;
                        selectDate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // These copies fix the mode and id for this dialog's submit button, so a later change
            // to actionType, such as by deleteEvent, does not change what this dialog sends.
            String finalActionType = actionType;
            String finalEvent_id = event_id;
            btn_add_event.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The dialog closes and the request is sent only when validation passes;
                        // otherwise the error marks stay visible in the open dialog.
                        boolean isValidated = validation();
                        if (isValidated) {
                            dialog.dismiss();
                            callSubmitEventMethod(finalActionType, finalEvent_id);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a progress dialog while the delete request is running. On success it replaces the list
     * with an empty adapter and reloads; on failure it shows a toast and leaves the list
     * unchanged.
     */
    private void deleteEvent( int eventId) {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(CalendarActivity.this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

            HashMap<String, String> params = new HashMap<>();
            params.put("id", String.valueOf(eventId));
            // Makes the next prepareMenuData add one row to its scroll target.
            actionType = "delete";

            NetworkClientVolley.post(CalendarActivity.this, "prime/deletestudentcalendar", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object result) {
                    try {
                        progressDialog.dismiss();
                        if (error) {
                            Toast.makeText(CalendarActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                        } else {
                            // A new adapter with an empty header list clears the old rows before
                            // getData refills it. prepareMenuData adds rows to whichever adapter
                            // calendarAdapter points at, so this swap must come before getData.
                            calendarAdapter = new CalendarAdapter(CalendarActivity.this, CalendarActivity.this);
                            rv_calendar.setLayoutManager(layoutManager);
                            HeaderDataImpl headerData;

                            headerData = new HeaderDataImpl(1, R.layout.list_header_calendar, "");
                            calendarAdapter.setHeaderAndData(new ArrayList<>(), headerData);
                            calendarAdapter.setHeaderList(new ArrayList<>());
                            rv_calendar.setAdapter(calendarAdapter);
                            rv_calendar.addItemDecoration(decorationLine);
                            getData();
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
     * Sends the dialog's contents to the add or edit endpoint. Both time fields are changed from
     * "dd-MM-yyyy hh:mm a" to "yyyy-MM-dd HH:mm:ss"; e.g. "01:05 PM" becomes "13:05:00".
     */
    private void callSubmitEventMethod(String type, String event_id) {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(CalendarActivity.this);
            progressDialog.setMessage("Loading...");

            String Url = "prime/addstudentcalendar";

            if (type.equalsIgnoreCase("update")) {
                Url = "prime/editstudentcalendar";
            }

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
            Date startTime = sdf.parse(tv_start_time.getText().toString());
            String endTime = "";
            // The end time is optional: when blank, "end_time" is still sent, as an empty string.
            if(!tv_end_time.getText().toString().isEmpty()) {
                Date EndTime = sdf.parse(tv_end_time.getText().toString());
                endTime = CommonUtility.formatDate(EndTime, "yyyy-MM-dd HH:mm:ss");
            }
            HashMap<String, String> params = new HashMap<>();
            // Only an update sends "id"; an add lets the server assign one.
            if (type.equalsIgnoreCase("update")) {
                params.put("id", event_id);
            }
            params.put("title", et_event_title.getText().toString());
            params.put("content", et_event_description.getText().toString());
            params.put("start_time", CommonUtility.formatDate(startTime, "yyyy-MM-dd HH:mm:ss"));
            params.put("end_time", endTime);
            progressDialog.show();


            NetworkClientVolley.post(CalendarActivity.this, Url, params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object result) {
                    try {
                        progressDialog.dismiss();
                        if (error) {
                            // On an error the result is read as JSON, and its "message" is shown.
                            // A result that is not JSON, or lacks "message", throws and is caught,
                            // so no toast appears.
                            JSONObject errorObject = new JSONObject(result.toString());
                            Toast.makeText(CalendarActivity.this, errorObject.get("message").toString(), Toast.LENGTH_SHORT).show();
                        } else {
                            calendarAdapter = new CalendarAdapter(CalendarActivity.this, CalendarActivity.this);
                            rv_calendar.setLayoutManager(layoutManager);

                            HeaderDataImpl headerData;

                            // Unlike deleteEvent, this path chooses the night header layout when
                            // night mode is on in BMPrefs.
                            if (bmPrefs.getNightMode())
                            {
                                headerData = new HeaderDataImpl(1, R.layout.list_header_calendar_night, "");
                                calendarAdapter.setHeaderAndData(new ArrayList<>(), headerData);
                            }
                            else {
                                headerData = new HeaderDataImpl(1, R.layout.list_header_calendar, "");
                                calendarAdapter.setHeaderAndData(new ArrayList<>(), headerData);
                            }


                            calendarAdapter.setHeaderList(new ArrayList<>());

                            rv_calendar.setAdapter(calendarAdapter);
                            rv_calendar.addItemDecoration(decorationLine);
                            getData();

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
     * Must run after et_event_title and et_event_description are bound to the new dialog, which is
     * why showAddEventDialog calls it right after findViewById.
     */
    private void setFonts() {
        try {
            et_event_title.setTypeface(SplashActivity.tf_openSans_light);
            et_event_description.setTypeface(SplashActivity.tf_openSans_light);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the form can be sent. Every check runs instead of stopping at the first
     * failure, so all empty fields get their error marks at once.
     */
    private boolean validation() {
        boolean ifError = false;
        try {

            // The start time is required; the end time is checked only when both are filled in.
            if (tv_start_time.getText().toString().isEmpty()) {
                ifError = true;
                tv_start_time.setError("Please enter start time.");
            }
            if (et_event_description.getText().toString().isEmpty()) {
                ifError = true;
                et_event_description.setError("Please enter event description.");
            }
            if (et_event_title.getText().toString().isEmpty()) {
                ifError = true;
                et_event_title.setError("Please enter event title.");
            }
            // A field holding a date without a time cannot be parsed as "dd-MM-yyyy hh:mm a". The
            // ParseException lands in the catch below and the form counts as invalid.
            if(!tv_start_time.getText().toString().isEmpty() && !tv_end_time.getText().toString().isEmpty())
            {
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
                Date s1 = sdf.parse(tv_start_time.getText().toString());
                Date s2 = sdf.parse(tv_end_time.getText().toString());
                // after() is strict, so an end time equal to the start time is accepted.
                if(s1.after(s2))
                {
                    ifError = true;
                    Toast.makeText(CalendarActivity.this, "The end time must be a after start time.", Toast.LENGTH_SHORT).show();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during the checks, such as a parse failure, makes the form invalid.
            ifError = true;
        }
        return !ifError;
    }

    /**
     * Expects {"data": {monthKey: {anyKey: eventObject, ...}, ...}}. Each month key becomes a
     * header, and its events are added one by one to calendarAdapter. A JSONException at the top
     * level shows the empty-state text instead.
     */
    private void prepareMenuData(Object result) {

                try {
                    headerList = new ArrayList<>();
                    childList = new HashMap<>();
                    String string = result.toString();
                    JSONObject object = new JSONObject(string);
                    JSONObject dataObject = object.getJSONObject("data");
                    // Months and events are added in the order the JSONObject iterator gives their
                    // keys.
                    Iterator<String> iter = dataObject.keys();
                    int position = 0;
                    // once the current month is reached, later months no longer move the scroll position
                    boolean isCurrentMonth = false;
                    int currentMonth = 0;
                    int currentPosition = 0;
                    HeaderDataImpl headerData;
                    while (iter.hasNext()) {
                        String key = iter.next();
                        try {
                            Date date = new Date();
                            SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM yyyy");
                            // Month keys are compared with the current date formatted as "MMMM
                            // yyyy" in the default locale; a case difference still matches.
                            if (dateFormat.format(date).equalsIgnoreCase(key)) {
                                isCurrentMonth = true;
                            }
                            // Before the current month is found, currentPosition counts one for
                            // each month key and one for each event. Example: earlier months with
                            // 3 and 2 events give 2 + 3 + 2 = 7. If no key matches, every month
                            // and event is counted.
                            if (!isCurrentMonth) {
                                currentPosition++;
                            }

                            CalendarModel calendarModel = new CalendarModel(key, true, false, null);

                            JSONObject monthObject = dataObject.getJSONObject(key);
                            Iterator<String> iterMonth = monthObject.keys();

                            List<JSONObject> customerList = new ArrayList<>();

                            // The month key is handed to the adapter through headerData together
                            // with the first event only; see the null assignment below.
                            headerData = new HeaderDataImpl(1, R.layout.list_header_calendar, key);

                            while (iterMonth.hasNext()) {
                                try {
                                    // Replaced on every event, so the model stored for the month
                                    // is the last one built. A month with no events keeps the
                                    // earlier model built with false.
                                    calendarModel = new CalendarModel(key, true, position != 0, null);
                                    position++;
                                    JSONObject data = monthObject.getJSONObject(iterMonth.next());
                                    customerList.add(data);

                                    List<CustomerData> dataList = new ArrayList<>();
                                    dataList.add(new CustomerData(data, key));
                                    // Each event goes in as its own one-item list tagged with its
                                    // month key.
                                    calendarAdapter.setHeaderAndData(dataList, headerData);

                                    if (!isCurrentMonth) {
                                        currentPosition++;
                                    }

                                    // Later events in the same month are added with a null header,
                                    // so only the first event carries the month header.
                                    headerData = null;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // If one event fails to parse, only that event is skipped; if a
                            // month's object fails, that month is not added to headerList.
                            childList.put(calendarModel, customerList);
                            headerList.add(calendarModel);
                            position = 0;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // An empty "data" object leaves headerList empty and shows the empty-state
                    // text instead of the list.
                    if (headerList.size() > 0) {
                        rv_calendar.setVisibility(View.VISIBLE);
                        noDataView.setVisibility(View.GONE);
                        calendarAdapter.setHeaderList(headerList);
                        // The scroll target adds one row after any add, edit or delete, that is,
                        // whenever actionType is no longer "". currentMonth is always 0 here.
                        layoutManager.scrollToPosition(currentMonth + currentPosition + (actionType.equalsIgnoreCase("") ? 0 : 1));
                        rv_calendar.setLayoutManager(layoutManager);
                        rv_calendar.setAdapter(calendarAdapter);
                        rv_calendar.addItemDecoration(decorationLine);

                    } else {
                        rv_calendar.setVisibility(View.GONE);
                        noDataView.setVisibility(View.VISIBLE);
                        noDataView.setText(R.string.no_calendar_events_to_display);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    rv_calendar.setVisibility(View.GONE);
                    noDataView.setVisibility(View.VISIBLE);
                    noDataView.setText(R.string.no_calendar_events_to_display);
                }


    }
    /**
     * Loads every calendar entry with a progress dialog showing. It runs at start-up and again
     * after each successful add, edit or delete.
     */
    private void getData() {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(CalendarActivity.this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

            // The request body is empty; the server picks which entries to return.
            HashMap<String, String> params = new HashMap<>();

            NetworkClientVolley.post(CalendarActivity.this, "statics/getcalendar", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean error, Object result) {
                    try {
                        progressDialog.dismiss();
                        if (error) {
                            Toast.makeText(CalendarActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                        } else {
                            BaseModel baseModel = new Gson().fromJson(result.toString(), BaseModel.class);
                            // The raw result string, not the Gson model, is what builds the list.
                            prepareMenuData(result);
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
}

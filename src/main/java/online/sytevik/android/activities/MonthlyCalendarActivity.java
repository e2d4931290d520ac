/*
 * Shows one month of dated schedule entries, such as lectures, tests and holidays, in a
 * FlexibleCalendar, with a list of the entries for the selected day beneath it. onCreate binds the
 * views, builds the batch choices from the stored settings, attaches the calendar callbacks,
 * selects today and requests the current month. Commander users request through a POST that
 * carries the chosen batch, and other users through a GET. Each successful response replaces
 * allApptList, appends holiday days to holidayEvents and rebuilds the CalendarAdapter from the
 * shared calendar field. Day selection, month change, the date dialog and batch change all end in
 * getAppointmentList, which filters allApptList by a zero-padded year-month-day string and hands
 * the result to AppointmentAdapter.
 */
package online.sytevik.android.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import online.sytevik.android.R;
import online.sytevik.android.customview.FlexibleCalendar;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CalendarAdapter;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.helper.Day;
import online.sytevik.android.helper.Event;
import online.sytevik.android.models.CalendarModel;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONArray;
import org.json.JSONObject;

public class MonthlyCalendarActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    public static AppCompatActivity currentActivity;
    CardView batchCard;
    FlexibleCalendar calendarView;
    ImageView calendarButton;
    ImageView arrowButton;
    /**
     * Holiday days parsed from each successful response are appended here, and the list is passed
     * to every new CalendarAdapter so those days can be marked in the grid.
     */
    ArrayList<Event> holidayEvents = new ArrayList<>();
    ListView appointmentList;
    BMPrefs prefs;
    ArrayList<String> batchNames;
    /**
     * Parallel to batchNames: entry n is the settings key of the batch shown at spinner position
     * n. Both lists are appended together, and only for entries whose is_active is "1", so their
     * indices stay aligned.
     */
    ArrayList<String> batchKeys;
    private DrawerLayout drawer;
    private JSONObject settingsJson;
    private JSONObject featuresObject;
    private JSONObject batchFeaturesObject;
    private CalendarAdapter adapter;
    private AppointmentAdapter appointmentAdapter;
    private int previous;
    /**
     * 1 while the calendar is expanded and 0 while it is collapsed; onClick flips it and turns the
     * arrow to match.
     */
    private int expanded = 0;
    /**
     * Month that each response handler rebuilds the CalendarAdapter around. It starts at the
     * moment the activity is created, and onMonthChange moves it to day 1 of the month the view
     * shows.
     */
    Calendar calendar = Calendar.getInstance();
    private final int offset = 0;
    private int mDay;
    private int mMonth;
    private int mYear;
    private int apiDay, apiMonthValue, apiYearValue;
    /**
     * Every entry of the most recently loaded month, replaced whole by each successful response;
     * getAppointmentList filters it for one day.
     */
    private ArrayList<CalendarModel> allApptList = new ArrayList<>();
    private final String fromSearch = "n";
    private AppCompatSpinner spBatches;
    /**
     * Settings key sent as the "batch" parameter on commander requests; it stays empty until
     * onCreate or the spinner assigns it.
     */
    private String selectedBatch;
    private TextView tv_selected_date;
    private TextView tv_no_data_found;
    private Date selecteddate;
    // the spinner reports a selection once when it is set up; that first one is skipped
    boolean batchInitialized;

    /**
     * Fields are prepared here rather than in onCreate, so the batch lists already exist when
     * bindViews appends to them.
     */
    public MonthlyCalendarActivity() {
        batchNames = new ArrayList<>();
        batchKeys = new ArrayList<>();
        selectedBatch = "";
        batchInitialized = false;
    }

    /**
     * Builds one day's list by a case-insensitive text match of each entry's date against
     * apptDate, so apptDate must use the same text form as the server's dates, for example
     * zero-padded year-month-day. A new AppointmentAdapter is set on every call. The list is shown
     * if anything matched and the no-data text is shown otherwise, which includes the case where
     * no month has been loaded yet.
     */
    private void getAppointmentList(String apptDate) {
        try {
            List<CalendarModel> appointmentList = new ArrayList<>();
            for (int i = 0; i < allApptList.size(); i++) {
                if (allApptList.get(i).getDate().equalsIgnoreCase(apptDate))
                    appointmentList.add(allApptList.get(i));
            }
            appointmentAdapter = new AppointmentAdapter(MonthlyCalendarActivity.this, appointmentList);
            this.appointmentList.setAdapter(appointmentAdapter);
            if (appointmentList.size() > 0) {
                this.appointmentList.setVisibility(View.VISIBLE);
                tv_no_data_found.setVisibility(View.GONE);
            } else {
                this.appointmentList.setVisibility(View.GONE);
                tv_no_data_found.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the current month and selects today. apiDay comes from Date.getDate, which gives the
     * day of the month, while the month stays as the zero-based Calendar value, the same
     * convention every Day in this class follows.
     */
    private void initializeCalendarData() {
        try {
            Calendar cal = Calendar.getInstance();
            adapter = new CalendarAdapter(this, cal, holidayEvents);
            calendarView.setAdapter(adapter);
            apiDay = cal.getTime().getDate();
            apiYearValue = cal.get(Calendar.YEAR);
            apiMonthValue = cal.get(Calendar.MONTH);
            calendarView.select(new online.sytevik.android.helper.Day(apiYearValue, apiMonthValue, apiDay));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after bindViews, because calendarView is assigned there; with a null view the call
     * throws and is caught, and no callback is attached.
     */
    private void setUpListeners() {
        try {
            calendarView.setCalendarListener(new FlexibleCalendar.CalendarListener() {

                @Override
                public void onDaySelect() {
                    try {
                        previous = 0;
                        online.sytevik.android.helper.Day day = calendarView.getSelectedDay();
                        mYear = day.getYear();
                        mMonth = day.getMonth();
                        mDay = day.getDay();
                        // Day months are zero-based, so 1 is added, and both month and day are
                        // padded to two digits: month index 2 becomes "03", day 9 becomes "09" and
                        // day 12 stays "12". The same text serves as the heading and as the filter
                        // key.
                        tv_selected_date.setText("Schedule for " + mYear + "-" + (String.valueOf((day.getMonth() + 1)).length() == 1 ? "0" + (day.getMonth() + 1) : String.valueOf((day.getMonth() + 1))) + "-" + (String.valueOf(mDay).length() == 1 ? "0" + mDay : String.valueOf(mDay)));
                        getAppointmentList(mYear + "-" + (String.valueOf((day.getMonth() + 1)).length() == 1 ? "0" + (day.getMonth() + 1) : String.valueOf((day.getMonth() + 1))) + "-" + (String.valueOf(mDay).length() == 1 ? "0" + mDay : String.valueOf(mDay)));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCalendarItemClick(View v) {
                    try {
                        online.sytevik.android.helper.Day day = calendarView.getSelectedDay();
                        tv_selected_date.setText("Schedule for " + day.getYear() + "-" + (String.valueOf((day.getMonth() + 1)).length() == 1 ? "0" + (day.getMonth() + 1) : String.valueOf((day.getMonth() + 1))) + "-" + (String.valueOf(day.getDay()).length() == 1 ? "0" + day.getDay() : String.valueOf(day.getDay())));
                        getAppointmentList(day.getYear() + "-" + (String.valueOf((day.getMonth() + 1)).length() == 1 ? "0" + (day.getMonth() + 1) : String.valueOf((day.getMonth() + 1))) + "-" + (String.valueOf(day.getDay()).length() == 1 ? "0" + day.getDay() : String.valueOf(day.getDay())));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDataUpdate() {
                    Log.i(getClass().getName(), "Data Updated");
                }

                @Override
                public void onMonthChange() {
                    try {
                        Log.i(getClass().getName(), "Month Changed. Current Year: " + calendarView.getYear()
                                + ", Current Month: " + (calendarView.getMonth() + 1));
                        // Moves the shared calendar to day 1 of the month now on screen, so the
                        // adapter rebuilt in the response handler is built for that month.
                        calendar.set(calendarView.getYear(), calendarView.getMonth(), 1);

                        // The heading shows day 01 until the response arrives. Because today is
                        // false, a non-empty response then selects and shows the first entry's
                        // date instead.
                        tv_selected_date.setText("Schedule for " + calendarView.getYear() + "-" + (String.valueOf((calendarView.getMonth() + 1)).length() == 1 ? "0" + (calendarView.getMonth() + 1) : String.valueOf((calendarView.getMonth() + 1))) + "-01");
                        // Commander users reload by batch through the POST variant, and everyone
                        // else uses the GET variant. The month is padded the same way, so month
                        // index 9 gives "10".
                        if (prefs.getIsCommander())
                            callGetCalendarDetailsCommander(String.valueOf(calendarView.getYear()), String.valueOf((calendarView.getMonth() + 1)).length() == 1 ? "0" + (calendarView.getMonth() + 1) : String.valueOf((calendarView.getMonth() + 1)), false);
                        else
                            callGetCalendarDetails(String.valueOf(calendarView.getYear()), String.valueOf((calendarView.getMonth() + 1)).length() == 1 ? "0" + (calendarView.getMonth() + 1) : String.valueOf((calendarView.getMonth() + 1)), false);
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
                        Log.i(getClass().getName(), "Week Changed. Current Year: " + calendarView.getYear()
                                + ", Current Month: " + (calendarView.getMonth() + 1) + ", Current Week position of Month: " + position);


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
     * Opens a date picker preset to today and overwrites mYear, mMonth and mDay with today's
     * values, not with the selected day. A chosen date rebuilds the adapter around that date with
     * the known holidays and then selects it. The picker's month is zero-based like Day's, so it
     * is passed through unchanged.
     */
    private void showSelectDateDialog() {
        try {
            selecteddate = new Date();
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dpd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    try {
                        Calendar cal2 = Calendar.getInstance();
                        cal2.set(year, monthOfYear, dayOfMonth);
                        adapter = new CalendarAdapter(MonthlyCalendarActivity.this, cal2, holidayEvents);
                        calendarView.setAdapter(adapter);
                        calendarView.select(new Day(year, monthOfYear, dayOfMonth));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, mYear, mMonth, mDay);
            dpd.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the views and builds the batch lists from the stored settings JSON, shaped as
     * data.features with one object per key that holds name and is_active. The spinner listener is
     * registered at the end of the same try, so a JSON error while parsing the settings, such as a
     * feature without a name, also skips that registration.
     */
    public void bindViews() {
        try {
            prefs = new BMPrefs(this);
            findViewById(R.id.imgMyAcc).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    drawer.openDrawer(Gravity.END);
                }
            });
            batchCard = (CardView) findViewById(R.id.card_batch);
            spBatches = (AppCompatSpinner) findViewById(R.id.spBatches);
            calendarView = (FlexibleCalendar) findViewById(R.id.calendar);
            arrowButton = (ImageView) findViewById(R.id.iv_arrow);
            arrowButton.setOnClickListener(this);
            appointmentList = (ListView) findViewById(R.id.lv_appt);
            appointmentList.setOnItemClickListener(this);
            tv_selected_date = (TextView) findViewById(R.id.tv_selected_date);
            tv_no_data_found = findViewById(R.id.tv_no_data_found);
            // With no stored settings, or with no data or no features, both batch lists stay empty
            // and onCreate hides the batch card.
            if (prefs.getSettings() != null) {
                JSONObject jsonObj = new JSONObject(prefs.getSettings());
                if (!jsonObj.isNull("data")) {
                    JSONObject data = jsonObj.getJSONObject("data");
                    if (!data.isNull("features")) {
                        JSONObject feats;
                        feats = data.getJSONObject("features");
                        Iterator<String> walker = feats.keys();
                        while (walker.hasNext()) {
                            String cur = walker.next();
                            JSONObject current = feats.getJSONObject(cur);
                            String batchName = current.getString("name");
                            String isActive = current.getString("is_active");
                            // Entries whose is_active is anything other than "1" are left out of
                            // both lists together, so names and keys stay aligned.
                            if (isActive.equalsIgnoreCase("1")) {
                                batchNames.add(batchName);
                                batchKeys.add(cur);
                            }
                        }


                    }
                }


            }
            spBatches.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // The position indexes batchKeys directly. This holds because the spinner
                        // adapter is built from batchNames, which has the same order.
                        selectedBatch = batchKeys.get(position);
                        if (batchInitialized) {
                            // Reloads the month of the selected day with the new batch. This
                            // branch uses the commander request whatever the user type, which
                            // matches onCreate filling the spinner only for commander users.
                            online.sytevik.android.helper.Day day = calendarView.getSelectedDay();
                            mYear = day.getYear();
                            mMonth = day.getMonth();
                            mDay = day.getDay();
                            tv_selected_date.setText("Schedule for " + mYear + "-" + (String.valueOf((day.getMonth() + 1)).length() == 1 ? "0" + (day.getMonth() + 1) : String.valueOf((day.getMonth() + 1))) + "-" + (String.valueOf(mDay).length() == 1 ? "0" + mDay : String.valueOf(mDay)));
                            callGetCalendarDetailsCommander(String.valueOf(mYear), String.valueOf((day.getMonth() + 1)).length() == 1 ? "0" + (day.getMonth() + 1) : String.valueOf((day.getMonth() + 1)), false);

                        } else {
                            batchInitialized = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            if (drawer.isDrawerOpen(Gravity.START)) {
                drawer.closeDrawer(Gravity.START);
            } else
                super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The arrow toggles the expanded state: rotation 270 marks collapsed and 90 marks expanded,
     * and collapse and expand are both given 500.
     */
    @Override
    public void onClick(View v) {
        try {
            if (v == calendarButton) {
                showSelectDateDialog();
            } else if (v == arrowButton) {
                if (expanded == 1) {
                    expanded = 0;
                    arrowButton.setRotation(270);
                    calendarView.collapse(500);
                } else {
                    arrowButton.setRotation(90);
                    expanded = 1;
                    calendarView.expand(500);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters: bindViews creates prefs and assigns the views that setUpListeners and the
     * batch setup below read. The calendar listener is attached before initializeCalendarData
     * selects today. The first request passes today as true, so the list shows today's entries
     * rather than the month's first entry. The month here is 1-based, so Calendar.MONTH 0 gives
     * "01".
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setContentView(R.layout.activity_monthly_calendar_view);
            drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            setUpNavigation(this);
            bindViews();
            setUpListeners();
            initializeCalendarData();
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH) + 1;

            // The batch card is shown only when there is at least one active batch. selectedBatch
            // is set before the request, because the request sends it as the "batch" parameter;
            // with no active batch it stays empty, as onMonthChange sends it.
            if (prefs.getIsCommander()) {
                batchCard.setVisibility(batchNames.size() > 0 ? View.VISIBLE : View.GONE);
                ArrayAdapter<String> batchAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, batchNames);
                spBatches.setAdapter(batchAdapter);
                selectedBatch = batchKeys.size() > 0 ? batchKeys.get(0) : "";
                callGetCalendarDetailsCommander(String.valueOf(year), String.valueOf(month).length() == 1 ? "0" + month : String.valueOf(month), true);
            } else {
                batchCard.setVisibility(View.GONE);
                callGetCalendarDetails(String.valueOf(year), String.valueOf(month).length() == 1 ? "0" + month : String.valueOf(month), true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    /**
     * Loads one month for non-commander users with a GET to the course calendar path, built from
     * the year and from the month string passed through CommonUtility.getMonthString. A progress
     * dialog covers the request and is dismissed first thing in the callback, on error and on
     * success alike. today decides what the list shows afterwards: today's date, or the month's
     * first entry.
     */
    private void callGetCalendarDetails(String year, String month, boolean today) {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            final HashMap<String, String> params = new HashMap<>();
            NetworkClientVolley.get(this, String.format("courses/calendar/%s/%s", year, CommonUtility.getMonthString(month)), new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isError, Object response) {
                    try {
                        progressDialog.dismiss();
                        // On error the body, when present, is parsed as JSON and its message, if
                        // there is one, is shown as a short toast. Nothing else changes, so the
                        // earlier month's entries stay in allApptList and stay on screen.
                        if (isError) {
                            if (response != null) {
                                JSONObject json = new JSONObject(response.toString());
                                if (json.has("message") && !json.isNull("message")) {
                                    Toast.makeText(MonthlyCalendarActivity.this, json.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }

                        } else {
                            Gson gson = new Gson();
                            Type listType = new TypeToken<ArrayList<CalendarModel>>() {
                            }.getType();
                            // The body must be an object with a data array. Gson maps each element
                            // to a CalendarModel, and the same elements are read again directly
                            // below for their date and type.
                            JSONObject obj = new JSONObject(response.toString());
                            JSONArray data = obj.getJSONArray("data");
                            allApptList = gson.fromJson(data.toString(), listType);
                            if (today) {
                                // Formats today as yyyy-MM-dd in the default locale. This is the
                                // same zero-padded form the day callbacks build, so later day
                                // selections match the same keys.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                getAppointmentList(sdf.format(new Date()));
                                tv_selected_date.setText("Schedule for " + sdf.format(new Date()));


                            } else {
                                if (allApptList.size() > 0) {
                                    // data[0] and allApptList[0] are the same record, so the
                                    // calendar selection and the list agree. A date whose middle
                                    // part is "05" gives month index 4 for Day.
                                    String firstApptDate = data.getJSONObject(0).getString("date");
                                    String splitarr[] = firstApptDate.split("-");
                                    calendarView.setSelectedItem(new Day(Integer.parseInt(splitarr[0]), Integer.parseInt(splitarr[1]) - 1, Integer.parseInt(splitarr[2])));
                                    getAppointmentList(allApptList.get(0).getDate());
                                    tv_selected_date.setText("Schedule for " + allApptList.get(0).getDate());
                                } else {
                                    // An empty month shows the no-data text, and the heading keeps
                                    // whatever the caller set, such as day 01 from onMonthChange.
                                    appointmentList.setVisibility(View.GONE);
                                    tv_no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            // Only elements whose type is holiday, in any letter case, become an
                            // Event; their month is converted to zero-based, as for Day.
                            for (int i = 0; i < data.length(); i++) {
                                String dt = data.getJSONObject(i).getString("date");
                                String splitarr[] = dt.split("-");
                                String type = data.getJSONObject(i).getString("type");
                                if (type.equalsIgnoreCase("holiday")) {
                                    holidayEvents.add(new Event(Integer.parseInt(splitarr[0]), Integer.parseInt(splitarr[1]) - 1, Integer.parseInt(splitarr[2])));

                                }


                            }

                            // The adapter is built from the shared calendar field and not from the
                            // response, so the holidays are drawn on whatever month that field
                            // holds.
                            adapter = new CalendarAdapter(MonthlyCalendarActivity.this, calendar, holidayEvents);
                            calendarView.setAdapter(adapter);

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
     * Handles the response the same way as callGetCalendarDetails. It differs in sending a POST to
     * the commander calendar path with selectedBatch as the batch parameter, so selectedBatch must
     * already be set when this is called.
     */
    private void callGetCalendarDetailsCommander(String year, String month, boolean today) {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            final HashMap<String, String> params = new HashMap<>();
            params.put("batch", selectedBatch);
            NetworkClientVolley.post(this, String.format("battalion/commander/battalioncoursecalendar/%s/%s", year, CommonUtility.getMonthString(month)), params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isError, Object response) {
                    try {
                        progressDialog.dismiss();
                        if (isError) {
                            if (response != null) {
                                JSONObject json = new JSONObject(response.toString());
                                if (json.has("message") && !json.isNull("message")) {
                                    Toast.makeText(MonthlyCalendarActivity.this, json.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }

                        } else {
                            Gson gson = new Gson();
                            Type listType = new TypeToken<ArrayList<CalendarModel>>() {
                            }.getType();
                            JSONObject obj = new JSONObject(response.toString());
                            JSONArray data = obj.getJSONArray("data");
                            allApptList = gson.fromJson(data.toString(), listType);
                            // Only onCreate passes true here; month changes and batch changes pass
                            // false, which selects the first returned entry instead.
                            if (today) {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                getAppointmentList(sdf.format(new Date()));
                                tv_selected_date.setText("Schedule for " + sdf.format(new Date()));


                            } else {
                                if (allApptList.size() > 0) {
                                    String firstApptDate = data.getJSONObject(0).getString("date");
                                    String splitarr[] = firstApptDate.split("-");
                                    calendarView.setSelectedItem(new Day(Integer.parseInt(splitarr[0]), Integer.parseInt(splitarr[1]) - 1, Integer.parseInt(splitarr[2])));
                                    getAppointmentList(allApptList.get(0).getDate());
                                    tv_selected_date.setText("Schedule for " + allApptList.get(0).getDate());
                                } else {
                                    appointmentList.setVisibility(View.GONE);
                                    tv_no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            // Marks holidays exactly as the GET variant does, appending them to
                            // the same shared list.
                            for (int i = 0; i < data.length(); i++) {
                                String dt = data.getJSONObject(i).getString("date");
                                String splitarr[] = dt.split("-");
                                String type = data.getJSONObject(i).getString("type");
                                if (type.equalsIgnoreCase("holiday")) {
                                    holidayEvents.add(new Event(Integer.parseInt(splitarr[0]), Integer.parseInt(splitarr[1]) - 1, Integer.parseInt(splitarr[2])));

                                }


                            }

                            // Rebuilt around the shared calendar field, so a batch change redraws
                            // the month that field currently holds.
                            adapter = new CalendarAdapter(MonthlyCalendarActivity.this, calendar, holidayEvents);
                            calendarView.setAdapter(adapter);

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
     * Feeds one day's entries to the ListView. It keeps the list it is given as it is, and
     * getAppointmentList creates a new instance for each day instead of updating this one.
     */
    public class AppointmentAdapter extends BaseAdapter {

        private List<CalendarModel> orig;
        List<CalendarModel> appointments;
        AppCompatActivity activity;

        AppointmentAdapter(AppCompatActivity activity, List<CalendarModel> appointmentList) {
            try {
                this.activity = activity;
                this.appointments = appointmentList;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Returns 0 if reading the size throws, for example with a null list, so the ListView
         * shows no rows instead of failing.
         */
        @Override
        public int getCount() {
            int count = 0;
            try {
                count = appointments.size();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return count;
        }

        /**
         * Gives null instead of throwing when the index is out of range.
         */
        @Override
        public Object getItem(int i) {
            Object item = null;
            try {
                item = appointments.get(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return item;
        }

        /**
         * The row position serves as the id.
         */
        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Recycles rows through ViewHolder. A row is inflated and its child views are cached in
         * its tag only when no view is handed in; a reused row takes the cached holder back from
         * its tag.
         */
        @Override
        public View getView(final int i, View v, ViewGroup viewGroup) {
            try {

                ViewHolder viewHolder;
                if (v == null) {
                    viewHolder = new ViewHolder();
                    v = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_item_calendar, null);
                    viewHolder.cardView = (CardView) v.findViewById(R.id.card_view);
                    viewHolder.colorView = v.findViewById(R.id.view_color);
                    viewHolder.subjectText = (TextView) v.findViewById(R.id.tv_subject);
                    viewHolder.titleText = (TextView) v.findViewById(R.id.tv_title);
                    viewHolder.timeText = (TextView) v.findViewById(R.id.tv_time);
                    v.setTag(viewHolder);

                } else {
                    viewHolder = (ViewHolder) v.getTag();
                }

                // Colors are chosen in order: first type holiday or test, then subject, then plain
                // blue. So a test in Physics gets the orange test color, and a lecture in an
                // unlisted subject gets blue. Every branch sets a background, so a recycled row
                // never keeps an earlier row's color.
                CalendarModel appt = appointments.get(i);
                if (appt.getType().equalsIgnoreCase("holiday")) {
                    viewHolder.colorView.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient_green));

                } else if (appt.getType().equalsIgnoreCase("test")) {
                    viewHolder.colorView.setBackground(activity.getResources().getDrawable(R.drawable.button_orange_gradient_reverse));

                } else if (appt.getSubject().equalsIgnoreCase("Biology")) {
                    viewHolder.colorView.setBackground(activity.getResources().getDrawable(R.drawable.button_orange_gradient_reverse));

                } else if (appt.getSubject().equalsIgnoreCase("Physics")) {
                    viewHolder.colorView.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient_purple));

                } else if (appt.getSubject().equalsIgnoreCase("Chemistry")) {
                    viewHolder.colorView.setBackground(activity.getResources().getDrawable(R.drawable.button_gradient_green));
                } else
                    viewHolder.colorView.setBackgroundColor(activity.getResources().getColor(R.color.primary_blue));

                viewHolder.timeText.setText(appt.getTime());
                viewHolder.titleText.setText(appt.getTitle());
                // The subject is shown only for type lecture and hidden otherwise. Setting
                // visibility both ways also resets whatever a recycled row had.
                if (appt.getType().equalsIgnoreCase("lecture")) {
                    viewHolder.subjectText.setText(appt.getSubject());
                    viewHolder.subjectText.setVisibility(View.VISIBLE);
                } else
                    viewHolder.subjectText.setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return v;
        }

        /**
         * Only delegates to BaseAdapter.
         */
        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        /**
         * Holds a row's child views so getView does not have to search the layout again when the
         * row is reused.
         */
        public class ViewHolder {
            CardView cardView;
            TextView subjectText;
            TextView titleText;
            TextView timeText;
            View colorView;
        }
    }

}

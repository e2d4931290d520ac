/*
 * Lets a commander manage hourly call slots day by day. A calendar picks the date, a two-column
 * grid shows the configured hours, and tapping an hour either books it or opens dialogs to move or
 * remove it. One fetch of all the commander's slots fills slotsList, marks those dates on the
 * calendar and highlights today's hours. slotsList caches every day, while timeArrayList is the
 * single grid for the chosen date, rebuilt from the cache by getSlotsForDate whenever the date
 * changes. Both are patched in place after each schedule-slot request, so the grid updates without
 * a new fetch. onCreate must bind views and build the hour list before the listeners, calendar
 * data and fetch run, because each later step uses views or the adapter made earlier.
 */
package online.sytevik.android.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import online.sytevik.android.R;
import online.sytevik.android.adapters.CommanderTimeIntervalAdapter;
import online.sytevik.android.adapters.CommanderTimeIntervalDialogAdapter;
import online.sytevik.android.adapters.TimeScheduledStudentsListAdapter;
import online.sytevik.android.customview.FlexibleCalendar;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CalendarAdapter;
import online.sytevik.android.helper.Day;
import online.sytevik.android.helper.Event;
import online.sytevik.android.kotlin.models.SlotsModel;
import online.sytevik.android.kotlin.models.TimeSlotsModel;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the click listener for the collapse arrow and as the grid adapter's item listener, so
 * grid taps come back through onTimeItemClick.
 */
public class CommanderAddTimeSlotActivity extends AppCompatActivity implements View.OnClickListener, CommanderTimeIntervalAdapter.OnTimeItemClickListener {

    FlexibleCalendar calendar;
    private Date selecteddate;
    /**
     * Built by initializeCalendarData. After the fetch, the calendar gets a separate local
     * adapter, so this field keeps the first one.
     */
    private CalendarAdapter adapter;
    /**
     * Today's day of month, year and zero-based month, used once to select today when the screen
     * opens.
     */
    private int apiDay, apiYearValue, apiMonthValue;
    private TextView tv_selected_date;
    ImageView arrowView;
    private RecyclerView rvSlots;
    CommanderTimeIntervalAdapter timeIntervalAdapter;
    private int mDay, mMonth, mYear, previous;
    BMPrefs prefs;
    /**
     * Dates to mark on the calendar, one Event per day entry in the fetched slots. The fetch
     * appends to this list and never clears it.
     */
    ArrayList<Event> events = new ArrayList<>();
    private int expanded = 1;  //0 for collapse, 1 for expand
    /**
     * Moved to the first of the shown month by onMonthChange. The fetch builds its calendar
     * adapter from it, so the marks are drawn for the month on screen.
     */
    Calendar currentCalendar = Calendar.getInstance();
    private final int offset = 0;
    private BottomSheetDialog dialogTimeSlotConfirmation, dialogUpdateTimeSlot;
    /**
     * In-memory copy of every day's booked slots, keyed by a yyyy-MM-dd date string. The fetch
     * replaces it, and callUpdateTimeSlot edits it after each successful change.
     */
    private ArrayList<TimeSlotsModel> slotsList = new ArrayList<>();
    /**
     * Backing list of the main grid, one entry per configured hour. The same list object is handed
     * to the adapter, so it is changed in place and never reassigned.
     */
    private final ArrayList<SlotsModel> timeArrayList = new ArrayList<>();
    /**
     * Date of the grid as yyyy-MM-dd. It is sent as the "date" parameter on add and used to find
     * the day entry when the cache is patched.
     */
    private String slotDate = "";
    /**
     * Comma-separated 24-hour start hours. A settings value replaces this default when present.
     */
    private String commander_available_slots = "9,10,11,12,13,14,15,16,17,18,19,20";
    /**
     * Scratch holder in setTimeIntervalData. A new object is made on each loop pass, so the grid
     * entries are distinct objects.
     */
    private SlotsModel availableTimeSlotsModel;
    /**
     * Filled by the update dialog's grid; 0 means no new hour has been chosen yet. It is reset
     * each time the update dialog opens.
     */
    int selectedHour = 0;
    /**
     * Index of the tapped item in the update dialog's filtered list, not in timeArrayList; -1
     * means nothing tapped. It is only ever checked against -1.
     */
    int selectedPosition = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup runs in one try block, so an exception in any step skips every step after it.
        try {
            setContentView(R.layout.activity_commander_add_timeslot);
            bindViews();
            setUpListeners();
            initializeCalendarData();
            callGetCommanderTimeSlots();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads all booked slots with a GET to my-slots behind a progress dialog, which is dismissed
     * first in the callback whatever the outcome.
     */
    private void callGetCommanderTimeSlots() {
        try {
            ProgressDialog progressDialog = new ProgressDialog(CommanderAddTimeSlotActivity.this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

            NetworkClientVolley.get(CommanderAddTimeSlotActivity.this, "battalion/calls/my-slots", new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean status, Object obj) {
                    try {
                        progressDialog.dismiss();
                        // When status is true, the response only supplies a toast message; no
                        // state changes in this branch.
                        if (status) {
                            if (obj != null) {
                                JSONObject object = new JSONObject(obj.toString());
                                if (object.has("message") && !object.isNull("message")) {
                                    Toast.makeText(CommanderAddTimeSlotActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            // When status is false, the body is read as data.slots, a JSON array
                            // of day entries. Gson turns it into TimeSlotsModel objects that
                            // replace slotsList.
                            Gson gson = new Gson();
                            Type type = new TypeToken<ArrayList<TimeSlotsModel>>() {}.getType();
                            JSONObject jsonObject = new JSONObject(obj.toString());
                            JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("slots");
                            slotsList = gson.fromJson(jsonArray.toString(), type);

                            // The grid is reset to today, formatted with the same yyyy-MM-dd
                            // pattern the cache uses as keys, so getSlotsForDate can match it by
                            // string.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            tv_selected_date.setText("Schedule for " + simpleDateFormat.format(new Date()));
                            getSlotsForDate(simpleDateFormat.format(new Date()));

                            // Dates arrive as yyyy-MM-dd. The Event gets the year, a zero-based
                            // month and the day, so "...-03-05" becomes Event(year, 2, 5).
                            for (int i = 0; i < slotsList.size(); i++) {
                                String[] date = slotsList.get(i).getDate().split("-");
                                events.add(new Event(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2])));
                            }
                            // A new adapter built from currentCalendar and the updated events, so
                            // the new marks show on the month now displayed. This local adapter
                            // hides the field of the same name.
                            CalendarAdapter adapter = new CalendarAdapter(CommanderAddTimeSlotActivity.this, currentCalendar, events);
                            calendar.setAdapter(adapter);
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
     * Sends add, delete and update to a single endpoint and tells them apart by their parameters:
     * add sends date and slot, delete sends message and timeslot_id, and update sends message,
     * slot and timeslot_id. For example, update moving id 7 to hour 15 posts message, slot=15 and
     * timeslot_id=7.
     */
    private void callUpdateTimeSlot(String action, int slotHour, int timeslot_id, int position, String message) {
        try {
            HashMap<String, String> params = new HashMap<>();
            if (action.equalsIgnoreCase("add")) {
                params.put("date", slotDate);
            } else {
                params.put("message", message);
            }

            // Delete removes a slot by its id alone, so no hour is sent.
            if (!action.equalsIgnoreCase("delete")) {
                params.put("slot", String.valueOf(slotHour));
            }

            // Add passes 0 here, so no id goes out for a new slot; delete and update pass the
            // existing slot's id.
            if (timeslot_id > 0) {
                params.put("timeslot_id", String.valueOf(timeslot_id));
            }

            NetworkClientVolley.post(CommanderAddTimeSlotActivity.this, "battalion/calls/schedule-slot", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean status, Object obj) {
                    // A null body ends the callback with no toast and no change to local state.
                    if (obj != null) {
                        try {
                            JSONObject object = new JSONObject(obj.toString());
                            if (object.has("message") && !object.isNull("message")) {
                                // For delete and update, the server message is shown whatever the
                                // status. For add, it is shown only when status is true.
                                if (action.equalsIgnoreCase("delete") || action.equalsIgnoreCase("update") || status) {
                                    Toast.makeText(CommanderAddTimeSlotActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                                boolean isFound = false;
                                int slotPos = -1;
                                // The local grid and cache are patched only in the status-false
                                // branch. After it, notifyItemChanged redraws the tapped cell.
                                if (!status) {
                                    int newTimeSlotId;

                                    if (action.equalsIgnoreCase("delete")) {
                                        // Delete frees the tapped cell by clearing its flag and
                                        // setting its id back to 0.
                                        timeArrayList.get(position).setSelected(false);
                                        timeArrayList.get(position).setTimeslot_id(0);

                                        boolean isRemoved = false;
                                        // Removes the first cached slot carrying this id,
                                        // searching every day. Both loops stop after one removal,
                                        // and the day entry stays in place even if it ends up
                                        // empty.
                                        for (int i = 0; i < slotsList.size(); i++) {
                                            ArrayList<SlotsModel> slotsModels = slotsList.get(i).getSlots();

                                            for (int j = 0; j < slotsModels.size(); j++) {
                                                if (slotsModels.get(j).getTimeslot_id() == timeslot_id) {
                                                    slotsModels.remove(j);
                                                    isRemoved = true;
                                                }
                                                if (isRemoved) {
                                                    break;
                                                }
                                            }
                                            if (isRemoved) {
                                                break;
                                            }
                                        }

                                    } else if (action.equalsIgnoreCase("add")) {
                                        // The new slot's id is read from the first element of
                                        // data.timeslot_ids and stored on the tapped cell, so a
                                        // later delete or update can send it.
                                        JSONArray jsonArray = object.getJSONObject("data").getJSONArray("timeslot_ids");
                                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                                        newTimeSlotId = jsonObject.getInt("id");
                                        timeArrayList.get(position).setSelected(true);
                                        timeArrayList.get(position).setTimeslot_id(newTimeSlotId);

                                        // Finds the cache entry for slotDate. If there is one, the
                                        // new slot is appended to it; if not, a new day entry
                                        // holding only this slot is added to slotsList.
                                        for (int i = 0; i < slotsList.size(); i++) {
                                            if (slotsList.get(i).getDate().equals(slotDate)) {
                                                isFound = true;
                                                slotPos = i;
                                                break;
                                            }
                                        }

                                        if (isFound) {
                                            TimeSlotsModel timeSlotsModel = slotsList.get(slotPos);
                                            SlotsModel slotsModel = new SlotsModel();
                                            slotsModel.setSelected(true);
                                            slotsModel.setAvailable(1);
                                            slotsModel.setSlot_hour(slotHour);
                                            slotsModel.setTimeslot_id(newTimeSlotId);
                                            timeSlotsModel.getSlots().add(slotsModel);
                                        } else {
                                            TimeSlotsModel timeSlotsModel = new TimeSlotsModel();
                                            timeSlotsModel.setDate(slotDate);
                                            ArrayList<SlotsModel> slotsModelArrayList = new ArrayList<>();
                                            SlotsModel slotsModel = new SlotsModel();
                                            slotsModel.setSelected(true);
                                            slotsModel.setAvailable(1);
                                            slotsModel.setSlot_hour(slotHour);
                                            slotsModel.setTimeslot_id(newTimeSlotId);
                                            slotsModelArrayList.add(slotsModel);
                                            timeSlotsModel.setSlots(slotsModelArrayList);
                                            slotsList.add(timeSlotsModel);
                                        }

                                    } else if (action.equalsIgnoreCase("update")) {
                                        // Update keeps the same id but changes the hour. The old
                                        // cell is cleared, and the cell whose hour equals the new
                                        // slotHour is selected with that id. For example, id 7
                                        // moving from 10 to 15 clears the cell for 10 and marks
                                        // the cell for 15 with id 7.
                                        timeArrayList.get(position).setSelected(false);
                                        timeArrayList.get(position).setTimeslot_id(0);

                                        for (int i = 0; i < timeArrayList.size(); i++) {
                                            if (timeArrayList.get(i).getSlot_hour() == slotHour) {
                                                timeArrayList.get(i).setSelected(true);
                                                timeArrayList.get(i).setTimeslot_id(timeslot_id);
                                                timeIntervalAdapter.notifyItemChanged(i);
                                                break;
                                            }
                                        }

                                        // The slot with this id is removed from whichever day held
                                        // it, then added again below under slotDate with the new
                                        // hour.
                                        boolean isRemoved = false;
                                        for (int i = 0; i < slotsList.size(); i++) {
                                            ArrayList<SlotsModel> slotsModels = slotsList.get(i).getSlots();
                                            for (int j = 0; j < slotsModels.size(); j++) {
                                                if (slotsModels.get(j).getTimeslot_id() == timeslot_id) {
                                                    slotsModels.remove(j);
                                                    isRemoved = true;
                                                }
                                                if (isRemoved) {
                                                    break;
                                                }
                                            }
                                            if (isRemoved) {
                                                break;
                                            }
                                        }


                                        // Only the first day entry matching slotDate gets the
                                        // moved slot. If no entry matches, the slot is not added
                                        // back to the cache.
                                        for (int i = 0; i < slotsList.size(); i++) {
                                            TimeSlotsModel timeSlotsModel = slotsList.get(i);
                                            if (timeSlotsModel.getDate().equals(slotDate)) {
                                                int newSlotId = timeslot_id;

                                                SlotsModel slotsModel = new SlotsModel();
                                                slotsModel.setSelected(true);
                                                slotsModel.setAvailable(1);
                                                slotsModel.setSlot_hour(slotHour);
                                                slotsModel.setTimeslot_id(newSlotId);
                                                timeSlotsModel.getSlots().add(slotsModel);
                                                break;
                                            }
                                        }
                                    }

                                    // Redraws the tapped cell. For update, the new hour's cell was
                                    // already redrawn inside its loop.
                                    timeIntervalAdapter.notifyItemChanged(position);
                                } else if (action.equalsIgnoreCase("update")) {
                                    // When an update succeeds with status true, the selected flag
                                    // is cleared on the grid item whose hour was picked in the
                                    // dialog. The loop does not break, so the last item with that
                                    // hour is the one used.
                                    if (selectedPosition != -1 && selectedHour != 0) {
                                        int index = -1;
                                        for (int i = 0; i < timeArrayList.size(); i++) {
                                            if (timeArrayList.get(i).getSlot_hour() == selectedHour) {
                                                index = i;
                                            }
                                        }
                                        if (index != -1) {
                                            timeArrayList.get(index).setSelected(false);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows one day on the grid. Every selected flag is cleared first; then the first cache entry
     * whose date matches (ignoring case) copies its hour, id and calls onto the grid items with
     * the same hour. For example, a cached slot with hour 10 and id 7 marks the 10 o'clock cell
     * with id 7. Cached hours that are not in the configured list are not shown, and a date with
     * no entry leaves every cell unselected.
     */
    private void getSlotsForDate(String slotDate) {
        try {
            // Stored first, so a later add is sent for the date now on screen.
            this.slotDate = slotDate;
            for (int i = 0; i < timeArrayList.size(); i++) {
                timeArrayList.get(i).setSelected(false);
            }

            ArrayList<SlotsModel> slotsModels = new ArrayList<>();

            for (int j = 0; j < slotsList.size(); j++) {
                if (slotsList.get(j).getDate().equalsIgnoreCase(slotDate)) {
                    slotsModels = slotsList.get(j).getSlots();
                    break;
                }
            }
            for (int i = 0; i < timeArrayList.size(); i++) {
                for (int j = 0; j < slotsModels.size(); j++) {
                    if (timeArrayList.get(i).getSlot_hour() == slotsModels.get(j).getSlot_hour()) {
                        timeArrayList.get(i).setSelected(true);
                        timeArrayList.get(i).setSlot_hour(slotsModels.get(j).getSlot_hour());
                        timeArrayList.get(i).setTimeslot_id(slotsModels.get(j).getTimeslot_id());
                        timeArrayList.get(i).setCalls(slotsModels.get(j).getCalls());
                    }
                }
            }

            // Redraws the whole grid, since any number of cells may have changed.
            timeIntervalAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives the calendar its first adapter and selects today. The events list is still empty here,
     * because the fetch runs after this method.
     */
    private void initializeCalendarData() {
        try {
            Calendar today = Calendar.getInstance();
            adapter = new CalendarAdapter(CommanderAddTimeSlotActivity.this, today, events);
            calendar.setAdapter(adapter);
            // Date.getDate gives the day of the month, and Calendar.MONTH is zero-based. Both
            // match the zero-based month that Day and Event use elsewhere.
            apiDay = today.getTime().getDate();
            apiYearValue = today.get(Calendar.YEAR);
            apiMonthValue = today.get(Calendar.MONTH);
            calendar.select(new Day(apiYearValue, apiMonthValue, apiDay));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the grid's hour entries from the configured list, with a 12-hour title for each. The
     * list comes from the cached settings JSON when that JSON has a non-null
     * data.commander_available_slots value.
     */
    private void setTimeIntervalData() {
        try {
            if (prefs.getSettings() != null) {
                JSONObject obj = new JSONObject(prefs.getSettings());
                if (!obj.isNull("data")) {
                    JSONObject commanderObject = obj.getJSONObject("data");
                    if (!commanderObject.isNull("commander_available_slots")) {
                        commander_available_slots = commanderObject.optString("commander_available_slots", "9,10,11,12,13,14,15,16,17,18,19,20");
                    }
                }
            }

            // Each item is trimmed and parsed as a start hour. A non-numeric item throws, and the
            // catch below ends the build, so entries added before it stay and the rest are left
            // out.
            for (String s : commander_available_slots.split(",")) {
                availableTimeSlotsModel = new SlotsModel();
                availableTimeSlotsModel.setSlot_hour(Integer.parseInt(s.trim()));

                String time = s.trim();
                String newTime;

                if (Integer.parseInt(s.trim()) < 10) {
                    time = "0" + time;
                }

                // Morning hours are padded to two digits, and the end hour turns PM at 12. For
                // example, 9 gives "09:00 AM to 10:00 AM" and 11 gives "11:00 AM to 12:00 PM".
                if (Integer.parseInt(s.trim()) < 12) {
                    newTime = time + ":00 AM to ";
                    String next = String.valueOf(Integer.parseInt(s.trim()) + 1);
                    if (Integer.parseInt(s.trim()) + 1 < 10)
                        next = "0" + next;
                    if (Integer.parseInt(s.trim()) + 1 < 12)
                        newTime += next + ":00 AM";
                    else
                        newTime += next + ":00 PM";
                } else if (Integer.parseInt(s.trim()) == 12) {
                    // Noon starts at 12 and ends one hour past it on the 12-hour clock: 12 gives
                    // "12:00 PM to 01:00 PM".
                    newTime = "" + Integer.parseInt(s.trim());
                    newTime += ":00 PM to ";
                    String next = "0" + (Integer.parseInt(s.trim()) + 1 - 12);
                    newTime += next + ":00 PM";
                } else {
                    // Afternoon hours subtract 12 and get a leading zero: 15 gives "03:00 PM to
                    // 04:00 PM" and 20 gives "08:00 PM to 09:00 PM".
                    newTime = "0" + (Integer.parseInt(s.trim()) - 12);
                    newTime += ":00 PM to ";
                    String next = "0" + (Integer.parseInt(s.trim()) + 1 - 12);
                    newTime += next + ":00 PM";
                }

                availableTimeSlotsModel.setTitle(newTime);
                availableTimeSlotsModel.setSelected(false);
                timeArrayList.add(availableTimeSlotsModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the date label and the grid in step with the calendar. Each handler builds a
     * yyyy-MM-dd string and uses it for both the label and the cache lookup.
     */
    private void setUpListeners() {
        try {
            calendar.setCalendarListener(new FlexibleCalendar.CalendarListener() {

                @Override
                public void onDaySelect() {
                    // The zero-based month gets 1 added, and one-digit months and days get a
                    // leading zero. For example, month 0 and day 7 become "-01-07", which matches
                    // the cache's key format.
                    try {
                        previous = 0;
                        Day day = calendar.getSelectedDay();
                        mYear = day.getYear();
                        mMonth = day.getMonth();
                        mDay = day.getDay();

                        tv_selected_date.setText("Schedule for " + mYear + "-" + (String.valueOf(day.getMonth() + 1).length() == 1 ? String.valueOf("0" + (day.getMonth() + 1)) : String.valueOf(day.getMonth() + 1)) + "-" + (String.valueOf(mDay).length() == 1 ? "0" + mDay : String.valueOf(mDay)));
                        getSlotsForDate(mYear + "-" + (String.valueOf(day.getMonth() + 1).length() == 1 ? String.valueOf("0" + (day.getMonth() + 1)) : String.valueOf(day.getMonth() + 1)) + "-" + (String.valueOf(mDay).length() == 1 ? "0" + mDay : String.valueOf(mDay)));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCalendarItemClick(View v) {
                    // Works like onDaySelect, but reads the day straight from the calendar and
                    // does not store it in the fields.
                    try {
                        Day day = calendar.getSelectedDay();
                        tv_selected_date.setText("Schedule for " + day.getYear() + "-" + (String.valueOf(day.getMonth() + 1).length() == 1 ? String.valueOf("0" + (day.getMonth() + 1)) : String.valueOf(day.getMonth() + 1)) + "-" + (String.valueOf(day.getDay()).length() == 1 ? "0" + day.getDay() : String.valueOf(day.getDay())));
                        getSlotsForDate(day.getYear() + "-" + (String.valueOf(day.getMonth() + 1).length() == 1 ? String.valueOf("0" + (day.getMonth() + 1)) : String.valueOf(day.getMonth() + 1)) + "-" + (String.valueOf(day.getDay()).length() == 1 ? "0" + day.getDay() : String.valueOf(day.getDay())));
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
                    // After a month change, the grid shows day 01 of the new month, and
                    // currentCalendar moves there so the next calendar adapter is built for that
                    // month.
                    try {
                        Log.i(getClass().getName(), "Month Changed. Current Year: " + calendar.getYear() + ", Current Month: " + (calendar.getMonth() + 1));
                        currentCalendar.set(calendar.getYear(), calendar.getMonth(), 1);

                        tv_selected_date.setText("Schedule for " + calendar.getYear() + "-" + (String.valueOf(calendar.getMonth() + 1).length() == 1 ? String.valueOf("0" + (calendar.getMonth() + 1)) : String.valueOf(calendar.getMonth() + 1)) + "-01");
                        getSlotsForDate(calendar.getYear() + "-" + (String.valueOf(calendar.getMonth() + 1).length() == 1 ? String.valueOf("0" + (calendar.getMonth() + 1)) : String.valueOf(calendar.getMonth() + 1)) + "-01");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onWeekChange(int i) {
                    try {
                        Log.i(getClass().getName(), "Week Changed. Current Year: " + calendar.getYear() + ", Current Month: " + (calendar.getMonth() + 1) + ", Current Week position of Month: " + i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onTitleClicked() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks before deleting a booked slot. The message box is shown only when the slot has calls,
     * since only then must the students be told.
     */
    private void showDeleteTimeSlot(SlotsModel slotsModel, int position) {
        BottomSheetDialog dialog = new BottomSheetDialog(CommanderAddTimeSlotActivity.this, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(R.layout.show_deletedialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tvmessage = dialog.findViewById(R.id.tv_message);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        TextView tv_yes = dialog.findViewById(R.id.tv_yes);
        final EditText inputMessage = dialog.findViewById(R.id.input_message);
        if (slotsModel.getCalls().size() == 0) {
            inputMessage.setVisibility(View.GONE);
        } else {
            inputMessage.setVisibility(View.VISIBLE);
        }
        tvmessage.setText("Are you sure you want to delete this time-slot?");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // A message is needed only when calls exist. Both dialogs are closed before
                    // the request; this dialog opens only from the confirmation dialog, so that
                    // field is set by then.
                    if (!inputMessage.getText().toString().trim().isEmpty() || slotsModel.getCalls().size() == 0) {
                        dialog.dismiss();
                        dialogTimeSlotConfirmation.dismiss();
                        callUpdateTimeSlot("delete", slotsModel.getSlot_hour(), slotsModel.getTimeslot_id(), position, inputMessage.getText().toString());
                    } else {
                        Toast.makeText(CommanderAddTimeSlotActivity.this, "Please add command", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    /**
     * Opens the dialog for a booked hour, which lists the students with calls in it and offers
     * change or delete. The dialog goes into the field before it is shown, so the delete and
     * update paths can close it.
     */
    private void showTimeSlotConfirmation(int position, SlotsModel slotsModel) {
        try {
            dialogTimeSlotConfirmation = new BottomSheetDialog(CommanderAddTimeSlotActivity.this,
                    R.style.CustomBottomSheetDialogTheme);
            dialogTimeSlotConfirmation.setContentView(R.layout.dialog_confirmation_commander_time_slot);
            dialogTimeSlotConfirmation.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            AppCompatTextView tvChange = dialogTimeSlotConfirmation.findViewById(R.id.btnChange);
            AppCompatTextView btnDelete = dialogTimeSlotConfirmation.findViewById(R.id.btnDelete);
            RecyclerView rvSlots = dialogTimeSlotConfirmation.findViewById(R.id.rvStudents);
            TextView tvDescription = dialogTimeSlotConfirmation.findViewById(R.id.tv_message);

            DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(CommanderAddTimeSlotActivity.this, DividerItemDecoration.HORIZONTAL);
            mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(CommanderAddTimeSlotActivity.this, R.drawable.recycler_divider));

            DividerItemDecoration itemDecoration = new DividerItemDecoration(CommanderAddTimeSlotActivity.this, DividerItemDecoration.VERTICAL);

            // Lists the calls booked in this slot, so the commander can see who a change or delete
            // will reach.
            TimeScheduledStudentsListAdapter adapter = new TimeScheduledStudentsListAdapter(CommanderAddTimeSlotActivity.this, slotsModel.getCalls());

            rvSlots.setLayoutManager(new LinearLayoutManager(CommanderAddTimeSlotActivity.this, RecyclerView.VERTICAL, false));
            rvSlots.setHasFixedSize(true);
            rvSlots.setNestedScrollingEnabled(true);
            rvSlots.addItemDecoration(itemDecoration);
            rvSlots.setAdapter(adapter);

            if (slotsModel.getCalls().size() == 0) {
                tvDescription.setText("Choose action");
            } else {
                tvDescription.setText("Following students have scheduled calls in this time slot.\n\nYou can inform the students through the commands.\n\nStudents will be notified for rescheduled time or deleted time.");
            }

            dialogTimeSlotConfirmation.findViewById(R.id.ivClose).setOnClickListener(view -> dialogTimeSlotConfirmation.dismiss());
            tvChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        showUpdateTimeSlotDialog(slotsModel, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        showDeleteTimeSlot(slotsModel, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The dialog is built in every case but only shown when the commander-available flag
            // is 1. Otherwise, tapping a booked hour shows nothing.
            if (prefs.getIsCommanderAvailable() == 1) {
                dialogTimeSlotConfirmation.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets the commander move a booked slot to a free hour on the same day. The choice is held in
     * selectedHour and selectedPosition until Change is pressed.
     */
    private void showUpdateTimeSlotDialog(SlotsModel slotsModel, int position) {
        try {
            // Cleared on each open, so a choice from an earlier dialog cannot be sent.
            selectedHour = 0;
            selectedPosition = -1;
            dialogUpdateTimeSlot = new BottomSheetDialog(CommanderAddTimeSlotActivity.this,
                    R.style.CustomBottomSheetDialogTheme);
            dialogUpdateTimeSlot.setContentView(R.layout.dialog_update_commander_time_slot);
            dialogUpdateTimeSlot.setCanceledOnTouchOutside(false);
            dialogUpdateTimeSlot.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            AppCompatTextView tvChange = dialogUpdateTimeSlot.findViewById(R.id.btnChange);
            RecyclerView rvSlots = dialogUpdateTimeSlot.findViewById(R.id.rvSlotsChange);

            dialogUpdateTimeSlot.findViewById(R.id.ivClose).setOnClickListener(view -> {
                try {
                    // On close after a pick, the selected flag is cleared on the grid item for the
                    // chosen hour. The dialog list shares its objects with timeArrayList, so this
                    // keeps the main grid from holding a mark for an hour that was never booked.
                    if (selectedPosition != -1 && selectedHour != 0) {
                        int index = -1;
                        for (int i = 0; i < timeArrayList.size(); i++) {
                            if (timeArrayList.get(i).getSlot_hour() == selectedHour) {
                                index = i;
                            }
                        }
                        if (index != -1) {
                            timeArrayList.get(index).setSelected(false);
                        }
                    }
                    dialogUpdateTimeSlot.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            final EditText inputMessage = dialogUpdateTimeSlot.findViewById(R.id.input_message);
            TextView tvSlot = dialogUpdateTimeSlot.findViewById(R.id.tvSlot);

            if (slotsModel.getCalls().size() == 0) {
                inputMessage.setVisibility(View.GONE);
            } else {
                inputMessage.setVisibility(View.VISIBLE);
            }

            // Only hours not booked on this date are offered. The same SlotsModel objects are
            // added, not copies, so a change made through the dialog list reaches the main grid.
            ArrayList<SlotsModel> updateSlottsList = new ArrayList<>();
            rvSlots.setLayoutManager(new GridLayoutManager(CommanderAddTimeSlotActivity.this, 2));

            for (int i = 0; i < timeArrayList.size(); i++) {
                if (!timeArrayList.get(i).isSelected()) {
                    updateSlottsList.add(timeArrayList.get(i));
                }
            }

            rvSlots.setAdapter(new CommanderTimeIntervalDialogAdapter(CommanderAddTimeSlotActivity.this, updateSlottsList, new CommanderTimeIntervalDialogAdapter.OnTimeItemClickListener() {
                @Override
                public void onTimeItemClick(int position, SlotsModel model) {
                    // The position here indexes the filtered dialog list, not timeArrayList.
                    selectedHour = model.getSlot_hour();
                    selectedPosition = position;
                }
            }, true));

            // An empty list means every configured hour that day is booked, so there is nowhere to
            // move the slot.
            if (updateSlottsList.size() == 0) {
                tvSlot.setText("No other time slot left for this day");
            } else {
                tvSlot.setText("Choose from available time slot :");
            }

            tvChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // With booked calls, both a message and a chosen hour are needed. With no
                        // calls, only a chosen hour is needed.
                        if ((!inputMessage.getText().toString().trim().isEmpty() || slotsModel.getCalls().size() == 0) && selectedHour > 0) {
                            dialogUpdateTimeSlot.dismiss();
                            dialogTimeSlotConfirmation.dismiss();
                            callUpdateTimeSlot("update", selectedHour, slotsModel.getTimeslot_id(), position, inputMessage.getText().toString());
                        } else if (inputMessage.getText().toString().trim().isEmpty() && slotsModel.getCalls().size() > 0) {
                            Toast.makeText(CommanderAddTimeSlotActivity.this, "please add command", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(CommanderAddTimeSlotActivity.this, "please select time slot", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // As with the confirmation dialog, this dialog is shown only when the
            // commander-available flag is 1.
            if (prefs.getIsCommanderAvailable() == 1) {
                dialogUpdateTimeSlot.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called first from onCreate. prefs must exist before setTimeIntervalData reads the settings,
     * and the hour list must be filled before the adapter is made around it.
     */
    public void bindViews() {
        try {
            prefs = new BMPrefs(CommanderAddTimeSlotActivity.this);
            findViewById(R.id.ivBack).setOnClickListener(v -> {
                finish();
            });
            rvSlots = findViewById(R.id.rvSlots);
            rvSlots.setLayoutManager(new GridLayoutManager(CommanderAddTimeSlotActivity.this, 2));
            // Cleared before filling, so the grid holds exactly one entry per configured hour.
            timeArrayList.clear();
            setTimeIntervalData();
            // This activity is the item listener, so grid taps arrive in onTimeItemClick.
            timeIntervalAdapter = new CommanderTimeIntervalAdapter(CommanderAddTimeSlotActivity.this, timeArrayList, CommanderAddTimeSlotActivity.this, false);
            rvSlots.setAdapter(timeIntervalAdapter);
            calendar = findViewById(R.id.calendar);
            arrowView = findViewById(R.id.iv_arrow);
            arrowView.setOnClickListener(this);
            tv_selected_date = findViewById(R.id.tv_selected_date);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        try {
            // Toggles the calendar between collapsed and expanded, tracked in expanded. The arrow
            // turns to 270 when collapsed and 90 when expanded, and both directions use the same
            // duration.
            if (v == arrowView) {
                if (expanded == 1) {
                    expanded = 0;
                    arrowView.setRotation(270);
                    calendar.collapse(500);
                } else {
                    arrowView.setRotation(90);
                    expanded = 1;
                    calendar.expand(500);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onTimeItemClick(int position, SlotsModel model) {
        // A booked hour opens the action dialog; a free hour is booked at once for slotDate with
        // no confirmation.
        if (model.isSelected()) {
            // Any confirmation dialog still open is closed first, so only one is open and the
            // field points to the one on screen.
            if (dialogTimeSlotConfirmation != null && dialogTimeSlotConfirmation.isShowing()) {
                dialogTimeSlotConfirmation.dismiss();
            }
            showTimeSlotConfirmation(position, model);
        } else {
            // A timeslot_id of 0 keeps any id out of the add request, and position lets the
            // callback mark this cell once the new id arrives.
            callUpdateTimeSlot("add", model.getSlot_hour(), 0, position, "");
        }
    }
}

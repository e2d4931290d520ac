/*
 * Shows a commander's call screen with two lists, scheduled calls and preferred calls, loaded from
 * the server each time the screen resumes, and lets the user filter the preferred list by student
 * name. Row actions from the adapter open bottom sheets to view or add notes, reschedule, or
 * schedule a call, and can start a call through a click-to-call request once the scheduled time
 * has passed. A date picker followed by a time picker writes "dd-MM-yyyy hh:mm AM/PM" into the
 * open sheet's time field, and validation and the save and schedule requests parse that same text
 * back. The time field, notes input and status spinner are fields that whichever sheet opened last
 * reassigns, so the pickers and requests act on the most recent sheet. Saving notes or
 * rescheduling reloads the lists afterwards.
 */
package online.sytevik.android.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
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
import java.util.HashMap;
import java.util.List;

import online.sytevik.android.R;
import online.sytevik.android.adapters.BattalionCallListAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONObject;

/**
 * Implements the adapter's listener so each row action (view notes, add notes, start call,
 * schedule call) comes back to this activity.
 */
public class BattalionCallListActivity extends BaseActivity implements BattalionCallListAdapter.BattalionCallListener {
    private DrawerLayout drawer;
    TextView pageTitle, scheduledEmptyView, preferredEmptyView;
    LinearLayout mainLayout;
    private RecyclerView rv_scheduled_call_list, rv_preferred_call_list;
    private AppCompatSpinner sp_status;
    private EditText iv_search;
    /**
     * preferred_call_list holds the full preferred list from the last load. The search filter
     * builds searched_preferred_call_list from it without changing it, so clearing the search
     * brings back every row.
     */
    private JsonArray preferred_call_list, searched_preferred_call_list;
    private BattalionCallListAdapter battalionCallListAdapter;
    EditText notesInput;
    /**
     * Number sent as the agent side of a click-to-call request. It comes from the last list load,
     * so it stays null until getData has parsed a response once.
     */
    private String commander_contact;
    /**
     * Seed values for the date and time pickers. selectDate sets them just before the date picker
     * is shown, and onCreateDialog reads them. month is zero-based as in Calendar.
     */
    private int year, month, day, hour, minute;
    JsonObject pendingCall;
    /**
     * Time field of the most recently opened sheet. The picker listeners write into it, and
     * validation and the requests parse it, so opening another sheet redirects all of them.
     */
    private TextView tv_time;
    BMPrefs prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_battailon_call_list);
            // Initialize Navigation View
            setUpNavigation(this);
            // Read later to check whether the commander is available before the add-notes,
            // start-call and schedule actions.
            prefs = new BMPrefs(BattalionCallListActivity.this);
            drawer = findViewById(R.id.drawer_layout);
            pageTitle = findViewById(R.id.tv_page_title);
            pageTitle.setText("Call List");

            mainLayout = findViewById(R.id.ll_main);

            rv_preferred_call_list = findViewById(R.id.rv_preferred_call_list);
            rv_scheduled_call_list = findViewById(R.id.rv_scheduled_call_list);
            scheduledEmptyView = findViewById(R.id.tv_no_data_found);
            preferredEmptyView = findViewById(R.id.tv_no_data_found2);

            // The search filter applies to the preferred list only; the scheduled list is never
            // filtered.
            try {
                iv_search = (EditText) findViewById(R.id.edt_search);
                if (iv_search != null) {
                    iv_search.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            try {
                                // Empty text puts back an adapter over the full preferred list
                                // instead of filtering.
                                if (s.length() == 0) {
                                    battalionCallListAdapter = new BattalionCallListAdapter(BattalionCallListActivity.this, preferred_call_list, false, BattalionCallListActivity.this);
                                    rv_preferred_call_list.setAdapter(battalionCallListAdapter);
                                } else {
                                    searched_preferred_call_list = new JsonArray();
                                    // Case-insensitive substring match on student_name: typing
                                    // "AN" keeps any row whose name contains "an" in any case. If
                                    // the list has not loaded yet, the null list throws and the
                                    // exception is only printed.
                                    for (int i = 0; i < preferred_call_list.size(); i++) {
                                        if (preferred_call_list.get(i).getAsJsonObject().get("student_name").getAsString().toLowerCase().contains(s.toString().toLowerCase())) {
                                            searched_preferred_call_list.add(preferred_call_list.get(i).getAsJsonObject());
                                        }
                                    }
                                    battalionCallListAdapter = new BattalionCallListAdapter(BattalionCallListActivity.this, searched_preferred_call_list, false, BattalionCallListActivity.this);
                                    rv_preferred_call_list.setAdapter(battalionCallListAdapter);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes both lists each time the screen returns to the foreground, not
        // only when it is first created.
        getData();
    }

    private void getData() {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(BattalionCallListActivity.this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

            HashMap<String, String> params = new HashMap<>();

            NetworkClientVolley.get(BattalionCallListActivity.this, "battalion/calls/list", new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isConnected, Object result) {
                    try {
                        // The progress dialog is dismissed first, whatever the response holds.
                        progressDialog.dismiss();
                        // When the handler reports isConnected as true, only a non-null message is
                        // shown as a toast. The list payload is parsed only in the other branch.
                        if (isConnected) {
                            if (result != null) {
                                JSONObject jsonObject = new JSONObject(result.toString());
                                if ((jsonObject.has("message") && !jsonObject.isNull("message"))) {
                                    Toast.makeText(BattalionCallListActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            // The data object must carry scheduled_call_list, preferred_call_list
                            // and commander_contact. A missing key throws and the exception is
                            // only printed, which leaves the views as they were.
                            Gson gson = new Gson();
                            BaseModel retroResponse = gson.fromJson(result.toString(), BaseModel.class);
                            JsonObject dataObject = retroResponse.data.getAsJsonObject();
                            JsonArray scheduled_call_list = dataObject.getAsJsonArray("scheduled_call_list");
                            preferred_call_list = dataObject.getAsJsonArray("preferred_call_list");
                            commander_contact = dataObject.get("commander_contact").getAsString();

                            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(BattalionCallListActivity.this, DividerItemDecoration.HORIZONTAL);
                            Drawable horizontalDivider = ContextCompat.getDrawable(BattalionCallListActivity.this, R.drawable.recycler_divider);
                            dividerItemDecoration.setDrawable(horizontalDivider);
                            DividerItemDecoration verticalDivider = new DividerItemDecoration(BattalionCallListActivity.this, DividerItemDecoration.VERTICAL);

                            // Each list switches between its RecyclerView and its "no data" text,
                            // so an empty array shows the text instead of an empty list.
                            if (scheduled_call_list.size() > 0) {
                                scheduledEmptyView.setVisibility(View.GONE);
                                rv_scheduled_call_list.setVisibility(View.VISIBLE);

                                // The third adapter argument is true only for the scheduled list.
                                BattalionCallListAdapter adapter = new BattalionCallListAdapter(BattalionCallListActivity.this, scheduled_call_list, true, BattalionCallListActivity.this);
                                RecyclerView.LayoutManager MyLayoutManager = new LinearLayoutManager(BattalionCallListActivity.this, RecyclerView.VERTICAL, false);
                                rv_scheduled_call_list.setLayoutManager(MyLayoutManager);
                                rv_scheduled_call_list.setHasFixedSize(true);
                                rv_scheduled_call_list.setNestedScrollingEnabled(true);
                                rv_scheduled_call_list.addItemDecoration(verticalDivider);
                                rv_scheduled_call_list.setAdapter(adapter);

                            } else {
                                scheduledEmptyView.setVisibility(View.VISIBLE);
                                rv_scheduled_call_list.setVisibility(View.GONE);
                            }

                            if (preferred_call_list.size() > 0) {
                                preferredEmptyView.setVisibility(View.GONE);
                                rv_preferred_call_list.setVisibility(View.VISIBLE);

                                // The preferred adapter is kept in a field because the search
                                // filter replaces it with a new one.
                                battalionCallListAdapter = new BattalionCallListAdapter(BattalionCallListActivity.this, preferred_call_list, false, BattalionCallListActivity.this);
                                RecyclerView.LayoutManager MyLayoutManager = new LinearLayoutManager(BattalionCallListActivity.this, LinearLayoutManager.VERTICAL, false);
                                rv_preferred_call_list.setLayoutManager(MyLayoutManager);
                                rv_preferred_call_list.setHasFixedSize(true);
                                rv_preferred_call_list.setNestedScrollingEnabled(true);
                                rv_preferred_call_list.addItemDecoration(verticalDivider);
                                rv_preferred_call_list.setAdapter(battalionCallListAdapter);

                            } else {
                                preferredEmptyView.setVisibility(View.VISIBLE);
                                rv_preferred_call_list.setVisibility(View.GONE);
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
     * Opens a bottom sheet in one of two modes. With addNotes true, it shows the note input, the
     * status spinner and, if checkboxVisibility is true, a reschedule checkbox. With addNotes
     * false, it shows the call's saved notes read-only. Both Save and Schedule validate with the
     * checkbox state and then call callSaveNotes for the call's call_id.
     */
    private void showAddNotesDialog(JsonObject call, boolean addNotes, boolean checkboxVisibility) {
        try {
            final BottomSheetDialog dialog = new BottomSheetDialog(BattalionCallListActivity.this, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_add_call_notes);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            LinearLayout llAddNotes = dialog.findViewById(R.id.ll_add_notes);
            LinearLayout llViewNotes = dialog.findViewById(R.id.ll_view_notes);
            TextView tvNotes = dialog.findViewById(R.id.tv_notes);
            // These views replace the shared tv_time field, and notesInput below does the same, so
            // the picker listeners and validation_notes act on this sheet.
            tv_time = dialog.findViewById(R.id.tv_time);
            CheckBox chkBxReschedule = dialog.findViewById(R.id.chkbx_reschedule);
            if (checkboxVisibility)
                chkBxReschedule.setVisibility(View.VISIBLE);
            else
                chkBxReschedule.setVisibility(View.GONE);

            final TextView btn_save = dialog.findViewById(R.id.btn_save);
            final TextView btn_schedule = dialog.findViewById(R.id.btn_schedule);
            TextView btn_cancel = dialog.findViewById(R.id.btn_cancel);
            notesInput = dialog.findViewById(R.id.et_notes);
            sp_status = dialog.findViewById(R.id.sp_status);
            // The status row is made visible in both modes of this sheet.
            dialog.findViewById(R.id.rl_status).setVisibility(View.VISIBLE);

            // Position 0 is a prompt, not a status. callSaveNotes sends a status only when another
            // position is selected.
            List<String> statusList = new ArrayList<>();
            statusList.add("Select call status");
            statusList.add("complete");
            statusList.add("dropped");
            statusList.add("cancelled");

            ArrayAdapter dataAdapter = new ArrayAdapter(BattalionCallListActivity.this, R.layout.spinner_item, statusList);
            sp_status.setAdapter(dataAdapter);

            if (addNotes) {
                llViewNotes.setVisibility(View.GONE);
                llAddNotes.setVisibility(View.VISIBLE);
                // Checking reschedule swaps the note input and Save button for the time field and
                // Schedule button, and unchecking swaps them back. The checkbox state later makes
                // the save use the reschedule request instead of the plain update.
                chkBxReschedule.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        try {
                            if (isChecked) {
                                tv_time.setVisibility(View.VISIBLE);
                                btn_schedule.setVisibility(View.VISIBLE);
                                btn_save.setVisibility(View.GONE);
                                notesInput.setVisibility(View.GONE);
                            } else {
                                tv_time.setVisibility(View.GONE);
                                btn_schedule.setVisibility(View.GONE);
                                btn_save.setVisibility(View.VISIBLE);
                                notesInput.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                llViewNotes.setVisibility(View.VISIBLE);
                llAddNotes.setVisibility(View.GONE);
                String notes = "";
                // Each note is added after a newline, so the text begins with a line break. A
                // missing notes array leaves the text empty.
                JsonArray notesArray = call.getAsJsonArray("notes");
                if (notesArray != null) {
                    for (int i = 0; i < notesArray.size(); i++) {
                        notes += "\n" + notesArray.get(i).getAsString();
                    }
                }
                tvNotes.setText(notes);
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
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            btn_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // isEmpty holds the result of validation_notes, which is true when the
                        // input is acceptable. Only then is the sheet closed and the request sent;
                        // otherwise the field error shows and the sheet stays open.
                        boolean isEmpty = validation_notes(chkBxReschedule.isChecked());

                        if (isEmpty) {
                            dialog.dismiss();
                            callSaveNotes(call.get("call_id").getAsInt(), chkBxReschedule.isChecked());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Schedule runs the same steps as Save. A checked reschedule box makes validation
            // require a full date and time and makes callSaveNotes use the reschedule endpoint.
            btn_schedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        boolean isEmpty = validation_notes(chkBxReschedule.isChecked());

                        if (isEmpty) {
                            dialog.dismiss();
                            callSaveNotes(call.get("call_id").getAsInt(), chkBxReschedule.isChecked());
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
     * Sheet for scheduling a new call for a row's student. It takes only a date and time and calls
     * callScheduleCall with the row's student_id.
     */
    private void showScheduleCallDialog(JsonObject call) {
        try {
            final BottomSheetDialog dialog = new BottomSheetDialog(BattalionCallListActivity.this, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_schedule_call);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            // As in the notes sheet, these replace the shared fields that the pickers write into.
            tv_time = dialog.findViewById(R.id.tv_time);
            final TextView btn_schedule = dialog.findViewById(R.id.btn_schedule);
            TextView btn_cancel = dialog.findViewById(R.id.btn_cancel);
            notesInput = dialog.findViewById(R.id.et_notes);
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
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            btn_schedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Scheduling requires a chosen date and time. A field without both (empty,
                        // or a date alone after the time picker was cancelled) shows an error and
                        // keeps the sheet open.
                        if (tv_time.getText().toString().split(" ").length != 3) {
                            tv_time.setError("Please enter schedule time.");
                        } else {
                            dialog.dismiss();
                            callScheduleCall(call.get("student_id").getAsInt());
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
     * This returns true when the input passes validation. When rescheduling, a full date and time
     * is required (a date alone does not pass); otherwise a note is required. The matching field is
     * marked with an error. Any exception is caught and leaves the result as valid.
     */
    private boolean validation_notes(boolean rechedulingCall) {
        boolean returnValue = false;
        try {
            // The check counts space-separated pieces: a full value such as "07-03-yyyy 03:05 PM"
            // gives 3, while a date alone gives 1.
            if (tv_time.getText().toString().split(" ").length != 3 && rechedulingCall) {
                returnValue = true;
                tv_time.setError("Please enter schedule time.");
            } else if (notesInput.getText().toString().isEmpty() && !rechedulingCall) {
                returnValue = true;
                notesInput.setError("Please enter event notes.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // returnValue is true on failure, so it is inverted to return true for valid input.
        return !returnValue;
    }

    /**
     * Sends either the reschedule request, which carries new_time, or the call-details update, as
     * reschedule selects. The note is always sent, so a reschedule sends whatever text the hidden
     * note input holds, possibly empty.
     */
    private void callSaveNotes(int call_id, boolean reschedule) {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(BattalionCallListActivity.this);
            progressDialog.setMessage("Loading...");

            HashMap<String, String> params = new HashMap<>();
            params.put("call_id", String.valueOf(call_id));
            if (sp_status.getSelectedItemPosition() != 0)
                params.put("status", sp_status.getSelectedItem().toString());
            params.put("note", notesInput.getText().toString());

            if (reschedule) {
                // The field is parsed with the same pattern the pickers write and reformatted to
                // 24-hour "yyyy-MM-dd HH:mm:ss". For example, day 07, month 03 at 03:05 PM is sent
                // year first with time 15:05:00. A parse failure throws before the progress dialog
                // is shown, so nothing is sent.
                params.put("new_time", CommonUtility.formatDate(new SimpleDateFormat("dd-MM-yyyy hh:mm a").parse(tv_time.getText().toString()), "yyyy-MM-dd HH:mm:ss"));
            }
            progressDialog.show();

            NetworkClientVolley.post(BattalionCallListActivity.this, reschedule ? "battalion/calls/reschedule" : "battalion/calls/change-call-details", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isConnected, Object result) {
                    try {
                        progressDialog.dismiss();

                        JSONObject jsonObject = new JSONObject(result.toString());
                        Toast.makeText(BattalionCallListActivity.this, jsonObject.get("message").toString(), Toast.LENGTH_SHORT).show();
                        // Whatever the message, the lists are reloaded so the screen shows the
                        // server's current state.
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
     * Posts a new call for the student at the time in the shared field. It shows the server's
     * message but does not reload the lists.
     */
    private void callScheduleCall(int student_id) {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(BattalionCallListActivity.this);
            progressDialog.setMessage("Loading...");

            HashMap<String, String> params = new HashMap<>();
            params.put("student_id", String.valueOf(student_id));
            // Uses the same parse and 24-hour reformat as the reschedule path. The schedule sheet
            // calls this only after the field has three parts.
            params.put("time", CommonUtility.formatDate(new SimpleDateFormat("dd-MM-yyyy hh:mm a").parse(tv_time.getText().toString()), "yyyy-MM-dd HH:mm:ss"));

            progressDialog.show();
            NetworkClientVolley.post(BattalionCallListActivity.this, "battalion/calls/schedule", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isConnected, Object result) {
                    try {
                        progressDialog.dismiss();

                        JSONObject jsonObject = new JSONObject(result.toString());
                        Toast.makeText(BattalionCallListActivity.this, jsonObject.get("message").toString(), Toast.LENGTH_SHORT).show();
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
     * Receives a 24-hour time from the picker and adds it to the field in 12-hour form. 15:05
     * becomes " 03:05 PM", 12:30 stays " 12:30 PM" and 00:10 becomes " 00:10 AM".
     */
    TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {

        @Override
        public void onTimeSet(TimePicker timePicker, int hour, int min) {
            try {
                String timeSet = "";
                if (hour > 12) {
                    hour -= 12;
                    timeSet = "PM";
                } else if (hour == 12)
                    timeSet = "PM";
                else
                    timeSet = "AM";

                String hours = String.valueOf(hour);
                String minutes = String.valueOf(min);

                if (hour < 10)
                    hours = "0" + hours;
                if (min < 10)
                    minutes = "0" + minutes;

                // Appending relies on showDate having just replaced the field with a date alone,
                // which is what gives the text its three space-separated parts.
                tv_time.setText(tv_time.getText().toString() + " " + hours + ":" + minutes + " " + timeSet);
                tv_time.setError(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * DatePicker months are zero-based, so one is added before formatting. Right after the date is
     * written, the time picker opens to complete the value.
     */
    private final DatePickerDialog.OnDateSetListener myDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker arg0, int arg1, int arg2, int arg3) {
            showDate(arg1, arg2 + 1, arg3);
            setDate(111);
        }
    };

    /**
     * removeDialog drops the cached dialog for this id, so showDialog calls onCreateDialog again
     * and builds a fresh picker from the current year, month, day, hour and minute fields.
     */
    public void setDate(int id) {
        removeDialog(id);
        showDialog(id);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        try {
            // Id 999 is the date picker and 111 the time picker. The time picker opens in 24-hour
            // mode, and onTimeSet converts its value to 12-hour text. Any other id returns null.
            if (id == 999) {
                return new DatePickerDialog(this, myDateListener, year,
                        month,
                        day);
            } else if (id == 111) {
                return new TimePickerDialog(BattalionCallListActivity.this, timeSetListener, hour, minute, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Writes the date part alone, zero-padded as "dd-MM-yyyy": day 7 of month 3 becomes "07-03-"
     * followed by the year. This replaces any earlier date and time in the field.
     */
    private void showDate(int arg1, int arg2, int arg3) {
        try {
            final Calendar c = Calendar.getInstance();
            int cyear = c.get(Calendar.YEAR);
            int cmonth = c.get(Calendar.MONTH);
            int cday = c.get(Calendar.DAY_OF_MONTH);

            String day = String.valueOf(arg3);
            String month = String.valueOf(arg2);

            if (arg3 < 10)
                day = "0" + day;
            if (arg2 < 10)
                month = "0" + month;

            StringBuilder dateTimeValue = new StringBuilder().append(day).append("-").append(month).append("-")
                    .append(arg1);
            tv_time.setText(dateTimeValue);
            tv_time.setError(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the click-to-call service to connect commander_contact as the agent with the row's
     * student_contact as the destination, and tags the request with the row's call_id.
     */
    private void callStudent(JsonObject callObject) {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(BattalionCallListActivity.this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();

            HashMap<String, String> params = new HashMap<>();
            params.put("destination_number", callObject.get("student_contact").getAsString());
            params.put("agent_number", commander_contact);
            params.put("bm_call_id", callObject.get("call_id").getAsString());

            NetworkClientVolley.postCallStudent(BattalionCallListActivity.this, "https://api.servetel.in/v1/click_to_call", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isConnected, Object result) {
                    try {
                        progressDialog.dismiss();
                        // With isConnected true, only the response message is shown. The other
                        // branch reports the call as started and opens the add-notes sheet with
                        // the reschedule checkbox hidden, so notes can be recorded for this call.
                        if (isConnected) {
                            JSONObject jsonObject = new JSONObject(result.toString());
                            if ((jsonObject.has("message") && !jsonObject.isNull("message"))) {
                                Toast.makeText(BattalionCallListActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(BattalionCallListActivity.this, "Call initiated", Toast.LENGTH_SHORT).show();
                            showAddNotesDialog(callObject, true, false);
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
            // Back closes an open drawer on either side before it can leave the screen, and the
            // start side is checked first.
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else if (drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END);
            } else
                super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewNotesClicked(JsonObject call) {
        // Viewing notes is not gated on availability, unlike the other row actions.
        showAddNotesDialog(call, false, false);
    }

    @Override
    public void onAddNotesClicked(JsonObject call) {
        // Adding notes from a row offers the reschedule checkbox, unlike the sheet opened after a
        // call starts.
        if (prefs.getIsCommanderAvailable() == 1)
            showAddNotesDialog(call, true, true);
        else
            Toast.makeText(BattalionCallListActivity.this, "You are currently on Leave. Contact Acme Team to resume working.", Toast.LENGTH_SHORT).show();
    }

    private void selectDate() {
        try {
            // Until a full date and time is chosen, the pickers start at the current date and time.
            if (tv_time.getText().toString().split(" ").length != 3) {
                final Calendar calendar = Calendar.getInstance();
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
                hour = calendar.get(Calendar.HOUR_OF_DAY);
                minute = calendar.get(Calendar.MINUTE);
            } else {
                // This reads back the "dd-MM-yyyy hh:mm AM/PM" text written by showDate and
                // onTimeSet, so the pickers reopen on the last chosen value.
                String[] parts = tv_time.getText().toString().split(" ");
                String datePart = parts[0];
                String timePart = parts[1];
                String meridian = parts[2];

                String[] dateParts = datePart.split("-");
                // Month is stored zero-based for the date picker, so "03" becomes 2.
                year = Integer.parseInt(dateParts[2]);
                month = Integer.parseInt(dateParts[1]) - 1;
                day = Integer.parseInt(dateParts[0]);

                String[] timeParts = timePart.split(":");
                hour = Integer.parseInt(timeParts[0]);
                // A PM value before 12 has 12 added back to give the 24-hour form that the time
                // picker is opened with; onTimeSet writes noon as "12:xx PM".
                if (meridian.equalsIgnoreCase("PM") && hour < 12)
                    hour += 12;
                minute = Integer.parseInt(timeParts[1]);
            }

            // The date picker opens first, and its listener then opens the time picker.
            setDate(999);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStartCallClicked(JsonObject call) {
        // An availability value of 1 allows the call; any other value only shows the leave
        // message.
        if (prefs.getIsCommanderAvailable() == 1) {
            pendingCall = call;
            // scheduletimestamp is in seconds and is scaled to milliseconds to compare with the
            // clock; for example, 90 becomes 90000. The call starts only once the current time has
            // reached it.
            long callScheduleTimestamp = call.get("scheduletimestamp").getAsLong() * 1000;
            Calendar currentCalendar = Calendar.getInstance();
            if (currentCalendar.getTimeInMillis() >= callScheduleTimestamp)
                callStudent(call);
            else
                Toast.makeText(BattalionCallListActivity.this, "You will be allowed to make the call at the scheduled time.", Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(BattalionCallListActivity.this, "You are currently on Leave. Contact Acme Team to resume working.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onScheduleCallClicked(JsonObject call) {
        // Scheduling is gated on the same availability value as starting a call.
        if (prefs.getIsCommanderAvailable() == 1)
            showScheduleCallDialog(call);
        else
            Toast.makeText(BattalionCallListActivity.this, "You are currently on Leave. Contact Acme Team to resume working.", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Lists the appointments the server returns each time the screen comes to the front, and lets the
 * user request a new appointment or answer a rescheduled one. A request runs through a chain of
 * sheets and pickers: the request sheet, a date picker, a time picker that appends to the same
 * text, a confirmation sheet, and then a POST whose result opens SuccessActivity. The pickers
 * share state only through fields: year, month, day, hour and minute seed them, and date_view is
 * the text view they write into. Tapping a list item either opens the reschedule sheet, whose
 * answer is posted and then ends this screen, or opens the appointment's details.
 */
package online.sytevik.android.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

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
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import online.sytevik.android.R;
import online.sytevik.android.adapters.CounsellorAppointmentAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives item clicks from CounsellorAppointmentAdapter, which gets this activity as its listener
 * when getData builds the list.
 */
public class CounsellorAppointmentActivity extends BaseActivity implements CounsellorAppointmentAdapter.CounsellorAppointmentListener {
    private BMPrefs bmPrefs;
    /**
     * Seed values for the pickers built in onCreateDialog. month is zero-based as in Calendar, and
     * hour runs from 0 to 23. selectDate fills them from the current text or from the clock.
     */
    private int year, month, day, hour, minute;
    /**
     * Target text view for both picker listeners. It is pointed at tv_start_time when that view is
     * tapped, so it stays null until the request sheet's time field has been tapped once.
     */
    private TextView date_view;
    private final String test_id = "";
    private JSONArray jsonArrayMedals;
    /**
     * tv_start_time and et_appt_reason hold the views of the most recent request sheet.
     * callSubmitEventMethod still reads them after that sheet has been dismissed.
     */
    private TextView tv_start_time;
    private EditText et_appt_reason;
    String pendingValue = "";
    private DrawerLayout drawer;
    TextView pageTitleView;
    TextView requestButton;
    private BottomSheetDialog dialog_event;
    private RecyclerView rv_appointments;
    private DividerItemDecoration decorationLine;
    TextView noDataView;
    LinearLayout appointmentsLayout;
    /**
     * Appends the chosen time to whatever date_view already holds. This works because the date
     * listener has just overwritten the text with the date alone. The result has the form
     * dd-MM-yyyy hh:mm a, which selectDate and callSubmitEventMethod both parse.
     */
    TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
            try {
                String AM_PM = "AM";
                // Hours from 12 are PM and 00:xx stays "00:xx AM". For example 15:05 becomes
                // "03:05 PM" and 12:30 "12:30 PM".
                if (hourOfDay >= 12) {
                    if (hourOfDay > 12) {
                        hourOfDay -= 12;
                    }
                    AM_PM = "PM";
                }
                String sdfChange_hourOfDay = String.valueOf(hourOfDay);
                String sdfChange_minuteOfHour = String.valueOf(minuteOfHour);
                String datetime;
                // Zero-padding keeps two digits, so 9:07 becomes "09:07".
                if (hourOfDay < 10) {
                    sdfChange_hourOfDay = "0" + hourOfDay;
                }
                if (minuteOfHour < 10) {
                    sdfChange_minuteOfHour = "0" + minuteOfHour;
                }
                datetime = date_view.getText().toString() + " " + sdfChange_hourOfDay + ":" + sdfChange_minuteOfHour + " " + AM_PM;
                date_view.setText(datetime);
                // Clears the error that validation sets when the field was empty.
                date_view.setError(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * DatePicker reports a zero-based month, hence the +1 for display. The time picker opens right
     * after, so date and time are picked in one sequence. For example, day 5 with month index 2
     * shows "05-03-" followed by the year.
     */
    private final DatePickerDialog.OnDateSetListener myDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker arg0,
                              int arg1, int arg2, int arg3) {
            showDate(arg1, arg2 + 1, arg3);

            setDate(111);
        }
    };

    /**
     * Parses the chosen text and posts the reason and time only if the text holds both a date and
     * a time. If the time picker was dismissed, the text has no time part, so parsing fails, the
     * toast shows and nothing is sent. The parsed time is passed on through
     * CommonUtility.formatDate with a 24-hour pattern.
     */
    private void callSubmitEventMethod() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
            Date date;
            try {
                date = sdf.parse(tv_start_time.getText().toString());
            } catch (Exception e) {
                Toast.makeText(this, "Please select appointment date and time.", Toast.LENGTH_SHORT).show();
                return;
            }
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            HashMap<String, String> params = new HashMap<>();
            params.put("reason", et_appt_reason.getText().toString());
            params.put("request_date", CommonUtility.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
            NetworkClientVolley.post(this, "appointments/bookappointment", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isError, Object _response) {
                    try {
                        // The progress dialog is dismissed first, so it closes even when the body
                        // is not JSON or lacks "message". SuccessActivity then gets From 10 on
                        // error and 9 on success, plus the server's message. This screen stays
                        // open underneath.
                        progressDialog.dismiss();
                        JSONObject jsonObject = new JSONObject(_response.toString());
                        Intent intent = new Intent(CounsellorAppointmentActivity.this, SuccessActivity.class);
                        if (isError) {
                            intent.putExtra("From", 10);
                        } else {
                            intent.putExtra("From", 9);
                        }
                        intent.putExtra("MSG", jsonObject.get("message").toString());
                        startActivity(intent);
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
     * Posts acceptance of a rescheduled appointment by its id; it is called from the reschedule
     * sheet's Accept button.
     */
    private void confirmAppointment(String id) {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            HashMap<String, String> params = new HashMap<>();
            params.put("appointment_id", id);
            NetworkClientVolley.post(this, "appointments/confirmappointment", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isError, Object _response) {
                    try {
                        // Same response handling as the booking request, except that this screen
                        // finishes once SuccessActivity has started.
                        progressDialog.dismiss();
                        JSONObject jsonObject = new JSONObject(_response.toString());
                        Intent intent = new Intent(CounsellorAppointmentActivity.this, SuccessActivity.class);
                        if (isError) {
                            intent.putExtra("From", 10);
                        } else {
                            intent.putExtra("From", 9);
                        }
                        intent.putExtra("MSG", jsonObject.get("message").toString());
                        startActivity(intent);
                        finish();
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
     * Posts refusal of a rescheduled appointment by its id, from the sheet's Decline button. It
     * handles the response the same way confirmAppointment does and also finishes this screen.
     */
    private void declineAppointment(String id) {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            HashMap<String, String> params = new HashMap<>();
            params.put("appointment_id", id);
            NetworkClientVolley.post(this, "appointments/declineappointment", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isError, Object _response) {
                    try {
                        progressDialog.dismiss();
                        JSONObject jsonObject = new JSONObject(_response.toString());
                        Intent intent = new Intent(CounsellorAppointmentActivity.this, SuccessActivity.class);
                        if (isError) {
                            intent.putExtra("From", 10);
                        } else {
                            intent.putExtra("From", 9);
                        }
                        intent.putExtra("MSG", jsonObject.get("message").toString());
                        startActivity(intent);
                        finish();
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
     * Loads the list with an empty parameter map and builds a new adapter on every call. The
     * response's data field must be a JSON array; anything else throws inside the handler, which
     * is caught, and the list is left as it was.
     */
    private void getData() {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            HashMap<String, String> params = new HashMap<>();
            NetworkClientVolley.post(this, "appointments/myappointments", params, new NetworkClientVolley.ClientResponseHandler() {
                @Override
                public void onResponse(boolean isError, Object _response) {
                    try {
                        progressDialog.dismiss();
                        if (isError) {
                            Toast.makeText(CounsellorAppointmentActivity.this, "Please try again later!", Toast.LENGTH_SHORT).show();
                        } else {
                            BaseModel baseModel = new Gson().fromJson(_response.toString(), BaseModel.class);
                            JsonArray dataArray = baseModel.data.getAsJsonArray();
                            // An empty array hides the list and shows the no-data text; a
                            // non-empty one does the reverse.
                            if (dataArray.size() > 0) {
                                appointmentsLayout.setVisibility(View.VISIBLE);
                                noDataView.setVisibility(View.GONE);
                                CounsellorAppointmentAdapter adapter = new CounsellorAppointmentAdapter(CounsellorAppointmentActivity.this, dataArray, CounsellorAppointmentActivity.this);
                                rv_appointments.setAdapter(adapter);
                            } else {
                                appointmentsLayout.setVisibility(View.GONE);
                                noDataView.setVisibility(View.VISIBLE);
                            }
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
     * Seeds the picker fields and then opens the date picker (id 999). When text is present it
     * reads back the dd-MM-yyyy hh:mm a form the listeners wrote; when there is none it uses the
     * current clock. Text in any other form throws and is caught, and then no picker opens.
     */
    private void selectDate() {
        try {
            if (!date_view.getText().toString().equalsIgnoreCase("")) {
                // A date without the time part keeps the previous hour and minute.
                String[] date = date_view.getText().toString().split(" ");
                String dateSelected = date[0];
                String[] dateFields = dateSelected.split("-");
                // dateFields holds day, month and year in that order, so "05-03-…" gives day 5 and
                // month index 2.
                year = Integer.parseInt(dateFields[2]);
                month = Integer.parseInt(dateFields[1]) - 1;
                day = Integer.parseInt(dateFields[0]);
                if (date.length > 2) {
                    String timeSelected = date[1];
                    String time = date[2];
                    hour = Integer.parseInt(timeSelected.split(":")[0]);
                    // This turns the 12-hour text back into 24-hour form. For example "03:05 PM" gives
                    // 15, and "12:30 PM" gives 12.
                    if (time.equalsIgnoreCase("PM") && hour < 12) {
                        hour += 12;
                    }
                    minute = Integer.parseInt(timeSelected.split(":")[1]);
                }
            } else {
                final Calendar c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                day = c.get(Calendar.DAY_OF_MONTH);
                hour = c.get(Calendar.HOUR_OF_DAY);
                minute = c.get(Calendar.MINUTE);
            }
            setDate(999);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks for confirmation before booking. Only the confirm button submits; cancel just closes
     * this sheet.
     */
    private void showConfirmationDialog() {
        try {
            final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_book_appointment_confirmation);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            OpenSansRegularTextView cancelButton = dialog.findViewById(R.id.btn_cancel);
            OpenSansRegularTextView confirmButton = dialog.findViewById(R.id.btn_request_appointment);
            ImageView coinsIcon = dialog.findViewById(R.id.iv_coins);
            TextView coinsCount = dialog.findViewById(R.id.tv_coins_count);

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialog.dismiss();
                        callSubmitEventMethod();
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
     * Writes the date alone, replacing any earlier date and time, in the dd-MM-yyyy form that
     * selectDate splits on "-". Callers pass a one-based month.
     */
    private void showDate(int year, int month, int day) {
        try {
            final Calendar c = Calendar.getInstance();

            String sdfChange_day = String.valueOf(day);
            String sdfChange_month = String.valueOf(month);
            if (day < 10) {
                sdfChange_day = "0" + sdfChange_day;
            }
            if (month < 10) {
                sdfChange_month = "0" + sdfChange_month;
            }
            date_view.setText(new StringBuilder()
                    .append(sdfChange_day).append("-")
                    .append(sdfChange_month).append("-")
                    .append(year));
            date_view.setError(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only inflates and shows the reply layout with the shared sheet style and animation.
     */
    private void showReplyDialog() {
        try {
            final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_reply_post);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh request sheet on each tap of the request button and points the shared view
     * fields at its views, so earlier input is not carried over.
     */
    private void showRequestAppointmentDialog() {
        try {
            final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_book_counsellor_appointment);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            tv_start_time = dialog.findViewById(R.id.tv_start_time);
            OpenSansRegularTextView addEventButton = dialog.findViewById(R.id.btn_add_event);
            et_appt_reason = dialog.findViewById(R.id.et_appt_reason);
            et_appt_reason.setTypeface(SplashActivity.tf_openSans_light);

            tv_start_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Must run before selectDate so that both picker listeners write into this
                    // sheet's field.
                    date_view = tv_start_time;
                    selectDate();
                }
            });

            addEventButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The sheet closes only when validation passes. Otherwise it stays open,
                        // with errors shown on the empty fields.
                        if (validation()) {
                            dialog.dismiss();
                            showConfirmationDialog();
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
     * Reuses the confirmation layout, relabelled to show the new time and offer Decline and
     * Accept. request_date is read as seconds and multiplied by 1000, because Date counts
     * milliseconds.
     */
    private void showRescheduleDialog(JsonObject data) {
        try {
            final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_book_appointment_confirmation);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            OpenSansRegularTextView cancelButton = dialog.findViewById(R.id.btn_cancel);
            OpenSansRegularTextView confirmButton = dialog.findViewById(R.id.btn_request_appointment);
            ImageView coinsIcon = dialog.findViewById(R.id.iv_coins);
            coinsIcon.setImageResource(R.drawable.ic_reschedule_calendar);
            TextView coinsCount = dialog.findViewById(R.id.tv_coins_count);
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy,HH:mm a");
            Date resultdate = new Date(data.get("request_date").getAsLong() * 1000);
            String date = sdf.format(resultdate);
            // The pattern puts a comma between date and time, so split(",") yields the date part
            // first and the time part second.
            coinsCount.setText("Your appointment has been rescheduled by our faculty to " + date.split(",")[0] + " at " + date.split(",")[1] + ", Do you accept the rescheduled appointment?");
            cancelButton.setText("Decline");
            confirmButton.setText("Accept");
            confirmButton.setBackground(getResources().getDrawable(R.drawable.button_gradient));

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialog.dismiss();
                        // Both buttons post with the item's id, and the response handler then
                        // finishes this screen.
                        declineAppointment(data.get("id").getAsString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialog.dismiss();
                        confirmAppointment(data.get("id").getAsString());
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
     * Checks both fields in one pass, so each empty field gets its own error, and returns true
     * only when both have text. Any exception counts as invalid. A date without a time passes here
     * and is stopped later when callSubmitEventMethod parses it.
     */
    private boolean validation() {
        boolean error = false;
        try {
            if (tv_start_time.getText().toString().isEmpty()) {
                tv_start_time.setError("Please enter appointment date.");
                error = true;
            }
            if (et_appt_reason.getText().toString().isEmpty()) {
                et_appt_reason.setError("Please enter appointment reason.");
                error = true;
            }
        } catch (Exception e) {
            error = true;
            e.printStackTrace();
        }
        return !error;
    }

    /**
     * Called by the adapter with the tapped item's JSON. A status of "rescheduled", in any letter
     * case, opens the accept or decline sheet. Any other status opens AppointmentDetailsActivity
     * with the item's id as the "id" extra.
     */
    @Override
    public void onAppointmentItemClicked(JsonObject data) {
        try {
            if (data.get("status").getAsString().equalsIgnoreCase("rescheduled")) {
                showRescheduleDialog(data);
            } else {
                Intent intent = new Intent(CounsellorAppointmentActivity.this, AppointmentDetailsActivity.class);
                intent.putExtra("id", data.get("id").toString());
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes an open drawer on either side before back is allowed to leave the screen.
     */
    @Override
    public void onBackPressed() {
        try {
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else if (drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END);
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the views and the list layout only. The data is loaded by getData from onResume,
     * which runs after onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_counsellor_appointment);
            setUpNavigation(this);
            bmPrefs = new BMPrefs(this);
            drawer = findViewById(R.id.drawer_layout);
            pageTitleView = findViewById(R.id.tv_page_title);
            pageTitleView.setText(R.string.counsellors_appt);
            requestButton = findViewById(R.id.tv_request);
            requestButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        showRequestAppointmentDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            appointmentsLayout = findViewById(R.id.ll_appointments);
            rv_appointments = findViewById(R.id.rv_appointments);
            noDataView = findViewById(R.id.tv_no_data_found);
            DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
            decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recycler_divider));
            decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            // A vertical LinearLayoutManager shows one appointment per row.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rv_appointments.setLayoutManager(mLayoutManager);
            rv_appointments.setHasFixedSize(false);
            rv_appointments.addItemDecoration(decoration);
            requestButton.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the picker for the id passed to showDialog: 999 gives the date picker and 111 the
     * time picker, each seeded from the shared fields. The time picker shows a 24-hour clock while
     * its listener writes 12-hour text. Other ids return null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        try {
            if (id == 999)
                return new DatePickerDialog(this, myDateListener, year, month, day);
            if (id == 111)
                return new TimePickerDialog(this, timeSetListener, hour, minute, true);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Refreshes the list each time the screen comes to the front, including the first time and the
     * return from SuccessActivity after a booking.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Shows the managed dialog for the given id through Activity.showDialog, which gets the dialog
     * from onCreateDialog.
     */
    public void setDate(int id) {
        showDialog(id);
    }
}

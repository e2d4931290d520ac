/*
 * Tests the counsellor appointment screen with the stub server and a signed-in user. start builds
 * the activity, waits for the my-appointments load and lays out the list. request fills the
 * request sheet through the date and time pickers and presses add, leaving the confirm button to
 * the caller. The tests cover a booking, an empty reason, a date without a time, and taps on
 * pending and rescheduled rows. Each is checked through posted forms, started intents, toasts and
 * field errors.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Job 44: counsellor appointments listed, booked with reason and date, rescheduled ones answered. */
@RunWith(RobolectricTestRunner.class)
public class CounsellorAppointmentActivityTest {

    /**
     * Started in setUp and stopped in tearDown for each test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer(new java.io.File("stubs/server/data"));
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Activity start() {
        Activity activity = Robolectric.buildActivity(CounsellorAppointmentActivity.class).setup().get();
        AppTestSupport.awaitRequest(server, "appointments/myappointments");
        // Laying the list out creates the view holders that the tests look up by position.
        ListRows.layOut(activity.findViewById(R.id.rv_appointments));
        return activity;
    }

    /** Opens the request sheet, fills it and presses its button; returns the sheet. */
    private Dialog request(Activity activity, String reason) {
        activity.findViewById(R.id.tv_request).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_appt_reason)).setText(reason);
        sheet.findViewById(R.id.tv_start_time).performClick(); // the date picker, then the time picker
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, so the booking posts "2027-01-20 12:30:00".
        date.updateDate(2027, 0, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the time picker, opened after the date is accepted, become the latest
        // dialog.
        ShadowLooper.idleMainLooper();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(12, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Add opens a confirm step; the booking itself is sent only from btn_request_appointment
        // in the next dialog.
        sheet.findViewById(R.id.btn_add_event).performClick();
        return sheet;
    }

    @Test
    public void listsAndBooksAnAppointment() {
        Activity activity = start();
        RecyclerView list = activity.findViewById(R.id.rv_appointments);
        // Two rows come from the seeded appointments.
        assertEquals(2, list.getAdapter().getItemCount());
        String texts = AppTestSupport.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Neha Rao") && texts.contains("Completed"));

        request(activity, "Help with revision");
        // The confirm button in the newest dialog is what posts to bookappointment.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_request_appointment).performClick();
        StubServer.Recorded booked = AppTestSupport.awaitRequest(server, "appointments/bookappointment");
        assertEquals("Help with revision", booked.form.get("reason"));
        assertEquals("2027-01-20 12:30:00", booked.form.get("request_date"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuccessActivity.class.getName(), next.getComponent().getClassName());
        // From 9 and MSG tell SuccessActivity what to show; building it from the same intent
        // checks that the message reaches the screen.
        assertEquals(9, next.getIntExtra("From", 0));
        assertEquals("Your appointment request has been sent", next.getStringExtra("MSG"));
        Activity success = Robolectric.buildActivity(SuccessActivity.class, next).setup().get();
        assertTrue(AppTestSupport.visibleTexts(success.getWindow().getDecorView()).contains("Your appointment request has been sent"));
    }

    @Test
    public void emptyReasonIsNotSent() {
        Activity activity = start();
        Dialog sheet = request(activity, "");
        // An empty reason keeps the sheet open with an error on the field, and no booking is
        // recorded.
        assertTrue(sheet.isShowing());
        assertEquals("Please enter appointment reason.",
                ((EditText) sheet.findViewById(R.id.et_appt_reason)).getError().toString());
        // last returns null here because the path was never requested.
        assertNull(server.last("appointments/bookappointment"));
    }

    @Test
    public void aDateWithoutATimeAsksForTheTimeAndSendsNothing() {
        Activity activity = start();
        activity.findViewById(R.id.tv_request).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_appt_reason)).setText("Help with revision");
        sheet.findViewById(R.id.tv_start_time).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2027, 0, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Only the date is shown, as "20-01-2027", with no time part.
        assertEquals("20-01-2027", ((TextView) sheet.findViewById(R.id.tv_start_time)).getText().toString());
        sheet.findViewById(R.id.btn_add_event).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_request_appointment).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Please select appointment date and time.", ShadowToast.getTextOfLatestToast());
        // The refused request must not leave a progress dialog showing.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertNull(server.last("appointments/bookappointment"));
    }

    @Test
    public void rowsOpenDetailsOrAnswerTheReschedule() {
        // Row 41 is Rescheduled with no user, and row 42 is Pending with no date; the list keeps
        // this order.
        server.put("appointments/myappointments", "{\"data\":[{\"id\":41,\"request_date\":1767484800,"
                + "\"status\":\"Rescheduled\",\"user_name\":null,\"user_pic\":null},{\"id\":42,\"request_date\":null,"
                + "\"status\":\"Pending\",\"user_name\":\"Neha Rao\",\"user_pic\":null}]}");
        Activity activity = start();
        RecyclerView list = activity.findViewById(R.id.rv_appointments);
        // The pending row opens the details screen with its id as the string "42".
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppointmentDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("42", details.getStringExtra("id"));

        // The rescheduled row opens an answer dialog instead; cancel declines it, sending
        // appointment_id 41.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertEquals("41", AppTestSupport.awaitRequest(server, "appointments/declineappointment").form.get("appointment_id"));

        // Details built from the captured intent fetch appointment 42, and its texts come from the
        // seeded reply.
        Activity shown = Robolectric.buildActivity(AppointmentDetailsActivity.class, details).setup().get();
        assertEquals("42", AppTestSupport.awaitRequest(server, "appointments/getappointment").form.get("appointment_id"));
        String texts = AppTestSupport.visibleTexts(shown.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Help with a study timetable") && texts.contains("Bring your weekly plan."));
    }
}

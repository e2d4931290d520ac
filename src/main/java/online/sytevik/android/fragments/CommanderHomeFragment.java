/*
 * Builds the commander home screen. On each resume it fetches "battalion/home", rebuilds a
 * horizontal row of task tiles from task_list, and fills a RecyclerView with scheduled calls
 * through BattalionCallListAdapter, which reports taps back through the listener methods of this
 * class. The availability value from that response is stored in BMPrefs, and tile taps, note
 * adding, call starting and the attendance sheet read it back, refusing work with a leave toast
 * when it is not 1. The call-notes bottom sheet keeps its views in fields so that validation, the
 * date picker result, the time listener and the save request can reach them, so that sheet must be
 * built before any of those run. Attendance compares a stored last-entry timestamp with today's
 * date and posts to the attendance endpoint, storing the entry the server returns.
 */
package online.sytevik.android.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import online.sytevik.android.R;
import online.sytevik.android.activities.AddCommandActivity;
import online.sytevik.android.activities.BattalionCallListActivity;
import online.sytevik.android.activities.CommanderAddTimeSlotActivity;
import online.sytevik.android.activities.NewProblemsActivity;
import online.sytevik.android.adapters.BattalionCallListAdapter;
import online.sytevik.android.helper.BMPrefs;
import online.sytevik.android.helper.CommonUtility;
import online.sytevik.android.helper.OpenSansRegularTextView;
import online.sytevik.android.models.BaseModel;
import online.sytevik.android.network.NetworkClientVolley;

import org.json.JSONObject;

/**
 * Implements the adapter's listener so each scheduled-call row can open the notes sheet, show past
 * notes or start a call. The state shared between the home response, the tile handlers and the
 * dialogs is held in the fields below.
 */
public class CommanderHomeFragment extends Fragment implements BattalionCallListAdapter.BattalionCallListener
{
    public static CommanderHomeFragment newInstance()
    {
        return new CommanderHomeFragment();
    }

    TextView noticeText;
    CardView noticeCard;
    private RecyclerView rv_call_list;
    LinearLayout taskListLayout;
    TextView noDataText;
    /**
     * Set to the call last passed to onStartCallClicked while the commander is available, whether
     * or not the call is then allowed by its scheduled time.
     */
    JsonObject pendingCall;
    /**
     * commander_contact is filled from every home response and sent as the agent number in
     * callStudent, so it stays null until the first response has been parsed. marked holds "y" or
     * "n": it is recomputed on each attendance tap and set to "y" after a successful mark.
     */
    private String commander_contact, marked = "n";
    private BMPrefs bmPrefs;
    /**
     * Kept as a field so the skip and mark listeners dismiss the sheet that
     * showMarkAttendanceDialog built most recently.
     */
    private BottomSheetDialog dialog_attendance;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        // The layout is inflated without attaching it to the container; its views are looked up in
        // onViewCreated.
        return inflater.inflate(R.layout.fragment_commander_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        try
        {
            // bmPrefs is created here and used by getData, the tile listeners and every dialog,
            // which relies on onViewCreated running before onResume.
            bmPrefs = new BMPrefs(getContext());
            noticeCard = (CardView) view.findViewById(R.id.card_notice);
            noticeText = (TextView) view.findViewById(R.id.tv_notice);
            rv_call_list = (RecyclerView) view.findViewById(R.id.rv_call_list);
            noDataText = (TextView) view.findViewById(R.id.tv_no_data_found);
            taskListLayout = (LinearLayout) view.findViewById(R.id.ll_task_list);


            // Reads the cached settings JSON. The notice card is shown only when data.notice
            // exists and its text is neither empty nor the literal "null". An absent notice hides
            // the card, while an empty or "null" notice leaves the card as the layout set it.
            String homeActData = bmPrefs.getSettings();
            if (homeActData != null)
            {
                JSONObject jo = new JSONObject(homeActData);
                if (!jo.isNull("data"))
                {
                    JSONObject data2 = jo.getJSONObject("data");
                    if (!data2.isNull("notice"))
                    {
                        String notice = data2.optString("notice", "");
                        if (!notice.equalsIgnoreCase("") && !notice.equalsIgnoreCase("null"))
                        {
                            noticeCard.setVisibility(View.VISIBLE);
                            noticeText.setText(notice);
                        }
                    }
                    else
                    {
                        noticeCard.setVisibility(View.GONE);
                    }
                }
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Refreshes on every resume, so coming back from one of the activities launched by a tile
        // rebuilds both the tiles and the call list.
        getData();
    }

    public void getData()
    {
        // The dialog is created inside its own try so a failure here does not stop the request;
        // the callback checks for null before dismissing.
        ProgressDialog loadingDialog = null;
        try
        {
            loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.setMessage("Loading...");
            loadingDialog.show();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        final ProgressDialog finalLoadingDialog = loadingDialog;
        NetworkClientVolley.get(getActivity(), "battalion/home", new NetworkClientVolley.ClientResponseHandler()
        {
            @Override
            public void onResponse(boolean success, Object response)
            {
                try
                {
                    // The dialog is closed before any parsing, so it goes away even when the
                    // payload below throws.
                    if (finalLoadingDialog != null && finalLoadingDialog.isShowing())
                    {
                        finalLoadingDialog.dismiss();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                try
                {
                    // The home payload is parsed on the branch where success is false, and the
                    // server message is shown on the other branch; callStudent and
                    // callMarkAttendanceMethod branch on the flag the same way.
                    if (!success)
                    {
                        BaseModel baseModel = new Gson().fromJson(response.toString(), BaseModel.class);
                        JsonObject data = baseModel.data.getAsJsonObject();

                        // Old tiles are removed before rebuilding, so repeated resumes do not
                        // stack duplicates. If commander_contact is missing on the next line, get
                        // returns null, getAsString throws into the outer catch, and the row stays
                        // empty with the call list untouched.
                        taskListLayout.removeAllViews();

                        commander_contact = data.get("commander_contact").getAsString();

                        if(data.has("is_available"))
                        {
                            // The value is saved, and the tap handlers check it at tap time rather
                            // than while building. Only 0 changes the notice here. If the key is
                            // absent, the previously stored value is kept.
                            int is_available = data.get("is_available").getAsInt();

                            bmPrefs.setIsCommanderAvailable(is_available);

                            if(is_available == 0)
                            {
                                //show leave notice
                                noticeCard.setVisibility(View.VISIBLE);
                                noticeText.setText("You are currently on leave. You can only see the data but can not add/update any new task.");
                            }
                        }

                        JsonArray task_list = data.getAsJsonArray("task_list");

                        // One tile is built per task_list element, in order. Each element must
                        // carry "complete", "title" and "type", or the loop throws and the
                        // remaining tiles are not added.
                        for (int i = 0; i < task_list.size(); i++)
                        {
                            JsonObject object = task_list.get(i).getAsJsonObject();
                            // Inflated with a null parent, so the tile gets explicit layout params
                            // before it is added below.
                            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View rootView = inflater.inflate(R.layout.item_task_list_commander_home, null);

                            RelativeLayout rl_main = (RelativeLayout) rootView.findViewById(R.id.rl_main);
                            ImageView iv_icon = (ImageView) rootView.findViewById(R.id.iv_icon);
                            TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);
                            ImageView iv_completed = (ImageView) rootView.findViewById(R.id.iv_completed);


                            boolean is_complete = object.get("complete").getAsBoolean();

                            if (is_complete)
                                iv_completed.setVisibility(View.VISIBLE);

                            else
                                iv_completed.setVisibility(View.GONE);


                            tv_title.setText(object.get("title").getAsString());

                            final String type = object.get("type").getAsString();

                            // The type string picks the background gradient and icon. An unknown
                            // type keeps the layout defaults, and its click listener then matches
                            // no branch.
                            if (type.equalsIgnoreCase("attendance"))
                            {
                                rl_main.setBackground(getResources().getDrawable(R.drawable.button_gradient_upcoming));
                                iv_icon.setImageResource(R.drawable.ic_calendar_check_solid_white);
                            }
                            else if (type.equalsIgnoreCase("give_command"))
                            {
                                rl_main.setBackground(getResources().getDrawable(R.drawable.button_gradient_blue));
                                iv_icon.setImageResource(R.drawable.ic_announcement);
                            }
                            else if (type.equalsIgnoreCase("schedule_calls"))
                            {
                                rl_main.setBackground(getResources().getDrawable(R.drawable.button_gradient));
                                iv_icon.setImageResource(R.drawable.ic_phone_solid_purple);
                            }
                            else if (type.equalsIgnoreCase("add_slots"))
                            {
                                rl_main.setBackground(getResources().getDrawable(R.drawable.button_gradient));
                                iv_icon.setImageResource(R.drawable.ic_calendar_color_purple);
                            }
                            else if (type.equalsIgnoreCase("solve_problems"))
                            {
                                rl_main.setBackground(getResources().getDrawable(R.drawable.button_gradient_green));
                                iv_icon.setImageResource(R.drawable.ic_question_mark_green);
                            }
                            else if (type.equalsIgnoreCase("make_calls"))
                            {
                                rl_main.setBackground(getResources().getDrawable(R.drawable.button_gradient_other));
                                iv_icon.setImageResource(R.drawable.ic_stopwatch_orange);
                            }

                                // type is captured per tile, so each listener acts on its own
                                // tile's type.
                                rl_main.setOnClickListener(new View.OnClickListener()
                                {
                                    @Override
                                    public void onClick(View v)
                                    {
                                        try
                                        {
                                            // Both availability 1 and the commander flag are
                                            // required. Otherwise every tile type, add_slots
                                            // included, shows the leave toast.
                                            if(bmPrefs.getIsCommanderAvailable() == 1 && bmPrefs.getIsCommander())
                                            {
                                                if (type.equalsIgnoreCase("attendance"))
                                                {
                                                    // Today is formatted as "yyyy-MM-dd" in the device
                                                    // time zone and compared as text with the stored
                                                    // entry.
                                                    Date date = Calendar.getInstance().getTime();
                                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                                    String todayDate = sdf.format(date);

                                                    String lastMarked;

                                                    SimpleDateFormat orignalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                                    String date2 = "";

                                                    // The stored entry, in "yyyy-MM-dd HH:mm:ss", is cut
                                                    // down to its date part. An empty stored value
                                                    // yields "", which never equals today, so marked
                                                    // becomes "n". If the stored text does not parse,
                                                    // the exception goes to the catch below and no
                                                    // dialog is shown.
                                                    lastMarked = !bmPrefs.getLastAttendanceMarked().equalsIgnoreCase("") ? sdf.format(orignalFormat.parse(bmPrefs.getLastAttendanceMarked())) : date2;
                                                    if (todayDate.equalsIgnoreCase(lastMarked))
                                                    {
                                                        // marked is a field and is set again on every
                                                        // tap from the stored last entry, so a new day
                                                        // offers marking again.
                                                        marked = "y";
                                                    }
                                                    else
                                                    {
                                                        marked = "n";
                                                    }
                                                    // The dialog checks availability again before it
                                                    // shows itself.
                                                    showMarkAttendanceDialog(marked);
                                                }
                                                else if(type.equalsIgnoreCase("give_command"))
                                                {
                                                    Intent i = new Intent(getActivity(), AddCommandActivity.class);
                                                    startActivity(i);
                                                }
                                                else if(type.equalsIgnoreCase("schedule_calls"))
                                                {
                                                    // schedule_calls and make_calls both open the same
                                                    // call list activity.
                                                    Intent i = new Intent(getActivity(), BattalionCallListActivity.class);
                                                    startActivity(i);
                                                }
                                                else if(type.equalsIgnoreCase("solve_problems"))
                                                {
                                                    Intent i = new Intent(getActivity(), NewProblemsActivity.class);
                                                    startActivity(i);
                                                }
                                                else if(type.equalsIgnoreCase("make_calls"))
                                                {
                                                    Intent i = new Intent(getActivity(), BattalionCallListActivity.class);
                                                    startActivity(i);
                                                }
                                            }
                                            else
                                            {
                                                Toast.makeText(getActivity(), "You are currently on Leave. Contact Acme Learning Team to resume working.", Toast.LENGTH_SHORT).show();
                                            }

                                            // add_slots is checked outside the availability gate,
                                            // so it opens the slot activity even when the leave
                                            // toast was just shown.
                                            if(type.equalsIgnoreCase("add_slots"))
                                            {
                                                Intent i = new Intent(getActivity(), CommanderAddTimeSlotActivity.class);
                                                startActivity(i);
                                            }

                                        }
                                        catch (Exception e)
                                        {
                                            e.printStackTrace();
                                        }
                                    }
                                });



                            // Each tile is a 130 dp square with a 20 dp right margin, converted to
                            // pixels by CommonUtility.dpToPx.
                            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(CommonUtility.dpToPx(130),
                                    CommonUtility.dpToPx(130));
                            lp.rightMargin = CommonUtility.dpToPx(20);

                            rootView.setLayoutParams(lp);
                            taskListLayout.addView(rootView);
                        }


                        // Gson's getAsJsonArray returns null when the key is absent, which the
                        // null check below treats like an empty list.
                        JsonArray scheduled_call_list = data.getAsJsonArray("scheduled_call_list");

                        DividerItemDecoration horizontalDecoration = new DividerItemDecoration(getActivity(),
                                DividerItemDecoration.HORIZONTAL);
                        Drawable horizontalDivider = ContextCompat.getDrawable(getContext(), R.drawable.recycler_divider);
                        horizontalDecoration.setDrawable(horizontalDivider);
                        // Only this vertical decoration, using the default divider drawable, is
                        // attached to the call list.
                        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(),
                                DividerItemDecoration.VERTICAL);

                        if (scheduled_call_list != null && scheduled_call_list.size() > 0)
                        {
                            noDataText.setVisibility(View.GONE);
                            rv_call_list.setVisibility(View.VISIBLE);

                            // The adapter receives this fragment as its listener, so row taps come
                            // back to onAddNotesClicked, onViewNotesClicked and
                            // onStartCallClicked.
                            BattalionCallListAdapter mAdapter = new BattalionCallListAdapter(getActivity(), scheduled_call_list, true,
                                    CommanderHomeFragment.this);
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
                                    false);
                            rv_call_list.setLayoutManager(mLayoutManager);
                            rv_call_list.setHasFixedSize(true);
                            rv_call_list.setNestedScrollingEnabled(true);
                            rv_call_list.addItemDecoration(dividerItemDecoration);
                            rv_call_list.setAdapter(mAdapter);
                        }
                        else
                        {
                            // A missing or empty scheduled_call_list shows the no-data text
                            // instead of the list.
                            noDataText.setVisibility(View.VISIBLE);
                            rv_call_list.setVisibility(View.GONE);
                        }
                    }
                    else
                    {
                        // A null response is ignored silently. Otherwise the "message" value, when
                        // present and non-null, is shown as a toast.
                        if (response == null)
                            return;

                        JSONObject jsonObject = new JSONObject(response.toString());
                        if (jsonObject.has("message") && !jsonObject.isNull("message"))
                        {
                            Toast.makeText(getContext(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }, false);

    }

    @Override
    public void onAddNotesClicked(JsonObject jsonObject)
    {
        // Adding notes needs availability 1, while viewing notes below does not check it.
        if(bmPrefs.getIsCommanderAvailable() == 1)
            showAddNotesDialog(jsonObject, true);
        else
            Toast.makeText(getActivity(), "You are currently on Leave. Contact Acme Learning Team to resume working.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onViewNotesClicked(JsonObject jsonObject)
    {
        showAddNotesDialog(jsonObject, false);
    }

    @Override
    public void onStartCallClicked(JsonObject jsonObject)
    {
        if(bmPrefs.getIsCommanderAvailable() == 1)
        {
            pendingCall = jsonObject;

            // scheduletimestamp is in seconds and is scaled to milliseconds to compare with the
            // device clock; for example 1500 becomes 1500000.
            long time = jsonObject.get("scheduletimestamp").getAsLong();
            time = time * 1000;
            long current = Calendar.getInstance().getTimeInMillis();

            // The comparison is >=, so a tap at exactly the scheduled instant already places the
            // call.
            if (current >= time)
                callStudent(jsonObject);
            else
                Toast.makeText(getActivity(), "You will be allowed to make the call at the scheduled time.", Toast.LENGTH_SHORT).show();
        }
        else
        {
            Toast.makeText(getActivity(), "You are currently on Leave. Contact Acme Learning Team to resume working.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onScheduleCallClicked(JsonObject jsonObject)
    {
    }

    /*ADD NOTES FOR SCHEDULED CALL*/
    private EditText et_notes;
    /**
     * sp_status, tv_time and et_notes point at the views of the notes sheet built most recently;
     * validation_notes, callSaveNotes, onActivityResult and timeSetListener all read these fields.
     */
    private AppCompatSpinner sp_status;
    private TextView tv_time;
    private int year;
    private int month;
    private int day;
    /**
     * hour and minute are passed as the initial time of the TimePickerDialog opened in
     * onActivityResult.
     */
    private int hour;
    private int minute;
    /**
     * Holds the date string last returned by the date picker.
     */
    String selectedDate;

    /**
     * Builds the call-notes bottom sheet for one call. With isAddNotes true it shows the editable
     * pane; with false it shows the existing notes read-only. Both save buttons validate the
     * input, close the sheet and then post through callSaveNotes.
     */
    private void showAddNotesDialog(final JsonObject object, boolean isAddNotes)
    {
        try
        {
            final BottomSheetDialog dialog;
            dialog = new BottomSheetDialog(getActivity(), R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_add_call_notes);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            LinearLayout ll_add_notes = (LinearLayout) dialog.findViewById(R.id.ll_add_notes);
            LinearLayout ll_view_notes = (LinearLayout) dialog.findViewById(R.id.ll_view_notes);
            TextView tv_notes = (TextView) dialog.findViewById(R.id.tv_notes);

            tv_time = (TextView) dialog.findViewById(R.id.tv_time);
            final CheckBox chkbx_reschedule = (CheckBox) dialog.findViewById(R.id.chkbx_reschedule);
            final TextView btn_save = (TextView) dialog.findViewById(R.id.btn_save);
            final TextView btn_schedule = (TextView) dialog.findViewById(R.id.btn_schedule);
            TextView btn_cancel = (TextView) dialog.findViewById(R.id.btn_cancel);
            et_notes = (EditText) dialog.findViewById(R.id.et_notes);
            sp_status = (AppCompatSpinner) dialog.findViewById(R.id.sp_status);

            // The reschedule box is hidden and the status row shown, in both modes.
            chkbx_reschedule.setVisibility(View.GONE);
            View rl_status = (View) dialog.findViewById(R.id.rl_status);
            rl_status.setVisibility(View.VISIBLE);

            // Position 0 is a prompt. callSaveNotes sends "status" only when another position is
            // selected, so leaving the prompt sends no status.
            ArrayList<String> statusList = new ArrayList<>();
            statusList.add("Select call status");
            statusList.add("complete");
            statusList.add("dropped");
            statusList.add("cancelled");

            ArrayAdapter<String> papa = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, statusList);
            sp_status.setAdapter(papa);

            if(isAddNotes)
            {
                ll_view_notes.setVisibility(View.GONE);
                ll_add_notes.setVisibility(View.VISIBLE);

                // Checking the box swaps the save button for the schedule button and shows the
                // time field; unchecking reverses this.
                chkbx_reschedule.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
                {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
                    {
                        try
                        {
                            if(isChecked)
                            {
                                tv_time.setVisibility(View.VISIBLE);
                                btn_schedule.setVisibility(View.VISIBLE);
                                btn_save.setVisibility(View.GONE);
                            }
                            else
                            {
                                tv_time.setVisibility(View.GONE);
                                btn_schedule.setVisibility(View.GONE);
                                btn_save.setVisibility(View.VISIBLE);
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                });
            }
            else
            {
                ll_view_notes.setVisibility(View.VISIBLE);
                ll_add_notes.setVisibility(View.GONE);

                String note = "";

                JsonArray notes_array = object.getAsJsonArray("notes");

                // Each note is prefixed with a newline, so ["a","b"] becomes "\na\nb". A missing
                // "notes" key makes the loop throw into the outer catch, and the sheet is never
                // shown.
                for(int i = 0; i < notes_array.size(); i++)
                    note = note + "\n" + notes_array.get(i).getAsString();

                tv_notes.setText(note);
            }

            // Tapping the time field opens the date picker. Its result arrives in
            // onActivityResult, which then opens the time picker.
            tv_time.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    selectDate();
                }
            });

            btn_cancel.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        dialog.dismiss();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });

            btn_save.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        // The sheet is dismissed before the request, so it closes even if the
                        // request fails. call_id must be readable as an int.
                        if(validation_notes(chkbx_reschedule.isChecked()))
                        {
                            dialog.dismiss();
                            callSaveNotes(object.get("call_id").getAsInt(), chkbx_reschedule.isChecked());
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });

            btn_schedule.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        // Runs the same validate, dismiss and save sequence as btn_save; the
                        // checkbox state picks the endpoint in callSaveNotes.
                        if(validation_notes(chkbx_reschedule.isChecked()))
                        {
                            dialog.dismiss();
                            callSaveNotes(object.get("call_id").getAsInt(), chkbx_reschedule.isChecked());
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });

            dialog.show();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void selectDate()
    {
        try
        {
            // setTargetFragment with REQUEST_CODE lets the picker return its result through this
            // fragment's onActivityResult. getActivity must be non-null here, or the catch
            // swallows the failure.
            FragmentManager manager = getActivity().getSupportFragmentManager();
            DatePickerFragment fragment = new DatePickerFragment();
            fragment.setTargetFragment(this, REQUEST_CODE);
            fragment.show(manager, "datePicker");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Only a REQUEST_CODE result with RESULT_OK is handled; data must then carry a "selectedDate"
     * extra. The date replaces tv_time's text, and a 24-hour TimePickerDialog opens whose listener
     * appends the time.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == REQUEST_CODE)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                selectedDate = data.getStringExtra("selectedDate");
                tv_time.setText(selectedDate);
                TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), timeSetListener, hour, minute, true);
                timePickerDialog.show();
            }
        }
    }
    /**
     * Shared by selectDate and onActivityResult to match the picker's result.
     */
    public static final int REQUEST_CODE = 11;
    /**
     * value becomes true when a check fails, and the method returns its negation. When
     * rescheduling, tv_time must hold text; otherwise et_notes must. For example, isReschedule
     * false with empty notes sets an error on et_notes and returns false.
     */
    private boolean validation_notes(boolean isReschedule)
    {
        boolean value = false;
        try
        {
            if (tv_time.getText().toString().isEmpty() && isReschedule)
            {
                value = true;
                tv_time.setError("Please enter schedule time.");
            }
            if(et_notes.getText().toString().isEmpty() && !isReschedule)
            {
                value = true;
                et_notes.setError("Please enter event notes.");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return !value;
    }

    /**
     * Converts the picked 24-hour time to 12-hour text with two-digit fields and appends it to the
     * date. 14:05 becomes "02:05 PM", 12:30 stays "12:30 PM", 9:07 becomes "09:07 AM", and 0:15
     * gives "00:15 AM". The error set by validation_notes is cleared afterwards.
     */
    TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener()
    {
        @Override
        public void onTimeSet(TimePicker view, int hour, int minute)
        {
            try
            {
                String AM_PM;
                if (hour >= 12)
                {
                    if (hour > 12)
                        hour = hour - 12;
                    AM_PM = "PM";
                }
                else
                {
                    AM_PM = "AM";
                }
                String hour2 = String.valueOf(hour);
                String minute2 = String.valueOf(minute);
                if (hour < 10)
                    hour2 = "0" + hour2;
                if (minute < 10)
                    minute2 = "0" + minute2;

                // This relies on tv_time holding only the date, which onActivityResult has just
                // written; picking again resets the date first, so the time is not appended twice.
                String date = tv_time.getText().toString() + " " + hour2 + ":" + minute2 + " " + AM_PM;

                tv_time.setText(date);
                tv_time.setError(null);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    };

    /*END ADD NOTES FOR SCHEDULED CALL*/

    private void callSaveNotes(final int call_id, final boolean isReschedule)
    {
        try
        {
            // The loading dialog is shown only after params are built, so a date that fails to
            // parse does not leave it open.
            final ProgressDialog loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.setMessage("Loading...");

            // call_id is always sent. A rescheduled call adds "new_time"; otherwise "note" is
            // added.
            HashMap<String, String> params = new HashMap<>();
            params.put("call_id", String.valueOf(call_id));

            if(sp_status.getSelectedItemPosition() != 0)
                params.put("status", sp_status.getSelectedItem().toString());

            if (isReschedule)
            {
                // The pattern must match exactly what onActivityResult and timeSetListener write
                // into tv_time, e.g. "04-03-2020 02:05 PM". Otherwise parse throws, the outer
                // catch swallows it, and nothing is sent.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
                Date date = sdf.parse(tv_time.getText().toString());
                // CommonUtility.formatDate re-renders the parsed time as "yyyy-MM-dd HH:mm:ss" for
                // the server.
                String timeStamp = CommonUtility.formatDate(date, "yyyy-MM-dd HH:mm:ss");

                params.put("new_time", timeStamp);
            }
            else
            {
                params.put("note", et_notes.getText().toString());
            }

            // The reschedule endpoint is the default; it is replaced by the change-call-details
            // endpoint when not rescheduling.
            String selectedUrl = "battalion/calls/reschedule";

            if(isReschedule == false)
                selectedUrl = "battalion/calls/change-call-details";

            loadingDialog.show();

            NetworkClientVolley.post(getActivity(), selectedUrl, params, new NetworkClientVolley.ClientResponseHandler()
            {
                @Override
                public void onResponse(boolean success, Object response)
                {
                    try
                    {
                        loadingDialog.dismiss();
                        // The response must contain "message". If it is missing, get throws before
                        // getData, and the home screen is not refreshed.
                        JSONObject jsonObject = new JSONObject(response.toString());
                        Toast.makeText(getActivity(), jsonObject.get("message").toString(), Toast.LENGTH_SHORT).show();
                        // Refreshes the home data, so the call list reflects the saved status,
                        // note or new time.
                        getData();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Places a click-to-call request joining the student's number with the commander's number,
     * tagged with the call id. It is sent through postCallStudent to an external service rather
     * than the app's own API paths.
     */
    private void callStudent(final JsonObject jsonObject)
    {
        try
        {
            final ProgressDialog loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.setMessage("Loading...");
            loadingDialog.show();

            // The call object must carry "student_contact" and "call_id"; a missing key throws
            // into the outer catch before any request is sent.
            String studentPhone = jsonObject.get("student_contact").getAsString();
            String commanderPhone = commander_contact;
            String bmCallId = jsonObject.get("call_id").getAsString();

            HashMap<String, String> params = new HashMap<>();
            params.put("destination_number", studentPhone);
            params.put("agent_number", commanderPhone);
            params.put("bm_call_id", bmCallId);

            NetworkClientVolley.postCallStudent(getActivity(), "https://api.servetel.in/v1/click_to_call", params, new NetworkClientVolley.ClientResponseHandler()
            {
                @Override
                public void onResponse(boolean success, Object response)
                {
                    try
                    {
                        loadingDialog.dismiss();
                        // The success branch only shows the returned message. The other branch
                        // shows "Call initiated" and opens the add-notes sheet for the same call.
                        if (success)
                        {
                            // This local jsonObject shadows the parameter, but showAddNotesDialog
                            // below receives the parameter, which is the call itself.
                            JSONObject jsonObject = new JSONObject(response.toString());
                            if (jsonObject.has("message") && !jsonObject.isNull("message"))
                            {
                                Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        }
                        else
                        {
                            Toast.makeText(getActivity(), "Call initiated", Toast.LENGTH_SHORT).show();
                            showAddNotesDialog(jsonObject, true);
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Shows a non-cancelable dialog with a command's title, content and optional image, closable
     * only through the two close views. "title", "content" and "image" must all be present,
     * because a missing key makes get return null and throws into the catch.
     */
    private void showCommandOfTheDayDialog(JsonObject commandObject)
    {
        try
        {
            final Dialog dialog;
            dialog = new Dialog(getActivity(), R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_command_of_the_day);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
            TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);
            ImageView iv_command = (ImageView) dialog.findViewById(R.id.iv_command);
            ImageView iv_close = (ImageView) dialog.findViewById(R.id.iv_close);
            LinearLayout ll_close = (LinearLayout) dialog.findViewById(R.id.ll_close);

            tv_title.setText(commandObject.get("title").getAsString());
            tv_content.setText(commandObject.get("content").getAsString());

            if (!commandObject.get("image").isJsonNull())
            {
                iv_command.setVisibility(View.VISIBLE);
                // The image value is appended to a fixed asset base path and loaded by Picasso; a
                // JSON null hides the image instead.
                Picasso.with(getActivity()).load("https://storage.example/app-assets/" + commandObject.get("image").getAsString()).into(iv_command);
            }
            else
                iv_command.setVisibility(View.GONE);

            iv_close.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        dialog.dismiss();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });

            ll_close.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        dialog.dismiss();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });

            dialog.show();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Posts the reason as session_time; the only caller passes 0. Storing the returned last_entry
     * lets the next attendance tap find today's date and show the already-marked state.
     */
    private void callMarkAttendanceMethod(int reason)
    {
        try
        {
            HashMap<String, String> params = new HashMap<>();
            params.put("session_time", String.valueOf(reason));

            NetworkClientVolley.post(getActivity(), "prime/markattendance", params, new NetworkClientVolley.ClientResponseHandler()
            {
                @Override
                public void onResponse(boolean success, Object response)
                {
                    // The raw response is logged under the "HomeAct" tag before any parsing.
                    Log.d("HomeAct", "" + response);

                    if (!success && response != null)
                    {
                        try
                        {
                            JSONObject jo2 = new JSONObject(response.toString());
                            // The toast, the stored entry and marked only change when
                            // data.last_entry is present and non-null; any other response is
                            // ignored silently.
                            if (!jo2.isNull("data") && !jo2.getJSONObject("data").isNull("last_entry"))
                            {
                                Toast.makeText(getActivity(), "Your attendance has been marked", Toast.LENGTH_SHORT).show();
                                String lastEntry = jo2.getJSONObject("data").getString("last_entry");
                                bmPrefs.setLastAttendanceMarked(lastEntry);

                                marked = "y";
                            }
                        }
                        catch (Exception e)
                        {
                            try
                            {
                                e.printStackTrace();

                            } catch (Exception e2)
                            {
                                e2.printStackTrace();
                            }
                        }
                    }
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * lastMarked is "y" or "n". With "y", the sheet switches to an already-marked message with a
     * Close button and no skip option. The sheet cannot be dismissed by back or outside taps, so
     * it closes only through its two buttons.
     */
    public void showMarkAttendanceDialog(final String lastMarked)
    {
        try
        {
            dialog_attendance = new BottomSheetDialog(getActivity(), R.style.CustomBottomSheetDialogTheme);
            dialog_attendance.setContentView(R.layout.dialog_mark_attendance);
            dialog_attendance.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog_attendance.setCancelable(false);
            dialog_attendance.setCanceledOnTouchOutside(false);

            TextView tv_message = (TextView) dialog_attendance.findViewById(R.id.tv_message);
            TextView tv_skip = (TextView) dialog_attendance.findViewById(R.id.tv_skip);
            final OpenSansRegularTextView btn_mark_attendance = (OpenSansRegularTextView) dialog_attendance.findViewById(R.id.btn_mark_attendance);

            if (lastMarked.equalsIgnoreCase("y"))
            {
                tv_skip.setVisibility(View.GONE);
                tv_message.setText("Your attendance is already marked for today.");
                btn_mark_attendance.setText("Close");
                btn_mark_attendance.setBackgroundResource(R.drawable.button_orange_gradient);
            }

            tv_skip.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        // Skipping only records the skipped flag in BMPrefs and sends nothing to
                        // the server.
                        bmPrefs.setAttendanceSkipped("y");
                        dialog_attendance.dismiss();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });

            btn_mark_attendance.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        dialog_attendance.dismiss();
                        // The sheet is dismissed first. A request goes out only when lastMarked is
                        // "n" and the button has not been relabeled Close, so the already-marked
                        // state just closes.
                        if (lastMarked.equalsIgnoreCase("n") && !btn_mark_attendance.getText().toString().equalsIgnoreCase("Close"))
                        {
                            callMarkAttendanceMethod(0);
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });

            // The listeners are attached before this check, so on leave the sheet is built but
            // never shown, and only the toast appears.
            if(bmPrefs.getIsCommanderAvailable() == 1)
            {
                dialog_attendance.show();
            }
            else
            {
                Toast.makeText(getActivity(), "You are currently on Leave. Contact Acme Learning Team to resume working.", Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}

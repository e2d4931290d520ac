/*
 * Builds all of its views in code. The header and weekday row are made once in the constructor;
 * every day cell is made again on each redraw from the CalendarAdapter, which owns the month shown
 * and supplies its week count, first-day offset, length and event days. Selection,
 * expand/collapse, arrow moves and setAdapter each update mSelected, mExpanded or mWeekIndex first
 * and then call redraw. The body stays empty until setAdapter is called.
 */
package online.sytevik.android.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import online.sytevik.android.helper.CalendarAdapter;
import online.sytevik.android.helper.Day;

/**
 * Month grid: a title row (previous, "Month year", next), the weekday names and one row of day
 * cells per week. Days with events are ringed, the selected day is filled. Collapsed, only the
 * week of the selected day shows and the arrows move by week; expanded, they move by month.
 */
public class FlexibleCalendar extends LinearLayout {

    /**
     * onDaySelect: a day was selected (by select or a tap); onCalendarItemClick: a day was tapped;
     * onDataUpdate: a new adapter was set; onMonthChange / onWeekChange: the arrows moved the
     * month / the week shown while collapsed; onTitleClicked: the month title was tapped.
     */
    public interface CalendarListener {
        void onDaySelect();
        void onCalendarItemClick(View v);
        void onDataUpdate();
        void onMonthChange();
        void onWeekChange(int position);
        void onTitleClicked();
    }

    private final TextView mTitle;
    private final LinearLayout mBody;
    /**
     * The fill and ring colour: the theme's colorAccent when it resolves to a colour, otherwise a
     * fixed fallback.
     */
    private final int mAccent;
    private CalendarAdapter mAdapter;
    private CalendarListener mListener;
    private Day mSelected;
    /**
     * Starts expanded, so every week row shows until collapse is called.
     */
    private boolean mExpanded = true;
    /**
     * Row index, within the adapter's month, of the only week visible while collapsed; weekToShow
     * and move keep it inside 0..getWeekCount()-1.
     */
    private int mWeekIndex = 0;

    public FlexibleCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedValue value = new TypedValue();
        // resolveAttribute can also yield a reference or a value of another type, so value.data is
        // used only when its type lies in the colour-int range.
        mAccent = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true) && value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT
                ? value.data : Color.parseColor("#1E88E5");
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        // Step -1 here and +1 for the right-hand arrow, both passed to move.
        header.addView(arrow("\u2039", -1), new LayoutParams(dp(48), dp(48)));
        mTitle = cell(context, "", 16);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTitle.setOnClickListener(v -> { if (mListener != null) mListener.onTitleClicked(); });
        header.addView(mTitle, new LayoutParams(0, dp(48), 1f));
        header.addView(arrow("\u203A", 1), new LayoutParams(dp(48), dp(48)));
        addView(header);
        LinearLayout weekNames = new LinearLayout(context);
        // getShortWeekdays is indexed 1 to 7, starting from Sunday.
        String[] names = new DateFormatSymbols().getShortWeekdays();
        int first = Calendar.getInstance().getFirstDayOfWeek();
        for (int i = 0; i < 7; i++) {
            // This rotates the labels so they start at the locale's first day. With Monday first
            // (2), i = 0 gives (2 - 1 + 0) % 7 + 1 = 2, Monday, and i = 6 gives (1 + 6) % 7 + 1 =
            // 1, Sunday.
            weekNames.addView(cell(context, names[(first - 1 + i) % 7 + 1], 12), new LayoutParams(0, dp(24), 1f));
        }
        addView(weekNames);
        mBody = new LinearLayout(context);
        mBody.setOrientation(VERTICAL);
        addView(mBody);
    }

    public void setAdapter(CalendarAdapter adapter) {
        mAdapter = adapter;
        // A new adapter may show another month, so the visible week is worked out again before
        // drawing.
        mWeekIndex = weekToShow();
        redraw();
        if (mListener != null) mListener.onDataUpdate();
    }

    public void setCalendarListener(CalendarListener listener) {
        mListener = listener;
    }

    /** Selects the day (showing its month) and tells onDaySelect. */
    public void select(Day day) {
        setSelectedItem(day);
        if (mListener != null) mListener.onDaySelect();
    }

    /** Selects the day (showing its month) without telling the listener. */
    public void setSelectedItem(Day day) {
        // Keeps its own Day built from the fields rather than holding the caller's object.
        mSelected = new Day(day.getYear(), day.getMonth(), day.getDay());
        // Without an adapter, only the selection is stored. setMonth is called only when the month
        // differs from the one shown.
        if (mAdapter != null && (mAdapter.getYear() != day.getYear() || mAdapter.getMonth() != day.getMonth())) {
            mAdapter.setMonth(day.getYear(), day.getMonth());
        }
        mWeekIndex = weekToShow();
        redraw();
    }

    /** The selected day, or today when none is selected yet. */
    public Day getSelectedDay() {
        // Today is built fresh on each call and never stored, so while nothing is selected redraw
        // fills no day.
        if (mSelected != null) return mSelected;
        Calendar today = Calendar.getInstance();
        return new Day(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return mAdapter != null ? mAdapter.getYear() : Calendar.getInstance().get(Calendar.YEAR);
    }

    /** Zero-based month shown. */
    public int getMonth() {
        return mAdapter != null ? mAdapter.getMonth() : Calendar.getInstance().get(Calendar.MONTH);
    }

    public void expand(int duration) { setExpanded(true, duration); }

    public void collapse(int duration) { setExpanded(false, duration); }

    /** Shows all weeks, or only the selected day's week, animating the change over duration ms. */
    private void setExpanded(boolean expanded, int duration) {
        // Calling again with the current state does nothing, so no transition starts and nothing
        // is redrawn.
        if (mExpanded == expanded) return;
        // The transition must begin before the rows change visibility, so it can record the start
        // state and animate to the new one.
        TransitionManager.beginDelayedTransition(this, new AutoTransition().setDuration(duration));
        mExpanded = expanded;
        mWeekIndex = weekToShow();
        redraw();
    }

    /** Expanded: previous or next month. Collapsed: previous or next week, across months. */
    private void move(int step) {
        if (mAdapter == null) return;
        int week = mWeekIndex + step;
        // The expanded state skips this branch, so every arrow tap while expanded changes the
        // month. Example while collapsed with 5 weeks: from week 4, step +1 gives 5, which is out
        // of range, so the month advances instead.
        if (!mExpanded && week >= 0 && week < mAdapter.getWeekCount()) {
            mWeekIndex = week;
            redraw();
            if (mListener != null) mListener.onWeekChange(mWeekIndex);
            return;
        }
        mAdapter.addMonths(step);
        // While collapsed, moving stays continuous: forward lands on the first week of the new
        // month and backward on its last week. While expanded, the week follows the selected day
        // if it is in the new month, else week 0.
        mWeekIndex = mExpanded ? weekToShow() : (step > 0 ? 0 : mAdapter.getWeekCount() - 1);
        redraw();
        if (mListener != null) mListener.onMonthChange();
        // While collapsed, a month change fires both callbacks, onMonthChange first.
        if (mListener != null && !mExpanded) mListener.onWeekChange(mWeekIndex);
    }

    /** The week of the selected day (today if none) when it is in the month shown, else the first. */
    private int weekToShow() {
        // isShown is false without an adapter, so mAdapter is dereferenced only when it is set. A
        // selected day outside the month shown falls back to week 0.
        return isShown(getSelectedDay()) ? mAdapter.getWeekOfDay(getSelectedDay().getDay()) : 0;
    }

    private boolean isShown(Day day) {
        return mAdapter != null && day.getYear() == mAdapter.getYear() && day.getMonth() == mAdapter.getMonth();
    }

    private void redraw() {
        // Views are cleared before the null check, so with no adapter the body stays empty.
        mBody.removeAllViews();
        if (mAdapter == null) return;
        // Month name and four-digit year, formatted in the default locale.
        mTitle.setText(new SimpleDateFormat("MMMM yyyy").format(mAdapter.getCalendar().getTime()));
        Calendar now = Calendar.getInstance();
        Day today = new Day(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        int offset = mAdapter.getFirstDayOffset();
        for (int week = 0; week < mAdapter.getWeekCount(); week++) {
            LinearLayout row = new LinearLayout(getContext());
            // Hidden weeks are still built, as GONE rows, so the delayed transition can animate
            // them in and out.
            row.setVisibility(mExpanded || week == mWeekIndex ? VISIBLE : GONE);
            for (int col = 0; col < 7; col++) {
                // Maps a grid position to a day of the month. With offset 3, week 0 column 3 is
                // day 1 and column 0 is -2. With 31 days, week 4 column 6 gives 4*7+6-3+1 = 32,
                // past the end.
                final int day = week * 7 + col - offset + 1;
                FrameLayout box = new FrameLayout(getContext());
                // Positions outside 1..getDaysInMonth() keep an empty box, so the seven columns
                // stay aligned.
                if (day >= 1 && day <= mAdapter.getDaysInMonth()) {
                    TextView cell = cell(getContext(), String.valueOf(day), 14);
                    GradientDrawable circle = new GradientDrawable();
                    circle.setShape(GradientDrawable.OVAL);
                    // The selected fill wins over the event ring, and a day is filled only when
                    // the selection lies in the month shown.
                    if (mSelected != null && isShown(mSelected) && mSelected.getDay() == day) {
                        circle.setColor(mAccent);
                        cell.setTextColor(Color.WHITE);
                    } else if (mAdapter.hasEvent(day)) {
                        circle.setStroke(dp(2), mAccent);
                    }
                    cell.setBackground(circle);
                    // Today is marked by bold text, which can combine with either circle.
                    if (isShown(today) && today.getDay() == day) cell.setTypeface(Typeface.DEFAULT_BOLD);
                    cell.setOnClickListener(v -> {
                        // The day is built from the adapter's month at tap time. select redraws
                        // the body, so v is already out of the layout when onCalendarItemClick
                        // receives it.
                        select(new Day(mAdapter.getYear(), mAdapter.getMonth(), day));
                        if (mListener != null) mListener.onCalendarItemClick(v);
                    });
                    box.addView(cell, new FrameLayout.LayoutParams(dp(36), dp(36), Gravity.CENTER));
                }
                row.addView(box, new LayoutParams(0, dp(40), 1f));
            }
            mBody.addView(row);
        }
    }

    private TextView arrow(String text, int step) {
        TextView view = cell(getContext(), text, 24);
        view.setOnClickListener(v -> move(step));
        return view;
    }

    /**
     * Shared factory for the title, weekday labels, arrows and day numbers; setTextSize reads sp
     * as scaled pixels.
     */
    private static TextView cell(Context context, String text, int sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sp);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private int dp(int value) {
        // Converts dp to whole pixels: at density 2.0, dp(48) gives 96 and dp(2) gives 4.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}

/*
 * Tracks the month shown on the calendar grid and the dates to mark on it. The private Calendar
 * stays on the 1st of that month. The offset, week-count and week-row methods all work from it, so
 * the view can lay out rows and call hasEvent for each day.
 */
package online.sytevik.android.helper;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The month that FlexibleCalendar shows and its marked dates (events). It keeps its own copy of
 * the Calendar given, set to the 1st of that month, so the caller's Calendar is never moved. The
 * calendar view builds the cells itself, so the Context is not needed here.
 */
public class CalendarAdapter {

    private final Calendar mCal;
    private final List<Event> mEventList;

    public CalendarAdapter(Context context, Calendar cal, List<Event> eventList) {
        this.mCal = (Calendar) (cal != null ? cal : Calendar.getInstance()).clone();
        // Pinning to the 1st is what getFirstDayOffset relies on. It also stops addMonths from
        // clamping a late day such as the 31st when it moves into a shorter month.
        this.mCal.set(Calendar.DAY_OF_MONTH, 1);
        this.mEventList = eventList != null ? eventList : new ArrayList<>();
    }

    public Calendar getCalendar() {
        return mCal;
    }

    public int getYear() {
        return mCal.get(Calendar.YEAR);
    }

    /** Zero-based month, as in Calendar. */
    public int getMonth() {
        return mCal.get(Calendar.MONTH);
    }

    public void setMonth(int year, int month) {
        mCal.set(year, month, 1);
    }

    public void addMonths(int months) {
        mCal.add(Calendar.MONTH, months);
    }

    public int getDaysInMonth() {
        return mCal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Empty cells before the 1st, in weeks that start on the locale's first day. */
    public int getFirstDayOffset() {
        // Example: the 1st is a Sunday (1) and weeks start on Monday (2), so (1 - 2 + 7) % 7 = 6
        // empty cells; the + 7 keeps the result non-negative.
        return (mCal.get(Calendar.DAY_OF_WEEK) - mCal.getFirstDayOfWeek() + 7) % 7;
    }

    public int getWeekCount() {
        // Rounds up: an offset of 6 plus 31 days gives (6 + 31 + 6) / 7 = 6 rows.
        return (getFirstDayOffset() + getDaysInMonth() + 6) / 7;
    }

    /** Week row (from 0) that holds a day of this month. */
    public int getWeekOfDay(int day) {
        // With an offset of 6, day 1 falls in row 0 and day 2 in row (6 + 1) / 7 = 1.
        return (getFirstDayOffset() + day - 1) / 7;
    }

    public boolean hasEvent(int day) {
        for (Event event : mEventList) {
            // Scans every event on each call and compares it with the month now shown.
            if (event.getYear() == getYear() && event.getMonth() == getMonth() && event.getDay() == day) {
                return true;
            }
        }
        return false;
    }
}

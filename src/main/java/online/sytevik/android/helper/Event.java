/*
 * Carries the same fields as Day; CalendarAdapter takes a list of these to mark dates.
 */
package online.sytevik.android.helper;

/**
 * A date that FlexibleCalendar marks (a holiday, a day with slots): year, zero-based month, day.
 */
public class Event extends Day {

    public Event(int year, int month, int day) {
        super(year, month, day);
    }
}

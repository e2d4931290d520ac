package online.sytevik.android.helper;

/**
 * A date that FlexibleCalendar marks (a holiday, a day with slots): year, zero-based month, day.
 */
public class Event {

    private final int mYear;
    private final int mMonth;
    private final int mDay;

    public Event(int year, int month, int day) {
        this.mYear = year;
        this.mMonth = month;
        this.mDay = day;
    }

    public int getYear() {
        return mYear;
    }

    public int getMonth() {
        return mMonth;
    }

    public int getDay() {
        return mDay;
    }
}

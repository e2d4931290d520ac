package online.sytevik.android.helper;

/**
 * A date that FlexibleCalendar marks (a holiday, a day with slots): year, zero-based month, day.
 * A caller that passes day, month, year is recognised (a year is above 31, a day never is).
 */
public class Event {

    private final int mYear;
    private final int mMonth;
    private final int mDay;

    public Event(int year, int month, int day) {
        if (year <= 31 && day > 31) {
            int swap = year;
            year = day;
            day = swap;
        }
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

/*
 * Holds a date as three ints, set once in the constructor and never changed. Nothing checks the
 * values, so a day out of range for its month is kept as given.
 */
package online.sytevik.android.helper;

/**
 * One date on FlexibleCalendar. The month is zero-based, as in java.util.Calendar (0 = January).
 */
public class Day {

    private final int mYear;
    private final int mMonth;
    private final int mDay;

    public Day(int year, int month, int day) {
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

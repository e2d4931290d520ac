/*
 * Names the tables and columns that Database uses to build its SQL and read its cursors, grouped
 * per table as nested constant classes.
 */
package online.sytevik.android.helper;

import android.provider.BaseColumns;

/**
 * DatabaseContract
 *
 * Purpose:
 * database columns
 *
 */

public final class DatabaseContract {
    /**
     * Private so the contract is only used for its constants.
     */
    private DatabaseContract() {
    }

    /**
     * BaseColumns supplies the _ID column, which Database uses as the primary key and sorts
     * descending to list the newest notifications first.
     */
    public static class DataEntry implements BaseColumns {
        public static final String TABLE_NAME = "notifications";
        public static final String COLUMN_NOTIFICATION_TYPE = "notification_type";
        public static final String COLUMN_NOTIFICATION_ID = "nID";
        public static final String COLUMN_TOPIC = "topic";
        public static final String COLUMN_TITLE = "title";
        public static final String COLUMN_BODY = "body";
        public static final String COLUMN_TYPE = "type";
        public static final String COLUMN_IMAGE = "image";
        public static final String COLUMN_LINK = "link";
        /**
         * Holds the insertion time as epoch milliseconds stored as text.
         */
        public static final String COLUMN_DATE = "sent_time";
    }

    // this hold information about test data
    public static class TestData implements BaseColumns {
        public static final String TABLE_NAME = "testdata";
        public static final String COLUMN_DATA = "data";
    }
}

package online.sytevik.android.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;

import online.sytevik.android.models.PushBotsModel;
import online.sytevik.android.util.Constants;

/**
 * Database
 *
 * Purpose:
 * SQLite database used to save data from firebase push notifications.
 *
 */

public class Database extends SQLiteOpenHelper {
    /**
     * A change here triggers onUpgrade or onDowngrade. Both only run CREATE IF NOT EXISTS, so
     * existing tables keep their old columns.
     */
    private static final int DATABASE_VERSION = 3;
    private static final String DATABASE_NAME = "PushBots.db";
    private static final String TEXT_TYPE = " TEXT";
    private static final String COMMA_SEP = ",";
    private static final String SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS " + DatabaseContract.DataEntry.TABLE_NAME;
    /**
     * The table name is written as a literal here but taken from DatabaseContract elsewhere; both
     * must stay "notifications".
     */
    private static final String SQL_CREATE_ENTRIES = "CREATE TABLE IF NOT EXISTS notifications (_id INTEGER PRIMARY KEY," + DatabaseContract.DataEntry.COLUMN_NOTIFICATION_TYPE + TEXT_TYPE + COMMA_SEP + DatabaseContract.DataEntry.COLUMN_TOPIC + TEXT_TYPE + COMMA_SEP + DatabaseContract.DataEntry.COLUMN_TITLE + TEXT_TYPE + COMMA_SEP + DatabaseContract.DataEntry.COLUMN_BODY + TEXT_TYPE + COMMA_SEP + DatabaseContract.DataEntry.COLUMN_TYPE + TEXT_TYPE + COMMA_SEP + DatabaseContract.DataEntry.COLUMN_IMAGE + TEXT_TYPE + COMMA_SEP + DatabaseContract.DataEntry.COLUMN_LINK + TEXT_TYPE + COMMA_SEP + DatabaseContract.DataEntry.COLUMN_DATE + TEXT_TYPE + COMMA_SEP + DatabaseContract.DataEntry.COLUMN_NOTIFICATION_ID + TEXT_TYPE + " )";

    // define table for test data
    private static final String SQL_CREATE_TESTDATA = "CREATE TABLE IF NOT EXISTS " + DatabaseContract.TestData.TABLE_NAME + " (_id INTEGER PRIMARY KEY," + DatabaseContract.TestData.COLUMN_DATA + TEXT_TYPE + " )";
    /**
     * Shared list that readNotificationData clears and refills; every caller gets this same
     * instance back.
     */
    private ArrayList<PushBotsModel> pushBotsModels;
    Cursor notificationCursor;

    // Construtor
    public Database(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    // Custom constructor
    public Database(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        pushBotsModels = new ArrayList<>();
    }

    // Build a PushBotsModel from the current cursor row and add it to pushBotsModels
    private void addDataForRead(Cursor notificationCursor) {
        try {
            // Create the PushBotsModel to collect the information from notificationCursor
            PushBotsModel notificationObject = new PushBotsModel();

            // Set the informations for the entire object
            notificationObject.setNotification_type(notificationCursor.getString(notificationCursor.getColumnIndexOrThrow(DatabaseContract.DataEntry.COLUMN_NOTIFICATION_TYPE)));
            notificationObject.setTopic(notificationCursor.getString(notificationCursor.getColumnIndexOrThrow(DatabaseContract.DataEntry.COLUMN_TOPIC)));
            notificationObject.setTitle(notificationCursor.getString(notificationCursor.getColumnIndexOrThrow(DatabaseContract.DataEntry.COLUMN_TITLE)));
            notificationObject.setBody(notificationCursor.getString(notificationCursor.getColumnIndexOrThrow(DatabaseContract.DataEntry.COLUMN_BODY)));
            notificationObject.setType(notificationCursor.getString(notificationCursor.getColumnIndexOrThrow(DatabaseContract.DataEntry.COLUMN_TYPE)));
            notificationObject.setImage(notificationCursor.getString(notificationCursor.getColumnIndexOrThrow(DatabaseContract.DataEntry.COLUMN_IMAGE)));
            notificationObject.setLink(notificationCursor.getString(notificationCursor.getColumnIndexOrThrow(DatabaseContract.DataEntry.COLUMN_LINK)));
            notificationObject.setNotificationID(notificationCursor.getString(notificationCursor.getColumnIndexOrThrow(DatabaseContract.DataEntry.COLUMN_NOTIFICATION_ID)));

            // Add the object to pushBotsModels array
            pushBotsModels.add(notificationObject);

            // Add the date to the object entry
            notificationObject.setDate(notificationCursor.getString(notificationCursor.getColumnIndexOrThrow(DatabaseContract.DataEntry.COLUMN_DATE)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Get the size of cursor
    private int getCursorSize() {
        try {
            SQLiteDatabase database = getReadableDatabase(); // Get a Readable Database
            notificationCursor = database.query(
                    DatabaseContract.DataEntry.TABLE_NAME, // Table that we use - notifications
                    null, // Return all columns
                    null, // Columns for the "where" close
                    null, // Values for the "where" clause
                    null, // Don't group the rows
                    null, // Don't filter by row groups
                    DatabaseContract.DataEntry._ID + " DESC" // Order by desc
            );
            notificationCursor.moveToFirst(); // Move to the first position in database
            database.close(); // Close the database
            return notificationCursor.getCount(); // Return notificationCursor Size
        } catch (Exception e) {
            e.printStackTrace();
        }
        return notificationCursor.getCount();
    }

    public void createNotificationTable() {
        try {
            getWritableDatabase().execSQL(SQL_CREATE_ENTRIES);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteNotifications() {
        try {
            // Null where-clause deletes every notification row but keeps the table.
            getWritableDatabase().delete(DatabaseContract.DataEntry.TABLE_NAME, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Delete test data from database
    public int deleteTestData(long dataId) {
        int result = -1;
        try {
            // Access the database
            SQLiteDatabase db = getWritableDatabase();

            // Delete request
            result = db.delete(DatabaseContract.TestData.TABLE_NAME, DatabaseContract.TestData._ID + " = ?", new String[]{dataId + ""});

            // Close the database
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    // Retrieve single test data from database
    public String getTestData(String dataContent) {
        String result = "";
        try {
            // Access database
            SQLiteDatabase readableDatabase = getWritableDatabase();

            // Query single test data entry with the given id
            Cursor cursor = readableDatabase.query(DatabaseContract.TestData.TABLE_NAME, new String[]{DatabaseContract.TestData.COLUMN_DATA}, DatabaseContract.TestData._ID + " = ?", new String[]{dataContent}, null, null, null);

            // Check if there's any retrieved result and set the result
            if (cursor.moveToFirst()) {
                result = cursor.getString(0);
            }

            // Close database
            readableDatabase.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    // Insert the informations from a notification on database
    public void insertNotificationData(Bundle bundle) {
        Log.d("BMFirebase bundle>>", "" + bundle);
        try {
            // Access the database
            SQLiteDatabase db = getWritableDatabase();

            ContentValues values = new ContentValues();
            // Stored as text. A missing id defaults to "1", so such rows share one nID.
            values.put(DatabaseContract.DataEntry.COLUMN_NOTIFICATION_ID, "" + bundle.getInt(Constants.NOTIFICATION_ID, 1));
            values.put(DatabaseContract.DataEntry.COLUMN_NOTIFICATION_TYPE, bundle.getString(Constants.NOTIFICATION_TYPE, ""));
            values.put(DatabaseContract.DataEntry.COLUMN_TOPIC, bundle.getString(Constants.TOPIC, ""));
            values.put(DatabaseContract.DataEntry.COLUMN_TITLE, bundle.getString(Constants.TITLE, ""));
            values.put(DatabaseContract.DataEntry.COLUMN_BODY, bundle.getString(Constants.BODY, ""));
            values.put(DatabaseContract.DataEntry.COLUMN_TYPE, bundle.getString(Constants.TYPE, ""));
            values.put(DatabaseContract.DataEntry.COLUMN_IMAGE, bundle.getString(Constants.IMAGE, ""));
            values.put(DatabaseContract.DataEntry.COLUMN_LINK, bundle.getString(Constants.LINK, ""));
            // Stored as epoch milliseconds in a TEXT column.
            values.put(DatabaseContract.DataEntry.COLUMN_DATE, Calendar.getInstance().getTimeInMillis() + "");
            db.insert(DatabaseContract.DataEntry.TABLE_NAME, null, values);

            // Close the database
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Create the default tables when the database is created
    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            Log.e("database", SQL_CREATE_ENTRIES);

            // Both creates use IF NOT EXISTS, so running them again from onUpgrade is harmless.
            db.execSQL(SQL_CREATE_ENTRIES);
            db.execSQL(SQL_CREATE_TESTDATA);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Method used to downgrade database version if required
    @Override
    public void onDowngrade(SQLiteDatabase db, int olderVersion, int newVersion) {
        try {
            onUpgrade(db, olderVersion, newVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Method used to upgrade database version if required
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            db.execSQL(SQL_CREATE_ENTRIES);
            db.execSQL(SQL_CREATE_TESTDATA);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Newest first by _id. Returns the shared list, or null on any error, including when this
     * instance came from the four-argument constructor.
     */
    public ArrayList<PushBotsModel> readNotificationData() {
        try {
            pushBotsModels.clear();
            // Get a Readable Database
            SQLiteDatabase db = getReadableDatabase();

            String[] projection = {DatabaseContract.DataEntry._ID, DatabaseContract.DataEntry.COLUMN_NOTIFICATION_TYPE, DatabaseContract.DataEntry.COLUMN_TOPIC, DatabaseContract.DataEntry.COLUMN_TITLE, DatabaseContract.DataEntry.COLUMN_BODY, DatabaseContract.DataEntry.COLUMN_TYPE, DatabaseContract.DataEntry.COLUMN_IMAGE, DatabaseContract.DataEntry.COLUMN_LINK, DatabaseContract.DataEntry.COLUMN_DATE, DatabaseContract.DataEntry.COLUMN_NOTIFICATION_ID};

            // Get the information from database
            Cursor cursor = db.query(DatabaseContract.DataEntry.TABLE_NAME, // Table that we use - notifications
                    projection, // Set the table columns
                    null, // Columns for the "where" close
                    null, // Values for the "where" clause
                    null, // Don't group the rows
                    null, // Don't filter by row groups
                    DatabaseContract.DataEntry._ID + " DESC" // Order by desc
            );

            cursor.moveToFirst(); // Move to the first position in database
            // This array is never used, but the call still runs a second query and closes the
            // database.
            String[] items = new String[getCursorSize()];

            // Check if there's any row in the cursor
            if (cursor.moveToFirst()) {
                // Each step copies one row; an empty table gives an empty list.
                while (!cursor.isAfterLast()) {
                    addDataForRead(cursor); // Add a row to the pushBotsModels array
                    cursor.moveToNext(); // Move to the next position in cursor
                }
            }

            // Close the cursor and database
            cursor.close();
            db.close();

            // Return the array with all the elements from database
            return pushBotsModels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Save test data to database
    public long saveTestData(String dataContent) {
        long result = -1;
        try {
            // Access database
            SQLiteDatabase db = getWritableDatabase();

            // Save test data into database
            ContentValues values = new ContentValues();
            values.put(DatabaseContract.TestData.COLUMN_DATA, dataContent);
            // Returns the new row id, or -1 on failure.
            result = db.insert(DatabaseContract.TestData.TABLE_NAME, null, values);

            // Close the database
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    // Update test data on database
    public long updateTestData(String dataContent, String dataId) {
        int result = -1;
        try {
            // Access database
            SQLiteDatabase db = getWritableDatabase();

            // Update test data into database
            ContentValues values = new ContentValues();
            values.put(DatabaseContract.TestData.COLUMN_DATA, dataContent);
            result = db.update(DatabaseContract.TestData.TABLE_NAME, values, DatabaseContract.TestData._ID + " = ?", new String[]{dataId});

            // Close the database
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}

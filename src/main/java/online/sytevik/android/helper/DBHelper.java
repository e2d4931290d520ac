/*
 * Keeps the app's local state in one SQLite database: downloaded videos and their progress, a
 * per-student download queue, continue-watching positions, and saved practice-sheet ("dps")
 * sessions with per-question timers. Each public method gets the database from SQLiteOpenHelper,
 * runs one insert, update, delete or query, and most close the handle before returning. Every
 * method catches its own exceptions, prints them and in many cases records them to Crashlytics, so
 * callers receive a default value (0, -1, "", "y", true or an empty JSON value) instead of an
 * exception. No table has a unique key besides the autoincrement id, so the existence checks let a
 * caller choose between the insert and the update methods for the same key.
 */
package online.sytevik.android.helper;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Thin SQLiteOpenHelper subclass; all table access goes through its instance methods, which share
 * the helper's single database file.
 */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * File name handed to SQLiteOpenHelper; the database lives under this name in the app's
     * private database directory.
     */
    public static final String DATABASE_NAME = "SytevikVideo.db";
    /**
     * SQL type fragments start with a space so they can be appended straight after a column name
     * when building column definitions.
     */
    private static final String TEXT_TYPE = " TEXT";
    private static final String INT_TYPE = " INTEGER";
    private static final String COMMA_SEP = ",";
    /**
     * Context passed in at construction and kept alongside the one given to the superclass.
     */
    Context context;

    public DBHelper(Context context) {
        // Schema version 9 with the default cursor factory; when an installed database reports a
        // lower version, SQLiteOpenHelper calls onUpgrade on first open.
        super(context, DATABASE_NAME, null, 9);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        try {
            // Every CREATE uses IF NOT EXISTS so this method can be rerun from onUpgrade against a
            // database that already has some of these tables. In continue_watching the durations
            // are INTEGER while timestamp is TEXT, and getAllContinueWatchingVideos sorts on that
            // text.
            sqLiteDatabase.execSQL(
                    "CREATE TABLE IF NOT EXISTS continue_watching (id INTEGER PRIMARY KEY AUTOINCREMENT," +
                            "student_id TEXT," +
                            "video_id TEXT," +
                            "name TEXT," +
                            "topic_name TEXT," +
                            "thumbnail TEXT," +
                            "slug TEXT," +
                            "subject TEXT," +
                            "exclusive_for TEXT," +
                            "total_duration INTEGER," +
                            "watched_duration INTEGER," +
                            "timestamp TEXT" +
                            " )"
            );
            // Download rows: sizes are kept as TEXT so getVideoProgress can compare them as
            // strings, cancelled holds "n" or "y", paused holds 0 or 1, and reopen stays NULL
            // until updateVideoReopenStatus sets it.
            sqLiteDatabase.execSQL(
                    "CREATE TABLE IF NOT EXISTS downloaded_videos (id INTEGER PRIMARY KEY AUTOINCREMENT," +
                            "video_id TEXT," +
                            "name TEXT," +
                            "total_size TEXT," +
                            "cancelled TEXT," +
                            "downloaded_size TEXT," +
                            "downloadID INTEGER," +
                            "progress INTEGER," +
                            "paused INTEGER," +
                            "url TEXT," +
                            "slug TEXT," +
                            "reopen INTEGER" +
                            " )"
            );
            // Audio table with sizes and progress held as TEXT, created alongside the video
            // tables.
            sqLiteDatabase.execSQL(
                    "CREATE TABLE IF NOT EXISTS audiobook (id INTEGER PRIMARY KEY AUTOINCREMENT," +
                            "audio_id TEXT," +
                            "name TEXT," +
                            "size TEXT," +
                            "cancelled TEXT," +
                            "progress TEXT" +
                            " )"
            );
            // One row per student and sheet: the counters are INTEGER, last_opened_queno is TEXT,
            // and dps_json holds the sheet content as a string read back by getDPSJSON.
            sqLiteDatabase.execSQL(
                    "CREATE TABLE IF NOT EXISTS dps (id INTEGER PRIMARY KEY AUTOINCREMENT," +
                            "student_id TEXT," +
                            "dps_id TEXT," +
                            "dps_json TEXT," +
                            "attempted_que INTEGER," +
                            "correct_que INTEGER," +
                            "total_que INTEGER," +
                            "last_opened_queno TEXT," +
                            "timer INTEGER," +
                            "dps_finished INTEGER" +
                            " )"
            );
            // Per-question time rows keyed by student, sheet and question; attempted is written
            // only as 1, so unattempted questions keep NULL there.
            sqLiteDatabase.execSQL(
                    "CREATE TABLE IF NOT EXISTS dps_que_timer (id INTEGER PRIMARY KEY AUTOINCREMENT," +
                            "student_id TEXT," +
                            "dps_id TEXT," +
                            "que_id TEXT," +
                            "timer INTEGER," +
                            "attempted INTEGER" +
                            " )"
            );
            // Queue ids are INTEGER here; the queue queries compare them with quoted literals, and
            // SQLite's integer affinity converts a literal such as '42' to 42 before comparing.
            sqLiteDatabase.execSQL(
                    "CREATE TABLE IF NOT EXISTS download_queue (id INTEGER PRIMARY KEY AUTOINCREMENT," +
                            "student_id INTEGER," +
                            "video_id INTEGER," +
                            "name TEXT," +
                            "subject TEXT," +
                            "url TEXT," +
                            "slug TEXT" +
                            ")"
            );
        } catch (Exception e) {
            // All six statements share one try, so a failure in one CREATE skips the ones after
            // it; the error is recorded rather than rethrown, and the helper still hands out the
            // database.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        try {
            // Upgrading only reruns the IF NOT EXISTS creates: existing tables and their rows are
            // kept, missing tables are added, and columns added to a CREATE statement do not reach
            // tables that already exist, which is what isColumnExists and
            // addMissingColumnIntoTable are for.
            onCreate(sqLiteDatabase);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @SuppressLint({"Range", "Recycle"})
    public boolean isColumnExists(String tableName, String columnToCheck) {
        boolean flag = false;
        SQLiteDatabase db = getWritableDatabase();
        try {
            Cursor cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String currentColumn = cursor.getString(cursor.getColumnIndex("name"));
                    if (columnToCheck.equalsIgnoreCase(currentColumn)) {
                        flag = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Builds ALTER TABLE ... ADD COLUMN with the default pasted in verbatim, so a text default
     * must bring its own quotes: passing "'n'" yields DEFAULT 'n', and existing rows then read
     * that value. Failures, such as the column already existing, are only printed.
     */
    public void addMissingColumnIntoTable(String tableName, String columnName, String columnType, String defaultValue) {
        try {
            getWritableDatabase().execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + columnName + "  " + columnType + " DEFAULT " + defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the row for a new download in its starting state: not cancelled ("n"),
     * downloaded_size "0", progress 0, not paused. The id is stored as text in the TEXT video_id
     * column; the later "video_id = ?" updates bind it as text too, so they match.
     */
    public void insertVideo(int video_id, String name, String file_size, int downloadID, String url, String slug) {

        try {

            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("video_id", String.valueOf(video_id));
            values.put("name", name);
            values.put("total_size", file_size);
            values.put("cancelled", "n");
            values.put("downloaded_size", "0");
            values.put("downloadID", downloadID);
            values.put("progress", 0);
            values.put("paused", 0);
            values.put("url", url);
            values.put("slug", slug);

            // Inserting Row
            db.insert("downloaded_videos", null, values);
            db.close(); // Closing database connection

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Adds the saved state of a sheet for one student. The three counters and last_opened_queno
     * are passed as strings; INTEGER affinity turns the counters back into integers on storage.
     */
    public void insertDpsData(String student_id, String dps_id, int last_opened_queno, int attempted_que, int correct_que, int total_que, String dps_json, int timer, int dpsFinished) {

        try {

            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("student_id", student_id);
            values.put("dps_id", dps_id);
            values.put("attempted_que", String.valueOf(attempted_que));
            values.put("correct_que", String.valueOf(correct_que));
            values.put("total_que", String.valueOf(total_que));
            values.put("last_opened_queno", String.valueOf(last_opened_queno));
            values.put("dps_json", dps_json);
            values.put("timer", timer);
            values.put("dps_finished", dpsFinished);

            // Inserting Row
            db.insert("dps", null, values);
            db.close(); // Closing database connection

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Overwrites every stored field of an existing sheet row matched by dps_id and student_id;
     * despite the name it also replaces the counters, the JSON, the timer and the finished flag.
     * If no row matches, nothing is written, so the row must first come from insertDpsData.
     */
    public void updateQueNo(String student_id, String dps_id, int last_opened_queno, int attempted_que, int correct_que, int total_que, String dps_json, int timer, int dpsFinished) {

        try {

            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues updateRecord = new ContentValues();
            updateRecord.put("attempted_que", String.valueOf(attempted_que));
            updateRecord.put("correct_que", String.valueOf(correct_que));
            updateRecord.put("total_que", String.valueOf(total_que));
            // Here the question number goes in as an int, while insertDpsData stores it as a
            // string; the TEXT column stores it as text either way, and getDPSQueNumber reads it
            // back with getInt.
            updateRecord.put("last_opened_queno", last_opened_queno);
            updateRecord.put("dps_json", dps_json);
            updateRecord.put("timer", timer);
            updateRecord.put("dps_finished", dpsFinished);

            String whereClause = "dps_id = ? AND student_id = ?";
            String[] whereArgs = new String[]{String.valueOf(dps_id), String.valueOf(student_id)};
            db.update("dps", updateRecord, whereClause, whereArgs);
            db.close();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Changes only the finished flag, leaving counters, JSON and timer as they were; like the full
     * update it affects every row for that student and sheet.
     */
    public void updateDPSFinishedStatus(String student_id, String dps_id, int flag) {

        try {

            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues updateRecord = new ContentValues();
            updateRecord.put("dps_finished", flag);

            String whereClause = "dps_id = ? AND student_id = ?";
            String[] whereArgs = new String[]{String.valueOf(dps_id), String.valueOf(student_id)};
            db.update("dps", updateRecord, whereClause, whereArgs);
            db.close();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * An empty downloaded size is stored as "0" so that getVideoProgress compares numbers-as-text
     * rather than an empty string. A null size throws at isEmpty and is recorded without any
     * update.
     */
    public void updateVideoProgress(int video_id, String downloadedSize, int progress) {

        try {
            if (downloadedSize.isEmpty()) downloadedSize = "0";

            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues updateRecord = new ContentValues();
            updateRecord.put("downloaded_size", downloadedSize);
            updateRecord.put("progress", progress);

            String whereClause = "video_id = ? ";
            String[] whereArgs = new String[]{String.valueOf(video_id)};
            // Updates all rows with this video_id; an id with no download row changes nothing.
            db.update("downloaded_videos", updateRecord, whereClause, whereArgs);
            db.close();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Replaces the stored total size, which getVideoProgress compares with downloaded_size to
     * decide that a download is complete.
     */
    public void updateVideoFileSize(int video_id, String totalSize) {

        try {

            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues updateRecord = new ContentValues();
            updateRecord.put("total_size", totalSize);

            String whereClause = "video_id = ? ";
            String[] whereArgs = new String[]{String.valueOf(video_id)};
            db.update("downloaded_videos", updateRecord, whereClause, whereArgs);
            db.close();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }


    /**
     * Stores the pause state as given, typically 0 or 1, read back by getVideoPauseState.
     */
    public void updateVideoPauseState(int videoId, int pause) {

        try {

            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues updateRecord = new ContentValues();
            updateRecord.put("paused", pause);

            String whereClause = "video_id = ? ";
            String[] whereArgs = new String[]{String.valueOf(videoId)};
            db.update("downloaded_videos", updateRecord, whereClause, whereArgs);
            db.close();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Marks the download as cancelled; no method here sets it back to "n", so only deleting the
     * row and calling insertVideo again clears it.
     */
    public void updateVideoCancelledFlag(int videoId) {

        try {

            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues updateRecord = new ContentValues();
            updateRecord.put("cancelled", "y");

            String whereClause = "video_id = ? ";
            String[] whereArgs = new String[]{String.valueOf(videoId)};
            db.update("downloaded_videos", updateRecord, whereClause, whereArgs);
            db.close();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Removes every download row for the id; the id is an int, so it is appended to the SQL as a
     * bare number.
     */
    public void deleteVideo(int videoId) {

        try {

            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL("delete from downloaded_videos where video_id=" + videoId);
            db.close();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @SuppressLint("Range")
    public JSONObject getVideoProgress(int video_id) {
        String totalSize = "0", downloadedSize = "0";
        int progress = 0;

        try {
            SQLiteDatabase myDb = this.getReadableDatabase();
            Cursor cursor = myDb.rawQuery("select progress,total_size,downloaded_size from downloaded_videos where video_id='" + video_id + "'", null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                progress = cursor.getInt(cursor.getColumnIndex("progress"));
                totalSize = cursor.getString(cursor.getColumnIndex("total_size"));
                downloadedSize = cursor.getString(cursor.getColumnIndex("downloaded_size"));
                cursor.moveToNext();
            }

            // String equality, not numeric: "1024" and "1024.0" count as different sizes.
            if (totalSize.equals(downloadedSize)) {
                progress = 100;
            }

            myDb.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // These checks run after the catch, so they also cover a NULL column that made the equals
        // call above throw; a NULL, empty or literal "null" size is reported as "0".
        if (totalSize == null || totalSize.equalsIgnoreCase("null") || totalSize.isEmpty()) {
            totalSize = "0";
        }
        if (downloadedSize == null || downloadedSize.equalsIgnoreCase("null") || downloadedSize.isEmpty()) {
            downloadedSize = "0";
        }
        // Sizes go into the JSON as strings and progress as an int; a caller needs to parse the
        // sizes itself.
        JSONObject video = new JSONObject();
        try {
            video.put("total", totalSize);
            video.put("downloaded", downloadedSize);
            video.put("progress", progress);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return video;

    }

    @SuppressLint("Range")
    public int getVideoDownloadID(int video_id) {
        int downloadID = 0;

        try {
            SQLiteDatabase myDb = this.getReadableDatabase();
            Cursor cursor = myDb.rawQuery("select downloadID from downloaded_videos where video_id='" + video_id + "'", null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                downloadID = cursor.getInt(cursor.getColumnIndex("downloadID"));
                cursor.moveToNext();
            }
            myDb.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return downloadID;

    }

    @SuppressLint("Range")
    public int getVideoPauseState(int video_id) {
        int pause = 0;

        try {
            SQLiteDatabase myDb = this.getReadableDatabase();
            Cursor cursor = myDb.rawQuery("select paused from downloaded_videos where video_id='" + video_id + "'", null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                pause = cursor.getInt(cursor.getColumnIndex("paused"));
                cursor.moveToNext();
            }
            myDb.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return pause;

    }

    @SuppressLint("Range")
    public String getVideoCancelledFlag(int video_id) {
        String flag = "y";

        try {
            SQLiteDatabase myDb = this.getReadableDatabase();
            Cursor cursor = myDb.rawQuery("select cancelled from downloaded_videos where video_id='" + video_id + "'", null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                flag = cursor.getString(cursor.getColumnIndex("cancelled"));
                cursor.moveToNext();
            }
            myDb.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (flag.isEmpty()) {
            flag = "y";
        }
        return flag;

    }

    @SuppressLint("Range")
    public void updateVideoReopenStatus() {

        try {
            SQLiteDatabase myDb = this.getReadableDatabase();
            Cursor cursor = myDb.rawQuery("select video_id from downloaded_videos", null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                int video_id = cursor.getInt(cursor.getColumnIndex("video_id"));

                ContentValues updateRecord = new ContentValues();
                updateRecord.put("reopen", 1);

                String whereClause = "video_id = ? ";
                String[] whereArgs = new String[]{String.valueOf(video_id)};
                myDb.update("downloaded_videos", updateRecord, whereClause, whereArgs);
                cursor.moveToNext();
            }
            myDb.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Empties both the download table and the download queue for all students in one call;
     * continue-watching and sheet data are left alone.
     */
    public void deleteAllVideos() {

        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL("delete from downloaded_videos");
            db.execSQL("delete from download_queue");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @SuppressLint("Range")
    public int getVideoReopenStatus(int video_id) {

        int reopen = 0;

        try {
            SQLiteDatabase myDb = this.getReadableDatabase();
            Cursor cursor = myDb.rawQuery("select reopen from downloaded_videos where video_id='" + video_id + "'", null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                reopen = cursor.getInt(cursor.getColumnIndex("reopen"));

                cursor.moveToNext();
            }
            myDb.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return reopen;

    }

    @SuppressLint("Range")
    public String getVideoSlug(int video_id) {

        String slug = "";

        try {
            SQLiteDatabase myDb = this.getReadableDatabase();
            Cursor cursor = myDb.rawQuery("select slug from downloaded_videos where video_id='" + video_id + "'", null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                slug = cursor.getString(cursor.getColumnIndex("slug"));

                cursor.moveToNext();
            }

            myDb.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return slug;

    }

    @SuppressLint("Range")
    public String getVideoSlugFromQueue(int video_id) {

        String slug = "";

        try {
            SQLiteDatabase myDb = this.getReadableDatabase();
            Cursor cursor = myDb.rawQuery("select slug from download_queue where video_id='" + video_id + "'", null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                slug = cursor.getString(cursor.getColumnIndex("slug"));

                cursor.moveToNext();
            }

            myDb.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return slug;

    }

    @SuppressLint("Range")
    public String getVideoUrlFromDownloads(int video_id) {

        String url = "";

        try {
            SQLiteDatabase myDb = this.getReadableDatabase();
            Cursor cursor = myDb.rawQuery("select url from downloaded_videos where video_id='" + video_id + "'", null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                url = cursor.getString(cursor.getColumnIndex("url"));

                cursor.moveToNext();
            }

            myDb.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return url;

    }

    @SuppressLint("Range")
    public int getDPSTimer(String student_id, String dps_id) {

        int timer = 0;

        try {
            SQLiteDatabase myDb = this.getReadableDatabase();
            Cursor cursor = myDb.rawQuery("select timer from dps where dps_id=? and student_id=?",
                    new String[]{String.valueOf(dps_id), String.valueOf(student_id)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                timer = cursor.getInt(cursor.getColumnIndex("timer"));
                cursor.moveToNext();
            }

            myDb.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return timer;

    }

    @SuppressLint("Range")
    public int getDPSFinished(String student_id, String dps_id) {

        int dpsFinished = 0;

        try {
            SQLiteDatabase myDb = this.getReadableDatabase();
            Cursor cursor = myDb.rawQuery("select dps_finished from dps where dps_id=? and student_id=?",
                    new String[]{String.valueOf(dps_id), String.valueOf(student_id)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                dpsFinished = cursor.getInt(cursor.getColumnIndex("dps_finished"));
                cursor.moveToNext();
            }

            myDb.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dpsFinished;

    }

    @SuppressLint("Range")
    public int getDPSAttemptedQue(String student_id, String dps_id) {

        int attemptedQue = 0;

        try {
            SQLiteDatabase myDb = this.getReadableDatabase();
            Cursor cursor = myDb.rawQuery("select attempted_que from dps where dps_id=? and student_id=?",
                    new String[]{String.valueOf(dps_id), String.valueOf(student_id)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                attemptedQue = cursor.getInt(cursor.getColumnIndex("attempted_que"));
                cursor.moveToNext();
            }

            myDb.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return attemptedQue;

    }

    @SuppressLint("Range")
    public int getDPSCorrectQue(String student_id, String dps_id) {

        int correctQue = 0;

        try {
            SQLiteDatabase myDb = this.getReadableDatabase();
            Cursor cursor = myDb.rawQuery("select correct_que from dps where dps_id=? and student_id=?",
                    new String[]{String.valueOf(dps_id), String.valueOf(student_id)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                correctQue = cursor.getInt(cursor.getColumnIndex("correct_que"));
                cursor.moveToNext();
            }

            myDb.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return correctQue;

    }

    @SuppressLint("Range")
    public int getDPSQueNumber(String student_id, String dps_id) {

        int queNo = -1;

        try {
            SQLiteDatabase myDb = this.getReadableDatabase();
            Cursor cursor = myDb.rawQuery("select last_opened_queno from dps where dps_id=? and student_id=?",
                    new String[]{String.valueOf(dps_id), String.valueOf(student_id)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                queNo = cursor.getInt(cursor.getColumnIndex("last_opened_queno"));
                cursor.moveToNext();
            }

            myDb.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return queNo;

    }

    @SuppressLint("Range")
    public String getDPSJSON(String student_id, String dps_id) {

        String json = "";

        try {
            SQLiteDatabase myDb = this.getReadableDatabase();
            Cursor cursor = myDb.rawQuery("select dps_json from dps where dps_id=? and student_id=?",
                    new String[]{String.valueOf(dps_id), String.valueOf(student_id)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                json = cursor.getString(cursor.getColumnIndex("dps_json"));
                cursor.moveToNext();
            }

            myDb.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;

    }

    /**
     * Counts matching rows rather than reading any column, so one row or several duplicates both
     * give true.
     */
    public boolean CheckIsDpsIDExist(String studentID, String dpsID) {
        // A failed lookup is reported as existing
        boolean flag = true;
        try {
            SQLiteDatabase myDb = this.getReadableDatabase();
            Cursor cursor = myDb.rawQuery("Select * from dps where dps_id=? and student_id=?",
                    new String[]{String.valueOf(dpsID), String.valueOf(studentID)});
            if (cursor.getCount() > 0) {
                flag = true;
            } else {
                flag = false;
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Same counting check as CheckIsDpsIDExist, narrowed to one question within the student's
     * sheet.
     */
    public boolean CheckIsDpsQuestionExist(String studentID, String dpsID, String questionID) {
        // A failed lookup is reported as existing
        boolean flag = true;
        try {
            SQLiteDatabase myDb = this.getReadableDatabase();
            Cursor cursor = myDb.rawQuery("Select * from dps_que_timer" +
                    " where dps_id=? and student_id=? and que_id=?",
                    new String[]{String.valueOf(dpsID), String.valueOf(studentID), String.valueOf(questionID)});
            if (cursor.getCount() > 0) {
                flag = true;
            } else {
                flag = false;
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    @SuppressLint("Range")
    public int getDPSQuestionTimer(String studentID, String dpsID, String questionID) {
        int timer = 0;
        try {
            SQLiteDatabase myDb = this.getReadableDatabase();
            Cursor cursor = myDb.rawQuery("select timer from dps_que_timer" +
                    " where dps_id=? and student_id=? and que_id=?",
                    new String[]{String.valueOf(dpsID), String.valueOf(studentID), String.valueOf(questionID)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                timer = cursor.getInt(cursor.getColumnIndex("timer"));
                cursor.moveToNext();
            }

            myDb.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return timer;

    }

    @SuppressLint("Range")
    public int getDPSQuestionTotalTimer(String studentID, String dpsID) {
        int timer = 0;
        try {
            SQLiteDatabase myDb = this.getReadableDatabase();
            Cursor cursor = myDb.rawQuery("select sum(timer) as timer from dps_que_timer" +
                    " where dps_id=? and attempted='1' and student_id=?",
                    new String[]{String.valueOf(dpsID), String.valueOf(studentID)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                timer = cursor.getInt(cursor.getColumnIndex("timer"));
                cursor.moveToNext();
            }

            myDb.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return timer;

    }

    @SuppressLint("Range")
    public boolean getQueueVideoDataByVideoId(int student_id, int video_id) {

        JSONObject video = new JSONObject();
        boolean flag = false;
        try {
            SQLiteDatabase myDb = this.getReadableDatabase();
            Cursor cursor = myDb.rawQuery("select video_id,name,subject,url from download_queue where student_id ='" + student_id + "' and video_id='" + video_id + "' limit 1", null);
            cursor.moveToFirst();
            String subject = "", url = "", name = "";
            int video_id_db = 0;
            while (!cursor.isAfterLast()) {
                flag = true;
                video_id_db = cursor.getInt(cursor.getColumnIndex("video_id"));
                name = cursor.getString(cursor.getColumnIndex("name"));
                subject = cursor.getString(cursor.getColumnIndex("subject"));
                url = cursor.getString(cursor.getColumnIndex("url"));
                cursor.moveToNext();
            }
            myDb.close();

            if (!url.isEmpty()) {
                video.put("video_id", video_id_db);
                video.put("name", name);
                video.put("subject", subject);
                video.put("url", url);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return flag;

    }

    @SuppressLint("Range")
    public JSONObject getQueueVideoData(int student_id) {

        JSONObject video = new JSONObject();

        try {
            SQLiteDatabase myDb = this.getReadableDatabase();
            Cursor cursor = myDb.rawQuery("select video_id,name,subject,url,slug from download_queue where student_id ='" + student_id + "' limit 1", null);
            cursor.moveToFirst();
            String subject = "", url = "", name = "", slug = "";
            int video_id = 0;
            while (!cursor.isAfterLast()) {

                video_id = cursor.getInt(cursor.getColumnIndex("video_id"));
                name = cursor.getString(cursor.getColumnIndex("name"));
                subject = cursor.getString(cursor.getColumnIndex("subject"));
                url = cursor.getString(cursor.getColumnIndex("url"));
                slug = cursor.getString(cursor.getColumnIndex("slug"));
                cursor.moveToNext();
            }
            myDb.close();

            if (!url.isEmpty()) {
                video.put("video_id", video_id);
                video.put("name", name);
                video.put("subject", subject);
                video.put("url", url);
                video.put("slug", slug);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return video;

    }

    @SuppressLint("Range")
    public JSONArray getALlQueueVideoBySubject(int student_id, String subjectName) {

        JSONArray videosArray = new JSONArray();

        try {
            SQLiteDatabase myDb = this.getReadableDatabase();
            Cursor cursor = myDb.rawQuery("select video_id,name,subject,url from download_queue where student_id ='" + student_id + "' and subject=?",
                    new String[]{String.valueOf(subjectName)});
            cursor.moveToFirst();
            String subject = "", url = "", name = "";
            int video_id = 0;
            while (!cursor.isAfterLast()) {

                video_id = cursor.getInt(cursor.getColumnIndex("video_id"));
                name = cursor.getString(cursor.getColumnIndex("name"));
                subject = subjectName;
                url = cursor.getString(cursor.getColumnIndex("url"));
                if (!url.isEmpty()) {

                    JSONObject video = new JSONObject();
                    video.put("video_id", video_id);
                    video.put("name", name);
                    video.put("subject", subject);
                    video.put("url", url);
                    videosArray.put(video);
                }
                cursor.moveToNext();

            }
            myDb.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return videosArray;

    }

    @SuppressLint("Range")
    public String getVideoUrlFromQueue(int student_id, int video_id) {

        String url = "";

        try {
            SQLiteDatabase myDb = this.getReadableDatabase();
            Cursor cursor = myDb.rawQuery("select url from download_queue where video_id='" + video_id + "' and student_id ='" + student_id + "'", null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                url = cursor.getString(cursor.getColumnIndex("url"));
                cursor.moveToNext();
            }
            myDb.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return url;

    }

    /**
     * Appends a queue entry; a repeated call adds another row, which getQueueVideoDataByVideoId
     * can check for beforehand.
     */
    public void insertVideoToQueue(int student_id, int video_id, String name, String subject, String url, String slug) {

        try {

            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("student_id", student_id);
            values.put("video_id", video_id);
            values.put("name", name);
            values.put("subject", subject);
            values.put("url", url);
            values.put("slug", slug);

            // Inserting Row
            db.insert("download_queue", null, values);
            db.close(); // Closing database connection

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Removes every queue row for this video and student, including duplicates.
     */
    public void deleteVideoFromQueue(int student_id, int video_id) {

        try {
            SQLiteDatabase myDb = this.getWritableDatabase();
            myDb.execSQL("delete from download_queue where video_id=" + video_id + " and student_id='" + student_id + "'");
            myDb.close();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Deletes only the sheet row; its per-question timers stay until deleteDPSQuestionTimer is
     * called with the same keys.
     */
    public void deleteDPS(String student_id, String dps_id) {

        try {
            SQLiteDatabase myDb = this.getWritableDatabase();
            myDb.execSQL("delete from dps where dps_id=? and student_id=?",
                    new Object[]{String.valueOf(dps_id), String.valueOf(student_id)});
            myDb.close();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Clears all question timer rows for the student's sheet, which resets
     * getDPSQuestionTotalTimer for it to no rows.
     */
    public void deleteDPSQuestionTimer(String student_id, String dps_id) {

        try {
            SQLiteDatabase myDb = this.getWritableDatabase();
            myDb.execSQL("delete from dps_que_timer where dps_id=? and student_id=?",
                    new Object[]{String.valueOf(dps_id), String.valueOf(student_id)});
            myDb.close();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Adds one question's timer. The attempted column is written only when attempted is 1; any
     * other value leaves it NULL, which keeps the question out of getDPSQuestionTotalTimer.
     */
    public void insertDpsQuestionTimer(String student_id, String dps_id, String que_id, int timer, int attempted) {

        try {

            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("student_id", student_id);
            values.put("dps_id", dps_id);
            values.put("que_id", que_id);
            values.put("timer", timer);
            if (attempted == 1)
                values.put("attempted", attempted);

            db.insert("dps_que_timer", null, values);
            db.close();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Always overwrites the timer but only ever raises attempted to 1, never clears it, so once a
     * question counts as attempted it stays in the total sum.
     */
    public void updateQueTimer(String student_id, String dps_id, String que_id, int timer, int attempted) {

        try {

            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues updateRecord = new ContentValues();
            updateRecord.put("timer", timer);
            if (attempted == 1)
                updateRecord.put("attempted", attempted);

            String whereClause = "dps_id = ? AND student_id = ? AND que_id = ?";
            String[] whereArgs = new String[]{String.valueOf(dps_id), String.valueOf(student_id), String.valueOf(que_id)};
            db.update("dps_que_timer", updateRecord, whereClause, whereArgs);
            db.close();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Adds a continue-watching entry for one student; the timestamp is stored as given and later
     * decides list order.
     */
    public void insertContinueWatchingVideoData(String student_id, String video_id, String name, String topic_name, String thumbnail, String slug, String subject, String exclusiveFor, int totalDuration, int watchedDuration, String timestamp) {

        try {

            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("student_id", student_id);
            values.put("video_id", video_id);
            values.put("name", name);
            values.put("topic_name", topic_name);
            values.put("thumbnail", thumbnail);
            values.put("slug", slug);
            values.put("subject", subject);
            values.put("exclusive_for", exclusiveFor);
            values.put("total_duration", totalDuration);
            values.put("watched_duration", watchedDuration);
            values.put("timestamp", timestamp);

            // Inserting Row
            db.insert("continue_watching", null, values);
            db.close(); // Closing database connection

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Updates position and timestamp for an existing entry; since the list sorts by timestamp,
     * this moves the video within getAllContinueWatchingVideos. With no matching row nothing is
     * inserted.
     */
    public void updateContinueWatchingVideoTimer(String student_id, String video_id, int watchedDuration, String timestamp) {

        try {

            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues updateRecord = new ContentValues();
            updateRecord.put("watched_duration", watchedDuration);
            updateRecord.put("timestamp", timestamp);

            String whereClause = "video_id = ? AND student_id = ?";
            String[] whereArgs = new String[]{video_id, String.valueOf(student_id)};
            db.update("continue_watching", updateRecord, whereClause, whereArgs);
            db.close();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Removes every continue-watching row for this student and video.
     */
    public void deleteContinueWatchingVideo(String student_id, String video_id) {

        try {

            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL("delete from continue_watching where video_id=? and student_id=?",
                    new Object[]{String.valueOf(video_id), String.valueOf(student_id)});
            db.close(); // Closing database connection

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Count-based check like the sheet checks, used to pick between
     * insertContinueWatchingVideoData and updateContinueWatchingVideoTimer.
     */
    public boolean checkIfContinueWatchingVideoExist(String student_id, String video_id) {
        // A failed lookup is reported as existing
        boolean flag = true;
        try {
            SQLiteDatabase myDb = this.getReadableDatabase();
            Cursor cursor = myDb.rawQuery("select * from continue_watching where video_id=? and student_id=?",
                    new String[]{String.valueOf(video_id), String.valueOf(student_id)});
            if (cursor.getCount() > 0) {
                flag = true;
            } else {
                flag = false;
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    @SuppressLint("Range")
    public String getVideoWatchDuration(int student_id, int video_id) {

        String watchedDuration = "";

        try {
            SQLiteDatabase myDb = this.getReadableDatabase();
            Cursor cursor = myDb.rawQuery("select watched_duration from continue_watching where video_id='" + video_id + "' and student_id ='" + student_id + "'", null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                watchedDuration = cursor.getString(cursor.getColumnIndex("watched_duration"));
                cursor.moveToNext();
            }
            myDb.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return watchedDuration;

    }

    @SuppressLint("Range")
    public JSONArray getAllContinueWatchingVideos(int student_id) {

        JSONArray videosArray = new JSONArray();

        try {
            SQLiteDatabase myDb = this.getReadableDatabase();
            Cursor cursor = myDb.rawQuery("select video_id,name,topic_name,thumbnail,slug"
                    + ",subject,exclusive_for,total_duration,watched_duration from continue_watching where student_id ='" + student_id + "' order by timestamp DESC", null);
            cursor.moveToFirst();
            String subject = "", name = "", topic_name = "", thumbnail = "", slug = "", exclusiveFor = "", total_duration = "", watched_duration = "";
            int video_id = 0;
            while (!cursor.isAfterLast()) {

                video_id = cursor.getInt(cursor.getColumnIndex("video_id"));
                name = cursor.getString(cursor.getColumnIndex("name"));
                topic_name = cursor.getString(cursor.getColumnIndex("topic_name"));
                thumbnail = cursor.getString(cursor.getColumnIndex("thumbnail"));
                slug = cursor.getString(cursor.getColumnIndex("slug"));
                subject = cursor.getString(cursor.getColumnIndex("subject"));
                total_duration = cursor.getString(cursor.getColumnIndex("total_duration"));
                watched_duration = cursor.getString(cursor.getColumnIndex("watched_duration"));

                JSONObject video = new JSONObject();
                video.put("student_id", student_id);
                video.put("video_id", video_id);
                video.put("name", name);
                video.put("topic_name", topic_name);
                video.put("thumbnail", thumbnail);
                video.put("slug", slug);
                video.put("subject", subject);
                video.put("exclusive", cursor.getString(cursor.getColumnIndex("exclusive_for")));
                video.put("total_duration", total_duration);
                video.put("watched_duration", watched_duration);

                videosArray.put(video);

                cursor.moveToNext();
            }
            myDb.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return videosArray;

    }

}

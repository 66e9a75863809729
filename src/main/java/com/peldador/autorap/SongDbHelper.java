/*
 * Stores saved songs in one SQLite table, "songs", through a single shared helper obtained from
 * getInstance. The schema is built for fresh installs by onCreate and brought forward on older
 * installs by onUpgrade, both ending with the ensembleType column so that a new table and an
 * upgraded one have the same column order. Reads go through getSongById, which maps a row to a
 * Song by column position, and getAllSongs gathers ids and then reuses it. insertSong and
 * updateSong share toContentValues, and every read or write method closes the database before
 * returning.
 */
package com.peldador.autorap;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class SongDbHelper extends SQLiteOpenHelper {
    private static SongDbHelper instance = null;
    private static String logTag = SongDbHelper.class.getSimpleName();

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade with the old and new numbers on
     * the next open, so each schema change needs a bump here and a matching guarded step there.
     */
    private static final int DATABASE_VERSION =  6;
    private static final String DATABASE_NAME = "mysongs";
    private static final String SONGS_TABLE_NAME = "songs";
    private static final String PRODUCT_COLUMN = "productUid";
    private static final String PERFORMANCE_KEY_COLUMN = "performanceKey";
    private static final String SONGS_TABLE_CREATE = "CREATE TABLE " + SONGS_TABLE_NAME + " (" +
            "\"id\" INTEGER PRIMARY KEY  NOT NULL ," +
            "\"title\" VARCHAR," +
            "\"duration\" INTEGER," +
            "\"tempo\" INTEGER," +
            "\"styleid\" INTEGER," +
            "\"stylename\" VARCHAR," +
            "\"googleplayid\" INTEGER," +
            "\"albumartpath\" VARCHAR," +
            "\"localurl\" VARCHAR," +
            "\"remoteid\" INTEGER," +
            "\"remoteurl\" VARCHAR," +
            "\"likes\" INTEGER," +
            "\"creationdate\" DATETIME," +
            "\"" + PRODUCT_COLUMN + "\" VARCHAR," +
            "\"" + PERFORMANCE_KEY_COLUMN + "\" VARCHAR," +
            "\"fileName\" VARCHAR," +
            "\"arrKey\" VARCHAR," +
            "\"arrVer\" INTEGER," +
            "\"videoPath\" VARCHAR" +
            ");";
    /** The song's ensemble type (solo, battle), added in version 6 to new and upgraded tables alike. */
    private static final String ENSEMBLE_TYPE_COLUMN_ADD = "ALTER TABLE " + SONGS_TABLE_NAME + " ADD COLUMN ensembleType VARCHAR";

    /**
     * Synchronized so that two threads arriving at first use cannot both see null and build two
     * helpers; later calls return the first instance and ignore ctx.
     */
    public static synchronized SongDbHelper getInstance(Context ctx) {
        if(instance == null)
            instance = new SongDbHelper(ctx);
        return instance;
    }

    private SongDbHelper(Context ctx) {
        super(ctx, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        System.out.println("Create database");
        db.execSQL(SONGS_TABLE_CREATE);
        // Adding ensembleType by ALTER after the CREATE puts it last, the same position it takes
        // when onUpgrade adds it, which getSongById relies on when it reads index 19.
        db.execSQL(ENSEMBLE_TYPE_COLUMN_ADD);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i(logTag, "Upgrading DB. From version " + oldVersion + " to version " + newVersion);
        // Each step runs when the old version is below its number and the new one reaches it, so
        // steps apply in order from wherever the install stands; for example, an upgrade from 3 to
        // 6 skips the first two steps and adds arrKey, arrVer, videoPath and ensembleType.
        if (oldVersion < 2 && newVersion >= 2) {
            db.execSQL("ALTER TABLE " + SONGS_TABLE_NAME + " ADD COLUMN " + PRODUCT_COLUMN + " VARCHAR");
            db.execSQL("ALTER TABLE " + SONGS_TABLE_NAME + " ADD COLUMN " + PERFORMANCE_KEY_COLUMN + " VARCHAR");
        }
        if (oldVersion < 3 && newVersion >= 3) {
            db.execSQL("ALTER TABLE " + SONGS_TABLE_NAME + " ADD COLUMN fileName VARCHAR");
        }
        if (oldVersion < 4 && newVersion >= 4) {
            db.execSQL("ALTER TABLE " + SONGS_TABLE_NAME + " ADD COLUMN arrKey VARCHAR");
            db.execSQL("ALTER TABLE " + SONGS_TABLE_NAME + " ADD COLUMN arrVer INTEGER");
        }
        if (oldVersion < 5 && newVersion >= 5) {
            db.execSQL("ALTER TABLE " + SONGS_TABLE_NAME + " ADD COLUMN videoPath VARCHAR");
        }
        if (oldVersion < 6 && newVersion >= 6) {
            db.execSQL(ENSEMBLE_TYPE_COLUMN_ADD);
        }
    }

    public final Song getSongById(long id) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The getters below read by position, so indexes 0 to 19 follow this array's order.
        // Reordering or inserting a column here means renumbering every read.
        Cursor cursor = db.query(SONGS_TABLE_NAME, new String[] {"id", "title", "duration", "tempo", "styleid",
                        "stylename", "googleplayid", "albumartpath", "localurl", "remoteid", "remoteurl", "likes",
                "creationdate", PRODUCT_COLUMN, PERFORMANCE_KEY_COLUMN, "fileName",
                "arrKey", "arrVer", "videoPath", "ensembleType"},
                "id=?",new String[] {String.valueOf(id)}, null, null, null, null);
        // id is the primary key, so at most one row comes back and moveToFirst lands on it.
        if (cursor != null) {
            cursor.moveToFirst();
        }
        Song song = null;
        // With no row for the id, song stays null and null is returned to the caller.
        if (cursor != null && cursor.getCount() > 0) {
            song = new Song();
            song.setId(Integer.parseInt(cursor.getString(0)));
            song.setTitle(cursor.getString(1));
            song.setDuration(cursor.getInt(2));
            song.setTempo(cursor.getInt(3));
            song.setStyleId(cursor.getInt(4));
            song.setStyleName(cursor.getString(5));
            song.setGooglePlayId(cursor.getInt(6));
            song.setAlbumArtPath(cursor.getString(7));
            song.setLocalUrl(cursor.getString(8));
            song.setRemoteId(cursor.getInt(9));
            song.setRemoteUrl(cursor.getString(10));
            song.setLikes(cursor.getInt(11));
            song.setCreationDate(cursor.getString(12));
            song.setPerformanceKey(cursor.getString(14));
            String fileName = cursor.getString(15);
            song.setFileName(fileName);
            song.setArrKey(cursor.getString(16));
            // arrVer is added by upgrade without a default, so older rows can hold NULL, which
            // maps to -1; a stored 3 gives 3.
            String arrvStr = cursor.getString(17);
            song.setArrVersion(Integer.parseInt(arrvStr == null ? "-1" : arrvStr));
            song.setLocalVideoFilePath(cursor.getString(18));
            song.setEnsembleType(cursor.getString(19));
        }
        cursor.close();
        // Closing the database here means each call reopens it, which shapes how getAllSongs has
        // to order its work.
        db.close();
        return song;
    }

    /** Every saved song, the newest (highest id) first. */
    public final List<Song> getAllSongs() {
        List<Long> ids = new ArrayList<>();
        // Only ids are read, highest first; the cursor is drained and closed before any
        // getSongById call, since each of those closes the database this cursor reads from.
        Cursor cursor = this.getReadableDatabase().query(SONGS_TABLE_NAME, new String[] {"id"}, null, null, null, null, "id DESC");
        while (cursor.moveToNext()) {
            ids.add(cursor.getLong(0));
        }
        cursor.close();
        List<Song> songs = new ArrayList<>();
        for (long id : ids) {
            songs.add(getSongById(id));
        }
        return songs;
    }

    /** Removes the song's row; a song never stored (no row with its id) removes nothing. */
    public final void deleteSong(Song song) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(SONGS_TABLE_NAME, "id = ?", new String[]{String.valueOf(song.getId())});
        db.close();
    }

    /**
     * id is left out, so an insert lets SQLite assign the INTEGER PRIMARY KEY and an update never
     * changes a row's id.
     */
    private static ContentValues toContentValues(Song song) {
        ContentValues cv = new ContentValues();
        cv.put("title", song.getTitle());
        cv.put("duration", song.getDuration());
        cv.put("tempo", song.getTempo());
        cv.put("styleid", song.getStyleId());
        cv.put("stylename", song.getStyleName());
        cv.put("googleplayid", song.getGooglePlayId());
        cv.put("albumartpath", song.getAlbumArtPath());
        cv.put("localurl", song.getLocalUrl());
        cv.put("remoteid", song.getRemoteId());
        cv.put("remoteurl", song.getRemoteUrl());
        cv.put("likes", song.getLikes());
        cv.put("creationdate", song.getCreationDate());
        cv.put(PERFORMANCE_KEY_COLUMN, song.getPerformanceKey());
        cv.put("fileName", song.getFileName());
        cv.put("arrKey", song.getArrKey());
        cv.put("arrVer", song.getArrVersion());
        cv.put("videoPath", song.getLocalVideoFilePath());
        cv.put("ensembleType", song.getEnsembleType());
        return cv;
    }

    public final void insertSong(Song song) {
        SQLiteDatabase db = this.getWritableDatabase();
        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails, and that
        // value is written back to the song either way.
        long id = db.insert(SONGS_TABLE_NAME, null, toContentValues(song));
        db.close();
        song.setId(id);
    }

    public final int updateSong(Song song) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns the number of rows changed: 1 when a row with the song's id exists, 0 when none
        // does, so a song never inserted is not created here.
        int resVal = db.update(SONGS_TABLE_NAME, toContentValues(song), "id = ?", new String[]{
                String.valueOf(song.getId())
        });

        db.close();

        return resVal;
    }
}

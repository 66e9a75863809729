/*
 * Loads the app's catalogue of song styles from an SQLite file in the app's external files
 * directory and keeps it in memory for the UI. One shared instance is built on the first
 * getHelper(Context) call: init copies the bundled asset database out if no file with the
 * configured name exists, then loadStylesFromDatabase reads the playable songs into a map by id
 * and three category lists. Queries share one read-only connection cached by getDatabase. syncDb
 * works on its own: when the server reports a newer timestamp it downloads a new file, checks that
 * it opens, and stores its name and time in shared preferences. The current instance keeps the
 * name it read at construction, so a synced file is used only when a helper is next constructed.
 */
package com.peldador.autorap;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import cc.midevia.OFAndroid;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class StylesDbHelper {
	/**
	 * External files directory plus a trailing separator, so file names can be appended directly;
	 * stays null in the no-argument constructor.
	 */
	private String DB_PATH = null;
	public static final String DEFAULT_DB_STYLE_NAME = "autorap.db";
	public static final String DB_NOT_SYNCED_TIME_STRING = "0";

	/**
	 * Read from preferences at construction: the bundled default name, or the name of the last
	 * accepted download.
	 */
	private String dbName;

	/**
	 * Keyed by style id and rebuilt on every load; if two rows share an id, the later row wins.
	 */
	private HashMap<Integer, Style> m_allStyles;
	/**
	 * Every loaded style lands in exactly one of the premium or freestyle lists, and also in the
	 * featured list when flagged.
	 */
	private List<Style> m_featuredStyles;
	private List<Style> m_freestyleStyles;
	private List<Style> m_premiumStyles;

	/**
	 * Lazily opened read-only connection shared by all queries through getDatabase.
	 */
	private SQLiteDatabase mDatabase = null;

	/**
	 * These values become the group ids in getStylesWithCategories.
	 */
	public static final int FEATURED_STYLES_CATEGORY_IDX = 0;
	public static final int PREMIUM_STYLES_CATEGORY_IDX = 1;
	public static final int FREESTYLE_STYLES_CATEGORY_IDX = 2;

	private Context myContext;
	
	private static StylesDbHelper instance = null;
	private StylesDbHelper(){
		
	}
	private StylesDbHelper(Context context) {
		myContext = context;
		DB_PATH = context.getExternalFilesDir(null) + File.separator;
		dbName = getStyleDbName(context);
	}

	/**
	 * Synchronized, so two first callers cannot both construct; init runs inside the lock, so the
	 * first caller waits for any asset copy and the full style load. Once the instance exists, the
	 * context argument is ignored.
	 */
	public synchronized static StylesDbHelper getHelper(Context context) {
		if (instance == null) {
			instance = new StylesDbHelper(context);
			instance.init();
		}
		return instance;
	}
	
	/**
	 * Returns null until getHelper(Context) has run once.
	 */
	public synchronized static StylesDbHelper getHelper() {
		return instance;
	}

	/**
	 * A failed copy is turned into an Error, so the first getHelper call fails hard instead of
	 * running without data.
	 */
	private void init() {
		if (!checkDatabase(DB_PATH, dbName)) {
			// first launch: the bundled database is copied out of the assets
			try {
				copyDataBaseFromAssets();
			} catch (IOException e) {
				throw new Error(
						"Error loading database from " + DB_PATH + dbName);
			}
		}

		loadStylesFromDatabase();
	}
	
	/**
	 * Closes the cached connection, deletes the file, then opens the same path again with
	 * create-if-necessary flags and caches that connection.
	 */
	private void breakDb() {
		if (mDatabase != null && mDatabase.isOpen()) {
			mDatabase.close();
		}
		File f = new File(DB_PATH, dbName);
		if (f.exists()) {
			f.delete();
		}
		mDatabase = SQLiteDatabase.openDatabase(DB_PATH + dbName, null, SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS | SQLiteDatabase.OPEN_READONLY);
	}


	/**
	 * Checks only that the directory and the file exist; says nothing about the file's contents.
	 */
	private static boolean checkDatabase(String dbPath, String dbName) {
		File d = new File(dbPath);
		if (d.exists()) {
			File f = new File(dbPath + dbName);
			if (f.exists()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True only if SQLite can open the file read-only; no tables are inspected, and the connection
	 * is closed at once either way.
	 */
	private static boolean verifyDatabase(String dbPath, String dbName) {

		SQLiteDatabase checkDB = null;
		String path = dbPath + dbName;
		try {
			checkDB = SQLiteDatabase.openDatabase(path, null,
					SQLiteDatabase.NO_LOCALIZED_COLLATORS|SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) { // database doesn't exist yet.
			checkDB = null;
		} finally {
			if (checkDB != null) {
				checkDB.close();
			}
		}
		if (checkDB == null) {
			return false;
		}
		return true;
	}

	/**
	 * Succeeds only when all five named tables are present; extra tables are allowed. For example,
	 * a file holding only songs and artists yields false.
	 */
	private static boolean verifyTables(String dbPath, String dbName) {
		// what tables do we care about validating!
		List<String> requiredTables = Arrays.asList("artists", "melodies",
				"packs", "patterns", "songs");
		HashSet<String> foundTables = new HashSet<String>();

		SQLiteDatabase checkDB = null;
		boolean ok = false;
		try {
			checkDB = SQLiteDatabase.openDatabase(dbPath + dbName, null,
					SQLiteDatabase.NO_LOCALIZED_COLLATORS|SQLiteDatabase.OPEN_READONLY);
			String query = "SELECT name from sqlite_master WHERE type = 'table'";
			Cursor c = checkDB.rawQuery(query, null);
			if (c.moveToFirst()) {
				do {
					foundTables.add(c.getString(0));
				} while (c.moveToNext());
				if (foundTables.containsAll(requiredTables)) {
					ok = true;
				}
			}
			c.close();
		} catch (SQLiteException e) {
			checkDB = null;
		} finally {
			if (checkDB != null) {
				checkDB.close();
			}
		}
		// Any failure, including an open error or an empty table list, deletes the file.
		if (!ok) {
			File f = new File(dbPath, dbName);
			if (f.exists()) {
				f.delete();
			}
		}
		return ok;
	}

	/**
	 * Writes the bundled asset to DB_PATH under DEFAULT_DB_STYLE_NAME in 1 KB chunks, replacing
	 * any existing file there.
	 */
	private void copyDataBaseFromAssets() throws IOException {

		// Open your local db as the input stream
		String outFileName = DB_PATH + DEFAULT_DB_STYLE_NAME;
		InputStream myInput = myContext.getAssets().open(DEFAULT_DB_STYLE_NAME);

		// Open the empty db as the output stream
		OutputStream myOutput = new FileOutputStream(outFileName);

		// transfer bytes from the inputfile to the outputfile
		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		// Close the streams
		myOutput.flush();
		myOutput.close();
		myInput.close();

	}

	/**
	 * Synchronized so concurrent callers share one connection; a cached connection found closed is
	 * dropped and reopened.
	 */
	private synchronized SQLiteDatabase getDatabase() {
		SQLiteDatabase ret = null;
		if (mDatabase != null) { // db already attached, simply return it.
			if (mDatabase.isOpen()) {
				return mDatabase;
			} else { // reset just in case
				mDatabase = null;
			}
		}

		String dbpath = DB_PATH + dbName;
		try {
			// open as read only
			ret = SQLiteDatabase.openDatabase(dbpath, null,
					SQLiteDatabase.NO_LOCALIZED_COLLATORS|SQLiteDatabase.OPEN_READONLY);
			
			mDatabase = ret; 
			Log.d("AutoRap", "Opened "+ dbpath + " as read-only db");
		} catch (SQLiteException e) {
			// On failure the method returns null and mDatabase stays null, so the next call tries
			// to open again.
			Log.e("AutoRap", "Error opening database! " + e.getMessage());
		}

		return ret;
	}

	/**
	 * Each call builds new collections rather than clearing the old ones, so lists handed out
	 * earlier keep their previous contents.
	 */
	public void loadStylesFromDatabase() {
		m_allStyles = new HashMap<Integer, Style>();
		m_featuredStyles = new ArrayList<Style>();
		m_premiumStyles = new ArrayList<Style>();
		m_freestyleStyles = new ArrayList<Style>();

		/*
		 * select all songs that have an artist entry and a display order,
		 * together with the artist name and the pack identifier (if any).
		 */
		String selectQuery = "SELECT songs.*, artists.name, packs.identifier FROM songs INNER JOIN artists ON songs.artist_id = artists.id LEFT OUTER JOIN packs ON songs.pack_id = packs.id WHERE display_order IS NOT NULL ORDER BY show_first DESC, display_order";
		Cursor c = getDatabase().rawQuery(selectQuery, null);

		if (c.moveToFirst()) {
			do {
				// Fields are read by column position, so the mapping depends on the songs table's
				// column order plus the two joined columns; changing the schema or the SELECT list
				// shifts every index.
				Style newStyle = new Style();
				newStyle.setId(c.getInt(0));
				newStyle.setTitle(c.getString(1));
				newStyle.setBgPath(c.getString(2));
				newStyle.setTempo(c.getFloat(3));
				newStyle.setLength(c.getInt(4));
				newStyle.setPackId(c.getInt(5));
				newStyle.setPreviewPath(c.getString(6));
				newStyle.setArtistId(c.getInt(7));
				newStyle.setAcapella(c.getInt(8));
				newStyle.setTransposeAmt(c.getInt(9));
				newStyle.setLoopStart(c.getInt(10));
				newStyle.setLoopEnd(c.getInt(11));
				newStyle.setEndPos(c.getInt(12));
				newStyle.setHarmonyProb(c.getFloat(13));
				newStyle.setDisplayOrder(c.getInt(14));
				newStyle.setPitchRoot(c.getFloat(15));
				newStyle.setPitchMode(c.getInt(16));
				newStyle.setSectionAnnot(c.getString(17));
				newStyle.setLyricsPath(c.getString(18));
				newStyle.setArtistName(c.getString(19));
				newStyle.setIsFeatured(c.getInt(20));
				newStyle.setShowFirst(c.getInt(21));
				newStyle.setUseHookMelody(c.getInt(22));
				// column 23 is not used
				newStyle.setAlbumArtPath(c.getString(24));
				newStyle.setAlwaysStretchToGrid(c.getInt(25));
				newStyle.setPrice(c.getInt(26));
				
				
				m_allStyles.put(newStyle.getId(), newStyle);
				// Only the exact value 1 marks a style as featured.
				if (newStyle.getIsFeatured()==1) {
					m_featuredStyles.add(newStyle);
				}
				// Whether lyricsPath is null decides premium versus freestyle.
				if (newStyle.getLyricsPath() != null) {
					m_premiumStyles.add(newStyle);
				} else {
					m_freestyleStyles.add(newStyle);
				}

			} while (c.moveToNext());
		}
		c.close();
	}
	
	/**
	 * Counts distinct ids, which can be fewer than the rows read if ids repeat.
	 */
	public int getNumTotalStyles() {		
		return m_allStyles.size();
	}
	
	public Style getStyleById(int id) {
		return m_allStyles.get(id);
	}

	/**
	 * These getters return the live internal lists, so changes made by a caller alter the helper's
	 * state.
	 */
	public List<Style> getFeaturedStyles() {
		return m_featuredStyles;
	}

	public List<Style> getPremiumStyles() {
		return m_premiumStyles;
	}

	public List<Style> getFreestyleStyles() {
		return m_freestyleStyles;
	}
	
	/**
	 * Builds the three groups in fixed order (featured, premium, freestyle) with ids matching the
	 * category constants and identical colors. A featured style therefore also appears in the
	 * premium or freestyle group.
	 */
	public List<Pair<StyleGroup, List<Style>>> getStylesWithCategories() {
		List<Pair<StyleGroup, List<Style>>> ret = new ArrayList<Pair<StyleGroup, List<Style>>>();
		StyleGroup featuredGroup = new StyleGroup();
		featuredGroup.setId(FEATURED_STYLES_CATEGORY_IDX);
		featuredGroup.setBgColor(0);
		featuredGroup.setTextColor(0xFDBB1D);
		featuredGroup.setName("FEATURED");
		
		ret.add(new Pair(featuredGroup, getFeaturedStyles()));
		
		StyleGroup premiumGroup = new StyleGroup();
		premiumGroup.setId(PREMIUM_STYLES_CATEGORY_IDX);
		premiumGroup.setBgColor(0);
		premiumGroup.setTextColor(0xFDBB1D);
		premiumGroup.setName("PREMIUM");
		ret.add(new Pair(premiumGroup, getPremiumStyles()));
		
		StyleGroup freestyleGroup = new StyleGroup();
		freestyleGroup.setId(FREESTYLE_STYLES_CATEGORY_IDX);
		freestyleGroup.setBgColor(0);
		freestyleGroup.setTextColor(0xFDBB1D);
		freestyleGroup.setName("FREESTYLE");
		ret.add(new Pair(freestyleGroup, getFreestyleStyles()));
		
		return ret;
	}

	/**
	 * Collects the midi_path of every melodies row for the song; with no ORDER BY, their order is
	 * up to SQLite. Returns null rather than an empty array when there are none, e.g. id 7 with
	 * two rows gives a two-element array.
	 */
	String[] getMelodiesById(int id) {
		String[] ret = null;
		SQLiteDatabase db = getDatabase();
		ArrayList<String> melodies = new ArrayList<String>();
		Cursor c = db.query("melodies",
				new String[] { "midi_path" }, "song_id=?",
				new String[] { String.valueOf(id) }, null, null, null, null);
		if (c.moveToFirst()) {
			do {
				melodies.add(c.getString(0));
			} while (c.moveToNext());
		}
		c.close();
		if (melodies.size() != 0) {
			return melodies.toArray(new String[melodies.size()]);
		}
		return ret;
	}

	/**
	 * Mode 0 opens the preferences file privately; the default name is returned when nothing has
	 * been stored.
	 */
	private static String getStyleDbName(Context context) {
		SharedPreferences settings = context.getSharedPreferences(
				"autorap.preferences", 0);
		
		return settings.getString("styledbname", DEFAULT_DB_STYLE_NAME);
	}
	
	private static void setStyleDbName(Context context, String dbName) {
		SharedPreferences settings = context.getSharedPreferences(
				"autorap.preferences", 0);
		SharedPreferences.Editor editor = settings.edit();
		// next time the app launches, the preferences hold the override value.
		editor.putString("styledbname", dbName);
		// commit writes synchronously, so the new name is stored before the sync handler moves on.
		editor.commit(); // Very important

	}

	/**
	 * Seconds since the epoch, as stored by the sync handler; 0 when never synced, so any positive
	 * server timestamp counts as newer.
	 */
	private static long getDbTimestamp(Context context) {
		SharedPreferences settings = context.getSharedPreferences(
				"autorap.preferences", 0);
		return settings.getLong("db_timestamp", 0);
	}
	
	private static void setDbTimestamp(Context context, long dbTimestamp) {
		SharedPreferences settings = context.getSharedPreferences(
				"autorap.preferences", 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putLong("db_timestamp", dbTimestamp);
		editor.commit(); // Very important
	}

	/**
	 * Does nothing when offline. The handler uses the calling thread's Looper, so this must be
	 * called from a thread that has one, and the download in handleMessage runs on that thread.
	 */
	public static void syncDb(Context context) {
		if (Util.isNetworkAvailable(context)) {
			Handler hr = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					// Only message code 1 is acted on; arg1 is read as the server timestamp and
					// obj as the download URL.
					if (msg.what == 1) {
						int timestamp = msg.arg1;
						Context context = OFAndroid.getContext();
						long last_update = getDbTimestamp(context);
						// getHelper(context) constructs and loads the helper first if none exists
						// yet.
						String destPath = getHelper(context).DB_PATH;
						// The current Unix time makes the name unique, so the file in use is never
						// overwritten.
						String destName = "autorap_android_" + Long.toString(Util.getUnixTimeStamp())+".db";

						if (timestamp > last_update) {
							//now download the_new_db_Url
							String url = (String) msg.obj;
							HttpClient httpclient = new DefaultHttpClient();
							// specify the URL you want to download from
							HttpGet httpget = new HttpGet(url);

							// get a response
							HttpResponse response;
							try {
								response = httpclient.execute(httpget);
								HttpEntity resEntity = response.getEntity();
								// getContentLength returns -1 when the length is unknown, so such
								// responses are rejected along with bodies of 1000 bytes or fewer.
								if (resEntity != null
										&& resEntity.getContentLength() > 1000) { // could be a short HTML/json error page
									// write response to the new db file
									InputStream is = resEntity.getContent();

									OutputStream fos = new FileOutputStream(
											destPath + destName);

									byte[] buffer = new byte[1024];
									int length;
									while ((length = is.read(buffer)) > 0) {
										fos.write(buffer, 0, length);
									}

									// Close the streams
									fos.flush();
									fos.close();
									is.close();
									
									// Acceptance requires only that the file exists and opens
									// read-only.
									if (checkDatabase(destPath, destName)
											&& verifyDatabase(destPath, destName)) {
										//success
										StylesDbHelper.setStyleDbName(context, destName);
										// Stores local time rather than the server's timestamp.
										// For example, if the server reports 1000 and the download
										// finishes at local time 2000, a later server value of
										// 1500 is not treated as newer.
										StylesDbHelper.setDbTimestamp(context, System.currentTimeMillis()/1000);
										Log.d("AutoRap", "DB SYNC Complete: "+destName);
									}
									
								} else {
									Log.d("AutoRap", "??? bad response fetching new db???");
								}
							} catch (ClientProtocolException e) {
								e.printStackTrace();
							} catch (Exception e) {
								e.printStackTrace();
							}

						} else { // server copy of db is not newer, do nothing
							Log.d("AutoRap", "DB SYNC Complete: no update necessary.");
						}
					}
				}
			};

			// Only the handler is handed over; everything that follows the reply happens in
			// handleMessage above.
			AutoRapApiClient.SyncStyleDb syncTask = new AutoRapApiClient.SyncStyleDb(
					context);
			syncTask.syncdb(hr);
		}
	}

}

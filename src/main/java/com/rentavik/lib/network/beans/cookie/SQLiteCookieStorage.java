/*
 * Keeps HTTP cookies in a SQLite table keyed by cookie name, storing each cookie as JSON together
 * with its absolute expiry in epoch milliseconds. The constructor opens the database through the
 * nested helper, and if that throws, mUsableState stays false and every public method quietly does
 * nothing or returns an empty collection. processCookies turns each cookie's max age into an
 * expiry time and inserts or updates its row. getValidCookies reads every row, deletes the expired
 * ones and deserializes the rest. Each public method brackets its helper calls with
 * beginTransaction and commit, so the helper methods expect to run inside an open transaction.
 */
package com.rentavik.lib.network.beans.cookie;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class SQLiteCookieStorage implements ICookieStorage {
	private final static String TAG = SQLiteCookieStorage.class.getSimpleName();

	private final static LoggerExt LOG = LoggerExt.getInstance();

	private CookiePersistanceManager mCookieDatabase;

	/**
	 * Becomes true only after the helper and its writable database were created without error; all
	 * public operations check it before touching mCookieDatabase.
	 */
	private volatile boolean mUsableState;

	public SQLiteCookieStorage(final Context context) {
		try {
			// The helper constructor opens the writable database right away, so a failure to
			// create or upgrade the file surfaces here and is caught below.
			mCookieDatabase = new CookiePersistanceManager(context);
			mUsableState = true;
			LOG.logDebug(TAG, "Initialization completed.");
		} catch (final Throwable e) {
			LOG.logWarning(TAG, "Exception during initialization sql database.");
			LOG.logThrowable(TAG, e);
			// mUsableState keeps its default false, so the null helper is never dereferenced.
			mCookieDatabase = null;
		}

	}

	public void clear() {
		if (mUsableState) {
			mCookieDatabase.beginTransaction();
			mCookieDatabase.deleteAll();
			mCookieDatabase.commit();
		}
	}

	/**
	 * A null name is ignored rather than passed to the delete query.
	 */
	public void deleteCookie(final String name) {
		if (name != null) {
			if (mUsableState) {
				mCookieDatabase.beginTransaction();
				mCookieDatabase.deleteCookie(name);
				mCookieDatabase.commit();
			}
		}
	}

	@Override
	public Collection<CookieHolderWrapper> getValidCookies() {
		final Collection<CookieHolderWrapper> result;
		if (!mUsableState) {
			result = Collections.emptyList();
		} else {
			final List<CookieTO> savedCookies = mCookieDatabase.getSavedCookies();
			if (savedCookies != null && !savedCookies.isEmpty()) {
				final List<CookieHolderWrapper> listToReturn = new ArrayList<CookieHolderWrapper>();
				CookieTO currCookieTO;
				CookieHolder currCookieHolder;
				// One timestamp is taken for the whole pass, so every row is judged against the
				// same instant.
				final long currentTimeMillis = System.currentTimeMillis();
				long expirationTimeMillis = 0L;
				// The transaction is opened after the rows are read and covers only the deletions
				// of expired cookies.
				mCookieDatabase.beginTransaction();
				for (final Iterator<CookieTO> cookiesToProcess = savedCookies.iterator(); cookiesToProcess
						.hasNext();) {
					currCookieTO = cookiesToProcess.next();
					expirationTimeMillis = currCookieTO.getExpirationTime();
					// The comparison is strict, so a cookie whose expiry equals the current time
					// is still returned; e.g. expiry 1000 with now 1500 is deleted.
					if (expirationTimeMillis < currentTimeMillis) {
						mCookieDatabase.deleteCookie(currCookieTO.getName());
						LOG.logDebug(TAG, "Cookie expired: {0}. Expiration time: {1}", currCookieTO, new Date(
								expirationTimeMillis));
					} else {
						currCookieHolder = Utils.fromJson(currCookieTO.getCookieContent(),
								CookieHolder.class);
						final CookieHolderWrapper cookieHolderWrapper = new CookieHolderWrapper(
								currCookieHolder, currCookieTO.getExpirationTime());
						listToReturn.add(cookieHolderWrapper);
					}
				}
				mCookieDatabase.commit();
				// If every saved cookie had expired, the shared empty list is returned instead of
				// the new empty ArrayList.
				result = (listToReturn.size() > 0) ? listToReturn : Collections
						.<CookieHolderWrapper> emptyList();
			} else {
				result = Collections.emptyList();
			}
		}
		return result;
	}

	@Override
	public void processCookies(final Collection<CookieHolder> cookies) throws Exception {
		// A null collection is rejected even when the storage is unusable; an empty one returns
		// without opening a transaction.
		if (cookies == null) {
			throw new IllegalArgumentException("Cannot process null-referenced list of cookies.");
		}

		if (mUsableState) {
			if (!cookies.isEmpty()) {
				final long currentTimeMillis = System.currentTimeMillis();
				final Iterator<CookieHolder> cookIterator = cookies.iterator();
				CookieHolder currCookieHolder;
				mCookieDatabase.beginTransaction();
				while (cookIterator.hasNext()) {
					currCookieHolder = cookIterator.next();
					if (currCookieHolder != null) {
						// Because name is the table's primary key, this lookup decides between
						// insert and update; inserting an existing name would hit the key
						// constraint.
						final boolean doInsertCookie = !mCookieDatabase.exists(currCookieHolder
								.getName());
						// Max age is in seconds; the 1000L factor makes the product long, e.g.
						// maxage 3600 at time T gives T + 3,600,000 ms.
						final long expirationTimeMillis = currentTimeMillis
								+ currCookieHolder.getMaxage().intValue() * 1000L;

						mCookieDatabase.saveOrUpdateCookie(currCookieHolder, doInsertCookie,
								expirationTimeMillis);
						if (doInsertCookie) {
							LOG.logDebug(TAG, "New cookie added: {0}. Expiration time: {1}",
									currCookieHolder, new Date(expirationTimeMillis));
						} else {
							LOG.logDebug(TAG, "Cookie updated: {0}. Expiration time: {1}",
									currCookieHolder, new Date(expirationTimeMillis));
						}
					}
				}
				mCookieDatabase.commit();
			}
		}
	}

	/**
	 * Owns one writable database handle for the storage's lifetime; its methods run plain
	 * statements and leave transaction control to the caller.
	 */
	private static class CookiePersistanceManager extends SQLiteOpenHelper {
		static final String TABLE_NAME = "cookie";

		private static final String COOKIE_DB_NAME = "cookiedb";

		private static final String COOKIE_TABLE_CREATE = "CREATE TABLE " +
				TABLE_NAME +
				" (name  TEXT PRIMARY KEY, cookie_content TEXT, expires INTEGER);";

		private static final String EXIST_COOKIE_SQL = "SELECT name FROM " + TABLE_NAME
				+ " WHERE name=?";

		/**
		 * Raising this number makes onUpgrade drop and recreate the table, discarding all stored
		 * cookies.
		 */
		private static final int DATABASE_VERSION = 2;

		final SQLiteDatabase mWritableDatabase;

		CookiePersistanceManager(final Context ctx) {
			// The application context is passed so the helper does not keep a shorter-lived
			// context alive.
			super(ctx.getApplicationContext(), COOKIE_DB_NAME, null, DATABASE_VERSION);
			mWritableDatabase = getWritableDatabase();
		}

		void beginTransaction() {
			mWritableDatabase.beginTransaction();
		}

		/**
		 * Always marks the transaction successful before ending it, so whatever ran inside it is
		 * committed.
		 */
		void commit() {
			mWritableDatabase.setTransactionSuccessful();
			mWritableDatabase.endTransaction();
		}

		void deleteAll() {
			LOG.logDebug(TAG, "Deleting all cookies from DB...");
			mWritableDatabase.delete(TABLE_NAME, null, null);
			LOG.logDebug(TAG, "All cookies are deleted.");
		}

		void deleteCookie(final String name) {
			LOG.logDebug(TAG, "Deleting ''{0}'' cookie from DB...", name);
			mWritableDatabase.delete(TABLE_NAME, "name=?", new String[] {
					name
			});
			LOG.logDebug(TAG, "Cookie ''{0}'' deleted.", name);
		}

		boolean exists(final String cookieName) {
			boolean result = false;
			final Cursor resultCursor = mWritableDatabase.rawQuery(EXIST_COOKIE_SQL,
					new String[] {
						cookieName
					});
			if (resultCursor != null) {
				// moveToFirst succeeds only if at least one row matched, which gives the existence
				// result.
				result = resultCursor.moveToFirst();
				if (!resultCursor.isClosed()) {
					resultCursor.close();
				}
			}
			return result;
		}

		/**
		 * Returns an empty list, never null, when the table has no rows; columns are read by
		 * position in the order of the SELECT.
		 */
		List<CookieTO> getSavedCookies() {
			final List<CookieTO> result = new ArrayList<CookieTO>();
			LOG.logDebug(TAG, "Loading cookies from DB...");
			final Cursor cookies = mWritableDatabase.rawQuery("SELECT name, cookie_content, "
					+ "expires FROM " + TABLE_NAME, null);
			if (cookies != null) {
				if (cookies.moveToFirst()) {
					do {
						final CookieTO asRawData = new CookieTO(cookies.getString(0), cookies
								.getString(1), cookies.getLong(2));
						result.add(asRawData);
					} while (cookies.moveToNext());
					LOG.logDebug(TAG, "Cookies were successfully loaded from DB.");
				}
				if (!cookies.isClosed()) {
					cookies.close();
				}
			}
			if (result.isEmpty()) {
				LOG.logDebug(TAG, "No saved cookies in DB.");
			}
			return result;
		}

		@Override
		public void onCreate(final SQLiteDatabase database) {
			database.execSQL(COOKIE_TABLE_CREATE);
		}

		@Override
		public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
			LOG.logWarning(TAG, "Upgrading database from version {0} to {1}, "
					+ "which will destroy all old data", oldVersion, newVersion);
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
			// Recreates the table with the current schema after dropping the old one.
			onCreate(db);
		}

		void saveOrUpdateCookie(final CookieHolder cookie, final boolean isNew,
				final long expirationTime) {
			final String cookieContent = Utils.toJson(cookie);
			final String name = cookie.getName();

			final ContentValues cv = new ContentValues();
			cv.put("name", name);
			cv.put("cookie_content", cookieContent);
			cv.put("expires", expirationTime);

			// isNew comes from the caller's exists check; an update matches the row by name.
			if (!isNew) {
				LOG.logDebug(TAG, "Updating cookie {0}", cookie);
				mWritableDatabase.update(TABLE_NAME, cv, "name=?", new String[] {
						name
				});
			} else {
				LOG.logDebug(TAG, "Saving cookie {0}", cookie);
				mWritableDatabase.insert(TABLE_NAME, null, cv);
			}
		}
	}

}

package com.peldador.android.logging;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import com.peldador.android.network.api.EventLoggerAPI;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.utils.SharedPreferencesCompat;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Event logger for collecting analytics data.
 */
public class EventLogger {
	
	// A timestamp, an event name, and a set of parameters.
	public static class Event implements Serializable {
		private static final long serialVersionUID = -457028365533734408L;
		public long mTimeStamp;
		public String mEventType;
		public Map<String, Object> mKeyValues;
		public boolean mIsImmediate;
		
		public Event(String eventType, Map<String, Object> keyValues) {
			mEventType = eventType;
			mKeyValues = keyValues;
			mIsImmediate = false;
			// Building an Event creates the EventLogger singleton if needed. The time is on the
			// server timescale, not the device clock.
			mTimeStamp = EventLogger.getInstance().getCurrentTimeStamp();
		}
		
		public Event(String eventType, Map<String, Object> keyValues, boolean isImmediate) {
			mEventType = eventType;
			mKeyValues = keyValues;
			mIsImmediate = isImmediate;
			mTimeStamp = EventLogger.getInstance().getCurrentTimeStamp();
		}

		@Override
		public String toString() {
			return "Event [mTimeStamp=" + mTimeStamp + ", mEventType=" + mEventType + ", mKeyValues=" + mKeyValues + ", mIsImmediate=" + mIsImmediate + "]";
		}
	}

	
	// A class that facilitates parameter lists.
	public static class Params {		
		private Map<String, Object> p;
		
		public Params() {
			p = new HashMap<String, Object>();
		}

		/**
		 * Returns this so calls can be chained. A repeated key overwrites the earlier value.
		 */
		public Params withParam(String key, Object value) {
			p.put(key, value);
			return this;
		}
	}
	
	// Singleton instance.
	private static EventLogger mAPI;
	
	// Server and client side timestamps.
	private long mServerInitTime = 0;
	private long mClientInitTime = 0;
	private final Object mTimeLock = new Object();
	private long mLastSessionCount = 1;
	private AtomicBoolean mSavingData = new AtomicBoolean(false);

	// Named timers for analytics.
	private AnalyticsProcessor mProcessor = new AnalyticsProcessor();
	
	// Event queue.  We accumulate events in memory and send them in batches.
	private List<Event> mEventQueue;
	
	// Event queue sizing.
	private int mEventCountLimit;
	private Context mContext;
	private String mRegistrationContext = "";
	private List<EventLogListener> mListeners;
	
	// Static prefs entries.
	static final String TAG = EventLogger.class.getName();
	static final String PREFERENCES_FILE = "event-logger";
	static final String SESSION_COUNT_PREF = "session-count";
	static final String LAST_ACTIVITY_TIME_PREF = "last-activity";
	static final String PARAM_EL_SERVER_INIT_TIME = "eventlog_server_init_time";
	static final String PARAM_EL_CLIENT_INIT_TIME = "eventlog_client_init_time";
	static final String PARAM_EL_FLUSH_FREQUENCY = "eventlog_flush_frequency";
	static final String PARAM_EL_QUEUE_LIMIT = "eventlog_queue_limit";
	static final int DEFAULT_EVENT_QUEUE_LIMIT = 200;
	static final int DEFAULT_EVENT_FLUSH_FREQUENCY = 120;
	static final int NEW_SESSION_INACTIVITY = 600;

	// File that contains event queue.
	static final String STORAGE_FILE_NAME = "event-logger";

	private SharedPreferences mPrefs;


	private EventLogger() {
		mListeners = Collections.synchronizedList(new ArrayList<EventLogListener>());
		mEventQueue = new ArrayList<Event>();
		mContext = MagicNetwork.delegate().getApplicationContext();
		mPrefs = mContext.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
		mEventCountLimit = mPrefs.getInt(PARAM_EL_QUEUE_LIMIT, EventLogger.DEFAULT_EVENT_QUEUE_LIMIT);
		int flushFrequency = mPrefs.getInt(PARAM_EL_FLUSH_FREQUENCY,
				EventLogger.DEFAULT_EVENT_FLUSH_FREQUENCY);
		long now = SystemClock.elapsedRealtime();
		mClientInitTime = mPrefs.getLong(PARAM_EL_CLIENT_INIT_TIME, now);
		// Without a stored calibration, the server reference equals the client one. Timestamps are
		// then just elapsed realtime.
		mServerInitTime = mPrefs.getLong(PARAM_EL_SERVER_INIT_TIME, now);
		
		load();
		// The file is removed right after loading, so the same events are not loaded again. From
		// here on they live only in memory until the next save.
		deleteQueueFile();

		// Flushes repeat every flushFrequency seconds, 120 by default, starting one period after
		// construction.
		MagicNetwork.scheduleWithFixedDelay(new Runnable() {
			@Override
			public void run() {
				flushEvents();
			}
		}, flushFrequency, flushFrequency, TimeUnit.SECONDS);
	}
	
	/**
	 * Synchronized so the constructor, its file load and the flush schedule run only once.
	 */
	public static synchronized EventLogger getInstance() {
		if (mAPI == null) {
			mAPI = new EventLogger(); 
		}

		return mAPI;
	}
	
	/**
	 * Actually POST events.
	 */
	private boolean postEvents(List<Event> events) {
		NetworkResponse response = EventLoggerAPI.getInstance().postEvents(events);

        if (response.code != 0) {
            MagicNetwork.unexpectedResponse(response);
        }

		boolean sent = true;
		// The queue file is deleted only on an OK status. Any other status leaves it in place and
		// returns false.
		if (response.status != NetworkResponse.Status.OK) {
			Log.e(TAG, "Failed to send " + events.size() + " events.  Not deleting event cache");
			sent = false;
		} else {
			// If the transaction was successful, delete the queue file.
			deleteQueueFile();
		}

		return sent;
	}
	
	/**
	 * Flush all events in memory.
	 */
	private void flushEvents() {
		MagicNetwork.runInThreadPool(new Runnable() {
			@Override
			public void run() {
				// When offline or with no player id, the events stay queued for the next scheduled
				// flush.
				if (NetworkUtils.isConnected(mContext)) {
					String id = UserManager.getInstance().player();
					if (id != null) {
		                List<Event> events = null;
		                synchronized(EventLogger.this) {
		                    if (mEventQueue.size() <= 0) {
		                        return;
                            }

		                    // The list is swapped under the lock, so logEvent keeps adding to a
		                    // fresh list while the old one is posted outside the lock.
		                    events = mEventQueue;
		                    mEventQueue = new ArrayList<Event>();
		                }
		                if (!postEvents(events)) {
		                    synchronized(EventLogger.this) {
		                        events.addAll(mEventQueue);
		                        mEventQueue = events;
		                        while (mEventQueue.size() > mEventCountLimit) {
		                            mEventQueue.remove(0);
		                        }
		                    }
		                }
					}
				}
			}
		});
	}
	
	/**
	 * Log a new event.
	 */
	private void logEvent(final Event event) {
		Log.i(TAG, "Logged new event! " + event);
		
		// Add event to the queue.
		synchronized(this) {
			mEventQueue.add(event);
			
			// Check if we need to flush.
			if (event.mIsImmediate) {
				// Holding the lock here is fine. flushEvents only hands work to the pool, and that
				// work takes the lock later.
				flushEvents();				
			}
			
			// Check if we have overflowed our queue.
			// Delete the oldest event.
			if (mEventQueue.size() > mEventCountLimit) {
				mEventQueue.remove(0);
			}
		}

		// Also pass off this event to our loggers.  Since this could be on the main thread, fire off
		// a worker thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				ListIterator<EventLogListener> it = new ArrayList<EventLogListener>(mListeners).listIterator();
				while (it.hasNext()) {
					it.next().logEvent(event);
				}				
			}
		}).start();
	}
	
	/**
	 * Load the event cache from a queue file.
	 */
	@SuppressWarnings("unchecked")
	private void load() {
		Log.i(TAG, "Loading analytics events.");
		try {
			FileInputStream fis = mContext.openFileInput(STORAGE_FILE_NAME);
			try {
				ObjectInputStream ois = new ObjectInputStream(fis);
				synchronized(this) {
					// The loaded list replaces the in-memory queue entirely.
					mEventQueue = (List<Event>)ois.readObject();
				}
				ois.close();
			} finally {
				fis.close();
			}
		} catch (ClassNotFoundException e) {
			Log.e(TAG, "Failed to load existing event queue.", e);
		} catch (FileNotFoundException e) {			
		} catch (IOException e) {
			Log.e(TAG, "Failed to load existing event queue.", e);
        }
	}

	
	/**
	 * Write events to a queue file.
	 */
	private void save() {
		Log.i(TAG, "Saving analytics events.");
		try {
			FileOutputStream fos = mContext.openFileOutput(STORAGE_FILE_NAME, Context.MODE_PRIVATE);
			try {
				ObjectOutputStream oos = new ObjectOutputStream(fos);
				// The write holds the lock, so the queue cannot change while it is being serialized.
				synchronized(this) {
					oos.writeObject(mEventQueue);
				}
				oos.close();
			} finally {
				fos.close();
			}
		} catch (FileNotFoundException e) {
			Log.e(TAG, "Failed to save current event queue.", e);
		} catch (IOException e) {
			Log.e(TAG, "Failed to save current event queue.", e);
		}		
	}

	/**
	 * Remove the queue file.
	 */
	private void deleteQueueFile() {
		mContext.deleteFile(STORAGE_FILE_NAME);
	}

	/**
	 * Get the current time in milliseconds on the server timescale, not 
	 * using the clock time on the device.
	 */
	private long getCurrentTimeStamp() {
		synchronized(mTimeLock) {
			long cur = SystemClock.elapsedRealtime();
			long delta = cur - mClientInitTime;
			// 31,536,000,000 ms is 365 days. An out-of-range delta is only logged, and the value
			// is still returned.
			if (delta < 0 || delta > 31536000000L) {
				Log.e(TAG, "Elapsed time is awkward: " + delta);				
			}

			// For example, server init 1,000,000, client init 5,000 and now 8,000 give 1,003,000.
			return mServerInitTime + delta;
		}
	}
	
	/**
	 * Calibrate the module using a server timestamp.
	 */
	public void calibrateTimeStamp(long timestampFromServer) {
		SharedPreferences.Editor editor = mPrefs.edit();
		// Both references change under mTimeLock, so getCurrentTimeStamp never mixes an old value
		// with a new one.
		synchronized(mTimeLock) {
			mClientInitTime = SystemClock.elapsedRealtime();
			mServerInitTime = timestampFromServer;
			editor.putLong(PARAM_EL_CLIENT_INIT_TIME, mClientInitTime);
			editor.putLong(PARAM_EL_SERVER_INIT_TIME, mServerInitTime);
		}
		// The prefs write happens outside the lock and asynchronously.
		SharedPreferencesCompat.apply(editor);
		Log.i(TAG, "calibrateTimeStamp: " + timestampFromServer);
	}	

	/**
	 * Save the event queue.
	 */
	public void onApplicationEnteringBackground() {
		MagicNetwork.runInThreadPool(new Runnable() {
			@Override
			public void run() {
				// The file is only a backup while in the background. Events also remain in memory.
				save();
			}
		});
	}

	/**
	 * Remove the queue file once the app is back in the foreground.
	 */
	public void onApplicationEnteringForeground() {
		MagicNetwork.runInThreadPool(new Runnable() {
			@Override
			public void run() {
				// Events are still in memory, so the backup file is dropped to avoid loading it
				// twice on the next start.
				deleteQueueFile();
			}
		});		
	}
	
	
	/**
	 * Log a new event, on the default timescale.
	 */
	public void logEvent(String eventType) {
		logEvent(new Event(eventType, null));
	}
	
	/**
	 * Log a new event, on the default timescale.
	 */
	public void logEvent(String eventType, Map<String, Object> keyValues) {
		logEvent(new Event(eventType, keyValues));
	}
	
	/**
	 * Log a new event, on the default timescale.
	 */
	public void logEvent(String eventType, Map<String, Object> keyValues, boolean isImmediate) {
		logEvent(new Event(eventType, keyValues, isImmediate));
	}
	
	/**
	 * Set the registration flow context.
	 */
	public void setRegistrationContext(String context) {
		mRegistrationContext = context;
	}
	
	/**
	 * Get the registration flow context.
	 */
	public String getRegistrationContext() {
		return mRegistrationContext;
	}

    /**
     * Record a new interaction between the user and the app.
     */
    public void recordAppActivity() {
        SharedPreferences.Editor editor = mPrefs.edit();
        long lastActivityTime = mPrefs.getLong(LAST_ACTIVITY_TIME_PREF, 0);
        long sessionCount = mPrefs.getLong(SESSION_COUNT_PREF, 1);
        // Measured in seconds, to match NEW_SESSION_INACTIVITY.
        long curTime = System.currentTimeMillis() / 1000;

        editor.putLong(LAST_ACTIVITY_TIME_PREF, curTime);
        // A new session starts after more than 600 s without activity. Last 1000 and now 1601
        // starts one; now 1600 does not. With no stored time, the first call always starts a
        // session.
        if (lastActivityTime + NEW_SESSION_INACTIVITY < curTime) {
            // Yes!  This is a new session.
            logEvent("S_SESSION", null, true);

            // Update session count.
            sessionCount++;
            editor.putLong(SESSION_COUNT_PREF, sessionCount);
        }
        SharedPreferencesCompat.apply(editor);
        mLastSessionCount = sessionCount;
    }
	
	
	/* Static utility method shortcuts for logging events. */
	
	/**
	 * Log a new event, on the default timescale.
	 */
	public static void log(String eventType) {
		EventLogger.getInstance().logEvent(eventType);
	}
	
	/**
	 * Log a new event, on the default timescale.
	 */
	public static void log(String eventType, Params params) {
		// params must not be null, unlike the overload below.
		EventLogger.getInstance().logEvent(eventType, params.p);
	}
	
	/**
	 * Log a new event, on the default timescale.
	 */
	public static void log(String eventType, Params params, boolean isImmediate) {
		EventLogger.getInstance().logEvent(eventType, params != null ? params.p : null, isImmediate);
	}
	
	/**
	 * Log a new event, on the default timescale.
	 */
	public static void log(String eventType, String key, Object value) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(key, value);
		EventLogger.getInstance().logEvent(eventType, params);
	}

	/**
	 * Log an event for the registration flow, setting our context.
	 */
	public static void logRegistrationEvent(String eventType) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("EntryPoint", EventLogger.getInstance().getRegistrationContext());
		EventLogger.getInstance().logEvent(eventType, params, true);
	}
	
	/**
	 * Log an event for the registration flow, setting our context.
	 */
	public static void logRegistrationEvent(String eventType, String msg) {
		String message = (msg == null)? "" : msg;
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("Message", message);
		params.put("EntryPoint", EventLogger.getInstance().getRegistrationContext());
		EventLogger.getInstance().logEvent(eventType, params, true);
	}
	
	/**
	 * Log an event for the registration flow, setting our context.
	 */
	public static void logRegistrationEvent(String eventType, int errorCode) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("Error", errorCode);
		params.put("EntryPoint", EventLogger.getInstance().getRegistrationContext());
		EventLogger.getInstance().logEvent(eventType, params, true);
	}
	
	/**
	 * Log an event for the registration flow, setting our context.
	 */
	public static void logRegistrationEvent(String eventType, Params params) {
		// This adds EntryPoint to the caller's own map and would overwrite any existing EntryPoint
		// key. params must not be null.
		params.p.put("EntryPoint", EventLogger.getInstance().getRegistrationContext());
		EventLogger.getInstance().logEvent(eventType, params.p, true);
	}

	/**
	 * Grab the registration context from the given activity.
	 */
	public static void grabRegistrationContext(Activity activity) {
		EventLogger.getInstance().setRegistrationContext(activity.getClass().getSimpleName());
	}
	
	/**
	 * Register a new event logger.  Doesn't check for duplicates.
	 */
	public static void registerListener(EventLogListener l) {
		// The list itself is synchronized. A duplicate listener receives every event twice.
		EventLogger.getInstance().mListeners.add(l);
	}
	
	/**
	 * On activity start.
	 */
	public static void onActivityStart(Activity activity) {
        // The loop runs over a copy, so a listener registered during the loop does not disturb it.
        for (EventLogListener listener : new ArrayList<EventLogListener>(EventLogger.getInstance().mListeners)) {
            listener.onActivityStart(activity);
		} 

		// Listeners are notified first, then the session check may log S_SESSION.
		EventLogger.getInstance().recordAppActivity();
	}

	/**
	 * On activity stop.
	 */
	public static void onActivityStop(Activity activity) {
        for (EventLogListener listener : new ArrayList<EventLogListener>(EventLogger.getInstance().mListeners)) {
            listener.onActivityStop(activity);
		} 
	}
	
	/**
	 * Log a page view.
	 */
	public static void logPageView(String pageType) {
        for (EventLogListener listener : new ArrayList<EventLogListener>(EventLogger.getInstance().mListeners)) {
		    listener.logPageView(pageType);
		}
	}

	/**
	 * Timer API.  Start the timer with a given name.
	 */
	public static void startTimer(String name) {
		EventLogger.getInstance().mProcessor.getTimer(name).resume();
	}

	/**
	 * Timer API.  Stop a timer with a given name.
	 */
	public static void stopTimer(String name) {
		EventLogger.getInstance().mProcessor.getTimer(name).pause();		
	}

	/**
	 * Timer API.  Reset the timer with a given name.
	 */
	public static void resetTimer(String name) {
		EventLogger.getInstance().mProcessor.resetTimer(name);
	}
	
	/**
	 * Timer API.  Get the current elapsed time for the timer with the given name.
	 */
	public static double elapsedTime(String name) {
		return EventLogger.getInstance().mProcessor.getTimer(name).time();
	}
	
	// In case we are about to exit, save the event queue.
	private void mightExit() {
		// Asynchronously save the data.
		if (!mSavingData.getAndSet(true)) {
			// getAndSet allows at most one save thread at a time. Calls made during a save are
			// dropped, not queued.
			new Thread(new Runnable() {
				@Override
				public void run() {
					save();
					mSavingData.set(false);
				}
			}).start();
		}		
	}
	
	/**
	 * In case we are about to exit, save the event queue.  Creates the instance if needed.
	 */
	public static void AppMightExit() {
		EventLogger.getInstance().mightExit();
	} 

	/**
	 * Get total session count.
	 */
	public static long getSessionCount() {
		// This reflects the last recordAppActivity call, and stays 1 until the first one.
		return EventLogger.getInstance().mLastSessionCount;
	}
}

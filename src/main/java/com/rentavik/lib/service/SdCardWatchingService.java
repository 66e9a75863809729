package com.rentavik.lib.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;

import com.rentavik.lib.util.LoggerExt;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This singleton class watches whether the external storage is mounted and
 * usable and notifies the registered listeners about its state.
 */
public final class SdCardWatchingService {
	private final static LoggerExt LOG = LoggerExt.getInstance();
	private static final String TAG = SdCardWatchingService.class.getSimpleName();
	private static SdCardWatchingService sInstance;
	private static final List<IWatcherNotificator> LISTENERS = new CopyOnWriteArrayList<IWatcherNotificator>();
	
	private final Context mApplicationContext;
	private BroadcastReceiver mExternalStorageReceiver;
	/**
	 * Stays false until the first update runs at the end of startWatchingExternalStorage.
	 * Listeners always receive this value.
	 */
	boolean mExternalStorageUsable = false;
	
	/**
	 * Keeps only the application context, so the registered receiver does not hold on to whatever
	 * activity or service was passed in. Registration happens inside the constructor, so creating
	 * an instance already starts watching.
	 */
	private SdCardWatchingService(final Context context) {
		mApplicationContext = context.getApplicationContext();
		startWatchingExternalStorage();
	}
	
	/**
	 * Add the recipient to notification queue.
	 * 
	 * @param iWatcherNotificator
	 *            - the recipient.
	 */
	public static void addNotificationListener(final IWatcherNotificator iWatcherNotificator) {
		// Listeners are kept in a plain list, so adding the same listener twice makes it notified
		// twice. One remove call drops only one occurrence.
		if(iWatcherNotificator != null) {
			LISTENERS.add(iWatcherNotificator);
		} else {
			LOG.logError(TAG, "Notification listener is NULL. Cannot add.");
		}
	}
	
	private void notifyListeners() {
		if(!LISTENERS.isEmpty()) {
			for(final IWatcherNotificator watcher : LISTENERS) {
				watcher.notifySdCardStateChanged(mExternalStorageUsable);
			}
		}
	}
	
	/**
	 * Remove from the recipient to notification queue. If such notification
	 * recipient is absent, - nothing happen.
	 * 
	 * @param iWatcherNotificator
	 *            - the recipient.
	 */
	public static void removeNotificationListener(final IWatcherNotificator iWatcherNotificator) {
		if(iWatcherNotificator != null) {
			LISTENERS.remove(iWatcherNotificator);
		} else {
			LOG.logError(TAG, "Notification listener is NULL. Cannot remove.");
		}
	}
	
	/**
	 * Start watching the status of the SD card which is attached to the Android
	 * device.
	 * 
	 * @param context
	 *            - the context for initialization.
	 */
	public static synchronized void startWatching(final Context context) {
		// Only the first call builds the instance. While watching, later calls ignore their
		// context.
		if(sInstance == null) {
			LOG.logDebug(TAG, "Start watching after SD card state.");
			sInstance = new SdCardWatchingService(context);
		} else {
			LOG.logDebug(TAG, "Watching is in progress. Ok.");
		}
	}
	
	private void startWatchingExternalStorage() {
		mExternalStorageReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(final Context context, final Intent intent) {
				LOG.logInfo(TAG, "Storage: {0}", intent.getAction());
				updateExternalStorageState();
			}
		};
		IntentFilter filter = new IntentFilter();
		// Media mount broadcasts carry a file: URI for the mount point. A filter with no data
		// scheme would not match them.
		filter.addDataScheme("file");
		filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
		filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
		mApplicationContext.registerReceiver(mExternalStorageReceiver, new IntentFilter(filter));
		// Checks the state once right away, so the flag and listeners are current without waiting
		// for the next mount broadcast.
		updateExternalStorageState();
	}
	
	/**
	 * This method will stop watching over the SD card state and all subscribers
	 * will stop have been receiving notification about state of the SD card. If
	 * they would like to continue receiving notifications, they should
	 * re-subscribe themselfs through the
	 * {@link #addNotificationListener(IWatcherNotificator)}.It is safe to call this
	 * method from to the thread.
	 */
	public static synchronized void stopWatching() {
		if(sInstance != null) {
			LOG.logDebug(TAG, "Stop watching SD card status.");
			sInstance.stopWatchingExternalStorage();
			// The listener list is static and would otherwise carry over into the next instance
			// created by startWatching.
			LISTENERS.clear();
			sInstance = null;
		} else {
			LOG.logDebug(TAG, "Watch has already been stopped. Skip call.");
		}
	}
	
	private void stopWatchingExternalStorage() {
		mApplicationContext.unregisterReceiver(mExternalStorageReceiver);
	}
	
	/**
	 * Updates whether or not the external storage is readable and writable and
	 * notifies the listeners accordingly
	 */
	void updateExternalStorageState() {
		String state = Environment.getExternalStorageState();
		// Starts from false, so any state other than mounted counts as unusable, including a
		// read-only mount. So does a root that cannot be both read and written.
		mExternalStorageUsable = false;
		if(Environment.MEDIA_MOUNTED.equals(state)) {
			File root = Environment.getExternalStorageDirectory();
			if(root.canRead() && root.canWrite()) {
				mExternalStorageUsable = true;
			}
		}
		// Listeners are notified on every update, even when the usable flag did not change.
		notifyListeners();
	}
	
	/**
	 * The method must be used when we want to get information about SD card.
	 */
	public interface IWatcherNotificator {
		/**
		 * If you want to receive information about SD card and subscribed to it,
		 * this method should be implemented by you.
		 * 
		 * @param isUsable
		 *            - status of the SD card.
		 */
		void notifySdCardStateChanged(boolean isUsable);
	}
}

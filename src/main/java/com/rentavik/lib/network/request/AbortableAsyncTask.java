package com.rentavik.lib.network.request;

import com.rentavik.lib.constants.UriConstants;
import com.rentavik.lib.service.HostsProviderManager;
import com.rentavik.lib.service.IHostProvider;
import com.rentavik.lib.util.LoggerExt;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpHost;
import org.apache.http.client.methods.HttpPost;

/**
 * Async task for all requests that could be aborted at all.
 *
 */
public abstract class AbortableAsyncTask<T> extends SafeAsyncTask<T> implements IAbortableRequest {
    /** string. tag using in logging */
	protected static final String TAG = "RentavikRequestTask";
	private static final LoggerExt LOG = LoggerExt.getInstance();

	/**
	 * 15 * 60 * 1000 = 900,000 ms, the pause before restarting a full pass over the level-one
	 * hosts.
	 */
	private static final int SLEEP_BETWEEN_REQUEST = 15 * 60 * 1000; // 15 minutes

	/**
	 * Maps a rentavik view id to the tasks currently running for it, so abortAllRequests can reach
	 * them. Guarded by LOCK. Lists are created in initMap and are never removed from the map.
	 */
	private static final Map<String, List<AbortableAsyncTask<?> > > RUNNING_TASKS_MAP =
		    new HashMap<String, List<AbortableAsyncTask<?> >>();
	
	private static final Object LOCK = new Object();
	
	private boolean mShouldUseSecondLevelServers = true;
	
	private boolean mUseRequestCycle = true;
	
	private String mContentType;
	
	/**
	 * volatile because abortRequest may be called from another thread while the worker polls
	 * checkAborted.
	 */
	private volatile boolean mAborted;
	
	private boolean mCanBeAborted;
	
	private IHostProvider mHostProvider;
	
	/**
	 * Non-null only while sleep() is waiting, so abortRequest can interrupt that wait.
	 */
	private Thread mWaitingThread;
	
	/**
	  * Creates new asynchronous task with composed url and rentavikViewID.
	  * 
	  * @param url
	  *            - string url to make request to, can't be NULL or empty
	  * @param rentavikViewId
	  *            - {@link String} value to mark view to on which bound
	  *            result of made request.
	  */
	public AbortableAsyncTask(final String url, final String rentavikViewId) {
	    setUri(url);
	    setRentavikViewId(rentavikViewId);
	    mCanBeAborted = true;
		// Must run after setRentavikViewId, since the list is keyed by that id.
		initMap();

		mHostProvider = HostsProviderManager.getAdProvider();
		mContentType = "text/json; charset=utf-8";
	}

	/**
	 * Aborts all running requests associated with the given
	 * rentavikViewID.
	 * 
	 * @param rentavikViewId
	 *            - ID of banner instance to abort all requests related to it.
	 * 
	 */
	public static void abortAllRequests(final String rentavikViewId) {
		// A null id aborts nothing. Tasks created with a null id are never tracked.
		if (rentavikViewId != null) {
			synchronized (LOCK) {
				LOG.logInfo(TAG, "Aborting all running requests for {0} banner instance...",
						rentavikViewId);
				final List<AbortableAsyncTask<?> > list = RUNNING_TASKS_MAP.get(rentavikViewId);
				if (list != null) {
					AbortableAsyncTask<?> currTask = null;
					int abortedCount = 0;
					for (final Iterator<AbortableAsyncTask<?> > tasksIt = list.iterator(); tasksIt
							.hasNext();) {
						currTask = tasksIt.next();
						LOG.logDebug(TAG, "Aborting {0} request...", currTask);
						if (currTask.isCanBeAborted()) {
							currTask.abortRequest();
							abortedCount++;
							LOG.logInfo(TAG, "Running request {0} banner instance has been aborted.",
									currTask);
						} else {
							LOG.logInfo(TAG,
									"Running request {0} banner instance could not be aborted.",
									currTask);
						}
						// Every task leaves the list, even one that could not be aborted. That
						// task keeps running but is no longer reachable here, and its later
						// removal in onPostExecute finds nothing.
						tasksIt.remove();
					}
					LOG.logInfo(TAG, "{0} running requests for {1} banner instance have been aborted.",
							abortedCount, rentavikViewId);
				} else {
					LOG.logWarning(TAG,
							"Can not cancel requests for {0} rentavik banner"
							+ " because no requests have been made yet.",
							rentavikViewId);
				}
			}
		}
	}

	protected abstract T convertServerResponse(String response);

	/**
	 * Default content-type header for POST request.
	 * 
	 * @return {@link String} value of content-type
	 */
	public String getContentType() {
		return mContentType;
	}

	/**
	 * @return level one hosts we must use for request
	 */
	protected List<String> getLevelOneServers() {
		return mHostProvider.getLevelOneHosts();
	}

	/**
	 * @return second level hosts we must use for request
	 */
	protected List<String> getLevelTwoServers() {
		return mHostProvider.getLevelTwoHosts();
	}

	/**
	 * @return time to wait between new request cycles in millisecond
	 */
	protected long getSleepBetweenRequestCycles() {
		return SLEEP_BETWEEN_REQUEST;
	}

	/**
	 * Defines if current request has been aborted.
	 * 
	 * @return boolean state of current request
	 */
	public boolean isAborted() {
		return mAborted;
	}

	/**
	 * @return TRUE if we can abort current request
	 */
	protected boolean isCanBeAborted() {
		return mCanBeAborted;
	}

	/**
	 * @return if we should use second level hosts in case if first level
	 *         unavailable
	 */
	public boolean isShouldUseSecondLevelServers() {
		return mShouldUseSecondLevelServers;
	}
	
	

	/**
	 * Determines if request must use <em>request cycles</em>, i.e. will
	 * be retry to make request, periodically calling 
	 * {@link #getSleepBetweenRequestCycles()} to determine time to sleep
	 * between requests cycles.
	 * <p>
	 * In case if set to <code>false</code> request will be made only one.
	 * @see #getSleepBetweenRequestCycles()
	 * @return <code>boolean</code> value for requests cycle using flag
	 */
	public boolean isUseRequestCycle() {
		return mUseRequestCycle;
	}

	protected String makeRequest() {

		HttpPost request = new HttpPost(getUri());
		request.setHeader("Content-type", mContentType);

		// Always starts from the level-one hosts. chainRequest moves on to level two on its own.
		return chainRequest(getLevelOneServers(), request, false);
	}

	@Override
	protected void onPostExecute(final T result) {
		super.onPostExecute(result);
		synchronized (LOCK) {
			final List<AbortableAsyncTask<?> > list = getRunningTasksList();

			if (list != null) {
				list.remove(this);
			} else {
				LOG.logWarning(TAG,
						"Current asynchronous task for {0} rentavik banner can not"
						+ " be canceled on banner destroy! It will be finished in background.",
						getRentavikViewId());
			}
		}
	}

	@Override
	protected void onPreExecute() {
		// The task is registered before super.onPreExecute, so it can be aborted from this point.
		synchronized (LOCK) {
			final List<AbortableAsyncTask<?> > list = getRunningTasksList();
			if (list != null) {
				list.add(this);
			} else {
				LOG.logWarning(TAG,
						"Current asynchronous task for {0} rentavik banner can not "
								+ "be canceled on banner destroy! It will be finished in background.",
						getRentavikViewId());
			}
		}

		super.onPreExecute();
	}

	@Override
	protected T performInBackground() {
		super.performInBackground();
		String responseInString = makeRequest();
		T result = null;
		try {
			// A null response skips conversion. Any exception from the converter is logged and
			// turned into a null result.
			if (responseInString != null) {
				result = convertServerResponse(responseInString);
			}
		} catch (Exception e) {
			LOG.logError(TAG, "convertServerResponse threw unchecked exception!");
			LOG.logThrowable(TAG, e);
		}
		return result;
	}

	/**
	 * Defines if current request can be aborted.
	 * 
	 * @param canBeAborted
	 *            - TRUE if request can be aborted
	 */
	protected void setCanBeAborted(final boolean canBeAborted) {
		mCanBeAborted = canBeAborted;
	}

	/**
	 * Sets the content-type header for POST request.
	 * 
	 * @param type
	 */
	public void setContentType(final String type) {
		mContentType = type;
	}

	/**
	 * Sets hosts provider to get lists of target hosts for request,
	 * @param hostProvider - an instance of {@link IHostProvider}
	 * implementation.
	 */
	public void setHostProvider(IHostProvider hostProvider) {
		mHostProvider = hostProvider;
	}

	/**
	 * @param shouldUseSecondLevelServers
	 *            if we should use second level hosts in case if first level
	 *            unavailable
	 */
	public void setShouldUseSecondLevelServers(final boolean shouldUseSecondLevelServers) {
		mShouldUseSecondLevelServers = shouldUseSecondLevelServers;
	}

	/**
	 * Determines if request must use <em>request cycles</em>, i.e. will
	 * be retry to make request, periodically calling 
	 * {@link #getSleepBetweenRequestCycles()} to determine time to sleep
	 * between requests cycles.
	 * <p>
	 * In case if set to <code>false</code> request will be made only one.
	 * @see #getSleepBetweenRequestCycles()
	 * @param useRequestCycle <code>boolean</code> value for requests cycle
	 * using flag.
	 */
	public void setUseRequestCycle(final boolean useRequestCycle) {
		mUseRequestCycle = useRequestCycle;
	}

	/**
	 * Implementations return null on failure, which makes chainRequest try the next host.
	 */
	protected abstract String tryToConnect(final HttpHost host, final HttpPost request);
	
	/**
	 * Kind method to get user friendly log/exception message.
	 * Prints the request URI, host and attached rentavik ID
	 * 
	 */
	@Override
	public String toString() {
		return MessageFormat.format("Request to uri {0} to host {1} "
				+ "related to wtih rentavik banner {2}.", getUri(),
				getHost(), getRentavikViewId());
	}

	/**
	 * Chains request, recursively calling itself with given host.
	 * Reaches target host with given content, returns valid
	 * response in case of successful connection or <code>null</code> if
	 * no success connect was performed and all hosts from given list were processed.
	 * 
	 * @param propsList  - a valid list of hosts to reach, must be valid (not <code>null</code>)
	 * @param targetRequest - <code>HttpPost</code> instance with all necessary params
	 * set, can not be <code>null</code>.
	 * @param isLevelTwoServers - pass true if want to reach level two hosts,
	 * otherwise false.
	 * 
	 * @return native <code>String</code> representation of valid response from any host,
	 * or <code>null</code> if no success connection was performed and all hosts processed.
	 */
	private String chainRequest(final List<String> propsList, final HttpPost targetRequest,
			final boolean isLevelTwoServers) {
		String hostName;
		HttpHost currHttpHost;
		String[] temp;
		String result = null;
		// Tries each host in order and returns the first non-null response. When the last
		// level-one host fails, the level-two list is tried once through recursion;
		// isLevelTwoServers=true stops further recursion. If level two also fails and request
		// cycles are on, it sleeps and restarts the level-one list. The loop then ends only on
		// success, abort, or the network going offline.
		Iterator<String> propsIt = propsList
				.iterator();
		try {
			while (propsIt.hasNext()) {

				hostName = propsIt.next();
				temp = hostName.split("://");
				if (temp.length > 1
						&& "https"
								.equalsIgnoreCase(temp[0])) {
					currHttpHost = new HttpHost(temp[1],
							443,
							"https");
					setHost(hostName);
				} else {
					currHttpHost = new HttpHost(hostName);
					setHost(hostName);
				}
				// check connection
				checkNetworkAvailability();
				result = connect(currHttpHost, targetRequest);
				if (result != null) {
					return result;
				} else {
					if (!propsIt.hasNext() && mShouldUseSecondLevelServers
							&& !isLevelTwoServers) {
						List<String> levelTwoServers = getLevelTwoServers();
						result = chainRequest(
								levelTwoServers,
								targetRequest, true);
						if (result != null) {
							return result;
						} else {
							if (mUseRequestCycle) {
								checkAborted();
								checkNetworkAvailability();
								sleep();
								propsIt = propsList
										.iterator();
							} else {
								return result;
							}
						}
					}
				}
				// Abort is checked only after an attempt fails, not before the first attempt.
				checkAborted();
			}
		} catch (AbortedException e) {
			LOG.logDebug(TAG, e.getError());
		}
		return result;
	}

	private void checkAborted() {
		if (mAborted) {
			String hostToDisplay = getHost();
			hostToDisplay = hostToDisplay != null ? hostToDisplay
					: UriConstants.getInstance().getPrimaryHost();
			throw new AbortedException("Request to " + hostToDisplay
					+ " host has been aborted due closing of"
					+ " application or making it run in background. ");
		}

	}

	private void checkNetworkAvailability() {
		if (!RequestManager.isOnline()) {
			String hostToDisplay = getHost();
			hostToDisplay = hostToDisplay != null ? hostToDisplay
					: UriConstants.getInstance().getPrimaryHost();
			throw new AbortedException("Request to " + hostToDisplay
					+ " can not be done due network is unavailable. Aborted.");
		}
	}

	private String connect(final HttpHost targetHost, final HttpPost targetRequest) {
		String result = null;
		if (isHostAlive(getHost())) {
			try {
			    result = tryToConnect(targetHost, targetRequest);
            } catch (final Exception e) {
                LOG.logError(TAG, "tryToConnect threw unchecked exception!");
                LOG.logThrowable(TAG, e);
            }
		} else {
			logCouldNotConnect();
		}
		return result;
	}

	private List<AbortableAsyncTask<?> > getRunningTasksList() {
		final String rentavikViewID = getRentavikViewId();
		final List<AbortableAsyncTask<?> > result;
		if (rentavikViewID != null) {
			final List<AbortableAsyncTask<?>> list = RUNNING_TASKS_MAP.get(rentavikViewID);
			result = list != null ? list : null;
		} else {
			result = null;
		}
		return result;
	}

	private void initMap() {
		final String rentavikViewID = getRentavikViewId();
		if (rentavikViewID != null) {
			synchronized (LOCK) {
				if (RUNNING_TASKS_MAP.get(rentavikViewID) == null) {
					// Starts with capacity 10; the list grows as needed.
					RUNNING_TASKS_MAP.put(rentavikViewID, new ArrayList<AbortableAsyncTask<?> >(10));
				}
			}
		} else {
			LOG.logWarning(TAG, "Can not create running tasks map for rentavik view with "
					+ "null rentavikViewID!");
		}
	}
	/**
	 * Determines if host could be reached.
	 * 
	 * @param host
	 * @return TRUE if host is alive
	 */
	private boolean isHostAlive(final String host) {
		return true;
	}

	private void logCouldNotConnect() {
		LOG.logError(TAG, "Could not connect to remote host: {0}", getUri());
		LOG.logError(TAG, "Moving to next one...");
	}

	private void sleep() {
		try {
			long sleepTimeout = getSleepBetweenRequestCycles();
			LOG.logInfo(TAG, "Servers are not available. Scheduling next attempt in " +
					"{0} ms.", sleepTimeout);
			// Recorded so abortRequest can interrupt the wait. After an interrupt, chainRequest
			// restarts the cycle at once, and checkAborted then stops it if the task was aborted.
			mWaitingThread = Thread.currentThread();
			Thread.sleep(sleepTimeout);
		} catch (InterruptedException e) {
			LOG.logDebug(TAG, "Aborted scheduled request to server.");
		} finally {
			mWaitingThread = null;
		}
	}
	
	@Override
	public void abortRequest() {
		// mAborted is set only for abortable tasks, but a sleeping thread is interrupted either
		// way. A non-abortable task therefore just skips the rest of its wait.
		if (mCanBeAborted) {
			mAborted = true;
		}
		final Thread waitingThread = mWaitingThread;
		if (waitingThread != null) {
			waitingThread.interrupt();
		}
	}

	/**
	 * Unchecked, so it can unwind from chainRequest's helpers. The text is kept in its own field
	 * and read with getError, not getMessage.
	 */
	static class AbortedException extends RuntimeException {
		private static final long serialVersionUID = 1L;

		private final String mMessage;

		AbortedException(final String msg) {
			mMessage = msg;
		}

		String getError() {
			return mMessage;
		}

	}

}

package com.rentavik.lib.service;

import android.content.Context;

import com.rentavik.lib.constants.UriConstants;
import com.rentavik.lib.persistance.ObjectSaveLoadHandler;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

/**
 * The service for downloading all end points and configuration from the server
 */
public class ServerConfigurationService {
	static final LoggerExt LOG = LoggerExt.getInstance();
	static final String TAG = ServerConfigurationService.class.getSimpleName();
	/**
	 * Holds weak wrappers whose equality follows the wrapped recipient, so adding the same
	 * recipient twice keeps one entry.
	 */
	static final Set<ConfigurationTaskWrapper> RECIPIENTS = new HashSet<ConfigurationTaskWrapper>();
	static final HashMap<String, Object> CONFIGURATION_DATA = new HashMap<String, Object>();
	static ThreadPoolExecutor sConfigurator;
	static ObjectSaveLoadHandler<HashMap<String, Object>> sFileHandler;
	static String sTestConfiguration;
	/**
	 * Limits loading the saved configuration from disk to once per service lifetime. It goes back
	 * to true only in shutdown.
	 */
	static boolean sLoadConfig = true;
	
	private ServerConfigurationService() {
	}
	
	/**
	 * The current method allow to initiate retrieve configuration data and to
	 * notify all recipients, which subscriebed on such notifications. It is safe
	 * to call this method from to the thread.
	 * 
	 * @param context
	 *            - the necessary parameter to be used even in the asynchronous
	 *            requests.
	 * @param publisherId
	 *            - the publisher's identifier.
	 */
	public synchronized static void initService(final Context context, final String publisherId) {
		// Executor and file handler must exist before the runnables are built, because each
		// runnable captures sFileHandler when it is created.
		createExecutor();
		createFileHandler(context, publisherId);
		final Runnable mLoadCfgRunnable = createLoadCfgRunnable(context, publisherId);
		final ThreadPoolExecutor configurator = sConfigurator;
		configurator.execute(new Runnable() {
			// Captured at creation, so a later initService for another publisher does not change
			// which file this task reads.
			private final ObjectSaveLoadHandler<HashMap<String, Object>> mFileHandler = sFileHandler;
			
			@Override
			public void run() {
				HashMap<String, Object> savedCfg = null;
				if(sLoadConfig) {
					savedCfg = mFileHandler.load();
				}
				if(savedCfg != null) {
					LOG.logDebug(TAG, "Loaded saved configuration {0} from fs.", savedCfg);
					CONFIGURATION_DATA.putAll(savedCfg);
					sLoadConfig = false;
					// Cached data is available now, so the server fetch goes back on the queue as
					// its own task. Recipient tasks queued ahead of it can apply the cached values
					// before the network round trip.
					configurator.execute(mLoadCfgRunnable);
				} else {
					// Without cached data the fetch runs inline, so recipient tasks queued behind
					// this one see the server result.
					mLoadCfgRunnable.run();
				}
			}
		});
		// Recipients added before this call are scheduled again on the new executor.
		for(ConfigurationTaskWrapper wrapper : getRecipientsSnapshot()) {
			enqueueConfiguration(wrapper);
		}
	}
	
	private static void createFileHandler(final Context context, final String publisherId) {
		sFileHandler = new ObjectSaveLoadHandler<HashMap<String, Object>>(context, "server_cfg_" + publisherId);
	}
	
	private synchronized static void createExecutor() {
		if(sConfigurator == null) {
			// A single worker thread runs every configuration task in submission order, and it is
			// the thread that fills CONFIGURATION_DATA.
			sConfigurator = (ThreadPoolExecutor)Executors.newFixedThreadPool(1, new ThreadFactory() {
				@Override
				public Thread newThread(final Runnable runnable) {
					Thread thread = new Thread(runnable);
					thread.setName("Configurator's thread");
					return thread;
				}
			});
			sConfigurator.setKeepAliveTime(300, TimeUnit.SECONDS);
		}
	}
	
	private static void enqueueConfiguration(final ConfigurationTaskWrapper wrapper) {
		// Before initService or after shutdown, the recipient is still stored but not scheduled.
		// The next initService schedules it.
		if(sConfigurator != null && !sConfigurator.isShutdown()) {
			wrapper.setRunningTask(sConfigurator.submit(wrapper));
			LOG.logDebug(TAG, "Working queue size {0}", sConfigurator.getQueue().size());
		}
	}
	
	private static Runnable createLoadCfgRunnable(final Context context, final String publisherId) {
		return new Runnable() {
			private final ObjectSaveLoadHandler<HashMap<String, Object>> mFileHandler = sFileHandler;
			
			public void run() {
				try {
					final Thread currentThread = Thread.currentThread();
					final String configurationFile;
					if(sTestConfiguration == null) {
						// shutdownNow interrupts this thread. Checking here skips the network
						// request once the service is stopping.
						if(currentThread.isInterrupted()) {
							LOG.logDebug(TAG, "Cancel configuration task");
							return;
						}
						HttpHost httpHost = new HttpHost(UriConstants.getInstance().getPrimaryHost());
						ServerRequestBean requestData = new ServerRequestBean();
						requestData.setPublisher(publisherId);
						Utils.configureServerRequestBean(context, requestData);
						String jsonString = Utils.toJson(requestData);
						LOG.logDebug(TAG, "Data to post: {0}", jsonString);
						// create POST request
						HttpPost request = new HttpPost(UriConstants.CONFIGURATION_URI);
						request.setEntity(new StringEntity(jsonString, HTTP.UTF_8));
						HttpResponse response = Utils.makeRequest(httpHost, request);
						configurationFile = EntityUtils.toString(response.getEntity());
						LOG.logDebug(TAG, "Received configuration {0} from server.", configurationFile);
					} else {
						configurationFile = sTestConfiguration;
						LOG.logDebug(TAG, "Test configuration {0} applied.", configurationFile);
					}
					// An interrupted run or an empty body leaves the current data in place.
					// Otherwise the map is replaced entirely, so keys absent from the new response
					// are dropped. The result is saved for the next start.
					if(!currentThread.isInterrupted() && !"".equals(configurationFile)) {
						HashMap<String, Object> parsedCfg = new HashMap<String, Object>();
						parsedCfg.putAll(Utils.fromJson(configurationFile));
						CONFIGURATION_DATA.clear();
						CONFIGURATION_DATA.putAll(parsedCfg);
						mFileHandler.save(CONFIGURATION_DATA);
						Set<ConfigurationTaskWrapper> finalRecipients = getRecipientsSnapshot();
						for(ConfigurationTaskWrapper recepient : finalRecipients) {
							safeApplyConfiguration(recepient.getRecepient());
						}
					}
				} catch (Exception e) {
					// the current configuration stays in place
					LOG.logThrowable(TAG, e);
				}
			}
		};
	}
	
	/**
	 * Add the weak recipient to notification queue. Duplicate will be ignored.
	 * 
	 * @param recepient
	 *            - the recipient.
	 */
	public synchronized static void addRecipient(final IServerConfigurable recepient) {
		if(recepient != null) {
			ConfigurationTaskWrapper wrapper = new ConfigurationTaskWrapper(recepient);
			LOG.logDebug(TAG, "Adding new recipient {0}", recepient);
			// Even for a duplicate, the wrapper is enqueued, so adding again triggers another
			// configure call.
			if(!RECIPIENTS.add(wrapper)) {
				LOG.logDebug(TAG, "This {0} recipient has already been added.", recepient);
			}
			enqueueConfiguration(wrapper);
		}
	}
	
	/**
	 * Remove the weak recipient to notification queue. If such notification
	 * recipient is absent or notification service unavailable (not initialized
	 * through {@link #initService(Context, String)}, - nothing happen.
	 * 
	 * @param recepient
	 *            - the recipient.
	 */
	public synchronized static void removeRecipient(final IServerConfigurable recepient) {
		// Until initService has created the executor, removal does nothing and the recipient stays
		// registered.
		if(recepient != null && sConfigurator != null) {
			ConfigurationTaskWrapper wrapperToRemove = getWrapperByRecepient(recepient);
			if(wrapperToRemove != null) {
				LOG.logDebug(TAG, "Removing recipient {0}", recepient);
				RECIPIENTS.remove(wrapperToRemove);
				if(wrapperToRemove.isScheduledInExecutor()) {
					final BlockingQueue<Runnable> workingQueue = sConfigurator.getQueue();
					// Cancelling a queued task keeps it from running. true also interrupts it if
					// it is already running.
					wrapperToRemove.getRunningTask().cancel(true);
					LOG.logDebug(TAG, "Working queue size {0}", workingQueue.size());
				}
			}
		}
	}
	
	static synchronized Set<ConfigurationTaskWrapper> getRecipientsSnapshot() {
		return new HashSet<ConfigurationTaskWrapper>(RECIPIENTS);
	}
	
	private static ConfigurationTaskWrapper getWrapperByRecepient(final IServerConfigurable recepient) {
		for(ConfigurationTaskWrapper wrapper : getRecipientsSnapshot()) {
			IServerConfigurable subRecepient = wrapper.getRecepient();
			if(subRecepient != null && subRecepient.equals(recepient)) {
				return wrapper;
			}
		}
		return null;
	}
	
	private static void safeApplyConfiguration(final IServerConfigurable actualValue) {
		if(actualValue != null) {
			try {
				LOG.logInfo(TAG, "Running configuration for {0}", actualValue);
				actualValue.configure(CONFIGURATION_DATA);
			} catch (Exception e) {
				LOG.logThrowable(TAG, e);
			}
		}
	}
	
	/**
	 * This method will cancel all subscribers about any Configuration
	 * information. If they would like to continue receiving notifications,
	 * they should re-subscribe themselfs through the
	 * {@link #addRecipient(IServerConfigurable)}.
	 */
	public synchronized static void shutdown() {
		if(sConfigurator != null) {
			final ExecutorService configurationService = sConfigurator;
			// Cleared first, so adds made from now on stop scheduling on this executor.
			sConfigurator = null;
			// Runs as a queued task, so work submitted earlier finishes first. shutdownNow then
			// drops anything queued afterwards.
			configurationService.execute(new Runnable() {
				public void run() {
					Utils.lowerCurrentThreadPriority();
					LOG.logDebug(TAG, "Shutting down configuration service...");
					configurationService.shutdownNow();
					sLoadConfig = true;
					synchronized(ServerConfigurationService.class) {
						for(ConfigurationTaskWrapper recipient : getRecipientsSnapshot()) {
							IServerConfigurable actualRecepient = recipient.getRecepient();
							if(actualRecepient == null) {
								RECIPIENTS.remove(recipient);
							} else if(!actualRecepient.isConstantRecepient()) {
								RECIPIENTS.remove(recipient);
							}
						}
						RECIPIENTS.clear();
					}
				}
			});
		}
	}
	
	/**
	 * Setup special test configuration which is applied instead of the one
	 * requested from the server.
	 * 
	 * @param configuration
	 *            - the json configuration in human readable form.
	 */
	public static void enableTestConfiguration(final String configuration) {
		sTestConfiguration = configuration;
	}
	
	/**
	 * A weak reference, so registering does not keep the recipient from being collected. hashCode
	 * and equals follow the referent while it exists and fall back to identity once it is cleared.
	 */
	private static class ConfigurationTaskWrapper extends WeakReference<IServerConfigurable> implements IServerConfigurable, Runnable {
		private Future<?> mRunningTask;
		
		ConfigurationTaskWrapper(final IServerConfigurable element) {
			super(element);
		}
		
		@Override
		public boolean isConstantRecepient() {
			IServerConfigurable actualValue = get();
			return actualValue != null ? actualValue.isConstantRecepient() : false;
		}
		
		@Override
		public void configure(final Map<String, Object> dataModel) {
			IServerConfigurable actualValue = get();
			if(actualValue != null) {
				//Nothing to do. We don't call configure fictive method.
			}
		}
		
		IServerConfigurable getRecepient() {
			return get();
		}
		
		@Override
		public void run() {
			IServerConfigurable actualValue = get();
			if(actualValue != null) {
				// A null future means the wrapper was run without being submitted through
				// enqueueConfiguration, so it applies the configuration.
				if(mRunningTask == null ? true : !mRunningTask.isCancelled()) {
					safeApplyConfiguration(actualValue);
				} else {
					LOG.logDebug(TAG, "Skipping config task for {0} due it was canceled", actualValue);
				}
			}
		}
		
		boolean isScheduledInExecutor() {
			return mRunningTask != null;
		}
		
		@Override
		public int hashCode() {
			IServerConfigurable actualValue = get();
			return actualValue != null ? actualValue.hashCode() : super.hashCode();
		}
		
		@Override
		public boolean equals(final Object o) {
			IServerConfigurable actualValue = get();
			IServerConfigurable wrapperRecipient = ((ConfigurationTaskWrapper)o).getRecepient();
			return actualValue != null && wrapperRecipient != null ? actualValue.equals(wrapperRecipient) : super.equals(o);
		}
		
		@Override
		public String toString() {
			IServerConfigurable actualValue = get();
			return actualValue != null ? actualValue.toString() : "no recipient";
		}
		
		void setRunningTask(final Future<?> runningTask) {
			mRunningTask = runningTask;
		}
		
		Future<?> getRunningTask() {
			return mRunningTask;
		}
	}
	
	/**
	 * The implementation of the current interface will allow to notify a classes
	 * about settings of the Server.
	 */
	public interface IServerConfigurable {
		/**
		 * If you would like to store weak reference to the subscriber and don't
		 * want to commit stored a subscriber for garbage collection, please
		 * return <code>false</code>.
		 * 
		 * @return <code>true</code> if the subscriber has been stored in a
		 *         static reference.
		 */
		boolean isConstantRecepient();
		
		/**
		 * The implementation of this method should change a state of object and
		 * commit them.
		 * 
		 * @param configString
		 *            - the parameters which came from Server.
		 */
		void configure(final Map<String, Object> configString);
	}
}

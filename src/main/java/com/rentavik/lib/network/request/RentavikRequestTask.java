package com.rentavik.lib.network.request;

import com.rentavik.lib.network.TimeoutManager;
import com.rentavik.lib.network.beans.cookie.ICookieRequest;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;

import junit.framework.Assert;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

/**
 * This task is used to process all network requests in the SDK in an
 * asynchronous fashion. Is aimed to be as much configurable as possible.
 * 
 * @param <T> - {@link Object} which is expected as a result, can be any
 * kind of object, but must have valid {@link ConverterFactory}
 * routine.
 * 
 * @see ConverterFactory
 */
class RentavikRequestTask<T> extends AbortableAsyncTask<T> {

	static final LoggerExt LOG = LoggerExt.getInstance();

	/**
	 * Responses whose declared length is 100,000 bytes or more are rejected. HttpEntity reports -1
	 * when the length is unknown, and such a response passes this check.
	 */
	private static final int MAX_RESPONSE_LENGTH = 100000;

	private String mSerializedObjectToPost;

	private Object mObjToPost;

	private IResponseConverter<T> mResponseConverter;

	private final Class<T> mTartgetClass;

	private IRequestCallback<T> mCallback;

	/**
	 * Creates new instance with given {@link ICookieRequest}
	 * target data request <b>Ready for use</b>, and {@link IResponseConverter}.
	 * <p>
	 * Note: Will not perform automatic processing, but expects execute() call.
	 * 
	 * @param objToSave - ICookieRequest target instance to post, may be <code>null</code>,
	 * in this case empty data is posted.
	 * @param uri - target server to perform request, must be valid and non <code>null</code>
	 * @param responseTargetClass - <code>Class</code> instance of the server
	 * response representation, must be valid and non <code>null</code>
	 * @param rentavikViewId - {@link String} value to mark view to on which bound
	 * result of made request. If null, request can not be aborted.
	 * 
	 * @throws junit.framework.AssertionFailedError - if passed target class is <code>null</code> 
	 */
	RentavikRequestTask(final ICookieRequest objToSave, final String uri,
			final Class<T> responseTargetClass, final String rentavikViewId) {
		// The superclass constructor registers the view id's task list before the target class is
		// validated below.
		super(uri, rentavikViewId);
		// validate target class
		Assert.assertNotNull("Target class to convert can not be NULL."
				+ this.getClass().getCanonicalName(), responseTargetClass);
		mTartgetClass = responseTargetClass;
		// The converter may be null. convertServerResponse then logs an error and yields null.
		mResponseConverter = ConverterFactory.getConverter(responseTargetClass);
		if (objToSave != null) {
			mObjToPost = objToSave;
			// Valid cookies are attached at construction, not when the request is actually sent.
			objToSave.setValidCookies();
		}

	}

	@Override
	protected T convertServerResponse(final String response) {
		T result;
		if (mResponseConverter != null) {
			result = mResponseConverter.convertResponse(response);
		} else {
			logMessage(6,
					"No valid converter could be found for {0}", mTartgetClass.getCanonicalName());
			result = null;
		}
		return result;
	}

	/**
	 * @return <code>IRequestCallback<T></code> instance, or <code>null</code> if
	 * no callback instance has been set.
	 * @see IRequestCallback
	 */
	public IRequestCallback<T> getCallback() {
		return mCallback;
	}

	protected String getDataToPost() {
		String dataToPost;
		if (mObjToPost != null) {
			// Serialized once and reused for every host, level and cycle retry. Later changes to
			// mObjToPost are not sent.
			if (mSerializedObjectToPost == null) {
				mSerializedObjectToPost = Utils.toJson(mObjToPost);
			}
			dataToPost = mSerializedObjectToPost;
		} else {
			// With no object to post, an empty body is sent.
			dataToPost = "";
		}
		return dataToPost;
	}

	/**
	 * Gets target class instance used as a pattern to convert response.
	 * 
	 * @return valid {@link Class} instance, can not be <code>null</code> 
	 */
	public Class<T> getTartgetClass() {
		return mTartgetClass;
	}

	protected String handleConnectLogic(final HttpHost targetHost, final HttpPost targetRequest)
			throws UnsupportedEncodingException, IOException, ClientProtocolException {
		String result;
		final String dataToPost = getDataToPost();
		logMessage(3,
				"Request data to post to server: {0}", dataToPost);
		final StringEntity entity = new StringEntity(dataToPost, "UTF-8");
		// The entity is reset on the shared HttpPost before each attempt.
		targetRequest.setEntity(entity);

		final HttpResponse response = Utils.makeRequest(targetHost, targetRequest);
		final int statusCode = response.getStatusLine().getStatusCode();
		// Only 200 counts as success. Any other status, including other 2xx codes, yields null, so
		// the next host is tried.
		if (statusCode == 200) {
			HttpEntity entityResponse = response.getEntity();
			long responseLength = entityResponse.getContentLength();

			if (responseLength < MAX_RESPONSE_LENGTH) {
				logMessage(3,
						"Raw response data length: {0}", responseLength);
				result = EntityUtils.toString(entityResponse, "UTF-8");
				logMessage(3,
						"Raw response data: {0}", result);
			} else {
				logMessage(6,
						"Response length is too big to handle: {0}", responseLength);
				result = null;
			}
		} else {
			logMessage(6, "Request to {0} has finished with {1} "
					+ "http status.", targetHost.getHostName(), statusCode);
			result = null;
		}
		return result;
	}

	// levels follow android.util.Log priorities: 3 debug, 4 info, 5 warning, 6 error
	void logMessage(final int levelValue, final String message, final Object... args) {
		StringBuffer tempMessage = new StringBuffer();
		tempMessage.append("(BVID: ");
		tempMessage.append(getRentavikViewId());
		tempMessage.append(") ");
		tempMessage.append(message);
		String resultMessage = tempMessage.toString();
		switch (levelValue) {
			case 3: {
				LOG.logDebug(TAG, resultMessage, args);
				break;
			}
			case 4: {
				LOG.logInfo(TAG, resultMessage, args);
				break;
			}
			case 5: {
				LOG.logWarning(TAG, resultMessage, args);
				break;
			}
			case 6: {
				LOG.logError(TAG, resultMessage, args);
				break;
			}
			default: {
				LOG.logDebug(TAG, resultMessage, args);
				break;
			}
		}
	}

	@Override
	protected void onPostExecute(final T result) {
		// No callback fires for an aborted task. The callback is cleared afterwards, so it fires
		// at most once. super.onPostExecute runs after it, so the task is still in the running
		// list while the callback runs.
		if (mCallback != null && !isAborted()) {
			if (result != null) {
				mCallback.onSuccessUi(result);
			} else {
				mCallback.onFailUi(null);
			}
			mCallback = null;
		}
		super.onPostExecute(result);
	}

	@Override
	protected void onPreExecute() {
		// super runs first, so the task is registered before the callback's preExecute.
		super.onPreExecute();
		if (mCallback != null) {
			mCallback.preExecute();
		}
	}

	@Override
	protected T performInBackground() {
		T result = super.performInBackground();
		// Runs on the worker thread, before the UI-thread callback in onPostExecute. On failure,
		// null is passed as the error.
		if (mCallback != null && !isAborted()) {
			if (result != null) {
				mCallback.onSuccessInBackground(result);
			} else {
				mCallback.onFailInBackground(null);
			}
		}
		return result;
	}

	public void setCallback(final IRequestCallback<T> callback) {
		mCallback = callback;
	}

	/**
	 * Performs actual request to given server with given request
	 * object, returns valid {@link String} value of server response. 
	 * All exceptions are logged and no one is propagated to
	 * override method.
	 * 
	 * @param targetHost - {@link HttpHost} instance of is target server
	 * @param targetRequest - {@link HttpPost} instance of is target request
	 * @return valid {@link String} value of server response or <code>null</code>
	 * if any exception occurred.
	 */
	@Override
	protected String tryToConnect(final HttpHost targetHost, final HttpPost targetRequest) {
		String result = null;
		try {
			result = handleConnectLogic(targetHost, targetRequest);
		} catch (final ConnectTimeoutException e) {
			logMessage(5,
					"Could not establish connection for {0} to {1} host",
					TimeoutManager.getConnectTimeout(), targetHost.getHostName());
		} catch (final SocketTimeoutException e) {
			logMessage(5,
					"Could not get response for {0} millisec from {1}",
					TimeoutManager.getReadimeout(), targetHost.getHostName());
		} catch (final Exception e) {
			logMessage(5,
					"Request to {0} failed.", targetHost.getHostName());
		}
		return result;
	}
}

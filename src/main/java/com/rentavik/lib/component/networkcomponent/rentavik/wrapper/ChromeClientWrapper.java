/*
 * Forwards every WebChromeClient callback it overrides to a client supplied at construction and
 * returns that client's result unchanged. Installing the wrapper on a WebView therefore leaves the
 * wrapped client's behaviour intact. equals, hashCode and toString also delegate, so in hashing
 * and in logs the wrapper presents itself as the client.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.wrapper;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

/**
 * Wrapper for {@link android.webkit.WebChromeClient} that delegates every call
 * to the wrapped client.
 */
public class ChromeClientWrapper extends WebChromeClient {

	// Original web chrome client
	private final WebChromeClient mOrigClient;

	/**
	 * Constructor.
	 * 
	 * @param client
	 *            The original (wrapped) client.
	 */
	public ChromeClientWrapper(final WebChromeClient client) {
		// No null check is made, and every override dereferences this client, so a null client
		// makes the first callback throw NullPointerException.
		mOrigClient = client;
	}

	@Override
	public boolean equals(final Object o) {
		// A wrapper always equals itself; any other argument is passed on to the client, not the
		// wrapper.
		return o == this || mOrigClient.equals(o);
	}

	@Override
	public Bitmap getDefaultVideoPoster() {
		return mOrigClient.getDefaultVideoPoster();
	}

	@Override
	public View getVideoLoadingProgressView() {
		return mOrigClient.getVideoLoadingProgressView();
	}

	@Override
	public void getVisitedHistory(final ValueCallback<String[]> callback) {
		mOrigClient.getVisitedHistory(callback);
	}

	@Override
	public int hashCode() {
		// Matches the client's hash, consistent with equals returning true when given the client.
		return mOrigClient.hashCode();
	}

	@Override
	public void onCloseWindow(final WebView window) {
		mOrigClient.onCloseWindow(window);
	}

	@Override
	public void onConsoleMessage(final String message,
			final int lineNumber, final String sourceID) {
		// Both onConsoleMessage overloads are forwarded, so whichever one the WebView calls
		// reaches the client's matching method.
		mOrigClient.onConsoleMessage(message, lineNumber, sourceID);
	}

	@Override
	public boolean onConsoleMessage(final ConsoleMessage consoleMessage) {
		return mOrigClient.onConsoleMessage(consoleMessage);
	}

	@Override
	public boolean onCreateWindow(final WebView view,
			final boolean isDialog, final boolean isUserGesture,
			final Message resultMsg) {
		// The client's return value decides whether a new window is opened; the wrapper neither
		// inspects nor sends resultMsg.
		return mOrigClient.onCreateWindow(view, isDialog, isUserGesture,
				resultMsg);
	}

	@Override
	public void onExceededDatabaseQuota(final String url,
			final String databaseIdentifier, final long quota,
			final long estimatedDatabaseSize,
			final long totalQuota,
			final WebStorage.QuotaUpdater quotaUpdater) {
		// All quota figures and the updater pass through untouched, so only the client answers the
		// quota request.
		mOrigClient.onExceededDatabaseQuota(url,
				databaseIdentifier, quota,
				estimatedDatabaseSize, totalQuota, quotaUpdater);
	}

	@Override
	public void onGeolocationPermissionsHidePrompt() {
		mOrigClient.onGeolocationPermissionsHidePrompt();
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(
			final String origin, final GeolocationPermissions.Callback callback) {
		mOrigClient.onGeolocationPermissionsShowPrompt(origin, callback);
	}

	@Override
	public void onHideCustomView() {
		mOrigClient.onHideCustomView();
	}

	@Override
	public boolean onJsAlert(final WebView view, final String url,
			final String message, final JsResult result) {
		// For the JavaScript dialog callbacks the client's boolean is returned as is, so whether
		// the WebView shows its own dialog depends only on the client.
		return mOrigClient.onJsAlert(view, url, message, result);
	}

	@Override
	public boolean onJsBeforeUnload(final WebView view,
			final String url, final String message, final JsResult result) {
		return mOrigClient.onJsBeforeUnload(view, url, message, result);
	}

	@Override
	public boolean onJsConfirm(final WebView view, final String url,
			final String message, final JsResult result) {
		return mOrigClient.onJsConfirm(view, url, message, result);
	}

	@Override
	public boolean onJsPrompt(final WebView view, final String url,
			final String message, final String defaultValue,
			final JsPromptResult result) {
		return mOrigClient.onJsPrompt(view, url, message, defaultValue,
				result);
	}

	@Override
	public boolean onJsTimeout() {
		return mOrigClient.onJsTimeout();
	}

	@Override
	public void onProgressChanged(final WebView view, final int newProgress) {
		mOrigClient.onProgressChanged(view, newProgress);
	}

	@Override
	public void onReachedMaxAppCacheSize(final long spaceNeeded,
			final long totalUsedQuota, final WebStorage.QuotaUpdater quotaUpdater) {
		mOrigClient.onReachedMaxAppCacheSize(spaceNeeded, totalUsedQuota,
				quotaUpdater);
	}

	@Override
	public void onReceivedIcon(final WebView view, final Bitmap icon) {
		mOrigClient.onReceivedIcon(view, icon);
	}

	@Override
	public void onReceivedTitle(final WebView view, final String title) {
		mOrigClient.onReceivedTitle(view, title);
	}

	@Override
	public void onReceivedTouchIconUrl(final WebView view, final String url,
			final boolean precomposed) {
		mOrigClient.onReceivedTouchIconUrl(view, url, precomposed);
	}

	@Override
	public void onRequestFocus(final WebView view) {
		mOrigClient.onRequestFocus(view);
	}

	@Override
	public void onShowCustomView(final View view,
			final WebChromeClient.CustomViewCallback callback) {
		mOrigClient.onShowCustomView(view, callback);
	}

	@Override
	public String toString() {
		// Returns the client's description, so logs name the wrapped client rather than the
		// wrapper.
		return mOrigClient.toString();
	}
}

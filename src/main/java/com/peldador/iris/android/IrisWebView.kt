/*
 * Shows HTML in a WebView with JavaScript and zoom turned on, reports page load progress to an
 * optional listener, and catches links in a custom scheme so they become deep-link or close
 * callbacks. The client keeps a start time and a failure flag for each page. onPageStarted resets
 * them, the error callbacks set the flag and notify, and onPageFinished reports success only if no
 * failure was recorded. Both URL-loading overloads pass through shouldOverrideUriLoading.
 * registerRedirectListener ties the redirect listener to a Lifecycle.
 */
package com.peldador.iris.android

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.SystemClock
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * There is only a Context-and-listener constructor and no attribute-set constructor, so this view
 * is built in code rather than inflated from XML.
 */
@SuppressLint("ViewConstructor")
class IrisWebView(
  context: Context,
  val loadStateListener: LoadStateListener? = null,
) : WebView(context) {

  companion object {
    private const val TAG = "IrisWebView"
    private const val IRIS_WEB_VIEW_MIME_TYPE = "text/html; charset=utf-8"
    private const val IRIS_WEB_VIEW_ENCODING = "UTF-8"
    private const val SCHEME_IRIS = "smuleiris"
    private const val ACTION_CLOSE = "close"
    private const val ACTION_DEEP_LINK = "link"
    private const val PARAM_DEEP_LINK_URI = "uri"
    private const val PARAM_BUTTON_ID = "button"
  }

  /**
   * Normally assigned through registerRedirectListener, which also clears it on lifecycle destroy.
   */
  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  var redirectListener: RedirectListener? = null

  interface LoadStateListener {
    fun onLoadStarted()
    fun onLoaded()
    fun onLoadFailed(errorMessage: String)
  }

  interface RedirectListener {
    fun onDeepLink(deepLink: String?, uri: String?, buttonId: String?)
    fun onClose(uri: String, buttonId: String?)
  }

  init {
    setDefaultClients()
    setDefaultSettings()
  }

  @SuppressLint("SetJavaScriptEnabled")
  private fun setDefaultSettings() {
    with(settings) {
      javaScriptEnabled = true
      setSupportZoom(true)
      setAllowContentAccess(true)
      builtInZoomControls = true
      displayZoomControls = false
    }
  }

  /**
   * Returning true stops the WebView from loading the URI. Only the custom scheme with host link
   * or close is consumed, and any other host, even under that scheme, loads as usual. For example,
   * host link with query uri=X&button=b2 calls onDeepLink(X, the full URI string, b2), and a
   * missing parameter is passed as null.
   */
  private fun shouldOverrideUriLoading(uri: Uri): Boolean {
    return when (uri.scheme) {

      SCHEME_IRIS -> {
        Log.d(TAG, "Override iris url: ${uri.host}, query: ${uri.query}")
        when (uri.host) {
          ACTION_DEEP_LINK -> {
            // Posting runs the listener after the client callback returns, and the listener is
            // read at run time, so a listener cleared in between is not called.
            post {
              redirectListener?.onDeepLink(uri.getQueryParameter(PARAM_DEEP_LINK_URI), uri.toString(), uri.getQueryParameter(PARAM_BUTTON_ID))
            }
            true
          }

          ACTION_CLOSE -> {
            post {
              redirectListener?.onClose(uri.toString(), uri.getQueryParameter(PARAM_BUTTON_ID))
            }
            true
          }

          else -> false
        }
      }

      else -> false
    }
  }

  /**
   * A new registration replaces the listener; earlier observers stay attached but clear it on
   * destroy only if it is still the listener they registered.
   */
  fun registerRedirectListener(listener: RedirectListener, lifecycle: Lifecycle) {
    this.redirectListener = listener
    lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onDestroy(owner: LifecycleOwner) {
        // The identity check stops an older registration's destroy from clearing a newer listener.
        if (this@IrisWebView.redirectListener === listener) {
          this@IrisWebView.redirectListener = null
        }
      }
    })
  }

  private fun setDefaultClients() {
    webViewClient = object : WebViewClient() {

      // Time at which the current page started loading
      var loadStart: Long = 0

      // Whether a failure was reported for the current page
      var loadFailed = false

      // This also fires after a failed load, so loadFailed decides whether onLoaded is sent.
      override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Log.d(TAG, "Finished loading. Took: ${SystemClock.elapsedRealtime() - loadStart}ms")
        if (!loadFailed) {
          loadStateListener?.onLoaded()
        }
      }

      override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Log.d(TAG, "Started loading...")
        loadStart = SystemClock.elapsedRealtime()
        loadFailed = false
        super.onPageStarted(view, url, favicon)
      }

      override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        Log.e(TAG, "onReceivedError: $error")
        // A null request counts as main frame, because null != false is true, while subresource
        // errors are only logged.
        if (request?.isForMainFrame != false) {
          loadFailed = true
          loadStateListener?.onLoadFailed(error.toString())
        }
        super.onReceivedError(view, request, error)
      }

      override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        Log.e(TAG, "onReceivedSslError: $error")
        // SSL errors mark the page failed whatever the frame, and super keeps the platform's
        // default handling.
        loadFailed = true
        loadStateListener?.onLoadFailed(error.toString())
        super.onReceivedSslError(view, handler, error)
      }

      override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return shouldOverrideUriLoading(Uri.parse(url))
      }

      override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return if (request != null) {
          shouldOverrideUriLoading(request.url)
        } else {
          // A null request is consumed, so nothing is loaded.
          true
        }
      }
    }
  }

  /**
   * The charset is given both in the MIME type and as the encoding, with no base or history URL.
   */
  fun loadIrisHtml(html: String) {
    loadDataWithBaseURL(null, html, IRIS_WEB_VIEW_MIME_TYPE, IRIS_WEB_VIEW_ENCODING, null)
  }
}

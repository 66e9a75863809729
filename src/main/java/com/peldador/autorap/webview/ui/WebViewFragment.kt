/*
 * Hosts a WebView in a fragment that loads one URL taken from its arguments, shows a loading view
 * while pages load, and decides for each clicked link whether it stays in the WebView or goes to
 * another app. onCreate reads the arguments, and onActivityCreated builds and configures the
 * WebView, sets a session cookie and starts the load. onDestroyView detaches and destroys the
 * WebView, so it exists only between those two calls. The inner client handles market,
 * custom-scheme, promo, mailto, embed, allowed-host and other links in separate branches.
 * Companion helpers throttle repeated clicks through the shared lastClickTime field and build
 * device details for support emails.
 */
package com.peldador.autorap.webview.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.MailTo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.peldador.android.logging.Analytics
import com.peldador.android.logging.Log
import com.peldador.android.network.core.MagicNetwork
import com.peldador.android.network.managers.UserManager
import com.peldador.android.utils.MagicDevice
import com.peldador.android.utils.MagicEnvironmentAuthWebViewClient
import com.peldador.autorap.R
import com.peldador.autorap.webview.PromoActivity
import kotlin.properties.Delegates

class WebViewFragment : Fragment() {

    /**
     * Nullable because it is created in onActivityCreated and cleared in onDestroyView, so every
     * use goes through a safe call.
     */
    private var webView: WebView? = null
    private lateinit var webViewContainer: FrameLayout
    private lateinit var loadingView: View
    /**
     * Set only when arguments exist, which newInstance always provides; without them it stays
     * unset and reading it in onActivityCreated throws.
     */
    private lateinit var url: String
    private var topBarTitle: String? = null
    /**
     * Milliseconds of the last click isClickAllowed accepted; 0 means none has been accepted yet.
     */
    private var lastClickTime: Long = 0
    /**
     * Delegates.notNull makes any read before onCreate assigns it throw instead of returning a
     * default.
     */
    private var isPromo: Boolean by Delegates.notNull()
    /**
     * newInstance always stores false, so by default the WebView is built on the activity itself.
     */
    private var useApplicationContext: Boolean by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            url = getString(URL_KEY) ?: throw IllegalArgumentException("Missing URL")
            isPromo = url.contains("/s/promotions/")
            topBarTitle = getString(TOP_BAR_TITLE_KEY)
            useApplicationContext = getBoolean(USE_APPLICATION_CONTEXT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.web_view_fragment, container, false)
    }

    /**
     * Runs after onCreateView, so requireView returns the inflated layout here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        topBarTitle?.apply {
            val titleView = requireView().findViewById<TextView>(R.id.titleView)
            titleView.text = this
        }
        webViewContainer = requireView().findViewById(R.id.web_view_container)
        loadingView = requireView().findViewById(R.id.loading_view)

        activity?.let {
            // With the application context the WebView holds no reference to the activity;
            // onCreateWindow below still uses the activity to start intents.
            val appContext = if (useApplicationContext) it.applicationContext else it
            // Any previous web view was torn down in onDestroyView.
            webView = WebView(appContext).apply {
                // Passing true also removes cached files on disk, so each new WebView starts
                // without earlier cache or back history.
                clearCache(true)
                clearHistory()
                with(settings) {
                    javaScriptEnabled = true
                    mediaPlaybackRequiresUserGesture = false
                    domStorageEnabled = true
                    databaseEnabled = true
                    // Storage goes in the parent directory of the path the context reports for a
                    // database named "web".
                    setDatabasePath(appContext.getDatabasePath("web").parent)
                }

                webViewClient = UrlOverrideLoadingWebViewClient()
                // With multiple windows enabled, requests to open a new window reach
                // onCreateWindow below instead of loading in place.
                settings.setSupportMultipleWindows(true)
                webChromeClient = object : WebChromeClient() {

                    override
                    fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
                        // Returns false when the fragment is detached, which tells the WebView
                        // that no window was created.
                        val act = activity ?: return false
                        // Links opened in new windows are handed to an external app
                        val newWebView = WebView(act).apply {
                            // This extra WebView never shows content: its first navigation is sent
                            // out as an ACTION_VIEW intent and true keeps it from loading.
                            webViewClient = object : WebViewClient() {
                                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                    try {
                                        act.startActivity(intent)
                                    } catch (e: ActivityNotFoundException) {
                                        Log.e(TAG, e.message + " : No app to open the link")
                                    }
                                    return true
                                }
                            }
                        }
                        // The message carries a WebViewTransport; setting its webView and sending
                        // the message makes the engine load the new window into newWebView, and
                        // true confirms the window exists.
                        val transport = resultMsg.obj as WebView.WebViewTransport
                        transport.webView = newWebView
                        resultMsg.sendToTarget()
                        return true
                    }
                }
            }.also {
                // Attached to the container here; onDestroyView removes it again through its
                // parent.
                webViewContainer.addView(it)
            }
            Log.e("WebViewFragment", "addedView")

            // set cookies for the domain
            val cookie = MagicNetwork.getInstance().getSession()?.let { "session=$it" }
            if (!TextUtils.isEmpty(cookie)) {
                CookieManager.getInstance().setCookie("peldador.com", cookie)
            }

            // The load starts only after the cookie is set, so the first request can carry it.
            webView?.loadUrl(url)
        }
    }

    override fun onStart() {
        super.onStart()

        // Set the top bar title
        if (topBarTitle != null) {
            activity?.also {
                if (it is PromoActivity) {
                    it.title = topBarTitle
                }
            }
        } else {
            activity?.also {
                it.actionBar?.setTitle(getString(R.string.app_name))
            }
        }
    }

    override fun onDestroyView() {
        // The WebView is removed from its parent before destroy, with loading stopped and the
        // chrome client dropped first.
        webView?.apply {
            (parent as? ViewGroup)?.removeView(this)
            stopLoading()
            webChromeClient = null
            destroy()
        }
        // Clearing the field lets a later onActivityCreated build a fresh WebView.
        webView = null
        super.onDestroyView()
    }

    /**
     * Inner class so the callbacks can read fragment state such as isAdded, loadingView and the
     * promo flag.
     */
    private inner class UrlOverrideLoadingWebViewClient : MagicEnvironmentAuthWebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            Log.d(TAG, "onPageStarted - url: $url")
            // Callbacks can arrive after the fragment is detached; the isAdded check skips view
            // and resource access then.
            if (isAdded) {
                loadingView.visibility = View.VISIBLE
            }
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String) {
            Log.d(TAG, "onPageFinished - url: $url")

            if (isAdded) {
                loadingView.visibility = View.GONE
                // Each time a page whose URL contains "#support" finishes, an email compose screen
                // opens with the app version in the subject and device details as the body.
                if (url.contains("#support")) {
                    val subject = getString(R.string.support_subject, MagicNetwork.delegate().appVersion)
                    val toEmail = getString(R.string.support_email)
                    val mailto = "mailto:$toEmail?subject=$subject"
                    val emailIntent = Intent(Intent.ACTION_SEND)
                    // The mailto string is parsed back into its parts; it has no cc field, so the
                    // cc extra carries whatever MailTo returns for a missing field.
                    val uri = MailTo.parse(mailto)
                    emailIntent.type = "plain/text"
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(uri.to))
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, uri.subject)
                    emailIntent.putExtra(Intent.EXTRA_CC, uri.cc)
                    val info = buildDeviceInfo(this@WebViewFragment)
                    emailIntent.putExtra(Intent.EXTRA_TEXT, info)
                    try {
                        startActivity(emailIntent)
                    } catch (exception: ActivityNotFoundException) {
                        Toast.makeText(context, R.string.web_view_no_email_client, Toast.LENGTH_SHORT).show()
                    }
                }
                if (url.contains("/s/promotions/")) {
                    val uri = Uri.parse(url)
                    // Example: .../s/promotions/42 yields 42; a non-numeric last segment yields
                    // null and nothing is logged.
                    val promoId = uri.lastPathSegment?.toLongOrNull()
                    if (promoId != null) {
                        Analytics.logPromotionPageView(promoId)
                    }
                }
            }
            super.onPageFinished(view, url)
        }

        /**
         * Returns true when this method handled the URL itself and false to let the WebView load
         * it; when detached, every URL is left to the WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            var reportedUrl = url
            Log.d(TAG, "shouldOverrideUrlLoading - clicked url: $reportedUrl")

            if (!isAdded) {
                return false
            }
            var uri = Uri.parse(reportedUrl)
            // For this host the real destination is read from the z query parameter; if that is
            // missing, the original URL is kept.
            if (uri.host != null && "t.umblr.com" == uri.host) {
                val realUrl = uri.getQueryParameter("z") ?: reportedUrl
                reportedUrl = realUrl
                uri = Uri.parse(reportedUrl)
            }
            // True is returned even for a throttled click so the WebView never tries to load the
            // market scheme itself.
            if (uri.scheme == "market") {
                try {
                    if (isClickAllowed(this@WebViewFragment)) {
                        val marketLinkIntent = Intent(Intent.ACTION_VIEW)
                        marketLinkIntent.data = Uri.parse(reportedUrl)
                        startActivity(marketLinkIntent)
                    } else {
                        Log.i(TAG, "shouldOverrideUrlLoading: market url already processed")
                    }
                    return true
                } catch (exception: ActivityNotFoundException) {
                    // They don't have the Google Play Store installed, display browser
                    val storeLink = "http://play.google.com/store/apps/" + uri.host + "?" + uri.query
                    return super.shouldOverrideUrlLoading(view, storeLink)
                }

            } else if (uri.scheme == "singautorap") {
                // Links with this custom scheme are consumed and do nothing.
                return true
            } else if (isPromoFragment(this@WebViewFragment)) {
                if (isClickAllowed(this@WebViewFragment)) {
                    val promoIntent = Intent(Intent.ACTION_VIEW, Uri.parse(reportedUrl))
                    startActivity(promoIntent)
                } else {
                    Log.i(TAG, "shouldOverrideUrlLoading: promotions url already processed")
                }
                return true
            } else if (uri.scheme == "mailto") {
                try {
                    if (isClickAllowed(this@WebViewFragment)) {
                        val mailTo = MailTo.parse(reportedUrl)
                        val emailIntent = Intent(Intent.ACTION_SEND)
                        emailIntent.type = "text/plain"
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mailTo.to))
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, mailTo.subject)
                        emailIntent.putExtra(Intent.EXTRA_CC, mailTo.cc)
                        emailIntent.putExtra(Intent.EXTRA_TEXT, mailTo.body)
                        startActivity(emailIntent)
                    } else {
                        Log.i(TAG, "shouldOverrideUrlLoading: mailto url already processed")
                    }
                } catch (exception: ActivityNotFoundException) {
                    Toast.makeText(context, R.string.web_view_no_email_client, Toast.LENGTH_LONG).show()
                }
                return true
            } else if (reportedUrl.contains("embed")) {
                return super.shouldOverrideUrlLoading(view, reportedUrl)
            } else if (!isAllowedUrl(reportedUrl)) {
                val browser = Intent(Intent.ACTION_VIEW, Uri.parse(reportedUrl))
                try {
                    activity?.let {
                        it.onBackPressed()
                        startActivity(browser)
                    }
                    return true
                } catch (e: ActivityNotFoundException) {
                    // With no app to handle the link, the page loads in this WebView and the
                    // method then returns false below.
                    Log.e(TAG, e.message + " : Open the page in WebView itself")
                    view.loadUrl(reportedUrl)
                }

            } else {
                // Allowed hosts are loaded explicitly in the same WebView.
                view.loadUrl(reportedUrl)
                return true
            }
            return false
        }

    }

    /**
     * Seeds the list with its single host on first call, then needs an exact host match ignoring
     * case, so subdomains do not match and a URL without a host is never allowed.
     */
    fun isAllowedUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val host = uri.host
        if (allowedHosts.size == 0) {
            allowedHosts.add("peldador.zendesk.com")
        }
        for (i in allowedHosts.indices) {
            if (host != null && host.equals(allowedHosts[i], ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    /**
     * Per-instance list, filled lazily by isAllowedUrl rather than here.
     */
    private val allowedHosts = ArrayList<String>()

    companion object {

        private const val URL_KEY = "WebViewFragment#URL_KEY"
        private const val TOP_BAR_TITLE_KEY = "WebViewFragment#TOP_BAR_TITLE_KEY"
        private const val USE_APPLICATION_CONTEXT = "WebViewFragment#USE_APPLICATION_CONTEXT"

        // A null url is accepted here but makes onCreate throw IllegalArgumentException.
        fun newInstance(url: String?, topBarTitle: String?) = WebViewFragment().apply {
            arguments = Bundle().apply {
                putString(URL_KEY, url)
                putString(TOP_BAR_TITLE_KEY, topBarTitle)
                putBoolean(USE_APPLICATION_CONTEXT, false)
            }
        }

        private const val TAG = "WebViewFragment"

        // Builds the plain-text support email body, starting with two blank lines before the
        // details; with no activity attached, the advertising ID and network lines are left out.
        private fun buildDeviceInfo(webViewFragment: WebViewFragment): String {
            val info = StringBuilder()
            val activity = webViewFragment.activity
            info.append("\n\n").append("App Version: ").append(MagicNetwork.delegate().appVersion).append("\n")
                    .append("API: ").append(MagicNetwork.delegate().serverHost).append("\n")
                    .append("AccountId: ").append(UserManager.getInstance().accountId).append("\n")
                    .append("Email: ").append(UserManager.getInstance().email).append("\n")
                    .append("Device ID: ").append(MagicDevice.getDeviceId(webViewFragment.activity)).append("\n")
                    .append("Android ID: ").append(MagicDevice.getAndroidId(webViewFragment.activity)).append("\n")
            if (activity != null) {
                val uniqueId = MagicDevice.getAdvertisingId(activity, true)
                if (uniqueId != null) {
                    info.append("Device Unique ID: ").append(uniqueId).append("\n")
                }
            }
            info.append("Device Model: ").append(Build.MODEL).append("\n").append("Device OS: ").append(Build.VERSION.RELEASE).append("\n")
                    .append("OS Version: ").append(System.getProperty("os.version")).append("(").append(Build.VERSION.INCREMENTAL).append(")").append("\n")
                    .append("OS API Level: ").append(Build.VERSION.SDK_INT).append("\n")
                    .append("Device: ").append(Build.DEVICE).append("\n")
                    .append("Model (and Product): ").append(Build.MODEL).append(" (").append(Build.PRODUCT).append(")")
            if (activity != null) {
                // activeNetworkInfo is null when no network is active, which writes "none" instead
                // of the type and state lines.
                val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val active = connectivityManager.activeNetworkInfo
                if (active == null) {
                    info.append("Active Network: none\n")
                } else {
                    info.append("Active Network: ").append(active.typeName).append("\n")
                            .append("Network Connected: ").append(active.isConnected).append("\n")
                            .append("Network Detailed State: ").append(active.detailedState).append("\n")
                }
            }
            return info.toString()
        }

        // Ignores repeated clicks that come within 500 ms of the last accepted one
        private fun isClickAllowed(webViewFragment: WebViewFragment): Boolean {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = webViewFragment.lastClickTime
            // The first click on a fragment is always accepted and starts the timing window.
            if (lastClickTime == 0L) {
                webViewFragment.lastClickTime = currentTime
                return true
            }
            val elapsedTime = currentTime - lastClickTime
            // Example: last accepted at 1000 ms, click at 1400 gives 400 and is rejected with
            // lastClickTime unchanged; a click at 1600 gives 600 and is accepted.
            if (elapsedTime > 500) {
                webViewFragment.lastClickTime = currentTime
                return true
            }
            return false
        }

        // Exposes the private isPromo flag, set once in onCreate from the URL, to the client's
        // link routing.
        private fun isPromoFragment(webViewFragment: WebViewFragment): Boolean {
            return webViewFragment.isPromo
        }

    }
}

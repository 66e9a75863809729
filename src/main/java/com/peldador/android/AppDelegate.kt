package com.peldador.android

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

/**
 * What an app tells the shared libraries about itself: ids, hosts, setting ids, bundled content,
 * and how it shows errors and notifications. Each app subclasses it once.
 */
abstract class AppDelegate(context: Context?) {

    protected lateinit var mContext: Context

    init {
        if (context != null) {
            mContext = context
        }
    }

    abstract val applicationContext: Context
    abstract val appUID: String
    abstract val facebookAppId: String?
    abstract val preferencesFileName: String?
    abstract val serverHost: String
    abstract val webServerHost: String
    abstract val appSettingIDs: List<String>?
    abstract val appRegistrationSettingIDs: List<String>?
    abstract val supportedVerbTypes: List<String>?
    abstract val supportedLanguages: Array<String>
    abstract val appsInFamily: Set<String>
    abstract val settingsAppName: String
    abstract val httpUser: String
    abstract val httpPassword: String
    abstract val fileUploaderServiceUploadsDialogThreshold: Int
    abstract val fileUploaderServiceWifiOnly: Boolean
    abstract val arrangementPrice: Int
    abstract val bundledContent: List<String>?
    abstract val bundledEntitlements: List<String>?
    abstract val bundledListings: List<String>?
    abstract val defaultDeepLink: Uri
    abstract val facebookReadPermissions: List<String>?
    abstract val progressedSongsUids: Set<String>?

    abstract fun showNetworkError(message: String?)

    abstract fun showConnectionError()

    open val versionCode: Int
        get() = packageInfo().versionCode

    open val versionName: String
        get() = packageInfo().versionName ?: ""

    open val appVersion: String
        get() = versionName

    open val deviceType: String
        get() = "AND"

    open val androidId: String?
        get() = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)

    open val deviceId: String?
        get() = androidId

    open val subscriptionSettingName: String
        get() = "$settingsAppName.subscriptions"

    /**
     * No advertising id unless the app reads one.
     */
    open fun getAdvertisingId(resetIfOptout: Boolean): String? = null

    /**
     * Loads the native cma library once, on first use of the returned Lazy.
     */
    open fun libcmaLoad(): Lazy<Unit> = libcma

    open fun registerDebugCommands() = registerDebugCommands(applicationContext)

    open fun registerDebugCommands(context: Context) {
    }

    open fun enableSongbookFiltering(): Boolean = false

    open fun useConsolidatedGuestLogin(): Boolean = false

    /**
     * The id this app uses with an outside service; null when it has none.
     */
    open fun getExternalID(id: ExternalID): String? = null

    open fun setIconResource(resource: Int) {
    }

    /**
     * Shows a push notification; an app that shows pushes overrides this.
     */
    open fun postNotification(context: Context, params: NotificationParams, intent: Intent) {
    }

    open fun postNotification(context: Context, notificationId: Int, notification: Notification) {
        postNotification(context, null, notificationId, notification)
    }

    open fun postNotification(context: Context, tag: String?, notificationId: Int, notification: Notification) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(tag, notificationId, notification)
    }

    /**
     * Called when the user dismisses a notification this app posted.
     */
    open fun onNotificationDismissed(context: Context, tag: String?, notificationId: Int) {
    }

    fun getParamsFromBundle(extras: Bundle): NotificationParams {
        val data = HashMap<String, String>()
        for (key in extras.keySet()) {
            extras.get(key)?.let { data[key] = it.toString() }
        }
        return NotificationParams(data)
    }

    private fun packageInfo() = applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0)

    enum class ExternalID {
        CRITTERCISM
    }

    /**
     * The fields of a push message's data.
     */
    class NotificationParams(val data: Map<String, String>) {
        val type: String? get() = data["TYPE"]
        val title: String? get() = data["HEADER"]
        val message: String? get() = data["MESSAGE"]
        val ticker: String? get() = data["MESSAGE"]
        val imageUrl: String? get() = data["ICON"]
        val paramsString: String? get() = data["PARAMS"]

        override fun toString(): String = "NotificationParams($data)"
    }

    private companion object {
        val libcma: Lazy<Unit> = lazy { System.loadLibrary("cma") }
    }
}

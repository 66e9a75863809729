/*
 * Supplies fixed answers for the app delegate so code under test runs without real configuration:
 * local hosts, a fixed version, empty lists for content and settings, and error and debug hooks
 * that do nothing.
 */
package com.peldador.android.test

import android.content.Context
import android.net.Uri
import com.peldador.android.AppDelegate

internal class TestAppDelegate protected constructor() : AppDelegate(null) {
    @Volatile
    private var fileUploaderWifiOnly = false

    override val applicationContext: Context
        get() = mContext.applicationContext

    /**
     * An already-initialized Lazy, so asking for its value loads nothing.
     */
    override fun libcmaLoad(): Lazy<Unit> {
        return lazyOf(Unit)
    }

    override val supportedLanguages: Array<String>
        get() = arrayOf()

    override val appUID: String
        get() = "sing_google"

    override val defaultDeepLink: Uri
        get() = Uri.parse("magictest://default")

    /**
     * Builds a new set on every read, holding two entries: appUID and "sing".
     */
    override val appsInFamily: HashSet<String>
        get() {
            val apps = HashSet<String>()
            apps.add(appUID)
            apps.add("sing")
            return apps
        }

    /**
     * versionCode and versionName are fixed so tests see the same version on every run.
     */
    override val versionCode: Int
        get() = 100

    override val versionName: String
        get() = "1.0.0"

    override val deviceType: String
        get() = "AND"

    override val serverHost: String
        get() = "localhost"

    override fun registerDebugCommands() {
    }

    /**
     * Both error hooks do nothing, so a failed request in a test shows no UI.
     */
    override fun showNetworkError(message: String?) {
    }

    override fun showConnectionError() {
    }

    /**
     * A threshold of 1, so one upload is enough to reach it.
     */
    override val fileUploaderServiceUploadsDialogThreshold: Int
        get() = 1
    override val arrangementPrice: Int
        get() = 1

    override val fileUploaderServiceWifiOnly: Boolean
        get() {
            return fileUploaderWifiOnly
        }

    override val bundledEntitlements: List<String>
        get() = emptyList()
    override val preferencesFileName: String
        get() = "app_prefs"
    override val appSettingIDs: List<String>
        get() = emptyList()
    override val appRegistrationSettingIDs: List<String>
        get() = emptyList()
    override val subscriptionSettingName: String
        get() = "sing_google.subscriptions"
    override val bundledContent: List<String>
        get() = emptyList()
    override val bundledListings: List<String>
        get() = emptyList()
    override val webServerHost: String
        get() = "localhost"
    override val httpUser: String
        get() = ""
    override val httpPassword: String
        get() = ""
    override val facebookReadPermissions: List<String>
        get() = emptyList()
    override val progressedSongsUids: Set<String>
        get() = emptySet()
    override val supportedVerbTypes: List<String>
        get() = listOf()

    /**
     * No id, so callers must handle a null value.
     */
    override val facebookAppId: String?
        get() = null

    override val settingsAppName: String
        get() = "sing_google"

    companion object
}

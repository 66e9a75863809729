package com.peldador.android.video

import com.peldador.android.video.log.Analytics
import com.peldador.android.video.log.AnalyticsInterface
import com.peldador.android.video.log.EventLogger2
import com.peldador.android.video.log.EventLogger2Interface
import com.peldador.android.video.log.Log
import com.peldador.android.video.log.LoggerInterface

/**
 * Singleton object for module configuration.
 */
object VideoModule {

    /**
     * Sets the implementation of LoggerInterface to handle logging.
     */
    fun setLogger(impl: LoggerInterface) {
        // Until this is called, Log writes straight to android.util.Log.
        Log.setImplementation(impl)
    }

    /**
     * Sets the implementation of AnalyticsInterface to handle analytics.
     */
    fun setAnalytics(impl: AnalyticsInterface) {
        Analytics.setImplementation(impl)
    }

    /**
     * Sets the implementation of EventLogger2Interface to handle event logging.
     */
    fun setEventLogger(impl: EventLogger2Interface) {
        com.peldador.android.video.log.EventLogger2.setImplementation(impl)
    }

    /**
     * Sets the implementation of VideoFilterConfiguration to handle video filter configuration.
     */
    fun setFilterConfiguration(config: VideoFilterConfiguration) {
        // Each setter replaces whatever was set before; the last call wins.
        filterConfiguration = config
    }

    /**
     * Sets the implementation of DeviceSettings to provide device specific settings for the video library.
     */
    fun setDeviceSettings(settings: DeviceSettings) {
        deviceSettings = settings
    }

    /**
     * Sets user agent format to use in requests on app behalf. ("{system-info}" placeholder should be used
     * in order to replace it for user agent building)
     *
     * @param userAgentFormat - format of user-agent to build, e.g. "Android Client <{system-info}> "
     * @param placeholder placeholder that needs to be replaced by actual system info, e.g. "{system-info}"
     */
    fun setUserAgentFormat(userAgentFormat: String, placeholder: String) {
        // Both values are lateinit, so buildUserAgent throws UninitializedPropertyAccessException
        // if called before this.
        this.userAgentFormat = userAgentFormat
        this.userAgentArgName = placeholder
    }

    /**
     * Builds user agent from received additional details.
     *
     * @param additionalDetails system information debug data that will be replaced into format placeholder
     */
    fun buildUserAgent(additionalDetails: String): String {
        // Every occurrence of the placeholder is replaced, e.g. "Android Client <{system-info}>"
        // with "X" gives "Android Client <X>".
        return userAgentFormat.replace(userAgentArgName, additionalDetails)
    }

    /**
     * Visible to Java as a plain static field. It is null until setFilterConfiguration runs, so
     * readers must handle null.
     */
    @JvmField
    var filterConfiguration: VideoFilterConfiguration? = null

    /**
     * Null until setDeviceSettings runs.
     */
    @JvmField
    var deviceSettings: DeviceSettings? = null

    private lateinit var userAgentFormat: String
    private lateinit var userAgentArgName: String
}

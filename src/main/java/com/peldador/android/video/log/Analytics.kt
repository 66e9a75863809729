package com.peldador.android.video.log

/**
 * Facade for Analytics logging.  Provides a single access API that sends logs to the actual
 * logging implementation (injected as an Interface).
 */
object Analytics {
    private var implementation: AnalyticsInterface? = null

    /**
     * Statically set the implementation of the AnalyticsInterface to use.  If not set, no
     * analytics events will be logged.
     */
    fun setImplementation(impl: AnalyticsInterface) {
        implementation = impl
    }


    @JvmStatic
    fun logCacheHit(uriOrUrl: String, cacheType: CacheType) {
        // Always reports a hit; no miss is logged through this facade. With no implementation set,
        // the call does nothing.
        implementation?.logNptC(uriOrUrl, true, cacheType.getValue())
    }

    interface AnalyticsType {
        fun getValue(): String
    }

    /**
     * The implementation receives the lowercase value string, not the enum name.
     */
    enum class CacheType(private val value: String): AnalyticsType {
        RESOURCE("resource"),
        IMAGE("image");

        override fun getValue(): String {
            return value
        }
    }


    @JvmStatic
    fun logExoPlayerOverhead(decodeInitTimeMs: Int, timeToFirstFrameMs: Int, overhead: Int, isLocal: Boolean) {
        implementation?.logExoPlayerOverheadStats(decodeInitTimeMs, timeToFirstFrameMs, overhead, isLocal)
    }
}

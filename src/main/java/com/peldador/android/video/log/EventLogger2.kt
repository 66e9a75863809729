package com.peldador.android.video.log

/**
 * Facade for EventLogger2 logging.  Provides a single access API that sends logs to the actual
 * logging implementation (injected as an Interface).
 */
object EventLogger2 {
    private var implementation: EventLogger2Interface? = null

    /**
     * Statically set the implementation of the EventLogger2Interface to use.  If not set, no
     * logging will be output.
     */
    fun setImplementation(impl: EventLogger2Interface) {
        implementation = impl
    }

    @JvmStatic
    fun logNpt(url: String, startupTime: Long, indicatedBitrate: Long, observedBitrate: Long,
               domain: ErrorDomain, domainErrorCode: Int, subDomainError: String, detailError: String,
               durationWatched: Long, stalls: Long, bytesTransferred: Long, videoFramesDropped: Long) {
        // The domain enum is reduced to its code before handoff. With no implementation set,
        // nothing is logged.
        implementation?.logNptS(url, startupTime, indicatedBitrate, observedBitrate, domain.getValue(), domainErrorCode,
            subDomainError, detailError, durationWatched, stalls, bytesTransferred, videoFramesDropped)
    }


    /**
     * The implementation receives these short codes, never the enum names.
     */
    enum class ErrorDomain(private val value: String) {
        NONE(""),
        HTTP("h"),
        SNP("s"),
        CLIENT("c"),
        PLATFORM("p");

        fun getValue(): String {
            return value
        }
    }
}

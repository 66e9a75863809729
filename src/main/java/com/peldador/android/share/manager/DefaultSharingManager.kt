/*
 * Singleton manager that makes links from the content's desktop URL alone, with empty init and
 * dispose.
 */
package com.peldador.android.share.manager

class DefaultSharingManager private constructor(): BaseSharingManager() {

    companion object {
        /**
         * Lets Java code read the singleton as a static field.
         */
        @JvmField
        val instance = DefaultSharingManager()
    }

    override fun init() {
    }

    override fun dispose() {
    }

    override fun shareLink(shareData: ShareData, callback: (String) -> Unit) {
        callback.invoke(shareData.getDesktopUrl())
    }

    override fun shareWithSegment(
        shareData: ShareData,
        segmentId: Long,
        callback: (String) -> Unit
    ) {
        // Appends the segment as a seg query parameter, e.g. segment 40 adds "?seg=40" to the
        // desktop URL.
        callback.invoke(shareData.getDesktopUrl()+"?seg=" + segmentId)
    }

}

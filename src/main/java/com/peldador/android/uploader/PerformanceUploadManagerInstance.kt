/*
 * A single function object whose invoke calls blockingLateInitOnceWithTimeout, naming it
 * PerformanceUploadManager2, and returns the LateInitOnce it yields.
 */
package com.peldador.android.uploader

import com.peldador.android.base.util.LateInitOnce
import com.peldador.android.base.util.blockingLateInitOnceWithTimeout

internal object PerformanceUploadManagerInstance : () -> LateInitOnce<PerformanceUploadManager2> {
    override fun invoke(): LateInitOnce<PerformanceUploadManager2> =
        blockingLateInitOnceWithTimeout("PerformanceUploadManager2")
}

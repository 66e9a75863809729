/*
 * Returns each performance whose upload status passes the given filter, paired with that status.
 */
package com.peldador.android.uploader

import com.peldador.android.base.util.concurrent.criticalOnMain
import com.peldador.android.network.models.PerformanceV2

internal suspend fun PerformanceUploadManager2.getMisguidedPerformancesWithStatus(
    filter: (Upload.Status) -> Boolean
): List<Pair<PerformanceV2, Upload.Status>> {
    // The repository query runs inside criticalOnMain.
    return criticalOnMain { repository.getPerformancesWithStatus(filter) }
}

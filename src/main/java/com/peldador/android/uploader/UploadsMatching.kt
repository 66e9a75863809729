/*
 * Lists the uploads whose status passes the caller's filter, querying the repository inside
 * criticalOnMain.
 */
package com.peldador.android.uploader

import com.peldador.android.base.util.concurrent.criticalOnMain

internal suspend fun PerformanceUploadManager2.getUploads(
    filter: (Upload.Status) -> Boolean
): List<Upload> {
    return criticalOnMain { repository.getUploadsByStatus(filter) }
}

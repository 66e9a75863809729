/*
 * Puts each upload into manager storage one by one, in list order.
 */
package com.peldador.android.uploader

internal suspend fun saveUploadsFor(manager: PerformanceUploadManager2, uploads: List<Upload>) {
    for (upload in uploads) {
        manager.storage.put(upload)
    }
}

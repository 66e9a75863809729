/*
 * Builds a new PerformanceUploadManager2 on every invoke, handing it the application context
 * rather than the context passed in.
 */
package com.peldador.android.uploader

import android.content.Context

internal class PerformanceUploadManagerFactory(
    private val context: Context,
    private val analyticsUploadService: AnalyticsUploadService,
    private val collector: ResourceGarbageCollector
) : () -> PerformanceUploadManager2 {
    override fun invoke(): PerformanceUploadManager2 =
        PerformanceUploadManager2(context.applicationContext, analyticsUploadService, collector)
}

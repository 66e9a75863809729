/*
 * Reports each stage of an upload (attempt, success, failure, cancel) to Analytics through
 * extension functions on Upload, with one set for the audio upload and a parallel set for the
 * arrangement that uses the video upload events. The audio calls read performanceKey, userPath,
 * join and values derived from performance. The failure variants take the three error fields from
 * an Err. logPerformance hands the upload to an AnalyticsUploadService.
 */
package com.peldador.android.uploader

import com.peldador.android.logging.Analytics
import com.peldador.android.uploader.TracksService.Err

internal fun Upload.reportSuccess() {
    // The three nulls fill the error category, message and code slots, which only reportFailure
    // sets.
    Analytics.logAudioUploadCompletion(
        performanceKey,
        userPath,
        Analytics.UploadCompletionType.SUCCESS,
        Analytics.getPerformanceType(performance),
        join,
        Analytics.performanceContextOf(performance),
        null,
        null,
        null,
        Analytics.getPerformanceSource(performance),
    )
}

internal fun Upload.reportFailure(error: Err) {
    Analytics.logAudioUploadCompletion(
        performanceKey,
        userPath,
        Analytics.UploadCompletionType.FAIL,
        Analytics.getPerformanceType(performance),
        join,
        Analytics.performanceContextOf(performance),
        error.category,
        error.message,
        error.code,
        Analytics.getPerformanceSource(performance),
    )
}

internal fun Upload.reportCancel() {
    Analytics.logAudioUploadCompletion(
        performanceKey,
        userPath,
        Analytics.UploadCompletionType.CANCEL,
        Analytics.getPerformanceType(performance),
        join,
        Analytics.performanceContextOf(performance),
        null,
        null,
        null,
        Analytics.getPerformanceSource(performance),
    )
}

internal fun Upload.reportAttempt() {
    // The attempt type is hard-coded to NEW here.
    Analytics.logUploadStart(
        performanceKey,
        userPath,
        Analytics.AttemptType.NEW,
        Analytics.getPerformanceType(performance),
        join,
        Analytics.getPerformanceSource(performance),
        Analytics.getPerformanceMedia(performance),
    )
}

internal fun Upload.logPerformance(analyticsUploadService: AnalyticsUploadService) {
    // A battle ensemble is logged as a join even when join is false.
    if (join || isBattleEnsemble) {
        analyticsUploadService.logPerfJoin(upload = this)
    } else {
        analyticsUploadService.logPerfCreate(upload = this)
    }
}

internal fun Upload.reportArrangement() {
    // The second argument is left null in all four arrangement reports.
    Analytics.logVideoUploadSuccess(
        performanceKey,
        null,
        arrangementKey,
    )
}

internal fun Upload.reportArrangementFailure(error: Err) {
    Analytics.logVideoUploadFailure(
        performanceKey,
        error.category,
        error.message,
        error.code,
        null,
        arrangementKey,
    )
}

internal fun Upload.reportArrangementCancel() {
    Analytics.logVideoUploadCancel(
        performanceKey,
        null,
        arrangementKey,
    )
}

internal fun Upload.reportArrangementAttempt() {
    Analytics.logVideoUploadAttempt(
        performanceKey,
        null,
        arrangementKey,
    )
}

internal fun Upload.handleError(error: Err) {
    // No error handling is done here
}

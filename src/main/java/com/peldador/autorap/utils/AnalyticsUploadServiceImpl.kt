/*
 * Reports upload-job milestones to two analytics sinks. Each hook first passes performance details
 * to AutoRapAnalytics, then sends an IrisEvent through Crm. Creation and join differ only in the
 * key passed and the event type.
 */
package com.peldador.autorap.utils

import com.peldador.android.crm.Crm
import com.peldador.android.uploader.AnalyticsUploadService
import com.peldador.android.uploader.UploadJob
import com.peldador.autorap.Song
import com.peldador.autorap.Util
import com.peldador.iris.android.IrisEvent

class AnalyticsUploadServiceImpl : AnalyticsUploadService {
    override fun logPerfCreate(uploadJob: UploadJob) {
        // The video flag comes from building a Song from the performance and checking whether it
        // has a video, apart from the video status passed after it.
        AutoRapAnalytics.logPerfCreate(
            uploadJob.performanceKey,
            Util.getAnalyticsContext(),
            uploadJob.arrangementKey,
            Song.getAnalyticsType(uploadJob.performance.getArrangementType()),
            uploadJob.performance.ensembleType,
            Song.createFromPerformance(uploadJob.performance).getVideo() != null,
            uploadJob.performance.getVideoStatus()
        )
        Crm.logEvent(
            IrisEvent.PerfStart(
                uploadJob.arrangementKey, uploadJob.performance.ensembleType
            )
        )
    }

    override fun logPerfJoin(uploadJob: UploadJob, seedKey: String) {
        val song = uploadJob.performance
        // Unlike creation, the third argument here is the performance's songUid rather than the
        // job's arrangement key.
        AutoRapAnalytics.logPerfJoin(
            song.performanceKey,
            Util.getAnalyticsContext(),
            song.songUid,
            Song.getAnalyticsType(uploadJob.performance.getArrangementType()),
            song.ensembleType,
            Song.createFromPerformance(uploadJob.performance).getVideo() != null,
            song.getVideoStatus()
        )
        // The join event carries the caller's seedKey, not this job's performance key.
        Crm.logEvent(IrisEvent.PerfJoin(seedKey, uploadJob.performance.ensembleType))
    }
}

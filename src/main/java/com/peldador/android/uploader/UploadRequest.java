/*
 * Holds one user's upload choices for a performance and turns them into one pending upload job per
 * resource whose file exists. The nested builder sets fields, build() copies them into a new
 * request, and createUploadJobs() copies the request's fields onto each job. Every job of one
 * request therefore shares the same track, performance and effect settings and differs only in its
 * resource info.
 */
package com.peldador.android.uploader;

import com.peldador.android.logging.Log;
import com.peldador.android.network.models.PerformanceV2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Encapsulation of an user's request to upload media resources for a performance.
 */
public class UploadRequest {
    private static final String TAG = UploadRequest.class.getName();

    private ArrayList<UploadJob.UploadResourceInfo> resourceInfos;
    private String trackKey;
    private PerformanceV2 performance;
    private String songUid;
    private String arrangementKey;

    private boolean isOnboarding;

    private boolean isJoin;

    private boolean audioEffectVIPOnly;
    private String audioEffectName;

    private boolean videoEffectVIPOnly;
    private String videoStyleId;
    private String colorFilterId;
    private String intensityId;
    private boolean isAirbrushOn;
    private boolean usedHeadphone;
    private boolean headphonesHadMic;
    private boolean boosted;

    private String avTemplateId;

    public final PerformanceV2 getPerformance() {
        return performance;
    }

    /**
     * Only resource infos, track key, performance, arrangement key and headphone use have setters;
     * every other field keeps its Java default, null for strings and false for flags, and build()
     * passes those defaults on.
     */
    public static class Builder {
        private ArrayList<UploadJob.UploadResourceInfo> resourceInfos;
        private String trackKey;
        private PerformanceV2 performance;
        private String songUid;

        private String arrangementKey;

        private boolean isOnboarding;

        private boolean isJoin;

        private boolean audioEffectVIPOnly;
        private String audioEffectName;

        private boolean videoEffectVIPOnly;
        private String videoStyleId;

        private String colorFilterId;
        private String intensityId;
        private boolean isAirbrushOn;
        private boolean usedHeadphone;
        private boolean headphonesHadMic;
        private boolean boosted;

        private String avTemplateId;

        public final Builder setResourceInfos(ArrayList<UploadJob.UploadResourceInfo> resourceInfos) {
            this.resourceInfos = resourceInfos;
            return this;
        }

        public final Builder setTrackKey(String trackKey) {
            this.trackKey = trackKey;
            return this;
        }

        public final Builder setPerformance(PerformanceV2 perf) {
            this.performance = perf;
            return this;
        }

        public final Builder setArrangementKey(String key) {
            this.arrangementKey = key;
            return this;
        }

        public final Builder setUsedHeadphone(boolean usedHeadphone) {
            this.usedHeadphone = usedHeadphone;
            return this;
        }

        public final UploadRequest build() {
            UploadRequest uploadRequest = new UploadRequest();
            // The list reference itself is stored, so changes made to that list after build() are
            // seen by createUploadJobs().
            uploadRequest.resourceInfos = resourceInfos;
            uploadRequest.trackKey = trackKey;
            uploadRequest.performance = performance;
            uploadRequest.songUid = songUid;
            uploadRequest.arrangementKey = arrangementKey;

            uploadRequest.isOnboarding = isOnboarding;

            uploadRequest.isJoin = isJoin;
            uploadRequest.audioEffectVIPOnly = audioEffectVIPOnly;
            uploadRequest.audioEffectName = audioEffectName;
            uploadRequest.videoEffectVIPOnly = videoEffectVIPOnly;
            uploadRequest.videoStyleId = videoStyleId;
            uploadRequest.colorFilterId = colorFilterId;
            uploadRequest.intensityId = intensityId;
            uploadRequest.isAirbrushOn = isAirbrushOn;
            uploadRequest.usedHeadphone = usedHeadphone;
            uploadRequest.headphonesHadMic = headphonesHadMic;
            uploadRequest.boosted = boosted;
            uploadRequest.avTemplateId = avTemplateId;
            return uploadRequest;
        }
    }

    /**
     * setResourceInfos must have been called with a non-null list, and performance must be set
     * once any file passes the checks, since both are dereferenced here.
     */
    public final List<UploadJob> createUploadJobs() {
        List<UploadJob> uploadJobs = new ArrayList<>();
        // Example: with three infos where one has a null filename and one names a deleted file,
        // only one job is returned; an empty list gives an empty result.
        for (UploadJob.UploadResourceInfo ri : resourceInfos) {
            // Both missing cases are skipped with only a debug log, so callers just see a shorter
            // list.
            if (ri.mResourceFilename == null) {
                Log.d(TAG, "missing file");
                continue;
            }

            File file = new File(ri.mResourceFilename);
             if (!file.exists()) {
                 Log.d(TAG, "missing file");
                 continue;
            }

            UploadJob uploadJob = new UploadJob();
            uploadJob.resourceInfo = ri;
            uploadJob.trackKey = trackKey;
            uploadJob.performance = performance;
            // The job carries its own copy of the key, which ResourceUploadJob uses for logging
            // and analytics.
            uploadJob.performanceKey = performance.performanceKey;
            uploadJob.songUid = songUid;
            uploadJob.arrangementKey = arrangementKey;
            uploadJob.isOnboarding = isOnboarding;
            uploadJob.isJoin = isJoin;
            uploadJob.audioEffectVIPOnly = audioEffectVIPOnly;
            uploadJob.audioEffectName = audioEffectName;
            uploadJob.videoEffectVIPOnly = videoEffectVIPOnly;
            uploadJob.videoStyleId = videoStyleId;
            uploadJob.colorFilterId = colorFilterId;
            uploadJob.intensityId = intensityId;
            uploadJob.isAirbrushOn = isAirbrushOn;
            uploadJob.usedHeadphone = usedHeadphone;
            uploadJob.headphonesHadMic = headphonesHadMic;
            uploadJob.boosted = boosted;
            uploadJob.avTemplateId = avTemplateId;
            // isNew marks the job as never started; ResourceUploadJob logs the upload start for
            // audio resources and then clears it.
            uploadJob.isNew = true;
            // Jobs begin PENDING and move to UPLOADING when a resource upload run picks them up.
            uploadJob.status = UploadStatus.PENDING;

            uploadJobs.add(uploadJob);
        }

        return uploadJobs;
    }
}

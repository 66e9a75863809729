/*
 * Runs one background upload for a batch of upload jobs named by id in the job extras. It looks
 * each job up in the upload manager, marks it UPLOADING, and logs and persists first-time starts.
 * It then sends all their resource infos in one TracksManager call, using one job of the batch for
 * the shared fields. The listener gets the outcome as complete or error for the whole set, while
 * an unmet network requirement or a missing response asks the library to reschedule.
 */
package com.peldador.android.uploader;

import com.evernote.android.job.Job;
import com.peldador.android.logging.Analytics;
import com.peldador.android.logging.Log;
import com.peldador.android.network.api.PerformancesAPI;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.managers.PerformanceManager;
import com.peldador.android.network.managers.TracksManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 *  Background job to upload the resources of one or more upload jobs.
 */
public class ResourceUploadJob extends Job {
    private static final String TAG = ResourceUploadJob.class.getName();

    private PerformanceUploadManager uploadManager;
    private PerformanceUploadManager.ResourceUploadListener listener;

    public ResourceUploadJob(PerformanceUploadManager manager, PerformanceUploadManager.ResourceUploadListener listener) {
        this.uploadManager = manager;
        this.listener = listener;
    }

    @Override
    protected final Result onRunJob(Params params) {
        // When the network requirement is not met, nothing is read or changed, and the run is rescheduled rather
        // than failed.
        if (!isRequirementNetworkTypeMet()) {
            return Job.Result.RESCHEDULE;
        }

        String[] jobIds = params.getExtras().getStringArray("EXTRAS_JOB_IDS");
        // Without ids nothing can be looked up, so the run fails outright instead of being
        // retried.
        if (jobIds == null) {
            Log.e(TAG, "Missing jobIds Evernote job id=" + params.getId());
            return Job.Result.FAILURE;
        }

        ArrayList<UploadJob.UploadResourceInfo> uploadInfos  = new ArrayList<>();
        Set<UploadJob> jobs = new HashSet<>();
        for (String jobId : jobIds) {
            UploadJob job = uploadManager.getJob(jobId);
            if (job == null) {
                Log.e(TAG, "Missing UploadJob with id=" + jobId);
                // One unknown id fails the whole run, even when earlier ids were found and already
                // marked UPLOADING.
                return Job.Result.FAILURE;
            }

            jobs.add(job);
            UploadJob.UploadResourceInfo info = job.resourceInfo;
            uploadInfos.add(info);
            job.status = UploadStatus.UPLOADING;

            // isNew is set only when a request creates the job, so the audio upload-start event is
            // logged at its first run; clearing the flag and persisting the job records that the
            // start has been logged.
            if (job.isNew) {
                if (info.mPerformanceResourceInfo.mResourceType
                        == PerformanceManager.PerformanceResourceInfo.ResourceType.AUDIO) {
                    Analytics.logUploadStart(
                            job.performanceKey,
                            job.isOnboarding ? Analytics.UserPath.ONBOARDING : Analytics.UserPath.OTHER,
                            Analytics.AttemptType.NEW,
                            Analytics.getPerformanceType(job.performance),
                            job.isJoin,
                            Analytics.getPerformanceSource(job.performance),
                            Analytics.getPerformanceMedia(job.performance));
                }
                job.isNew = false;
                uploadManager.persistJob(job);
            }
        }

        // A HashSet has no defined order, so any job of the batch may be picked; its key and join
        // flag drive the single call for all collected infos.
        UploadJob job = jobs.iterator().next();

        Log.i(TAG, "Processing jobId " + job.id + " background jobId" + params.getId() + " perfKey " + job.performanceKey + " uploadInfos " + uploadInfos);
        NetworkResponse response = TracksManager.getInstance().uploadResources(
                job,
                uploadInfos,
                job.isJoin ? PerformancesAPI.UploadType.JOIN : PerformancesAPI.UploadType.CREATE,
                new TracksManager.NetworkPreconditionsCallback() {
                    @Override
                    public boolean testNetworkConnectivity() {
                        // The callback lets the upload re-check this job's network requirement
                        // while it is running.
                        return ResourceUploadJob.this.isRequirementNetworkTypeMet();
                    }
                });
        // No response: try again later
        if (response == null) {
            return Result.RESCHEDULE;
        }

        if (response.isSuccess()) {
            listener.onJobsComplete(jobs);
        } else {
            listener.onJobsError(jobs, response);
        }

        // Both outcomes return SUCCESS: once a response arrives, errors go to the listener rather
        // than to the job library's retry.
        return Result.SUCCESS;
    }


}

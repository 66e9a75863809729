/*
 * Uploads one byte range of a video resource per run, reading the upload job id, chunk offset and
 * chunk size from the job extras. A full success reports the whole file as uploaded and completes
 * the job. An HTTP 201 reply carries the ranges stored so far, which go to the listener before the
 * next chunk is scheduled through the upload manager singleton. Other failures are rescheduled
 * until the network failure count in the extras runs out, and are then reported as errors.
 */
package com.peldador.android.uploader;

import android.text.TextUtils;

import com.evernote.android.job.Job;
import com.evernote.android.job.util.support.PersistableBundleCompat;
import com.peldador.android.logging.Analytics;
import com.peldador.android.logging.Log;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.managers.TracksManager;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Upload a single video chunk.
 */
public class VideoChunkUploadJob extends Job {
    private static final String TAG = VideoChunkUploadJob.class.getName();

    /**
     * With the check count < MAX_NETWORK_FAILURES - 1, counts 0, 1 and 2 reschedule and raise the
     * count; a run that reads 3 and fails is reported as an error, so four failed attempts in all.
     */
    private static int MAX_NETWORK_FAILURES = 4;

    private PerformanceUploadManager uploadManager;
    private PerformanceUploadManager.ResourceUploadListener listener;

    public VideoChunkUploadJob(PerformanceUploadManager manager, PerformanceUploadManager.ResourceUploadListener listener) {
        this.uploadManager = manager;
        this.listener = listener;
    }

    /**
     * Parses a comma-separated list of ranges such as "0-1023/4096,2048-3071/4096": each token
     * drops its "/total" part and splits at "-" into start and end, giving chunks (0,1023) and
     * (2048,3071) in the Chunk type's sort order.
     */
    private static SortedSet<UploadJob.Chunk> parseChunks(String chunkStr) {
        SortedSet<UploadJob.Chunk> chunks = new TreeSet<>();
        String[] tokens = TextUtils.split(chunkStr, ",");
        for (String token : tokens) {
            // A non-numeric bound throws NumberFormatException, which the HTTP 201 path catches; a
            // token lacking "-" throws an index error instead.
            String[] chunkInfo = TextUtils.split(TextUtils.split(token, "/")[0], "-");
            chunks.add(new UploadJob.Chunk(
                    Long.parseLong(chunkInfo[0]),
                    Long.parseLong(chunkInfo[1])));
        }
        return chunks;
    }

    @Override
    protected final Result onRunJob(Params params) {
        if (!isRequirementNetworkTypeMet()) {
            return Job.Result.RESCHEDULE;
        }

        PersistableBundleCompat extras = params.getExtras();

        String jobId = extras.getString("EXTRAS_JOB_ID", null);
        if (jobId == null) {
            Log.e(TAG, "Missing jobId Evernote job id=" + params.getId());
            return Job.Result.FAILURE;
        }

        UploadJob job = uploadManager.getJob(jobId);
        if (job == null) {
            Log.e(TAG, "Missing job with id=" + jobId);
            return Job.Result.FAILURE;
        }

        long chunkOffset = extras.getLong("EXTRAS_CHUNK_OFFSET", -1);
        // -1 serves as the missing-value default, so an offset or size of -1 can't be told apart
        // from an absent extra.
        if (chunkOffset == -1) {
            Log.e(TAG, "Missing chunk offset for jobId=" + jobId);
            return Job.Result.FAILURE;
        }

        long chunkSize = extras.getLong("EXTRAS_CHUNK_SIZE", -1);
        if (chunkSize == -1) {
            Log.e(TAG, "Missing chunk size for jobId=" + jobId);
            return Job.Result.FAILURE;
        }

        // A run whose chunk offset lies before the first uploaded chunk is a duplicate execution; ignore it
        if (params.getLastRun() > 0 && params.getFailureCount() == 0) {
            // Example: if the first recorded chunk starts at 1048576 and this run's offset is 0,
            // the run returns SUCCESS without uploading.
            if (chunkOffset < job.uploadedChunks.first().start) {
                Log.d(TAG, "Duplicate execution, ignore it");
                return Job.Result.SUCCESS;
            }
        }

        File file = new File(job.resourceInfo.mResourceFilename);
        // The size is re-read from disk on every run; File.length() gives 0 for a file that does
        // not exist.
        job.resourceInfo.mResourceSize = file.length();

        int networkFailureCount = params.getExtras().getInt("EXTRAS_JOB_NETWORK_FAILURE_COUNT", 0);
        Log.i(TAG, "Processing jobId=" + jobId + " background jobId=" + params.getId() +
                " perfKey=" + job.performanceKey + " chunk " + chunkOffset + "-" + (chunkOffset + chunkSize - 1) +
                "/" + job.resourceInfo.mResourceSize + " failureCount=" + networkFailureCount);

        NetworkResponse response = TracksManager.getInstance().uploadChunk(job, chunkOffset, chunkSize);
        if (response.isSuccess()) {
            // The whole resource has been uploaded
            SortedSet<UploadJob.Chunk> chunks = parseChunks("0-" + (job.resourceInfo.mResourceSize - 1) + "/" + job.resourceInfo.mResourceSize);
            listener.onChunkProgress(job, chunks);
            listener.onJobsComplete(Collections.singleton(job));
        } else if (response.httpResponse != null && response.httpResponse.code() == HttpURLConnection.HTTP_CREATED) {
                // Partial upload: record the uploaded ranges and schedule the next chunk
                try {
                    SortedSet<UploadJob.Chunk> chunks = parseChunks(response.mBodyString);
                    listener.onChunkProgress(job, chunks);

                    PerformanceUploadManager.getInstance().scheduleChunkUpload(job);
                } catch (NumberFormatException e) {
                    Log.e(TAG, "Failed to parse " + response.mBodyString);
                    Analytics.logUploadRetry(job.performanceKey, job.songUid, job.arrangementKey);
                    // A body that can't be parsed is rescheduled without raising the network
                    // failure count.
                    return Result.RESCHEDULE;
                }
        } else if (networkFailureCount < (MAX_NETWORK_FAILURES - 1)) {
            // Retry after network failure
            params.getExtras().putInt("EXTRAS_JOB_NETWORK_FAILURE_COUNT", ++networkFailureCount);
            Analytics.logUploadRetry(job.performanceKey, job.songUid, job.arrangementKey);
            return Result.RESCHEDULE;
        } else {
            // Unhandled error or max retry reached
            listener.onJobsError(Collections.singleton(job), response);
            return Job.Result.FAILURE;
        }

        // Even after a full or partial upload, a canceled run turns the run into a reported
        // error and FAILURE.
        if (isCanceled()) {
            listener.onJobsError(Collections.singleton(job), response);
            return Result.FAILURE;
        }
        return Result.SUCCESS;
    }
}

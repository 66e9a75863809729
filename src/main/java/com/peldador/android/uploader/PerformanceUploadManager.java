/*
 * Turns upload requests into upload jobs, saves each job as a JSON file in a queue directory, and
 * schedules them as background jobs through the Evernote android-job library; callbacks from those
 * jobs drive progress broadcasts, completion analytics, retries and clean-up. Chunked jobs are
 * scheduled one chunk at a time, while other jobs for the same performance, host and POP are
 * grouped into one background job. Live jobs are indexed in memory by id and by performance key,
 * and a per-performance status map decides which status is broadcast and which performances the
 * status checker polls while they render. initialize must run before any enqueueRequest, because
 * it sets the context, registers the job creator and reloads jobs saved earlier.
 */
package com.peldador.android.uploader;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evernote.android.job.JobConfig;
import com.evernote.android.job.JobCreator;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.peldador.android.audio.AudioDefs;
import com.peldador.android.crm.Crm;
import com.peldador.android.logging.Analytics;
import com.peldador.android.logging.Log;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.managers.PerformanceManager;
import com.peldador.android.network.models.PerformanceSegment;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.utils.JsonUtils;
import com.peldador.android.utils.NotificationCenter;
import com.peldador.android.utils.ResourceUtils;
import com.peldador.iris.android.IrisEvent;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * High-level file uploading manager that generates upload jobs from enqueued performance-files
 */

public class PerformanceUploadManager {
    /**
     * Created lazily by getInstance; the constructor sets nothing up, so initialize must still be
     * called once with a context.
     */
    private static PerformanceUploadManager instance;

    /**
     * The fully qualified class name, used as the tag on every log line written here.
     */
    private static final String logTag = PerformanceUploadManager.class.getName();

    /**
     * Enumeration of possible transfer mode.
     */
    public enum TransferMode {
        /**
         * Each mode carries the network requirement handed to setRequiredNetworkType, so the mode
         * in force when a job is scheduled decides which network that background job waits for.
         */
        CONNECTED(JobRequest.NetworkType.CONNECTED),
        UNMETERED(JobRequest.NetworkType.UNMETERED);

        private JobRequest.NetworkType networkType;

        TransferMode(JobRequest.NetworkType type) {
            networkType = type;
        }

    }

    /**
     * Implemented inside initialize and handed to BackgroundUploadJobCreator, which reports chunk
     * progress, finished job sets and failed job sets through these methods.
     */
    interface ResourceUploadListener {
        void onChunkProgress(UploadJob job, SortedSet<UploadJob.Chunk> uploadedChunks);
        void onJobsComplete(Set<UploadJob> uploadJobs);
        void onJobsError(Set<UploadJob> uploadJobs, @Nullable NetworkResponse networkResponse);
    }


    /**
     * Set by initialize; it is needed for preferences, the queue directory, the private resource
     * directory and broadcasts, so calls made before initialize fail on null.
     */
    private Context context;
    private TransferMode transferMode;
    /**
     * True once a transfer mode has been stored in the current preferences file, either by the
     * user or by migrating the older wifi-only flag.
     */
    private boolean transferModeSet;
    /**
     * Combined from both preference files in initialize: true if either file says the settings
     * dialog was shown.
     */
    private boolean settingsDialogShown;
    /**
     * Every registered job by id; filled by registerJob and emptied by unregisterJob, and looked
     * up by updateJobStatus to check sibling jobs.
     */
    private Map<String, UploadJob> jobsById = new ConcurrentHashMap<>();
    /**
     * Reverse index from performance key to the ids of its live jobs; the inner sets are plain
     * HashSets created on a performance's first job and removed when the last job leaves.
     */
    private Map<String, Set<String>> jobIdsByPerformanceKey = new ConcurrentHashMap<>();
    /**
     * Last status accepted per performance; once a key holds ERROR_INVALID_MEDIA, updateJobStatus
     * refuses to change it until cancelJobs removes the key.
     */
    private Map<String, UploadStatus> statusByPerformanceKey = new ConcurrentHashMap<>();
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private JobStatusChecker jobStatusChecker = new JobStatusChecker();

    /**
     * Ids recorded while uploads are wifi-only, mirrored to preferences; it is a plain HashSet,
     * changed after initialize only inside the synchronized recordProcessedUpload.
     */
    private Set<String> processedUploads = new HashSet<>();

    /**
     * Resource files not touched for longer than seven days and not used by a live job may be
     * removed by deleteStaleFiles.
     */
    private static final long retentionMillis = TimeUnit.DAYS.toMillis(7);

    /**
     * Registers the job creator, loads and migrates settings from the older preferences file into
     * the current one, then reloads the persisted jobs; the context is stored only after the
     * creator is added.
     */
    public final void initialize(Context context) {

        // initialize the job manager
        // Two JobConfig settings were set here (JobConfig.d(), JobConfig.b() of an obfuscated copy
        // of the job library); which ones is not recoverable, so the library's defaults stand.
        JobCreator jobCreator = new BackgroundUploadJobCreator(this, new ResourceUploadListener() {

            @Override
            public void onChunkProgress(UploadJob job, SortedSet<UploadJob.Chunk> uploadedChunks) {
                // Merges the newly uploaded chunks into the job and saves it before broadcasting,
                // so a restart resumes after these bytes.
                job.addUploadedChunks(uploadedChunks);
                // sync to disk
                persistJob(job);
                // send progress broadcast
                long totalSize = job.resourceInfo.mResourceSize;
                // Progress is the share of the file covered by the chunks passed to this callback;
                // with a zero size it stays 0, which avoids dividing by zero.
                int progress = 0;
                if (totalSize != 0) {
                    long currentSize = 0;
                    for (UploadJob.Chunk chunk: uploadedChunks) {
                        // Chunk bounds are inclusive, hence the +1: chunk 0–499 counts 500 bytes.
                        currentSize += chunk.end - chunk.start + 1;
                    }
                    // Multiplying in long before dividing avoids int overflow and truncates: 1000
                    // bytes of a 4000-byte file gives 1000*100/4000 = 25.
                    progress = (int) (currentSize * 100 / totalSize);
                }
                broadcastProgress(job.performanceKey, progress, UploadStatus.UPLOADING);
            }

            @Override
            public void onJobsComplete(Set<UploadJob> uploadJobs) {
                completeJobs(uploadJobs);
            }

            @Override
            public void onJobsError(Set<UploadJob> uploadJobs, NetworkResponse networkResponse) {
                // A single cancelled job in the batch makes the whole batch a hard error, which
                // skips every retry path and cancels all of them.
                boolean isHardError = false;
                for (UploadJob uploadJob: uploadJobs) {
                    if (uploadJob.isCancelled()) {
                        isHardError = true;
                        break;
                    }
                }
                // Only checked when no job is cancelled; a job with a null or empty filename never
                // counts as missing.
                boolean missingFile = false;
                if (!isHardError) {
                    for (UploadJob uploadJob: uploadJobs) {
                        UploadJob.UploadResourceInfo resourceInfo = uploadJob.resourceInfo;
                        if (resourceInfo.mResourceFilename != null && !resourceInfo.mResourceFilename.isEmpty()) {
                            if (!new File(resourceInfo.mResourceFilename).exists()) {
                                missingFile = true;
                                break;
                            }
                        }
                    }
                }

                if (!isHardError && !missingFile) {

                    // the performance is gone or already assigned; clean up instead of retrying
                    if (networkResponse != null && (networkResponse.code == 1012 || networkResponse.code == 1028)) {
                        Log.debug(logTag, "deleting jobs - associated performance not found or already assigned");
                        // Cancelling unregisters each job, deletes its file and drops the
                        // performance status, so these jobs are never retried; only audio jobs
                        // report the failure to analytics.
                        cancelJobs(uploadJobs);

                        for (UploadJob uploadJob : uploadJobs) {
                            if (uploadJob.resourceInfo.mPerformanceResourceInfo.mResourceType ==
                                    PerformanceManager.PerformanceResourceInfo.ResourceType.AUDIO) {
                                Analytics.logAudioUploadCompletion(uploadJob.performanceKey, uploadJob.isOnboarding ?
                                                Analytics.UserPath.ONBOARDING : Analytics.UserPath.OTHER,
                                        Analytics.UploadCompletionType.FAIL, Analytics.getPerformanceType(uploadJob.performance),
                                        uploadJob.isJoin, Analytics.performanceContextOf(uploadJob.performance),
                                        "snp", null, networkResponse.code,
                                        Analytics.getPerformanceSource(uploadJob.performance));
                            }
                        }
                        return;
                    }
                    // invalid media: don't retry
                    if (networkResponse != null && networkResponse.code == 1030) {
                        for (UploadJob uploadJob: uploadJobs) {
                            Log.debug(logTag, "invalid media jobID " + uploadJob.id + ": " + uploadJob.performanceKey);
                            // The invalidMedia flag is saved with the job, so it survives a
                            // restart, and the jobs stay registered rather than being cancelled.
                            uploadJob.consecutiveFailures += 1;
                            // flag as a permanent error
                            uploadJob.invalidMedia = true;
                            persistJob(uploadJob);
                            if (uploadJob.resourceInfo.mPerformanceResourceInfo.mResourceType ==
                                    PerformanceManager.PerformanceResourceInfo.ResourceType.AUDIO) {
                                Analytics.logAudioUploadCompletion(uploadJob.performanceKey, uploadJob.isOnboarding ?
                                                Analytics.UserPath.ONBOARDING : Analytics.UserPath.OTHER,
                                        Analytics.UploadCompletionType.FAIL, Analytics.getPerformanceType(uploadJob.performance),
                                        uploadJob.isJoin, Analytics.performanceContextOf(uploadJob.performance),
                                        "snp", null,
                                        networkResponse.code, Analytics.getPerformanceSource(uploadJob.performance));
                            }
                            // The status is set before broadcasting; after this, updateJobStatus
                            // rejects any later status for this performance, so the error is not
                            // replaced by RENDERING.
                            updateJobStatus(uploadJob, UploadStatus.ERROR_INVALID_MEDIA);
                            broadcastProgress(uploadJob.performanceKey, 100, UploadStatus.ERROR_INVALID_MEDIA);
                        }
                        return;
                    }

                    // Jobs failing for the first to third time in a row are gathered here to be
                    // scheduled again.
                    Set<UploadJob> resetJobs = new HashSet<>();
                    for (UploadJob uploadJob : uploadJobs) {
                        uploadJob.consecutiveFailures += 1;
                        persistJob(uploadJob);

                        // The failure count is saved before this test; on the fourth consecutive
                        // failure the job is only logged to analytics and not rescheduled, while
                        // it stays registered and on disk.
                        if (uploadJob.consecutiveFailures < 4)
                        {
                            Log.debug(logTag, "jobId:" + uploadJob.id + " fail:" + uploadJob.consecutiveFailures);
                            resetJobs.add(uploadJob);
                            continue;
                        }

                        Log.debug(logTag, "too many failures:" + uploadJob.id);

                        // Severity is "os" when no HTTP response came back, "snp" when HTTP
                        // succeeded but the body held an error code, and "http" otherwise; for an
                        // HTTP 503 reply, severity is "http", the description is "503" and the
                        // error code stays null.
                        String severity = "os";
                        String failureDescription = networkResponse != null ?
                                networkResponse.message : null;
                        Integer errorcode = null;
                        if (networkResponse != null && networkResponse.httpResponse != null) {
                            if (networkResponse.httpResponse.isSuccessful()) {
                                severity = "snp";
                                errorcode = networkResponse.code;
                            }
                            else {
                                severity = "http";
                                failureDescription = Integer.toString(networkResponse.httpResponse.code());
                            }
                        }

                        // Video failures and audio failures go to different analytics events;
                        // other resource types log nothing here.
                        UploadJob.UploadResourceInfo resourceInfo = uploadJob.resourceInfo;
                        if (resourceInfo.mPerformanceResourceInfo.mResourceType ==
                                PerformanceManager.PerformanceResourceInfo.ResourceType.VIDEO) {
                            Analytics.logVideoUploadFailure(uploadJob.performanceKey,
                                    severity,
                                    failureDescription,
                                    errorcode,
                                    uploadJob.songUid,
                                    uploadJob.arrangementKey);
                        } else if (resourceInfo.mPerformanceResourceInfo.mResourceType ==
                                PerformanceManager.PerformanceResourceInfo.ResourceType.AUDIO) {
                            Analytics.logAudioUploadCompletion(uploadJob.performanceKey, uploadJob.isOnboarding ?
                                            Analytics.UserPath.ONBOARDING : Analytics.UserPath.OTHER,
                                    Analytics.UploadCompletionType.FAIL, Analytics.getPerformanceType(uploadJob.performance),
                                    uploadJob.isJoin, Analytics.performanceContextOf(uploadJob.performance),
                                    severity, failureDescription, errorcode, Analytics.getPerformanceSource(uploadJob.performance));
                        }

                    }
                    // One job taken from the set decides the path: for a chunked job,
                    // scheduleChunkUpload schedules that job's next missing chunk, otherwise the
                    // whole set is scheduled again as one resource job.
                    if (!resetJobs.isEmpty()) {
                        UploadJob retryJob = resetJobs.iterator().next();
                        if (retryJob.isChunkedUpload()) {
                            scheduleChunkUpload(retryJob);
                        } else {
                            scheduleResourceUpload(resetJobs);
                        }
                    }
                } else {
                    // recording missing or job cancelled, clean up the jobs
                    Log.debug(logTag, "deleting jobs - recording not found or cancelled");
                    // Reached when a job was cancelled or a local recording no longer exists;
                    // retrying could not succeed, so the jobs and their files are removed.
                    cancelJobs(uploadJobs);
                }
            }
        });
        // The creator must be registered with the job manager so that scheduled and restored
        // background jobs can be built from their tags.
        JobManager.create(context).addJobCreator(jobCreator);
        this.context = context;
        // Default used if neither preference file holds a transfer mode.
        this.transferMode = TransferMode.CONNECTED;

        // read the older settings file so its values can be migrated
        SharedPreferences oldPrefs = this.context.getSharedPreferences("FILE_UPLOADER_SERVICE_SETTINGS", Context.MODE_PRIVATE);
        // A null Boolean means the old file never stored the flag, which is different from a
        // stored false.
        Boolean oldWifiOnly = oldPrefs.contains("WIFI_ONLY") ? oldPrefs.getBoolean("WIFI_ONLY", false) : null;
        // The old file's processed-upload ids, or an empty set when absent, merged below into the
        // current file.
        Set<String> oldProcessedUploads = oldPrefs.getStringSet("PROCESSED_UPLOADS_SETTINGS", new HashSet<String>());
        boolean oldSettingsDialogShown = oldPrefs.getBoolean("DISPLAYED_SETTINGS_DIALOG_SETTINGS", false);

        // this is the preferences file we should use going forward
        SharedPreferences prefs = this.context.getSharedPreferences("PERFORMANCE_UPLOAD_MANAGER_SETTINGS", Context.MODE_PRIVATE);

        // see if we've set the new preference yet
        this.transferModeSet = prefs.getBoolean("TRANSFER_MODE_SET", false);
        // valueOf throws IllegalArgumentException if the stored string is not the name of a
        // constant.
        this.transferMode = prefs.contains("TRANSFER_MODE") ? TransferMode.valueOf(prefs.getString("TRANSFER_MODE", TransferMode.CONNECTED.name())) : TransferMode.CONNECTED;

        // migrate the old "wifi only" setting to a transfer mode
        if (!transferModeSet && oldWifiOnly != null) {
            this.transferMode = oldWifiOnly ? TransferMode.UNMETERED : TransferMode.CONNECTED;
            this.transferModeSet = true;
            this.context.getSharedPreferences("PERFORMANCE_UPLOAD_MANAGER_SETTINGS", Context.MODE_PRIVATE)
                    .edit()
                    .putString("TRANSFER_MODE", this.transferMode.name())
                    .putBoolean("TRANSFER_MODE_SET", this.transferModeSet)
                    .apply();
        }

        // The stored set is copied into the field, which is the set later mutated and written
        // back.
        Set<String> uploads = prefs.getStringSet("PROCESSED_UPLOADS_SETTINGS", Collections.<String>emptySet());
        this.processedUploads.clear();
        this.processedUploads.addAll(uploads);

        // make sure we keep the complete list of uploads
        if (!this.processedUploads.containsAll(oldProcessedUploads)) {
            this.processedUploads.addAll(oldProcessedUploads);
            prefs.edit()
                    .putStringSet("PROCESSED_UPLOADS_SETTINGS", this.processedUploads)
                    .apply();
        }

        this.settingsDialogShown = prefs.getBoolean("DISPLAYED_SETTINGS_DIALOG_SETTINGS", false);
        // The dialog-shown flag becomes true if either file had it set, and is written to the
        // current file once.
        if (!this.settingsDialogShown && oldSettingsDialogShown) {
            this.settingsDialogShown = true;
            prefs.edit()
                    .putBoolean("DISPLAYED_SETTINGS_DIALOG_SETTINGS", this.settingsDialogShown)
                    .apply();
        }

        // Runs last, so the context and the transfer mode it schedules with are already in place.
        loadPersistedJobs();

    }

    /**
     * Synchronized so concurrent first calls cannot create two managers.
     */
    public static synchronized PerformanceUploadManager getInstance()
    {
        if (instance == null) {
            instance = new PerformanceUploadManager();
        }
        return instance;
    }

    /**
     * The request builds its own jobs; this method only hands them to scheduleJobs.
     */
    public final void enqueueRequest(UploadRequest request) {

        Log.debug(logTag, "Received UploadRequest for perfKey=" + request.getPerformance().performanceKey);
        List<UploadJob> jobs = request.createUploadJobs();
        Log.debug(logTag, "UploadRequest for perfKey=" + request.getPerformance().performanceKey + " generated " + jobs.size() + " UploadJobs");

        scheduleJobs(jobs);

    }

    /**
     * Each job is recorded, saved and registered before scheduling, so the job file exists and
     * lookups by id work once a background job runs. Chunked jobs are scheduled one by one; other
     * jobs are grouped, so audio and video jobs of one performance sent to the same host and POP
     * become one background job, while a different host starts a new group.
     */
    private void scheduleJobs(List<UploadJob> jobs) {
        List<Set<UploadJob>> pendingResourceJobs = new ArrayList<>();
        for (UploadJob job: jobs) {
            recordProcessedUpload(job.performanceKey);
            // also persist to disk
            persistJob(job);
            registerJob(job);

            // Chunked jobs skip grouping and take their own background job, marked UPLOADING right
            // away.
            if (job.isChunkedUpload()) {
                scheduleChunkUpload(job);
                updateJobStatus(job, UploadStatus.UPLOADING);
                continue;
            }

            // group resource jobs of the same performance that go to the same host and POP
            boolean added = false;
            // Each group is matched against its first job; every member shares that job's
            // performance key, host and POP, so the first stands for the whole group.
            for (Set<UploadJob> uploadJobs: pendingResourceJobs) {
                UploadJob currentJob = uploadJobs.iterator().next();
                if (job.performanceKey.equals(currentJob.performanceKey)
                        && !job.isChunkedUpload()
                        && !currentJob.isChunkedUpload()) {
                    PerformanceManager.PerformanceResourceInfo newResource = job.resourceInfo.mPerformanceResourceInfo;
                    PerformanceManager.PerformanceResourceInfo existingResource = currentJob.resourceInfo.mPerformanceResourceInfo;
                    if (newResource.mHostname.equals(existingResource.mHostname)
                            && newResource.mPOP.equals(existingResource.mPOP)) {
                        uploadJobs.add(job);
                        added = true;
                        break;
                    }
                } 
            }
            if (!added) {
                Set<UploadJob> jobSet = new HashSet<>();
                jobSet.add(job);
                pendingResourceJobs.add(jobSet);
            }
        }
        // One background job is scheduled per group; the performance status is set through one job
        // of the group, and every member is saved afterwards.
        if (!pendingResourceJobs.isEmpty()) {
            for (Set<UploadJob> uploadJobs: pendingResourceJobs) {
                scheduleResourceUpload(uploadJobs);
                updateJobStatus(uploadJobs.iterator().next(), UploadStatus.UPLOADING);
                for (UploadJob uploadJob: uploadJobs) {
                    persistJob(uploadJob);
                }
            }
        }
    }

    /**
     * Returns null for an id that was never registered or has been unregistered.
     */
    final UploadJob getJob(String jobId) {
        return jobsById.get(jobId);
    }

    /**
     * Adds the job to both indexes, creating the performance's id set on its first job.
     */
    private void registerJob(UploadJob job) {
        jobsById.put(job.id, job);
        if (!jobIdsByPerformanceKey.containsKey(job.performanceKey)) {
            jobIdsByPerformanceKey.put(job.performanceKey, new HashSet<String>());
        }
        jobIdsByPerformanceKey.get(job.performanceKey).add(job.id);
    }

    /**
     * Rebuilds the in-memory indexes from the job files in the queue directory, reschedules jobs
     * that no background job holds, and then clears resource files that no restored job names.
     */
    private void loadPersistedJobs() {
        File dir = new File(getQueueDirectory());
        HashSet<String> liveFilenames = new HashSet<>();
        List<UploadJob> restartJobs = new ArrayList<>();
        FileFilter fileFilter = new FileFilter() {
            @Override
            public boolean accept(File file) {
                String filename = file.toString();
                // The job_status.json file lives in the same directory but does not hold a job, so
                // it is excluded.
                return filename.endsWith(".json") && !filename.endsWith("job_status.json");
            }
        };
        File[] jsonFiles = dir.listFiles(fileFilter);
        if (jsonFiles != null) {
            ObjectMapper mapper = JsonUtils.getObjectMapper();
            for (File jsonFile: jsonFiles) {
                JsonNode jobJson;
                try {
                    // A file that cannot be read as JSON is logged and skipped but left on disk.
                    jobJson = mapper.readTree(jsonFile);
                } catch (Exception e) {
                    Log.e(logTag, "Failed to parse " + jsonFile.getAbsolutePath(), e);
                    continue;
                }
                try {
                    UploadJob job = JsonUtils.fromJson(jobJson, UploadJob.class);
                    // A job file with no performance is deleted from disk instead of being
                    // registered.
                    if (job.performance == null) {
                        // a job without its performance can't be restored, drop it
                        if (!jsonFile.delete()) {
                            Log.debug(logTag, "could not delete:" + jsonFile.getAbsolutePath());
                        }
                        continue;
                    }

                    registerJob(job);
                    // An id of 0 means the job was never scheduled; an id the job manager no
                    // longer knows means its background job is gone, so either way the job is
                    // scheduled again.
                    if (job.backgroundJobId == 0 || JobManager.instance().getJobRequest(job.backgroundJobId) == null) {
                        restartJobs.add(job);
                    }
                    // Files named by restored jobs are collected so the stale-file sweep keeps
                    // them.
                    if (!TextUtils.isEmpty(job.resourceInfo.mResourceFilename)) {
                        liveFilenames.add(job.resourceInfo.mResourceFilename);
                    }

                    // Passing the job's own status writes nothing to disk and only restores the
                    // performance-level status.
                    updateJobStatus(job, job.status);

                } catch (Exception e) {
                    Log.e(logTag, "Failed to parse " + jsonFile.getAbsolutePath(), e);
                }
            }
        }
        Log.debug(logTag, "JobsMap filled, size=" + jobsById.size());
        // scheduleJobs records, saves and registers these jobs again before scheduling them.
        scheduleJobs(restartJobs);
        // clean up any files not associated with jobs
        deleteStaleFiles(ResourceUtils.getSharedResourceDir(), liveFilenames);
        deleteStaleFiles(ResourceUtils.getPrivateResourceDir(context), liveFilenames);
    }

    /**
     * Schedules one background job that uploads the next missing byte range of a chunked job,
     * starting right after the job's first uploaded chunk.
     */
    final void scheduleChunkUpload(UploadJob job) {
        // The size is re-read from disk on every call; a missing file reads as length 0.
        job.resourceInfo.mResourceSize = fileLength(job.resourceInfo.mResourceFilename);
        // resume right after the first uploaded chunk
        long uploadedOffset = 0;
        if (job.uploadedChunks != null && !job.uploadedChunks.isEmpty()) {
            // Chunk ends are inclusive, so a first chunk ending at byte 3999 gives an offset of
            // 4000.
            uploadedOffset = job.uploadedChunks.first().end + 1;
        }
        // An empty or missing file has length 0. Such a job has nothing to upload, so it is
        // cleaned up like a job whose recording is missing.
        if (job.resourceInfo.mResourceSize == 0) {
            Log.debug(logTag, "deleting job - recording not found or empty");
            cancelJobs(Collections.singleton(job));
            return;
        }
        // Equal values mean the first uploaded chunk already reaches the last byte, so no upload
        // is scheduled and the job completes at once.
        if (uploadedOffset == job.resourceInfo.mResourceSize) {
            // already fully uploaded, complete right away
            completeJobs(Collections.singleton(job));
            return;
        }
        long endBoundary = job.resourceInfo.mResourceSize;
        // With more than one uploaded chunk, the chunk ending the range is taken from the tail set
        // that starts at a probe chunk at the offset.
        if (job.uploadedChunks != null && job.uploadedChunks.size() > 1) {
            // stop at the start of the next chunk that is already uploaded
            SortedSet<UploadJob.Chunk> uploadedChunks = job.uploadedChunks;
            SortedSet<UploadJob.Chunk> searchChunks = uploadedChunks.tailSet(new UploadJob.Chunk(uploadedOffset, uploadedOffset + 1));
            endBoundary = searchChunks.first().start;
        }
        long chunksize = job.resourceInfo.mSliceSize;
        // The last slice is clipped to what remains: with offset 8000, end boundary 10000 and
        // slice size 4000, 8000+4000 is at least 10000, so the chunk is 2000 bytes.
        if (uploadedOffset + chunksize >= endBoundary) {
            chunksize = endBoundary - uploadedOffset;
        }

        // The job id, offset and size go into the extras; the chunk upload job reads them to find
        // its job and byte range.
        PersistableBundleCompat extras = new PersistableBundleCompat();
        extras.putString("EXTRAS_JOB_ID", job.id);
        extras.putLong("EXTRAS_CHUNK_OFFSET", uploadedOffset);
        extras.putLong("EXTRAS_CHUNK_SIZE", chunksize);


        // The job may start 1 to 1000 ms from now, only on the network the current transfer mode
        // requires, with exponential backoff between its retries.
        int jobId = new JobRequest.Builder("VideoChunkUploadJob")
                .setExecutionWindow(1L, 1000L)
                .setRequiredNetworkType(transferMode.networkType)
                .setRequirementsEnforced(true)
                .setBackoffCriteria(JobRequest.DEFAULT_BACKOFF_MS, JobRequest.BackoffPolicy.EXPONENTIAL)
                .setExtras(extras)
                .build()
                .schedule();

        // Saved with the job so loadPersistedJobs can tell whether the background job still
        // exists.
        job.backgroundJobId = jobId;
        persistJob(job);
    }

    /**
     * File.length returns 0 both for an empty file and for a missing one.
     */
    private static long fileLength(String filePath) {
        return new File(filePath).length();
    }

    /**
     * Schedules one background job for a whole group of non-chunked jobs, passing all their ids in
     * the extras.
     */
    private void scheduleResourceUpload(Set<UploadJob> jobs) {
        PersistableBundleCompat extras = new PersistableBundleCompat();
        String[] jobIds = new String[jobs.size()];
        UploadJob firstJob = jobs.iterator().next();
        int jobIndex = 0;
        for (UploadJob job: jobs) {
            jobIds[jobIndex++] = job.id;
        }
        extras.putStringArray("EXTRAS_JOB_IDS", jobIds);

        int jobId = new JobRequest.Builder("ResourceUploadJob")
                .setExecutionWindow(1L, 1000L)
                .setRequiredNetworkType(transferMode.networkType)
                .setRequirementsEnforced(true)
                .setExtras(extras)
                .build()
                .schedule();

        // The background id is stored on the first job in the set's iteration order, and only that
        // job is saved here.
        firstJob.backgroundJobId = jobId;
        persistJob(firstJob);

    }

    /**
     * The directory is created on demand on every call; if that fails it is only logged and the
     * path is returned anyway.
     */
    private String getQueueDirectory() {
        String queueDir = ResourceUtils.getAppDataDir(context) + File.separator + "pum_upload_queue";
        File file = new File(queueDir);
        if (!file.exists() && !file.mkdirs()) {
            Log.d(logTag, "Failed to create queue directory");
        }
        return queueDir;
    }

    /**
     * All saving of jobs passes through here into the queue directory.
     */
    final void persistJob(UploadJob job) {
        job.saveTo(getQueueDirectory());
    }

    /**
     * Deletes the job file and removes the job from both indexes; an emptied id set is dropped, so
     * the performance key leaves the reverse index.
     */
    private void unregisterJob(UploadJob job) {
        job.deleteFrom(getQueueDirectory());
        jobsById.remove(job.id);
        Set<String> jobIds = jobIdsByPerformanceKey.get(job.performanceKey);
        if (jobIds != null) {
            jobIds.remove(job.id);
            if (jobIds.isEmpty()) {
                jobIdsByPerformanceKey.remove(job.performanceKey);
            }
        }
    }

    /**
     * Sends progress both as a local broadcast and through NotificationCenter, with the
     * performance key, progress and status as extras; the category is the app's package name.
     */
    private void broadcastProgress(String performanceKey, int uploadProgress, UploadStatus uploadStatus) {
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("com.peldador.android.uploader.intent.FILE_UPLOAD_PROGRESS");
        broadcastIntent.addCategory(context.getPackageName());
        broadcastIntent.putExtra("PERFORMANCE_KEY", performanceKey);
        broadcastIntent.putExtra("FILE_UPLOAD_PROGRESS", uploadProgress);
        broadcastIntent.putExtra("FILE_UPLOAD_STATUS", uploadStatus);

        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent);

        NotificationCenter.getInstance().postNotification(broadcastIntent.getAction(), broadcastIntent.getExtras());
    }

    /**
     * For every performance whose status is RENDERING, asks the server in batches whether it has
     * rendered, marks rendered ones DONE and broadcasts RENDERING again for the rest.
     */
    private class JobStatusChecker implements Runnable {

        public void run() {
            Set<String> performanceKeys = new HashSet<>();
            // Rendering keys are copied out while holding the map's lock, so the requests below
            // run on the snapshot without the lock.
            synchronized (statusByPerformanceKey) {
                // find all the rendering jobs
                for (String perfKey: statusByPerformanceKey.keySet()) {
                    if (statusByPerformanceKey.get(perfKey) == UploadStatus.RENDERING) {
                        performanceKeys.add(perfKey);
                    }
                }
            }

            // and send a request to see if they've rendered
            List<String> keysToFetch = new ArrayList<>();

            Iterator<String> iter = performanceKeys.iterator();
            while(iter.hasNext()) {
                // stop when interrupted
                if (Thread.interrupted()) {
                    Log.debug(logTag, "Status check stopped");
                    break;
                }
                keysToFetch.add(iter.next());
                iter.remove();

                // Fetches at 25 keys or at the last key, so 60 rendering performances take
                // requests of 25, 25 and 10.
                if (keysToFetch.size() == 25 || !iter.hasNext()) {
                    // it's time to fetch
                    PerformanceManager.PerformancesResponse r = PerformanceManager.getInstance()
                            .fetchPerformances(keysToFetch);
                    // A failed request, or one returning a different number of performances than
                    // were asked for, only broadcasts RENDERING again for the batch; those keys
                    // stay RENDERING and are retried on a later run.
                    if (r == null || !r.ok() || r.mPerformances == null ||
                            r.mPerformances.size() != keysToFetch.size()) {
                        for (String pk: keysToFetch) {
                            // keep broadcasting the rendering status
                            broadcastProgress(pk, 100, UploadStatus.RENDERING);
                        }
                        // clear out the list
                        keysToFetch.clear();
                        continue;
                    }

                    // Null entries in the reply are skipped and broadcast nothing.
                    for (PerformanceV2 perf: r.mPerformances) {
                        if (perf != null && perf.isRendered()) {
                            statusByPerformanceKey.put(perf.performanceKey, UploadStatus.DONE);
                            broadcastProgress(perf.performanceKey, 100, UploadStatus.DONE);
                        } else if (perf != null) {
                            // keep broadcasting the rendering state, even if it's not different from the last one
                            broadcastProgress(perf.performanceKey, 100, UploadStatus.RENDERING);
                        }
                    }
                    // clear out the list
                    keysToFetch.clear();
                }
            }
        }
    }

    /**
     * Logs success analytics for each finished job, moves the performance towards RENDERING and
     * unregisters the job.
     */
    private void completeJobs(Set<UploadJob> uploadJobs) {
        for (UploadJob job: uploadJobs) {
            // send the analytics reporting success
            UploadJob.UploadResourceInfo resourceInfo = job.resourceInfo;
            if (resourceInfo.mPerformanceResourceInfo.mResourceType ==
                    PerformanceManager.PerformanceResourceInfo.ResourceType.VIDEO) {
                Analytics.logVideoUploadSuccess(job.performanceKey, job.songUid, job.arrangementKey);
            } else if (resourceInfo.mPerformanceResourceInfo.mResourceType ==
                    PerformanceManager.PerformanceResourceInfo.ResourceType.AUDIO && !job.audioAnalyticsFired) {
                Analytics.logAudioUploadCompletion(job.performanceKey, job.isOnboarding ?
                        Analytics.UserPath.ONBOARDING : Analytics.UserPath.OTHER, Analytics.UploadCompletionType.SUCCESS,
                        Analytics.getPerformanceType(job.performance), job.isJoin, Analytics.performanceContextOf(job.performance), null, null, null,
                        Analytics.getPerformanceSource(job.performance));
                PerformanceSegment perfSegment = job.performance.performanceSegment;
                // A performance without a segment reports a null segment id.
                Integer segmentId = perfSegment == null ? null : perfSegment.getId();
                if (job.isJoin) {

                    Analytics.logJoinCreated(job.performanceKey, job.boosted, job.avTemplateId,
                            job.audioEffectName, job.getEffectSettings(),
                            AudioDefs.HeadphonesType.fromState(job.usedHeadphone, job.headphonesHadMic),
                            Analytics.getPerformanceType(job.performance), Analytics.performanceContextOf(job.performance),
                            segmentId, Analytics.getPerformanceSource(job.performance), job.performance.video, job.isAddVideoUsed);
                    // A join is reported under its parent performance key, or under its own key
                    // when there is no parent.
                    String parentKey = job.performance.parentPerformanceKey != null ?
                            job.performance.parentPerformanceKey : job.performanceKey;
                    Crm.logEvent(new IrisEvent.PerfJoin(parentKey, job.performance.ensembleType));
                } else {
                    Analytics.logPerformanceCreated(job.performanceKey, job.isOnboarding ?
                                    Analytics.UserPath.ONBOARDING : Analytics.UserPath.OTHER,
                            job.avTemplateId, job.audioEffectName, job.getEffectSettings(),
                            AudioDefs.HeadphonesType.fromState(job.usedHeadphone, job.headphonesHadMic),
                            Analytics.getPerformanceType(job.performance),
                            Analytics.performanceContextOf(job.performance),
                            segmentId, Analytics.getPerformanceSource(job.performance), job.performance.video, job.isAddVideoUsed);
                    Crm.logEvent(new IrisEvent.PerfStart(job.arrangementKey, job.performance.ensembleType));
                }

                job.audioAnalyticsFired = true;
                persistJob(job);
            }

            // RENDERING is broadcast only when updateJobStatus accepts it; a sibling job still
            // pending or uploading, or a stored invalid-media status, suppresses the broadcast.
            if (updateJobStatus(job, UploadStatus.RENDERING)) {
                broadcastProgress(job.performanceKey, 100, UploadStatus.RENDERING);
            }
            // and clean up the job
            unregisterJob(job);
        }
    }

    /**
     * Removes the jobs and their files and drops each performance's status, so the status checker
     * stops polling those performances.
     */
    private void cancelJobs(Set<UploadJob> uploadJobs) {
        for (UploadJob job: uploadJobs) {
            Log.debug(logTag, "canceling jobID " + job.id);
            unregisterJob(job);
            statusByPerformanceKey.remove(job.performanceKey);
        }
    }

    /**
     * Saves the job's own status when it changes, then decides whether the performance-level
     * status may follow and returns true only when it was stored. A stored ERROR_INVALID_MEDIA
     * blocks every later status, including the same error again. RENDERING is blocked while any
     * other job of the performance is PENDING or UPLOADING: a finished audio job whose video
     * sibling is still UPLOADING returns false. The job's own status is saved even when false is
     * returned.
     */
    private boolean updateJobStatus(@NonNull UploadJob job, @NonNull UploadStatus status) {
        String performanceKey = job.performanceKey;
        if (status != job.status) {
            job.status = status;
            persistJob(job);
        }
        // never overwrite an invalid media state
        UploadStatus perfStatus = statusByPerformanceKey.get(performanceKey);
        if (perfStatus != null && perfStatus == UploadStatus.ERROR_INVALID_MEDIA) {
            Log.debug(logTag, "updateJobStatus:" + performanceKey + " marked as invalid already");
            return false;
        }

        if (status != UploadStatus.ERROR_INVALID_MEDIA &&
                (status == UploadStatus.RENDERING)) {
            // don't announce rendering until sibling jobs are done with their uploads
            for (String jobId: jobIdsByPerformanceKey.get(performanceKey)) {
                if (!jobId.equals(job.id)) {
                    UploadJob job2 = jobsById.get(jobId);
                    if (job2 != null && (job2.status == UploadStatus.PENDING || job2.status == UploadStatus.UPLOADING)) {
                        Log.debug(logTag, "updateJobStatus:" + performanceKey + " upload still pending");
                        return false;
                    }
                }
            }
            // Reached only when no sibling job is pending or uploading, so RENDERING is stored for
            // the whole performance.
            statusByPerformanceKey.put(performanceKey, status);
            Log.debug(logTag, "updateJobStatus:" + performanceKey + " to " + status);
            return true;
        }
        Log.debug(logTag, "updateJobStatus:" + performanceKey + " to " + status);
        statusByPerformanceKey.put(performanceKey, status);
        return true;
    }

    /**
     * Ogg files begin with these four bytes; only audio files starting with them are deleted
     * during the sweep.
     */
    private static final byte[] oggHeader = "OggS".getBytes();

    /**
     * Removes regular files with audio, video, meta or image extensions from one directory when
     * they are older than the retention period and not listed in liveFilenames.
     */
    private void deleteStaleFiles(String path, HashSet<String> liveFilenames) {
        File dir = new File(path);
        FileFilter fileFilter = new FileFilter() {
            @Override
            public boolean accept(File file) {
                String name = file.getName();
                return name.endsWith(PerformanceManager.PerformanceResourceInfo.ResourceType.AUDIO.getFileExtension())
                        || name.endsWith(PerformanceManager.PerformanceResourceInfo.ResourceType.VIDEO.getFileExtension())
                        || name.endsWith(PerformanceManager.PerformanceResourceInfo.ResourceType.META.getFileExtension())
                        || name.endsWith(PerformanceManager.PerformanceResourceInfo.ResourceType.IMAGE.getFileExtension());
            }
        };
        // Files modified after this cutoff are kept: with seven days of retention, a file from
        // eight days ago is older and may be deleted, one from six days ago is not.
        long cutoffTime = System.currentTimeMillis() - retentionMillis;
        // listFiles returns null when the path is not a readable directory, and then the sweep
        // ends at once.
        File[] allFiles = dir.listFiles(fileFilter);
        if (allFiles == null) {
            Log.debug(logTag, "list of files null");
            return;
        }
        for (File file: allFiles) {
            // stick with files only, skip dirs
            if (!file.isFile()) {
                continue;
            }
            // screen out any files we're still using
            if (liveFilenames.contains(file.getAbsolutePath())) {
                continue;
            }
            // only delete past the retention period
            if (file.lastModified() > cutoffTime) {
                continue;
            }
            String filename = file.getName();
            if (filename.endsWith(PerformanceManager.PerformanceResourceInfo.ResourceType.AUDIO.getFileExtension())) {
                // only delete audio files that start with an Ogg header
                try {
                    InputStream stream = new FileInputStream(file);
                    try {
                        byte[] header = new byte[4];
                        // A short read of fewer than four bytes, or any other header, keeps the
                        // file.
                        if (stream.read(header) == 4 && Arrays.equals(header, oggHeader)) {
                            if (!file.delete()) {
                                Log.debug(logTag, "could not delete:" + file.getAbsolutePath());
                            }
                        }
                    } finally {
                        // Closed in finally, so the stream is released even when the read throws.
                        stream.close();
                    }
                } catch (IOException e) {
                    Log.debug(logTag, "exception while deleting:" + e + " " + file.getAbsolutePath());
                }
            } else {
                // delete any zombie files (e.g. video or image) we come across
                if (!file.delete()) {
                    Log.debug(logTag, "could not delete:" + file.getAbsolutePath());
                }
            }
        }
    }

    /**
     * Records an upload id only while the delegate reports wifi-only uploads and fewer ids than
     * three times the dialog threshold are stored: with a threshold of 5, recording stops at 15
     * ids. Preferences are written only when the id was new, and synchronized guards the plain
     * HashSet.
     */
    final synchronized void recordProcessedUpload(String uniqueRecordingId) {
        if (MagicNetwork.delegate().getFileUploaderServiceWifiOnly() &&
                processedUploads.size() < (MagicNetwork.delegate().getFileUploaderServiceUploadsDialogThreshold() * 3)) {
            if (processedUploads.add(uniqueRecordingId)) {
                context.getSharedPreferences("PERFORMANCE_UPLOAD_MANAGER_SETTINGS", Context.MODE_PRIVATE)
                        .edit()
                        .putStringSet("PROCESSED_UPLOADS_SETTINGS", processedUploads)
                        .apply();
            }
        }
    }

}

/*
 * Coordinates performance uploads. It keeps an in-memory UploadRepository built from a queue file,
 * and after each repository change it broadcasts and stores the changed Upload through
 * saveUploadFor, whose critical block wraps the broadcast. Construction runs its init blocks in
 * declaration order. They load stored uploads, dropping final and stale rendering ones, then
 * reanimate interrupted jobs, cancel queued reanimation work, enqueue upload work when unfinished
 * uploads remain and start resource garbage collection. Worker callbacks pick the next job, then
 * record chunks or completion. checkStatus separately polls rendering uploads in batches until
 * none are left. The single instance is created by Companion.init and read through getInstance.
 */
package com.peldador.android.uploader

import android.content.Context
import androidx.annotation.AnyThread
import androidx.annotation.GuardedBy
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.await
import com.peldador.android.base.util.LateInitOnce
import com.peldador.android.base.util.Singleton
import com.peldador.android.base.util.concurrent.checkMainThread
import com.peldador.android.base.util.concurrent.critical
import com.peldador.android.base.util.singleton
import com.peldador.android.base.util.takeAndRemove
import com.peldador.android.logging.Log
import com.peldador.android.uploader.Upload.Chunk
import com.peldador.android.uploader.Upload.Job
import com.peldador.android.uploader.Upload.Job.Pair
import com.peldador.android.uploader.Upload.Job.Status.CANCELED
import com.peldador.android.uploader.Upload.Job.Status.DONE
import com.peldador.android.uploader.Upload.Job.Status.UPLOADING
import com.peldador.android.utils.ResourceUtils
import java.io.File
import java.io.IOException
import java.util.SortedSet
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Manager for performance uploads.
 *
 * The manager is instantiated by calling [init].
 *
 * ## Architecture
 *
 * The manager is split into the following layers, from top to bottom:
 *
 * * [PerformanceUploadManager2] - This class is the public API and deals
 * with suspension/threading on entry/exit.
 * * [UploadRepository] - The repository stores [Upload]s and [Upload.Job]s.
 * * [UploadStorage] - Stores the [UploadRepository]'s internal state.
 * * [UploadRadio] - Broadcasts upload updates.
 */
internal open class PerformanceUploadManager2 internal constructor(
    private val context: Context,
    internal val analyticsUploadService: AnalyticsUploadService,
    resourceGC: ResourceGarbageCollector) {

  // == Public API ============================================================

  /**
   * Submits an upload request.
   *
   * @param request Upload request.
   */
  suspend fun submitUpload(request: UploadRequest) {
    // NonCancellable keeps a submission running to the end even if the caller's coroutine is
    // cancelled, so a request is not left half-stored.
    return withContext(NonCancellable) {
      UploadSubmitTask(request, this@PerformanceUploadManager2).run()
    }
  }

  /**
   * Returns at once. The work is launched on mainScope, so it runs later on the main thread and is
   * not cancelled with the caller. The launched block delegates to the three-argument cancelUpload
   * with a label for logging.
   */
  @AnyThread
  fun cancelUpload(uploadId: Upload.Id) {
    val message = "cancelUpload($uploadId)"
    mainScope.launch {
      cancelUpload(message, this@PerformanceUploadManager2, uploadId)
    }
  }

  /**
   * Marks a rendering [Upload] as done.
   */
  @AnyThread
  fun setRenderingUploadDone(uploadId: Upload.Id) {
    val message = "setRenderingUploadDone($uploadId)"
    mainScope.launch {
      // The repository change happens inside critical, and saving happens outside it. A null
      // result means the upload was missing or not RENDERING, and then nothing is broadcast or
      // stored.
      val upload = critical { setRenderingUploadDoneUpload(uploadId,
          message) }
      if (upload != null)
        saveUploadFor(upload)
    }
  }

  @AnyThread
  fun getTransferMode() : TransferMode {
    // The same value picks the required network type when enqueueUploadWork builds its request.
    return preferences.transferMode
  }

  // == Public API (UploadWorker.Executor implementation) =====================

  suspend fun prepareForUploadWork() = withContext(Dispatchers.Main + NonCancellable) {
    log.debug("prepareForUploadWork")

    // prepareForUploadResult marks the next workable job UPLOADING. On null there is nothing to
    // do, so the worker receives null and nothing is saved.
    val result = critical { prepareForUploadResult() }

    if (result != null) {
      saveUploadFor(result.upload)
    }

    return@withContext result
  }

  // Gets called by the worker when a given [job] successfully finishes
    suspend fun handleSuccessfulWork(id: Job.Id) {
        // Unknown jobs, canceled jobs and jobs that are not UPLOADING are logged and dropped. For
        // those, critical yields null and the elvis return skips saving and file deletion.
        // Otherwise the Pair returned by setJobStatus(DONE) becomes updated, so the saved upload
        // already contains the DONE job.
        val jobRef = "handleSuccessfulWork($id)"
        log.debug(jobRef)
        val updated = critical {
            val (upload, job) = repository.getJob(id) ?: return@critical null
            if (job.status == CANCELED) {
                log.warn("$jobRef: Job was canceled, ignoring")
                return@critical null
            }
            if (job.status != UPLOADING) {
                val msg = "$jobRef: Job in unexpected state: $id"
                log.errorWithThrowable(msg, IllegalStateException(msg))
                return@critical null
            }
            if (job.hasVideo) {
                // A video job reports an arrangement attempt. An audio job reports success and
                // marks the upload paused only while audioUploadCompleteAnalyticsFired is false,
                // so a repeated completion does not fire the event twice.
                upload.reportArrangementAttempt()
            } else if (job.hasAudio && !upload.audioUploadCompleteAnalyticsFired) {
                upload.reportSuccess()
                upload.logPerformance(analyticsUploadService)
                repository.markUploadPaused(upload.uploadId)
            }

            // A video is uploaded as a single chunk covering the whole file
            if (job.hasVideo) {
                // The chunk spans byte 0 to the size of the first resource. For a 5000000-byte
                // file it is Chunk(0, 5000000). first() throws if the job has no resources.
                repository.setUploadedChunks(job.jobId, sortedSetOf(Chunk(0, job.resources.first().fileSizeBytes)))
            }

            // mark the job as done
            repository.setJobStatus(job.jobId, DONE)
        } ?: return
        saveUploadFor(updated.upload)
        deleteOwnedResourceFiles(updated.job)
    }

  // Gets called by the worker when a given [job] successfully uploads chunks
    suspend fun handleSuccessfulWorkChunk(id: Job.Id, successfulChunks: SortedSet<Chunk>) {
        val jobRef = "handleSuccessfulWorkChunk($id, $successfulChunks)"
        log.debug(jobRef)
        val upload = critical {
            val (_, job) = repository.getJob(id) ?: return@critical null
            if (job.status == CANCELED) {
                log.warn("$jobRef: Job was canceled, ignoring")
                return@critical null
            }
            if (job.status != UPLOADING) {
                val msg = "$jobRef: Job in unexpected state: ${job.status}"
                log.errorWithThrowable(msg, IllegalStateException(msg))
                return@critical null
            }
            repository.setUploadedChunks(job.jobId, successfulChunks)
            // Reads the job again to get the upload that includes the chunks just stored. The !!
            // relies on the job still existing right after setUploadedChunks.
            repository.getJob(job.jobId)!!.upload
        }
        if (upload != null)
            saveUploadFor(upload)
    }

  // == Public/internal API ===================================================

  suspend fun reanimatePendingRetry() = withContext(NonCancellable) {
    // reanimateUploads touches the repository, so it runs on Main. Upload work is enqueued only
    // when at least one upload was revived.
    if (withContext(Dispatchers.Main) { reanimateUploads() }) {
      enqueueUploadWork()
    }
  }

  suspend fun cancelUploadWork() {
    // This is the unique name that enqueueUploadWork uses, so this cancels the whole upload chain.
    val workRequestName = "peldador-work://pum2/upload"
    val cancelResult = workManager.cancelUniqueWork(workRequestName)

    cancelResult.await()
  }

  private suspend fun cancelReanimationWork() {
    val workRequestName = "peldador-work://pum2/reanimate"
    val cancelResult = workManager.cancelUniqueWork(workRequestName)

    cancelResult.await()
  }

  /**
   * KEEP drops the new request when reanimation work is already queued under this name, so
   * repeated calls do not restart the 5-hour wait. Failed runs are retried with exponential
   * backoff starting at 5 hours.
   */
  internal suspend fun enqueueReanimationWork() {
    // Build request
    val request = OneTimeWorkRequestBuilder<ReanimationWorker>()
        .addTag("peldador-work://pum2")
        .setInitialDelay(5, TimeUnit.HOURS)
        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5, TimeUnit.HOURS)
        .build()

    log.debug("Enqueueing reanimation work")

    val workRequestName = "peldador-work://pum2/reanimate"
    val enqueueResult = workManager.enqueueUniqueWork(
        workRequestName,
        ExistingWorkPolicy.KEEP,
        request)

    enqueueResult.await()
  }

  /**
   * APPEND_OR_REPLACE chains the new request after any queued upload work, or replaces that chain
   * if it has failed or been cancelled. The network constraint comes from the current transfer
   * mode.
   */
  internal suspend fun enqueueUploadWork() {
    // Build request
    val request = OneTimeWorkRequestBuilder<UploadWorker>()
        .addTag("peldador-work://pum2")
        .setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(getTransferMode().networkType)
                .build())
        .build()

    log.debug("Enqueueing upload work")

    val workRequestName = "peldador-work://pum2/upload"
    val enqueueResult = workManager.enqueueUniqueWork(
        workRequestName,
        ExistingWorkPolicy.APPEND_OR_REPLACE,
        request)

    enqueueResult.await()
  }

  internal suspend fun deleteOwnedResourceFiles(job : Upload.Job) {
    // Only resources whose isSupported is true are deleted, and the other files are kept.
    val ownedModels = job.resources.filter {
      it.isSupported
    }

    // Disk I/O runs on Dispatchers.IO
    withContext(Dispatchers.IO) {
      // Each deletion logs its own failures without throwing, so one missing file does not stop
      // the rest.
      for (resource in ownedModels) {
        deleteOwnedResourceFile(job, resource.fileRef)
      }
    }
  }

  suspend fun considerEnqueueingMoreUploadWork() {
    // The check reads the repository inside critical on Main. Enqueueing is done afterwards,
    // outside that block.
    val enqueue = withContext(Dispatchers.Main + NonCancellable) {
      critical { ConsiderEnqueueingMoreUploadWorkCheck(this@PerformanceUploadManager2).run() }
    }

    if (enqueue) {
      enqueueUploadWork()
    }
  }

  /**
   * Precondition: the upload and at least one of its jobs must be pending or uploading, otherwise
   * IllegalArgumentException is thrown. Each workable job is set to UPLOADING. uploadRef is
   * replaced after every call, so the returned upload reflects all the changes. For example, with
   * jobs PENDING, DONE and PENDING there are two setJobStatus calls and two returned jobs.
   */
  @MainThread
  private fun markForUpload(upload: Upload): MarkedForUpload {
    checkMainThread()
    val message = "markForUpload(${upload.performance})"
    if (!upload.status.isPendingOrUploading) {
      log.error("$message: Invalid upload state: $upload")
      throw IllegalArgumentException("Not a workable upload: ${upload.performance}")
    }

    val workableJobs = upload.jobs.filter { it.status.isPendingOrUploading }
    if (workableJobs.isEmpty()) {
      log.error("$message: Invalid upload/job states: $upload")
      throw IllegalArgumentException("Upload ${upload.performance} in ${upload.status} without workable jobs")
    }

    var uploadRef : Upload = upload
    val jobRefs = mutableListOf<Upload.Job>()
    for (job in workableJobs) {
      val stored = repository.setJobStatus(job.jobId, Upload.Job.Status.UPLOADING)
      uploadRef = stored.upload
      jobRefs.add(stored.job)
    }
    return MarkedForUpload(uploadRef, jobRefs)
  }

  /**
   * A null result means the error is ignored because the job is canceled or not UPLOADING. Error
   * codes are checked before the error type. An Http error with code 1012 therefore becomes
   * CANCELED, and a job without audio that gets code 1028 falls through to the type mapping.
   */
  @MainThread
  // Figure out what the next state of a job will be after a [TracksService.Err] is returned
  internal fun nextJobStatus(job: Upload.Job, error: TracksService.Err): Upload.Job.Status? {
    checkMainThread()
    val message = "nextJobStatus(${job.jobId}, $error)"
    log.debug(message)

    if (job.status == Upload.Job.Status.CANCELED) {
      log.warn("$message: Job was canceled, ignoring")
      return null
    } else if (job.status != Upload.Job.Status.UPLOADING) {
      val msg = "$message: Job in unexpected state: ${job.status}"
      log.errorWithThrowable(msg, IllegalStateException(msg))
      return null
    }

    return when {
      error.code == 1012 -> {
        log.debug("{$message}: Marking job as CANCELED - associated performance not found")
        Upload.Job.Status.CANCELED
      }
      job.hasAudio && error.code == 1028 -> {
        log.debug("{$message}: Marking job as DONE - audio already assigned")
        Upload.Job.Status.DONE
      }
      error.code == 1030 -> {
        Upload.Job.Status.ERROR_INVALID_MEDIA
      }
      else -> when (error) {
        is TracksService.Err.General, is TracksService.Err.VolumeNotMounted -> {
          // General, VolumeNotMounted and Http errors leave the job in UPLOADING instead of
          // failing it.
          Upload.Job.Status.UPLOADING
        }
        is TracksService.Err.FileNotFound -> {
          Upload.Job.Status.ERROR_FILE_NOT_FOUND
        }
        is TracksService.Err.FileSizeChanged -> {
          Upload.Job.Status.ERROR_FILE_NOT_FOUND
        }
        is TracksService.Err.Http -> {
          Upload.Job.Status.UPLOADING
        }
        is TracksService.Err.Snp -> {
          when (error.code) {
            1030 -> Upload.Job.Status.ERROR_INVALID_MEDIA
            else -> Upload.Job.Status.UPLOADING
          }
        }
      }
    }
  }

  internal suspend fun saveUploadFor(upload: Upload) {
    // The broadcast is inside critical and the storage write comes after it, so listeners may see
    // the change before it is stored.
    critical { radio.broadcastUpload(upload) }
    storage.put(upload)
  }

  private suspend fun saveUploads(uploads: Collection<Upload>) {
    // All broadcasts share one critical block, followed by a single putAll write.
    critical {
      for (upload in uploads) {
        radio.broadcastUpload(upload)
      }
    }
    storage.putAll(uploads)
  }

  // Periodically checks the status of rendering uploads until none are left
  internal suspend fun checkStatus() {
    // The mutex lets only one polling loop run. A second caller waits, then runs its own loop on
    // the state current at that moment.
    statusCheckMutex.withLock {
      log.debug("Status check begin")

      // Insertion order and set semantics keep a rendering key queued only once, however many
      // rounds it appears in.
      val keysToCheck = LinkedHashSet<String>()

      while(true) {
        // Uploads are read again each round, so uploads that start rendering mid-loop join the
        // queue.
        val allUploads = withContext(Dispatchers.Main + NonCancellable) {
          critical { CheckStatusNonFinalUploads(this@PerformanceUploadManager2).run() }
        }

        // The loop ends only when no keys are waiting and the repository returns no RENDERING
        // uploads.
        if (keysToCheck.isEmpty() && allUploads.none { it.status == Upload.Status.RENDERING }) {
          break
        }

        for (upload in allUploads) {
          if (upload.status == Upload.Status.RENDERING) {
            keysToCheck.add(upload.performanceKey)
          }
        }

        if (keysToCheck.isNotEmpty()) {
          // Keys that CheckStatusForBatch returns are put back for a later round. The loop
          // therefore keeps going while any key is queued, even if the repository shows no
          // RENDERING uploads.
          val batchKeysToCheck = keysToCheck.takeAndRemove(25).toSet()
          val remaining = checkStatusForBatch(batchKeysToCheck)

          keysToCheck.addAll(remaining)
        }

        // Rounds are spaced 3000 ms apart.
        delay(3000)
      }

      log.debug("Status check done")
    }
  }

  private suspend fun checkStatusForBatch(batchPerformanceKeys: Set<String>): Set<String> {
    return withContext(NonCancellable){
      CheckStatusForBatch(batchPerformanceKeys, this@PerformanceUploadManager2).run()
    }
  }

  internal fun deleteOwnedResourceFile(job: Upload.Job, fileRef: FileRef) {
    val message = "deleteOwnedResourceFile(job=${job.jobId}, fileRef=$fileRef)"

    val file = fileRef.toFile(context)
    // A null file is treated as an unmounted volume. That case, a missing file and a failed delete
    // are all logged only, never thrown.
    if (file == null) {
      log.warn("$message: Volume not mounted")
      return
    }

    if (!file.exists()) {
      val errorMessage = "$message: File does not exist: $file"
      log.errorWithThrowable(errorMessage, IOException(errorMessage))
    }
    else if (!file.delete()) {
      val errorMessage = "$message: Can't delete file $file"
      log.errorWithThrowable(errorMessage, IOException(errorMessage))
    }
    else {
      log.debug("Deleted file $file")
    }
  }

  // == Data ==================================================================

  /**
   * Two independent [CoroutineScope]s are used:
   *
   * * A non-cancellable scope based on [MainScope], bound to
   * [Dispatchers.Main].
   *
   * * An ad-hoc [SupervisorJob]-bound [CoroutineScope] which is used with
   * dispatcher [Dispatchers.Default] for coroutines that shouldn't be
   * associated with Main.
   */
  private val mainScope = CoroutineScope(MainScope().coroutineContext +
      NonCancellable)
  /**
   * SupervisorJob lets the upload enqueue and the garbage collection launched from init fail
   * independently without cancelling each other.
   */
  private val workerScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

  private val lock = ReentrantLock()

  private val statusCheckMutex = Mutex()
  /**
   * The queue file backs storage. Both are set up before the init blocks that read them.
   */
  private val queueFile = Companion.createQueueFile(context)
  internal val storage = UploadStorage(queueFile)
  @JvmField
  val radio = UploadRadio()
  private val workManager = WorkManager.getInstance(context)

  /**
   * This must stay above preferences, because Kotlin runs initializers in declaration order and
   * instance is read right after this block.
   */
  init {
    UploadPreferences.initialize(context)
  }

  internal val preferences = UploadPreferences.instance

  /**
   * This is assigned in a later init block, and the methods marked MainThread that use it call
   * checkMainThread first.
   */
  @GuardedBy("MainThread")
  internal val repository: UploadRepository

  // == Lifecycle & Data Model ===============================================

  private data class MarkedForUpload(
      val upload: Upload,
      val workableJobs: List<Upload.Job>
  )

  /**
   * Orders UPLOADING before PENDING, with every other status tied at rank 3. Ties fall back to
   * createdAt ascending. A PENDING upload created at 100 sorts after an UPLOADING one created at
   * 200, and of two PENDING uploads the one created at 50 comes first.
   */
  private object UploadQueueOrder : Comparator<Upload> {
    private fun rank(status: Upload.Status): Int = when (status) {
      Upload.Status.UPLOADING -> 0
      Upload.Status.PENDING -> 1
      Upload.Status.PENDING_RETRY -> 3
      Upload.Status.UNKNOWN -> 3
      Upload.Status.RENDERING -> 3
      Upload.Status.DONE -> 3
      Upload.Status.CANCELED -> 3
      Upload.Status.ERROR_FILE_NOT_FOUND -> 3
      Upload.Status.ERROR_INVALID_MEDIA -> 3
    }

    override fun compare(u1: Upload, u2: Upload): Int {
      val h = rank(u1.status).compareTo(rank(u2.status))
      return when {
        h != 0 -> h
        else -> u1.createdAt.compareTo(u2.createdAt)
      }
    }
  }

  /**
   * Only the top-ranked pending or uploading upload is marked. All its workable jobs become
   * UPLOADING, but only the first is returned.
   */
  @MainThread
  private fun firstWorkableJob(): Upload.Job.Pair? {
    checkMainThread()

    // good ol' O(n lg n), could do it in O(n) because we only want the first one
    return repository
        .getUploadsByStatus { it.isPendingOrUploading }
        .sortedWith(UploadQueueOrder)
        .let { it.firstOrNull() }
        ?.let { markForUpload(it)}
        ?.let { markedForUpload ->
          Upload.Job.Pair(
              upload = markedForUpload.upload,
              job = markedForUpload.workableJobs.first())
        }
  }

  /**
   * The cutoff is computed in seconds in init, so createdAt is compared as seconds.
   */
  private fun isStaleRendering(upload: Upload, cutoff: Long): Boolean =
      upload.status == Upload.Status.RENDERING && upload.createdAt < cutoff

  init {
    // runBlocking blocks the constructing thread while storage is read. Final uploads and
    // RENDERING uploads older than retentionSeconds are removed from storage. With now = 1000000 s
    // the cutoff is 136000, so a RENDERING upload created at 100000 is dropped.
    repository = runBlocking {
      val oldestToKeep = (System.currentTimeMillis() / 1000) - retentionSeconds
      val uploads = mutableListOf<Upload>()
      for (upload : Upload in storage.list()) {
        if (upload.status.isFinal || isStaleRendering(upload, oldestToKeep))
          storage.remove(upload)
        else uploads.add(upload)
      }
      UploadRepository(uploads)
    }
    // Reanimate uploads that were interrupted
    val reanimatedJobs = repository.reanimate()
    // Reanimated uploads are broadcast and stored before anything else uses the repository.
    if (reanimatedJobs.isNotEmpty()) runBlocking { saveUploads(reanimatedJobs) }
  }

  init {
    // Pending reanimation work is canceled because construction has just reanimated the uploads
    // itself.
    runBlocking {
      cancelReanimationWork()
    }

    if (repository.hasUnfinishedUploads())
      // Launched on workerScope, so construction does not wait for WorkManager.
      workerScope.launch { enqueueUploadWork() }

    // The references are captured before the launch, so the garbage collector checks against the
    // set present at construction.
    val fileRefs = repository.fileRefs
    workerScope.launch {
      resourceGC.deleteUnreferencedResources(fileRefs)
    }
  }

    /**
     * For an audio job whose start analytics have not fired, reportAttempt runs and the upload is
     * marked stopped. The upload is then reloaded, because the repository now holds a newer copy.
     * The job returned is the one from firstWorkableJob.
     */
    private fun prepareForUploadResult(): Pair? {
        // Get the next workable Job (Upload & Job combo)
        val (upload, job) = firstWorkableJob()
                ?: return null

        // Without audio, or with the start event already fired, nothing more to prepare.
        if (!job.hasAudio || upload.audioUploadStartAnalyticsFired) return Pair(upload, job)

        // Fire the audio upload start analytics event
        upload.reportAttempt()
        repository.markUploadStopped(upload.uploadId)
        // Re-load the upload after firing the analytics event
        val updatedUpload = repository.findUpload(job.jobId.uploadId)!!
        return Pair(updatedUpload, job)
    }

    /* Return true if any uploads were reanimated, false otherwise */
    private suspend fun reanimateUploads(): Boolean {
        // The revived uploads are passed to saveUploadsFor. The result is true only if there was
        // at least one.
        val reanimatedUploads = critical { repository.reanimate() }

        saveUploadsFor(this, reanimatedUploads)

        return reanimatedUploads.isNotEmpty()
    }

    private fun save(allUploads: Collection<Upload>) {
        // Broadcasts only, without writing to storage.
        allUploads.forEach { radio.broadcastUpload(it) }
    }

    suspend fun setMisguidedRenderingPerformanceDone(tag: String) {
        // Look the uploads up on the main thread, without being cancelled
        val uploads = withContext(Dispatchers.Main + NonCancellable) {
            // The repository is read on Main. Each upload then goes through
            // setRenderingUploadDone, which launches separately and skips uploads that are not
            // RENDERING.
            repository.getUploadsForPerformance(tag)
        }
        uploads.forEach {
            setRenderingUploadDone(it.uploadId)
        }
    }

    private fun setRenderingUploadDoneUpload(uploadId: Upload.Id, jobRef: String): Upload? {
        val upload1 = repository.findUpload(uploadId)
        if (upload1 == null) {
            log.warn("$jobRef: No such upload")
            return null
        }
        // Only RENDERING uploads are marked done. Missing uploads and uploads in any other status
        // give null.
        if (upload1.status != Upload.Status.RENDERING) {
            log.warn("$jobRef: Upload is in status ${upload1.status}")
            return null
        }
        return repository.markUploadDone(uploadId)
    }

  companion object {

    internal val log = Log.createLog("PerformanceUploadManager2")

    /**
     * 10 days, which is 864000 seconds.
     */
    private val retentionSeconds = TimeUnit.DAYS.toSeconds(10)

    private val instanceHolder: Singleton<Companion, LateInitOnce<PerformanceUploadManager2>> =
        singleton(PerformanceUploadManagerInstance)
    private val lateInstance: LateInitOnce<PerformanceUploadManager2> by instanceHolder
    private val instance = lateInstance

    @JvmStatic
    fun getInstance(): PerformanceUploadManager2 = instance.value

    @JvmStatic
    @AnyThread
    fun createQueueFile(context: Context) = File(ResourceUtils.getStorageDir(context),
        "pum2_upload_queue")
    @JvmStatic
    @WorkerThread
    fun init(context: Context, analyticsUploadService: AnalyticsUploadService,
             resourceGC: ResourceGarbageCollector) {
      lateInstance.init { PerformanceUploadManager2(context, analyticsUploadService, resourceGC) }
    }
  }
}

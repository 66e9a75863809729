package com.peldador.autorap.customviews

import android.app.Application
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.annotation.WorkerThread
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.peldador.autorap.livedata.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ThumbnailsViewModel(appContext: Application) : AndroidViewModel(appContext) {
  /**
   * Lateinit: any member that touches the retriever before loadVideo throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var metadataRetriever: MediaMetadataRetriever

  private val frameMutable = MutableLiveData<Event<Bitmap>>()
  private val thumbnailsMutable = MutableLiveData<Event<Bitmap>>()
  private val refreshMutable = MutableLiveData<Event<Bitmap>>()

  /** Set by call to [trimDuration]. */
  var duration: Long = 0
    private set
  /** Works only after [loadVideo]. */
  val videoWidth: Int get() = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!.toInt()
  /** Works only after [loadVideo]. */
  val videoHeight: Int get() = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!.toInt()

  /** Set by call to [setViewSize]. */
  var viewWidth: Int = 0
    private set
  /** Set by call to [setViewSize]. */
  var viewHeight: Int = 0
    private set

  /** Set by call to [setViewSize]. */
  var thumbnailWidth: Int = 0
    private set
  /** Set by call to [setViewSize]. */
  var thumbnailHeight: Int = 0
    private set

  val frameLiveData: LiveData<Event<Bitmap>>
  get() = frameMutable

  val thumbnailsLiveData: LiveData<Event<Bitmap>>
    get() = thumbnailsMutable

  val refreshLiveData: LiveData<Event<Bitmap>>
    get() = refreshMutable

  fun loadVideo(videoUri: Uri) {
    metadataRetriever = MediaMetadataRetriever()
    metadataRetriever.setDataSource(getApplication<Application>(), videoUri)
  }

  /** Sets [duration] to the video duration minus [trimMs]. Works only after [loadVideo]. */
  fun trimDuration(trimMs: Long) {
    // Example: a 30000 ms video with trimMs 2000 gives a duration of 28000.
    duration = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong() - trimMs
  }

  private var refreshJob: Job? = null

  fun refreshThumbnailsWithDelay(timeMs: Long, width: Int, height: Int) {
    // A newer request cancels an older one, so a late decode cannot replace the newer frame.
    refreshJob?.cancel()
    refreshJob = viewModelScope.launch {
      // viewModelScope runs on the main thread, so setting the value directly is allowed here.
      delay(500)
      val frame = withContext(Dispatchers.IO) { extractFrame(timeMs, width, height) }
      thumbnailsMutable.value = Event(frame)
    }
  }

  fun loadFirstFrameAsync(width: Int, height: Int) {
    // Runs on the IO pool, so results go through postValue; setting the value directly needs the
    // main thread.
    viewModelScope.launch(Dispatchers.IO) {
      @Suppress("BlockingMethodInNonBlockingContext")
      frameMutable.postValue(Event(extractFrame(0, width, height)))
    }
  }

  fun loadThumbnailsAsync() {
    viewModelScope.launch(Dispatchers.IO) {
      // Integer division. With a view 100 wide and 450 tall this gives 4 columns. With a duration
      // of 28000, frames are taken at 0, 7000, 14000 and 21000 ms.
      val columnCount = (viewHeight / viewWidth).coerceAtLeast(1)
      val delayUs = duration / columnCount
      for (i in 0 until columnCount) {
        ensureActive()
        @Suppress("BlockingMethodInNonBlockingContext")
        refreshMutable.postValue(Event(
            extractFrame(i * delayUs, thumbnailWidth, thumbnailHeight)))
      }
    }
  }

  /** When the view size (its height) is known, calculate and store view & thumbnail sizes. */
  fun setViewSize(width: Int, height: Int) {
    viewWidth = width
    viewHeight = height
    // Integer division. For example, 100 x 450 gives 4, so thumbnailWidth becomes 450 / 4 = 112.
    val aspect = (viewHeight / viewWidth).coerceAtLeast(1)
    thumbnailWidth = viewHeight / aspect
    // Keeps the video's aspect ratio. A 1920x1080 video at width 112 gives a height of 63.
    thumbnailHeight = (videoHeight * (thumbnailWidth.toDouble() / videoWidth.toDouble())).toInt()
  }

  override fun onCleared() {
    if (::metadataRetriever.isInitialized) metadataRetriever.release()
  }

  /**
   * Extracts and scales bitmap from video.
   * @param delayMs position of the frame in milliseconds.
   */
  @WorkerThread
  @Throws(IllegalArgumentException::class)
  private fun extractFrame(delayMs: Long, width: Int, height: Int): Bitmap {
    // getFrameAtTime takes microseconds.
    val delayUs: Long = delayMs * 1000L
    // CLOSEST_SYNC returns the nearest sync frame, which may sit before or after the requested
    // time.
    val bitmap = metadataRetriever.getFrameAtTime(delayUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        ?: throw IllegalArgumentException("Can't retrieve frame at $delayUs")
    val bitmapResized = Bitmap.createScaledBitmap(bitmap, width, height, false)
    return bitmapResized
  }
}

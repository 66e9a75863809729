/*
 * Produces a reordered copy of a video, and can first shrink it. remapVideo picks a renderer (a
 * remuxing one that keeps the stream, or a surface encoder at half size), wraps it in a multi-file
 * source fed with the current file, and runs a frame remapper driven by a reorder metadata file
 * until it reports no more frames. resizeVideo decodes the file onto a half-size surface encoder
 * and then points the controller at the new "_small" file, so calling it before remapVideo makes
 * the remap work on the smaller copy. Shutdown runs in order: remapper, then source, then encoder.
 */
package com.peldador.autorap.video.remapper

import android.media.MediaExtractor
import android.media.MediaFormat
import android.os.SystemClock
import com.peldador.android.logging.Log
import com.peldador.android.video.VideoUtils
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.util.concurrent.TimeUnit

/**
 * videoFilename is mutable: resizeVideo replaces it, and every later call reads the new value.
 */
class VideoRemappingController(private var videoFilename: String) {

    suspend fun remapVideo(videoReorderFilename: String, remux: Boolean, deleteOriginal: Boolean = false): String {

        // With remux the stream is copied without re-encoding; otherwise scale factor 2 halves
        // each dimension (1920x1080 becomes 960x540) and 2 is passed as the key-frame interval.
        val encoder = if (remux) createRemuxingEncoder(videoFilename) else createRemappingSurfaceEncoder(2, 2, videoFilename)

        Log.info(TAG,
                "Remapping video file $videoFilename, metadata file $videoReorderFilename")
        val startTime = SystemClock.elapsedRealtime()
        try {
        // The outer try makes sure the encoder is stopped even if building or filling the source
        // throws; the inner one does the same for the source once it exists.
        val source : IMultiFileSource = MultiFileSource(createFileSourceBuilder(remux, encoder))
        try {
        var errNo = source.AddSource(videoFilename, SourceType.SOURCETYPE_MASTER)
        if (errNo != 0) throw RuntimeException(
                "Failed to open $videoFilename as SourceType.SOURCETYPE_MASTER, errno $errNo"
        )
        // The same file is registered a second time, now in the gap role, so both roles read from
        // one input.
        errNo = source.AddSource(videoFilename, SourceType.SOURCETYPE_GAP)
        if (errNo != 0) throw RuntimeException(
                "Failed to open $videoFilename as  SourceType.SOURCETYPE_GAP, errno $errNo"
        )
        // Yields the stream index of the last source that has a video stream, or -1 when no source
        // has one.
        val indexOfVideoTrack = initMultiFileSource(source)
        if (indexOfVideoTrack == -1) throw IllegalArgumentException("No video stream in $videoFilename")

        val videoRemapper = IVideoFrameRemapper.instantiate()

        // set up the source architecture and secondary members to perform work
        source.Start()    // initialize the source

        // initialize the video frame remapper and create necessary tracks and memory
        errNo = videoRemapper.Init(source, TOTAL_SOURCE_PROCESS_DURATION, true)
        // Init receives TOTAL_SOURCE_PROCESS_DURATION (60 s in nanoseconds) and must succeed
        // before remapping data is set and Start is called.
        if (errNo != 0) throw RuntimeException(
                "Couldn't init VideoFrameRemapper, errno $errNo"
        )
        // give the frame remapper the data set that is used as the reference for remapping
        errNo = videoRemapper.SetRemappingDataForSource(videoFilename, SourceType.SOURCETYPE_MASTER, -1, videoReorderFilename)
        if (errNo != 0) throw RuntimeException(
                "Couldn't set remapping data in VideoFrameRemapper, errno $errNo"
        )
        errNo = videoRemapper.Start()
        if (errNo != 0) throw RuntimeException(
                "Couldn't start VideoFrameRemapper, errno $errNo"
        )

        // main processing loop
        // go through video frames in the dataset
        // draw the frames out
        // draw remapped frames when available
        var frameCount = 0
        // NextFrame returning a negative value ends the loop; frameCount only feeds the debug log.
        while (videoRemapper.NextFrame() > -1) {
            Log.debug(TAG, "Processing frame $frameCount")
            ++frameCount
        }

        // Reached only after the loop ends normally; if anything above throws, Stop is skipped but
        // the finally blocks still stop the source and encoder.
        errNo = videoRemapper.Stop()    // stop the remapper
        if (errNo != 0) throw RuntimeException(
                "Couldn't stop VideoFrameRemapper, errno $errNo"
        )
        } finally {
            source.Stop()   // stop the source
        }
        } finally {
            encoder.stop()
        }
        // elapsedRealtime is in milliseconds, so the logged duration is in ms.
        Log.info(TAG, "Processed $videoFilename for ${SystemClock.elapsedRealtime() - startTime}")

        // Deletion happens only after the encoder has stopped; the Boolean result of delete is
        // ignored, so a failed delete is silent.
        if (deleteOriginal) {
            val orginalVideo = File(videoFilename)
            orginalVideo.delete()
        }
        // Recomputes the encoder's output name with the same suffix rule: /x/clip.mp4 gives
        // <canonical /x>/clip_remaped.mp4.
        return createPreviewFilename(videoFilename)
    }

    /**
     * When a descriptor is given, only the track metadata is read from it; the encoder's size,
     * rate and output name still come from videoFilename. Returns this so a remap can be chained.
     */
    suspend fun resizeVideo(iFrameInterval: Int, fileDescriptor: FileDescriptor? = null): VideoRemappingController {
        val startTime = SystemClock.elapsedRealtime()
        val videoTrackMetadata = if (fileDescriptor == null) getVideoTrackMetadata(videoFilename) else getVideoTrackMetadata(fileDescriptor)
        val resizedFilename = createResizedFilename(videoFilename)
        val encoder = createSurfaceEncoder(2, iFrameInterval, videoFilename)
        // The extractor from the metadata pair goes to the decoder still open with the video track
        // selected; it is not released here.
        val decoder = SurfaceDecoder(encoder, videoTrackMetadata.second, videoTrackMetadata.first)
        decoder.start()
        // Finishing the input surface comes before releasing the encoder, and the decoder is
        // stopped last.
        encoder.inputSurface.finish()
        encoder.release()
        decoder.stop()
        Log.info(TAG, "Processed $videoFilename for ${SystemClock.elapsedRealtime() - startTime}")
        // From here on videoFilename names the _small file.
        this.videoFilename = resizedFilename
        return this
    }

    /**
     * Integer division drops remainders (1281/2 = 640); bitrate is divided by the scale squared,
     * so scale 2 gives a quarter of the base bitrate, while frame rate is copied unchanged.
     */
    private fun <T> createEncoder(scaleFactor: Int, iFrameInterval: Int, outputFilename: String, builder: (String, Int, Int, Int, Int, Int, String) -> T): T {
        Log.info(TAG, "Creating encoder for $videoFilename)")
        val videoTrackMetadata = getVideoTrackMetadata(videoFilename)
        // Only the format is needed, so the extractor opened for it is released at once.
        videoTrackMetadata.second.release()
        val width = videoTrackMetadata.first.getInteger(MediaFormat.KEY_WIDTH)/scaleFactor
        val height = videoTrackMetadata.first.getInteger(MediaFormat.KEY_HEIGHT)/scaleFactor
        val bitrate = VideoUtils.getEncodingBitrate(false)/(scaleFactor*scaleFactor)
        val frameRate = videoTrackMetadata.first.getInteger(MediaFormat.KEY_FRAME_RATE)
        return builder(requireNotNull(videoTrackMetadata.first.getString(MediaFormat.KEY_MIME)) {"MIME type not present in video track metadata"},
                width, height, bitrate,
                frameRate, iFrameInterval, outputFilename)
    }

    /**
     * Picks the first track whose MIME starts with "video/", selects it and returns the extractor
     * still open; the caller must release it. With no such track the extractor is released before
     * throwing.
     */
    private fun getVideoTrackMetadata(videoFileDescriptor: FileDescriptor): Pair<MediaFormat, MediaExtractor> {
        val tempExtractor = MediaExtractor()
        tempExtractor.setDataSource(videoFileDescriptor)
        for (i in 0 until tempExtractor.trackCount) {
            val format = tempExtractor.getTrackFormat(i)
            if (format.getString(MediaFormat.KEY_MIME)?.startsWith("video/") == true) {
                tempExtractor.selectTrack(i)
                return Pair(format, tempExtractor)
            }
        }
        tempExtractor.release()
        throw IllegalArgumentException("$videoFilename doesn't have video track")
    }

    private fun getVideoTrackMetadata(videoFilename: String) : Pair<MediaFormat, MediaExtractor> {
        val fis = FileInputStream(videoFilename)
        fis.use {
            // use closes the stream once the descriptor overload returns, whether it returns or
            // throws.
            return getVideoTrackMetadata(it.getFD())
        }
    }

    private fun createPreviewFilename(filename: String): String {
        return createFilenameWithSuffix(filename, "remaped")
    }

    private fun createRemappingSurfaceEncoder(scaleFactor: Int, iFrameInterval: Int, videoFilename: String): RemappingSurfaceEncoder {
        return createEncoder(scaleFactor, iFrameInterval, createPreviewFilename(videoFilename)) { mimetype, width, height, bitrate, frameRate, iFrameInterval, filename ->
            RemappingSurfaceEncoder(mimetype, width, height, bitrate, frameRate, iFrameInterval, filename)
        }
    }

    private fun createResizedFilename(filename: String): String {
        return createFilenameWithSuffix(filename, "small")
    }

    private fun createRemuxingEncoder(videoFilename: String): RemuxRenderer {
        Log.info(TAG, "Creating encoder for $videoFilename)")
        val videoTrackMetadata = getVideoTrackMetadata(videoFilename)
        videoTrackMetadata.second.release()
        return RemuxRenderer(createPreviewFilename(videoFilename), videoTrackMetadata.first)
    }

    private fun createSurfaceEncoder(scaleFactor: Int, iFrameInterval: Int, videoFilename: String): SurfaceEncoder {
        return createEncoder(scaleFactor, iFrameInterval, createResizedFilename(videoFilename)) { mimetype, width, height, bitrate, frameRate, iFrameInterval, filename ->
            SurfaceEncoder(mimetype, width, height, bitrate, frameRate, iFrameInterval, filename)
        }
    }

    private fun createFilenameWithSuffix(filename: String, suffix: String): String {
        val file = File(filename)
        // Example: /x/clip.mp4 with "small" gives <canonical /x>/clip_small.mp4. A bare name with
        // no parent makes !! throw, and a name without an extension ends in a trailing dot.
        return file.parentFile!!.canonicalPath + File.separator + "${file.nameWithoutExtension}_$suffix.${file.extension}"
    }

    /**
     * For each source only the first video stream is enabled; the break exits the inner loop.
     */
    private fun initMultiFileSource(multiFileSource: IMultiFileSource): Int {
        // Set up the multiFileSource
        // enumerate sources
        var videoStreamIndex = -1
        val numFiles = multiFileSource.GetSourceCount()
        var streamCount: Int
        for (index in 0 until numFiles) {
            val sourceConfig = multiFileSource.GetSourceConfig(index)
            // enumerate streams in the files
            streamCount = sourceConfig.GetStreamCount()
            var streamIndex = 0
            while (streamIndex < streamCount) {
                if (sourceConfig.GetStreamType(streamIndex) == StreamType.STREAMTYPE_VIDEO) {
                    // enable the video stream
                    sourceConfig.EnableStream(streamIndex)
                    // Overwritten for each source with video, so with two sources the result is
                    // the index from the later one.
                    videoStreamIndex = streamIndex
                    break
                }
                ++streamIndex
            }
            // enable a single video stream per file
        }
        return videoStreamIndex
    }

    private fun createFileSourceBuilder(remux: Boolean, encoder: Renderer): DecodingFileSource.Builder {
        // Both builders are returned as DecodingFileSource.Builder, so RemuxingFileSource.Builder
        // must be a subtype of it.
        return if (remux) RemuxingFileSource.Builder(encoder) else DecodingFileSource.Builder(encoder)
    }

    /**
     * Uses only the master source at full scale with key-frame interval 0, and ignores AddSource's
     * error code.
     */
    suspend fun test(remux: Boolean) {
        val encoder = if (remux) createRemuxingEncoder(videoFilename) else createRemappingSurfaceEncoder(1, 0, videoFilename)

        Log.info(TAG, "Test start")
        val startTime = SystemClock.elapsedRealtime()
        val source = MultiFileSource(createFileSourceBuilder(remux, encoder))
        source.AddSource(videoFilename, SourceType.SOURCETYPE_MASTER)
        val indexOfVideoTrack = initMultiFileSource(source)

        source.Start()
        var frameCount = 0
        var frameTimeNs: Long = -1

        // Sends a seek to time 0 before the first frame is read.
        source.PerformFrameAction(0, 0, FrameActionType.FRAMEACTION_SEEK, 0, 0)
        val frameInfoUpdater = object : IFrameInfoUpdater(){
            override fun SetData(dataPointer: ByteArray?, dataSize: Int): Int {
                TODO("Not yet implemented")
            }

            override fun SetFlags(flags: Int): Int {
                TODO("Not yet implemented")
            }

            // The only callback used here: it stores the frame start time that the next render
            // action receives.
            override fun SetTimes(startTime: Long, endTime: Long): Int {
                frameTimeNs = startTime
                return 0
            }
        }
        // Runs while GetCurrentFrameParams returns 0; any other value ends the loop.
        while (source.GetCurrentFrameParams(0, indexOfVideoTrack, frameInfoUpdater) == 0) {
            Log.info(TAG, "Processing frame $frameCount")
            source.PerformFrameAction(0, 0, FrameActionType.FRAMEACTION_RENDER,
                    frameTimeNs, 0)
            ++frameCount
            // After the first render a single extra seek to 0 is sent; frameCount never returns to
            // 1, so this happens once.
            if (frameCount == 1) {
                source.PerformFrameAction(0, 0, FrameActionType.FRAMEACTION_SEEK, 0, 0)
            }
        }

        source.Stop()
        encoder.stop()
        Log.info(TAG, "Processed $videoFilename for ${SystemClock.elapsedRealtime() - startTime}")
    }
    companion object {
        private val TAG = VideoRemappingController::class.java.simpleName
        /**
         * 60 seconds, i.e. 60,000,000,000 ns, handed to the remapper's Init.
         */
        private val TOTAL_SOURCE_PROCESS_DURATION: Long = TimeUnit.SECONDS.toNanos(60)
    }
}

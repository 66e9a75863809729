package com.peldador.autorap.video.remapper

import com.peldador.android.logging.Log

/**
 * The [IMultiFileSource] handed to the video frame remapper: one file source per added file, each
 * built by [builder] (decoding or remuxing), addressed by the order the files were added in.
 */
class MultiFileSource(private val builder: DecodingFileSource.Builder) : IMultiFileSource {

    companion object {
        private val TAG = MultiFileSource::class.java.simpleName
    }

    private val sources = mutableListOf<DecodingFileSource>()

    override fun GetSourceCount(): Int = sources.size

    /**
     * Returns the source's Open result; only a source that opened (0) is added.
     */
    override fun AddSource(aPath: String, aTypeHint: SourceType): Int {
        val source = builder.build()
        val errNo = source.Open(aPath, aTypeHint)
        if (errNo == 0) {
            sources.add(source)
        } else {
            Log.error(TAG, "Failed to add $aPath as $aTypeHint, errno $errNo")
        }
        return errNo
    }

    override fun RemoveAllSources(): Int {
        for (source in sources) {
            source.Close()
        }
        sources.clear()
        return 0
    }

    override fun GetSourceConfig(aSrcNdx: Int): IFileSourceConfig = sources[aSrcNdx]

    override fun Start(): Int {
        for (source in sources) {
            source.Activate()
        }
        return 0
    }

    /**
     * Closes every source (its extractors and decoders); the sources stay listed until
     * RemoveAllSources.
     */
    override fun Stop(): Int {
        for (source in sources) {
            source.Close()
        }
        return 0
    }

    override fun PerformFrameAction(aSrcNdx: Int, aTrackNdx: Int, aAction: FrameActionType, aActionTime: Long, aByteCount: Int): Int {
        val source = sources[aSrcNdx]
        source.Activate()
        return source.PerformFrameAction(aTrackNdx, aAction, aActionTime, aByteCount)
    }

    override fun GetCurrentFrameParams(aSrcNdx: Int, aTrackNdx: Int, aParamUpdater: IFrameInfoUpdater): Int =
        sources[aSrcNdx].GetCurrentFrameParams(aTrackNdx, aParamUpdater)
}

/*
 * Runs the upload of a recorded song on a background thread. It builds a metadata map, asks
 * PerformanceManager for permission and resource slots (preupload), turns those slots into
 * uploader entries that point at local files, then creates a new performance or joins a battle. On
 * success it stores the returned keys on the song and enqueues an UploadRequest. Each stage needs
 * the preupload resource list from the stage before it, and a failing stage reports through a
 * PerformanceCreateListener callback and ends the run. The object holds only constants, so stages
 * share nothing beyond the arguments passed along.
 */
package com.peldador.autorap.utils

import android.content.Context
import android.net.Uri
import com.peldador.android.logging.Analytics
import com.peldador.android.logging.Log
import com.peldador.android.network.api.PerformancesAPI
import com.peldador.android.network.core.MagicNetwork
import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.network.managers.PerformanceManager
import com.peldador.android.network.managers.PerformanceManager.PerformanceResourceInfo
import com.peldador.android.network.managers.PerformanceManager.PerformanceResourceInfo.ResourceType
import com.peldador.android.network.models.PerformanceV2
import com.peldador.android.uploader.PerformanceUploadManager
import com.peldador.android.uploader.UploadJob
import com.peldador.android.uploader.UploadJob.UploadResourceInfo
import com.peldador.android.uploader.UploadRequest
import com.peldador.android.utils.JsonUtils
import com.peldador.android.utils.LocationUtils
import com.peldador.android.utils.ResourceUtils
import com.peldador.autorap.AutoRapApplication
import com.peldador.autorap.AutoRapServerValues
import com.peldador.autorap.Song
import com.peldador.autorap.SongDbHelper
import com.peldador.autorap.Util
import java.io.File
import java.util.UUID

object PerformanceCreator {
    /**
     * Sent as the mode argument to both joinPerformance and createPerformance.
     */
    private const val standardMode = "STANDARD"
    private const val LOG_TAG = "PerformanceCreator"

    /**
     * Returns null only when writing the metadata file failed, and by then the listener has
     * already received onMetaDataCreateFailed.
     */
    fun getUploadResources( context:Context, song:Song, metaData:Map<String, Any?>,
                            preuploadReply:ArrayList<PerformanceManager.PerformanceResourceInfo>,
                            listener: PerformanceCreateListener ) : ArrayList<UploadJob.UploadResourceInfo>?{
        val uploadResources = buildUploadResources(context, song, metaData, preuploadReply, listener)
        if( uploadResources == null ){
            return null
        }
        return uploadResources
    }

    /**
     * Returns the server's resource slots; a null result after a failure means onPreuploadFailed
     * has already been sent, so callers only need to stop.
     */
    fun preupload(song:Song, battleSong:BattleSong?, uploadType: PerformancesAPI.UploadType, hasLocalVideo: Boolean, listener: PerformanceCreateListener): ArrayList<PerformanceResourceInfo>? {
        val preuploadReply = requestPreupload(song, battleSong, uploadType, hasLocalVideo, listener)
        if (preuploadReply == null) { //preupload failed
            //listener handled within requestPreupload function
            return null //user has been notified of failure
        }
        return preuploadReply
    }


    /**
     * Returns at once; everything runs inside MagicNetwork.runInBackground, so every listener
     * callback arrives on that background thread. The metadata is built first because it is used
     * twice: written to the meta file and passed as JSON to the create/join call.
     */
    fun uploadPerformance(song: Song, battleSong: BattleSong?,
                          uploadType: PerformancesAPI.UploadType,
                          isPrivateRequest:Boolean,
                          isTalkMode:Boolean,
                          listener: PerformanceCreateListener,
                          lensId:String?){
        MagicNetwork.runInBackground(Runnable {
            Log.d(LOG_TAG, "Start pre-upload")

            // The application context from the network delegate is used throughout, and
            // buildMetadata casts it to AutoRapApplication.
            val magicApp = MagicNetwork.delegate()
            val context = magicApp.applicationContext

            //determine if the song is a video
            val hasLocalVideo = song.hasLocalVideo()
            //build the metadata with information about the performance
            val metaData = buildMetadata(context, song, isTalkMode, lensId)
            //get permission from the server to upload
            val preuploadReply = preupload(song, battleSong, uploadType, hasLocalVideo, listener)
            if(preuploadReply == null)
               return@Runnable

            // Fires after the server has accepted the preupload but before local files are
            // gathered or a performance exists on the server.
            listener.onPerfCreateStarted(preuploadReply)

            //fill our list of UploadResourceInfo
            val uploadResources = getUploadResources(context, song, metaData, preuploadReply, listener)
            if(uploadResources == null)
                return@Runnable

            //create or join the performance and enqueue the upload job
            val response =
                createOrJoinPerformance(song, battleSong, preuploadReply, uploadType, metaData, hasLocalVideo, isPrivateRequest)
            val performance = response.mPerformance
            // Both the success flag and a non-null performance are required; otherwise the raw
            // network response goes to onPerfCreateFailed and nothing is enqueued.
            if (response.isSuccessful && (performance != null)) {
                // The song gets its performance key and URLs before the upload is queued.
                saveCreatedPerformance(context, song, performance, isTalkMode, lensId)

                //enqueue the request
                Log.d(LOG_TAG, "uploading performanceKey:${performance.performanceKey}")
                // The track key comes from the create/join response and the resource infos from
                // buildUploadResources, so the queued request ties the local files to the new
                // performance.
                val uploadRequest = UploadRequest.Builder()
                        .setResourceInfos(uploadResources)
                        .setTrackKey(response.mTrackKey)
                        .setPerformance(performance)
                        .setArrangementKey(song.arrKey)
                        .setUsedHeadphone(Util.isHeadphonesConnected())
                        .build()

                PerformanceUploadManager.getInstance().enqueueRequest(uploadRequest)
                // Sent right after the request is handed to the upload manager, not when the file
                // transfer ends.
                listener.onPerfCreateDone(performance)
            } else {
                listener.onPerfCreateFailed(response.mResponse)
            }
        })
    }



    /**
     * requestPreupload implementation. Allows the server to refuse an upload,
     * and returns us our resource keys.
     */
    private fun requestPreupload(song:Song,
                         battleSong: BattleSong?,
                         uploadType: PerformancesAPI.UploadType,
                         hasLocalVideo: Boolean,
                         listener: PerformanceCreateListener
    ):ArrayList<PerformanceResourceInfo>?{

        val songEnsembleType = song.ensembleType
        // valueOf needs the song's ensemble type string to match an EnsembleType constant name
        // exactly, and it is called before the try block.
        val ensembleType = PerformancesAPI.EnsembleType.valueOf(songEnsembleType)
        val compositionType = PerformanceV2.CompositionType.ARR

        try{
            // get() blocks this background thread until the preupload finishes; an exception from
            // the wait or from the cast lands in the catch below.
            val preuploadResponse = PerformanceManager.getInstance().preupload(
                uploadType, ensembleType, compositionType,
                song.id.toString(), song.arrKey,
                battleSong?.performanceKey, hasLocalVideo).get() as PerformanceManager.PreuploadResponse

            var resources:ArrayList<PerformanceResourceInfo>? = null

            // On an unsuccessful reply the listener is told here and null is returned, so
            // preupload and uploadPerformance stop without notifying again.
            if(preuploadResponse.isSuccessful){
                resources = preuploadResponse.mResources
            } else{
                listener.onPreuploadFailed(preuploadResponse.mResponse)
            }

            return resources

        } catch (e:Exception){
            // An exception carries no server response, so the listener gets a NetworkResponse
            // built from the fixed code 10.
            listener.onPreuploadFailed(NetworkResponse.fromCode(10))
            return null
        }

    }

    /**
     * Search through the given list of PerformanceResourceInfos, looking for the
     * provided resource type. If found, return the ID of that resource. If
     * not found, return null.
     */
    private fun findResourceId(
        resourceInfos: ArrayList<PerformanceResourceInfo>,
        type: ResourceType
    ): Long? {
        // Returns the mResourceId of the first entry of that type, or null when the reply has no
        // slot for it.
        val resourceInfo = findResourceInfo(resourceInfos, type)
        return if (resourceInfo != null) resourceInfo.mResourceId else null
    }

    /**
     *  Put the requested resources into a data structure needed
     *  by the uploader. Resources missing from the preupload reply
     *  are skipped.
     */
    private fun buildUploadResources(
        context: Context, song: Song, metaData: Map<String, Any?>,
        preuploadReply: ArrayList<PerformanceResourceInfo>, listener: PerformanceCreateListener
    ): ArrayList<UploadResourceInfo>? {

        // Supplies the slice size and timeout, which only the video entry uses.
        val serverVals = AutoRapServerValues()

        val uploadResources = ArrayList<UploadResourceInfo>()

        // Each file is added only if the preupload reply holds a slot of its type, so the server's
        // reply decides which of audio, video, image and meta get uploaded, in that order.
        val audioResource =
            findResourceInfo(preuploadReply, ResourceType.AUDIO)
        if (audioResource != null) {
            val artifact = UploadResourceInfo()
            artifact.mPerformanceResourceInfo = audioResource
            artifact.mResourceFilename = song.getOriginalRecordingFile(context).toString()
            uploadResources.add(artifact)
        }

        val videoResource =
            findResourceInfo(preuploadReply, ResourceType.VIDEO)
        if (videoResource != null) {
            val artifact = UploadResourceInfo()
            artifact.mPerformanceResourceInfo = videoResource
            artifact.mResourceFilename = Uri.parse(song.localVideoFilePath).path
            // The value is in kilobytes and is turned into bytes with a factor of 1000, e.g. 512
            // becomes 512000.
            artifact.mSliceSize = serverVals.uploadSliceSizeKB * 1000L
            artifact.mTimeoutSec = serverVals.uploadTimeoutSecs
            uploadResources.add(artifact)
        }

        var imageResource =
            findResourceInfo(preuploadReply, ResourceType.IMAGE)
        // An image slot is dropped when there is no album art. createOrJoinPerformance applies the
        // same check, so it sends no image resource id for a file that was never queued.
        if (!song.albumArtExists()) { //if the image doesn't exist, set the imageResource to null
            imageResource = null
        }
        if (imageResource != null) {
            val artifact = UploadResourceInfo()
            artifact.mPerformanceResourceInfo = imageResource
            artifact.mResourceFilename = Uri.parse(song.albumArtPath).path
            uploadResources.add(artifact)
        }


        //create meta data resource
        val metaResource =
            findResourceInfo(preuploadReply, ResourceType.META)
        //unique name for the meta data file
        val fileU = UUID.randomUUID().toString()
        if (metaResource != null) {
            //write the meta data to a file, then upload as a datafile
            val metaPath: String
            try{
                val name = fileU + ResourceType.META.fileExtension
                val app = MagicNetwork.delegate()
                val resourceDir = ResourceUtils.getResourceDirPath(app.applicationContext)
                val metaFile = File(resourceDir, name)
                val jsonMetaData = JsonUtils.toJson(metaData)
                metaFile.writeText(jsonMetaData)
                metaPath = metaFile.absolutePath
            } catch (e:Exception){
                // Any failure while locating the directory, serializing or writing aborts the
                // whole list, even though audio, video and image entries were already built.
                listener.onMetaDataCreateFailed(e)
                return null
            }

            val resourceInfo = UploadResourceInfo()
            resourceInfo.mPerformanceResourceInfo = metaResource
            resourceInfo.mResourceFilename = metaPath
            uploadResources.add(resourceInfo)
        }
        return uploadResources
    }

    private fun findResourceInfo(
        resourceInfos: ArrayList<PerformanceResourceInfo>,
        type: ResourceType
    ): PerformanceResourceInfo? {
        for (resourceInfo in resourceInfos) {
            // Compares by reference and returns the first match, so any later entry of the same
            // type in the reply is ignored.
            if (resourceInfo.mResourceType === type) {
                return resourceInfo
            }
        }
        return null
    }


    /**
     * Build the meta data (JSON object) sent along with the performance.
     */
    internal fun buildMetadata(
        context: Context, song: Song, isTalkMode: Boolean,
        lensID: String?
    ): HashMap<String, Any?> {
        // Holds the keys processMode, verseLength, ver, randSeed and lenseId; values may be null,
        // e.g. lenseId when no lens was used.
        val metaData = HashMap<String, Any?>()

        var shortStyleDescriptor:Int
        // Talk mode wins over battle: a battle song recorded in talk mode gets the TALK_MODE
        // ordinal. Ordinals follow declaration order in Song.ProcessMode, so reordering that enum
        // changes the number that is sent.
        if(isTalkMode){
            shortStyleDescriptor = Song.ProcessMode.TALK_MODE.ordinal
        } else if (song.isBattle()){
            shortStyleDescriptor = Song.ProcessMode.RAP_BATTLE_MODE.ordinal
        } else {
            shortStyleDescriptor = Song.ProcessMode.RAP_SOLO_MODE.ordinal
        }

        metaData.put("processMode", shortStyleDescriptor)
        var verseLength = 32
        if (song.isBattle()) {
            verseLength = 32
        }
        metaData.put("verseLength", verseLength)
        // Throws ClassCastException unless the context is an AutoRapApplication; uploadPerformance
        // passes the application context.
        metaData.put("ver", (context as AutoRapApplication).versionName)
        metaData.put("randSeed", 0) //no randSeed
        metaData.put("lenseId", lensID)
        return metaData
    }

    /** Determine if we are creating a new performance or joining a battle
     * and then make the matching PerformanceManager call. Returns
     * a CreateOrJoinResponse that houses the performance or an error state.
     */
    internal fun createOrJoinPerformance(
        song: Song, battleSong:BattleSong?,
        preuploadReply: ArrayList<PerformanceResourceInfo>,
        uploadType: PerformancesAPI.UploadType, metaData: Map<String, Any?>,
        hasLocalVideo: Boolean, isPrivateRequest: Boolean
    ): PerformanceManager.CreateOrJoinResponse {

        val location = LocationUtils.getLocation()
        // Without a location fix both coordinates are sent as NaN instead of being left out.
        val latitude = if (location != null) location.latitude.toFloat() else Float.NaN
        val longitude = if (location != null) location.longitude.toFloat() else Float.NaN
        val audioResourceId =
            findResourceId(preuploadReply, ResourceType.AUDIO)
        val videoResourceId =
            findResourceId(preuploadReply, ResourceType.VIDEO)
        var imageResourceId: Long? = null
        // Only when album art exists, to match the image entry that buildUploadResources queues.
        if (song.albumArtExists()) { //check on separated imageResourceId
            imageResourceId =
                findResourceId(preuploadReply, ResourceType.IMAGE)
        }
        val metaResourceId =
            findResourceId(preuploadReply, ResourceType.META)

        var response:PerformanceManager.CreateOrJoinResponse

        // JOIN joins the battle named by battleSong's performance key, which is null when
        // battleSong is null. Every other upload type creates a new performance.
        if(uploadType == PerformancesAPI.UploadType.JOIN) {
            response = PerformanceManager.getInstance().joinPerformance(
                battleSong?.performanceKey, latitude, longitude,
                JsonUtils.toJson(metaData),
                audioResourceId,
                imageResourceId,
                metaResourceId,
                videoResourceId,
                hasLocalVideo, standardMode,
                Util.isHeadphonesConnected()
            )

        }else{
            response = PerformanceManager.getInstance().createPerformance(
                song.arrKey,
                song.arrVersion,
                song.title,
                "",
                0,
                isPrivateRequest,
                latitude, longitude,
                JsonUtils.toJson(metaData),
                audioResourceId, imageResourceId, metaResourceId, videoResourceId,
                hasLocalVideo, standardMode,
                Util.isHeadphonesConnected(),
                if (song.isBattle()) PerformancesAPI.EnsembleType.BATTLE else PerformancesAPI.EnsembleType.SOLO
            )

        }
        return response
    }

    internal fun saveCreatedPerformance(
        context: Context, song: Song,
        performance: PerformanceV2, isTalkMode: Boolean,
        lensId: String?
    ) {
        // Copies the server's web URL, connect URL and performance key onto the song and sets
        // remoteId to -1.
        song.remoteId = -1
        song.remoteUrl = performance.webUrl
        song.connectUrl = performance.connectUrl
        song.performanceKey = performance.performanceKey

        Log.i(LOG_TAG, "Saving song: " + song)
        var ensemble = Analytics.Ensemble.BATTLE.value
        // Only solo songs are written back through SongDbHelper here; for other ensemble types the
        // new fields stay on the in-memory song, and the analytics label stays BATTLE.
        if (Analytics.Ensemble.SOLO.value == song.ensembleType) {
            SongDbHelper.getInstance(context).updateSong(song)
            ensemble = Analytics.Ensemble.SOLO.value
        }

        //log some analytics
        AutoRapAnalytics.logPerfStartCreate(
            song.performanceKey, Util.getAudioRoute(),
            song.arrKey, Song.modeName(isTalkMode),
            ensemble, song.localVideoFilePath != null, lensId
        )
    }


    /**
     * The failure paths of uploadPerformance each report through onPreuploadFailed,
     * onMetaDataCreateFailed or onPerfCreateFailed and then stop. On the success path
     * onPerfCreateStarted comes first and onPerfCreateDone last.
     */
    interface PerformanceCreateListener {

        // Note these callbacks are not guaranteed to be run on the UI thread.
        // If the client needs things to happen on the UI thread, these
        // methods should post work to the UI thread accordingly before performing
        // the work.
        fun onPreuploadFailed(networkResponse: NetworkResponse)

        fun onPerfCreateStarted(resources: java.util.ArrayList<PerformanceResourceInfo>)

        fun onPerfCreateFailed(networkResponse: NetworkResponse)

        fun onPerfCreateDone(performance: PerformanceV2)

        fun onMetaDataCreateFailed(e: Exception)

    }

}

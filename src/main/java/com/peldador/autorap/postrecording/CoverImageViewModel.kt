package com.peldador.autorap.postrecording

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peldador.autorap.Song
import com.peldador.autorap.livedata.Event

class CoverImageViewModel(app: Application) : AndroidViewModel(app), LifecycleObserver {

    /**
     * Assigned only by setSong; getSongTitle and restart throw
     * UninitializedPropertyAccessException if called before it.
     */
    private lateinit var performance: Song

    private val finishRequests = MutableLiveData<Event<Unit>>()
    private val backRequests = MutableLiveData<Event<Unit>>()
    private val retryRequests = MutableLiveData<Event<Unit>>()
    private val shareRequests = MutableLiveData<Event<Unit>>()
    private val playRequests = MutableLiveData<Event<Unit>>()

    private val titleEvents = MutableLiveData<Event<String>>()
    private val successDialogs = MutableLiveData<Event<Unit>>()
    private val errorDialogs = MutableLiveData<Event<Unit>>()

    private var caption: String? = null
    private var coverBitmap: Bitmap? = null
    private var coverUri: Uri? = null


    fun setSong(theSong: Song) {
        performance = theSong
    }

    fun clearPending() {
        pending = false
    }

    fun setCoverBitmap(bm: Bitmap?) {
        coverBitmap = bm
    }

    fun getCoverBitmap(): Bitmap? {
        return coverBitmap
    }

    fun setCoverUri(uri: Uri?) {
        coverUri = uri
    }

    fun getCoverUri(): Uri? {
        return coverUri
    }

    fun setCaption(cap: String?) {
        caption = cap
    }

    fun getCaption(): String? {
        return caption
    }

    fun getSongTitle(): String {
        return performance.getTitle()
    }

    fun getFinishRequests(): LiveData<Event<Unit>> {
        return finishRequests
    }

    fun getBackRequests(): LiveData<Event<Unit>> {
        return backRequests
    }

    fun getRetryRequests(): LiveData<Event<Unit>> {
        return retryRequests
    }

    fun getShareRequests(): LiveData<Event<Unit>> {
        return shareRequests
    }

    fun getPlayRequests(): LiveData<Event<Unit>> {
        return playRequests
    }

    fun getTitleEvents(): LiveData<Event<String>> {
        return titleEvents
    }

    fun getSuccessDialogs(): LiveData<Event<Unit>> {
        return successDialogs
    }

    fun getErrorDialogs(): LiveData<Event<Unit>> {
        return errorDialogs
    }

    /**
     * Each request wraps a new Event instance, so two identical requests are still delivered as
     * separate values. LiveData.setValue must run on the main thread.
     */
    fun requestFinish() {
        finishRequests.value = Event(Unit)
    }

    fun requestBack() {
        backRequests.value = Event(Unit)
    }

    fun requestRetry() {
        retryRequests.value = Event(Unit)
    }

    fun requestShare() {
        shareRequests.value = Event(Unit)
    }

    fun requestPlay() {
        playRequests.value = Event(Unit)
    }

    /*
     * The layout's clicks (ActivityCoverImageBindingImpl). The five requests are matched to what
     * the screen does with them by their order, as CoverImageActivity observes its events: the
     * first asks for the camera permission and opens the camera, the second asks for the storage
     * permission and opens the gallery, the fourth leaves the screen (the third and fifth serve
     * its delete and rotate buttons, whose clicks the screen sets). The camera and upload rows
     * act as their pick buttons.
     */
    fun onCameraPickClicked() = requestFinish()

    fun onViewCameraClicked() = requestFinish()

    fun onArtworkPickClicked() = requestBack()

    fun onViewUploadClicked() = requestBack()

    fun onBackClicked() = requestShare()

    /**
     * Set only by restart and cleared only by clearPending, so it stays true across any number of
     * restarts until cleared.
     */
    private var pending = false

    fun isPending(): Boolean {
        return pending
    }

    /**
     * The caption is cleared before the title is emitted, so an observer reacting to the title
     * reads a null caption.
     */
    fun restart() {
        setCaption(null)

        pending = true
        titleEvents.value = Event(performance.getTitle())
    }

    fun showSuccessDialog(show: Boolean) {
        fireIf(show, successDialogs)
    }

    fun showErrorDialog(show: Boolean) {
        fireIf(show, errorDialogs)
    }

    /**
     * A false flag emits nothing and leaves the last emitted value in place, so observers are
     * never told to hide a dialog.
     */
    private fun fireIf(shouldFire: Boolean, data: MutableLiveData<Event<Unit>>) {
        if (shouldFire) {
            data.value = Event(Unit)
        }
    }
}

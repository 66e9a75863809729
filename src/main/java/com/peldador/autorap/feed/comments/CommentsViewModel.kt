/*
 * Holds the state of the comments screen for one performance and turns UI actions into repository
 * calls. Construction starts the first page fetch, and onListScrolled requests later pages; the
 * loading flag stops a scroll from starting a second fetch while one is pending. Results land in
 * commentsList, commentCount and errorState. One-off outcomes such as a toast, new post, dialog,
 * removal, report, fetch error or icon choice go out as Event wrappers through read-only LiveData.
 * Report and delete take positions that index into commentsList.value, so the view's rows must
 * stay in the same order as this list.
 */
package com.peldador.autorap.feed.comments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldador.android.network.managers.SubscriptionManager
import com.peldador.android.logging.Analytics
import com.peldador.android.magicui.lists.adapters.MagicDataSource
import com.peldador.android.network.managers.UserManager
import com.peldador.android.network.models.AccountIcon
import com.peldador.android.network.models.PerformancePost
import com.peldador.android.network.models.PerformanceV2
import com.peldador.android.utils.LocationUtils
import com.peldador.autorap.feed.comments.data.CallbackListener
import com.peldador.autorap.feed.comments.data.CommentsDataSource
import com.peldador.autorap.feed.comments.data.CommentsRepository
import com.peldador.autorap.livedata.Event

class CommentsViewModel(val performance: PerformanceV2) : ViewModel() {
    /**
     * Starts from performance.totalComments and is then adjusted only locally: plus one on submit,
     * minus one on a successful delete.
     */
    val commentCount: MutableLiveData<Int?> = MutableLiveData(performance.totalComments)
    val commentsList: MutableLiveData<MutableList<PerformancePost>> = MutableLiveData()
    val commentText: MutableLiveData<String?> = MutableLiveData("")
    /**
     * NONE with position -1 and false means no pending failure, and successful reports and deletes
     * reset to it. The third value is true only when retryFailedAction republishes a delete
     * failure.
     */
    val errorState: MutableLiveData<HandleErrors> =
        MutableLiveData(HandleErrors(CommentsErrorMessages.NONE, -1, false))
    private val repository = CommentsRepository()
    /**
     * Replaced by the tracker that each onDataFetched hands back, so the next loadComments
     * continues after the last page received.
     */
    private var paginationTracker = MagicDataSource.OffsetPaginationTracker()
    /**
     * Both stay 0 until submitComment gets a location. A failed lookup keeps the previous values,
     * and postComment sends whatever is stored.
     */
    private var latitude: Float = 0f
    private var longitude: Float = 0f

    private val _toastEvent = MutableLiveData<Event<String>>()
    val toastEvent: LiveData<Event<String>> = _toastEvent

    private val _newPostEvent = MutableLiveData<Event<PerformancePost>>()
    val newPostEvent: LiveData<Event<PerformancePost>> = _newPostEvent

    private val _dialogEvent = MutableLiveData<Event<DialogOptions>>()
    internal val dialogEvent: LiveData<Event<DialogOptions>> = _dialogEvent

    private val _removedEvent = MutableLiveData<Event<Int>>()
    val removedEvent: LiveData<Event<Int>> = _removedEvent

    private val _reportedEvent = MutableLiveData<Event<Unit>>()
    val reportedEvent: LiveData<Event<Unit>> = _reportedEvent

    private val _fetchErrorEvent = MutableLiveData<Event<Unit>>()
    val fetchErrorEvent: LiveData<Event<Unit>> = _fetchErrorEvent

    private val _accountIconEvent = MutableLiveData<Event<AccountIcon>>()
    val accountIconEvent: LiveData<Event<AccountIcon>> = _accountIconEvent

    /**
     * Starts true because init launches a fetch. onDataFetched and onDataFetchError set it back to false, and
     * while it is true onListScrolled starts no further page loads.
     */
    private var loading = true
    /**
     * Must stay above the init block, because Kotlin runs initializers in order and loadComments
     * reads dataSource.
     */
    private val dataSource = CommentsDataSource(performance.performanceKey)

    init {
        loadComments()
    }

    /**
     * Only an exact match with the SOLO value logs SOLO, and any other ensembleType logs BATTLE.
     * Runs only after a post succeeds.
     */
    private fun logPerformanceAnalytics() {
        Analytics.logPerformanceComment(
            performance.performanceKey,
            performance.songUid,
            if (Analytics.Ensemble.SOLO.value == performance.ensembleType) Analytics.Ensemble.SOLO else Analytics.Ensemble.BATTLE,
            null,
            performance.arrKey,
            (if (performance.video) Analytics.VideoStatusType.VIDEO else Analytics.VideoStatusType.NOT_VIDEO)
        )
    }

    private fun loadComments() {
        repository.fetchComments(dataSource, paginationTracker,
            object : MagicDataSource.FetchDataCallback<PerformancePost, MagicDataSource.OffsetPaginationTracker> {
                override fun onDataFetched(
                    list: MutableList<PerformancePost>, paginationTracker: MagicDataSource.OffsetPaginationTracker
                ) {
                    // Stored first so that a scroll-triggered loadComments always uses the newest
                    // tracker.
                    this@CommentsViewModel.paginationTracker = paginationTracker

                    loading = false
                    // If the list is populated, paginate the list, else, set the data
                    if (commentsList.value != null && commentsList.value!!.size > 0) {
                        // Appends in place and then posts the same list instance, so observers are
                        // re-run with the longer list rather than a new object.
                        commentsList.value?.addAll(list)
                        commentsList.postValue(commentsList.value!!)
                    } else {
                        // A null or empty list is replaced by the fetched page.
                        commentsList.postValue(list)
                    }
                }

                override fun onDataFetchError() {
                    loading = false
                    _fetchErrorEvent.value = Event(Unit)
                }
            })
    }

    fun setCommentText(s: CharSequence) {
        commentText.value = s.toString()
    }

    fun submitComment() {
        // commentText starts as "" and setCommentText never stores null, so the !! holds. An empty
        // text does nothing, while whitespace-only text still passes.
        if (commentText.value!!.length > 0) {
            val location = LocationUtils.getLocation()
            if (location != null) {
                latitude = location.latitude.toFloat()
                longitude = location.longitude.toFloat()
            }

            // A null count stays null, because the safe call skips the addition.
            commentCount.value = commentCount.value?.plus(1)

            // Built locally so newPostEvent can show it at once. postKey stays unset until the
            // server answers in onFinish.
            val post = PerformancePost()
            post.accountIcon = UserManager.getInstance().getAccountIcon(SubscriptionManager.getInstance().isSubscribed())
            post.message = commentText.value
            post.messageXml = commentText.value
            // Seconds, not milliseconds.
            post.time = System.currentTimeMillis() / 1000
            post.commentLikeCount = 0

            _newPostEvent.value = Event(post)
            postComment(post)

            // Clear the text
            commentText.value = ""
        }
    }

    /**
     * Works from the position stored in errorState. REPORT_FAILED re-sends the report.
     * DELETE_FAILED only republishes the error with the flag set to true and leaves the delete to
     * whoever observes it. POST_FAILED and NONE do nothing.
     */
    fun retryFailedAction() {
        val position = errorState.value?.position
        if (position != null) {
            when (errorState.value?.errorType
                ?: throw IllegalStateException("The comments error message should not be null")) {
                CommentsErrorMessages.REPORT_FAILED -> reportComment(position)
                CommentsErrorMessages.DELETE_FAILED -> errorState.value =
                    HandleErrors(CommentsErrorMessages.DELETE_FAILED, position, true)

                else -> {}
            }
        }
    }

    fun postComment(post: PerformancePost) {
        val performanceKey: String = performance.performanceKey
        val postText: String = post.message
        repository.postComment(
            performanceKey,
            postText,
            latitude,
            longitude,
            object : CallbackListener<String> {
                override fun onFinish(result: String) {
                    post.run {
                        postKey = result
                        if (commentsList.value != null) {
                            // Inserts at index 0 without posting, so commentsList observers are
                            // not re-notified. Every existing position shifts up by one.
                            commentsList.value?.add(0, this)
                        } else {
                            commentsList.postValue(mutableListOf(this))
                        }
                        // The toast carries the postKey returned by the server.
                        _toastEvent.value = Event(postKey)

                        logPerformanceAnalytics()
                    }
                }

                override fun onError() {
                    // Recorded with position 0. retryFailedAction ignores this type, so a failed
                    // post is not retried from here.
                    errorState.value = HandleErrors(
                        CommentsErrorMessages.POST_FAILED,
                        0, false
                    )
                }
            })
    }

    fun reportComment(commentPosition: Int) {
        val performanceKey: String = performance.performanceKey
        // The position must be valid in the current list. A null list or an out-of-range index
        // throws before any request is made.
        val post: PerformancePost = commentsList.value!![commentPosition]
        val postKey: String = post.postKey
        repository.reportComment(
            performanceKey,
            postKey,
            object : CallbackListener<Boolean> {
                override fun onFinish(result: Boolean) {
                    _reportedEvent.value = Event(Unit)
                    errorState.value =
                        HandleErrors(CommentsErrorMessages.NONE, -1, false)
                }

                override fun onError() {
                    errorState.value = HandleErrors(
                        CommentsErrorMessages.REPORT_FAILED,
                        commentPosition, false
                    )
                }
            })
    }

    /**
     * The second value is true when the post's author account matches the signed-in account.
     */
    fun showPostOptions(position: Int, post: PerformancePost) {
        _dialogEvent.value = Event(
            DialogOptions(
                post,
                post.accountIcon.accountId == UserManager.getInstance().getAccountId(),
                position
            )
        )
    }

    fun deleteComment(commentPosition: Int) {
        val performanceKey: String = performance.performanceKey
        val post: PerformancePost = commentsList.value!![commentPosition]
        val postKey: String = post.postKey
        repository.deleteComment(performanceKey, postKey,
            object : CallbackListener<Boolean> {
                override fun onFinish(result: Boolean) {
                    // Removes in place without posting. Observers learn of the removal through
                    // removedEvent with the same position.
                    commentsList.value?.removeAt(commentPosition)
                    // Example: a count of 5 becomes 4, 1 becomes 0, and null stays null through
                    // the safe call.
                    commentCount.value =
                        if (commentCount.value == null || commentCount.value != 1) {
                            commentCount.value?.minus(1)
                        } else {
                            0
                        }
                    _removedEvent.value = Event(commentPosition)
                    errorState.value = HandleErrors(CommentsErrorMessages.NONE, -1, false)
                }

                override fun onError() {
                    errorState.value = HandleErrors(
                        CommentsErrorMessages.DELETE_FAILED,
                        commentPosition, false
                    )
                }
            })
    }

    fun onListScrolled(layoutManager: LinearLayoutManager) {
        // Is -1 when no item is visible, which the check below excludes.
        val firstVisibleItem: Int = layoutManager.findFirstVisibleItemPosition()
        // lastVisibleItem is the first visible position plus the visible count. Once it reaches the item count, the next page loads, one fetch at
        // a time, and only while the tracker reports more.
        val lastVisibleItem: Int = firstVisibleItem + layoutManager.childCount
        // Example: first visible is 10, childCount is 10 and itemCount is 20, so 20 >= 20 and a
        // fetch may start.
        if (!loading && lastVisibleItem >= layoutManager.itemCount) {
            if (firstVisibleItem >= 0 && paginationTracker.hasMore()) {
                // Set before the call so that scroll events during the fetch start nothing until a
                // callback clears it.
                loading = true
                loadComments()
            }
        }
    }

    /**
     * Passes postKey before performanceKey, the reverse of report and delete. No local state
     * changes; only the caller's listener hears the result.
     */
    fun likeComment(post: PerformancePost, listener: CallbackListener<in Boolean>) {
        val postKey: String = post.postKey
        val performanceKey: String = performance.performanceKey
        repository.likeComment(postKey, performanceKey, listener)
    }

    /**
     * Mirrors likeComment with the same argument order, and leaves any count change to the
     * listener.
     */
    fun unlikeComment(post: PerformancePost, listener: CallbackListener<in Boolean>) {
        val postKey: String = post.postKey
        val performanceKey: String = performance.performanceKey
        repository.unlikeComment(postKey, performanceKey, listener)
    }

    /**
     * Only republishes the chosen icon as a one-off event for the view.
     */
    fun selectAccountIcon(accountIcon: AccountIcon) {
        _accountIconEvent.value = Event(accountIcon)
    }
}

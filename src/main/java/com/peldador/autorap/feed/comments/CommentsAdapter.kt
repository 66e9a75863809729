/*
 * Shows a list of comments in a RecyclerView, with the newest one put at the top. A tap on a row's
 * like text checks StringCacheManager for the post key to choose between like and unlike. It
 * updates the row's display at once, then asks the view model to do the work. The callbacks log
 * analytics and update the cache and the like count, or rebind the row when the call fails. Two
 * one-shot flags carry the progress and error state to the next row that binds, and every other
 * tap is passed to the view model.
 */
package com.peldador.autorap.feed.comments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldador.android.logging.Analytics
import com.peldador.android.network.models.PerformancePost
import com.peldador.android.utils.StringCacheManager
import com.peldador.autorap.databinding.CommentsSingleItemBinding
import com.peldador.autorap.feed.comments.data.CallbackListener
import com.peldador.autorap.utils.AutoRapAnalytics

class CommentsAdapter(
    private val viewModel: CommentsViewModel,
) :
    RecyclerView.Adapter<CommentsViewHolder>() {

    private var comments: MutableList<PerformancePost> = ArrayList()
    /**
     * Holds only keys unliked through this adapter; nothing here ever removes them, not even
     * setComments.
     */
    private var likedPostKeys: MutableList<String> = mutableListOf()

    /**
     * These flags reach only the first holder bound after they are set, because onBindViewHolder
     * clears them.
     */
    private var pendingProgress = false
    private var pendingError = false

    /**
     * Rebinding the whole list makes the inserted row bind while pendingProgress is still true.
     */
    fun addComment(newComment: PerformancePost) {
        comments.add(0, newComment)
        pendingProgress = true
        notifyDataSetChanged()
    }

    fun showErrorOnFirstItem() {
        pendingError = true
        notifyItemChanged(0)
    }

    /**
     * Sets the key of the newest comment; the list must not be empty.
     */
    fun updateFirstPostKey(postKey: String) {
        comments[0].postKey = postKey
        notifyItemChanged(0)
    }

    override fun onBindViewHolder(holder: CommentsViewHolder, position: Int) {
        holder.bind(comments[position], pendingProgress, pendingError)

        pendingProgress = false
        pendingError = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentsViewHolder {
        val binding = CommentsSingleItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val holder = CommentsViewHolder(binding)

        // Each handler reads holder.adapterPosition when it runs, so it acts on the item currently
        // in that row.
        binding.textViewLike.setOnClickListener {
            // A comment that was unliked here is not toggled again
            if (!likedPostKeys.contains(comments[holder.adapterPosition].postKey)) {
                // With likeCount 3, a cached key shows 2 and starts an unlike, and a key not
                // cached shows 4 and starts a like; the model count changes only in the success
                // callbacks.
                val likeCount = comments[holder.adapterPosition].commentLikeCount
                // A key in the cache marks the comment as liked by this user.
                if (StringCacheManager.getInstance().contains(comments[holder.adapterPosition].postKey)) {
                    likedPostKeys.add(comments[holder.adapterPosition].postKey)
                    holder.setLikeState(
                        false,
                        if (likeCount == 1) ""
                        else (likeCount - 1).toString()
                    )
                    unlikeComment(holder.adapterPosition)
                } else {
                    holder.setLikeState(
                        true,
                        (likeCount + 1).toString()
                    )
                    likeComment(holder.adapterPosition)
                }
            }
        }

        // The button stays disabled until the row is inflated or rebinds with it enabled, so taps
        // do not resend the same comment.
        binding.imageViewRefresh.setOnClickListener {
            binding.imageViewRefresh.isEnabled = false
            viewModel.postComment(comments[holder.adapterPosition])
        }

        binding.textViewUserName.setOnClickListener {
            val accountIcon = comments[holder.adapterPosition].accountIcon
            viewModel.selectAccountIcon(accountIcon)
        }

        binding.imageViewProfile.setOnClickListener {
            val accountIcon = comments[holder.adapterPosition].accountIcon
            viewModel.selectAccountIcon(accountIcon)
        }

        // A tap on the whole row opens the options for that position and post.
        binding.root.setOnClickListener {
            viewModel.showPostOptions(holder.adapterPosition, comments[holder.adapterPosition])
        }

        return holder
    }

    override fun getItemCount(): Int = comments.size

    /**
     * Later items shift down by one, and notifyItemRemoved lets the RecyclerView animate only that
     * row.
     */
    fun removeComment(position: Int) {
        comments.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * The pending flags and likedPostKeys are left as they are.
     */
    fun setComments(list: List<PerformancePost>) {
        comments.clear()
        comments.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The callbacks use the position taken at tap time, not the item's current one.
     */
    private fun likeComment(position: Int) {
        viewModel.likeComment(comments[position], object : CallbackListener<Boolean> {
            override fun onFinish(result: Boolean) {

                // modeIndex 0 is logged as "talk", and any other value as "rap".
                val isTalk = when (viewModel.performance.modeIndex()) {
                    0 -> "talk"
                    else -> "rap"
                }
                AutoRapAnalytics.logCommentLike(
                    comments[position].postKey,
                    viewModel.performance.songUid,
                    isTalk,
                    viewModel.performance.ensembleType,
                    viewModel.performance.arrKey,
                    if (viewModel.performance.video) Analytics.VideoStatusType.VIDEO
                    else Analytics.VideoStatusType.NOT_VIDEO,
                )
                // Caching the key sends the next tap down the unlike path, and the count increment
                // matches the number already shown.
                StringCacheManager.getInstance().add(comments[position].postKey)
                comments[position].commentLikeCount++
                viewModel.errorState.value = HandleErrors(CommentsErrorMessages.NONE, -1, false)

            }

            // Rebinding from the unchanged model undoes the like shown on tap, and the error state
            // records the row position.
            override fun onError() {
                notifyItemChanged(position)
                viewModel.errorState.value =
                    HandleErrors(
                        CommentsErrorMessages.LIKE_FAILED,
                        position,
                        false
                    )
            }
        })
    }

    private fun unlikeComment(position: Int) {
        viewModel.unlikeComment(comments[position], object : CallbackListener<Boolean> {
            override fun onFinish(result: Boolean) {

                val isTalk = when (viewModel.performance.modeIndex()) {
                    0 -> "talk"
                    else -> "rap"
                }

                AutoRapAnalytics.logCommentUnlike(
                    comments[position].postKey,
                    viewModel.performance.songUid,
                    isTalk,
                    viewModel.performance.ensembleType,
                    viewModel.performance.arrKey,
                    if (viewModel.performance.video) Analytics.VideoStatusType.VIDEO
                    else Analytics.VideoStatusType.NOT_VIDEO,
                )
                // The key leaves the cache, but it stays in likedPostKeys, so the like tap stays
                // ignored for this comment.
                StringCacheManager.getInstance().remove(comments[position].postKey)
                // The guard stops the count from going below zero.
                if (comments[position].commentLikeCount != 0)
                    comments[position].commentLikeCount--
            }

            // A failed unlike only rebinds the row and does not change errorState.
            override fun onError() {
                notifyItemChanged(position)
            }
        })
    }
}

/*
 * Draws one comment row: avatar, handle, text, a shortened elapsed time and a like count with a
 * liked or unliked icon. bind takes two flags from CommentsAdapter. The progress flag fades the
 * row and blanks the like state for a comment still being posted. The error flag swaps the like
 * text for an error group. The adapter also calls setLikeState directly to show a like change
 * before the server answers.
 */
package com.peldador.autorap.feed.comments

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.peldador.android.network.models.PerformancePost
import com.peldador.android.ui.roundedimageview.RoundedImageView
import com.peldador.android.utils.ImageUtils
import com.peldador.android.utils.StringCacheManager
import com.peldador.autorap.R
import com.peldador.autorap.databinding.CommentsSingleItemBinding
import com.peldador.autorap.extension.visibleOrGone as setVisible
import com.peldador.autorap.utils.MiscUtils
import java.util.Date

class CommentsViewHolder(binding: CommentsSingleItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val profileImage: RoundedImageView = binding.imageViewProfile
    private val refreshImage: ImageView = binding.imageViewRefresh
    private val userNameText: TextView = binding.textViewUserName
    private val commentText: TextView = binding.textViewComment
    private val likeText: TextView = binding.textViewLike
    private val durationText: TextView = binding.textViewDuration
    private val errorGroup: Group = binding.groupError

    /**
     * A pending comment's avatar, name, text and time are drawn at half opacity, while the like
     * text stays fully opaque.
     */
    private fun applyProgressAlpha(shouldShowProgress: Boolean) {
        if (shouldShowProgress) {
            profileImage.alpha = 0.5f
            userNameText.alpha = 0.5f
            commentText.alpha = 0.5f
            durationText.alpha = 0.5f
        } else {
            profileImage.alpha = 1f
            userNameText.alpha = 1f
            commentText.alpha = 1f
            durationText.alpha = 1f
        }
    }

    /**
     * The error group and the like text are never visible at the same time.
     */
    private fun showErrorGroup(shouldShowErrorMessage: Boolean) {
        errorGroup.setVisible(shouldShowErrorMessage)
        likeText.setVisible(!shouldShowErrorMessage)
    }

    fun bind(item: PerformancePost, shouldShowProgress: Boolean, shouldShowErrorMessage: Boolean) {
        ImageUtils.loadImage(
            item.accountIcon.picUrl, profileImage, R.drawable.profile_icon, true,
            ContextCompat.getColor(itemView.context, R.color.user_profile_border)
        )
        userNameText.text = item.accountIcon.handle
        commentText.text = item.message
        // item.time is in seconds, so it is scaled to milliseconds before being subtracted from
        // the current time.
        var duration = MiscUtils.formatElapsed(Date().time - item.time * 1000L)
        // Relative strings keep only the part before the first space; for example, "5m ago"
        // becomes "5m".
        if (duration.contains("ago")) {
            duration = duration.substring(0, duration.indexOf(" "))
            durationText.text = duration
        } else {
            durationText.text = duration
        }

        // A confirmed comment takes its liked state from the shared cache of liked keys, and a
        // count of 0 shows as an empty string instead of "0".
        if (!shouldShowProgress) {
            StringCacheManager.getInstance().let { cacheManager ->
                cacheManager.contains(item.postKey).let { isLiked ->
                    item.commentLikeCount.let { likecount ->
                        setLikeState(isLiked, if (likecount != 0) likecount.toString() else "")
                    }
                }
            }
        } else {
            // A comment still being posted has no likes to show.
            setLikeState(false, "")
        }

        likeText.compoundDrawablePadding = itemView.resources.getDimensionPixelSize(R.dimen.base_4)
        // Re-enables the retry button that the adapter disables when tapped.
        refreshImage.isEnabled = true

        applyProgressAlpha(shouldShowProgress)

        showErrorGroup(shouldShowErrorMessage)
    }

    /**
     * The liked or unliked icon is set as the top drawable; an empty count leaves only the icon.
     */
    fun setLikeState(hasLiked: Boolean, count: String) {
        if (hasLiked) likeText.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.ic_like_small,
            0,
            0
        )
        else likeText.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.ic_dislike_small,
            0,
            0
        )

        likeText.text = count
    }

    companion object
}

/*
 * Holds one people-search row and binds an account's handle, avatar and follow state to it, with
 * views looked up once per holder and reused on each bind. Follow and check taps flip the visible
 * controls at once, then report the row's current position through Interaction. Avatar and name
 * taps report the account id captured at bind time.
 */
package com.peldador.autorap.songbook.search

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.peldador.android.network.models.AccountIcon
import com.peldador.android.ui.roundedimageview.RoundedImageView
import com.peldador.android.utils.ImageUtils
import com.peldador.autorap.R
import com.peldador.autorap.extension.visibleOrGone

import kotlinx.android.extensions.LayoutContainer

class PeopleViewHolder(override val containerView: View, private val listener: Interaction, private val context: Context): RecyclerView.ViewHolder(containerView), LayoutContainer {

    private val userImage = containerView.findViewById<RoundedImageView>(R.id.imageViewUserImage)
    private val userName = containerView.findViewById<TextView>(R.id.textViewUserName)
    private val followButton = containerView.findViewById<Button>(R.id.buttonFollow)
    private val checkButton = containerView.findViewById<ImageButton>(R.id.imageButtonCheck)
    private val unfollowLayout = containerView.findViewById<LinearLayout>(R.id.layoutUnFollow)

    fun bind(item: AccountIcon, isFollowing: Boolean) {
        userName.text = item.handle
        ImageUtils.loadImage(item.picUrl, userImage, R.drawable.profile_icon, true, ContextCompat.getColor(containerView.context,
            R.color.user_profile_border))
        // Exactly one state shows: not following gives only the follow button, and following gives
        // the check button plus the unfollow layout.
        followButton.visibleOrGone(!isFollowing)
        checkButton.visibleOrGone(isFollowing)
        unfollowLayout.visibleOrGone(isFollowing)
        followButton.setOnClickListener {
            val position = adapterPosition
            // adapterPosition is NO_POSITION once the holder is removed or its data awaits an
            // update, and the tap is then ignored.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            // The views change before the listener call, so the row shows the new state without
            // waiting for a rebind.
            followButton.visibleOrGone(false)
            checkButton.visibleOrGone(true)
            unfollowLayout.visibleOrGone(true)
            // The position is read at click time, so the holder reports its current row even
            // after rows shift without a rebind.
            listener.onFollowUpdate(position)
        }
        // Tapping the check reverses the follow tap but reports through the same onFollowUpdate,
        // so the receiver decides which way to toggle.
        checkButton.setOnClickListener {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            followButton.visibleOrGone(true)
            checkButton.visibleOrGone(false)
            unfollowLayout.visibleOrGone(false)
            listener.onFollowUpdate(position)
        }
        userImage.setOnClickListener {
            listener.onClickAccount(item.accountId)
        }
        userName.setOnClickListener {
            listener.onClickAccount(item.accountId)
        }
    }

    interface Interaction {
        fun onClickAccount(accountId: Long)
        fun onFollowUpdate(position: Int)
    }


}

/*
 * Fills one list row with a performance: its play count, title, cover image, an optional battle
 * badge, and up to two participant avatars with names and VIP marks. The row views are looked up
 * once when the holder is built, so each later bind only changes their contents. The first
 * participant comes from the first recent track, or from the performance's own account when there
 * are none. The second participant shows only when there are at least two recent tracks. A tap
 * reports the bound position to the listener.
 */
package com.peldador.autorap.songbook.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.peldador.android.network.models.PerformanceV2
import com.peldador.android.ui.roundedimageview.RoundedImageView
import com.peldador.android.utils.ImageUtils
import com.peldador.autorap.R
import com.peldador.autorap.extension.visibleOrGone

import java.util.Locale

import kotlinx.android.extensions.LayoutContainer

class PerformanceViewHolder(override val containerView: View, private val listener: Interaction) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    private val coverImage: ImageView = containerView.findViewById(R.id.imageViewCover)
    private val battleLabel: TextView = containerView.findViewById(R.id.textViewBattle)
    private val totalPlaysText: TextView = containerView.findViewById(R.id.textViewTotalPlay)
    private val recordNameText: TextView = containerView.findViewById(R.id.textViewRecordName)
    private val firstUserImage: RoundedImageView = containerView.findViewById(R.id.imageViewFirstUser)
    private val firstUserName: TextView = containerView.findViewById(R.id.textViewFirstUserName)
    private val secondUserImage: RoundedImageView = containerView.findViewById(R.id.imageViewSecondUser)
    private val secondUserName: TextView = containerView.findViewById(R.id.textViewSecondUserName)
    private val firstUserVipIcon: ImageView = containerView.findViewById(R.id.imageViewVipFirstUser)
    private val secondUserVipIcon: ImageView = containerView.findViewById(R.id.imageViewVipSecondUser)

    /**
     * Each view's visibility is set in both branches because a recycled row keeps the last item's
     * state; for example, a row that showed two users and is rebound to an item with one recent
     * track must hide the second name, image and VIP icon.
     */
    fun bind(item: PerformanceV2, position: Int,isActiveBattle : Boolean) {
        totalPlaysText.text = item.totalListens.toString()
        recordNameText.text = item.title
        ImageUtils.setImage(item.coverUrl, coverImage)
        // Uppercasing with Locale.ROOT keeps the match independent of the device language, so
        // "battle" and "Battle" both show the badge, but only while isActiveBattle is true.
        battleLabel.visibleOrGone(item.ensembleType.uppercase(Locale.ROOT) == "BATTLE" && isActiveBattle)
        // When recentTracks is empty, the first slot uses the performance's own account instead of
        // a track's.
        if (item.recentTracks.size > 0) {
            firstUserName.text = item.recentTracks[0].accountIcon.handle
            ImageUtils.loadImage(
                item.recentTracks[0].accountIcon.picUrl,
                firstUserImage,
                R.drawable.profile_icon,
                true,
                ContextCompat.getColor(containerView.context, R.color.user_profile_border)
            )
            firstUserVipIcon.visibleOrGone(item.recentTracks[0].accountIcon.isVip())
        } else {
            firstUserName.text = item.accountIcon.handle
            ImageUtils.loadImage(
                item.accountIcon.picUrl,
                firstUserImage,
                R.drawable.profile_icon,
                true,
                ContextCompat.getColor(containerView.context, R.color.user_profile_border)
            )
            firstUserVipIcon.visibleOrGone(item.accountIcon.isVip())
        }
        // With one recent track, only track 0 is shown and the second group is hidden; with three,
        // tracks 0 and 1 are shown and the rest are ignored.
        if (item.recentTracks.size > 1) {
            secondUserName.visibleOrGone(true)
            secondUserImage.visibleOrGone(true)
            secondUserName.text = item.recentTracks[1].accountIcon.handle
            ImageUtils.loadImage(
                item.recentTracks[1].accountIcon.picUrl,
                secondUserImage,
                R.drawable.profile_icon,
                true,
                ContextCompat.getColor(containerView.context, R.color.user_profile_border)
            )
            secondUserVipIcon.visibleOrGone(item.recentTracks[1].accountIcon.isVip())
        } else {
            secondUserVipIcon.visibleOrGone(false)
            secondUserName.visibleOrGone(false)
            secondUserImage.visibleOrGone(false)
        }
        // The click lambda captures the position passed to this bind, so it reports that index,
        // not any position the row takes later.
        containerView.setOnClickListener {
            listener.onItemClick(position)
        }
    }

}

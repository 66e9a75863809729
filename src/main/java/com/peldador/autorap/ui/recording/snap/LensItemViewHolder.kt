/*
 * Shows one lens in the carousel, choosing among three display paths based on the lens type. An
 * EmptyLens shows its own icon resource, and a PlaceHolderLens shows the default circle; both hide
 * the border and spinner. Any other lens gets a border, and its image is loaded from
 * universalImageUri through ImageUtils, with a listener that toggles the spinner. The view is
 * recycled, so each path resets every view it touches.
 */
package com.peldador.autorap.ui.recording.snap

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import com.peldador.android.utils.ImageUtils
import com.peldador.autorap.R
import com.peldador.autorap.databinding.ItemLensCarouselBinding

/**
 *  Logic of binding [AdaptableLens] to item carousel
 **/
class LensItemViewHolder(binding: ItemLensCarouselBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The views are taken from the binding once, when the holder is created, so bind does not look
     * them up again.
     */
    private val thumbnailView: ImageView = binding.lensThumbnail
    private val borderView: ImageView = binding.lensBorder
    private val progressBar: ProgressBar = binding.lensProgress

    fun bind(adaptableLens: AdaptableLens) {
        if (adaptableLens.snapLens is EmptyLens) {
            borderView.visibility = View.GONE
            // This must come before setting the icon. Otherwise a load started for an earlier lens
            // on this view could finish later and overwrite the icon.
            ImageLoader.getInstance().cancelDisplayTask(thumbnailView)

            thumbnailView.setImageResource((adaptableLens.snapLens as EmptyLens).iconResId)
            progressBar.visibility = View.GONE
            return
        } else if (adaptableLens.snapLens is PlaceHolderLens) {
            // The border is hidden, and any earlier load and thumbnail state on this recycled view
            // is cleared.
            borderView.visibility = View.GONE
            ImageLoader.getInstance().cancelDisplayTask(thumbnailView)
            thumbnailView.setImageResource(R.drawable.ic_lens_circle)
            progressBar.visibility = View.GONE
            return
        } else {
            // Only real lenses get the border. The two early returns above hide it again after the
            // view is recycled.
            borderView.visibility = View.VISIBLE
        }

        ImageUtils.loadImage(
            adaptableLens.universalImageUri,
            thumbnailView,
            object : ImageLoadingListener {
                // While loading, the default circle and the spinner are shown. Completion or
                // failure hides the spinner.
                override fun onLoadingStarted(imageUri: String?, view: View?) {
                    // Resetting to the circle keeps a recycled view from showing the previous
                    // lens's bitmap while the new one loads.
                    thumbnailView.setImageResource(R.drawable.ic_lens_circle)
                    progressBar.visibility = View.VISIBLE
                }

                override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
                    progressBar.visibility = View.GONE
                }

                override fun onLoadingComplete(
                    imageUri: String?,
                    view: View?,
                    loadedImage: Bitmap?
                ) {
                    progressBar.visibility = View.GONE
                }

                override fun onLoadingCancelled(imageUri: String?, view: View?) {}
            })
    }
}

/*
 * Turns this frame into a seek strip for a video: a row of thumbnails with a draggable thumb frame
 * that loops a short section of the video. The view model is scoped to the hosting activity and
 * delivers bitmaps through three LiveData streams, which observeViewModel draws. loadVideo must
 * run before any touch or animation, since it sets the player, the section length and the thumb
 * size, lays out the strip and requests the first frame. Touches move the thumb and turn its x
 * position into a section start in ms. On release the SeekListener is told and the section plays
 * in a loop, with a tracker sliding across the thumb.
 */
package com.peldador.autorap.customviews

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.ExoPlayer
import com.peldador.android.video.utils.LayoutUtils
import com.peldador.autorap.R
import com.peldador.autorap.livedata.EventObserver
import kotlin.math.roundToInt

/**
 * The context must be an AppCompatActivity, or the casts in init and observeViewModel throw
 * ClassCastException.
 */
class ThumbnailsView(context: Context, attr: AttributeSet?) : FrameLayout(context, attr) {

    private var thumbWidth: Int = 0
    private var thumbHeight: Int = 0
    private var sectionStartMs: Long = 0
    private var sectionEndMs: Long = 0
    private var seekListener: SeekListener? = null
    private var videoUri: Uri? = null
    private var sectionDurationMs: Long = 0
    private var player: ExoPlayer? = null
    /**
     * Obtained through ViewModelProvider on the activity, so views in the same activity share one
     * instance.
     */
    private val viewModel: ThumbnailsViewModel
    /**
     * Maps a view id to its looked-up child; entries are added by findCachedView.
     */
    var viewCache :MutableMap<Int, View> = mutableMapOf<Int, View>()
    private var thumbImgSize = resources.getDimensionPixelSize(R.dimen.video_seek_thumb_img_size)

    init {
        LayoutInflater.from(context).inflate(R.layout.thumbnails_view, this)
        with(context as AppCompatActivity) {
            val factory = ViewModelProvider.AndroidViewModelFactory(application)
            viewModel = ViewModelProvider(this, factory).get(ThumbnailsViewModel::class.java)
        }
        observeViewModel()
    }

    /**
     * Slides the tracker from its x plus base_4 to x plus thumbWidth minus its own width over
     * sectionDurationMs, restarting forever. Each start and each repeat seeks the player to
     * positionMs, so playback loops the section in step with the tracker; for example, 3000 ms
     * means a seek back every 3 s.
     */
    private fun startThumbAnimation(positionMs: Long) {
        val thumbVideoPosTracker = R.id.thumbVideoPosTracker
        val x =
            findCachedView(thumbVideoPosTracker)!!.x +
                    context.resources.getDimensionPixelSize(R.dimen.base_4)
        val translateAnimation =
            TranslateAnimation(x, (x + thumbWidth - findCachedView(thumbVideoPosTracker)!!.width), 0f, 0f)
        translateAnimation.duration = sectionDurationMs
        translateAnimation.repeatCount = Animation.INFINITE
        translateAnimation.repeatMode = Animation.RESTART
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                player?.seekTo(positionMs)
                player?.playWhenReady = true
            }

            override fun onAnimationEnd(animation: Animation) {
                player?.playWhenReady = false
            }

            override fun onAnimationRepeat(animation: Animation) {
                player?.seekTo(positionMs)
            }
        })

        findCachedView(thumbVideoPosTracker)!!.startAnimation(translateAnimation)
    }

    /**
     * The listener is removed before cancel so that cancelling does not reach onAnimationEnd and
     * pause the player.
     */
    private fun cancelThumbAnimation() {
        findCachedView(R.id.thumbVideoPosTracker)!!.animation?.let { anim ->
            anim.setAnimationListener(null)
            anim.cancel()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun updateSeekPosition(event: MotionEvent) {
        //calculate position of seek center
        var x = (event.x.roundToInt().toFloat() - thumbImgSize/2)

        // The range the thumb's left edge can move across, so the thumb never overhangs the
        // container.
        val containerWidth = (findCachedView(R.id.containerThumbnails) as LinearLayout).width - thumbImgSize

        // Clamps at the right edge of the container, or at paddingStart on the left.
        if (x + thumbImgSize > (findCachedView(R.id.containerThumbnails) as LinearLayout).right) {
            x = (findCachedView(R.id.containerThumbnails) as LinearLayout).right.toFloat() - thumbImgSize
        }
        else if (x < (findCachedView(R.id.containerThumbnails) as LinearLayout).left) {
            x = paddingStart.toFloat()
        }

        (findCachedView(R.id.seekThumbGrp) as FrameLayout).translationX = x

        // Converts the thumb position to a time as a fraction of the duration; the multiply and
        // divide by 100 cancel out. Example: x=150 and containerWidth=600 give 0.25, and a
        // duration of 20000 gives 5000 ms.
        sectionStartMs = (x / containerWidth.toDouble() * 100 * viewModel.duration/ 100).toLong()
        sectionEndMs = sectionStartMs + sectionDurationMs
        // Asks the view model for fresh thumbnails at the new start while the finger is down or
        // moving.
        if (event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_DOWN)
            viewModel.refreshThumbnailsWithDelay(sectionStartMs, thumbWidth, thumbHeight)
    }

    /**
     * Sizes the strip from the real screen width minus the left and right margins.
     */
    private fun layoutThumbnails() {
        //amount of space taken by left/right frame margins
        val margin = resources.getDimensionPixelSize(R.dimen.content_margin) * 2

        //desired width of a thumbnail frame
        val desiredWidth =
            resources.getDimensionPixelSize(R.dimen.video_thumbnail_desired_width)

        //screen width available for the thumbnails
        val containerWidth = LayoutUtils.getRealScreenSize((context as Activity).windowManager.defaultDisplay).x - margin

        viewModel.setViewSize(desiredWidth, containerWidth)

        layoutParams.height = viewModel.thumbnailHeight
        // Integer division keeps only whole thumbnails. Example: a 1000 px container with a 150 px
        // desired width fits 6, and a thumbnailWidth of 160 gives 960 px.
        layoutParams.width = containerWidth/desiredWidth * viewModel.thumbnailWidth

        //vertically center the thumb seek view if the frame is taller than the thumb
        val thumbSeekViewLayoutParams =
            findCachedView(R.id.seekThumbGrp)!!.layoutParams
        // Depends on thumbHeight, which loadVideo sets before calling this. Half of the spare
        // height becomes the top margin, centering the thumb vertically.
        val offset = (viewModel.thumbnailHeight - (thumbHeight + (resources.getDimensionPixelSize(R.dimen.base_2)) * 2))/2
        (thumbSeekViewLayoutParams as ViewGroup.MarginLayoutParams).topMargin = offset

        // The loaded thumbnails arrive one by one through refreshLiveData.
        viewModel.loadThumbnailsAsync()
    }

    /**
     * The observers follow the activity lifecycle, so updates stop while it is not active.
     */
    fun observeViewModel() {
        with(context as AppCompatActivity) {
            //seek img
            viewModel.frameLiveData.observe(
                this,
                EventObserver { keyFrame ->
                    (findCachedView(R.id.seekThumbImageView) as AppCompatImageView).setImageBitmap(keyFrame)
                    // Once the first frame is shown, the section loop starts from 0 ms.
                    startThumbAnimation(0)
                })

            //current img
            viewModel.thumbnailsLiveData.observe(
                this,
                EventObserver { currentFrame ->
                    (findCachedView(R.id.seekThumbImageView) as AppCompatImageView).setImageBitmap(currentFrame)
                    // Keeps the player on the section start shown by the new frame.
                    player?.seekTo(sectionStartMs)
                })

            //thumbnails
            viewModel.refreshLiveData.observe(
                this,
                EventObserver { thumb ->
                    val thumbnailView = ThumbnailView(context)
                    val thumbImgLayoutParams =
                        LinearLayout.LayoutParams(viewModel.thumbnailWidth, viewModel.thumbnailHeight)
                    thumbnailView.setImageBitmap(thumb)
                    (findCachedView(R.id.containerThumbnails) as LinearLayout).addView(thumbnailView,
                        thumbImgLayoutParams
                    )
                })
        }
    }

    /**
     * The order matters: thumbWidth and thumbHeight must be set before layoutThumbnails and
     * loadFirstFrameAsync use them.
     */
    fun loadVideo(uri: Uri, thumbSectionDurationMs: Long, playerWithVideoLoaded: ExoPlayer?) {
        videoUri = uri
        player = playerWithVideoLoaded
        sectionDurationMs = thumbSectionDurationMs
        sectionStartMs = 0
        sectionEndMs = sectionStartMs + sectionDurationMs
        viewModel.loadVideo(uri)
        viewModel.trimDuration(thumbSectionDurationMs)
        val videoWidth = viewModel.videoWidth
        val videoHeight = viewModel.videoHeight
        val verticalPadding = (resources.getDimensionPixelSize(R.dimen.base_2)) * 2
        thumbWidth = thumbImgSize - resources.getDimensionPixelSize(R.dimen.base_4) * 2
        // Keeps the video's aspect ratio, truncated. Example: a 1920x1080 video with a thumbWidth
        // of 100 gives 56.
        thumbHeight = (videoHeight * (thumbWidth.toDouble()/videoWidth)).toInt()
        layoutThumbnails()
        (findCachedView(R.id.seekThumbGrp) as FrameLayout).layoutParams.height =
            (thumbHeight + verticalPadding)
        findCachedView(R.id.thumbVideoPosTracker)!!.layoutParams.height =
            (verticalPadding + thumbHeight)
        viewModel.loadFirstFrameAsync(thumbWidth, thumbHeight)
    }

    /**
     * Reloads the video in the view model after reattaching; before the first loadVideo, videoUri
     * is null and nothing happens.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        videoUri?.let {
            viewModel.loadVideo(it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelThumbAnimation()
    }

    /**
     * Returns true for every event so the view receives the whole gesture.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                cancelThumbAnimation()
                updateSeekPosition(event)
            }
            MotionEvent.ACTION_MOVE -> {
                player?.playWhenReady = false
                updateSeekPosition(event)
            }
            // Reports the chosen section, then loops playback from its new start.
            MotionEvent.ACTION_UP -> {
                seekListener?.onSeekCompleted(sectionStartMs, sectionEndMs)
                startThumbAnimation(sectionStartMs)
                player?.playWhenReady = true
            }
        }
        return true
    }

    interface SeekListener {
        fun onSeekCompleted(sectionStart: Long, sectionEnd: Long)
    }

    /**
     * Looks up the id with findViewById when it is not cached yet; a null result is not stored, so
     * a missing id is searched again on the next call.
     */
    fun findCachedView(id : Int): View? {
        return viewCache.get(id)
            ?: findViewById<View>(id)?.also { view ->
                viewCache.put(id, view)
            }
    }

    fun setSeekListener(seekListener: SeekListener) {
        this.seekListener = seekListener
    }
}

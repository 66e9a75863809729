/*
 * Lets the user choose a song cover with the camera or the gallery, preview it, rotate it and hand
 * the result back to the caller. onCreate reads the song and an optional image path from the
 * intent that createIntent builds. It then binds CoverImageViewModel and routes each of its
 * one-shot events to a permission request, dialog, camera or gallery launch, or rotation. Chosen
 * images come back through onActivityResult, which stores the bitmap in the view model and shows
 * it. The bitmap, URI, caption and pending flag live in the view model, and onBackPressed turns
 * them into the activity result.
 */
package com.peldador.autorap.postrecording

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.peldador.android.runtimepermissions.RunTimePermissionsRequester
import com.peldador.android.utils.ImageUtils
import com.peldador.android.utils.ResourceUtils
import com.peldador.autorap.R
import com.peldador.autorap.Song
import com.peldador.autorap.databinding.ActivityCoverImageBinding
import com.peldador.autorap.dialogs.CustomAlertDialog
import com.peldador.autorap.dialogs.TextAlertDialog
import com.peldador.autorap.extension.visibleOrInvisible
import com.peldador.autorap.livedata.EventObserver
import com.peldador.autorap.runtimepermissions.AutoRapPermissionRequests
import com.peldador.autorap.ui.BaseActivity
import com.peldador.autorap.utils.GraphicUtils
import kotlinx.android.synthetic.main.activity_cover_image.*

/**
 * Holds a properly auto-inflated DataBinding for the [CoverImageViewModel].
 */
class CoverImageActivity : BaseActivity() {

    // Assigned in onCreate before any observer is registered; onBackPressed and onActivityResult
    // read it, so they depend on onCreate having run.
    private lateinit var viewModel: CoverImageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The song is required: without it the screen fails immediately instead of running with no
        // song.
        val song = intent.getParcelableExtra<Song>(INTENT_EXTRA_SONG)
            ?: throw IllegalArgumentException("Missing $INTENT_EXTRA_SONG")

        // Null when the extra is absent, but it is only read inside the hasExtra branch below.
        val songCoverImageTitle = intent.getStringExtra(INTENT_EXTRA_COVER_IMAGE)
        val binding: ActivityCoverImageBinding = DataBindingUtil.setContentView(this,
            R.layout.activity_cover_image)

        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this

        // ViewModelProvider hands back the same instance when the activity is recreated, which is
        // why setSong runs again on every onCreate.
        viewModel = ViewModelProvider(this).get(CoverImageViewModel::class.java)
        viewModel.setSong(song)

        // The view model observes the activity's lifecycle
        lifecycle.addObserver(viewModel)
        binding.viewModel = viewModel

        // EventObserver passes on only content that has not been handled, so re-subscribing after
        // recreation does not replay earlier events. Each permission callback forwards only the
        // granted flag, and deniedSet is ignored.
        viewModel.getFinishRequests().observe(this, EventObserver {
            requestPermissions(AutoRapPermissionRequests.cameraCoverPermission,
                    object : RunTimePermissionsRequester.ResultCallback {
                        override fun onResult(granted: Boolean, deniedSet: Set<String>) {
                            viewModel.showSuccessDialog(granted)
                        }
                    })
        })

        viewModel.getBackRequests().observe(this, EventObserver {
            requestPermissions(AutoRapPermissionRequests.storageCoverPermission,
                    object : RunTimePermissionsRequester.ResultCallback {
                        override fun onResult(granted: Boolean, deniedSet: Set<String>) {
                            viewModel.showErrorDialog(granted)
                        }
                    })
        })

        viewModel.getRetryRequests().observe(this, EventObserver {
            showDeleteDialog()
        })

        viewModel.getShareRequests().observe(this, EventObserver {
            onBackPressed()
        })

        // Hides the delete and rotate buttons, then loads the event's value into the preview
        // through ImageUtils.
        viewModel.getTitleEvents().observe(this, EventObserver {
            setControlsVisible(false)
            ImageUtils.loadImage(it, imageViewPreview)
        })

        viewModel.getSuccessDialogs().observe(this, EventObserver {
            launchCamera()
        })

        viewModel.getErrorDialogs().observe(this, EventObserver {
            pickFromGallery()
        })

        viewModel.getPlayRequests().observe(this, EventObserver {
            rotatePreview()
        })
        // The delete and rotate buttons, which the binding leaves to the screen.
        buttonDelete.setOnClickListener { viewModel.requestRetry() }
        // Each tap only calls the view model. The view rotation changes only when a play request
        // event reaches the observer registered above.
        buttonRotate.setOnClickListener { viewModel.requestPlay() }

        // Show the passed-in cover image, otherwise the song's current cover
        if (intent.hasExtra(INTENT_EXTRA_COVER_IMAGE)) {
            // decodeFile returns null for a missing or undecodable file. The preview is then
            // blank, but the controls are still shown. A recreated screen keeps the bitmap it had.
            viewModel.setCoverBitmap(viewModel.getCoverBitmap() ?: BitmapFactory.decodeFile(songCoverImageTitle))
            // showPreview also clears the view model's pending flag, so backing out from here
            // returns RESULT_OK.
            showPreview(viewModel.getCoverBitmap())
        } else {
            // Without a passed-in path, the preview is loaded from the song title, and editing
            // controls stay hidden.
            ImageUtils.loadImage(viewModel.getSongTitle(), imageViewPreview)
            setControlsVisible(false)
        }
    }

    // Delete and rotate always change visibility together.
    private fun setControlsVisible(visible: Boolean) {
        buttonDelete.visibleOrInvisible(visible)
        buttonRotate.visibleOrInvisible(visible)
    }

    private fun showPreview(bitmap: Bitmap?) {
        imageViewPreview.setImageBitmap(bitmap)
        setControlsVisible(true)
        viewModel.clearPending()
    }

    private fun rotatePreview() {
        // The rotation accumulates without wrapping. Four taps give 0 → 90 → 180 → 270 → 360, and
        // that value is later applied to the saved bitmap.
        imageViewPreview.rotation = imageViewPreview.rotation + 90f
    }

    override fun onBackPressed() {
        // While pending, the activity returns RESULT_CANCELED. Otherwise the bitmap is saved with
        // the preview's rotation and the saved file's path is returned (null when none is saved).
        if (!viewModel.isPending()) {
            // setCoverUri replaces the camera output URI with the saved file's URI. Its path
            // becomes the result, or null if no bitmap exists.
            val saved = viewModel.getCoverBitmap()?.let {
                viewModel.setCoverUri(GraphicUtils.saveBitmapToFile(
                        GraphicUtils.rotateBitmap(it, imageViewPreview.rotation)))
                viewModel.getCoverUri()?.path
            }
            setResult(Activity.RESULT_OK,
                PostRecordingActivity.createResultIntent(saved))
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        // The result is set before the super call so that it is in place when the screen closes.
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture clears the caption set in launchCamera. A cancelled gallery pick
        // changes nothing.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == REQUEST_IMAGE_CAPTURE) {
                viewModel.setCaption(null)
            }
            return
        }
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_IMAGE_GALLERY -> {
                    // A gallery result with no intent leaves the current preview untouched.
                    if (data == null) return
                    viewModel.setCoverBitmap(GraphicUtils.loadFullSizeBitmap(data.data))
                }
                // The capture result carries no image. The full-size photo is read from the URI
                // stored in launchCamera, which therefore must be set before the camera starts.
                REQUEST_IMAGE_CAPTURE ->
                    viewModel.setCoverBitmap(GraphicUtils.loadFullSizeBitmap(viewModel.getCoverUri()))
            }
            // Any successful result, including one with an unmatched request code, redraws the
            // preview from the stored bitmap and clears pending.
            showPreview(viewModel.getCoverBitmap())
        } else {
            // Any result code other than CANCELED or OK shows a generic error toast.
            Toast.makeText(this, this.getString(R.string.photo_generic_error), Toast.LENGTH_LONG).show()
        }
    }

    // Tapping the red delete button calls viewModel.restart. Cancelling, pressing back or touching
    // outside the dialog does nothing.
    private fun showDeleteDialog() {
        val dialog = TextAlertDialog(this, getString(R.string.discard_picture),
                getString(R.string.delete_picture_confirmation), true)
        dialog.setButtonTexts(R.string.core_delete_caps, R.string.core_cancel)
        dialog.setCanceledOnTouchOutside(true)
        dialog.showOkButton()
        dialog.showCancelButton()
        dialog.setOkButtonColor(R.color.button_dialog_red, null)
        dialog.setCustomAlertDialogListener(object : CustomAlertDialog.CustomAlertDialogListener {
            override fun onOkButton(textAlertDialog: CustomAlertDialog) {
                viewModel.restart()
            }
            override fun onBackOrCancelButton(textAlertDialog: CustomAlertDialog) {
                // no-op
            }
        })
        dialog.show()
    }

    private fun launchCamera() {
        // The file path is stored as the caption. The FileProvider URI is stored as the cover URI,
        // and onActivityResult later reads it back.
        val photoFile = ResourceUtils.createPictureFile(this)
        viewModel.setCaption(photoFile.path)
        // The authority is the application's package name followed by ".provider".
        viewModel.setCoverUri(FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", photoFile))

        viewModel.getCoverUri()?.let {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, it)
            // The capture starts only if some app can handle the intent; otherwise no activity is
            // launched.
            if (takePictureIntent.resolveActivity(packageManager) != null) {
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    private fun pickFromGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // Restricts the chooser to image content.
        intent.type = "image/*"
        startActivityForResult(Intent.createChooser(intent,
                getString(R.string.profile_select_photo)), REQUEST_IMAGE_GALLERY)
    }

    // Both request codes must stay distinct because onActivityResult tells camera and gallery
    // results apart by them.
    companion object {
        private const val INTENT_EXTRA_SONG = "INTENT_EXTRA_SONG"
        private const val INTENT_EXTRA_COVER_IMAGE = "INTENT_EXTRA_COVER_IMAGE"
        private const val REQUEST_IMAGE_CAPTURE = 32
        private const val REQUEST_IMAGE_GALLERY = 34

        /**
         * Creates an intent to populate [CoverImageActivity]
         *
         * @param context a required context
         * @param song the song that owns the cover
         * @param coverImagePath an optional local path to a user's created image
         */
        @JvmStatic
        fun createIntent(context: Context, song: Song, coverImagePath: String?): Intent {
            // The path extra is added only when non-null, because onCreate uses hasExtra to choose
            // between the passed image and the song's current cover.
            val bundle = Bundle()
                .apply {
                    putParcelable(INTENT_EXTRA_SONG, song)
                    coverImagePath?.let {
                        putString(INTENT_EXTRA_COVER_IMAGE, it)
                    }
                }

            return Intent(context, CoverImageActivity::class.java)
                .also {
                    it.putExtras(bundle)
                    // The intent is also typed as image content in addition to naming the activity
                    // class explicitly.
                    it.type = "image/*"
                }
        }
    }
}

/*
 * Shows the profile details of the user held by UserManager and lets that user change the photo,
 * email, password and username. onCreate binds the layout to a ProfileDetailsViewModel and
 * subscribes to its one-shot events. Each event either opens EditProfileActivity with the matching
 * ProfileEditFields value or shows the photo picker. A picker choice asks for a permission before
 * capturing or picking. A camera result is shown and uploaded in onActivityResult.
 */
package com.peldador.autorap.profile

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.peldador.android.network.managers.UserManager
import com.peldador.android.ui.roundedimageview.RoundedImageView
import com.peldador.autorap.R
import com.peldador.autorap.databinding.ActivityProfileDetailsBinding
import com.peldador.autorap.databinding.bindImageUrl
import com.peldador.autorap.livedata.EventObserver
import com.peldador.autorap.runtimepermissions.AutoRapPermissionRequests
import com.peldador.autorap.ui.AutorapAlert
import com.peldador.autorap.ui.PhotoTakingActivity

import kotlin.jvm.JvmStatic

class ProfileDetailsActivity : PhotoTakingActivity() {

    private lateinit var viewModel: ProfileDetailsViewModel

    /**
     * This must run after viewModel is assigned in onCreate. The close event reuses back
     * navigation, so closing acts like pressing the back button.
     */
    private fun addObservers() {
        observe(viewModel.closeEvent, EventObserver { onBackPressed() })

        observe(viewModel.photoEvent, EventObserver {
            showPhotoPicker()
        })

        observe(viewModel.emailEvent, EventObserver {
            startActivity(EditProfileActivity.createIntent(this, ProfileEditFields.EMAIL))
        })

        observe(viewModel.passwordEvent, EventObserver {
            startActivity(EditProfileActivity.createIntent(this, ProfileEditFields.PASSWORD))
        })

        observe(viewModel.usernameEvent, EventObserver {
            startActivity(EditProfileActivity.createIntent(this, ProfileEditFields.USERNAME))
        })
    }

    /**
     * This runs only from onCreate. A new camera photo is set directly on the same view in
     * onActivityResult rather than reloaded from the URL.
     */
    private fun loadProfileImage() {
        val imageView = findViewById<RoundedImageView>(R.id.imageViewProfile)
        imageView.bindImageUrl(
            UserManager.getInstance().getPicUrl(),
            R.drawable.profile_icon,
            true,
            R.color.user_profile_border
        )
    }

    /**
     * Item indexes 0 and 1 map to camera and gallery in onPhotoChoice. The third entry, cancel,
     * matches no branch there, so choosing it starts nothing.
     */
    private fun showPhotoPicker() {
        val titles = listOf<CharSequence>(
            getString(R.string.photo_camera),
            getString(R.string.photo_gallery),
            getString(R.string.cancel)
        )
        val icons = intArrayOf(R.drawable.ic_camera_copy, R.drawable.ic_upload_icon)
        val builder = AutorapAlert.Builder(this)
            .setCancelable()
            .setItemTextSize(resources.getDimensionPixelSize(R.dimen.text_size_caption))
        builder.setItems(titles.toTypedArray(), icons) { dialogInterface, i -> onPhotoChoice(this, dialogInterface, i) }
        builder.create().show()
    }

    companion object {

        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, ProfileDetailsActivity::class.java)
        }

        /**
         * The activity is passed in explicitly. Each branch asks for its own permission and starts
         * capturing or picking only inside the callback when permission is granted, so a denial
         * ends the flow with nothing shown.
         */
        private fun onPhotoChoice(activity: ProfileDetailsActivity, dialogInterface: DialogInterface, which: Int) {
            when (which) {
                0 -> {
                    activity.requestPermissions(AutoRapPermissionRequests.cameraProfilePermission) { permitted, _ ->
                        if (permitted) {
                            activity.capturePhoto(200, 200)
                        }
                    }
                }
                1 -> {
                    activity.requestPermissions(AutoRapPermissionRequests.storageProfilePermission) { permitted, _ ->
                        if (permitted) {
                            activity.pickPhoto(200, 200)
                        }
                    }
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed result returns here and leaves the current profile image
        // unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            2202 -> {
                // the camera result carries the picture as a thumbnail bitmap
                if (data != null && data.extras != null) {
                    // The bitmap is shown before it is uploaded, so the screen updates without
                    // waiting for the upload. If the extra is missing, nothing happens.
                    val bmpIcon = data.getParcelableExtra<Bitmap>("data")
                    if (bmpIcon != null) {
                        setImageWithBackground(bmpIcon, findViewById<RoundedImageView>(R.id.imageViewProfile))
                        uploadBitmap(bmpIcon)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityProfileDetailsBinding>(this, R.layout.activity_profile_details)
        binding.lifecycleOwner = this
        // The view model must be assigned before addObservers runs, because reading the lateinit
        // field earlier would throw.
        viewModel = ViewModelProvider(this).get(ProfileDetailsViewModel::class.java)
        binding.viewModel = viewModel
        addObservers()
        loadProfileImage()
    }


    override fun onResume() {
        super.onResume()
        // Email and handle are read again from UserManager each time the screen comes back to the
        // foreground, including after an EditProfileActivity started here finishes.
        viewModel.refresh()
    }
}

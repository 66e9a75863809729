package com.peldador.android.common.photopicker

import androidx.activity.result.ActivityResultLauncher

class PhotoGalleryPickerLambda: () -> Unit {
    /**
     * Must be assigned before invoke, or lateinit access throws.
     */
    lateinit var launcher: ActivityResultLauncher<String>

    override fun invoke() {
        // The MIME filter allows images of any subtype.
        launcher.launch("image/*")
    }
}

package com.peldador.android.uploader

/** Matches the [Upload.Status]es counted as marked when looking for the first workable job. */
internal object FirstWorkableJobMarked : (Upload.Status) -> Boolean {

    //----------------------------------------------------------------------------------------------
    // Function<Upload.Status, Boolean>
    //----------------------------------------------------------------------------------------------

    override fun invoke(status: Upload.Status): Boolean {
        // Pending and uploading statuses both count as marked. Every other status does not.
        return status.isPendingOrUploading
    }
}

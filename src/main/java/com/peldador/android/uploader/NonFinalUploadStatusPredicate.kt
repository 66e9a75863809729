package com.peldador.android.uploader

/**
 * Predicate that is true for any non-final [Upload.Status].
 */
internal object NonFinalUploadStatusPredicate : (Upload.Status) -> Boolean {

    /**
     *  true if the given [Upload.Status] is non-final.
     */
    override fun invoke(status: Upload.Status): Boolean =
        status.isFinal.not()

}

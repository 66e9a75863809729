/*
 * Names every unordered pair of the nine upload statuses that combine's branches cover, and maps
 * any two statuses to that pair's single entry. The 45 entries are 9 × 10 / 2: nine pairs of a
 * status with itself plus 36 pairs of two different statuses. combine is a nested when, first on a
 * and then on b, and it returns the same entry whichever order the two statuses are passed in.
 * Each entry's name lists its two statuses in the order combine's outer branches list them,
 * earliest first.
 */
package com.peldador.android.uploader

/**
 * Used to combine [Upload.Status] values in a misguided way.
 *
 * @see [PerformanceBucket.status]
 * @see [combineUploadStatuses]
 */
@Deprecated("See the MISGUIDED API WARNING section in PerformanceUploadManager2.kt")
internal enum class MisguidedUploadStatusCombination {
    /**
     * Entries are grouped by the earlier status of the pair. Each group starts with that status
     * paired with itself, then pairs it with every later status, so the groups shrink from nine
     * entries here down to one at the end.
     */
    UNKNOWN__UNKNOWN,
    UNKNOWN__PENDING,
    UNKNOWN__PENDING_RETRY,
    UNKNOWN__UPLOADING,
    UNKNOWN__RENDERING,
    UNKNOWN__DONE,
    UNKNOWN__CANCELED,
    UNKNOWN__ERROR_FILE_NOT_FOUND,
    UNKNOWN__ERROR_INVALID_MEDIA,
    /**
     * The PENDING group has eight entries because UNKNOWN with PENDING is already named
     * UNKNOWN__PENDING above, and no PENDING__UNKNOWN entry exists.
     */
    PENDING__PENDING,
    PENDING__PENDING_RETRY,
    PENDING__UPLOADING,
    PENDING__RENDERING,
    PENDING__DONE,
    PENDING__CANCELED,
    PENDING__ERROR_FILE_NOT_FOUND,
    PENDING__ERROR_INVALID_MEDIA,
    /**
     * Seven entries, because PENDING_RETRY paired with UNKNOWN or PENDING already sits in the
     * earlier groups.
     */
    PENDING_RETRY__PENDING_RETRY,
    PENDING_RETRY__UPLOADING,
    PENDING_RETRY__RENDERING,
    PENDING_RETRY__DONE,
    PENDING_RETRY__CANCELED,
    PENDING_RETRY__ERROR_FILE_NOT_FOUND,
    PENDING_RETRY__ERROR_INVALID_MEDIA,
    UPLOADING__UPLOADING,
    UPLOADING__RENDERING,
    UPLOADING__DONE,
    UPLOADING__CANCELED,
    UPLOADING__ERROR_FILE_NOT_FOUND,
    UPLOADING__ERROR_INVALID_MEDIA,
    RENDERING__RENDERING,
    RENDERING__DONE,
    RENDERING__CANCELED,
    RENDERING__ERROR_FILE_NOT_FOUND,
    RENDERING__ERROR_INVALID_MEDIA,
    /**
     * DONE is paired only with itself and later statuses, so DONE with UPLOADING is the
     * UPLOADING__DONE entry above.
     */
    DONE__DONE,
    DONE__CANCELED,
    DONE__ERROR_FILE_NOT_FOUND,
    DONE__ERROR_INVALID_MEDIA,
    CANCELED__CANCELED,
    CANCELED__ERROR_FILE_NOT_FOUND,
    CANCELED__ERROR_INVALID_MEDIA,
    ERROR_FILE_NOT_FOUND__ERROR_FILE_NOT_FOUND,
    ERROR_FILE_NOT_FOUND__ERROR_INVALID_MEDIA,
    /**
     * This is the last entry and the only one in its group, since ERROR_INVALID_MEDIA is the final
     * status in combine's order.
     */
    ERROR_INVALID_MEDIA__ERROR_INVALID_MEDIA,
    /**
     * Kotlin requires this semicolon to close the entry list because the enum declares a companion
     * object after it.
     */
    ;

    /**
     * Because combine lives in the companion, callers can write
     * MisguidedUploadStatusCombination.combine(a, b) without first holding an entry.
     */
    companion object {
        /**
         * Combines two [Upload.Status]s into a single [MisguidedUploadStatusCombination]
         *
         * @param a The first [Upload.Status] to combine
         * @param b The second [Upload.Status] to combine
         * @return The combination between [a] and [b]
         */
        fun combine(a: Upload.Status, b: Upload.Status): MisguidedUploadStatusCombination = when (a) {
            // Outer branches pick the row by a, and inner branches pick the column by b. Neither
            // when has an else, so a new Upload.Status value stops compilation here until both
            // levels gain a branch and the enum gains its pairs. In this row every result names
            // UNKNOWN first, e.g. combine(UNKNOWN, DONE) is UNKNOWN__DONE.
            Upload.Status.UNKNOWN -> when (b) {
                Upload.Status.UNKNOWN              -> UNKNOWN__UNKNOWN
                Upload.Status.PENDING              -> UNKNOWN__PENDING
                Upload.Status.PENDING_RETRY        -> UNKNOWN__PENDING_RETRY
                Upload.Status.UPLOADING            -> UNKNOWN__UPLOADING
                Upload.Status.RENDERING            -> UNKNOWN__RENDERING
                Upload.Status.DONE                 -> UNKNOWN__DONE
                Upload.Status.CANCELED             -> UNKNOWN__CANCELED
                Upload.Status.ERROR_FILE_NOT_FOUND -> UNKNOWN__ERROR_FILE_NOT_FOUND
                Upload.Status.ERROR_INVALID_MEDIA  -> UNKNOWN__ERROR_INVALID_MEDIA
            }
            Upload.Status.PENDING -> when (b) {
                // When b comes earlier than a, the row reuses the entry that names b first. For
                // example, combine(PENDING, UNKNOWN) gives UNKNOWN__PENDING, the same entry as
                // combine(UNKNOWN, PENDING).
                Upload.Status.UNKNOWN              -> UNKNOWN__PENDING
                Upload.Status.PENDING              -> PENDING__PENDING
                Upload.Status.PENDING_RETRY        -> PENDING__PENDING_RETRY
                Upload.Status.UPLOADING            -> PENDING__UPLOADING
                Upload.Status.RENDERING            -> PENDING__RENDERING
                Upload.Status.DONE                 -> PENDING__DONE
                Upload.Status.CANCELED             -> PENDING__CANCELED
                Upload.Status.ERROR_FILE_NOT_FOUND -> PENDING__ERROR_FILE_NOT_FOUND
                Upload.Status.ERROR_INVALID_MEDIA  -> PENDING__ERROR_INVALID_MEDIA
            }
            Upload.Status.PENDING_RETRY -> when (b) {
                Upload.Status.UNKNOWN              -> UNKNOWN__PENDING_RETRY
                Upload.Status.PENDING              -> PENDING__PENDING_RETRY
                Upload.Status.PENDING_RETRY        -> PENDING_RETRY__PENDING_RETRY
                Upload.Status.UPLOADING            -> PENDING_RETRY__UPLOADING
                Upload.Status.RENDERING            -> PENDING_RETRY__RENDERING
                Upload.Status.DONE                 -> PENDING_RETRY__DONE
                Upload.Status.CANCELED             -> PENDING_RETRY__CANCELED
                Upload.Status.ERROR_FILE_NOT_FOUND -> PENDING_RETRY__ERROR_FILE_NOT_FOUND
                Upload.Status.ERROR_INVALID_MEDIA  -> PENDING_RETRY__ERROR_INVALID_MEDIA
            }
            Upload.Status.UPLOADING -> when (b) {
                Upload.Status.UNKNOWN              -> UNKNOWN__UPLOADING
                Upload.Status.PENDING              -> PENDING__UPLOADING
                Upload.Status.PENDING_RETRY        -> PENDING_RETRY__UPLOADING
                Upload.Status.UPLOADING            -> UPLOADING__UPLOADING
                Upload.Status.RENDERING            -> UPLOADING__RENDERING
                Upload.Status.DONE                 -> UPLOADING__DONE
                Upload.Status.CANCELED             -> UPLOADING__CANCELED
                Upload.Status.ERROR_FILE_NOT_FOUND -> UPLOADING__ERROR_FILE_NOT_FOUND
                Upload.Status.ERROR_INVALID_MEDIA  -> UPLOADING__ERROR_INVALID_MEDIA
            }
            Upload.Status.RENDERING -> when (b) {
                Upload.Status.UNKNOWN              -> UNKNOWN__RENDERING
                Upload.Status.PENDING              -> PENDING__RENDERING
                Upload.Status.PENDING_RETRY        -> PENDING_RETRY__RENDERING
                // This mirrors UPLOADING__RENDERING in the UPLOADING row: with a = RENDERING and b
                // = UPLOADING, the result is still the entry that names UPLOADING first.
                Upload.Status.UPLOADING            -> UPLOADING__RENDERING
                Upload.Status.RENDERING            -> RENDERING__RENDERING
                Upload.Status.DONE                 -> RENDERING__DONE
                Upload.Status.CANCELED             -> RENDERING__CANCELED
                Upload.Status.ERROR_FILE_NOT_FOUND -> RENDERING__ERROR_FILE_NOT_FOUND
                Upload.Status.ERROR_INVALID_MEDIA  -> RENDERING__ERROR_INVALID_MEDIA
            }
            Upload.Status.DONE -> when (b) {
                Upload.Status.UNKNOWN              -> UNKNOWN__DONE
                Upload.Status.PENDING              -> PENDING__DONE
                Upload.Status.PENDING_RETRY        -> PENDING_RETRY__DONE
                Upload.Status.UPLOADING            -> UPLOADING__DONE
                Upload.Status.RENDERING            -> RENDERING__DONE
                // Equal inputs land on the doubled entry, e.g. combine(DONE, DONE) is DONE__DONE,
                // and no other pair of inputs reaches it.
                Upload.Status.DONE                 -> DONE__DONE
                Upload.Status.CANCELED             -> DONE__CANCELED
                Upload.Status.ERROR_FILE_NOT_FOUND -> DONE__ERROR_FILE_NOT_FOUND
                Upload.Status.ERROR_INVALID_MEDIA  -> DONE__ERROR_INVALID_MEDIA
            }
            Upload.Status.CANCELED -> when (b) {
                Upload.Status.UNKNOWN              -> UNKNOWN__CANCELED
                Upload.Status.PENDING              -> PENDING__CANCELED
                Upload.Status.PENDING_RETRY        -> PENDING_RETRY__CANCELED
                Upload.Status.UPLOADING            -> UPLOADING__CANCELED
                Upload.Status.RENDERING            -> RENDERING__CANCELED
                Upload.Status.DONE                 -> DONE__CANCELED
                Upload.Status.CANCELED             -> CANCELED__CANCELED
                Upload.Status.ERROR_FILE_NOT_FOUND -> CANCELED__ERROR_FILE_NOT_FOUND
                Upload.Status.ERROR_INVALID_MEDIA  -> CANCELED__ERROR_INVALID_MEDIA
            }
            Upload.Status.ERROR_FILE_NOT_FOUND -> when (b) {
                Upload.Status.UNKNOWN              -> UNKNOWN__ERROR_FILE_NOT_FOUND
                Upload.Status.PENDING              -> PENDING__ERROR_FILE_NOT_FOUND
                Upload.Status.PENDING_RETRY        -> PENDING_RETRY__ERROR_FILE_NOT_FOUND
                Upload.Status.UPLOADING            -> UPLOADING__ERROR_FILE_NOT_FOUND
                Upload.Status.RENDERING            -> RENDERING__ERROR_FILE_NOT_FOUND
                Upload.Status.DONE                 -> DONE__ERROR_FILE_NOT_FOUND
                Upload.Status.CANCELED             -> CANCELED__ERROR_FILE_NOT_FOUND
                Upload.Status.ERROR_FILE_NOT_FOUND -> ERROR_FILE_NOT_FOUND__ERROR_FILE_NOT_FOUND
                Upload.Status.ERROR_INVALID_MEDIA  -> ERROR_FILE_NOT_FOUND__ERROR_INVALID_MEDIA
            }
            // No status follows ERROR_INVALID_MEDIA in combine's order, so every result in this
            // row names it second.
            Upload.Status.ERROR_INVALID_MEDIA -> when (b) {
                Upload.Status.UNKNOWN              -> UNKNOWN__ERROR_INVALID_MEDIA
                Upload.Status.PENDING              -> PENDING__ERROR_INVALID_MEDIA
                Upload.Status.PENDING_RETRY        -> PENDING_RETRY__ERROR_INVALID_MEDIA
                Upload.Status.UPLOADING            -> UPLOADING__ERROR_INVALID_MEDIA
                Upload.Status.RENDERING            -> RENDERING__ERROR_INVALID_MEDIA
                Upload.Status.DONE                 -> DONE__ERROR_INVALID_MEDIA
                Upload.Status.CANCELED             -> CANCELED__ERROR_INVALID_MEDIA
                // Both error statuses map to ERROR_FILE_NOT_FOUND__ERROR_INVALID_MEDIA in either
                // order, matching the ERROR_FILE_NOT_FOUND row above.
                Upload.Status.ERROR_FILE_NOT_FOUND -> ERROR_FILE_NOT_FOUND__ERROR_INVALID_MEDIA
                Upload.Status.ERROR_INVALID_MEDIA  -> ERROR_INVALID_MEDIA__ERROR_INVALID_MEDIA
            }
        }
    }
}

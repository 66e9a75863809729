/*
 * Maps an unordered pair of job statuses to one constant, so the pair can be matched as one enum
 * value rather than two. combine is symmetric: both argument orders give the same constant. That
 * constant's name lists first whichever status comes earlier in the sequence used by the group
 * headings. With seven statuses there are 7 × 8 / 2 = 28 constants, one for each pair, including
 * each status paired with itself.
 */
package com.peldador.android.uploader

import com.peldador.android.uploader.Upload.Job.Status

/** All possible status combination for two status. */
internal enum class JobStatusCombination {
    // Upload.Job.Status.PENDING first
    PENDING__PENDING,
    /**
     * Within each group the second status follows the same sequence, starting at the group's own
     * status. This is why each later group is one constant shorter.
     */
    PENDING__PENDING_RETRY,
    PENDING__UPLOADING,
    PENDING__DONE,
    PENDING__CANCELED,
    PENDING__ERROR_FILE_NOT_FOUND,
    PENDING__ERROR_INVALID_MEDIA,

    // Upload.Job.Status.PENDING_RETRY first
    PENDING_RETRY__PENDING_RETRY,
    PENDING_RETRY__UPLOADING,
    PENDING_RETRY__DONE,
    PENDING_RETRY__CANCELED,
    PENDING_RETRY__ERROR_FILE_NOT_FOUND,
    PENDING_RETRY__ERROR_INVALID_MEDIA,

    // Upload.Job.Status.UPLOADING first
    UPLOADING__UPLOADING,
    UPLOADING__DONE,
    UPLOADING__CANCELED,
    UPLOADING__ERROR_FILE_NOT_FOUND,
    UPLOADING__ERROR_INVALID_MEDIA,

    // Upload.Job.Status.DONE first
    DONE__DONE,
    DONE__CANCELED,
    DONE__ERROR_FILE_NOT_FOUND,
    DONE__ERROR_INVALID_MEDIA,

    // Upload.Job.Status.CANCELED first
    CANCELED__CANCELED,
    CANCELED__ERROR_FILE_NOT_FOUND,
    CANCELED__ERROR_INVALID_MEDIA,

    // Upload.Job.Status.ERROR_FILE_NOT_FOUND first
    ERROR_FILE_NOT_FOUND__ERROR_FILE_NOT_FOUND,
    ERROR_FILE_NOT_FOUND__ERROR_INVALID_MEDIA,

    // Upload.Job.Status.ERROR_INVALID_MEDIA first
    ERROR_INVALID_MEDIA__ERROR_INVALID_MEDIA,
    /**
     * The semicolon ends the constant list and is required because the companion object follows.
     */
    ;

    companion object {
        /**
         * Both arguments are matched exhaustively with no else branch. Adding a Status value
         * therefore stops this when expression compiling until every new pair is handled and its
         * constant added.
         */
        fun combine(a: Status, b: Status) : JobStatusCombination = when(a) {
            Status.PENDING -> when(b) {
                Status.PENDING -> PENDING__PENDING
                Status.PENDING_RETRY -> PENDING__PENDING_RETRY
                Status.UPLOADING -> PENDING__UPLOADING
                Status.DONE -> PENDING__DONE
                Status.CANCELED -> PENDING__CANCELED
                Status.ERROR_FILE_NOT_FOUND -> PENDING__ERROR_FILE_NOT_FOUND
                Status.ERROR_INVALID_MEDIA -> PENDING__ERROR_INVALID_MEDIA
            }
            Status.PENDING_RETRY -> when(b) {
                // When a comes later in the sequence than b, the pair is mirrored: PENDING_RETRY
                // with PENDING yields PENDING__PENDING_RETRY, the same as combine(PENDING,
                // PENDING_RETRY).
                Status.PENDING -> PENDING__PENDING_RETRY
                Status.PENDING_RETRY -> PENDING_RETRY__PENDING_RETRY
                Status.UPLOADING -> PENDING_RETRY__UPLOADING
                Status.DONE -> PENDING_RETRY__DONE
                Status.CANCELED -> PENDING_RETRY__CANCELED
                Status.ERROR_FILE_NOT_FOUND -> PENDING_RETRY__ERROR_FILE_NOT_FOUND
                Status.ERROR_INVALID_MEDIA -> PENDING_RETRY__ERROR_INVALID_MEDIA
            }
            Status.UPLOADING -> when(b) {
                Status.PENDING -> PENDING__UPLOADING
                Status.PENDING_RETRY -> PENDING_RETRY__UPLOADING
                Status.UPLOADING -> UPLOADING__UPLOADING
                Status.DONE -> UPLOADING__DONE
                Status.CANCELED -> UPLOADING__CANCELED
                Status.ERROR_FILE_NOT_FOUND -> UPLOADING__ERROR_FILE_NOT_FOUND
                Status.ERROR_INVALID_MEDIA -> UPLOADING__ERROR_INVALID_MEDIA
            }
            Status.DONE -> when(b) {
                // Example: combine(DONE, PENDING) and combine(PENDING, DONE) both return
                // PENDING__DONE.
                Status.PENDING -> PENDING__DONE
                Status.PENDING_RETRY -> PENDING_RETRY__DONE
                Status.UPLOADING -> UPLOADING__DONE
                Status.DONE -> DONE__DONE
                Status.CANCELED -> DONE__CANCELED
                Status.ERROR_FILE_NOT_FOUND -> DONE__ERROR_FILE_NOT_FOUND
                Status.ERROR_INVALID_MEDIA -> DONE__ERROR_INVALID_MEDIA
            }
            Status.CANCELED -> when(b) {
                Status.PENDING -> PENDING__CANCELED
                Status.PENDING_RETRY -> PENDING_RETRY__CANCELED
                Status.UPLOADING -> UPLOADING__CANCELED
                Status.DONE -> DONE__CANCELED
                Status.CANCELED -> CANCELED__CANCELED
                Status.ERROR_FILE_NOT_FOUND -> CANCELED__ERROR_FILE_NOT_FOUND
                Status.ERROR_INVALID_MEDIA -> CANCELED__ERROR_INVALID_MEDIA
            }
            Status.ERROR_FILE_NOT_FOUND -> when(b) {
                Status.PENDING -> PENDING__ERROR_FILE_NOT_FOUND
                Status.PENDING_RETRY -> PENDING_RETRY__ERROR_FILE_NOT_FOUND
                Status.UPLOADING -> UPLOADING__ERROR_FILE_NOT_FOUND
                Status.DONE -> DONE__ERROR_FILE_NOT_FOUND
                Status.CANCELED -> CANCELED__ERROR_FILE_NOT_FOUND
                // Equal arguments give the doubled constant, such as
                // ERROR_FILE_NOT_FOUND__ERROR_FILE_NOT_FOUND.
                Status.ERROR_FILE_NOT_FOUND -> ERROR_FILE_NOT_FOUND__ERROR_FILE_NOT_FOUND
                Status.ERROR_INVALID_MEDIA -> ERROR_FILE_NOT_FOUND__ERROR_INVALID_MEDIA
            }
            Status.ERROR_INVALID_MEDIA -> when(b) {
                Status.PENDING -> PENDING__ERROR_INVALID_MEDIA
                Status.PENDING_RETRY -> PENDING_RETRY__ERROR_INVALID_MEDIA
                Status.UPLOADING -> UPLOADING__ERROR_INVALID_MEDIA
                Status.DONE -> DONE__ERROR_INVALID_MEDIA
                Status.CANCELED -> CANCELED__ERROR_INVALID_MEDIA
                Status.ERROR_FILE_NOT_FOUND -> ERROR_FILE_NOT_FOUND__ERROR_INVALID_MEDIA
                // ERROR_INVALID_MEDIA is last in the sequence, so only its pairing with itself
                // names it first. Every other row in this branch reuses a constant already
                // returned by an earlier branch.
                Status.ERROR_INVALID_MEDIA -> ERROR_INVALID_MEDIA__ERROR_INVALID_MEDIA
            }
        }
    }
}

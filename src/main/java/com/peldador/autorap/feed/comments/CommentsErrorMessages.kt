package com.peldador.autorap.feed.comments

/**
 * NONE clears an earlier error; the adapter posts it after a successful like.
 */
enum class CommentsErrorMessages {
    LIKE_FAILED,
    DELETE_FAILED,
    REPORT_FAILED,
    POST_FAILED,
    NONE
}

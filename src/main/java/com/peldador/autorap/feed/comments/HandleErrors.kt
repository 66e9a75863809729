/*
 * Holds a comment error's kind, list position and retry flag.
 */
package com.peldador.autorap.feed.comments

class HandleErrors(
    val errorType: CommentsErrorMessages,
    val position: Int,
    val shouldTryAgain: Boolean
)

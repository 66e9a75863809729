/*
 * Declares one callback that receives a comment count on dismissal.
 */
package com.peldador.autorap.feed.comments

interface BottomSheetDismissEventListener {
    fun onDismiss(commentsCount: Int)
}

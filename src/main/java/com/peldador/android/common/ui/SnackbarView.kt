/*
 * Custom bottom bar whose instances share one queue held in the companion. show enqueues the bar
 * once and, unless the queue is paused, calls super.show when the head is not yet shown or queued.
 * It also gives the head a callback so that a non-manual dismissal removes it and shows the next
 * head.
 */
package com.peldador.android.common.ui

import android.view.View
import android.view.ViewGroup

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

import java.util.concurrent.LinkedBlockingQueue

class SnackbarView(parent: ViewGroup, content: View, contentViewCallback: ContentViewCallback) : BaseTransientBottomBar<SnackbarView>(parent, content, contentViewCallback) {

    companion object {
        /**
         * While true, show only enqueues and returns.
         */
        private var queuePaused = false
        /**
         * Shared by every instance; its head is the bar on screen or the next one to show.
         */
        private val queue = LinkedBlockingQueue<SnackbarView>()
        fun getQueue() = queue

        fun clearQueue() {
            queue.clear()
        }
    }

    override fun show() {
        // The contains check keeps a bar from being queued twice when show runs again, as it does
        // when the callback re-shows the new head.
        if (!queue.contains(this)) {
            queue.add(this)
        }

        if (queuePaused) {
            return
        }

        val queued = queue.peek()
        // For an empty queue ?. gives null, and null == false is false, so nothing is shown.
        if (queued?.isShownOrQueued == false) {
            super.show()
            queued.apply {
                addCallback(object : BaseCallback<SnackbarView>() {
                    override fun onDismissed(transientBottomBar: SnackbarView, event: Int) {
                        super.onDismissed(transientBottomBar, event)
                        // A manual dismiss drops every pending snackbar
                        if (event != BaseCallback.DISMISS_EVENT_MANUAL) {
                            // Removing the dismissed bar makes the next one the head; its show
                            // re-enters this method, finds it already queued and displays it.
                            queue.remove(transientBottomBar)
                            if (queue.isEmpty()) {}
                            else queue.first().show()
                        } else {
                            clearQueue()
                        }
                    }
                })
            }
        }
    }
}

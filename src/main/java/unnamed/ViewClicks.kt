@file:JvmName("ViewClicks")

package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * This view's clicks as a stream of Unit: the click listener is set when an observer subscribes
 * and removed when it disposes.
 */
fun View.clicks(): EventStream<Unit> = object : Observable2<Unit>() {
    override fun subscribeActual(observer: Observer3<in Unit>) {
        val view = this@clicks
        val subscription = object : Disposable {
            @Volatile
            private var disposed = false

            override fun dispose() {
                disposed = true
                view.setOnClickListener(null)
            }

            override fun isDisposed(): Boolean = disposed
        }
        observer.onSubscribe(subscription)
        view.setOnClickListener { if (!subscription.isDisposed) observer.onNext(Unit) }
    }
}

/** The bottom margin of this view's margin layout params (0 without them); set, it lays the view out again. */
var View.bottomMargin: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    set(value) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.bottomMargin = value
            layoutParams = it
        }
    }

/** The end margin of this view's margin layout params (0 without them); set, it lays the view out again. */
var View.marginEnd: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
    set(value) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.marginEnd = value
            layoutParams = it
        }
    }

/*
 * Emits the view behind a ViewStub on the main thread once that view exists. If a view with the
 * stub's inflated id is already in the parent, it is bound at once. Otherwise the stub's layout is
 * inflated, either asynchronously through AsyncLayoutInflater with a callback or synchronously,
 * and in the synchronous case a matching stub is put back into the parent.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewStub

import androidx.asynclayoutinflater.view.AsyncLayoutInflater

class ViewStubLayoutObserver<T>(
    val options: StubInflation,
    val stub: ViewStub
) : AsyncAction {

    override fun run(emitter: TypedObserver<*>) {
        val safeEmitter = emitter as SubscriptionEmitter<T>
        // A disposed emitter gets nothing, and no view is inflated.
        if (safeEmitter.isDisposed()) return

        TraceCompat2.assertMainThread()

        val disposable = ViewVisibilityAction(this, "ViewObservables#inflateToViewStub", safeEmitter)
        val inflatedId: Int = stub.inflatedId
        // A stub with no parent, such as one that was already inflated and removed, throws here.
        val parent: ViewParent = stub.parent ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup")
        val parentGroup = parent as ViewGroup

        // Check if view is already inflated
        val existingView: View? = parentGroup.findViewById(inflatedId)

        if (existingView != null) {
            // Already inflated, bind immediately
            disposable.bindView(existingView)
        } else {
            // Not yet inflated, set layout and inflate
            stub.setLayoutResource(options.layout.layoutRes) // layout ID

            if (options.layout.async) {
                // AsyncLayoutInflater path
                val inflaterService = options.layout.inflaterProvider
                val inflater: AsyncLayoutInflater =
                    inflaterService.obtain(parentGroup.getContext()) as AsyncLayoutInflater

                inflater.inflate(options.layout.layoutRes, parentGroup, StubInflateCallback(this, inflatedId, disposable))
            } else {
                // Synchronous inflation path
                val inflatedView = stub.inflate()
                // Put an equivalent stub back in place of the consumed one
                val proxyStub = ViewStub(inflatedView.getContext())
                proxyStub.setId(stub.getId())
                proxyStub.setInflatedId(inflatedId)
                proxyStub.setLayoutResource(options.layout.layoutRes)
                proxyStub.setLayoutParams(stub.getLayoutParams())
                // addView appends the new stub as the parent's last child rather than at the
                // original stub's position.
                parentGroup.addView(proxyStub)

                disposable.bindView(inflatedView)
            }
        }
    }
}

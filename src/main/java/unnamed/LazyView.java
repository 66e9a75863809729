/*
 * Defers inflating a ViewStub until the view is first requested, then caches the view found by
 * viewId. On that first call, it runs and clears the pending listeners and drops the root
 * reference; later calls return the cached view.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewStub;

public class LazyView<T extends View> {

    public View root;
    public T view;
    public final int viewId;
    public LazyInitSet<ViewListener<T>> listeners = new ListenerList<>();
    public View inflatedView;
    public int layoutResource = 0;
    public ViewStub viewStub;
    public int viewStubId;

    public LazyView(View root, int viewStubId, int viewId) {
        this.root = root;
        this.viewStubId = viewStubId;
        this.viewId = viewId;
    }

    public final T getView() {
        if (this.view == null) {
            // A stub that was set directly is preferred. Otherwise the stub is looked up by id,
            // which finds nothing once it has been inflated and replaced.
            ViewStub stub = viewStub != null ? viewStub : (ViewStub) root.findViewById(viewStubId);
            if (stub != null) {
                // Zero means the stub keeps its own layout resource.
                if (layoutResource != 0) {
                    stub.setLayoutResource(layoutResource);
                }
                inflatedView = stub.inflate();
            }
            // With no stub, the target view is expected directly under root.
            View host = inflatedView != null ? inflatedView : root;
            view = (T) host.findViewById(viewId);
            // Fails with the resource names of the missing id and the root, instead of returning
            // null.
            if (view == null) {
                Resources resources = root.getContext().getResources();
                throw new IllegalArgumentException(resources.getResourceName(viewId) + " is not a valid ID within " + resources.getResourceName(root.getId()));
            }
            // Each listener is notified once with the newly found view. The list is then replaced,
            // so it is not retained.
            for (ViewListener<T> listener : ((ListenerList<ViewListener<T>>) listeners).items) {
                listener.onViewInflated(view);
            }
            listeners = new ListenerList<>();
            // Safe to drop here because view is now non-null, so later calls never read root
            // again.
            root = null;
        }
        return view;
    }
}

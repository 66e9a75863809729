/*
 * Source that, on subscribe, looks up the view with layoutId inside the owner's root through
 * ViewFinder.find.
 */
package unnamed;

import android.view.ViewStub;

public final class ViewStubInflater<T> implements ValueSource<ViewStub> {
    public final int layoutId;

    public final StubOwner owner;

    public ViewStubInflater(int layoutId, StubOwner owner) {
        this.layoutId = layoutId;
        this.owner = owner;
    }

    @Override
    public final void subscribe(Observer3<? super ViewStub> observer3) {
        ViewFinder.find(this.layoutId, this.owner.root);
    }
}

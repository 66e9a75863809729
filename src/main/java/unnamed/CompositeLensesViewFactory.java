/*
 * Inflates the composite lenses layout as a ViewGroup from each view stub the source emits, using
 * an async layout inflater obtained per Context. An ObservableFactory built from a leaf of the
 * given logging namespace and the timing's timer supplies the handler component that the returned
 * stream logs through.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import com.belrorix.camerakit.core.R;
import com.belrorix.camerakit.internal.*;

public abstract class CompositeLensesViewFactory {
    public static final Observable2<ViewGroup> provideCompositeLensesView(final Observable2<ViewStub> viewStubSource, final ResultFunction<Context, AsyncLayoutInflater> asyncLayoutInflaterSource, TimeoutDisposable timing, AbstractNamespace loggingNamespace) {
        QualifiedName qualifiedName = loggingNamespace.createLeaf("");
        final MediaComponent mediaComponent = new ObservableFactory(qualifiedName, timing.timer);
        // One handler component is passed to the error, timeout and parent logging steps, so all
        // three report under the same logging leaf.
        return viewStubSource.compose(new AsyncViewStubInflater(R.layout.camerakit_lenses_composite_layout, ViewGroup.class, asyncLayoutInflaterSource, true, false)).withErrorLogging(mediaComponent.getHandlerComponent()).withTimeoutLogging(mediaComponent.getHandlerComponent()).toSingle().toObservable().withParentLogging(mediaComponent.getHandlerComponent());
    }
}

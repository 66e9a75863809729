/*
 * Provider2 base that reads its view model from the viewModelProvider of this object as a
 * ComponentHolder, so subclasses must also be ComponentHolder or the cast fails. getViewModel
 * wraps the view model as an Observable2, and getState converts that to a Releasable2.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class ViewModelHolder implements Provider2 {
    @Override
    public final Observable2 getViewModel() {
        LensViewModel viewModel = (LensViewModel) ((ViewModelSource) ((ComponentHolder) this).viewModelProvider.get());
        if (viewModel != null) {
            return LensSubscriptions.asObservable(viewModel);
        }
        // A null view model from the provider ends in a NullPointerException from throw null.
        throw null;
    }

    @Override
    public final Releasable2 getState() {
        return getViewModel().toReleasable();
    }
}

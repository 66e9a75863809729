package com.belrorix.camerakit.internal;

import java.util.Comparator;
import unnamed.*;

/** Orders the disposables of a composite; all rank alike, so a stable sort keeps their order. */
public final class DisposableOrdering implements Comparator<Disposable> {
    public static final DisposableOrdering INSTANCE = new DisposableOrdering();

    @Override
    public final int compare(Disposable first, Disposable second) {
        return 0;
    }
}

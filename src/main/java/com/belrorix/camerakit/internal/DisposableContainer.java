package com.belrorix.camerakit.internal;

import unnamed.*;

/** Holds disposables: a adds, b removes and disposes, c removes without disposing. */
public interface DisposableContainer {
    boolean a(Disposable disposable);

    boolean b(Disposable disposable);

    boolean c(Disposable disposable);
}

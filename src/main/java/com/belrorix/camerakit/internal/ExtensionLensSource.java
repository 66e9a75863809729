/*
 * Registers the lens stream with an Extension.Registry as a LensActivator.Source, keyed by a name
 * built from that interface's class reference, and returns the registration as a disposable. A
 * null registry or a null closeable from extend yields an empty disposable, and a LinkageError or
 * ClassNotFoundException during registration is replaced by a no-op closeable. toObservable hands
 * this source to LensSubscriptions.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.LensActivator;

import java.io.Closeable;
import unnamed.*;

public final class ExtensionLensSource implements Provider2 {

    public final Extension.Registry registry;
    public final Observable2 source;

    public ExtensionLensSource(
            Extension.Registry registry,
            Observable2 lenses
    ) {
        this.registry = registry;
        this.source = lenses;
    }

    @Override
    public final Result2 toCompletable() {
        Extension.Registry registry = this.registry;
        CloseableDisposable disposable = null;
        if (registry != null) {
            Observable2 source = this.source;
            Closeable closeable;
            try {
                // lets the catch below also cover an undeclared ClassNotFoundException
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                // The key is the class reference's text with " (Kotlin reflection is not
                // available)" removed and each "$" turned into ".", so a nested name such as
                // Outer$Source becomes Outer.Source.
                closeable = registry.extend((LensActivator.Source) new LensSourceAdapter(source),
                        StringUtils2.replace(StringUtils2.replace(ClassReferences.of(LensActivator.Source.class).toString(),
                        " (Kotlin reflection is not available)", ""), "$", "."), null);
            } catch (LinkageError | ClassNotFoundException e) {
                // Class-linking failures are absorbed so the caller still gets a disposable back.
                closeable = NoOpExtensionCloseable.INSTANCE;
            }
            if (closeable != null) {
                disposable = NoOpCloseable.toDisposable(closeable);
            }
        }
        // Never returns null.
        return disposable == null ? Disposables2.empty() : disposable;
    }

    @Override
    public final Observable2 toObservable() {
        return LensSubscriptions.asObservable(this);
    }
}

/*
 * Offers install as a completable: a path from the source signal is applied through
 * MrcsNativeLibraryHelper.setNativeLibraryPath, and onErrorComplete swallows any error because
 * ignoreError returns true for every throwable, so install always completes without error.
 */
package com.belrorix.camerakit.internal;

import com.mrcs.MrcsNativeLibraryHelper;

import java.util.concurrent.Callable;
import unnamed.*;

public final class NativeLibraryPlugin implements Provider4 {

    public final PluginInstaller pluginInstaller;

    public NativeLibraryPlugin(PluginInstaller installer) {
        Preconditions3.checkParameterNotNull(installer, "pluginInstaller");
        this.pluginInstaller = installer;
    }

    @Override
    public final CompletableBase install() {
        ((DefaultPluginInstaller) this.pluginInstaller).getClass();
        return Signal.error(new UnsupportedOperationException()).flatMapCompletable(path -> {
            return installFrom((String) path);
        }).onErrorComplete(error -> {
            return ignoreError((Throwable) error);
        });
    }

    public static final CompletionSource installFrom(String path) {
        // fromCallable puts off setting the path until the completable is subscribed.
        return CompletableBase.fromCallable((Callable<Unit2>) () -> applyLibraryPath(path));
    }

    public static final boolean ignoreError(Throwable e) {
        return true;
    }

    public static final Unit2 applyLibraryPath(String path) {
        MrcsNativeLibraryHelper.setNativeLibraryPath(path);
        return Unit2.INSTANCE;
    }
}

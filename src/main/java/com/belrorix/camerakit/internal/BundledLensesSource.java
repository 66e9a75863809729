/*
 * Describes a local, non-remote lens source whose id and tag are the same string; release() frees
 * nothing, so the single DEFAULT instance is shared.
 */
package com.belrorix.camerakit.internal;

public final class BundledLensesSource implements LensSourceInfo {
    @Override
    public final String getId() {
       return "com.belrorix.camerakit.lenses.bundled";
    }

    @Override
    public final boolean isRemote() {
        return false;
    }

    @Override
    public final String getTag() {
        return "com.belrorix.camerakit.lenses.bundled";
    }

    @Override
    public final void release() {

    }

    public static final BundledLensesSource DEFAULT = new BundledLensesSource();
}

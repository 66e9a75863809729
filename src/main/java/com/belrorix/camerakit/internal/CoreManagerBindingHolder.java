package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import kotlin.Lazy;

/** The core's state ({@link CoreManagerBinding}), made when first used ({@link #e}); {@link #f} is the core manager last used. */
public class CoreManagerBindingHolder {
    public Lazy e;
    public LSCoreManagerWrapper f;

    /** Notes {@code wrapper} as the core manager in use and returns it. */
    public static LSCoreManagerWrapper a(CoreManagerBindingHolder holder, LSCoreManagerWrapper wrapper) {
        holder.f = wrapper;
        return wrapper;
    }
}

package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import unnamed.*;

/**
 * The component that {@link ComponentBuilder9} builds: the component it hangs from, whether it is
 * enabled, its two streams and the mapper between them.
 */
public final class BuiltComponent {
    public final ParentComponent parent;
    public final Boolean enabled;
    public final Observable firstStream;
    public final Observable secondStream;
    public final Function1 mapper;

    public BuiltComponent(ParentComponent parent, Boolean enabled, Observable firstStream, Observable secondStream, Function1 mapper) {
        this.parent = parent;
        this.enabled = enabled;
        this.firstStream = firstStream;
        this.secondStream = secondStream;
        this.mapper = mapper;
    }
}

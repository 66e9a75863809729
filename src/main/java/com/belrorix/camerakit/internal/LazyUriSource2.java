/*
 * Uri source in which subclasses supply getId(), and getUri() returns the value of a lazy holder,
 * built per instance around a LazyUriInitializer bound to this object.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;

public abstract class LazyUriSource2 extends UriSource {
    public final Lazy2 uriLazy = Lazies.lazy(new LazyUriInitializer(this));

    public LazyUriSource2() {
        super(0);
    }

    public LazyUriSource2(int marker) {
        this();
    }

    @Override
    public final Uri getUri() {
        return (Uri) this.uriLazy.getValue();
    }

    public abstract long getId();
}

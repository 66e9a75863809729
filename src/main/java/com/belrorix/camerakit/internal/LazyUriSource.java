/*
 * UriSource whose getUri returns the value of a lazy holder built with a UriInitializer over this
 * instance; subclasses supply getPriority.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;

public abstract class LazyUriSource extends UriSource {
    public final Lazy2 lazyUri = Lazies.lazy(new UriInitializer(this));

    public LazyUriSource() {
        super(0);
    }

    public LazyUriSource(int mask) {
        this();
    }

    public abstract int getPriority();

    @Override
    public final Uri getUri() {
        return (Uri) this.lazyUri.getValue();
    }
}

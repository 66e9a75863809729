package com.belrorix.camerakit.internal;
import android.net.Uri;


public abstract class UriSource {
    public UriSource() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public UriSource(int arity) {
    }


    public abstract Uri getUri();
}

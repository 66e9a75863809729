/*
 * Value holder pairing a message-builder URI and a single-file flag with a Result2 disposable.
 * release3 and isActive pass straight through to that disposable. equals, hashCode and toString
 * use all three fields.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class UriResponse implements Result2 {
    public final boolean isSingleFile;
    public final Result2 disposable;
    public final AbstractMessageBuilder uri;

    public UriResponse(AbstractMessageBuilder uri, boolean isSingleFile, Result2 disposable) {
        // Both object fields are rejected when null, so hashCode and toString can use them
        // directly.
        Intrinsics2.checkNotNullParameter(uri, "uri");
        Intrinsics2.checkNotNullParameter(disposable, "disposable");
        this.uri = uri;
        this.isSingleFile = isSingleFile;
        this.disposable = disposable;
    }

    @Override
    public final void release3() {
        this.disposable.release3();
    }

    @Override
    public final boolean isActive() {
        return this.disposable.isActive();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UriResponse)) {
            return false;
        }
        UriResponse uriResponse = (UriResponse) obj;
        if (!Intrinsics2.areEqual(this.uri, uriResponse.uri)) {
            return false;
        }
        if (this.isSingleFile != uriResponse.isSingleFile) {
            return false;
        }
        return Intrinsics2.areEqual(this.disposable, uriResponse.disposable);
    }

    @Override
    public final int hashCode() {
        // For uri hash 2, flag true and disposable hash 5: (2 x 31 + 1) x 31 + 0 = 1953, then
        // adding 5 gives 1958; the disposable hash is added, not multiplied in.
        int hashCode = this.uri.hashCode();
        int i = this.isSingleFile ? 1 : 0;
        return this.disposable.hashCode() + ((((hashCode * 31) + (i != 0 ? 1 : 0)) * 31) + 0);
    }

    @Override
    public final String toString() {
        // The text begins with Response( rather than the class name, for example Response(uri=u,
        // isSingleFile=true, disposable=d).
        StringBuilder append = StringBuilders.create("Response(uri=").append(this.uri).append(", isSingleFile=").append(this.isSingleFile).append(", disposable=");
        return append.append(this.disposable).append(')').toString();
    }
}

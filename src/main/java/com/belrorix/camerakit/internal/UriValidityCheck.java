package com.belrorix.camerakit.internal;

import android.net.Uri;
import java.io.File;

/** Tells, when invoked, whether the uri names a readable file; a uri of another scheme counts as valid. */
public final class UriValidityCheck {
    public final Uri uri;

    public UriValidityCheck(Uri uri) {
        this.uri = uri;
    }

    public final Object invoke() {
        String scheme = this.uri.getScheme();
        if (scheme != null && !"file".equals(scheme)) {
            return Boolean.TRUE;
        }
        String path = this.uri.getPath();
        return Boolean.valueOf(path != null && FileValidityCheck.isValid(new File(path)));
    }
}

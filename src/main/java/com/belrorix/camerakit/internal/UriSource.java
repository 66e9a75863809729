package com.belrorix.camerakit.internal;
import android.net.Uri;


public abstract class UriSource {
    public abstract Uri getUri();
}

package com.belrorix.camerakit.internal;

public abstract class DownloadContent {
    public Object source;
    public Object sha256;

}

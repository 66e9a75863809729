package com.belrorix.camerakit.internal;

public interface SingleSource<T> {
}

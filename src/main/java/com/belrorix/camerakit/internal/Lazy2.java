package com.belrorix.camerakit.internal;

public interface Lazy2<T> {
}

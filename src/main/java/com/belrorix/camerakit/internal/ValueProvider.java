package com.belrorix.camerakit.internal;

public interface ValueProvider extends Supplier {
}

package com.belrorix.camerakit.internal;

public interface rp6 {
}

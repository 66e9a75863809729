package com.belrorix.camerakit.internal;

public interface ee7 {
}

package com.belrorix.camerakit.metrics;

public final class R {
}

package com.belrorix.camerakit.internal;

public final class NoOpListener3 implements Listener {
}

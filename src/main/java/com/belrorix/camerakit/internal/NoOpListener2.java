package com.belrorix.camerakit.internal;

public final class NoOpListener2 implements Listener3 {
}

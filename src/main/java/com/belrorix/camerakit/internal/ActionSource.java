package com.belrorix.camerakit.internal;

public interface ActionSource extends Consumer2 {
}

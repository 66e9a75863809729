package com.belrorix.camerakit.internal;

public interface cx3 {
}

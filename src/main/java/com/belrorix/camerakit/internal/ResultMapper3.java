package com.belrorix.camerakit.internal;

public interface ResultMapper3 extends Function12 {
}

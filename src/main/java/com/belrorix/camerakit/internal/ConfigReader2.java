package com.belrorix.camerakit.internal;

public interface ConfigReader2 {
}

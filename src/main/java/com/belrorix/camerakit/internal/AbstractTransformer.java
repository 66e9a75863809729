package com.belrorix.camerakit.internal;

public abstract class AbstractTransformer implements Function12 {
}

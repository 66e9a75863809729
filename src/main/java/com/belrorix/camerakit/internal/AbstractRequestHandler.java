package com.belrorix.camerakit.internal;

public abstract class AbstractRequestHandler implements Builder3 {
}

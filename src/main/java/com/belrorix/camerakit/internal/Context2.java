package com.belrorix.camerakit.internal;

public class Context2 {
}

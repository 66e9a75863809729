package com.belrorix.camerakit.internal;

public class gz2 {
}

package com.belrorix.camerakit.internal;

public class nb6 {
}

package com.belrorix.camerakit.internal;

public class s53 {
}

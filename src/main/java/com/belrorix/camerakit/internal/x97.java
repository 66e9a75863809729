package com.belrorix.camerakit.internal;

public class x97 {
}

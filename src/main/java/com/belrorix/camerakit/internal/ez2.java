package com.belrorix.camerakit.internal;

public class ez2 {
}

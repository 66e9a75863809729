package com.belrorix.camerakit.internal;

public class ta5 {
}

package com.belrorix.camerakit.internal;

public class Rect2 {
}

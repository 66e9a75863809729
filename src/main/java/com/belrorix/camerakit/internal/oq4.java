package com.belrorix.camerakit.internal;

public class oq4 {
}

package com.belrorix.camerakit.internal;

public class lc3 {
}

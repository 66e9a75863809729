package com.belrorix.camerakit.internal;

public class lm4 {
}

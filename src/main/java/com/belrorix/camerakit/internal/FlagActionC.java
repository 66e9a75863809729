package com.belrorix.camerakit.internal;

public class FlagActionC {
}

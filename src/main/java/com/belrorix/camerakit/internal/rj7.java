package com.belrorix.camerakit.internal;

public class rj7 {
}

package com.belrorix.camerakit.internal;

public class d12 {
}

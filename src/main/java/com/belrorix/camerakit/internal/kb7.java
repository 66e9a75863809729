package com.belrorix.camerakit.internal;

public class kb7 {
}

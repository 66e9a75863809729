package com.belrorix.camerakit.internal;

public class jb7 {
}

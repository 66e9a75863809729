package com.belrorix.camerakit.internal;

public class StringBuilderEnd {
}

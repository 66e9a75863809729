package com.belrorix.camerakit.internal;

public class jl1 {
}

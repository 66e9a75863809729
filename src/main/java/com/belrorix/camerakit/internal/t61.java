package com.belrorix.camerakit.internal;
import java.util.concurrent.TimeUnit;


public interface t61 {
    Object a(TimeUnit p0);
}

package com.belrorix.camerakit.internal;
import java.util.concurrent.TimeUnit;


public interface gj6 {
    rj7 b(Object obj);
    i86 a(long j, TimeUnit timeUnit);
    Object a(bb8 input);
}

package com.belrorix.camerakit.internal;
import java.util.Set;


public class KotlinChecks {
    public static void checkNotNull(Object p0, String p1) { // LCTODO
    }
    public static void checkParameterNotNull(LensCoreSession p0, String p1) { // LCTODO
    }
    public static void checkValueNotNull(Set p0, String p1) { // LCTODO
    }
}

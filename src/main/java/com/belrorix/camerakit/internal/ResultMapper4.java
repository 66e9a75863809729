package com.belrorix.camerakit.internal;

import kotlin.reflect.KClass;

public interface ResultMapper4 {

    /** The held value if it is of {@code type}, else null. */
    <T> T map(KClass<T> type);
}

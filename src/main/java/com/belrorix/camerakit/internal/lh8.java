/*
 * One shared empty, immutable list reachable as a.
 */
package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.List;

public final class lh8 {
    public static final List a = Collections.emptyList();
}

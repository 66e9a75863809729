package com.belrorix.camerakit.internal;

import unnamed.*;

/** A list of float values. */
public interface tq6 extends java.util.List {
}

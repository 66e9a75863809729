package com.belrorix.camerakit.internal;

/**
 * Base of data source factories.
 */
public abstract class w94 implements mw1 {
}

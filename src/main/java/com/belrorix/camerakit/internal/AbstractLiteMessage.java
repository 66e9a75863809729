/*
 * Abstract subclass of FutureAdapter that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractLiteMessage extends FutureAdapter {
}

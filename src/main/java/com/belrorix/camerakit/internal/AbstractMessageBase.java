/*
 * Abstract subtype of AtomicCounterBase that declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractMessageBase extends AtomicCounterBase {
}

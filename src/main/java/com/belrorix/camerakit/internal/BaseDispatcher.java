/*
 * Final, body-less subclass of DispatcherBase adding nothing of its own.
 */
package com.belrorix.camerakit.internal;

public final class BaseDispatcher extends DispatcherBase {
}

/*
 * ViewCallback with no members of its own; every behavior comes from the interface.
 */
package com.belrorix.camerakit.internal;

public final class NoopCallback implements ViewCallback {}

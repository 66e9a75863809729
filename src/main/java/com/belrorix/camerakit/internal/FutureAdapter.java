/*
 * Abstract Future base that implements none of the Future methods itself.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Future;

public abstract class FutureAdapter implements Future {}

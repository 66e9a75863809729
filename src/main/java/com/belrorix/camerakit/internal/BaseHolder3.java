/*
 * Abstract class that extends HolderBase and adds no members of its own.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class BaseHolder3 extends HolderBase {}

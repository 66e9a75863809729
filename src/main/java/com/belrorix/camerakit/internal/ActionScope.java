/*
 * Declares no members and only gives Function12 a distinct type name.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public interface ActionScope extends Function12 {}

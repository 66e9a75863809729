/*
 * An empty interface that extends rx3 and adds no members.
 */
package com.belrorix.camerakit.internal;

public interface jx3 extends rx3 {}

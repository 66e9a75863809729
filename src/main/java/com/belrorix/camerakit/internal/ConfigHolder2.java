/*
 * Interface that adds no members to LifecycleBase, so implementers take on only that contract.
 */
package com.belrorix.camerakit.internal;

public interface ConfigHolder2 extends LifecycleBase {}

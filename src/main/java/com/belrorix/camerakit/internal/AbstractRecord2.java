/*
 * Empty abstract subclass of RecordBase that adds no members or behaviour.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractRecord2 extends RecordBase {}

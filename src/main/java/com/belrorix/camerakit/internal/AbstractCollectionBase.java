/*
 * Empty abstract subclass of CollectionBase that adds no members or behaviour.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractCollectionBase extends CollectionBase {
}

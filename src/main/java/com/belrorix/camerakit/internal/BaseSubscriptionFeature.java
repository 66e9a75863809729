/*
 * Abstract subtype of AbstractFeature that declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseSubscriptionFeature extends AbstractFeature {
}

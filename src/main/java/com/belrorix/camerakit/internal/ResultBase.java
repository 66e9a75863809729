/*
 * Abstract subtype of AbstractResult that adds no members.
 */
package com.belrorix.camerakit.internal;

public abstract class ResultBase extends AbstractResult {
}

/*
 * A final class with no members, used only as a type.
 */
package com.belrorix.camerakit.internal;

public final class RestrictionDefaults {
}

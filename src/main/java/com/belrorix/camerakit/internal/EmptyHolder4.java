/*
 * Empty final class with no members, state or behavior.
 */
package com.belrorix.camerakit.internal;

public final class EmptyHolder4 {
}

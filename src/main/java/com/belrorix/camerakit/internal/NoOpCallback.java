/*
 * Declares no members of its own and only implements Callback3.
 */
package com.belrorix.camerakit.internal;

public final class NoOpCallback implements Callback3 {
}

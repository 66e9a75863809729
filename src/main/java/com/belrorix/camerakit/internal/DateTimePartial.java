package com.belrorix.camerakit.internal;

/**
 * A partial date-time: some fields without a full instant.
 */
public interface DateTimePartial {
}

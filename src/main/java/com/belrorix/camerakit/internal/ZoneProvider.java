package com.belrorix.camerakit.internal;

import java.util.Set;

/** Gives time zones by their ids. */
public interface ZoneProvider {
    Zone getZone(String id);

    Set<String> getAvailableIDs();
}

package com.belrorix.camerakit.internal;

import java.util.Locale;

/** Gives a time zone's localized names: for a zone id and its English short name, the short and long name. */
public interface TimeZoneNameProvider {
    String[] getZoneName(Locale locale, String zoneId, String name);
}

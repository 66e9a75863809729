/*
 * Stand-in for the Jumptap SDK's JtAdWidgetSettingsFactory, which no registry serves. Only the members the rentavik SDK calls;
 * no ad is ever served: a load ends in onNoAdFound.
 */
package com.jumptap.adtag;

public final class JtAdWidgetSettingsFactory {

    private JtAdWidgetSettingsFactory() {
    }

    public static JtAdWidgetSettings createWidgetSettings() {
        return new JtAdWidgetSettings();
    }
}

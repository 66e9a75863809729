package com.peldador.android.network.managers;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

/**
 * Interface for retrieving app-level config values
 */
public interface AppSettingsModel {

    /**
     * Access interface.
     */
    boolean getBooleanValue(String group, String key, boolean defalt);
    int getIntValue(String group, String key, int defalt);
    String getStringValue(String group, String key, String defalt);
    double getDoubleValue(String group, String key, double defalt);

    /**
     * @param group - parent group
     * @param key - setting name
     */
    String getStringValue(String group, String key, int defalt);

    /**
     * @param group - parent group
     * @param key - setting name
     */
    String getTranslatedStringValue(String group, String key, int defalt);

    /**
     *
     * @param group - parent group
     * @param key - JsonNode setting name
     * @param defalt - default JsonNode
     */
    JsonNode getJsonValue(String group, String key, JsonNode defalt);

    <V> List<V> getListValue(String group, String key, List<V> defalt);
    <V> Map<String, V> getMapValue(String group, String key, Map<String, V> defaultValues);

    /**
     * Has one abstract method, so callers can pass a lambda or method reference to
     * setOnSettingsUpdatedListener.
     */
    public interface OnSettingsUpdatedListener {
        public void onSettingsUpdated();
    }

    void setOnSettingsUpdatedListener(OnSettingsUpdatedListener listener);

}

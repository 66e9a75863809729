/*
 * Builds JavaScript statements that call fireChangeEvent, fireErrorEvent or fireReadyEvent on the
 * bridge object named at construction.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

import java.util.Iterator;
import java.util.Map;

final class JavascriptEventFactory {
    private final String mBridgeName;

    JavascriptEventFactory(String bridgeName) {
        mBridgeName = bridgeName;
    }

    /**
     * Each entry becomes key: value, comma separated in iteration order. A value whose text starts
     * with { is written raw as an object literal, and any other value is single quoted. Example
     * with bridge b and entries state=default and size={w:1}: b.fireChangeEvent({state:
     * 'default',size: {w:1}}); a null value throws NullPointerException.
     */
    String createChangeEvent(Map<String, Object> props) {
        StringBuilder sb = new StringBuilder(mBridgeName);
        sb.append(".fireChangeEvent({");
        Iterator<Map.Entry<String, Object>> it = props.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Object> entry = it.next();
            String value = entry.getValue().toString();
            sb.append(entry.getKey()).append(": ");
            boolean isString = !value.startsWith("{");
            if (isString) {
                sb.append("'");
            }
            sb.append(value);
            if (isString) {
                sb.append("'");
            }
            if (it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("});");

        return sb.toString();
    }

    String createErrorEvent(String message, String action) {
        // The action is placed first in the script although it is the second parameter: message m
        // and action a give b.fireErrorEvent('a','m');
        return new StringBuilder(mBridgeName).append(".fireErrorEvent('")
                .append(action).append("','").append(message).append("');")
                .toString();
    }

    String createReadyEvent() {
        return mBridgeName + ".fireReadyEvent();";
    }

    String createSimpleChangeEvent(String propName, Object propValue) {
        StringBuilder sb = new StringBuilder(mBridgeName);
        sb.append(".fireChangeEvent({").append(propName).append(":");
        // Uses the same quoting rule as createChangeEvent for a single property, with no space
        // after the colon.
        boolean isString = !propValue.toString().startsWith("{");
        if (isString) {
            sb.append("'");
        }
        sb.append(propValue);
        if (isString) {
            sb.append("'");
        }
        sb.append("});");

        return sb.toString();
    }
}

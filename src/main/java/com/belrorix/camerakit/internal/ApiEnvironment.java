/*
 * Enum that pairs each environment constant with a base URL string, kept in a private final field.
 */
package com.belrorix.camerakit.internal;

public enum ApiEnvironment {
    PROD("https://prod.service.example"),
    DEV("https://dev.service.example");

    private final String url;

    ApiEnvironment(String str) {
        url = str;
    }
}

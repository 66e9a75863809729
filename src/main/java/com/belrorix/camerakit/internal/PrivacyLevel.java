/*
 * Three protection levels: none, integrity only, or privacy and integrity.
 */
package com.belrorix.camerakit.internal;

public enum PrivacyLevel {

    NONE,

    INTEGRITY,

    PRIVACY_AND_INTEGRITY,
}

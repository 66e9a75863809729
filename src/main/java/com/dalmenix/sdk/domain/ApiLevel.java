package com.dalmenix.sdk.domain;

/** Which lens API a lens may use: the public one, the private one, or the one for development. */
public enum ApiLevel {
    PUBLIC, PRIVATE, DEV
}

package com.dalmenix.sdk.domain;

/**
 * The kinds of output the lens core renders to; the core's stand-in names none.
 */
public enum LSCoreManagerOutputType {
}

package com.dalmenix.sdk.domain;

/** Data that the lens hands to the client interface. */
public final class ClientInterfaceData {
    /** Which images an image picker shows. */
    public enum ImagePickerMode {
        Originals,
        Faces
    }
}

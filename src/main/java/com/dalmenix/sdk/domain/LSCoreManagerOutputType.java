package com.dalmenix.sdk.domain;

public class LSCoreManagerOutputType {
    public static LSCoreManagerOutputType[] values() { return null; // LCTODO
    }
}

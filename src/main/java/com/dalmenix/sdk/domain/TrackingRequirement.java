package com.dalmenix.sdk.domain;

public interface TrackingRequirement {
    public static final TrackingRequirement Face = null; // LCTODO

}

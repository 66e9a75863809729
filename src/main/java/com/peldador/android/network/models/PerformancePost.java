package com.peldador.android.network.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A comment posted on a performance.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PerformancePost {
    @JsonProperty("postKey")
    public String postKey;
    @JsonProperty("accountIcon")
    public AccountIcon accountIcon;
    @JsonProperty("message")
    public String message;
    @JsonProperty("time")
    public long time;
    /** The message with its markup, as the server keeps it. */
    @JsonProperty("messageXml")
    public String messageXml;
    @JsonProperty("commentLikeCount")
    public int commentLikeCount;
}

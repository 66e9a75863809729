package com.peldador.android.network.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An item of a feed, with the name of the source it comes from.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedListItem {
    /** Where a feed item comes from. */
    public enum SourceType {
        MYNW
    }

    /** A {@link SourceType} name. */
    @JsonProperty("source")
    public String source;

    /** What the item shows; a performance item carries it in performanceIcon. */
    @JsonProperty("object")
    public FeedObject object;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FeedObject {
        @JsonProperty("performanceIcon")
        public PerformanceV2 performanceIcon;
    }
}

/*
 * A feed item tied to a post id, whose source is preset when it is constructed.
 */
package com.peldador.android.network.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Locale;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SNPFamilyFeedItem extends FeedListItem {
    private static final String logTag = SNPFamilyFeedItem.class.getName();

    @JsonProperty("postId")
    public long postId;

    public SNPFamilyFeedItem() {
        // Sets source to the MYNW source type name, upper-cased with Locale.US so the result does
        // not depend on the device locale.
        source= FeedListItem.SourceType.MYNW.name().toUpperCase(Locale.US);
    }

}

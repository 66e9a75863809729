package com.peldador.android.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.core.ParsedResponse;
import com.peldador.android.network.models.Card;

/**
 * The whole body of a card/create answer: its status and the card in its data node.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreateCardResponse extends ParsedResponse {
    @JsonProperty("data")
    public DataNode createCardResponseDataNode;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DataNode {
        @JsonProperty("card")
        public Card card;
    }

    /** Read from the whole body, so the status node tells whether the call went through. */
    @Override
    public boolean ok() {
        return statusOk() && createCardResponseDataNode != null;
    }
}

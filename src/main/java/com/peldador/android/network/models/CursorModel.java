package com.peldador.android.network.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Where a paged list goes on: the server hands back the cursor of the next page with each page,
 * and whether there is one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CursorModel {
    /** The cursor that asks for the first page. */
    public static final String START = "start";

    @JsonProperty("next")
    public String next = START;

    @JsonProperty("hasNext")
    public boolean hasNext = true;

    public CursorModel() {
    }

    /** A cursor for the first page of a list. */
    public static CursorModel createCursorModel() {
        return new CursorModel();
    }

    @Override
    public String toString() {
        return "CursorModel [next=" + next + ", hasNext=" + hasNext + "]";
    }
}

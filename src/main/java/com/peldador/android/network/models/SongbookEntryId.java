/*
 * Identifies a songbook entry as either a song, by songId, or an arrangement, by arrKey.
 */
package com.peldador.android.network.models;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SongbookEntryId {

    public enum Type {
        SONG,
        ARR
    }

    @JsonProperty
    public Type type;

    @JsonProperty
    public String songId;

    @JsonProperty
    public String arrKey;
}

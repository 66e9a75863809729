/*
 * Common read-only contract for content items, exposing identity, title, kind, cover and web URLs.
 */
package com.peldador.android.network.models;

public interface PeldadorContent {
    Long getId();

    String getKey();

    String getTitle();

    Type getType();

    String getCoverUrl();

    String getWebUrl();

    enum Type {
        PERFORMANCE,
        ARRANGEMENT,
        CAMPFIRE,
        PLAYLIST
    }
}

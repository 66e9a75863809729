package com.dorberel.android.media.video;

/** Fetches the metadata of videos with the platform's media metadata retriever. */
public final class AndroidVideoMetadataFetcher {
}

package com.peldador.android.songbook;

import android.os.Parcelable;

/**
 * An entry of the songbook: a song, or a seed to join. It travels in parcels (see
 * MediaPlayingPlayable), so each kind of entry writes and reads itself.
 */
public abstract class SongbookEntry implements Parcelable {

    /** The uid of the entry's song, which performance lists are fetched by. */
    public abstract String getSongUid();

    /** Whether only the seeds of the song are listed, not every performance of it. */
    public abstract boolean isSeedOnly();
}

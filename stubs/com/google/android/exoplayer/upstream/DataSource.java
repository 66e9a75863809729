// Stand-in for ExoPlayer v1 (com.google.android.exoplayer.upstream.DataSource), which no reachable
// registry serves: the source that chunks are read from. Only its type is used here.
package com.google.android.exoplayer.upstream;

public interface DataSource {
}

// Stand-in for ExoPlayer v1 (com.google.android.exoplayer.upstream), which no reachable registry
// serves: what a data source tells about each transfer.
package com.google.android.exoplayer.upstream;

public interface TransferListener {

    void onTransferStart();

    void onBytesTransferred(int bytes);

    void onTransferEnd();
}

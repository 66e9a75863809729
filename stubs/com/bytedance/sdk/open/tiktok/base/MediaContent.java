// Stand-in for the TikTok open SDK (com.bytedance.sdk.open.tiktok), which no reachable registry
// serves: the media part of a share request.
package com.bytedance.sdk.open.tiktok.base;

public class MediaContent {

    /** A piece of media that a share request carries. */
    public interface IMediaObject {
    }

    public IMediaObject mMediaObject;
}

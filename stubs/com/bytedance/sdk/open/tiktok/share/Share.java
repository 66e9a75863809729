// Stand-in for the TikTok open SDK (com.bytedance.sdk.open.tiktok): the share request type.
package com.bytedance.sdk.open.tiktok.share;

import com.bytedance.sdk.open.tiktok.base.MediaContent;

public class Share {

    public static class Request {

        public MediaContent mMediaContent;
    }
}

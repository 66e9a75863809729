// Stand-in for the TikTok open SDK (com.bytedance.sdk.open.tiktok): videos to share, by path or
// content URI.
package com.bytedance.sdk.open.tiktok.base;

import java.util.ArrayList;

public class VideoObject implements MediaContent.IMediaObject {

    public ArrayList<String> mVideoPaths;
}

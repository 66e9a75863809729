package com.belrorix.camerakit.internal;

/** The comments of a Vorbis comment header, as {@link VorbisUtil} reads them. */
public final class CommentHeader {
    public final String[] comments;

    public CommentHeader(String[] comments) {
        this.comments = comments;
    }
}

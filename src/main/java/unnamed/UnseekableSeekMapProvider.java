package unnamed;

/** Reports an unseekable stream and reads no data. */
public final class UnseekableSeekMapProvider implements Extractor2 {
    /**
     * read always returns -1, and seekTo ignores its position.
     */
    @Override
    public final long read(DefaultExtractorInput input) {
        return -1L;
    }

    @Override
    public final void seekTo(long position) {}

    @Override
    public final TimeSource2 getSeekMap() {
        return new ConstantTimeline(-9223372036854775807L, 0L);
    }
}

package unnamed;

/** Finds where a target time lies around the current position of an input, for a binary search seek. */
public interface TimestampSearcher {
    TimestampSearchResult a(PeekingExtractorInput input, long targetTimestamp);
}

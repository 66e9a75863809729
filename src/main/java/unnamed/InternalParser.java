package unnamed;

/**
 * Parses a part of a date-time: b() the most characters it reads; a(bucket, text, position) returns the
 * position after what it read, or the complement of the position where it failed.
 */
public interface InternalParser {
    int b();

    int a(DateTimeParserBucket bucket, CharSequence text, int position);
}

package com.peldador.android.uploader;

/**
 * One upload of a performance's files to the server, sent in chunks.
 */
public class UploadJob {

    /**
     * A byte range of a file that has reached the server. Both ends are included, so a chunk
     * from 0 to 1023 holds 1024 bytes. Chunks sort by start, then by end.
     */
    public static class Chunk implements Comparable<Chunk> {
        public final long start;
        public final long end;

        public Chunk(long start, long end) {
            this.start = start;
            this.end = end;
        }

        @Override
        public int compareTo(Chunk other) {
            int byStart = Long.compare(start, other.start);
            return byStart != 0 ? byStart : Long.compare(end, other.end);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Chunk && ((Chunk) other).start == start && ((Chunk) other).end == end;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(start) * 31 + Long.hashCode(end);
        }
    }
}

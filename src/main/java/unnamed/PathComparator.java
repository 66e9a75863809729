/*
 * Orders ByteString2 values byte by byte, treating bytes as unsigned. The first differing byte
 * decides the order. When one value is a prefix of the other, the shorter one sorts first.
 */
package unnamed;

import java.util.Comparator;

public class PathComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        ByteString2 a = (ByteString2) o1;
        ByteString2 b = (ByteString2) o2;

        PathIterator i = a.byteIterator();
        PathIterator j = b.byteIterator();
        while (i.hasNext() && j.hasNext()) {
            // Because bytes are compared unsigned, 0x80 (128) sorts after 0x7F (127) rather than
            // before it as a signed -128 would.
            int c = Integer.compare(ByteString2.toUnsignedInt(i.nextByte()), ByteString2.toUnsignedInt(j.nextByte()));
            if (c != 0) {
                return c;
            }
        }

        // With all shared bytes equal, the sizes decide, so a prefix such as length 2 sorts before
        // its length 3 extension.
        return Integer.compare(a.size(), b.size());
    }
}

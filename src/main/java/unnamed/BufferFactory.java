/*
 * Builds a CountingWriter over a new Buffer, with a size limited to a fixed range.
 */
package unnamed;

public class BufferFactory {

    public static CountingWriter create(int size) {
        // Clamps the size into 4096..1048576; for example, 100 becomes 4096 and 2000000 becomes
        // 1048576.
        int min = Math.min(1048576, Math.max(4096, size));
        return new CountingWriter(new Buffer(), min);
    }

}

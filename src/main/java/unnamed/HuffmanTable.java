package unnamed;

import java.io.IOException;
import okhttp3.internal.http2.Huffman;
import okio.Buffer;
import okio.ByteString;

/**
 * The HPACK Huffman decoding tree (RFC 7541, appendix B). The codes come from the served
 * library's encoder: eight copies of a symbol fill a whole number of bytes, so they encode
 * without padding, the code is as many bits long as the result has bytes, and those first bits
 * are the code.
 */
public final class HuffmanTable {
    public static final HuffmanTable INSTANCE = new HuffmanTable();

    public final HuffmanNode root = new HuffmanNode();

    private HuffmanTable() {
        for (int symbol = 0; symbol < 256; symbol++) {
            byte[] copies = new byte[8];
            java.util.Arrays.fill(copies, (byte) symbol);
            Buffer encoded = new Buffer();
            try {
                Huffman.INSTANCE.encode(ByteString.of(copies), encoded);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            byte[] bytes = encoded.readByteArray();
            int length = bytes.length;
            long code = 0;
            for (int i = 0; i < 5 && i < bytes.length; i++) {
                code = code << 8 | (bytes[i] & 0xff);
            }
            // code now holds the first min(5, length) bytes; keep the first length bits.
            int held = Math.min(5, bytes.length) * 8;
            addCode(symbol, (int) (code >>> (held - length)), length);
        }
    }

    private void addCode(int symbol, int code, int length) {
        HuffmanNode leaf = new HuffmanNode(symbol, length);
        HuffmanNode current = root;
        int accumulated = length;
        while (accumulated > 8) {
            accumulated -= 8;
            int childIndex = (code >>> accumulated) & 0xff;
            HuffmanNode child = current.children[childIndex];
            if (child == null) {
                child = new HuffmanNode();
                current.children[childIndex] = child;
            }
            current = child;
        }
        int shift = 8 - accumulated;
        int start = (code << shift) & 0xff;
        int end = 1 << shift;
        java.util.Arrays.fill(current.children, start, start + end, leaf);
    }
}

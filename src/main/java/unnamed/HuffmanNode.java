package unnamed;

/**
 * A node of the HPACK Huffman decoding tree. An inner node has 256 children, one for each value of
 * the next 8 bits read; a leaf has none and holds the decoded symbol and how many of those 8 bits
 * its code used.
 */
public final class HuffmanNode {
    public final HuffmanNode[] children;
    public final int symbol;
    public final int terminalBits;

    /** An inner node. */
    public HuffmanNode() {
        this.children = new HuffmanNode[256];
        this.symbol = 0;
        this.terminalBits = 0;
    }

    /** A leaf for {@code symbol}, whose code is {@code bits} long. */
    public HuffmanNode(int symbol, int bits) {
        this.children = null;
        this.symbol = symbol;
        int b = bits & 7;
        this.terminalBits = b == 0 ? 8 : b;
    }
}

package unnamed;

public final class TrieNode {
    public final TrieNode[] children;
    public final int value;
    public final int bitCount;

    /**
     * Inner node with one child slot per byte value, 0 to 255. value and bitCount stay 0.
     */
    public TrieNode() {
        this.children = new TrieNode[256];
        this.value = 0;
        this.bitCount = 0;
    }

    // Leaf node; only the low three bits of bits are used, with 0 meaning 8.
    public TrieNode(int value, int bits) {
        this.children = null;
        this.value = value;
        int lowBits = bits & 7;
        // For example, bits 11 gives 3 and bits 16 gives 8.
        this.bitCount = lowBits == 0 ? 8 : lowBits;
    }
}

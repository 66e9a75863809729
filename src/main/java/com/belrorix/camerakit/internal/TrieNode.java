package com.belrorix.camerakit.internal;

public final class TrieNode {
    public final TrieNode[] children;
    public final int value;
    public final int bitLength;

    public TrieNode() {
        this.children = new TrieNode[256];
        this.value = 0;
        this.bitLength = 0;
    }

    public TrieNode(int value, int bitLength) {
        this.children = null;
        this.value = value;
        // Only the low three bits count; zero means a full byte.
        int b = bitLength & 7;
        this.bitLength = b == 0 ? 8 : b;
    }
}

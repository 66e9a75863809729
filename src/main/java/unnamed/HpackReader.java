package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import okhttp3.internal.http2.Header;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import okio.Source;

/** Reads a hpack byte stream. */
public final class HpackReader {

  /**
   * Indexes are 0-based here; wire indexes are one higher, as the error message shows.
   */
  public static boolean isStaticIndex(int index) {
    return index >= 0 && index <= StaticTable.HEADER_TABLE.length - 1;
  }

  public final ByteString getHeaderName(int index) throws IOException {
    if (isStaticIndex(index)) {
      return StaticTable.HEADER_TABLE[index].name;
    } else {
      // Indexes past the static table address dynamic entries newest first. If the static table
      // has N entries, index N is the entry at slot nextEntryIndex + 1.
      int dynamicTableIndex = toDynamicIndex(index - StaticTable.HEADER_TABLE.length);
      if (dynamicTableIndex < 0 || dynamicTableIndex >= headerTable.length) {
        throw new IOException("Header index too large " + (index + 1));
      }
      return headerTable[dynamicTableIndex].name;
    }
  }

  /**
   * An entry larger than the whole limit empties the table instead of being stored.
   */
  public final void insertEntry(Header entry) {
    dynamicTable.add(entry);
    int delta = entry.hpackSize;

    // Check if the table size will be exceeded after insertion
    if (delta > maxTableSizeLimit) {
      // Empty the entire table
      clearTable();
    } else {
      // Calculate the amount of entries to evict when table size will be exceeded
      int bytesToFree = (tableSize + delta) - maxTableSizeLimit;
      evictEntries(bytesToFree);

      // When the array is full, old entries move to the back half of a doubled array, keeping
      // newest-to-oldest order. Going from 8 to 16 slots puts them in slots 8 to 15, and the next
      // write goes to slot 7.
      if (entryCount + 1 > headerTable.length) {
        int oldSize = headerTable.length;
        Header[] doubled = new Header[headerTable.length * 2];
        System.arraycopy(headerTable, 0, doubled, doubled.length - oldSize, oldSize);
        nextEntryIndex = headerTable.length - 1;
        headerTable = doubled;
      }
      // Writes move downward, so the newest entry always sits just above nextEntryIndex.
      headerTable[nextEntryIndex--] = entry;
      entryCount++;
      tableSize += delta;
    }
  }

  public final ByteString readByteString() throws IOException {
    int firstByte = source.readByte() & 0xff;
    // The high bit marks Huffman coding; the length uses the remaining 7 bits plus varint
    // continuation bytes.
    boolean huffmanDecode = (firstByte & 0x80) == 0x80; // 1NNNNNNN
    int length = readInt(firstByte, 127);
    if (huffmanDecode) {
      // Walk the Huffman code tree one byte at a time, emitting a symbol at each leaf.
      HuffmanTable huffman = HuffmanTable.INSTANCE;
      byte[] bytes = source.readByteArray(length);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      HuffmanNode node = huffman.root;
      int current = 0;
      int bitCount = 0;
      for (int i = 0; i < bytes.length; i++) {
        current = current << 8 | bytes[i] & 0xff;
        bitCount += 8;
        while (bitCount >= 8) {
          // Only the 8 bits after those already consumed select a child; >>> and & 0xff drop older
          // bits still left in current.
          node = node.children[current >>> bitCount - 8 & 0xff];
          if (node.children == null) {
            out.write(node.symbol);
            // A leaf consumes only its own code length, so its leftover bits start the next
            // symbol.
            bitCount -= node.terminalBits;
            node = huffman.root;
            continue;
          }
          bitCount -= 8;
        }
      }
      // Decode the remaining bits that do not fill a whole byte.
      while (bitCount > 0) {
        // Left-aligns the leftover bits into an 8-bit index. It stops when they form no complete
        // code, which treats them as padding.
        HuffmanNode next = node.children[current << 8 - bitCount & 0xff];
        if (next.children != null || next.terminalBits > bitCount) {
          break;
        }
        out.write(next.symbol);
        bitCount -= next.terminalBits;
        node = huffman.root;
      }
      return ByteString.of(out.toByteArray());
    } else {
      return source.readByteString(length);
    }
  }

  /**
   * Reads a varint.
   *
   * @param firstByte the first byte, not yet masked
   * @param prefixMask the bits of the first byte that hold the value
   */

  public final int readInt(int firstByte, int prefixMask) throws IOException {
    int prefix = firstByte & prefixMask;
    // A prefix below the mask fits in the first byte. For example, with mask 31 the value 10 is
    // stored directly.
    if (prefix < prefixMask) {
      return prefix; // This was a single byte value.
    }

    // This is a multi byte value. Read 7 bits at a time.
    long result = prefixMask;
    int shift = 0;
    while (true) {
      // Allows at most five continuation bytes, at shifts 0 to 28; results above Integer.MAX_VALUE
      // are rejected too.
      if (shift > 28) {
        throw new IllegalArgumentException("HPACK integer too large");
      }
      int b = source.readByte() & 0xff;
      if ((b & 0x80) != 0) { // Equivalent to (b >= 128) since b is in [0..255].
        result += (long) (b & 0x7f) << shift;
        shift += 7;
      } else {
        result += (long) b << shift; // Last byte.
        if (result > Integer.MAX_VALUE) {
          throw new IllegalArgumentException("HPACK integer too large");
        }
        break;
      }
      if (result > Integer.MAX_VALUE) {
        throw new IllegalArgumentException("HPACK integer too large");
      }
    }
    return (int) result;
  }

  public final int evictEntries(int bytesToFree) {
    int removed = 0;
    if (bytesToFree > 0) {
      // determine how many headers need to be removed from the table
      for (int j = (headerTable.length - 1); j >= nextEntryIndex && bytesToFree > 0; j--) {
        bytesToFree -= headerTable[j].hpackSize;
        tableSize -= headerTable[j].hpackSize;
        entryCount--;
        removed++;
      }
      // shift headers in the table
      System.arraycopy(headerTable, nextEntryIndex + 1, headerTable, nextEntryIndex + 1 + removed,
          entryCount);
      nextEntryIndex += removed;
    }
    return removed;
  }

  /**
   * Dynamic index 0 is the newest entry.
   */
  public final int toDynamicIndex(int staticTableIndex) {
    return nextEntryIndex + 1 + staticTableIndex;
  }

  public final void evictIfOverLimit() {
    if (maxTableSizeLimit < tableSize) {
      // A zero limit clears the table directly rather than evicting entry by entry.
      if (maxTableSizeLimit == 0) {
        clearTable();
      } else {
        evictEntries(tableSize - maxTableSizeLimit);
      }
    }
  }

  public final void clearTable() {
    Arrays.fill(headerTable, null);
    // An empty table writes its next entry into the last slot.
    nextEntryIndex = headerTable.length - 1;
    entryCount = 0;
    tableSize = 0;
  }

  public HpackReader(Source source) {
    dynamicTable = new ArrayList<>();
    // Starts with 8 slots and doubles when full.
    headerTable = new Header[8];
    nextEntryIndex = headerTable.length - 1;
    entryCount = 0;
    tableSize = 0;
    // Both the size and the limit start at 4096 bytes.
    maxTableSize =  0x1000;
    maxTableSizeLimit =  0x1000;
    this.source = Okio.buffer(source);
  }

  public final List<Header> dynamicTable;

  // Array-based double-ended queue, in which new elements are added to the
  // head and elements are removed in FIFO order.
  public Header[] headerTable;
  public int nextEntryIndex;
  public int entryCount;

  // Total size in bytes of all headers in the table
  public int tableSize;

  public int maxTableSize;

  // Maximum dynamic table size in bytes.
  public int maxTableSizeLimit;
  public final BufferedSource source;
}

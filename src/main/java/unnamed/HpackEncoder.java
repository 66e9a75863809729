/*
 * Encodes HTTP/2 header lists into an HPACK header block written to an okio Buffer. writeHeaders
 * first emits any pending dynamic table size update. For each header it then picks an indexed
 * reference, a literal reusing an indexed name, or a literal with a new name, searching the static
 * table before the dynamic one. The dynamic table's entries and byte total are kept in step by
 * insertIntoDynamicTable, evictEntries and clearDynamicTable, and every integer and string is
 * written through writeInt and writeByteString.
 */
package unnamed;

import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.Huffman;
import okio.Buffer;
import okio.ByteString;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public final class HpackEncoder {
    public int dynamicTableByteCount;
    public int dynamicTableCount;
    /**
     * Entries fill the array from the end toward index 0, and nextTableIndex is the next free
     * slot. The newest entry therefore sits at nextTableIndex + 1 and the oldest at the last
     * index.
     */
    public Header[] dynamicTable = new Header[8];
    public int nextTableIndex = dynamicTable.length - 1;
    public int maxHeaderTableSize = 4096;
    public final boolean useCompression;
    public final Buffer out;
    public int smallestHeaderTableSizeSetting = Integer.MAX_VALUE;
    public boolean headerTableSizeChanged;

    public HpackEncoder(Buffer out) {
        useCompression = true;
        this.out = out;
    }

    private void writeByteString(ByteString data) throws IOException {
        int dataLength;
        int prefixMask;
        if (this.useCompression) {
            // Huffman coding is used only when it is strictly shorter, and the high bit 128 of the
            // length byte marks the string as Huffman-coded.
            if (Huffman.INSTANCE.encodedLength(data) < data.size()) {
                Buffer huffmanBuffer = new Buffer();
                Huffman.INSTANCE.encode(data, huffmanBuffer);
                data = huffmanBuffer.readByteString();
                dataLength = data.size();
                prefixMask = 128;
            } else {
                dataLength = data.size();
                prefixMask = 0;
            }
        } else {
            dataLength = data.size();
            prefixMask = 0;
        }
        writeInt(dataLength, 127, prefixMask);
        this.out.write(data);
    }

    // Writes an integer with an N-bit prefix, continuing in 7-bit groups when it does not fit
    private void writeInt(int value, int prefixMask, int bits) {
        // Example with a 5-bit prefix (31): 10 fits in one byte, while 1337 writes 31, then (1306
        // & 127) | 128 = 154, then 10.
        if (value < prefixMask) {
            this.out.writeByte(bits | value);
            return;
        }
        this.out.writeByte(bits | prefixMask);
        int value2 = value - prefixMask;
        while (value2 >= 128) {
            this.out.writeByte((value2 & 127) | 128);
            value2 >>>= 7;
        }
        this.out.writeByte(value2);
    }

    private void insertIntoDynamicTable(Header entry) {
        int delta = entry.hpackSize;
        // An entry larger than the whole table empties the table and is not stored.
        if (delta > this.maxHeaderTableSize) {
            clearDynamicTable();
            return;
        }
        evictEntries(this.dynamicTableByteCount + delta - this.maxHeaderTableSize);
        // A full array doubles, with the old entries copied into its upper half, which keeps their
        // order and opens free slots below them.
        if (this.dynamicTableCount + 1 > this.dynamicTable.length) {
            Header[] doubled = new Header[this.dynamicTable.length * 2];
            System.arraycopy(this.dynamicTable, 0, doubled, this.dynamicTable.length, this.dynamicTable.length);
            this.nextTableIndex = this.dynamicTable.length - 1;
            this.dynamicTable = doubled;
        }
        int i = this.nextTableIndex;
        this.nextTableIndex = i - 1;
        this.dynamicTable[i] = entry;
        this.dynamicTableCount++;
        this.dynamicTableByteCount += delta;
    }

    public final int evictEntries(int bytesToEvict) {
        int entriesToEvict = 0;
        if (bytesToEvict > 0) {
            // Walks from the oldest entry toward newer ones until enough bytes are freed. It then
            // slides the remaining entries up by the evicted count, nulls the vacated slots and
            // moves nextTableIndex up to match.
            for (int j = this.dynamicTable.length - 1; j >= this.nextTableIndex && bytesToEvict > 0; j--) {
                bytesToEvict -= this.dynamicTable[j].hpackSize;
                this.dynamicTableByteCount -= this.dynamicTable[j].hpackSize;
                this.dynamicTableCount--;
                entriesToEvict++;
            }
            System.arraycopy(this.dynamicTable, this.nextTableIndex + 1, this.dynamicTable, this.nextTableIndex + 1 + entriesToEvict, this.dynamicTableCount);
            Arrays.fill(this.dynamicTable, this.nextTableIndex + 1, this.nextTableIndex + 1 + entriesToEvict, (Object) null);
            this.nextTableIndex += entriesToEvict;
        }
        return entriesToEvict;
    }

    public final void clearDynamicTable() {
        Arrays.fill(this.dynamicTable, (Object) null);
        this.nextTableIndex = this.dynamicTable.length - 1;
        this.dynamicTableCount = 0;
        this.dynamicTableByteCount = 0;
    }

    public final void writeHeaders(List<Header> headerBlock) throws IOException {
        int nameIndex;
        int index;
        if (this.headerTableSizeChanged) {
            // A pending size change emits table size updates (prefix 001, five bits). The first
            // carries the smallest size set since the last block, if it is below the current
            // maximum, and the second carries the current maximum.
            if (this.smallestHeaderTableSizeSetting < this.maxHeaderTableSize) {
                writeInt(this.smallestHeaderTableSizeSetting, 31, 32);
            }
            this.headerTableSizeChanged = false;
            this.smallestHeaderTableSizeSetting = Integer.MAX_VALUE;
            writeInt(this.maxHeaderTableSize, 31, 32);
        }
        int size = headerBlock.size();
        for (int i = 0; i < size; i++) {
            Header header = headerBlock.get(i);
            ByteString name = header.name.toAsciiLowercase();
            ByteString value = header.value;
            Integer staticIndex = StaticTable.NAME_TO_FIRST_INDEX.get(name);
            if (staticIndex != null) {
                // The map's indices are 0-based, while HPACK indices start at 1.
                nameIndex = staticIndex.intValue() + 1;
                // In the HPACK static table, indices 2 to 7 hold names listed twice with different
                // values, so an exact match may be the entry right after the first one for that
                // name.
                if (nameIndex > 1 && nameIndex < 8) {
                    if (java.util.Objects.equals(StaticTable.HEADER_TABLE[nameIndex - 1].value, value)) {
                        index = nameIndex;
                    } else if (java.util.Objects.equals(StaticTable.HEADER_TABLE[nameIndex].value, value)) {
                        index = nameIndex + 1;
                    } else {
                        index = -1;
                    }
                } else {
                    index = -1;
                }
            } else {
                nameIndex = -1;
                index = -1;
            }
            if (index == -1) {
                for (int j = this.nextTableIndex + 1; j < this.dynamicTable.length; j++) {
                    if (java.util.Objects.equals(this.dynamicTable[j].name, name)) {
                        if (java.util.Objects.equals(this.dynamicTable[j].value, value)) {
                            // Dynamic entries follow the static table in the index space, newest
                            // first: the entry at nextTableIndex + 1 gets the static table length
                            // plus 1.
                            index = (j - this.nextTableIndex) + StaticTable.HEADER_TABLE.length;
                            break;
                        } else if (nameIndex == -1) {
                            nameIndex = (j - this.nextTableIndex) + StaticTable.HEADER_TABLE.length;
                        }
                    }
                }
            }
            if (index != -1) {
                writeInt(index, 127, 128);
            } else if (nameIndex == -1) {
                // 0x40 starts a literal with incremental indexing and a new name; the header is
                // then added to the dynamic table.
                this.out.writeByte(64);
                writeByteString(name);
                writeByteString(value);
                insertIntoDynamicTable(header);
            } else {
                // Pseudo-headers other than TARGET_AUTHORITY are sent as literals without
                // indexing, with a 4-bit prefix, and are never stored. All other names use
                // incremental indexing with a 6-bit prefix.
                if (!(!name.startsWith(Header.PSEUDO_PREFIX) || Header.TARGET_AUTHORITY.equals(name))) {
                    writeInt(nameIndex, 15, 0);
                    writeByteString(value);
                } else {
                    writeInt(nameIndex, 63, 64);
                    writeByteString(value);
                    insertIntoDynamicTable(header);
                }
            }
        }
    }
}

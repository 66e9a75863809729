/*
 * Decides whether input looks like MP4 by peeking at box headers within a byte budget of at most
 * 4096, extended by the size of any "moov" box so its children are examined too. It accepts only
 * when an "ftyp" box lists an acceptable brand, and only if seeing a "moof" or "mvex" box matches
 * the fragmented argument.
 */
package unnamed;

public abstract class Mp4Sniffer {
    public static final int[] COMPATIBLE_BRANDS = {};

    public static boolean sniff(DefaultExtractorInput defaultExtractorInput, boolean fragmented) {
        long streamLength = defaultExtractorInput.streamLength;
        // The budget is the stream length when known and no more than 4096, otherwise 4096; e.g. a
        // 1000-byte stream gives 1000, and an unknown length (-1) gives 4096.
        long searchLimit = streamLength != -1 && streamLength <= 4096 ? streamLength : 4096;
        int bytesToSearch = (int) searchLimit;
        ParsableByteArray parsableByteArray = new ParsableByteArray(64);
        int bytesSearched = 0;
        int foundGoodFileType = 0;
        boolean isFragmented = false;
        while (true) {
            if (bytesSearched >= bytesToSearch) {
                break;
            }
            parsableByteArray.reset(8);
            defaultExtractorInput.peekFully(parsableByteArray.data, 0, 8, false);
            // The first 4 bytes hold the unsigned box size, the next 4 the box type.
            long readUnsignedInt = parsableByteArray.readUnsignedInt();
            int readInt = parsableByteArray.readInt();
            int headerSize = 16;
            if (readUnsignedInt == 1) {
                // a 64-bit atom size follows the type
                defaultExtractorInput.peekFully(parsableByteArray.data, 8, 8, false);
                parsableByteArray.setLimit(16);
                readUnsignedInt = parsableByteArray.readLong();
            } else {
                // Size 0 means the box runs to the end of the input; with a known length it
                // becomes the bytes left after the current position plus 8, e.g. length 500 at
                // position 100 gives 408.
                if (readUnsignedInt == 0) {
                    long inputLength = defaultExtractorInput.streamLength;
                    if (inputLength != -1) {
                        readUnsignedInt = (inputLength - defaultExtractorInput.getPosition()) + 8;
                    }
                }
                headerSize = 8;
            }
            long headerLength = headerSize;
            // A size smaller than its own header cannot be valid, so the input is rejected.
            if (readUnsignedInt < headerLength) {
                return false;
            }
            bytesSearched += headerSize;
            // "moov"
            if (readInt == 1836019574) {
                // Only the header was counted, so the next pass reads the first child inside this
                // box; the budget grows by the box size but never past the stream length.
                bytesToSearch += (int) readUnsignedInt;
                if (streamLength != -1 && bytesToSearch > streamLength) {
                    bytesToSearch = (int) streamLength;
                }
            } else {
                // "moof" or "mvex"
                if (readInt == 1836019558 || readInt == 1836475768) {
                    isFragmented = true;
                    break;
                }
                // Stops without rejecting when this box would end at or past the budget.
                if ((bytesSearched + readUnsignedInt) - headerLength >= bytesToSearch) {
                    break;
                }
                int atomDataSize = (int) (readUnsignedInt - headerLength);
                bytesSearched += atomDataSize;
                // "ftyp"
                if (readInt == 1718909296) {
                    // The body must hold at least the major brand and minor version, 4 bytes each.
                    // Example: a 16-byte body gives 4 words; word 1, the minor version, is skipped
                    // and the other three are checked as brands.
                    if (atomDataSize < 8) {
                        return false;
                    }
                    parsableByteArray.reset(atomDataSize);
                    defaultExtractorInput.peekFully(parsableByteArray.data, 0, atomDataSize, false);
                    int brandsCount = atomDataSize / 4;
                    int brandIndex = 0;
                    while (true) {
                        if (brandIndex >= brandsCount) {
                            break;
                        }
                        if (brandIndex == 1) {
                            parsableByteArray.skipBytes(4);
                        } else {
                            int readInt2 = parsableByteArray.readInt();
                            boolean compatible = false;
                            // brands starting with "3gp" are always accepted
                            if ((readInt2 >>> 8) != 3368816) {
                                int[] brands = COMPATIBLE_BRANDS;
                                int length = brands.length;
                                int index = 0;
                                while (true) {
                                    if (index >= length) {
                                        break;
                                    }
                                    if (brands[index] == readInt2) {
                                        compatible = true;
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                compatible = true;
                            }
                            if (compatible) {
                                foundGoodFileType = 1;
                                break;
                            }
                        }
                        brandIndex++;
                    }
                    if (foundGoodFileType == 0) {
                        return false;
                    }
                } else if (atomDataSize != 0) {
                    defaultExtractorInput.ensureAvailable(atomDataSize, false);
                }
            }
        }
        // Running out of budget without a good ftyp fails, as does a fragmentation result that
        // differs from the request.
        return foundGoodFileType != 0 && fragmented == isFragmented;
    }
}

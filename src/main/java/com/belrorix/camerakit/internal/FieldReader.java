package com.belrorix.camerakit.internal;

/** Reads the fields of a message one by one. */
public interface FieldReader {
    /** The tag of the current field. */
    int getTag();

    /** Moves to the next field and returns its number; Integer.MAX_VALUE at the end of the input. */
    int nextFieldNumber() throws java.io.IOException;

    long readVarint64() throws java.io.IOException;

    long readFixed64() throws java.io.IOException;

    int readFixed32() throws java.io.IOException;

    Object readBytes() throws java.io.IOException;
}

package unnamed;

/** Reads the fields of a message one by one. */
public interface ProtoReader2 {
    /** The tag of the current field. */
    int getTag();

    /** Moves to the next field and returns its number; Integer.MAX_VALUE at the end of the input. */
    int getFieldNumber() throws java.io.IOException;

    long readInt64() throws java.io.IOException;

    long readFixed64() throws java.io.IOException;

    int readFixed32() throws java.io.IOException;

    ByteString2 readBytes() throws java.io.IOException;
}

package proguard.optimize.gson;

import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Auxiliary interface of the optimized type adapters: writes the name or string of the given index
 * in the shared name table.
 */
public interface _OptimizedJsonWriter
{
    void writeName(JsonWriter writer, int nameIndex) throws IOException;

    void writeString(JsonWriter writer, int nameIndex) throws IOException;

    /** Same as {@link #writeName}. */
    default void b(JsonWriter writer, int nameIndex) throws IOException
    {
        writeName(writer, nameIndex);
    }
}

package proguard.optimize.gson;

import com.google.gson.stream.JsonReader;
import java.io.IOException;

/**
 * Auxiliary interface of the optimized type adapters: reads a name and gives its index in the
 * shared name table, or -1.
 */
public interface _OptimizedJsonReader
{
    int selectName(JsonReader reader) throws IOException;

    int selectNameFromPeek(JsonReader reader) throws IOException;

    /** Same as {@link #selectName}. */
    default int b(JsonReader reader) throws IOException
    {
        return selectName(reader);
    }
}

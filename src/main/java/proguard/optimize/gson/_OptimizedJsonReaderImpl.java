/*
 * Maps JSON property names and string values to fixed integer indices, so that adapters can switch
 * on an int instead of comparing strings. The index order matches the name array in the writer, so
 * an index read here writes back as the same name.
 */
package proguard.optimize.gson;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Implementation of an auxiliary class.
 */
public class _OptimizedJsonReaderImpl implements _OptimizedJsonReader
{
    /**
     * Unknown names are not an error: both lookups return -1 for them. For example, "access_token"
     * yields 9, while "id" yields -1.
     */
    private static final Map<String, Integer> indexByName;

    static
    {
        Map<String, Integer> temp = new HashMap<>();
        temp.put("a", 0);
        temp.put("b", 1);
        temp.put("last_updated", 2);
        temp.put("mScope", 3);
        temp.put("token_type", 4);
        temp.put("mState", 5);
        temp.put("mCodeVerifier", 6);
        temp.put("error", 7);
        temp.put("message", 8);
        temp.put("access_token", 9);
        temp.put("refresh_token", 10);
        temp.put("mClientId", 11);
        temp.put("mCodeChallenge", 12);
        temp.put("mResponseType", 13);
        temp.put("mCodeChallengeMethod", 14);
        temp.put("error_description", 15);
        temp.put("scope", 16);
        temp.put("expires_in", 17);
        temp.put("mRedirectUri", 18);
        indexByName = temp;
    }

    @Override
    public int selectName(JsonReader reader) throws IOException
    {
        String nextName = reader.nextName();
        Integer integer = indexByName.get(nextName);
        if (integer == null) return -1;
        return integer;
    }

    @Override
    public int selectNameFromPeek(JsonReader reader) throws IOException
    {
        // Reads a string value token rather than a property name, for cases where one of these
        // names appears as a value.
        String nextName = reader.nextString();
        Integer integer = indexByName.get(nextName);
        if (integer == null) return -1;
        return integer;
    }
}

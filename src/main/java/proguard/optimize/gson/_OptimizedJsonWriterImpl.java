/*
 * Writes property names or string values from a fixed index table, which is the reverse of the
 * reader's lookup. For example, names[9] is "access_token", matching the reader's index 9.
 */
package proguard.optimize.gson;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Implementation of an auxiliary class.
 */
public class _OptimizedJsonWriterImpl implements _OptimizedJsonWriter
{
    private static final String[] names =
    {
       "a",
       "b",
       "last_updated",
       "mScope",
       "token_type",
       "mState",
       "mCodeVerifier",
       "error",
       "message",
       "access_token",
       "refresh_token",
       "mClientId",
       "mCodeChallenge",
       "mResponseType",
       "mCodeChallengeMethod",
       "error_description",
       "scope",
       "expires_in",
       "mRedirectUri",
    };

    @Override
    public void writeName(JsonWriter writer, int nameIndex) throws IOException
    {
        // An index outside 0 to 18 throws ArrayIndexOutOfBoundsException, and there is no -1 case
        // as on the reading side.
        writer.name(names[nameIndex]);
    }

    @Override
    public void writeString(JsonWriter writer, int nameIndex) throws IOException
    {
        String string = names[nameIndex];
        writer.value(string);
    }
}

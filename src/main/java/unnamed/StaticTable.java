package unnamed;

import java.util.Map;
import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.Hpack;
import okio.ByteString;

/**
 * The static header table of HPACK and the first index of each name in it.
 */
public final class StaticTable {
    public static final Header[] HEADER_TABLE = Hpack.INSTANCE.getSTATIC_HEADER_TABLE();
    public static final Map<ByteString, Integer> NAME_TO_FIRST_INDEX = Hpack.INSTANCE.getNAME_TO_FIRST_INDEX();
}

/*
 * Builds the HTTP/2 header list for a gRPC request from caller metadata. The fixed pseudo-headers
 * and protocol headers come first, followed by the remaining metadata entries. The shared Header
 * constants are built once and reused across requests.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.ArrayList;
import java.util.List;

public abstract class Http2Headers {

    public static final Header HTTPS_SCHEME_HEADER = new Header(Header.TARGET_SCHEME, ByteString.encodeUtf8("https"));
    public static final Header HTTP_SCHEME_HEADER = new Header(Header.TARGET_SCHEME, ByteString.encodeUtf8("http"));
    public static final Header METHOD_POST_HEADER = new Header(Header.TARGET_METHOD, ByteString.encodeUtf8("POST"));
    public static final Header METHOD_GET_HEADER = new Header(Header.TARGET_METHOD, ByteString.encodeUtf8("GET"));
    public static final Header CONTENT_TYPE_HEADER = new Header(GrpcKeys.CONTENT_TYPE_KEY.name, "application/grpc");
    public static final Header TRAILERS_HEADER = new Header("", "trailers");

    public static List<Header> createRequestHeaders(Metadata2 headers, String defaultPath, String authority, String userAgent, boolean useGet, boolean useProtocol) {
        Checks.checkNotNull(headers, "headers");
        Checks.checkNotNull(defaultPath, "defaultPath");
        Checks.checkNotNull(authority, "authority");
        // Removes these keys from the caller's metadata object itself, so the caller sees them
        // gone after this returns.
        headers.discardAll(GrpcKeys.CONTENT_TYPE_KEY);
        headers.discardAll(GrpcKeys.TE_KEY);
        headers.discardAll(GrpcKeys.USER_AGENT_KEY);
        // Capacity covers the seven fixed entries plus headers.size; with headers.size 3 it starts
        // at 10.
        List<Header> headerList = new ArrayList<>(headers.size + 7);
        // useProtocol selects the http scheme and useGet selects GET; otherwise https and POST are
        // used. HTTP/2 requires pseudo-headers before regular headers, so these four entries must
        // stay first.
        headerList.add(useProtocol ? HTTP_SCHEME_HEADER : HTTPS_SCHEME_HEADER);
        headerList.add(useGet ? METHOD_GET_HEADER : METHOD_POST_HEADER);
        headerList.add(new Header(Header.TARGET_AUTHORITY, ByteString.encodeUtf8(authority)));
        headerList.add(new Header(Header.TARGET_PATH, ByteString.encodeUtf8(defaultPath)));
        headerList.add(new Header(GrpcKeys.USER_AGENT_KEY.name, userAgent));
        headerList.add(CONTENT_TYPE_HEADER);
        headerList.add(TRAILERS_HEADER);
        byte[][] serialized = Metadata3.serialize(headers);
        // Entries alternate name and value; pseudo-headers and the ones set above are skipped.
        for (int i = 0; i < serialized.length; i += 2) {
            ByteString name = ByteString.of(serialized[i]);
            String nameUtf8 = name.utf8();
            // Names are compared case-insensitively, so a Content-Type entry is dropped just as
            // content-type is.
            if (!(nameUtf8.startsWith(":") || GrpcKeys.CONTENT_TYPE_KEY.name.equalsIgnoreCase(nameUtf8) || GrpcKeys.USER_AGENT_KEY.name.equalsIgnoreCase(nameUtf8))) {
                ByteString value = ByteString.of(serialized[i + 1]);
                headerList.add(new Header(name, value));
            }
        }
        return headerList;
    }
}

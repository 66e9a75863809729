/*
 * Collects the parts of a request being assembled: method, base URL and header builder are fixed,
 * while relative URL, media type and body pieces may change. The constructor creates at most one
 * body builder, a form builder when isForm is set, otherwise a multipart builder when isMultipart
 * is set, so form wins if both are true.
 */
package unnamed;

public final class RequestBodyBuilder {
    public final String method;

    public final BaseUrl baseUrl;
    public String relativeUrl;
    public ContentType mediaType;

    public HeaderList headers;

    public MultipartBuilder multipartBuilder;
    public FormBuilder formBuilder;
    public ByteSource formBody;
    public final RequestTemplate headersBuilder;
    public final boolean hasBody;

    public RequestBodyBuilder(String method, BaseUrl baseUrl, String relativeUrl, HeaderSet headers,
                       ContentType mediaType, boolean hasBody, boolean isForm, boolean isMultipart) {
        this.method = method;
        this.baseUrl = baseUrl;
        this.relativeUrl = relativeUrl;
        this.headersBuilder = new RequestTemplate();
        this.mediaType = mediaType;
        this.hasBody = hasBody;

        // With null headers, headersBuilder keeps the state of a new RequestTemplate.
        if (headers != null) {
            this.headersBuilder.headers = headers.toBuilder();
        }

        if (isForm) {
            formBuilder = new FormBuilder();
        } else if (isMultipart) {
            multipartBuilder = new MultipartBuilder();
            MultipartBuilder accumulator = multipartBuilder;
            // The default multipart type must be non-null with top-level type exactly "multipart",
            // or construction throws NullPointerException or IllegalArgumentException.
            ContentType type = Multipart.DEFAULT_TYPE;
            if (type == null) {
                throw new NullPointerException("type == null");
            }
            if (!type.type.equals("multipart")) {
                throw new IllegalArgumentException("multipart != ".concat(String.valueOf(type)));
            }
            accumulator.type = type;
        }
    }

    /** Upper-case hexadecimal digits. */
    public static final char[] HEX_DIGITS =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
}

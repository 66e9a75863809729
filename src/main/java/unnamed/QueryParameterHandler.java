/*
 * Adds one query parameter to a request that is being built. The value is converted to text, and
 * on first use the builder's relative URL is resolved against its base URL. The name and text are
 * then percent-encoded and appended as a pair to the URL builder's query list. A null value, or a
 * converter that returns null, adds nothing.
 */
package unnamed;

import java.util.ArrayList;

public final class QueryParameterHandler<T> extends ValueBinder<T> {
    public final String name;
    public final Transformer2<T, String> converter;
    public final boolean encoded;

    @Override
    public final void apply(RequestBodyBuilder builder, T value) {
        // Null values are skipped silently instead of producing an empty parameter.
        if (value == null) {
            return;
        }
        String text = converter.transform(value);
        if (text == null) {
            return;
        }
        String name = this.name;
        boolean encoded = this.encoded;
        String relativeUrl = builder.relativeUrl;
        String missing = null;
        // Only the first parameter finds relativeUrl set. That call parses it into a UrlBuilder
        // and clears it, so later parameters append to the same builder. A failed parse throws
        // IllegalArgumentException naming both URLs.
        if (relativeUrl != null) {
            ParsedUrl baseUrl = builder.baseUrl;
            UrlBuilder parser = new UrlBuilder();
            builder.urlBuilder = parser.parse(baseUrl, relativeUrl) != UrlParseResult.SUCCESS ? null : parser;
            if (builder.urlBuilder == null) {
                throw new IllegalArgumentException(TextUtils2.newBuilder("Malformed URL. Base: ").append(builder.baseUrl)
                        .append(", Relative: ").append(builder.relativeUrl).toString());
            }
            builder.relativeUrl = null;
        }
        UrlBuilder urlBuilder = builder.urlBuilder;
        // The two branches differ only in the second boolean passed to ParsedUrl.encode and
        // encodeRange, which follows the encoded flag. Both use the same set of characters to
        // escape.
        if (encoded) {
            if (name == null) {
                throw new NullPointerException("encodedName == null");
            }
            if (urlBuilder.encodedQuery == null) {
                urlBuilder.encodedQuery = new ArrayList<>();
            }
            // The list holds names and values alternately. Example: name "q" with value 5 and a
            // toString converter appends "q" and then "5".
            urlBuilder.encodedQuery.add(ParsedUrl.encode(name, " \"'<>#&=", true, false, true, true));
            urlBuilder.encodedQuery.add(text != null
                    ? ParsedUrl.encodeRange(text, 0, text.length(), " \"'<>#&=", true, false, true, true) : missing);
            return;
        }
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        if (urlBuilder.encodedQuery == null) {
            urlBuilder.encodedQuery = new ArrayList<>();
        }
        urlBuilder.encodedQuery.add(ParsedUrl.encode(name, " \"'<>#&=", false, false, true, true));
        urlBuilder.encodedQuery.add(text != null
                ? ParsedUrl.encodeRange(text, 0, text.length(), " \"'<>#&=", false, false, true, true) : missing);
    }

    public QueryParameterHandler(String str, Transformer2<T, String> converter, boolean encoded) {
        // The name is checked for null here, once, when the handler is built.
        this.name = RequestUtils.checkNotNull(str, "name == null");
        this.converter = converter;
        this.encoded = encoded;
    }
}

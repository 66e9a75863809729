package unnamed;

public final class UrlParameterHandler extends ValueBinder<Object> {
    @Override
    public final void apply(RequestBodyBuilder requestBuilder, Object value) {
        // Fails on a null value; otherwise toString replaces the relative URL.
        RequestChecks.checkNotNull(value, "@Url parameter is null.");

        requestBuilder.relativeUrl = value.toString();
    }
}

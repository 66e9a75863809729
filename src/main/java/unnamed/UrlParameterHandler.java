/*
 * Sets the request's relative URL to the value's toString after checking the value with the
 * message "@Url parameter is null."
 */
package unnamed;

public final class UrlParameterHandler extends ValueBinder<Object> {
    @Override
    public final void bind(RequestBodyBuilder requestBuilder, Object value) {
        ObjectHelper.checkNotNull(value, "@Url parameter is null.");

        requestBuilder.relativeUrl = value.toString();
    }
}

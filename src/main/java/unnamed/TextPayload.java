/*
 * Response payload that carries caller-supplied text and passes 400 to ResponsePayload; getBytes
 * returns ResponseBodies.DEFAULT_BODY whatever the text is.
 */
package unnamed;

public final class TextPayload extends ResponsePayload {
    public final byte[] bytes;
    public final String text;
    
    public TextPayload(final UriRequest2 uriRequest2, final String text) {
        super(uriRequest2, 400);
        this.bytes = ResponseBodies.DEFAULT_BODY;
        this.text = text;
    }
    
    @Override
    public final String getText() {
        return this.text;
    }
    
    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}

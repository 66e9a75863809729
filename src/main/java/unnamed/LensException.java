/*
 * SourceIOException subtype that passes its message string unchanged to super.
 */
package unnamed;

public class LensException extends SourceIOException {
    public LensException(String str) {
        super(str);
    }
}

/*
 * Lazily produces an error message naming a class and the label of the expected key type. For
 * example, String and label L give "[class java.lang.String] does not fit expected key type: [L]".
 */
package unnamed;

public final class KeyTypeMismatchMessage extends LambdaBase implements Producer<String> {
    public final Class $actualClass;
    public final KeyDescriptor $expectedKeyType;

    public KeyTypeMismatchMessage(Class cls, KeyDescriptor expectedKeyType) {
        super(0);
        this.$actualClass = cls;
        this.$expectedKeyType = expectedKeyType;
    }

    @Override // unnamed.Producer
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(this.$actualClass);
        sb.append("] does not fit expected key type: [");
        sb.append(this.$expectedKeyType.keyType().label);
        sb.append(']');
        return sb.toString();
    }
}

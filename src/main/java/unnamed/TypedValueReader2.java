/*
 * Adapts a TypedValueReader to TrackInfo by reading the string, boolean or int value for a key and
 * unwrapping it. A null boolean or integer value fails on unboxing.
 */
package unnamed;

public final class TypedValueReader2 implements TrackInfo {

  public final TypedValueReader delegate;

  public TypedValueReader2(TypedValueReader delegate) {
    this.delegate = delegate;
  }

  @Override
  public String getLabel(PropertyKey key) {
    return (String) delegate.readString(key).getValue();
  }

  @Override
  public boolean isEnabled(PropertyKey key) {
    return (Boolean) delegate.readBoolean(key).getValue();
  }

  @Override
  public int getPriority(PropertyKey key) {
    return (Integer) delegate.readInt(key).getValue();
  }
}

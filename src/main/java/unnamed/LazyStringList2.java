/*
 * List of strings whose slots may hold a String, a ByteString2 or a raw byte array, turned into a
 * String when read. get decodes a non-String slot and writes the String back when the UTF-8 check
 * passes, so later reads skip decoding. remove and set decode the old value they return. Every
 * mutator first calls ensureIsMutable, and all except set bump modCount. EMPTY is a shared
 * instance that is frozen when the class loads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public class LazyStringList2 extends AbstractMutableList implements ExtendedList, RandomAccess {

  public static final LazyStringList2 EMPTY;
  static {
    // The shared empty list is frozen right after it is created.
    EMPTY = new LazyStringList2(10);
    EMPTY.mutable = false;
  }

  public final List<Object> values;

  public LazyStringList2(int n) {
    this.values = new ArrayList(n);
  }

  @Override
  public ExtendedList copy() {
    // A mutable list is wrapped in an unmodifiable view, and an already frozen list is returned as
    // is.
    return mutable ? new UnmodifiableExtendedList(this) : this;
  }

  @Override
  public void add(int i, Object obj) {
    // The cast means add accepts only String values; byte forms enter through addByteString or
    // addAll.
    String value = (String) obj;
    ensureIsMutable();
    values.add(i, value);
    ++modCount;
  }

  @Override
  public boolean addAll(Collection collection) {
    // Appends by inserting at the current end.
    return addAll(values.size(), collection);
  }

  @Override
  public ListenerSupport.ProtoList subListCopy(int n) {
    // The requested capacity must be at least the current size; the result is a separate list
    // holding the same slot objects.
    if (n < values.size()) {
      throw new IllegalArgumentException();
    }
    ArrayList newList = new ArrayList(n);
    newList.addAll(values);
    return new LazyStringList2(newList);
  }

  @Override
  public Object get(int i) {
    Object ref = this.values.get(i);
    String str;
    if ((ref instanceof String)) {
      str = (String) ref;
    } else if ((ref instanceof ByteString2)) {
      ByteString2 byteString = (ByteString2) ref;
      str = byteString.toStringUtf8();
      ByteArrayString bs = (ByteArrayString) byteString;
      // The decoded string is cached only when partialSequence returns true over the whole range;
      // otherwise the slot keeps its bytes and is decoded again on every read.
      if (Utf8Util.encoder.partialSequence(bs.bytes, bs.getOffset(), bs.size() + bs.getOffset())) {
        this.values.set(i, str);
      }
    } else {
      byte[] bytes = (byte[]) ref;
      str = ListenerSupport.utf8String(bytes);
      if (Utf8Util.encoder.partialSequence(bytes, 0, bytes.length)) {
        this.values.set(i, str);
      }
    }
    return str;
  }

  @Override
  public Object remove(int i) {
    ensureIsMutable();
    Object old = values.remove(i);
    ++modCount;
    return asString(old);
  }

  @Override
  public Object set(int i, Object obj) {
    String value = (String) obj;
    ensureIsMutable();
    return asString(values.set(i, value));
  }

  /**
   * Wraps the given list directly without copying it; subListCopy uses this.
   */
  private LazyStringList2(ArrayList<Object> list) {
    this.values = list;
  }

  private static String asString(Object o) {
    return o instanceof String ? (String) o
            : o instanceof ByteString2 ? ((ByteString2) o).toStringUtf8()
                                   : ListenerSupport.utf8String((byte[]) o);
  }

  @Override
  public void addByteString(ByteString2 element) {
    ensureIsMutable();
    values.add(element);
    ++modCount;
  }

  @Override
  public boolean addAll(int n, Collection c) {
    ensureIsMutable();
    // For another ExtendedList its asList view is added, which for this class holds the raw slots
    // undecoded.
    if ((c instanceof ExtendedList)) {
      c = ((ExtendedList) c).asList();
    }
    boolean ret = values.addAll(n, c);
    ++modCount;
    return ret;
  }

  @Override
  public List<?> asList() {
    return Collections.unmodifiableList(values);
  }

  @Override
  public Object getElement(int n) {
    // Returns the raw slot, which may still be bytes, unlike get.
    return values.get(n);
  }

  @Override
  public void clear() {
    ensureIsMutable();
    values.clear();
    ++modCount;
  }

  @Override
  public int size() {
    return values.size();
  }

}

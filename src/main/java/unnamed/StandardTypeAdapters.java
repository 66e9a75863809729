/*
 * Builds, in static field initializers, a JSON adapter for each common JDK type and a factory that
 * offers that adapter for the matching type. Initializers run in textual order, so each adapter
 * field has to be declared above the factory that reads it, or the factory would capture null.
 * Class, BitSet, the three atomic types and Currency have their adapters wrapped in
 * NullSafeTypeAdapter; the others are used as they stand. The two createFactory overloads differ
 * in their key: a Class gives a SingleClassTypeAdapterFactory, and a TypeToken2 gives an
 * ExactTypeAdapterFactory.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * Type adapters for basic types.
 */
public abstract class StandardTypeAdapters {
  public static final JsonAdapter<Class> CLASS_ADAPTER = new NullSafeTypeAdapter(new ClassTypeAdapter());
  public static final TypeAdapterFactory2 CLASS_FACTORY = createFactory(Class.class, CLASS_ADAPTER);

  public static final JsonAdapter<BitSet> BIT_SET_ADAPTER = new NullSafeTypeAdapter(new BitSetTypeAdapter());
  public static final TypeAdapterFactory2 BIT_SET_FACTORY = createFactory(BitSet.class, BIT_SET_ADAPTER);

  public static final JsonAdapter<Boolean> BOOLEAN_ADAPTER = new BooleanTypeAdapter();
  /**
   * A second Boolean adapter that no factory in this class refers to; BOOLEAN_FACTORY uses
   * BOOLEAN_ADAPTER for both boolean and Boolean.
   */
  public static final JsonAdapter<Boolean> BOOLEAN_OBJECT_ADAPTER = new BooleanTypeAdapter2();
  /**
   * Built from the primitive class and its wrapper so that one adapter serves both forms, as with
   * byte, short, int and char below.
   */
  public static final TypeAdapterFactory2 BOOLEAN_FACTORY =
      new BoxedTypeAdapterFactory(boolean.class, Boolean.class, BOOLEAN_ADAPTER);

  public static final JsonAdapter<Number> BYTE_ADAPTER = new ByteTypeAdapter();
  public static final TypeAdapterFactory2 BYTE_FACTORY = new BoxedTypeAdapterFactory(byte.class, Byte.class, BYTE_ADAPTER);

  public static final JsonAdapter<Number> SHORT_ADAPTER = new ShortAdapter();
  public static final TypeAdapterFactory2 SHORT_FACTORY =
      new BoxedTypeAdapterFactory(short.class, Short.class, SHORT_ADAPTER);

  public static final JsonAdapter<Number> INTEGER_ADAPTER = new IntegerTypeAdapter();
  public static final TypeAdapterFactory2 INTEGER_FACTORY =
      new BoxedTypeAdapterFactory(int.class, Integer.class, INTEGER_ADAPTER);

  public static final JsonAdapter<AtomicInteger> ATOMIC_INTEGER_ADAPTER = new NullSafeTypeAdapter(new AtomicIntegerAdapter());
  public static final TypeAdapterFactory2 ATOMIC_INTEGER_FACTORY = createFactory(AtomicInteger.class, ATOMIC_INTEGER_ADAPTER);

  public static final JsonAdapter<AtomicBoolean> ATOMIC_BOOLEAN_ADAPTER = new NullSafeTypeAdapter(new AtomicBooleanTypeAdapter());
  public static final TypeAdapterFactory2 ATOMIC_BOOLEAN_FACTORY = createFactory(AtomicBoolean.class, ATOMIC_BOOLEAN_ADAPTER);

  public static final JsonAdapter<AtomicIntegerArray> ATOMIC_INTEGER_ARRAY_ADAPTER = new NullSafeTypeAdapter(new AtomicIntegerArrayAdapter());
  public static final TypeAdapterFactory2 ATOMIC_INTEGER_ARRAY_FACTORY = createFactory(AtomicIntegerArray.class, ATOMIC_INTEGER_ARRAY_ADAPTER);

  /**
   * Long, float and double have bare adapters here; no factory in this class wraps them.
   */
  public static final JsonAdapter<Number> LONG_ADAPTER = new LongTypeAdapter();
  public static final JsonAdapter<Number> FLOAT_ADAPTER = new FloatTypeAdapter2();
  public static final JsonAdapter<Number> DOUBLE_ADAPTER = new DoubleTypeAdapter();

  public static final JsonAdapter<Number> NUMBER_ADAPTER = new NumberTypeAdapter();
  public static final TypeAdapterFactory2 NUMBER_FACTORY = createFactory(Number.class, NUMBER_ADAPTER);

  public static final JsonAdapter<Character> CHARACTER_ADAPTER = new CharacterTypeAdapter();
  public static final TypeAdapterFactory2 CHARACTER_FACTORY =
      new BoxedTypeAdapterFactory(char.class, Character.class, CHARACTER_ADAPTER);

  public static final JsonAdapter<String> STRING_ADAPTER = new StringTypeAdapter();
  /**
   * BigDecimal and BigInteger likewise get adapters without factories in this class.
   */
  public static final JsonAdapter<BigDecimal> BIG_DECIMAL_ADAPTER = new BigDecimalAdapter();
  public static final JsonAdapter<BigInteger> BIG_INTEGER_ADAPTER = new BigIntegerAdapter();

  /**
   * Declared after the Big adapters, but it reads only STRING_ADAPTER, which is already
   * initialized above.
   */
  public static final TypeAdapterFactory2 STRING_FACTORY = createFactory(String.class, STRING_ADAPTER);

  public static final JsonAdapter<StringBuilder> STRING_BUILDER_ADAPTER = new StringBuilderAdapter();
  public static final TypeAdapterFactory2 STRING_BUILDER_FACTORY = createFactory(StringBuilder.class, STRING_BUILDER_ADAPTER);

  public static final JsonAdapter<StringBuffer> STRING_BUFFER_ADAPTER = new StringBufferAdapter();
  public static final TypeAdapterFactory2 STRING_BUFFER_FACTORY = createFactory(StringBuffer.class, STRING_BUFFER_ADAPTER);

  public static final JsonAdapter<URL> URL_ADAPTER = new UrlTypeAdapter();
  public static final TypeAdapterFactory2 URL_FACTORY = createFactory(URL.class, URL_ADAPTER);

  public static final JsonAdapter<URI> URI_ADAPTER = new UriTypeAdapter();
  public static final TypeAdapterFactory2 URI_FACTORY = createFactory(URI.class, URI_ADAPTER);

  public static final JsonAdapter<InetAddress> INET_ADDRESS_ADAPTER = new InetAddressAdapter();
  /**
   * InetAddress uses HierarchyAdapterFactory instead of createFactory, the same factory type used
   * for JsonTreeNode below.
   */
  public static final TypeAdapterFactory2 INET_ADDRESS_FACTORY = new HierarchyAdapterFactory(InetAddress.class, INET_ADDRESS_ADAPTER);

  public static final JsonAdapter<UUID> UUID_ADAPTER = new UuidTypeAdapter();
  public static final TypeAdapterFactory2 UUID_FACTORY = createFactory(UUID.class, UUID_ADAPTER);

  public static final JsonAdapter<Currency> CURRENCY_ADAPTER = new NullSafeTypeAdapter(new CurrencyAdapter());
  public static final TypeAdapterFactory2 CURRENCY_FACTORY = createFactory(Currency.class, CURRENCY_ADAPTER);

  /**
   * Time zones get a factory with no adapter field exposed here.
   */
  public static final TypeAdapterFactory2 TIME_ZONE_FACTORY = new TimeZoneTypeAdapterFactory();

  public static final JsonAdapter<Calendar> CALENDAR_ADAPTER = new CalendarTypeAdapter();
  /**
   * Calendar and GregorianCalendar are both passed to one factory and share CALENDAR_ADAPTER.
   */
  public static final TypeAdapterFactory2 CALENDAR_FACTORY =
      new ClassPairTypeAdapterFactory(Calendar.class, GregorianCalendar.class, CALENDAR_ADAPTER);

  public static final JsonAdapter<Locale> LOCALE_ADAPTER = new LocaleTypeAdapter();
  public static final TypeAdapterFactory2 LOCALE_FACTORY = createFactory(Locale.class, LOCALE_ADAPTER);

  public static final JsonAdapter<JsonTreeNode> JSON_ELEMENT_ADAPTER = new JsonElementTypeAdapter();
  public static final TypeAdapterFactory2 JSON_ELEMENT_FACTORY = new HierarchyAdapterFactory(JsonTreeNode.class, JSON_ELEMENT_ADAPTER);

  /**
   * OBJECT_FACTORY likewise has no adapter field here.
   */
  public static final TypeAdapterFactory2 OBJECT_FACTORY = new ObjectAdapterFactory();

  /**
   * TT ties the class to the adapter at compile time, so an adapter for String cannot be
   * registered for URL.
   */
  public static <TT> TypeAdapterFactory2 createFactory(final Class<TT> type, final JsonAdapter<TT> typeAdapter) {
    return new SingleClassTypeAdapterFactory(type, typeAdapter);
  }

  public static <TT> TypeAdapterFactory2 createFactory(final TypeToken2<TT> type, final JsonAdapter<TT> typeAdapter) {
    return new ExactTypeAdapterFactory(type, typeAdapter);
  }
}

/*
 * Builds, once at class load, a fixed table of JSON type adapters and factories that bind each
 * adapter to the Java types it serves. Primitive wrappers get factories covering both the unboxed
 * and boxed class. Several adapters are wrapped in NullSafeAdapter before being registered. The
 * fields are static final, so every user shares the same instances, created in the order of the
 * static block.
 */
package com.belrorix.camerakit.internal;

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
import unnamed.*;

public abstract class ze8 {

    public static final SingleTypeFactory CLASS_FACTORY;
    public static final SingleTypeFactory BIT_SET_FACTORY;
    public static final BooleanAdapter BOOLEAN_ADAPTER;
    public static final PrimitiveTypeFactory BOOLEAN_FACTORY;
    public static final PrimitiveTypeFactory BYTE_FACTORY;
    public static final PrimitiveTypeFactory SHORT_FACTORY;
    public static final PrimitiveTypeFactory INTEGER_FACTORY;
    public static final SingleTypeFactory ATOMIC_INTEGER_FACTORY;
    public static final SingleTypeFactory ATOMIC_BOOLEAN_FACTORY;
    public static final SingleTypeFactory ATOMIC_INTEGER_ARRAY_FACTORY;
    public static final NumberAdapter NUMBER_ADAPTER;
    public static final FloatAdapter FLOAT_ADAPTER;
    public static final DoubleAdapter DOUBLE_ADAPTER;
    public static final PrimitiveTypeFactory CHARACTER_FACTORY;
    public static final BigDecimalAdapter BIG_DECIMAL_ADAPTER;
    public static final BigIntegerTypeAdapter BIG_INTEGER_ADAPTER;
    public static final SingleTypeFactory STRING_FACTORY;
    public static final SingleTypeFactory STRING_BUILDER_FACTORY;
    public static final SingleTypeFactory STRING_BUFFER_FACTORY;
    public static final SingleTypeFactory URL_FACTORY;
    public static final SingleTypeFactory URI_FACTORY;
    public static final ExactTypeFactory INET_ADDRESS_FACTORY;
    public static final SingleTypeFactory UUID_FACTORY;
    public static final SingleTypeFactory CURRENCY_FACTORY;
    public static final TwoTypeFactory CALENDAR_FACTORY;
    public static final SingleTypeFactory LOCALE_FACTORY;
    public static final ExactTypeFactory JSON_ELEMENT_FACTORY;
    public static final ObjectAdapter OBJECT_ADAPTER;

    /**
     * Pairs one class with one adapter. For example, newFactory(Class.class, …) creates the
     * factory stored in CLASS_FACTORY.
     */
    public static SingleTypeFactory newFactory(Class type, JsonTypeAdapter adapter) {
        return new SingleTypeFactory(type, adapter);
    }

    /**
     * Pairs an adapter with both forms of a primitive. For example, Integer.TYPE and Integer.class
     * both map to one IntegerTypeAdapter.
     */
    public static PrimitiveTypeFactory newFactoryForTypes(Class unboxed, Class boxed, JsonTypeAdapter adapter) {
        return new PrimitiveTypeFactory(unboxed, boxed, adapter);
    }


    static {
        // Class, BitSet, the atomic types and Currency pass through NullSafeAdapter. The adapters
        // for String, URL, URI, UUID and Locale are registered without that wrapper.
        CLASS_FACTORY = newFactory(Class.class, new NullSafeAdapter(new ClassTypeAdapter()));
        BIT_SET_FACTORY = newFactory(BitSet.class, new NullSafeAdapter(new BitSetAdapter()));
        // The local adapter is reused: each assignment is consumed by the next factory call before
        // being overwritten.
        JsonTypeAdapter adapter = new BooleanPrimitiveAdapter();
        // BOOLEAN_ADAPTER is a separate instance and is not the adapter given to BOOLEAN_FACTORY.
        BOOLEAN_ADAPTER = new BooleanAdapter();
        BOOLEAN_FACTORY = newFactoryForTypes(Boolean.TYPE, Boolean.class, adapter);
        adapter = new BytePrimitiveAdapter();
        BYTE_FACTORY = newFactoryForTypes(Byte.TYPE, Byte.class, adapter);
        adapter = new ShortPrimitiveAdapter();
        SHORT_FACTORY = newFactoryForTypes(Short.TYPE, Short.class, adapter);
        adapter = new IntegerTypeAdapter();
        INTEGER_FACTORY = newFactoryForTypes(Integer.TYPE, Integer.class, adapter);
        ATOMIC_INTEGER_FACTORY = newFactory(AtomicInteger.class, new NullSafeAdapter(new AtomicIntegerAdapter()));
        ATOMIC_BOOLEAN_FACTORY = newFactory(AtomicBoolean.class, new NullSafeAdapter(new AtomicBooleanTypeAdapter()));
        ATOMIC_INTEGER_ARRAY_FACTORY = newFactory(AtomicIntegerArray.class, new NullSafeAdapter(new AtomicIntegerArrayAdapter()));
        // The number, float and double adapters are kept as bare adapters, with no factory built
        // here.
        NUMBER_ADAPTER = new NumberAdapter();
        FLOAT_ADAPTER = new FloatAdapter();
        DOUBLE_ADAPTER = new DoubleAdapter();
        adapter = new CharacterAdapter();
        CHARACTER_FACTORY = newFactoryForTypes(Character.TYPE, Character.class, adapter);
        // adapter keeps this StringAdapter across the two BigDecimal and BigInteger lines below,
        // until STRING_FACTORY consumes it. Inserting a reassignment in between would change what
        // String maps to.
        adapter = new StringAdapter();
        BIG_DECIMAL_ADAPTER = new BigDecimalAdapter();
        BIG_INTEGER_ADAPTER = new BigIntegerTypeAdapter();
        STRING_FACTORY = newFactory(String.class, adapter);
        STRING_BUILDER_FACTORY = newFactory(StringBuilder.class, new StringBuilderAdapter());
        STRING_BUFFER_FACTORY = newFactory(StringBuffer.class, new StringBufferAdapter());
        URL_FACTORY = newFactory(URL.class, new UrlTypeAdapter());
        URI_FACTORY = newFactory(URI.class, new UriTypeAdapter());
        // InetAddress uses ExactTypeFactory rather than newFactory, the same factory type later
        // used for yl4.
        INET_ADDRESS_FACTORY = new ExactTypeFactory(InetAddress.class, new InetAddressAdapter());
        UUID_FACTORY = newFactory(UUID.class, new UuidAdapter());
        CURRENCY_FACTORY = newFactory(Currency.class, new NullSafeAdapter(new CurrencyAdapter()));
        // One factory is registered for both Calendar and GregorianCalendar, sharing one
        // CalendarAdapter.
        CALENDAR_FACTORY = new TwoTypeFactory(Calendar.class, GregorianCalendar.class, new CalendarAdapter());
        LOCALE_FACTORY = newFactory(Locale.class, new LocaleAdapter());
        JSON_ELEMENT_FACTORY = new ExactTypeFactory(yl4.class, new JsonElementAdapter());
        // OBJECT_ADAPTER is created last and stands alone, with no factory binding it to a type
        // here.
        OBJECT_ADAPTER = new ObjectAdapter();
    }
}

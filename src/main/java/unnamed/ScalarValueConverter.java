/*
 * Serves typed, observable reads of keyed values. Each read method first checks that the key is
 * readable and that its descriptor's declared value type fits the Java type requested, throwing
 * IllegalArgumentException otherwise. It then asks the parameter store whether a store exists for
 * the key, using findStore when the policy is a NullPolicy and storeFor otherwise. With no store
 * the caller gets an empty observable; with one, the key's store is observed and its values
 * requested as the asked-for type. All seven read methods repeat this sequence with only the class
 * literal changed.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ScalarValueConverter implements TypedValueReader {

   /**
    * Supplies the per-key stores; each read consults it twice, once to see whether a store exists
    * and again to get the store that is observed.
    */
   public final ParameterStore resolver;
   /**
    * Only its runtime class is used: a NullPolicy sends the existence check through findStore,
    * anything else through storeFor.
    */
   public final DefaultPolicy inputSource;

   /**
    * Returns the key's values as Integers once the key passes the readability check and the branch
    * listing Integer.class, which requires ValueType.INTEGER; a missing store yields an empty
    * stream, not an error.
    */
   @Override
   public final Observable2<Integer> readInt(PropertyKey key) {
      // Runs before the type chain, so whatever it rejects is rejected before the descriptor is
      // read.
      Preconditions.requireReadable(key);
      // The supplier is invoked only on the throw paths below, so the message text is produced
      // only for a mismatch.
      ResultSupplier<String> messageSupplier = new KeyTypeMismatchError(Integer.class, key);
      // The key's declared value type has to match the requested type
      if(TypeChecks.areEqual(Integer.class, boolean.class) || TypeChecks.areEqual(Integer.class, Boolean.class)) {
         // Each branch pairs a primitive class with its wrapper, and the first pair that compares
         // equal to the requested class decides which descriptor type the key must carry.
         if(key.getDescriptor().valueType != ValueType.BOOLEAN) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(Integer.class, Integer.class) || TypeChecks.areEqual(Integer.class, Integer.class)) {
         // Example: readInt on a key whose descriptor says LONG reaches this branch through the
         // Integer pair and throws, because LONG is not INTEGER.
         if(key.getDescriptor().valueType != ValueType.INTEGER) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(Integer.class, long.class) || TypeChecks.areEqual(Integer.class, Long.class)) {
         if(key.getDescriptor().valueType != ValueType.LONG) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(Integer.class, float.class) || TypeChecks.areEqual(Integer.class, Float.class)) {
         if(key.getDescriptor().valueType != ValueType.FLOAT) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(Integer.class, double.class) || TypeChecks.areEqual(Integer.class, Double.class)) {
         if(key.getDescriptor().valueType != ValueType.DOUBLE) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(Integer.class, String.class) || TypeChecks.areEqual(Integer.class, String.class)) {
         if(key.getDescriptor().valueType != ValueType.STRING) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else {
         // A class that matched none of the six pairs above must be byte[] or Byte[]; anything
         // else gets an unsupported-type message instead of a key mismatch.
         if(!TypeChecks.areEqual(Integer.class, byte[].class) && !TypeChecks.areEqual(Integer.class, Byte[].class)) {
            throw new IllegalArgumentException(TextUtils2.appendClassTag("Unsupported input type: [", Integer.class));
         }

         // Byte arrays are checked against STRING, the same descriptor type a String request
         // needs.
         if(key.getDescriptor().valueType != ValueType.STRING) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      }

      // The result only decides between observing and returning empty; the value itself is not
      // reused below.
      Object store = this.inputSource instanceof NullPolicy?this.resolver.findStore(key):this.resolver.storeFor(key);
      // A null store gives the wrapped empty observable; otherwise storeFor(key) is called again
      // and its observation is asked for Integer values.
      return store != null?this.resolver.storeFor(key).observe().valuesOf(Integer.class):Preconditions2.wrap(EmptyObservable2.EMPTY);
   }

   /**
    * Same sequence as readInt for String: the key must be declared STRING, and the stream carries
    * values requested as String.
    */
   @Override
   public final Observable2<String> readString(PropertyKey key) {
      Preconditions.requireReadable(key);
      ResultSupplier<String> messageSupplier = new KeyTypeMismatchError(String.class, key);
      // The key's declared value type has to match the requested type
      if(TypeChecks.areEqual(String.class, boolean.class) || TypeChecks.areEqual(String.class, Boolean.class)) {
         if(key.getDescriptor().valueType != ValueType.BOOLEAN) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(String.class, Integer.class) || TypeChecks.areEqual(String.class, Integer.class)) {
         if(key.getDescriptor().valueType != ValueType.INTEGER) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(String.class, long.class) || TypeChecks.areEqual(String.class, Long.class)) {
         if(key.getDescriptor().valueType != ValueType.LONG) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(String.class, float.class) || TypeChecks.areEqual(String.class, Float.class)) {
         if(key.getDescriptor().valueType != ValueType.FLOAT) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(String.class, double.class) || TypeChecks.areEqual(String.class, Double.class)) {
         if(key.getDescriptor().valueType != ValueType.DOUBLE) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(String.class, String.class) || TypeChecks.areEqual(String.class, String.class)) {
         // String requests stop at this branch, so a key declared as any other type, say INTEGER,
         // throws here and never reaches the byte-array fallback.
         if(key.getDescriptor().valueType != ValueType.STRING) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else {
         if(!TypeChecks.areEqual(String.class, byte[].class) && !TypeChecks.areEqual(String.class, Byte[].class)) {
            throw new IllegalArgumentException(TextUtils2.appendClassTag("Unsupported input type: [", String.class));
         }

         if(key.getDescriptor().valueType != ValueType.STRING) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      }

      // When inputSource is not a NullPolicy the same storeFor call is made twice in a row, here
      // and in the return below.
      Object store = this.inputSource instanceof NullPolicy?this.resolver.findStore(key):this.resolver.storeFor(key);
      return store != null?this.resolver.storeFor(key).observe().valuesOf(String.class):Preconditions2.wrap(EmptyObservable2.EMPTY);
   }

   /**
    * Boolean reads match the first branch of the chain, where either boolean.class or
    * Boolean.class selects the BOOLEAN descriptor check.
    */
   @Override
   public final Observable2<Boolean> readBoolean(PropertyKey key) {
      Preconditions.requireReadable(key);
      ResultSupplier<String> messageSupplier = new KeyTypeMismatchError(Boolean.class, key);
      // The key's declared value type has to match the requested type
      if(TypeChecks.areEqual(Boolean.class, boolean.class) || TypeChecks.areEqual(Boolean.class, Boolean.class)) {
         // Example: a key declared STRING fails here with the mismatch message, since BOOLEAN is
         // the only type accepted for a Boolean read.
         if(key.getDescriptor().valueType != ValueType.BOOLEAN) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(Boolean.class, Integer.class) || TypeChecks.areEqual(Boolean.class, Integer.class)) {
         if(key.getDescriptor().valueType != ValueType.INTEGER) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(Boolean.class, long.class) || TypeChecks.areEqual(Boolean.class, Long.class)) {
         if(key.getDescriptor().valueType != ValueType.LONG) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(Boolean.class, float.class) || TypeChecks.areEqual(Boolean.class, Float.class)) {
         if(key.getDescriptor().valueType != ValueType.FLOAT) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(Boolean.class, double.class) || TypeChecks.areEqual(Boolean.class, Double.class)) {
         if(key.getDescriptor().valueType != ValueType.DOUBLE) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(Boolean.class, String.class) || TypeChecks.areEqual(Boolean.class, String.class)) {
         if(key.getDescriptor().valueType != ValueType.STRING) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else {
         if(!TypeChecks.areEqual(Boolean.class, byte[].class) && !TypeChecks.areEqual(Boolean.class, Byte[].class)) {
            throw new IllegalArgumentException(TextUtils2.appendClassTag("Unsupported input type: [", Boolean.class));
         }

         if(key.getDescriptor().valueType != ValueType.STRING) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      }

      // With a NullPolicy, a null from findStore for a key without a store is what selects the
      // empty result.
      Object store = this.inputSource instanceof NullPolicy?this.resolver.findStore(key):this.resolver.storeFor(key);
      return store != null?this.resolver.storeFor(key).observe().valuesOf(Boolean.class):Preconditions2.wrap(EmptyObservable2.EMPTY);
   }

   /**
    * Doubles need a key declared DOUBLE; a FLOAT key is rejected rather than widened, because the
    * check compares descriptor types by identity.
    */
   @Override
   public final Observable2<Double> readDouble(PropertyKey key) {
      Preconditions.requireReadable(key);
      ResultSupplier<String> messageSupplier = new KeyTypeMismatchError(Double.class, key);
      // The key's declared value type has to match the requested type
      if(TypeChecks.areEqual(Double.class, boolean.class) || TypeChecks.areEqual(Double.class, Boolean.class)) {
         if(key.getDescriptor().valueType != ValueType.BOOLEAN) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(Double.class, Integer.class) || TypeChecks.areEqual(Double.class, Integer.class)) {
         if(key.getDescriptor().valueType != ValueType.INTEGER) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(Double.class, long.class) || TypeChecks.areEqual(Double.class, Long.class)) {
         if(key.getDescriptor().valueType != ValueType.LONG) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(Double.class, float.class) || TypeChecks.areEqual(Double.class, Float.class)) {
         if(key.getDescriptor().valueType != ValueType.FLOAT) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(Double.class, double.class) || TypeChecks.areEqual(Double.class, Double.class)) {
         // Reached through the double.class / Double.class pair; the earlier FLOAT branch lists
         // only float and Float, so it does not catch Double.
         if(key.getDescriptor().valueType != ValueType.DOUBLE) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(Double.class, String.class) || TypeChecks.areEqual(Double.class, String.class)) {
         if(key.getDescriptor().valueType != ValueType.STRING) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else {
         if(!TypeChecks.areEqual(Double.class, byte[].class) && !TypeChecks.areEqual(Double.class, Byte[].class)) {
            throw new IllegalArgumentException(TextUtils2.appendClassTag("Unsupported input type: [", Double.class));
         }

         if(key.getDescriptor().valueType != ValueType.STRING) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      }

      // The policy decides only how existence is tested; observation always goes through storeFor.
      Object store = this.inputSource instanceof NullPolicy?this.resolver.findStore(key):this.resolver.storeFor(key);
      return store != null?this.resolver.storeFor(key).observe().valuesOf(Double.class):Preconditions2.wrap(EmptyObservable2.EMPTY);
   }

   /**
    * Longs need a key declared LONG; an INTEGER key fails the check even though its values would
    * fit in a long.
    */
   @Override
   public final Observable2<Long> readLong(PropertyKey key) {
      Preconditions.requireReadable(key);
      ResultSupplier<String> messageSupplier = new KeyTypeMismatchError(Long.class, key);
      // The key's declared value type has to match the requested type
      if(TypeChecks.areEqual(Long.class, boolean.class) || TypeChecks.areEqual(Long.class, Boolean.class)) {
         if(key.getDescriptor().valueType != ValueType.BOOLEAN) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(Long.class, Integer.class) || TypeChecks.areEqual(Long.class, Integer.class)) {
         if(key.getDescriptor().valueType != ValueType.INTEGER) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(Long.class, long.class) || TypeChecks.areEqual(Long.class, Long.class)) {
         // Reached through the long.class / Long.class pair; the earlier INTEGER branch lists
         // Integer.class only, so it cannot catch Long.
         if(key.getDescriptor().valueType != ValueType.LONG) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(Long.class, float.class) || TypeChecks.areEqual(Long.class, Float.class)) {
         if(key.getDescriptor().valueType != ValueType.FLOAT) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(Long.class, double.class) || TypeChecks.areEqual(Long.class, Double.class)) {
         if(key.getDescriptor().valueType != ValueType.DOUBLE) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(Long.class, String.class) || TypeChecks.areEqual(Long.class, String.class)) {
         if(key.getDescriptor().valueType != ValueType.STRING) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else {
         if(!TypeChecks.areEqual(Long.class, byte[].class) && !TypeChecks.areEqual(Long.class, Byte[].class)) {
            throw new IllegalArgumentException(TextUtils2.appendClassTag("Unsupported input type: [", Long.class));
         }

         if(key.getDescriptor().valueType != ValueType.STRING) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      }

      Object store = this.inputSource instanceof NullPolicy?this.resolver.findStore(key):this.resolver.storeFor(key);
      // Returns an empty observable, not an error, when no store exists for the key.
      return store != null?this.resolver.storeFor(key).observe().valuesOf(Long.class):Preconditions2.wrap(EmptyObservable2.EMPTY);
   }

   /**
    * Floats need a key declared FLOAT; the value stream comes from the same store lookup as every
    * other read.
    */
   @Override
   public final Observable2<Float> readFloat(PropertyKey key) {
      Preconditions.requireReadable(key);
      ResultSupplier<String> messageSupplier = new KeyTypeMismatchError(Float.class, key);
      // The key's declared value type has to match the requested type
      if(TypeChecks.areEqual(Float.class, boolean.class) || TypeChecks.areEqual(Float.class, Boolean.class)) {
         if(key.getDescriptor().valueType != ValueType.BOOLEAN) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(Float.class, Integer.class) || TypeChecks.areEqual(Float.class, Integer.class)) {
         if(key.getDescriptor().valueType != ValueType.INTEGER) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(Float.class, long.class) || TypeChecks.areEqual(Float.class, Long.class)) {
         if(key.getDescriptor().valueType != ValueType.LONG) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(Float.class, float.class) || TypeChecks.areEqual(Float.class, Float.class)) {
         // Example: a DOUBLE key throws here, since FLOAT and DOUBLE are distinct descriptor types
         // and no conversion is attempted.
         if(key.getDescriptor().valueType != ValueType.FLOAT) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(Float.class, double.class) || TypeChecks.areEqual(Float.class, Double.class)) {
         if(key.getDescriptor().valueType != ValueType.DOUBLE) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(Float.class, String.class) || TypeChecks.areEqual(Float.class, String.class)) {
         if(key.getDescriptor().valueType != ValueType.STRING) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else {
         if(!TypeChecks.areEqual(Float.class, byte[].class) && !TypeChecks.areEqual(Float.class, Byte[].class)) {
            throw new IllegalArgumentException(TextUtils2.appendClassTag("Unsupported input type: [", Float.class));
         }

         if(key.getDescriptor().valueType != ValueType.STRING) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      }

      // Under a NullPolicy a missing store is reported through the empty observable; under any
      // other policy the null check applies to storeFor's result instead.
      Object store = this.inputSource instanceof NullPolicy?this.resolver.findStore(key):this.resolver.storeFor(key);
      return store != null?this.resolver.storeFor(key).observe().valuesOf(Float.class):Preconditions2.wrap(EmptyObservable2.EMPTY);
   }

   /**
    * Byte arrays fall through every scalar pair in the chain to the final branch, where only a key
    * declared STRING passes.
    */
   @Override
   public final Observable2<byte[]> readBytes(PropertyKey key) {
      // Kept in a local so one class literal feeds the mismatch message, the type chain and
      // valuesOf.
      Class<byte[]> type = byte[].class;
      Preconditions.requireReadable(key);
      ResultSupplier<String> messageSupplier = new KeyTypeMismatchError(type, key);
      // The key's declared value type has to match the requested type
      if(TypeChecks.areEqual(type, boolean.class) || TypeChecks.areEqual(type, Boolean.class)) {
         if(key.getDescriptor().valueType != ValueType.BOOLEAN) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(type, Integer.class) || TypeChecks.areEqual(type, Integer.class)) {
         if(key.getDescriptor().valueType != ValueType.INTEGER) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(type, long.class) || TypeChecks.areEqual(type, Long.class)) {
         if(key.getDescriptor().valueType != ValueType.LONG) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(type, float.class) || TypeChecks.areEqual(type, Float.class)) {
         if(key.getDescriptor().valueType != ValueType.FLOAT) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(type, double.class) || TypeChecks.areEqual(type, Double.class)) {
         if(key.getDescriptor().valueType != ValueType.DOUBLE) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else if(TypeChecks.areEqual(type, String.class) || TypeChecks.areEqual(type, String.class)) {
         if(key.getDescriptor().valueType != ValueType.STRING) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      } else {
         // Here the first comparison is of type with itself, which leaves the STRING check below
         // as the test the key has to pass.
         if(!TypeChecks.areEqual(type, type) && !TypeChecks.areEqual(type, Byte[].class)) {
            throw new IllegalArgumentException(TextUtils2.appendClassTag("Unsupported input type: [", type));
         }

         // Example: a key declared LONG reaches here and throws the mismatch message; a STRING key
         // goes on to the store lookup.
         if(key.getDescriptor().valueType != ValueType.STRING) {
            throw new IllegalArgumentException(messageSupplier.invoke().toString());
         }
      }

      Object store = this.inputSource instanceof NullPolicy?this.resolver.findStore(key):this.resolver.storeFor(key);
      // The observation is asked for values of the same byte[] class held in type.
      return store != null?this.resolver.storeFor(key).observe().valuesOf(type):Preconditions2.wrap(EmptyObservable2.EMPTY);
   }

   /**
    * Neither argument is checked; a null resolver fails only at the first read that reaches the
    * store lookup, and a null inputSource is treated like any non-NullPolicy policy.
    */
   public ScalarValueConverter(ParameterStore resolver, DefaultPolicy inputSource) {
      this.resolver = resolver;
      this.inputSource = inputSource;
   }
}

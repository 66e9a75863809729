/*
 * Wraps one gq built from the given type map and factories and adds the time of each successful
 * call to elapsedNanos. deserialize and fromJson turn qq, NumberFormatException and
 * StackOverflowError into null, while toJson and toJsonAs rethrow UnsupportedOperationException
 * with a hint message.
 */
package unnamed;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

@Deprecated
public final class TimedGson {
   /**
    * A call that throws skips recordElapsed, so only calls that return normally are counted.
    */
   public final AtomicLong elapsedNanos = new AtomicLong(0L);
   public final gq gson;
   public final Clock2 clock;

   public TimedGson(Map<Type, Object> typeAdapters, Set<wq> typeAdapterFactories, Clock2 clock) {
      hq builder = new hq();
      builder.k = true;

      builder.l = true;

      // Entries go to builder.a and factories to builder.e before builder.a() builds the gq that
      // every method shares.
      for (Map.Entry<Type, Object> entry : typeAdapters.entrySet()) {
         builder.a(entry.getKey(), entry.getValue());
      }

      for (wq typeAdapterFactory : typeAdapterFactories) {
         builder.e.add(typeAdapterFactory);
      }

      this.gson = builder.a();

      this.clock = clock;
   }

   private long recordElapsed(long start) {
      // Delta in Clock2.elapsedRealtime units, e.g. start 1000 and now 1250 adds 250; getAndAdd
      // keeps concurrent updates from being lost.
      long elapsedNanos = Clock2.elapsedRealtime() - start;
      this.elapsedNanos.getAndAdd(elapsedNanos);
      return elapsedNanos;
   }

   public final <T> T deserialize(Reader reader, Type type) {
      try {
         long start = Clock2.elapsedRealtime();
         // The cast to T is unchecked, so a mismatch with type surfaces at the caller.
         T result = (T) gson.a(reader, type);

         recordElapsed(start);

         return result;
      } catch (qq e) {
         // Throws if type is null.
         type.getClass();
         return null;
      } catch (NumberFormatException e) {
         type.getClass();
         return null;
      } catch (StackOverflowError e) {
         type.getClass();
         return null;
      }
   }

   public final <T> T fromJson(String json, Class<T> targetType) {
      // A null json returns null without calling gq.
      if (json == null) {
         return null;
      } else {
         try {
            long start = Clock2.elapsedRealtime();
            T result = gson.a(json, targetType);

            recordElapsed(start);

            return result;
         } catch (qq e) {
            return null;
         } catch (NumberFormatException e) {
            return null;
         } catch (StackOverflowError e) {
            return null;
         }
      }
   }

   public final String toJson(Object src) {
      try {
         long start = Clock2.elapsedRealtime();
         String result = gson.a(src);

         recordElapsed(start);

         return result;
      } catch (UnsupportedOperationException e) {
         throw new UnsupportedOperationException("Failed to serialize object. (You might be trying to serialize a mock).", e);
      }
   }

   public final String toJsonAs(Object src, Type targetType) {
      // A null src returns null here, whereas toJson passes null on to gq.
      if (src == null) {
         return null;
      } else {
         try {
            long start = Clock2.elapsedRealtime();
            String result = gson.a(src, targetType);

            recordElapsed(start);

            return result;
         } catch (UnsupportedOperationException e) {
            throw new UnsupportedOperationException("Failed to serialize object. (You might be trying to serialize a mock).", e);
         }
      }
   }
}

/*
 * Date-time field for a type that has no working implementation: almost every query or update
 * throws UnsupportedOperationException naming the type. Instances are shared through a
 * synchronized static factory that keeps one per type in a map. Only a few members answer: a()
 * returns the duration, f() the type, g() the type's x, h() false, b() and e() null, and b(long,
 * int) delegates to the duration's a.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;

public final class UnsupportedDateTimeField extends DateTimeField implements Serializable {

   // shared instances, keyed by field type
   public static HashMap<DateTimeFieldKind, UnsupportedDateTimeField> a;
   public final DateTimeFieldKind b;
   public final DurationField2 c;


   /**
    * Synchronized on the class, so map creation, lookup and insert all happen under one lock.
    */
   public static synchronized UnsupportedDateTimeField a(DateTimeFieldKind type, DurationField2 duration) {
      HashMap<DateTimeFieldKind, UnsupportedDateTimeField> cache = a;
      UnsupportedDateTimeField field;
      // The map is created lazily on the first call, with an initial capacity of 7.
      if(cache == null) {
         a = new HashMap<>(7);
         field = null;
      } else {
         UnsupportedDateTimeField cached = cache.get(type);
         if(cached != null) {
            // A cached field is reused only when it holds the very same duration object, by
            // identity rather than equals; otherwise a new field replaces the map entry for that
            // type.
            if(cached.c != duration) {
               cached = null;
            }

            field = cached;
         } else {
            field = cached;
         }
      }

      if(field == null) {
         // The constructor rejects a null type or duration with IllegalArgumentException, so
         // nothing is stored in that case.
         field = new UnsupportedDateTimeField(type, duration);
         a.put(type, field);
      }

      return field;
   }

   private UnsupportedDateTimeField(DateTimeFieldKind type, DurationField2 duration) {
      if(type != null && duration != null) {
         this.b = type;
         this.c = duration;
      } else {
         throw new IllegalArgumentException();
      }
   }

   /**
    * Builds the exception thrown by the unsupported operations, with the message "<type> field is
    * unsupported" from the type's toString.
    */
   private UnsupportedOperationException i() {
      StringBuilder message = new StringBuilder();
      DateTimeFieldKind type = this.b;
      message.append(type).append(" field is unsupported");
      return new UnsupportedOperationException(message.toString());
   }

   @Override
   public final long a(long instant, int value) {
      throw this.i();
   }

   @Override
   public final int a(long instant) {
      throw this.i();
   }

   @Override
   public final int a(Locale locale) {
      throw this.i();
   }

   @Override
   public final long a(long instant, String text, Locale locale) {
      throw this.i();
   }

   @Override
   public final DurationField2 a() {
      return this.c;
   }

   @Override
   public final String a(int value, Locale locale) {
      throw this.i();
   }

   @Override
   public final String a(long instant, Locale locale) {
      throw this.i();
   }

   @Override
   public final String a(FieldPrinter partial, Locale locale) {
      throw this.i();
   }

   @Override
   public final long b(long instant) {
      throw this.i();
   }

   @Override
   public final DurationField2 b() {
      return null;
   }

   @Override
   public final long b(long instant, int value) {
      // The one arithmetic operation that works: it forwards to the stored duration's a(instant,
      // value) instead of throwing.
      return this.c.a(instant, value);
   }

   @Override
   public final String b(int value, Locale locale) {
      throw this.i();
   }

   @Override
   public final String b(long instant, Locale locale) {
      throw this.i();
   }

   @Override
   public final String b(FieldPrinter partial, Locale locale) {
      throw this.i();
   }

   @Override
   public final long c(long instant) {
      throw this.i();
   }

   @Override
   public final int c() {
      throw this.i();
   }

   @Override
   public final DurationField2 e() {
      return null;
   }

   @Override
   public final long e(long instant) {
      throw this.i();
   }

   @Override
   public final long f(long instant) {
      throw this.i();
   }

   @Override
   public final DateTimeFieldKind f() {
      return this.b;
   }

   @Override
   public final String g() {
      return this.b.x;
   }

   @Override
   public final long g(long instant) {
      throw this.i();
   }

   @Override
   public final long h(long instant) {
      throw this.i();
   }

   @Override
   public final boolean h() {
      return false;
   }

   @Override
   public final boolean d(long instant) {
      throw this.i();
   }

   @Override
   public final int d() {
      throw this.i();
   }

   @Override
   public final String toString() {
      // Fixed text; the field type is not included.
      return "UnsupportedDateTimeField";
   }
}

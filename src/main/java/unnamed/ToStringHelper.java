/*
 * Builds text of the form Name{key=value, ...} from entries in the order they were added. Entries
 * live in a singly linked chain of wl nodes: head is an empty node, tail points at the last added
 * node, and toString walks from head.c to the end. Setting omitNullValues before calling toString
 * drops entries whose value is null.
 */
package unnamed;

import java.util.Arrays;

public final class ToStringHelper {
   public final String className;
   /**
    * The head node is never printed; it lets addValue always link after tail without handling an
    * empty list as a special case.
    */
   public final wl head;
   public wl tail;
   public boolean omitNullValues;

   public ToStringHelper(String className) {
      wl first = new wl();
      this.head = first;
      this.tail = this.head;
      this.omitNullValues = false;
      if(className == null) {
         throw new NullPointerException();
      }
      this.className = className;
   }

   /**
    * Each call links a new node after tail, stores the value in b and the name in a, and returns
    * this for chaining; a null name throws NullPointerException.
    */
   public final ToStringHelper addValue(String name, Object value) {
      wl holder = new wl();
      this.tail.c = holder;
      this.tail = holder;
      holder.b = value;
      if(name == null) {
         throw new NullPointerException();
      } else {
         holder.a = name;
         return this;
      }
   }

   /**
    * The value is converted with String.valueOf, so addValue("n", 5L) prints n=5, just as a boxed
    * value would.
    */
   public final ToStringHelper addValue(String name, long value) {
      return this.addValue(name, String.valueOf(value));
   }

   public final ToStringHelper addValue(String name, boolean value) {
      return this.addValue(name, String.valueOf(value));
   }

   @Override
   public final String toString() {
      // Example: new ToStringHelper("Point").addValue("x", 1).addValue("y", null) gives Point{x=1,
      // y=null}, or Point{x=1} when omitNullValues is set.
      boolean omitNulls = this.omitNullValues;
      int capacity = 32;
      StringBuilder builder = new StringBuilder(capacity);
      builder.append(this.className);
      // The char 123 is '{', and 61 and 125 below are '=' and '}'.
      char open = 123;
      builder.append(open);
      wl holder = this.head.c;
      // The separator starts empty and becomes ", " after the first printed entry, so no leading
      // comma appears and skipped nulls add none.
      String separator = "";

      while(true) {
         while(holder != null) {
            Object value = holder.b;
            if(omitNulls) {
               if(value != null) {
                  builder.append(separator);
                  String fieldName = holder.a;
                  if(fieldName != null) {
                     builder.append(fieldName);
                     char equals = 61;
                     builder.append(equals);
                  }

                  // An array is wrapped in a one-element array so that Arrays.deepToString prints
                  // its nested contents; cutting the first and last characters removes the
                  // wrapper's brackets, so int[]{1, 2} prints as [[1, 2]] and then as [1, 2].
                  if(value != null && value.getClass().isArray()) {
                     Object[] wrapper = new Object[1];
                     wrapper[0] = value;
                     String arrayText = Arrays.deepToString(wrapper);
                     int start = 1;
                     int length = arrayText.length();
                     int end = length - 1;
                     builder.append((CharSequence)arrayText, start, end);
                  } else {
                     builder.append(value);
                  }

                  separator = ", ";
               }
            } else {
               builder.append(separator);
               String fieldName = holder.a;
               if(fieldName != null) {
                  builder.append(fieldName);
                  char equals = 61;
                  builder.append(equals);
               }

               if(value != null && value.getClass().isArray()) {
                  Object[] wrapper = new Object[1];
                  wrapper[0] = value;
                  String arrayText = Arrays.deepToString(wrapper);
                  int start = 1;
                  int length = arrayText.length();
                  int end = length - 1;
                  builder.append((CharSequence)arrayText, start, end);
               } else {
                  builder.append(value);
               }

               separator = ", ";
            }

            holder = holder.c;
         }

         char close = 125;
         builder.append(close);
         return builder.toString();
      }
   }

   /** Appends {@code value} and {@code end} to {@code sb} and returns the text. */
   public static String finish(StringBuilder sb, Object value, char end) {
      return sb.append(value).append(end).toString();
   }

   /** Same as {@link #finish}. */
   public static String appendTail(StringBuilder sb, Object value, char end) {
      return finish(sb, value, end);
   }

   /** Same as {@link #finish}. */
   public static String a(StringBuilder sb, Object value, char end) {
      return finish(sb, value, end);
   }
}

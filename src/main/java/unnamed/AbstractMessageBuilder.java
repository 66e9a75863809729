/*
 * Appends an iterable to a list while rejecting null elements. If a null turns up partway through,
 * everything this call added is removed before the exception is thrown, so the target list goes
 * back to its original size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class AbstractMessageBuilder<MessageType extends AbstractMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements MessageLite.Builder {
   public static <T> void addAll(Iterable<T> values, List<? super T> list) {
      ProtoUtil.checkNotNull(values);
      // When the source is an ExtendedList, the target is cast to ExtendedList too. ByteString2
      // elements are then stored through add2, and every other element is taken as a String.
      if (values instanceof ExtendedList) {
         List elements = ((ExtendedList) values).asList();
         ExtendedList lazyList = (ExtendedList) list;
         int size = list.size();
         for (Object element : elements) {
            if (element == null) {
               // The index counts from where this call started appending. With 2 elements already
               // present and values [a, null], the size is 3 at the null, so the message reports
               // index 1.
               int index = lazyList.size() - size;
               String message = new StringBuilder(37).append("Element at index ").append(index).append(" is null.").toString();
               // Removes from the end down to the starting size, so only elements added by this
               // call are dropped before the exception leaves.
               for (int i = lazyList.size() - 1; i >= size; i--) {
                  lazyList.remove(i);
               }
               throw new NullPointerException(message);
            }

            if (element instanceof ByteString2) {
               lazyList.add2((ByteString2) element);
               continue;
            }
            lazyList.add((String) element);
         }
      } else {
         // A PrimitiveList is handed straight to addAll with no per-element null check.
         if (values instanceof PrimitiveList) {
            list.addAll((Collection) values);
            return;
         }
         // Pre-sizes an ArrayList once when the source size is known, so the loop below does not
         // regrow it.
         if (list instanceof ArrayList && values instanceof Collection) {
            ArrayList<? super T> arrayList = (ArrayList) list;
            int size = list.size();
            arrayList.ensureCapacity(((Collection) values).size() + size);
         }

         int size = list.size();
         for (T value : values) {
            if (value == null) {
               int index = list.size() - size;
               String message = new StringBuilder(37).append("Element at index ").append(index).append(" is null.").toString();
               for (int i = list.size() - 1; i >= size; i--) {
                  list.remove(i);
               }
               throw new NullPointerException(message);
            }
            list.add(value);
         }
      }
   }
}

/*
 * Reads a typed value for a resource from several readers and merges the results into one
 * observable. Each read method asks every reader for the same resource and combines the per-reader
 * observables with PreconditionShortcuts.a. When the policy is RequiredPolicy it then supplies the
 * resource's default through d(...), and every method finishes with a(1L). The seven methods
 * differ only in the value type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CompositeProvider implements TypedValueReader {
   public final ValueSource source;
   public final List<? extends TypedValueReader> readers;
   /**
    * Only a RequiredPolicy instance changes behaviour; any other policy leaves the combined
    * observable without a default.
    */
   public final DefaultPolicy policy;

   @Override
   public final BridgedObservable<Integer> readInt(AccessibleResource resource) {
      // The list's initial size comes from PreconditionShortcuts.a(readers, 10), and the list is
      // filled in the readers' own order.
      Collection collection = new ArrayList<>(PreconditionShortcuts.a(this.readers, 10));
      for (TypedValueReader reader : this.readers) {
         collection.add(reader.readInt(resource));
      }

      // With no readers, the combined observable is built from an empty collection.
      BridgedObservable combined = PreconditionShortcuts.a(collection);
      // The default is cast to Integer only in the RequiredPolicy branch, where a resource whose
      // default holds another type throws ClassCastException. For example, with two readers and
      // RequiredPolicy, both int observables are combined, d(default) is applied, then a(1L).
      return (this.policy instanceof RequiredPolicy ? combined.d((Integer)resource.getDefault().value) : combined).a(1L);
   }

   @Override
   public final BridgedObservable<String> readString(AccessibleResource resource) {
      Collection collection = new ArrayList<>(PreconditionShortcuts.a(this.readers, 10));
      for (TypedValueReader reader : this.readers) {
         collection.add(reader.readString(resource));
      }

      BridgedObservable combined = PreconditionShortcuts.a(collection);
      // Same flow as readInt, with the default cast to String.
      return (this.policy instanceof RequiredPolicy ? combined.d((String)resource.getDefault().value) : combined).a(1L);
   }

   @Override
   public final BridgedObservable<Boolean> readBoolean(AccessibleResource resource) {
      Collection collection = new ArrayList<>(PreconditionShortcuts.a(this.readers, 10));
      for (TypedValueReader reader : this.readers) {
         collection.add(reader.readBoolean(resource));
      }

      BridgedObservable combined = PreconditionShortcuts.a(collection);
      return (this.policy instanceof RequiredPolicy ? combined.d((Boolean)resource.getDefault().value) : combined).a(1L);
   }

   @Override
   public final BridgedObservable<Double> readDouble(AccessibleResource resource) {
      Collection collection = new ArrayList<>(PreconditionShortcuts.a(this.readers, 10));
      for (TypedValueReader reader : this.readers) {
         collection.add(reader.readDouble(resource));
      }

      BridgedObservable combined = PreconditionShortcuts.a(collection);
      return (this.policy instanceof RequiredPolicy ? combined.d((Double)resource.getDefault().value) : combined).a(1L);
   }

   @Override
   public final BridgedObservable<Long> readLong(AccessibleResource resource) {
      Collection collection = new ArrayList<>(PreconditionShortcuts.a(this.readers, 10));
      for (TypedValueReader reader : this.readers) {
         collection.add(reader.readLong(resource));
      }

      BridgedObservable combined = PreconditionShortcuts.a(collection);
      return (this.policy instanceof RequiredPolicy ? combined.d((Long)resource.getDefault().value) : combined).a(1L);
   }

   @Override
   public final BridgedObservable<Float> readFloat(AccessibleResource resource) {
      Collection collection = new ArrayList<>(PreconditionShortcuts.a(this.readers, 10));
      for (TypedValueReader reader : this.readers) {
         collection.add(reader.readFloat(resource));
      }

      BridgedObservable combined = PreconditionShortcuts.a(collection);
      return (this.policy instanceof RequiredPolicy ? combined.d((Float)resource.getDefault().value) : combined).a(1L);
   }

   @Override
   public final BridgedObservable<byte[]> readBytes(AccessibleResource resource) {
      Collection collection = new ArrayList<>(PreconditionShortcuts.a(this.readers, 10));
      for (TypedValueReader reader : this.readers) {
         collection.add(reader.readBytes(resource));
      }

      BridgedObservable combined = PreconditionShortcuts.a(collection);
      // The default array object from the resource is passed to d(...) directly.
      return (this.policy instanceof RequiredPolicy ? combined.d((byte[])resource.getDefault().value) : combined).a(1L);
   }

   /**
    * The readers list is stored as given, so later changes to that list affect later reads.
    */
   public CompositeProvider(ValueSource source, List<? extends TypedValueReader> readers, DefaultPolicy policy) {
      this.source = source;
      this.readers = readers;
      this.policy = policy;
   }
}

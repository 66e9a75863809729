package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CompositeProvider implements TypedValueReader {
   public final ValueSource source;
   public final List<? extends TypedValueReader> readers;
   public final DefaultPolicy policy;

   @Override
   public final zk6<Integer> readInt(AccessibleResource resource) {
      Collection collection = new ArrayList<>(ir4.a(this.readers, 10));
      for (TypedValueReader reader : this.readers) {
         collection.add(reader.readInt(resource));
      }

      zk6 combined = ir4.a(collection);
      return (this.policy instanceof RequiredPolicy ? combined.d((Integer)resource.getDefault().value) : combined).a(1L);
   }

   @Override
   public final zk6<String> readString(AccessibleResource resource) {
      Collection collection = new ArrayList<>(ir4.a(this.readers, 10));
      for (TypedValueReader reader : this.readers) {
         collection.add(reader.readString(resource));
      }

      zk6 combined = ir4.a(collection);
      return (this.policy instanceof RequiredPolicy ? combined.d((String)resource.getDefault().value) : combined).a(1L);
   }

   @Override
   public final zk6<Boolean> readBoolean(AccessibleResource resource) {
      Collection collection = new ArrayList<>(ir4.a(this.readers, 10));
      for (TypedValueReader reader : this.readers) {
         collection.add(reader.readBoolean(resource));
      }

      zk6 combined = ir4.a(collection);
      return (this.policy instanceof RequiredPolicy ? combined.d((Boolean)resource.getDefault().value) : combined).a(1L);
   }

   @Override
   public final zk6<Double> readDouble(AccessibleResource resource) {
      Collection collection = new ArrayList<>(ir4.a(this.readers, 10));
      for (TypedValueReader reader : this.readers) {
         collection.add(reader.readDouble(resource));
      }

      zk6 combined = ir4.a(collection);
      return (this.policy instanceof RequiredPolicy ? combined.d((Double)resource.getDefault().value) : combined).a(1L);
   }

   @Override
   public final zk6<Long> readLong(AccessibleResource resource) {
      Collection collection = new ArrayList<>(ir4.a(this.readers, 10));
      for (TypedValueReader reader : this.readers) {
         collection.add(reader.readLong(resource));
      }

      zk6 combined = ir4.a(collection);
      return (this.policy instanceof RequiredPolicy ? combined.d((Long)resource.getDefault().value) : combined).a(1L);
   }

   @Override
   public final zk6<Float> readFloat(AccessibleResource resource) {
      Collection collection = new ArrayList<>(ir4.a(this.readers, 10));
      for (TypedValueReader reader : this.readers) {
         collection.add(reader.readFloat(resource));
      }

      zk6 combined = ir4.a(collection);
      return (this.policy instanceof RequiredPolicy ? combined.d((Float)resource.getDefault().value) : combined).a(1L);
   }

   @Override
   public final zk6<byte[]> readBytes(AccessibleResource resource) {
      Collection collection = new ArrayList<>(ir4.a(this.readers, 10));
      for (TypedValueReader reader : this.readers) {
         collection.add(reader.readBytes(resource));
      }

      zk6 combined = ir4.a(collection);
      return (this.policy instanceof RequiredPolicy ? combined.d((byte[])resource.getDefault().value) : combined).a(1L);
   }

   public CompositeProvider(ValueSource source, List<? extends TypedValueReader> readers, DefaultPolicy policy) {
      this.source = source;
      this.readers = readers;
      this.policy = policy;
   }
}

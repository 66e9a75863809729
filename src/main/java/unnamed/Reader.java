/*
 * Interface whose one-letter methods either return a scalar or fill a target list or map of a
 * given type. The scalars are int, long, float, double, boolean, String or ByteString. Several
 * methods also take a Schema and an ExtensionRegistryLite, and two of those are deprecated.
 * Callers must match each call to the element type of the target they pass.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.List;
import java.util.Map;

public interface Reader {
   int a();

   @Deprecated
   <T> T a(Schema<T> schema, ExtensionRegistryLite extensionRegistry);

   void a(List<Long> target);

   @Deprecated
   <T> void a(List<T> target, Schema<T> schema, ExtensionRegistryLite extensionRegistry);

   <K, V> void a(Map<K, V> target, Metadata<K, V> metadata, ExtensionRegistryLite extensionRegistry);

   <T> T b(Schema<T> schema, ExtensionRegistryLite extensionRegistry);

   ByteString b();

   void b(List<String> target);

   <T> void b(List<T> target, Schema<T> schema, ExtensionRegistryLite extensionRegistry);

   int c();

   void c(List<Integer> target);

   int d();

   void d(List<Float> target);

   int e();

   void e(List<Integer> target);

   long f();

   void f(List<Integer> target);

   long g();

   void g(List<Long> target);

   double h();

   void h(List<ByteString> target);

   void i(List<Integer> target);

   /**
    * This is the only method here that declares InvalidProtocolBufferException, so callers must
    * handle it.
    */
   boolean i() throws InvalidProtocolBufferException;

   int j();

   void j(List<Double> target);

   float k();

   void k(List<Long> target);

   long l();

   void l(List<Boolean> target);

   int m();

   void m(List<Long> target);

   String n();

   void n(List<Long> target);

   long o();

   void o(List<Integer> target);

   String p();

   void p(List<Integer> target);

   int q();

   void q(List<String> target);

   boolean r();

   int s();

   long t();
}

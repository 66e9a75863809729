/*
 * Builds a ViewStubBuilder for a ComponentRequest, starting from ArBarComponent.create(). It fills
 * every observable slot of the chain with an empty stream, then sets FeatureFlags2.DEFAULT, a
 * no-op consumer and a stream holding the constant false.
 */
package unnamed;

public final class RequestFactory6 {
   public static ViewStubBuilder createRequest( ComponentRequest request) {
      ArBarComponentFactory factory = ArBarComponent.create();
      factory.request = request;
      ViewStubBuilder builder = ((ViewStubBuilder) factory.a(request)).b(Preconditions2.a(EmptyObservable2.EMPTY)).a(Preconditions2.a(EmptyObservable2.EMPTY)).c(Preconditions2.a(EmptyObservable2.EMPTY)).d(Preconditions2.a(EmptyObservable2.EMPTY));
      Observable2 empty = Preconditions2.a(EmptyObservable2.EMPTY);
      TypedViewBuilder typedBuilder = (TypedViewBuilder) builder;
      if (empty == null) {
         throw null;
      }
      typedBuilder.extraEvents = empty;
      return typedBuilder.a(FeatureFlags2.DEFAULT).a(Consumers.getNoOpConsumer()).e(Observable2.c(Boolean.FALSE));
   }
}

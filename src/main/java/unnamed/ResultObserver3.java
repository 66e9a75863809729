/*
 * Declares callbacks for a subscription handle, a value, an error and completion.
 */
package unnamed;

public interface ResultObserver3<T> {
   void onSubscribe(am6 disposable);

   void onSuccess(T value);

   void onError(Throwable error);

   void onComplete();
}

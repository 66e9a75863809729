/*
 * Redeclares MaybeObserver's four callbacks, with the success value typed as T.
 */
package unnamed;

public interface ResultObserver3<T> extends MaybeObserver<T> {
   void onSubscribe(Disposable disposable);

   void onSuccess(T value);

   void onError(Throwable error);

   void onComplete();
}

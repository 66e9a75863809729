package unnamed;

public interface ResultObserver3<T> {
   void onSubscribe(Disposable disposable);

   void onSuccess(T value);

   void onError(Throwable error);

   void onComplete();
}

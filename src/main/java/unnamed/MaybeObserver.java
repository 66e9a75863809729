package unnamed;
import com.belrorix.camerakit.internal.pl5;


public interface MaybeObserver<T> {
    Object onSubscribe(pl5 p0);
    Object onComplete();
    Object onError(Throwable p0);
    void onSuccess(Object p0);
}

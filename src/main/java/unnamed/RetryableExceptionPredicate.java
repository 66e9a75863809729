/*
 * Treats common network and timeout failures as retryable and anything else, including a plain
 * IOException, as not. ConnectException is a SocketException and SocketTimeoutException is an
 * InterruptedIOException, so some checks overlap.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;

public class RetryableExceptionPredicate implements ThrowablePredicate {

  @Override
  public boolean test(Throwable throwable) {
    return throwable instanceof ConnectException
        || throwable instanceof SocketTimeoutException
        || throwable instanceof TimeoutException
        || throwable instanceof UnknownHostException
        || throwable instanceof InterruptedIOException
        || throwable instanceof SocketException
        || throwable instanceof SSLException;
  }

}

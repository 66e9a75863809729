/*
 * Downloads one content item into the blob store after a cache miss and verifies its hash while
 * writing. call() reports the miss and the download start, requests the source url, waits for a
 * writer for the cache key, streams the body through a digest into that writer and compares the
 * hex digest with the expected checksum. Outcomes are published as events on the context's event
 * subject. The session's state subject gets OptionTwo at the start and OptionOne on success.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class ContentFetcher<V> implements Callable {
  public final FetchSession store;
  public final ContentRequest request;

  @Override
  public final Object call() throws IOException, InterruptedException {
    StringBuilder missMessage = new StringBuilder();
    missMessage.append("Cache file for key [");
    missMessage.append(this.store.cacheRequest.key);
    missMessage.append("] does not exist, ");
    missMessage.append("requesting it from [");
    missMessage.append(this.request.source);
    missMessage.append(']');
    // State and events are published before any network work, so observers see the miss even if
    // the download later fails.
    this.store.stateSubject.onNext(OptionTwo.INSTANCE);
    this.store.context.eventSubject.onNext(new CacheMiss(this.store.cacheRequest));
    this.store.context.eventSubject.onNext(new DownloadStart(this.request));
    RequestBuilder requestBuilder = new RequestBuilder();
    String url = this.request.source.url;
    // Fails with an explicit message rather than at the first use of url below.
    if (url == null) {
      throw new NullPointerException("url == null");
    }
    // A matching scheme prefix is replaced by an HTTP one before the url is parsed.
    if (url.regionMatches(true, 0, "", 0, 3)) {
      url = "http:" + url.substring(3);
    } else if (url.regionMatches(true, 0, "", 0, 4)) {
      url = "https:" + url.substring(4);
    }
    // A url that HttpUrl cannot parse yields null and is reported as IllegalArgumentException
    // naming that url.
    HttpUrl httpUrl = HttpUrl.parse(url);
    if (httpUrl == null) {
      throw new IllegalArgumentException("unexpected url: " + url);
    }
    Request4 request = requestBuilder.url(httpUrl).build();
    Clock clock = Clocks.clockFor(this.store.context);
    // The start time is read before the call executes, so the reported duration covers connection
    // and transfer, in milliseconds.
    long downloadStartTime = clock.elapsed(TimeUnit.MILLISECONDS);
    // The network type is sampled once before the request, and every later event reports that same
    // value.
    final NetworkType networkType = this.store.context.networkTypeProvider.invoke();
    final NetworkResponse response = this.store.context.client.newCall(request).execute();

    long contentLength;
    Throwable responseError = null;
    try {
      // A failed status is still published as a DownloadEndSuccess event carrying the status code,
      // and only then is the IOException thrown.
      if (!response.isSuccessful()) {
        this.store.context.eventSubject.onNext(new DownloadEndSuccess(this.request, networkType, response.code));
        StringBuilder failureMessage = new StringBuilder();
        failureMessage.append("Failed to fetch [");
        failureMessage.append(this.request.source);
        failureMessage.append("], error code [");
        failureMessage.append(response.code);
        failureMessage.append(']');
        throw new IOException(failureMessage.toString());
      }

      ResponseBody2 responseBody = response.body;
      if (responseBody == null) {
        StringBuilder missingBodyMessage = new StringBuilder();
        missingBodyMessage.append("No response body available for [");
        missingBodyMessage.append(this.request.source);
        missingBodyMessage.append(']');
        throw new IllegalStateException(missingBodyMessage.toString());
      }

      // Read before the body is consumed; the value is checked only after all streams are closed.
      contentLength = responseBody.contentLength();

      BlobStoreWriter blobStoreWriter;
      // Calls open again and again until it returns a writer, with no pause between attempts. The
      // interrupt flag is checked before each attempt, so an interrupted thread leaves the wait
      // with InterruptedException.
      for (blobStoreWriter = null; blobStoreWriter == null; blobStoreWriter = this.store.context.blobStore.open(this.store.cacheRequest.key)) {
        Thread currentThread = Thread.currentThread();
        if (currentThread.isInterrupted()) {
          StringBuilder interruptedMessage = new StringBuilder();
          interruptedMessage.append("Interrupted while trying to acquire a writer for key [");
          interruptedMessage.append(this.store.cacheRequest.key);
          interruptedMessage.append(']');
          throw new InterruptedException(interruptedMessage.toString());
        }
      }

      StringBuilder writingMessage = new StringBuilder();
      writingMessage.append("Writing content for key [");
      writingMessage.append(this.store.cacheRequest.key);
      writingMessage.append("] with writer: ");
      writingMessage.append(blobStoreWriter);

      Throwable writerError = null;
      try {
        Hasher sha1ChecksumGenerator = Schedulers2.computationScheduler();
        OutputStream writerStream = blobStoreWriter.outputStream;
        // An already buffered stream is reused rather than wrapped twice; otherwise an 8192-byte
        // buffer sits between the digest and the writer.
        BufferedOutputStream bufferedStream = writerStream instanceof BufferedOutputStream
            ? (BufferedOutputStream) writerStream
            : new BufferedOutputStream(writerStream, 8192);
        DigestOutputStream digestOutputStream = new DigestOutputStream(sha1ChecksumGenerator, bufferedStream);

        Throwable digestError = null;
        try {
          Preconditions2.copyAll(responseBody.source().readAll(), digestOutputStream);
          String sha1ChecksumHex = LensesUtils.toHex(digestOutputStream.digest.hash());
          // Exact string equality, so the expected checksum must use the same letter case that
          // LensesUtils.toHex produces.
          if (!Preconditions.areEqual(sha1ChecksumHex, this.request.checksum)) {
            this.store.context.eventSubject.onNext(new ChecksumMismatch(this.request, sha1ChecksumHex));
            StringBuilder checksumMessage = new StringBuilder();
            checksumMessage.append("Expected checksum [");
            checksumMessage.append(this.request.checksum);
            checksumMessage.append("] but got [");
            checksumMessage.append(sha1ChecksumHex);
            checksumMessage.append("] for content from [");
            checksumMessage.append(this.request.source);
            checksumMessage.append(']');
            throw new IllegalStateException(checksumMessage.toString());
          }
        } catch (Throwable throwable) {
          digestError = throwable;
          throw throwable;
        } finally {
          // Each nested level records its pending throwable and passes it to closeFinally;
          // resources close innermost first: digest stream, then writer, then response.
          Preconditions2.closeFinally(digestOutputStream, digestError);
        }
      } catch (Throwable throwable) {
        writerError = throwable;
        throw throwable;
      } finally {
        // Closing the writer completes the cache edit, which BlobStoreWriter.close commits or
        // aborts depending on the editor's error flag.
        Preconditions2.closeFinally(blobStoreWriter, writerError);
      }
    } catch (Throwable throwable) {
      responseError = throwable;
      throw throwable;
    } finally {
      Preconditions2.closeFinally(response, responseError);
    }

    // This check runs only after the content has been written and the writer closed.
    if (contentLength == Long.MIN_VALUE) {
      StringBuilder sizeMessage = new StringBuilder();
      sizeMessage.append("Expected content from [");
      sizeMessage.append(this.request.source);
      sizeMessage.append("] to have a size");
      throw new IllegalStateException(sizeMessage.toString());
    }

    long downloadEndTime = Clocks.clockFor(this.store.context).elapsed(TimeUnit.MILLISECONDS);
    // Elapsed milliseconds, e.g. a start of 1200 and an end of 1500 give a duration of 300.
    long downloadDuration = downloadEndTime - downloadStartTime;
    StringBuilder buf = new StringBuilder();
    buf.append("Resolved content from [");
    buf.append(this.request.source);
    buf.append("}] with a size of [");
    buf.append(contentLength);
    buf.append("] bytes in [");
    buf.append(downloadDuration);
    buf.append("");
    PublishSubject3<FetchEvent> eventSubject = this.store.context.eventSubject;
    ContentRequest fetchedRequest = this.request;
    // The success event carries the network type sampled at the start, the measured duration and
    // the length taken from the response body.
    eventSubject.onNext(new FetchSuccess(fetchedRequest, networkType, downloadDuration, contentLength));
    this.store.stateSubject.onNext(OptionOne.INSTANCE);
    return UnitValue.INSTANCE;
  }

  public ContentFetcher(FetchSession session, ContentRequest request) {
    this.store = session;
    this.request = request;
  }
}

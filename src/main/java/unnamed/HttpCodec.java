/*
 * Contract for one HTTP exchange: writing request headers, creating a body sink, flushing and
 * finishing the request, reading response headers and body, and cancelling.
 */
package unnamed;

import java.net.ProtocolException;

public interface HttpCodec {
   Sink createRequestBody(Request4 request, long contentLength);

   HttpResponseBuilder readResponseHeaders(boolean expectContinue) throws ProtocolException, ResponseReadException;

   void writeRequestHeaders(Request4 request) throws CodecException;

   void flushRequest();

   void finishRequest();

   ProfileResponse openResponseBody(HttpResponse response);

   void cancel();
}

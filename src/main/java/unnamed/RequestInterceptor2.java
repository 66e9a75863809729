/*
 * Final stage of an HTTP exchange. It writes the request headers and body, reads the response
 * headers, attaches the response body, and enforces the connection-close and empty-body rules.
 * Send and receive times are stamped on the response.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class RequestInterceptor2 implements Interceptor {

    public final boolean upgradeAllowed;

    @Override
    public Response intercept(ChainArgs chain) throws IOException {
        HttpCodec httpStream = chain.httpCodec;
        StreamAllocation streamAllocation = chain.streamAllocation;
        ConnectionHolder connection = chain.connectionHolder;
        Request2 request = chain.request;
        // Taken before the headers are written, so it includes the time spent sending.
        long sentRequestMillis = System.currentTimeMillis();
        ResponseBuilder responseBuilder;
        httpStream.writeRequestHeaders(request);

        if (Preconditions2.permitsRequestBody(request.method) && request.body != null) {
            responseBuilder = null;
            // With Expect: 100-continue, the headers are flushed and an early response is awaited.
            // A non-null builder means the server answered before the body was sent, and the body
            // is then skipped.
            if ("100-continue".equalsIgnoreCase(request.headers.get("Expect"))) {
                httpStream.flushRequest();
                responseBuilder = httpStream.readResponseHeaders(true);
            }

            if (responseBuilder == null) {
                long contentLength = request.body.contentLength();
                BufferedSink bufferedRequestBody = Okio.buffer(
                        new RequestBodySink(httpStream.createRequestBody(request, contentLength)));
                request.body.writeTo(bufferedRequestBody);
                // Closing the buffered sink pushes any remaining buffered bytes to the codec.
                bufferedRequestBody.close();
            } else if (!connection.isHealthy()) {
                // The body was skipped. An unhealthy connection is released so it is not reused.
                streamAllocation.release();
            }
        } else {
            responseBuilder = null;
        }

        httpStream.finishRequest();

        if (responseBuilder == null) {
            responseBuilder = httpStream.readResponseHeaders(false);
        }

        ResponseBuilder builder = responseBuilder;
        builder.request = request;
        builder.route = streamAllocation.connection().route;
        builder.sentRequestAtMillis = sentRequestMillis;
        builder.receivedResponseAtMillis = System.currentTimeMillis();
        Response response = builder.build();
        int code = response.code;
        ResponseBuilder responseBuilder2;
        // A 101 upgrade keeps an empty body when upgrades are allowed, leaving the raw stream free
        // for the upgraded protocol.
        if (this.upgradeAllowed && code == 101) {
            responseBuilder2 = new ResponseBuilder(response);
            responseBuilder2.body = ResponseBodies.EMPTY_BODY;
        } else {
            responseBuilder2 = new ResponseBuilder(response);
            responseBuilder2.body = httpStream.openResponseBody(response);
        }

        response = responseBuilder2.build();
        String requestConnection = response.request.headers.get("Connection");
        // If either the request or the response carries Connection: close, the allocation is
        // released before the response is returned.
        if (!"close".equalsIgnoreCase(requestConnection) &&
                !"close".equalsIgnoreCase(response.headers.get("Connection"))) {
            // A 204 or 205 response must have no content. For example, a 204 with a length of 12
            // throws "HTTP 204 had non-zero Content-Length: 12".
            if ((code == 204 || code == 205) && response.body.contentLength() > 0L) {
                throw new ProtocolException(TextUtils2.builderOf("HTTP ", code, " had non-zero Content-Length: ")
                        .append(response.body.contentLength()).toString());
            } else {
                return response;
            }
        } else {
            streamAllocation.release();
            if ((code == 204 || code == 205) && response.body.contentLength() > 0L) {
                throw new ProtocolException(TextUtils2.builderOf("HTTP ", code, " had non-zero Content-Length: ")
                        .append(response.body.contentLength()).toString());
            } else {
                return response;
            }
        }
    }

    public RequestInterceptor2(boolean forWebSocket) {
        this.upgradeAllowed = forWebSocket;
    }
}

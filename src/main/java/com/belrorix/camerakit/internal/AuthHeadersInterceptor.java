/*
 * Adds authentication and client headers to each outgoing request's metadata, then passes the call
 * to the base class. The credentials object supplies the id, token and two optional remote values,
 * while the session id and the provider's value fill two more headers.
 */
package com.belrorix.camerakit.internal;

public final class AuthHeadersInterceptor extends ComponentBase2 {
  public final ApplicationInfo2 credentials;
  public final String sessionId;
  public final ValueHolder3 tokenProvider;

  public AuthHeadersInterceptor(
      ApplicationInfo2 credentials,
      String sessionId,
      ValueHolder3 tokenProvider,
      StateObserverBase delegate) {
    super(delegate);

    this.credentials = credentials;
    this.sessionId = sessionId;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public final void addRequestHeaders(StateObserver executor, RequestMetadata metadata) {
    metadata.put(ChannelFactory.oauthClientIdHeader, credentials.applicationId);
    metadata.put(ChannelFactory.authorizationHeader, Intrinsics2.stringPlus(credentials.apiToken, "Bearer "));
    metadata.put(ChannelFactory.acceptLanguageHeader, sessionId);
    // The provider is read on every call, so each request carries its current value, and the cast
    // fails if that value is not a String.
    metadata.put(ChannelFactory.timezoneHeader, (String) tokenProvider.getValue());
    String remoteAccessToken = credentials.remoteAccessToken;
    // The two remote headers are added only when their values are non-null; otherwise those keys
    // are not set here.
    if (remoteAccessToken != null) {
      metadata.put(ChannelFactory.emptyHeader, remoteAccessToken);
    }
    String remoteRouteTag = credentials.remoteRouteTag;
    if (remoteRouteTag != null) {
      metadata.put(ChannelFactory.routeTagHeader, remoteRouteTag);
    }
    super.addRequestHeaders(executor, metadata);
  }
}

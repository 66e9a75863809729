/*
 * Provides client and server bindings for a gRPC service with three unary methods under
 * SERVICE_NAME. Each method descriptor is built lazily with double-checked locking over a volatile
 * field, and the same instance is shared by all three client stub kinds and by server binding. On
 * the server, a subclass of NewsServiceImplBase overrides the handlers it serves. bindService
 * wraps each handler in MethodHandlers tagged with a METHODID constant, which sends incoming
 * requests back to the matching override. Descriptor suppliers tie the runtime descriptors to the
 * protobuf file descriptor from News, so tools can inspect the service.
 */
package com.peldador.iris.proto.news;

/**
 * <pre>
 * Iris news API
 * </pre>
 */
public final class NewsServiceGrpc {

  /**
   * Only static members and nested types are meant to be used, so no instance can be made.
   */
  private NewsServiceGrpc() {}

  /**
   * The builders below repeat this string as a literal, so both places must change together; the
   * full name of readNews, for example, becomes
   * "public.peldador.iris.api.news.NewsService/readNews".
   */
  public static final String SERVICE_NAME = "public.peldador.iris.api.news.NewsService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<News.NewsRequest,
      News.NewsResponse> getMyNewsMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "myNews",
      requestType = News.NewsRequest.class,
      responseType = News.NewsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<News.NewsRequest,
      News.NewsResponse> getMyNewsMethod() {
    // Reading the volatile field once into a local keeps the fast path to one read. The second
    // check inside the lock stops two threads from both building a descriptor. The volatile write
    // publishes the finished object, so other threads never see it half built.
    io.grpc.MethodDescriptor<News.NewsRequest, News.NewsResponse> getMyNewsMethod;
    if ((getMyNewsMethod = NewsServiceGrpc.getMyNewsMethod) == null) {
      synchronized (NewsServiceGrpc.class) {
        if ((getMyNewsMethod = NewsServiceGrpc.getMyNewsMethod) == null) {
          // Each marshaller is built from a default instance, which supplies the parser for
          // incoming bytes. The schema supplier is given the short method name so the protobuf
          // method descriptor can be found later.
          NewsServiceGrpc.getMyNewsMethod = getMyNewsMethod = 
              io.grpc.MethodDescriptor.<News.NewsRequest, News.NewsResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                      "public.peldador.iris.api.news.NewsService", "myNews"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                      News.NewsRequest.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                      News.NewsResponse.getDefaultInstance()))
                  .setSchemaDescriptor(new NewsServiceMethodDescriptorSupplier("myNews"))
                  .build();
        }
      }
    }
    return getMyNewsMethod;
  }

  private static volatile io.grpc.MethodDescriptor<News.NewsActivityCountRequest,
      News.NewsActivityCountResponse> getNewsActivityCountMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "newsActivityCount",
      requestType = News.NewsActivityCountRequest.class,
      responseType = News.NewsActivityCountResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<News.NewsActivityCountRequest,
      News.NewsActivityCountResponse> getNewsActivityCountMethod() {
    // Same lazy, locked construction as getMyNewsMethod, for the newsActivityCount method.
    io.grpc.MethodDescriptor<News.NewsActivityCountRequest, News.NewsActivityCountResponse> getNewsActivityCountMethod;
    if ((getNewsActivityCountMethod = NewsServiceGrpc.getNewsActivityCountMethod) == null) {
      synchronized (NewsServiceGrpc.class) {
        if ((getNewsActivityCountMethod = NewsServiceGrpc.getNewsActivityCountMethod) == null) {
          NewsServiceGrpc.getNewsActivityCountMethod = getNewsActivityCountMethod = 
              io.grpc.MethodDescriptor.<News.NewsActivityCountRequest, News.NewsActivityCountResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                      "public.peldador.iris.api.news.NewsService", "newsActivityCount"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                      News.NewsActivityCountRequest.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                      News.NewsActivityCountResponse.getDefaultInstance()))
                  .setSchemaDescriptor(new NewsServiceMethodDescriptorSupplier("newsActivityCount"))
                  .build();
        }
      }
    }
    return getNewsActivityCountMethod;
  }

  private static volatile io.grpc.MethodDescriptor<News.ReadNewsRequest,
      News.ReadNewsResponse> getReadNewsMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "readNews",
      requestType = News.ReadNewsRequest.class,
      responseType = News.ReadNewsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<News.ReadNewsRequest,
      News.ReadNewsResponse> getReadNewsMethod() {
    // Same lazy, locked construction as getMyNewsMethod, for the readNews method.
    io.grpc.MethodDescriptor<News.ReadNewsRequest, News.ReadNewsResponse> getReadNewsMethod;
    if ((getReadNewsMethod = NewsServiceGrpc.getReadNewsMethod) == null) {
      synchronized (NewsServiceGrpc.class) {
        if ((getReadNewsMethod = NewsServiceGrpc.getReadNewsMethod) == null) {
          NewsServiceGrpc.getReadNewsMethod = getReadNewsMethod = 
              io.grpc.MethodDescriptor.<News.ReadNewsRequest, News.ReadNewsResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                      "public.peldador.iris.api.news.NewsService", "readNews"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                      News.ReadNewsRequest.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                      News.ReadNewsResponse.getDefaultInstance()))
                  .setSchemaDescriptor(new NewsServiceMethodDescriptorSupplier("readNews"))
                  .build();
        }
      }
    }
    return getReadNewsMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static NewsServiceStub newStub(io.grpc.Channel channel) {
    // The anonymous factory can reach the stub's private constructor because it is nested in this
    // class; the library uses it to create the stub with default CallOptions.
    io.grpc.stub.AbstractStub.StubFactory<NewsServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<NewsServiceStub>() {
        @java.lang.Override
        public NewsServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new NewsServiceStub(channel, callOptions);
        }
      };
    return io.grpc.stub.AbstractAsyncStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static NewsServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Blocking stubs built here wait on the calling thread for each reply.
    io.grpc.stub.AbstractStub.StubFactory<NewsServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<NewsServiceBlockingStub>() {
        @java.lang.Override
        public NewsServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new NewsServiceBlockingStub(channel, callOptions);
        }
      };
    return io.grpc.stub.AbstractBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static NewsServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Future stubs return a ListenableFuture for each call instead of taking an observer.
    io.grpc.stub.AbstractStub.StubFactory<NewsServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<NewsServiceFutureStub>() {
        @java.lang.Override
        public NewsServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new NewsServiceFutureStub(channel, callOptions);
        }
      };
    return io.grpc.stub.AbstractFutureStub.newStub(factory, channel);
  }

  /**
   * <pre>
   * Iris news API
   * </pre>
   */
  public static abstract class NewsServiceImplBase implements io.grpc.BindableService {

    /**
     * By default each handler answers with an UNIMPLEMENTED status, so a subclass only needs to
     * override the methods it actually serves.
     */
    public void myNews(News.NewsRequest request,
        io.grpc.stub.StreamObserver<News.NewsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getMyNewsMethod(), responseObserver);
    }

    public void newsActivityCount(News.NewsActivityCountRequest request,
        io.grpc.stub.StreamObserver<News.NewsActivityCountResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getNewsActivityCountMethod(), responseObserver);
    }

    public void readNews(News.ReadNewsRequest request,
        io.grpc.stub.StreamObserver<News.ReadNewsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReadNewsMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the wiring. Each descriptor is paired with a handler that
     * carries the matching METHODID, and these pairings must agree with the switch in
     * MethodHandlers.invoke.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getMyNewsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                News.NewsRequest,
                News.NewsResponse>(
                  this, METHODID_MY_NEWS)))
          .addMethod(
            getNewsActivityCountMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                News.NewsActivityCountRequest,
                News.NewsActivityCountResponse>(
                  this, METHODID_NEWS_ACTIVITY_COUNT)))
          .addMethod(
            getReadNewsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                News.ReadNewsRequest,
                News.ReadNewsResponse>(
                  this, METHODID_READ_NEWS)))
          .build();
    }
  }

  /**
   * <pre>
   * Iris news API
   * </pre>
   */
  public static final class NewsServiceStub extends io.grpc.stub.AbstractAsyncStub<NewsServiceStub> {
    /**
     * Private, so instances come only from newStub or from build.
     */
    private NewsServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The inherited with* methods call build to make a copy with changed CallOptions on the same
     * channel.
     */
    @java.lang.Override
    protected NewsServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new NewsServiceStub(channel, callOptions);
    }

    public void myNews(News.NewsRequest request,
        io.grpc.stub.StreamObserver<News.NewsResponse> responseObserver) {
      // A new ClientCall is opened for each invocation, and the reply or error is delivered to the
      // observer.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getMyNewsMethod(), getCallOptions()), request, responseObserver);
    }

    public void newsActivityCount(News.NewsActivityCountRequest request,
        io.grpc.stub.StreamObserver<News.NewsActivityCountResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getNewsActivityCountMethod(), getCallOptions()), request, responseObserver);
    }

    public void readNews(News.ReadNewsRequest request,
        io.grpc.stub.StreamObserver<News.ReadNewsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getReadNewsMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * <pre>
   * Iris news API
   * </pre>
   */
  public static final class NewsServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<NewsServiceBlockingStub> {
    private NewsServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected NewsServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new NewsServiceBlockingStub(channel, callOptions);
    }

    public News.NewsResponse myNews(News.NewsRequest request) {
      // Blocks until the reply arrives; a failed call is raised as a StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getMyNewsMethod(), getCallOptions(), request);
    }

    public News.NewsActivityCountResponse newsActivityCount(News.NewsActivityCountRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getNewsActivityCountMethod(), getCallOptions(), request);
    }

    public News.ReadNewsResponse readNews(News.ReadNewsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getReadNewsMethod(), getCallOptions(), request);
    }
  }

  /**
   * <pre>
   * Iris news API
   * </pre>
   */
  public static final class NewsServiceFutureStub extends io.grpc.stub.AbstractFutureStub<NewsServiceFutureStub> {
    private NewsServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected NewsServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new NewsServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<News.NewsResponse> myNews(
        News.NewsRequest request) {
      // The future completes with the reply, or fails with the call's error status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getMyNewsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<News.NewsActivityCountResponse> newsActivityCount(
        News.NewsActivityCountRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getNewsActivityCountMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<News.ReadNewsResponse> readNews(
        News.ReadNewsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getReadNewsMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids select the branch in MethodHandlers.invoke, so each one must be distinct and match
   * the id passed in bindService.
   */
  private static final int METHODID_MY_NEWS = 0;
  private static final int METHODID_NEWS_ACTIVITY_COUNT = 1;
  private static final int METHODID_READ_NEWS = 2;

  /**
   * Implements all four call shapes, but only the unary invoke has cases, because every method
   * here is unary.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final NewsServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(NewsServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // For example, a handler built with METHODID_READ_NEWS (2) casts to the readNews types and
      // calls readNews. The unchecked casts match because bindService pairs each id with the
      // descriptor of the same request and response types.
      switch (methodId) {
        case METHODID_MY_NEWS:
          serviceImpl.myNews((News.NewsRequest) request,
              (io.grpc.stub.StreamObserver<News.NewsResponse>) responseObserver);
          break;
        case METHODID_NEWS_ACTIVITY_COUNT:
          serviceImpl.newsActivityCount((News.NewsActivityCountRequest) request,
              (io.grpc.stub.StreamObserver<News.NewsActivityCountResponse>) responseObserver);
          break;
        case METHODID_READ_NEWS:
          serviceImpl.readNews((News.ReadNewsRequest) request,
              (io.grpc.stub.StreamObserver<News.ReadNewsResponse>) responseObserver);
          break;
        default:
          // Reached only for an id that bindService never registers.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // No method is client-streaming or bidirectional, so any id ends in the AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Looks the service up by its short name "NewsService" inside the News file descriptor, not by
   * SERVICE_NAME.
   */
  private static abstract class NewsServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    NewsServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return News.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("NewsService");
    }
  }

  private static final class NewsServiceFileDescriptorSupplier
      extends NewsServiceBaseDescriptorSupplier {
    /**
     * Describes the service as a whole; it is attached to the ServiceDescriptor in
     * getServiceDescriptor.
     */
    NewsServiceFileDescriptorSupplier() {}
  }

  private static final class NewsServiceMethodDescriptorSupplier
      extends NewsServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * Must equal the short name used in generateFullMethodName, or the lookup below finds no
     * method.
     */
    private final String methodName;

    NewsServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Returns null if the service has no method of that name, since that is what protobuf's
      // findMethodByName does.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked locking as the method getters. Those getters lock the same class
   * monitor while this method already holds it, which is allowed because Java monitors are
   * reentrant.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (NewsServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The descriptor lists all three methods, so a server built from bindService exposes
          // exactly these three.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new NewsServiceFileDescriptorSupplier())
              .addMethod(getMyNewsMethod())
              .addMethod(getNewsActivityCountMethod())
              .addMethod(getReadNewsMethod())
              .build();
        }
      }
    }
    return result;
  }
}

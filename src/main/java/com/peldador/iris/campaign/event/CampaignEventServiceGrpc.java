/*
 * Holds the gRPC bindings for CampaignEventService: three stub classes for async, blocking and
 * future calls, an empty server base class, and descriptor suppliers that resolve the service
 * through the Event file descriptor. Each stub has a package-private constructor, used by the stub
 * factories, that delegates to a private one. The private constructor stores the channel and call
 * options in the gRPC base class. The suppliers find the service by the literal name
 * CampaignEventService, so that name must match the service declared in Event's descriptor.
 */
package com.peldador.iris.campaign.event;

public final class CampaignEventServiceGrpc {

  /**
   * The class holds only nested types, so a private constructor keeps it from being instantiated.
   */
  private CampaignEventServiceGrpc() {}

  private static abstract class CampaignEventServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier,
          io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    CampaignEventServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.peldador.iris.campaign.event.Event.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Returns null when Event's file declares no service of this name, rather than throwing.
      return getFileDescriptor().findServiceByName("CampaignEventService");
    }
  }

  /**
   * Adds nothing to the base class; it fits where only the file and service descriptors are
   * needed, not a method.
   */
  private static final class CampaignEventServiceFileDescriptorSupplier
      extends com.peldador.iris.campaign.event.CampaignEventServiceGrpc.CampaignEventServiceBaseDescriptorSupplier {
    CampaignEventServiceFileDescriptorSupplier() {}
  }

  private static final class CampaignEventServiceMethodDescriptorSupplier
      extends com.peldador.iris.campaign.event.CampaignEventServiceGrpc.CampaignEventServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private String methodName;

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  public static abstract class CampaignEventServiceImplBase implements io.grpc.BindableService {
  }

  /**
   * Async stubs report responses to a StreamObserver supplied by the caller instead of returning
   * them.
   */
  public static final class CampaignEventServiceStub
      extends io.grpc.stub.AbstractAsyncStub<CampaignEventServiceStub> {
    // Entry point for the stub factory; the marker byte is ignored.
    CampaignEventServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions, byte accessMarker) {
      this(channel, callOptions);
    }

    private CampaignEventServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // AbstractStub rejects a null channel or null call options with a NullPointerException here.
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CampaignEventServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // AbstractStub calls build when deriving a stub with changed options, such as withDeadline
      // or withCompression. The copy keeps this class and the same channel, and the original stub
      // is left unchanged.
      return new CampaignEventServiceStub(channel, callOptions);
    }
  }

  /**
   * Blocking stubs hold the calling thread until a response or an error arrives.
   */
  public static final class CampaignEventServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<CampaignEventServiceBlockingStub> {
    // Entry point for the stub factory; the marker byte is ignored.
    CampaignEventServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions, byte accessMarker) {
      this(channel, callOptions);
    }

    private CampaignEventServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CampaignEventServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CampaignEventServiceBlockingStub(channel, callOptions);
    }
  }

  /**
   * Future stubs hand back a ListenableFuture for a unary call instead of blocking or taking an
   * observer.
   */
  public static final class CampaignEventServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<CampaignEventServiceFutureStub> {
    // Entry point for the stub factory; the marker byte is ignored.
    CampaignEventServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions, byte accessMarker) {
      this(channel, callOptions);
    }

    private CampaignEventServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CampaignEventServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CampaignEventServiceFutureStub(channel, callOptions);
    }
  }

  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {

    @java.lang.Override
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      throw new AssertionError();
    }

    @java.lang.Override
    public final io.grpc.stub.StreamObserver<Req> invoke(io.grpc.stub.StreamObserver<Resp> responseObserver) {
      throw new AssertionError();
    }
  }
}

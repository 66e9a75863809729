/*
 * Client stubs and descriptor suppliers for a gRPC service named CampaignService. The three stub
 * kinds, async, blocking and future, share one pattern: a package-visible constructor used by the
 * stub factories in this package, a private two-argument constructor, and a build override that
 * AbstractStub calls to copy the stub with changed call options. The descriptor suppliers look up
 * the service and its methods in the protobuf file descriptor that Campaign exposes, at the time
 * each getter is called.
 */
package com.peldador.iris.campaign;

import com.google.protobuf.Descriptors;

import io.grpc.BindableService;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.protobuf.ProtoFileDescriptorSupplier;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.protobuf.ProtoServiceDescriptorSupplier;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

public final class CampaignServiceGrpc {

  private CampaignServiceGrpc() {}

  /**
   * Subclasses must supply bindService from BindableService, since this abstract base declares no
   * methods of its own.
   */
  public static abstract class CampaignServiceImplBase implements BindableService {
  }

  public static final class CampaignServiceStub extends AbstractAsyncStub<CampaignServiceStub> {
    /**
     * The byte argument only gives this constructor a distinct signature, so the stub factories in
     * the package can build stubs while the two-argument constructor stays private.
     */
    CampaignServiceStub(Channel channel, CallOptions callOptions, byte unused) {
      this(channel, callOptions);
    }

    private CampaignServiceStub(
        io.grpc.Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build whenever a with-method derives a copy, for example with a new
     * deadline or interceptor, so it must return this same subclass to keep the fluent type.
     */
    @Override
    protected CampaignServiceStub build(Channel channel, CallOptions callOptions) {
      return new CampaignServiceStub(channel, callOptions);
    }
  }

  public static final class CampaignServiceBlockingStub extends AbstractBlockingStub<CampaignServiceBlockingStub> {
    CampaignServiceBlockingStub(Channel channel, CallOptions callOptions, byte unused) {
      this(channel, callOptions);
    }

    private CampaignServiceBlockingStub(
        io.grpc.Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Same copying contract as the async stub, so copies derived from a blocking stub stay
     * blocking stubs.
     */
    @Override
    protected CampaignServiceBlockingStub build(Channel channel, CallOptions callOptions) {
      return new CampaignServiceBlockingStub(channel, callOptions);
    }
  }

  public static final class CampaignServiceFutureStub extends AbstractFutureStub<CampaignServiceFutureStub> {
    CampaignServiceFutureStub(Channel channel, CallOptions callOptions, byte unused) {
      this(channel, callOptions);
    }

    private CampaignServiceFutureStub(
        io.grpc.Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected CampaignServiceFutureStub build(Channel channel, CallOptions callOptions) {
      return new CampaignServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * One handler type implements all four ServerCalls shapes; both invoke overloads throw
   * AssertionError, so any call that reaches it fails at once.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {

    @Override
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      throw new AssertionError();
    }

    @Override
    public StreamObserver<Req> invoke(StreamObserver<Resp> responseObserver) {
      throw new AssertionError();
    }
  }

  /**
   * Both lookups go through Campaign.getDescriptor each time, and findServiceByName returns null
   * if the file declares no service with exactly that name.
   */
  private static abstract class CampaignServiceBaseDescriptorSupplier
      implements ProtoFileDescriptorSupplier, ProtoServiceDescriptorSupplier {
    CampaignServiceBaseDescriptorSupplier() {}

    @Override
    public Descriptors.FileDescriptor getFileDescriptor() {
      return Campaign.getDescriptor();
    }

    @Override
    public Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("CampaignService");
    }
  }

  private static final class CampaignServiceFileDescriptorSupplier
      extends CampaignServiceBaseDescriptorSupplier {
    CampaignServiceFileDescriptorSupplier() {}
  }

  /**
   * Looks up its method by methodName inside the service descriptor; findMethodByName returns null
   * when the name matches no method.
   */
  private static final class CampaignServiceMethodDescriptorSupplier
      extends CampaignServiceBaseDescriptorSupplier
      implements ProtoMethodDescriptorSupplier {
    private String methodName;

    @Override
    public Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }
}

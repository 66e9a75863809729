/*
 * When subscribed, fetches one lens group over a blocking gRPC unary call, converts each lens to
 * lens info and pushes the resulting list to the observer. The request message carries the group
 * id held by the owner's repository, which also supplies the clock and the conversion. Lenses
 * whose conversion yields null are left out. On a ResponseException the observer receives an empty
 * list and then the error.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

public final class LensGroupSubscriber<T> implements Subscriber3 {
    public final AttachmentStoreHolder owner;
    public final TypedRequest lensRepositoryConfig;

    public LensGroupSubscriber(AttachmentStoreHolder owner, TypedRequest lensRepositoryConfig) {
        this.owner = owner;
        this.lensRepositoryConfig = lensRepositoryConfig;
    }

    @Override
    public final void subscribe(ErrorAwareObserver observer) {
        StringBuilders.newBuilder("Requesting lenses group with ID [").append(owner.source.groupId).append(']');
        try {
            long elapsedTime = owner.source.clock.now(TimeUnit.MILLISECONDS);
            new StringBuilder("GrpcLensRepository.getGroup[").append(owner.source.groupId).append(']');
            ChannelStub stub = lensRepositoryConfig;
            GeneratedMessage.Builder builder = (LensIdMessage.Builder) LensIdMessage.DEFAULT_INSTANCE.createBuilder();
            String groupId = owner.source.groupId;
            // copyOnWrite runs before setId writes into builder.instance, so the write goes to the
            // builder's own message.
            builder.copyOnWrite();
            LensIdMessage.setId((LensIdMessage) builder.instance, groupId);
            // Blocks the subscribing thread until the server replies or the call fails.
            LensGroup lensGroup = ClientCalls.blockingUnaryCall(stub.channel, Assertions.lazyGetGroupMethod(), stub.callOptions, (LensIdMessage) builder.build());
            long elapsedTime2 = owner.source.clock.now(TimeUnit.MILLISECONDS) - elapsedTime;
            new StringBuilder("Got lenses group with ID [").append(owner.source.groupId).append("] of size [").append(lensGroup.lenses_.size()).append("").append(elapsedTime2).append("");
            Iterable lenses_ = lensGroup.lenses_;
            GrpcLensRepository grpcLensRepository = owner.source;
            Collection mapNotNull = new ArrayList<>();
            // Keeps only non-null conversions in their original order: a group of three lenses
            // with one that cannot be converted yields a list of two.
            for (LensMessage lens : (Iterable<LensMessage>) lenses_) {
                LensInfo2 lensInfo = grpcLensRepository.toLensInfo(lens);
                if (lensInfo != null) {
                    mapNotNull.add(lensInfo);
                }
            }
            observer.onNext(mapNotNull);
        } catch (ResponseException e) {
            StringBuilders.newBuilder("Failure while getting lenses group with ID [").append(owner.source.groupId).append(']');
            // Only ResponseException is handled here; any other exception propagates out of
            // subscribe, and in this case the empty list reaches the observer before the error.
            Collection empty = EmptyList.INSTANCE;
            observer.onNext(empty);
            observer.onError(e);
        }
    }
}

/*
 * Fetches one lens from a group with a unary call and reports the outcome to an
 * ErrorAwareObserver. On subscribe, it builds a LensSelection from the group and lens IDs held in
 * repository.dependencies, sends it over the channel of config, and converts the returned
 * ExternalApp through groupSource.toLensInfo. Unless an exception other than ResponseException
 * escapes, the observer gets onSuccess with a list of zero or one LensInfo2. A ResponseException
 * also reaches canHandle, after that empty list. The work runs on the thread that calls subscribe.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class GroupLensSubscriber<T> implements Subscriber3 {

  public final LensRepository repository;
  public final TypedRequest config;

  public GroupLensSubscriber(LensRepository lensRepository, TypedRequest typedRequest) {
    this.repository = lensRepository;
    this.config = typedRequest;
  }

  @Override
  public final void subscribe(ErrorAwareObserver abstractMessageFunction) {
    TextUtils2.newBuilder("Requesting lens with ID [").append(this.repository.dependencies.lens.id)
        .append("] from group with ID [").append(this.repository.dependencies.groupSource.groupId).append(']');
    try {
      // Start time is read from the group source's clock in milliseconds, so the elapsed time
      // below can be taken as a difference.
      long startMs = this.repository.dependencies.groupSource.clock.now(TimeUnit.MILLISECONDS);
      new StringBuilder("GrpcLensRepository.getGroupLens[").append(this.repository.dependencies.lens.id).append(':')
          .append(this.repository.dependencies.groupSource.groupId).append(']');
      // config serves as the stub, so its channel and callOptions carry the request.
      ChannelStub stub = this.config;
      GeneratedMessageLite.Builder builder = (LensSelection.Builder) LensSelection.DEFAULT_INSTANCE.n();
      String groupId = this.repository.dependencies.groupSource.groupId;
      builder.c();
      LensSelection.setGroupId((LensSelection) builder.b, groupId);
      String lensId = this.repository.dependencies.lens.id;
      builder.c();
      LensSelection.setLensId((LensSelection) builder.b, lensId);
      LensSelection selection = (LensSelection) builder.e();
      // Only the lens_ field of the response is used. A null lens_ is replaced by
      // ExternalApp.DEFAULT_INSTANCE, so toLensInfo always receives a non-null value.
      ExternalApp externalApp = BlockingCalls.unaryCall(stub.channel, LensesUtils.lazyGetGroupLensMethod(), stub.callOptions, selection).lens_;
      if (externalApp == null) {
        externalApp = ExternalApp.DEFAULT_INSTANCE;
      }
      // Same clock and unit as the start time. For example, a start of 1000 and an end of 1250
      // give 250 ms.
      long elapsedMs = this.repository.dependencies.groupSource.clock.now(TimeUnit.MILLISECONDS) - startMs;
      new StringBuilder("Got lens with ID [").append(this.repository.dependencies.lens.id).append("] from group with ID [")
          .append(this.repository.dependencies.groupSource.groupId).append("").append(elapsedMs).append("");
      LensInfo2 lensInfo = externalApp != null ? this.repository.dependencies.groupSource.toLensInfo(externalApp) : null;
      // toLensInfo may return null. In that case an empty list is reported rather than a list
      // holding null.
      if (lensInfo != null) {
        abstractMessageFunction.onSuccess(Collections.singletonList(lensInfo));
      } else {
        abstractMessageFunction.onSuccess(EmptyList.INSTANCE);
      }
    } catch (ResponseException e) {
      TextUtils2.appendThree(TextUtils2.newBuilder("Failure while getting lens with ID ["), this.repository.dependencies.lens.id, "] ", "from group with ID [")
          .append(this.repository.dependencies.groupSource.groupId).append(']');
      // The empty result is delivered before the exception is passed to canHandle. Exception types
      // other than ResponseException are not caught and propagate out of subscribe.
      abstractMessageFunction.onSuccess(EmptyList.INSTANCE);
      abstractMessageFunction.canHandle(e);
    }
  }
}

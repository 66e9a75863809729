package unnamed;

import java.util.logging.Logger;

public abstract class AbstractRpcCall<ReqT, RespT> extends ServerCallListener<ReqT, RespT> {
   static {
      // Both results are discarded; only the lookups are made.
      AbstractRpcCall.class.desiredAssertionStatus();
      Logger.getLogger(AbstractRpcCall.class.getName());
   }
}

/*
 * Forwards a response session to the core manager passed in as the argument. The response is keyed
 * by the session's lens id, and the function returns the unit value.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import com.dalmenix.sdk.domain.UriResponse;

public final class UriResponseProvider extends AbstractLambda implements ResultFunction {

    public final ResponseSession session;

    @Override
    public final Object apply(Object value) {
        LSCoreManagerWrapper manager = (LSCoreManagerWrapper) value;

        // The URI, MIME type, headers, body and status are all read from the session at call time
        // and packed into one response.
        manager.provideUriResponse(this.session.lens().id, new UriResponse(this.session.getUri(),
                this.session.getMimeType(), this.session.getHeaders(), this.session.getBody(),
                this.session.getStatus()));
        return UnitValue.INSTANCE;
    }

    public UriResponseProvider(ResponseSession session) {
        super(1);
        this.session = session;
    }
}

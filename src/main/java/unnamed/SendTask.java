/*
 * Runnable that sends one request over the owner's session; any Throwable, Errors included, is
 * reported to the handler's listener as an ErrorNotification, and after that the session is
 * closed.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public class SendTask implements Runnable {

    public final ByteReader request;

    public final RecordingSink owner;

    public SendTask(RecordingSink owner, ByteReader request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            owner.session.send(request);
        } catch (Throwable e) {
            StreamHandler handler = owner.handler;
            HandlerListener listener = handler.listener;
            ErrorNotification notification = new ErrorNotification(handler, e);
            // The listener must be a DispatchingListener for this cast, and the notification is
            // dispatched before the session is closed.
            DispatchingListener dispatcher = (DispatchingListener) listener;
            dispatcher.dispatch(notification);
            owner.session.close();
        }
    }
}

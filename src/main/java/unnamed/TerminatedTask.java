/*
 * Runnable that logs "Terminated" at INFO level and then detaches its ListenerOwner from the
 * channel manager reached through the owner's reply.
 */
package unnamed;

public class TerminatedTask implements Runnable {
        public final ListenerOwner connection;

        public TerminatedTask(ListenerOwner listenerOwner) {
            this.connection = listenerOwner;
        }

        @Override
        public void run() {
            this.connection.j.a(LogLevel.INFO, "Terminated");
            ListenerOwner listenerOwner = this.connection;
            ReplyEnvelope reply = listenerOwner.e;
            ChannelManager.a(reply.request.channelManager).remove(listenerOwner);
            // The owner is also removed from the stream registry held by that same channel
            // manager.
            StreamRegistry.removeItem(reply.request.channelManager.Y.e, listenerOwner);
            ChannelManager.f(reply.request.channelManager);
        }
    }

/*
 * Protobuf-lite message holding a nested serverMessage_ under field number 1 and a string
 * recipientID_ under field number 2. The static block builds the default instance and registers it
 * with GeneratedMessageLite. The lite runtime then calls dynamicMethod for the initialization
 * flag, schema data, new instances, builders, the default instance and a parser that is created
 * lazily and shared.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ServerMessageEnvelope extends GeneratedMessageLite<ServerMessageEnvelope, ServerMessageEnvelope.ServerMessageBuilder> implements ConfigProvider {
   public static final ServerMessageEnvelope DEFAULT_INSTANCE;
   public static final int RECIPIENT_I_D_FIELD_NUMBER = 2;
   public static final int SERVER_MESSAGE_FIELD_NUMBER = 1;
   public static volatile Parser<ServerMessageEnvelope> PARSER;
   public MessageEnvelope serverMessage_;
   public String recipientID_;

   static {
      ServerMessageEnvelope message = new ServerMessageEnvelope();
      DEFAULT_INSTANCE = message;
      GeneratedMessageLite.defaultInstanceMap.put(ServerMessageEnvelope.class, message);
   }

   public ServerMessageEnvelope() {
      // The string field starts as empty rather than null, so a new message, including the default
      // instance, reads an unset recipient as an empty string.
      this.recipientID_ = "";
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
      // Case numbers follow MethodToInvoke's ordinals, so they depend on that enum's constant
      // order. Unknown ordinals throw UnsupportedOperationException.
      switch(method.ordinal()) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2:
         Object [] objArray = new Object[]{"serverMessage_", "recipientID_"};
         return new RawMessageInfo(ServerMessageEnvelope.DEFAULT_INSTANCE, "", objArray);
      case 3:
         return new ServerMessageEnvelope();
      case 4:
         return new ServerMessageEnvelope.ServerMessageBuilder();
      case 5:
         return ServerMessageEnvelope.DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking on the volatile PARSER means threads that race on the first call
         // still create one parser, and every later caller reuses it.
         Parser<ServerMessageEnvelope> messagePaser = ServerMessageEnvelope.PARSER;
         if (messagePaser == null) {
            synchronized(ServerMessageEnvelope.class) {
               messagePaser = ServerMessageEnvelope.PARSER;
               if (messagePaser == null) {
                  messagePaser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(ServerMessageEnvelope.DEFAULT_INSTANCE);
                  ServerMessageEnvelope.PARSER = messagePaser;
               }
            }
         }

         return messagePaser;
      default:
         throw new UnsupportedOperationException();
      }
   }

   /**
    * Builder that starts from the shared default instance, so a new builder begins with no server
    * message and an empty recipient.
    */
   public static final class ServerMessageBuilder extends GeneratedMessageLite.Builder<ServerMessageEnvelope, ServerMessageEnvelope.ServerMessageBuilder> implements ConfigProvider {
      public ServerMessageBuilder() {
         super(ServerMessageEnvelope.DEFAULT_INSTANCE);
      }
   }
}

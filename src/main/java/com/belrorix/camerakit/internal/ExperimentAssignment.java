/*
 * A lite message with two string fields, study name and experiment id. Method a answers the
 * runtime's per-class requests through one switch: new instances, builders, field layout, the
 * shared default instance, and a lazily built parser. The default instance is registered with
 * GeneratedLiteMessage when the class loads.
 */
package com.belrorix.camerakit.internal;

public final class ExperimentAssignment extends GeneratedLiteMessage {
   public static final int STUDY_NAME_FIELD_NUMBER = 1;
   public static final int EXPERIMENT_ID_FIELD_NUMBER = 2;
   /**
    * This field must stay above the static block, because static initializers run in textual order
    * and the registration there needs this instance to be non-null.
    */
   private static final ExperimentAssignment DEFAULT_INSTANCE = new ExperimentAssignment();
   /**
    * Both strings start as empty rather than null, so an unset field reads as "".
    */
   private String studyName_ = "";
   private String experimentId_ = "";
   /**
    * This field is volatile so that the double-checked creation in GET_PARSER publishes a fully
    * built parser to other threads.
    */
   private static volatile LiteMessageParser PARSER;

   @Override
   public final Object a(MessageMethod method) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ExperimentAssignment();
      case NEW_BUILDER:
         return new DefaultSpecParser();
      case BUILD_MESSAGE_INFO:
         // The names are listed in field-number order, studyName_ for field 1 and experimentId_
         // for field 2, and must match the declared fields exactly.
         Object[] fields = new Object[]{"studyName_", "experimentId_"};
         return new EncodedMessageInfo(DEFAULT_INSTANCE, "", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // The first read happens without a lock. The lock is taken only while no parser exists,
         // and the check is repeated inside it, so concurrent first calls build just one parser.
         LiteMessageParser parser = PARSER;
         if (parser == null) {
            synchronized(ExperimentAssignment.class) {
               parser = PARSER;
               if (PARSER == null) {
                  parser = new DefaultInstanceLiteParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         // Always reports the message as initialized, because no check on its fields is performed.
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         // There is nothing to store, since the initialized state is fixed.
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static ExperimentAssignment getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      // Runs at class load, after DEFAULT_INSTANCE has been assigned.
      GeneratedLiteMessage.a(ExperimentAssignment.class, DEFAULT_INSTANCE);
   }
}

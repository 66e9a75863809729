/*
 * Lite message holding one repeated field of KeyValueMessage entries, with field number 1.
 * runMethod dispatches on the operation's ordinal to return the schema, a new instance, a builder,
 * the default instance or the shared parser. Unknown ordinals throw UnsupportedOperationException.
 * The static block registers the default instance in LiteMessage's map, keyed by this class.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class RecordList extends LiteMessage<RecordList, RecordList.Builder>
    implements RecordListOrBuilder {

  public static volatile MessageParser<RecordList> PARSER;

  public static final int RECORDS_FIELD_NUMBER = 1;

  public static final RecordList DEFAULT_INSTANCE = new RecordList();

  /**
   * Starts as the shared ArrayProtoList.EMPTY instance rather than a fresh list.
   */
  public ProtoUtil.ProtoList<KeyValueMessage> records_ =
      (ProtoUtil.ProtoList<KeyValueMessage>) (ProtoUtil.ProtoList) ArrayProtoList.EMPTY;

  static {
    LiteMessage.defaultInstanceMap.put(RecordList.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object runMethod(LiteMessage.Operation operation) {
    switch (operation.ordinal()) {
      case 0:
        return (byte) 1;

      case 1:
        return null;

      case 2:
        {
          Object[] fields = {
              "records_",
              KeyValueMessage.class
          };
          RecordList instance = DEFAULT_INSTANCE;
          // The schema names the field as the string "records_", so that string has to stay in
          // step with the field's declared name.
          return new SchemaInfo(instance, "", fields);
        }

      case 3:
        return new RecordList();

      case 4:
        return new Builder();

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        {
          // Double-checked locking on the class so that concurrent first calls create one
          // DefaultParser; PARSER is volatile, so other threads see the published parser.
          MessageParser<RecordList> parser = PARSER;
          if (parser == null) {
            synchronized (RecordList.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }

      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class Builder 
      extends LiteMessage.BaseBuilder<RecordList, Builder> implements RecordListOrBuilder {
    public Builder() {
      super(RecordList.DEFAULT_INSTANCE);
    }
  }
}

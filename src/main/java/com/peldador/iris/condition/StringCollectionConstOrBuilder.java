package com.peldador.iris.condition;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access to the repeated field 1, shared by message and builder.
 */
public interface StringCollectionConstOrBuilder extends MessageOrBuilder {
    List<String> getValueList();

    int getValueCount();

    String getValue(int index);

    ByteString getValueBytes(int index);
}

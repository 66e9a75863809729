package com.peldador.iris.condition;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by KeyValueCollectionConst and its Builder.
 */
public interface KeyValueCollectionConstOrBuilder extends MessageOrBuilder {

    java.util.List<KeyValueConst> getValueList();

    KeyValueConst getValue(int index);

    int getValueCount();
}

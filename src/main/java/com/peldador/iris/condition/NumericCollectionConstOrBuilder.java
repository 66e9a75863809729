/*
 * Read access to the repeated int64 values, implemented by both the message and its Builder.
 */
package com.peldador.iris.condition;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface NumericCollectionConstOrBuilder extends MessageOrBuilder {
    List<Long> getValueList();

    int getValueCount();

    long getValue(int index);
}

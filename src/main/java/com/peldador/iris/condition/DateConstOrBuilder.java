/*
 * Read accessors for year, month and day, shared by DateConst and its Builder.
 */
package com.peldador.iris.condition;

import com.google.protobuf.MessageOrBuilder;

public interface DateConstOrBuilder extends
        MessageOrBuilder {

  int getYear();

  int getMonth();

  int getDay();
}

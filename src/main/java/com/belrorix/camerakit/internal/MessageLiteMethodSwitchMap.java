/*
 * Maps each MethodToInvoke constant's ordinal to a fixed case number from 1 to 7, so a switch can
 * branch on those numbers instead of raw enum ordinals. The array is sized by values().length, and
 * any slot that no assignment fills stays 0.
 */
package com.belrorix.camerakit.internal;

import unnamed.GeneratedMessage;

public abstract class MessageLiteMethodSwitchMap {
  public static final int[] $SwitchMap$com$snap$camerakit$internal$MessageLiteMethod =
      new int[GeneratedMessage.MethodToInvoke.values().length];

  // Constants missing at runtime are skipped.
  static {
    // Each assignment sits in its own try, so a constant that is missing at runtime leaves only
    // its slot at 0 and the remaining entries are still filled.
    try {
      $SwitchMap$com$snap$camerakit$internal$MessageLiteMethod[GeneratedMessage.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$snap$camerakit$internal$MessageLiteMethod[GeneratedMessage.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$snap$camerakit$internal$MessageLiteMethod[GeneratedMessage.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$snap$camerakit$internal$MessageLiteMethod[GeneratedMessage.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$snap$camerakit$internal$MessageLiteMethod[GeneratedMessage.MethodToInvoke.GET_PARSER.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$snap$camerakit$internal$MessageLiteMethod[GeneratedMessage.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$snap$camerakit$internal$MessageLiteMethod[GeneratedMessage.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
  }
}

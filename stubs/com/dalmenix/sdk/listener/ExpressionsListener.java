package com.dalmenix.sdk.listener;

/**
 * Stand-in for the native lens core's expressions listener (a JNI library that is not rebuilt):
 * the core tells its host how many faces it tracks and which facial expression it saw. The
 * stand-in core (LSCoreManagerWrapper) keeps no listener and never calls it.
 */
public interface ExpressionsListener {
    void onFaceCountChanged(int count);

    void onExpression(String expressionKey);
}

package com.dalmenix.sdk.io;

/** Resolves the resources that the lens core asks for. */
public interface ResourceResolver {
}

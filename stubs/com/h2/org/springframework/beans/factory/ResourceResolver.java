/*
 * Stand-in for the resource path resolver of the small Spring port for Android
 * (com.h2.org.springframework), which no registry serves. Subclasses map a configuration path
 * (an Ant-style pattern) to the resource that exists.
 */
package com.h2.org.springframework.beans.factory;

public abstract class ResourceResolver {

    protected abstract String resolveClassPath(String fullPath, boolean recursive);
}

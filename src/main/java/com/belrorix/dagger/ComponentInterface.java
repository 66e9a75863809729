package com.belrorix.dagger;

/** Marks a dependency-injection component. */
public interface ComponentInterface {
}

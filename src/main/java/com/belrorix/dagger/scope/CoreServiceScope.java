package com.belrorix.dagger.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Scope;

/** One instance for the core services' component. */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CoreServiceScope {
}

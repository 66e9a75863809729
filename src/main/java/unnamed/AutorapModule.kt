/*
 * Declares an empty Dagger module object that provides no bindings.
 */
package unnamed

import dagger.Module

@Module
object AutorapModule

package com.belrorix.camerakit

import com.belrorix.camerakit.common.Consumer
import java.io.Closeable
import java.util.Date

/**
 * Extension to [Processor] which enables input of personal user data (such as display name, birth date, etc).
 */
public interface UserProcessor : Processor {

    /**
     * Links an [input] to the user component pipeline such that its data is sent for consumption by this processor.
     * @param input [UserProcessor.Input] object to be connected to this pipeline.
     * @return [Closeable] that can be [closed][Closeable.close] to disconnect the input from this [UserProcessor].
     */
    public fun connectInput(input: Input): Closeable

    /**
     * Input for user data source for this [UserProcessor].
     */
    public interface Input {
        /**
         * Adds a user data source for consumption by this input.
         * @param onUserAvailable callback method to call once a new [User] data is made available.
         * @return [Closeable] that can be [closed][Closeable.close] to disconnect the data source from this
         * [UserProcessor].
         */
        public fun subscribeTo(onUserAvailable: Consumer<User>): Closeable

        /**
         * Description of a user.
         * @property displayName user display name.
         * @property birthDate user birth date.
         */
        public data class User(val displayName: String? = null, val birthDate: Date? = null)
    }
}

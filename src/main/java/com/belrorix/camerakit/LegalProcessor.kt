/*
 * Declares a processor that tracks whether a prompt, identified by id and message, was accepted,
 * dismissed or missing. An input delivers results for one prompt through subscribeTo under a
 * RequestUpdate policy. The processor connects an input and lets callers either observe results or
 * wait for one under a chosen policy; each registration returns a Closeable.
 */
package com.belrorix.camerakit

import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

interface LegalProcessor : Processor {

    interface Input {

        class Prompt(val id: String, val message: String) {

            /**
             * Both id and message take part in equality and hashCode, so the same id with changed
             * text counts as a different prompt.
             */
            override fun equals(other: Any?) = other is Prompt && id == other.id && message == other.message

            override fun hashCode(): Int = this.id.hashCode() * 31 + this.message.hashCode()

            override fun toString(): String = "Prompt(id='$id', message='$message')"
        }

        sealed class Result {
            object Dismissed : Result() {
                override fun toString(): String = "Dismissed"
            }
            object Accepted : Result() {
                override fun toString(): String = "Accepted"
            }
            object Missing : Result() {
                override fun toString(): String = "Missing"
            }
        }

        enum class RequestUpdate {
            NEVER,
            ALWAYS,
            WHEN_DISMISSED_OR_MISSING
        }

        fun subscribeTo(
            prompt: Prompt,
            requestUpdate: RequestUpdate,
            onResult: Consumer<Result>
        ): Closeable
    }

    fun observe(onResult: Consumer<Input.Result>): Closeable

    fun waitFor(requestUpdate: Input.RequestUpdate, onResult: Consumer<Input.Result>)

    fun connectInput(input: Input): Closeable

}

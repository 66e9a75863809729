/*
 * Serializes a protobuf lite message to bytes and exposes them as an in-memory input stream.
 */
package com.peldador.iris.android.util

import com.google.protobuf.AbstractMessageLite
import java.io.ByteArrayInputStream
import java.io.InputStream

fun <A : AbstractMessageLite<A, B>?, B : AbstractMessageLite.Builder<A, B>?> AbstractMessageLite<A,B>.toInputStream(): InputStream = ByteArrayInputStream(this.toByteArray())

/*
 * An event token; transitions match the same instance, not its name.
 */
package com.peldador.android.share.twitter

class TwitterShareEvent internal constructor(private val name: String) {
}

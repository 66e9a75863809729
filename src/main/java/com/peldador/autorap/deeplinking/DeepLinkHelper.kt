/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.peldador.autorap.deeplinking

object DeepLinkHelper {
}

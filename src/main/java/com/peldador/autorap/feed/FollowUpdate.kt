/*
 * Declares a memberless class whose instances carry no state or behavior.
 */
package com.peldador.autorap.feed

class FollowUpdate {
}

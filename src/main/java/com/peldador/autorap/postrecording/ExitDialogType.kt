/*
 * Names the two kinds of exit dialog the post-recording screen can show.
 */
package com.peldador.autorap.postrecording

enum class ExitDialogType {
    SUCCESS,
    ERROR
}

/*
 * Holds what a custom snackbar needs: title and subtitle resolved later from a context, an
 * optional icon, message and action label, an animation mode and a click handler.
 */
package com.peldador.android.common.ui

import android.graphics.drawable.Drawable

import com.peldador.android.common.AndroidProvider

data class SnackbarConfig(
    val title: AndroidProvider<String>,
    val subTitle: AndroidProvider<String>,
    val icon: AndroidProvider<Drawable>?,
    val message: AndroidProvider<String>?,
    val actionButton: AndroidProvider<String>?,
    val animationMode: Int,
    val onClick: (() -> Unit)?
)

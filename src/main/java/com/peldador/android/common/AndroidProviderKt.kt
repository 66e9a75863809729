/*
 * Builds AndroidProvider values for drawable, string, plural and transition resources, so a
 * resource reference can be passed around and resolved against a Context later.
 */
package com.peldador.android.common

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.annotation.TransitionRes
import androidx.transition.Transition
import androidx.transition.TransitionInflater

/**
 * Inflates a new Transition on each call; transitionRes uses it as its factory.
 */
fun Context.getTransition(transitionId: Int): Transition = TransitionInflater.from(this).inflateTransition(transitionId)

/**
 * Nullable because Context.getDrawable can return null.
 */
fun drawableRes(@DrawableRes id: Int): AndroidProvider<Drawable?> = AndroidProvider.Res(id, Context::getDrawable)

fun stringRes(@StringRes id: Int): AndroidProvider<String> = AndroidProvider.Res(id, Context::getString)

/**
 * The args are captured now and spread into getString as format arguments at invoke time, so
 * stringRes(id, 3) fills the first placeholder with 3.
 */
fun stringRes(@StringRes id: Int, vararg args: Any): AndroidProvider<String> = object : AndroidProvider<String> {
    override fun invoke(context: Context): String = context.getString(id, *args)
}

/**
 * quantity only selects the plural form; with no args the chosen string is returned without
 * formatting.
 */
fun pluralRes(@PluralsRes id: Int, quantity: Int): AndroidProvider<String> = object : AndroidProvider<String> {
    override fun invoke(context: Context): String = context.resources.getQuantityString(id, quantity)
}

fun pluralRes(@PluralsRes id: Int, quantity: Int, vararg args: Any): AndroidProvider<String> =
    object : AndroidProvider<String> {
        // quantity picks the form and args fill the placeholders, so the number must also be
        // passed in args if the text shows it.
        override fun invoke(context: Context): String = context.resources.getQuantityString(id, quantity, *args)
    }

fun transitionRes(@TransitionRes id: Int): AndroidProvider<Transition> = AndroidProvider.Res(id, Context::getTransition)

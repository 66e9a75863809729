/*
 * Shows the static typography layout; no views are wired up.
 */
package com.peldador.designsystemdemo.components

import androidx.appcompat.app.AppCompatActivity
import com.peldador.designsystemdemo.R

fun AppCompatActivity.showTypography() {
    setContentView(R.layout.component_typography_layout)
}

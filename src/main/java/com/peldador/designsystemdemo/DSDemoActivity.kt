/*
 * The demo app's entry screen: each of four buttons starts ComponentDemoActivity with a
 * "SCREEN_TYPE" string extra naming the component to show. The button screen's value comes from
 * ButtonDemo through getButtonScreenType rather than from a constant here.
 */
package com.peldador.designsystemdemo

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.peldador.designsystemdemo.components.getButtonScreenType

/**
 * These are the screen type values sent in the "SCREEN_TYPE" extra.
 */
private const val COLORS_SCREEN = "COLORS"
private const val ICONS_SCREEN = "ICONS"
private const val TYPOGRAPHY_SCREEN = "TYPOGRAPHY"

class DSDemoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.demo_activity)


        findViewById<View>(R.id.colors_component_button)
            .setOnClickListener { openComponentScreen(COLORS_SCREEN) }

        findViewById<View>(R.id.button_component_icons)
            .setOnClickListener { openComponentScreen(ICONS_SCREEN) }

        findViewById<View>(R.id.typography_component_button)
            .setOnClickListener { openComponentScreen(TYPOGRAPHY_SCREEN) }

        findViewById<View>(R.id.button_component_button)
            .setOnClickListener { openComponentScreen(getButtonScreenType()) }
    }

    /**
     * Each click builds a fresh intent, so every tap asks for a new ComponentDemoActivity carrying
     * the chosen screen type.
     */
    private fun openComponentScreen(component: String) {
        val intent = Intent(this, ComponentDemoActivity::class.java)
        intent.putExtra("SCREEN_TYPE", component)
        startActivity(intent)
    }

}

package com.peldador.designsystemdemo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.peldador.designsystemdemo.components.getButtonScreenType
import com.peldador.designsystemdemo.components.showButtons
import com.peldador.designsystemdemo.components.showColors
import com.peldador.designsystemdemo.components.showIcons
import com.peldador.designsystemdemo.components.showTypography

/**
 * Shows the one design-system component named by the "SCREEN_TYPE" extra that DSDemoActivity
 * sends; an unknown name leaves the screen empty.
 */
class ComponentDemoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when (intent.getStringExtra("SCREEN_TYPE")) {
            "COLORS" -> showColors()
            "ICONS" -> showIcons()
            "TYPOGRAPHY" -> showTypography()
            getButtonScreenType() -> showButtons()
        }
    }
}

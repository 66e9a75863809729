/*
 * Compound input field that reads custom XML attributes for hint, input type and centring,
 * inflates its own layout, and applies those attributes to the inner EditText once inflation
 * finishes. The constructor stores the attributes in not-null delegates and onFinishInflate reads
 * them, so the constructor must run first. After that, callers use the error, text and field
 * accessors, each of which looks up its child view by id.
 */
package com.peldador.autorap.customviews

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.peldador.autorap.R
import kotlin.properties.Delegates

class AutoRapEditText : LinearLayout {

    /**
     * Marker for an absent attribute; onFinishInflate skips any value equal to it.
     */
    private val unsetValue = -1
    /**
     * These are assigned only when the styled attributes load, and reading one that is still
     * unassigned throws IllegalStateException.
     */
    private var hint by Delegates.notNull<Int>()
    private var inputType by Delegates.notNull<Int>()
    private var isTextCentered by Delegates.notNull<Boolean>()

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // Load attributes
        val attributes = context?.obtainStyledAttributes(
            attrs, R.styleable.AutoRapEditText
        )
        if (attributes != null) {
            inputType = attributes.getInt(R.styleable.AutoRapEditText_editTextInputType, unsetValue)
            hint = attributes.getResourceId(R.styleable.AutoRapEditText_editTextHint, unsetValue)
            isTextCentered = attributes.getBoolean(R.styleable.AutoRapEditText_centerText, false)
            // recycle() returns the TypedArray to the system, so no attribute reads may follow it.
            attributes.recycle()
        }
        // Layout inflation
        val inflater = getContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.autorap_edit_text, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        if (getHintResource() != unsetValue) {
            findViewById<EditText>(R.id.editField).setHint(getHintResource())
        }

        if (getInputType() != unsetValue) {
            findViewById<EditText>(R.id.editField).inputType = getInputType()
        }

        // Centring is applied only on API 17 or newer; on older devices the attribute has no
        // effect.
        if (isTextCentered && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            findViewById<EditText>(R.id.editField).gravity = Gravity.CENTER
        }

    }

    fun setErrorResource(error: Int) {
        setErrorText(getContext().getString(error))
    }

    fun setErrorText(error: String) {
        findViewById<TextView>(R.id.txtError).text = error
        findViewById<TextView>(R.id.txtError).visibility = View.VISIBLE
        findViewById<View>(R.id.viewErrorLine).visibility = View.VISIBLE
    }

    fun clearError() {
        findViewById<TextView>(R.id.txtError).visibility = View.GONE
        // The error line becomes INVISIBLE rather than GONE, so it keeps its space and the field
        // doesn't shift when the error toggles.
        findViewById<View>(R.id.viewErrorLine).visibility = View.INVISIBLE
    }

    fun getEditField(): EditText {
        return findViewById<EditText>(R.id.editField)
    }

    fun getInputText(): String {
        return findViewById<EditText>(R.id.editField).text.toString()
    }

    /**
     * Replaces the field's whole text; setErrorText and clearError leave it untouched.
     */
    fun setInputText(text: String): Unit {
        return findViewById<EditText>(R.id.editField).setText(text)
    }

    private fun getHintResource(): Int = this.hint

    @JvmName("inputTypeAttribute")
    private fun getInputType(): Int = this.inputType

}

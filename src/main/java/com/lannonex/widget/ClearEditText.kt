package com.lannonex.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText with a clear icon (cet_clear_drawable) at its end while it holds text and has focus;
 * a tap on the icon empties it. cet_suffix_text is drawn after the typed text.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val clearDrawable: Drawable?
    private val suffixText: String?

    /** A view outside the field that clears it, shown only while there is text. */
    private var clearView: View? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText)
        clearDrawable = a.getDrawable(R.styleable.ClearEditText_cet_clear_drawable)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
        suffixText = a.getString(R.styleable.ClearEditText_cet_suffix_text)
        a.recycle()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateClearIcon()
        })
        setOnFocusChangeListener { _, _ -> updateClearIcon() }
        updateClearIcon()
    }

    /** [view] shows while the field holds text; a tap on it empties the field. */
    fun setClearView(view: View) {
        clearView = view
        view.setOnClickListener { setText("") }
        updateClearIcon()
    }

    private fun updateClearIcon() {
        clearView?.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        val show = clearDrawable != null && hasFocus() && !text.isNullOrEmpty()
        val d = compoundDrawablesRelative
        setCompoundDrawablesRelative(d[0], d[1], if (show) clearDrawable else null, d[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingEnd - icon.bounds.width()) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!suffixText.isNullOrEmpty() && !text.isNullOrEmpty()) {
            val x = compoundPaddingLeft + paint.measureText(text.toString()) + paint.measureText(" ")
            canvas.drawText(suffixText, x, baseline.toFloat(), paint)
        }
    }
}

package com.weltedex.vod.phone.mine.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.weltedex.vod.R

/**
 * A flat bar filled from the left to progress percent (0..100) in one colour.
 */
class YSProgressBar : View {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.redFE3233) }

    var progress = 0f
        private set

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /** colorRes is a colour resource id, such as R.color.colorEBEBEB. */
    fun setProgressColor(colorRes: Int) {
        paint.color = ContextCompat.getColor(context, colorRes)
        invalidate()
    }

    fun setProgress(value: Float) {
        progress = value.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        canvas.drawRoundRect(0f, 0f, width * progress / 100f, height.toFloat(), radius, radius, paint)
    }
}

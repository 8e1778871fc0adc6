/*
 * Lets a ViewPager handle a gesture only while the finger has moved more vertically than
 * horizontally from the touch-down point, and declines every other event. While it handles a
 * gesture, it asks its parent not to intercept, so the gesture stays with the pager.
 */
package com.weltedex.vod.phone.mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

import kotlin.math.abs

class YSVerticalViewPager : ViewPager {
    /**
     * The touch-down point is shared by the intercept and touch paths and is overwritten on each
     * ACTION_DOWN.
     */
    private var startX = 0f
    private var startY = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isVerticalScroll(ev)) {
            parent.requestDisallowInterceptTouchEvent(true)
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (isVerticalScroll(ev)) {
            parent.requestDisallowInterceptTouchEvent(true)
            super.onTouchEvent(ev)
        } else {
            // A gesture that is not vertical and ends here counts as a tap, so click listeners
            // fire on release.
            if (ev.actionMasked == MotionEvent.ACTION_UP) performClick()
            false
        }
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    // Remembers the touch-down point and reports moves that are more vertical than horizontal
    private fun isVerticalScroll(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                val diffX = ev.x - startX
                val diffY = ev.y - startY
                // Example: a move from (0,0) to (10,30) gives true; a move to (20,20) gives false,
                // because a tie counts as horizontal.
                return abs(diffY) > abs(diffX)
            }
        }
        return false
    }
}

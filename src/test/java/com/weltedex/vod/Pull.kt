/*
 * Simulates a vertical finger drag from the view's centre: one down event, ten moves each a tenth
 * further, and an up at the full offset. The app clock advances 16 ms before each move, so event
 * times grow as in a real gesture.
 */
package com.weltedex.vod

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

/** A finger pulling a refresh layout down (refresh) or up (load more), in ten steps. */
object Pull {
    fun down(view: View) = drag(view, view.height / 2f)

    /**
     * A negative offset moves the finger upward; for an 800 px tall view it goes from 400 to 0 in
     * 40 px steps.
     */
    fun up(view: View) = drag(view, -view.height / 2f)

    private fun drag(view: View, dy: Float) {
        val start = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) {
            Backend.advance(16)
            view.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0))
    }
}

// Stand-in for DslTabLayout (com.angcyo.tablayout.DslTabLayout and DslTabLayoutConfig): a row of
// tabs, one selected at a time. Its children are the tabs; the selected child (and so everything in
// it) has isSelected = true. A tap on a child selects it and reports it to the configured
// onSelectIndexChange. When the tabs fit, they share the width equally; when they do not, they keep
// their own width and the row can be dragged sideways, the selected tab being scrolled into view.
// Nothing else is drawn (no indicator).
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import kotlin.math.abs
import kotlin.math.max

open class DslTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private val tabConfig = DslTabLayoutConfig()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var contentWidth = 0
    private var downX = 0f
    private var downScrollX = 0
    private var dragging = false

    /** Told the index of every tab a tap selects; ViewPager2Delegate uses it. */
    internal var onTabTapped: ((Int) -> Unit)? = null

    /** The selected tab, -1 while there is none. */
    var currentItemIndex = -1
        private set

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        tabConfig.config()
    }

    /**
     * Selects the tab at index. With notify, the configured onSelectIndexChange is told; a tab
     * selected again is reported (reselect = true) only when fromUser.
     */
    @JvmOverloads
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index !in 0 until childCount) return
        val from = currentItemIndex
        val reselect = from == index
        if (reselect && !fromUser) return
        if (!reselect) {
            currentItemIndex = index
            showSelection()
            scrollToTab(index)
        }
        if (notify) tabConfig.report(from, index, reselect, fromUser)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { tab ->
            val index = indexOfChild(tab)
            if (index >= 0) {
                setCurrentItem(index, notify = true, fromUser = true)
                onTabTapped?.invoke(index)
            }
        }
        if (currentItemIndex < 0) currentItemIndex = 0
        showSelection()
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        if (currentItemIndex >= childCount) currentItemIndex = childCount - 1
        showSelection()
    }

    private fun showSelection() {
        for (i in 0 until childCount) getChildAt(i).isSelected = i == currentItemIndex
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val tabs = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != View.GONE }
        val free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        tabs.forEach { measureChild(it, free, heightMeasureSpec) }
        var total = tabs.sumOf { it.measuredWidth }
        val available = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && tabs.isNotEmpty() && total < available) {
            val each = available / tabs.size
            tabs.forEach {
                val heightSpec = getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, it.layoutParams.height)
                it.measure(MeasureSpec.makeMeasureSpec(each, MeasureSpec.EXACTLY), heightSpec)
            }
            total = each * tabs.size
        }
        val tallest = tabs.maxOfOrNull { it.measuredHeight } ?: 0
        setMeasuredDimension(
            resolveSize(total + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(tallest + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val inner = (b - t) - paddingTop - paddingBottom
        var x = paddingLeft
        for (i in 0 until childCount) {
            val tab = getChildAt(i)
            if (tab.visibility == View.GONE) continue
            val top = paddingTop + (inner - tab.measuredHeight) / 2
            tab.layout(x, top, x + tab.measuredWidth, top + tab.measuredHeight)
            x += tab.measuredWidth
        }
        contentWidth = x + paddingRight
        scrollTo(scrollX.coerceIn(0, maxScroll()), 0)
    }

    private fun maxScroll() = max(0, contentWidth - width)

    private fun scrollToTab(index: Int) {
        val tab = getChildAt(index) ?: return
        if (width == 0) return
        val target = when {
            tab.left < scrollX -> tab.left
            tab.right > scrollX + width -> tab.right - width
            else -> return
        }
        scrollTo(target.coerceIn(0, maxScroll()), 0)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downScrollX = scrollX
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (maxScroll() > 0 && abs(ev.x - downX) > touchSlop) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downScrollX = scrollX
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && maxScroll() > 0 && abs(ev.x - downX) > touchSlop) dragging = true
                if (dragging) scrollTo((downScrollX - (ev.x - downX)).toInt().coerceIn(0, maxScroll()), 0)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return true
    }
}

/** What DslTabLayout.configTabLayoutConfig lets the caller set. */
class DslTabLayoutConfig {
    private var onSelect: ((Int, List<Int>, Boolean, Boolean) -> Unit)? = null

    /** action(fromIndex, selectIndexList, reselect, fromUser); the list holds the new index. */
    fun setOnSelectIndexChange(action: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit) {
        onSelect = action
    }

    internal fun report(from: Int, to: Int, reselect: Boolean, fromUser: Boolean) {
        onSelect?.invoke(from, listOf(to), reselect, fromUser)
    }
}

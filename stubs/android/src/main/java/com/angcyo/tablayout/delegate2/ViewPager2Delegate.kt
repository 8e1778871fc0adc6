// Stand-in for DslTabLayout's ViewPager2 link (com.angcyo.tablayout.delegate2.ViewPager2Delegate):
// keeps a ViewPager2 and a DslTabLayout on the same index both ways. A tapped tab moves the pager
// there without animation; a page the pager moves to selects its tab, reported with
// fromUser = false.
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout

class ViewPager2Delegate(
    val viewPager: ViewPager2,
    val dslTabLayout: DslTabLayout?
) : ViewPager2.OnPageChangeCallback() {

    init {
        viewPager.registerOnPageChangeCallback(this)
        dslTabLayout?.onTabTapped = { index ->
            if (viewPager.currentItem != index) viewPager.setCurrentItem(index, false)
        }
        dslTabLayout?.setCurrentItem(viewPager.currentItem, notify = false)
    }

    override fun onPageSelected(position: Int) {
        dslTabLayout?.setCurrentItem(position, notify = true, fromUser = false)
    }

    companion object {
        /** forceSmoothScroll is accepted and not used: tab taps always move without animation. */
        @JvmStatic
        @JvmOverloads
        fun install(
            viewPager: ViewPager2,
            dslTabLayout: DslTabLayout?,
            forceSmoothScroll: Boolean? = null
        ): ViewPager2Delegate = ViewPager2Delegate(viewPager, dslTabLayout)
    }
}

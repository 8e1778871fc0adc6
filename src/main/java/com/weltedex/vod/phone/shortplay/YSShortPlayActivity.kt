/*
 * Runs a full-screen vertical feed of short videos. It makes the status bar translucent with dark
 * mode, fills YSShortPlayAdapter with a fixed list of four stream URLs, and snaps one item per
 * swipe. The pull-to-refresh and load-more gestures end at once and leave the list unchanged.
 * buildSetting calls super before its own setup.
 */
package com.weltedex.vod.phone.shortplay

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityShortPlayBinding
import com.weltedex.vod.phone.home.details.adapter.YSShortPlayAdapter

class YSShortPlayActivity : BaseViewModelActivity<ActivityShortPlayBinding>() {
    private var _adapter = YSShortPlayAdapter()

    private fun setStatusBar(){
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
    }

    private fun setControls(){
        binding.run {
            val vodResource = listOf(
                "https://cdn.example/20240113/94941_f285d6ea/index.m3u8",
                "https://cdn.example/20240113/94938_d2ce04f1/index.m3u8",
                "https://cdn.example/20240113/94937_baf23664/index.m3u8",
                "https://cdn.example/20240113/94936_09644667/index.m3u8")

            // The load-more call is finished straight away so the footer indicator stops. No
            // further items are ever added.
            refreshLayout.setOnLoadMoreListener {
                it.finishLoadMore()
            }

            refreshLayout.setOnRefreshListener {
                it.finishRefresh()
            }

            listView.layoutManager = LinearLayoutManager(
                this@YSShortPlayActivity, LinearLayoutManager.VERTICAL, false)
            listView.adapter = _adapter
            _adapter.submitList(vodResource)

            // Snap one full-screen item per swipe
            val snap = PagerSnapHelper()
            // Without the snap helper, a fling could stop between two full-screen items.
            snap.attachToRecyclerView(listView)
        }
    }

    override fun buildSetting() {
        super.buildSetting()
        setStatusBar()
        setControls()
    }
}

/*
 * Shows the cards of one order in two pages, built from the order id and type passed in the
 * launching intent. buildSetting sets the status bar, builds the tab headers and the pager, then
 * wires the back button. The headers and the adapter share one list of two models, so header i
 * matches page i, and ViewPager2Delegate.install links the pager and the tab layout.
 */
package com.weltedex.vod.phone.mine.modules.agent

import android.widget.TextView
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityCardCamiBinding
import com.weltedex.vod.databinding.TabbarMyCardOrderBinding
import com.weltedex.vod.phone.mine.modules.agent.adapter.YSCardCamiTabAdapter
import com.weltedex.vod.phone.mine.modules.model.YSCamiTabModel

class YSCardCamiActivity : BaseViewModelActivity<ActivityCardCamiBinding>() {


    override fun buildSetting() {
        super.buildSetting()
        setStatusBar()
        setTabBarData()
        setClick()
    }

    private fun setStatusBar(){
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }
    private fun setTabBarData(){
        // There are exactly two pages, so a limit of 2 keeps both of them built while off screen.
        binding.pagerOrder.offscreenPageLimit = 2
        // A missing extra becomes the text "null" here, because toString is called on the nullable
        // result.
        val orderId = this.intent.getStringExtra("orderId").toString()
        // Type 0 selects the first title. Any other value, including the default 2 when the extra
        // is missing, selects the second.
        val type = this.intent.getIntExtra("type",2)
        if (type == 0){
            binding.tvToolbarTitle.text = "查看卡密"
        }else{
            binding.tvToolbarTitle.text = "卡号详情"
        }
        // Both pages get the same order id and differ only in the index 0 or 1 carried by each
        // model.
        val models = listOf(
            YSCamiTabModel("未使用",orderId,0),
            YSCamiTabModel("已使用",orderId,1),
        )
        // This list is filled in model order, so titleViews[i] is the header for page i. The
        // adapter receives it together with the models and the type.
        val titleViews = arrayListOf<TextView>()
        models.forEach{
            val tabBinding = TabbarMyCardOrderBinding.inflate(layoutInflater)
            tabBinding.tvTitle.text = it.title
            titleViews.add(tabBinding.tvTitle)
            binding.tabOrder.addView(tabBinding.root)
        }
        binding.pagerOrder.adapter = YSCardCamiTabAdapter(this@YSCardCamiActivity,models,titleViews,type)
        ViewPager2Delegate.install(binding.pagerOrder, binding.tabOrder)
    }

    private fun setClick(){
        binding.toolbar.setNavigationOnClickListener {
            this@YSCardCamiActivity.finish()
        }
    }
}

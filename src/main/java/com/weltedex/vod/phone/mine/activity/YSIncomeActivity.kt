/*
 * At screen setup it shows a toast chosen by the user level. Levels 3 and 4 each have their own
 * text, and any other level or a missing user shows nothing.
 */
package com.weltedex.vod.phone.mine.activity

import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityYsIncomeBinding
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.util.YSToast

/**
 * 我的收益
 */
class YSIncomeActivity: BaseViewModelActivity<ActivityYsIncomeBinding>() {
    override fun buildSetting() {
        when(YSLoginManager.getUserInfo()?.userLevel) {
            3 -> YSToast.show("运营商")
            4 -> YSToast.show("站长")
        }
    }
}

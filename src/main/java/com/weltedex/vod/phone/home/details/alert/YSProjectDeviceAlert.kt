/*
 * Bottom dialog on the episode list layout whose setup step adds nothing beyond the base class
 * setup.
 */
package com.weltedex.vod.phone.home.details.alert

import com.weltedex.vod.databinding.AlertYsVodEpisodeBinding
import com.weltedex.vod.fragment.BaseViewModelBottomDialogFragment

class YSProjectDeviceAlert : BaseViewModelBottomDialogFragment<AlertYsVodEpisodeBinding>() {
    private var listData : List<String> = listOf()


    override fun buildSetting() {
        super.buildSetting()

    }

}

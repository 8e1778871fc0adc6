/*
 * TV home tab fragment whose setup adds nothing beyond what BaseViewModelFragment's buildSetting
 * does.
 */
package com.weltedex.vod.television.home.fragment

import com.weltedex.vod.databinding.FragmentYsHomeTvBinding
import com.weltedex.vod.fragment.BaseViewModelFragment

class YSHomeTVFragment : BaseViewModelFragment<FragmentYsHomeTvBinding>() {
    override fun buildSetting() {
        super.buildSetting()
    }
}

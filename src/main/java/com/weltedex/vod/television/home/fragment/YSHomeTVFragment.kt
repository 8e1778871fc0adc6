package com.weltedex.vod.television.home.fragment

import com.weltedex.vod.databinding.FragmentYsHomeTvBinding
import com.weltedex.vod.fragment.BaseViewModelFragment

class YSHomeTVFragment : BaseViewModelFragment<FragmentYsHomeTvBinding>() {
    /**
     * The base setup runs before binding is touched.
     */
    override fun buildSetting() {
        super.buildSetting()
        binding

    }
}

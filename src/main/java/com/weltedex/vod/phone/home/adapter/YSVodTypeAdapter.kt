/*
 * Supplies one ViewPager2 page per video type model. Page 0 is the recommend fragment, which
 * receives the full type list and the click callback, and every other page is a type item fragment
 * for that model's typeId.
 */
package com.weltedex.vod.phone.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.weltedex.vod.phone.home.fragment.YSRecommendFragment
import com.weltedex.vod.phone.home.fragment.YSVodTypeItemFragment
import com.weltedex.vod.phone.home.model.YSVodTypeModel

class YSVodTypeAdapter(fragment: Fragment,
                       private val models: List<YSVodTypeModel>,
                       private val clickItemCallBack: ((Int) -> Unit)
): FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return models.size
    }

    /**
     * Both fragments are built on each call but only one is returned, and a null typeId becomes an
     * empty string.
     */
    override fun createFragment(position: Int): Fragment {
        val instance = YSRecommendFragment.newInstance { clickItemCallBack.invoke(it) }
        instance.vodTypeModels = models
        val fragment = YSVodTypeItemFragment.newInstance(models[position].typeId ?: "")
        return if (position == 0) instance else fragment
    }

}

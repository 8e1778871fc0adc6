/*
 * Builds the home screen: a tab bar of video categories linked to a ViewPager2, plus buttons that
 * open the search and history screens. loadData starts two independent coroutines. One fetches the
 * category list into _typeModels, then setTypeData builds the tabs and pager pages from it. The
 * other fetches protocol 5001 and may show a dialog. Network failures from either request end in a
 * toast and the stack trace.
 */
package com.weltedex.vod.phone.home.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.databinding.FragmentYsHomeBinding
import com.weltedex.vod.databinding.TabbarClassifyVodBinding
import com.weltedex.vod.fragment.BaseViewModelFragment
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.network.service.YSVodService
import com.weltedex.vod.phone.home.activity.YSSearchActivity
import com.weltedex.vod.phone.home.adapter.YSVodTypeAdapter
import com.weltedex.vod.phone.home.model.YSVodTypeModel
import com.weltedex.vod.phone.mine.activity.YSHistoryActivity
import com.weltedex.vod.phone.mine.alert.YSNormalDialog
import com.weltedex.vod.util.YSToast
import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YSHomeFragment: BaseViewModelFragment<FragmentYsHomeBinding>() {

    /**
     * Holds the server's categories until setTypeData runs, then the displayed list with the
     * recommended entry first. Stays null if the request yields no rows or fails.
     */
    private var _typeModels: List<YSVodTypeModel>? = null

    companion object {
        fun newInstance(): YSHomeFragment {
            val bundle = Bundle()
            val fragment = YSHomeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun buildSetting() {
        super.buildSetting()
        // ViewPager2 keeps up to four pages on each side of the current one created, so
        // neighbouring category pages are not rebuilt on every tab switch.
        binding.pagerVodClassify.offscreenPageLimit = 4
        QMUIStatusBarHelper.translucent(activity)

        binding.llBgSearch.setOnClickListener {
            val intent = Intent(context, YSSearchActivity::class.java)
            context?.startActivity(intent)
        }
        binding.ivHistory.setOnClickListener {
            val intent = Intent(context, YSHistoryActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun loadData() {
        super.loadData()
        loadTypeData()
        loadAlertData()
    }

    private fun setTypeData() {
        val typeModels = _typeModels
        // If the list is null or empty, no tabs or adapter are created, but the delegate install
        // and swipe lock below still run.
        if (typeModels != null && typeModels.isNotEmpty()) {
            val titleList = mutableListOf<YSVodTypeModel>()

            // 将推荐放在第一个位置
            val recomModel = YSVodTypeModel()
            // The empty typeId marks the recommended entry. Tab i and page i both come from
            // titleList in the same order, so they stay aligned.
            recomModel.typeId = ""
            recomModel.typeName = "推荐"
            titleList.add(recomModel)
            titleList.addAll(typeModels)

            titleList.forEach {
                val tabBinding = TabbarClassifyVodBinding.inflate(layoutInflater)
                tabBinding.tvTitle.text = it.typeName
                binding.tabBarVodClassify.addView(tabBinding.root)
            }

            _typeModels = titleList

            // 按类型 id 切换到对应的分类页
            binding.pagerVodClassify.adapter = YSVodTypeAdapter(this, titleList) {
                // Looks up the page by comparing each typeId with the callback value's toString.
                // Example: for titleList ["", "1", "2"] and a value of 2, the pager moves to index
                // 2.
                val currentItem = titleList.indexOfFirst { model -> model.typeId == it.toString() }
                binding.pagerVodClassify.setCurrentItem(currentItem)
            }
        }

        // Keeps the tab selection and the pager position in sync, using the tab views added above.
        ViewPager2Delegate.install(binding.pagerVodClassify, binding.tabBarVodClassify)

        // 首页分类，禁止滑动
        binding.pagerVodClassify.isUserInputEnabled = false
    }

    private fun loadTypeData() {
        lifecycleScope.launch {
            try {
                // lifecycleScope runs this block on the main thread, so setTypeData can touch
                // views directly.
                _typeModels = YSVodService.service.getVodTypeList()?.rows
                setTypeData()
            } catch (e: ConnectException) {
                e.printStackTrace()
                YSToast.show("无法连接到服务器，请联系管理员")
            } catch (e: Exception) {
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
            }
        }
    }

    /**
     * 获取协议 5001，状态为 0 时弹窗显示
     */
    private fun loadAlertData() {
        lifecycleScope.launch {
            try {
                val result = YSUserService.service.getProtocol("5001")

                withContext(Dispatchers.Main) {
                    // The dialog shows only for code 200 with state 0. It is skipped if the
                    // fragment has no activity.
                    if (result.code == 200 && result.data.state == 0) {
                        activity?.let { YSNormalDialog.show(it.supportFragmentManager, result.data.name, result.data.content) }
                    }
                }


            } catch (e: ConnectException) {
                e.printStackTrace()
                YSToast.show("无法连接到服务器，请联系管理员")
            } catch (e: Exception) {
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
            }
        }
    }
}

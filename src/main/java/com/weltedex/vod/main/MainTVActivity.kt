/*
 * Shows the TV main screen: a category grid on one side and a content container that shows
 * whichever fragment matches the selected grid entry. After a network check, loadData starts two
 * coroutines, one for user info and one for the server's type list. setTypeData puts four fixed
 * entries ahead of the server types, then submits the list to the adapter. It also installs the
 * selection listener that swaps fragments. Fixed tabs reuse lazily created fragments, and server
 * types reuse fragments cached by adapter position.
 */
package com.weltedex.vod.main

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.weltedex.vod.R
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityMainTvActivityBinding
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.network.service.YSVodService
import com.weltedex.vod.phone.home.model.YSVodTypeModel
import com.weltedex.vod.phone.mine.model.YSUserModel
import com.weltedex.vod.television.home.adapter.YSTVHomeTypeAdapter
import com.weltedex.vod.television.home.fragment.YSClassifyTVFragment
import com.weltedex.vod.television.home.fragment.YSCollectTVFragment
import com.weltedex.vod.television.home.fragment.YSHistoryTVFragment
import com.weltedex.vod.television.home.fragment.YSHomeTVFragment
import com.weltedex.vod.television.home.fragment.YSMineTVFragment
import com.weltedex.vod.television.home.fragment.YSSearchTVFragment
import com.weltedex.vod.television.home.fragment.YSTelevisionTVFragment
import com.weltedex.vod.util.YSToast
import java.net.ConnectException
import kotlinx.coroutines.launch

class MainTVActivity :
    BaseViewModelActivity<ActivityMainTvActivityBinding>() {

    /**
     * Backs categoryGridView; its items are the list built in setTypeData.
     */
    private val _adapter: YSTVHomeTypeAdapter = YSTVHomeTypeAdapter()

    /**
     * The fragment last committed to the container, so the next selection can hide it.
     */
    private var _currentFragment: Fragment? = null

    /**
     * After setTypeData, adapter position and list index match, which initClassifyFragment relies
     * on.
     */
    private var _typeModels: MutableList<YSVodTypeModel>? = null

    private val _mineFragment by lazy { YSMineTVFragment() }

    private val _searchFragment by lazy { YSSearchTVFragment() }

    private val _historyFragment by lazy { YSHistoryTVFragment() }

    private val _collectFragment by lazy { YSCollectTVFragment() }

    private val _televisionFragment by lazy { YSTelevisionTVFragment() }

    private val _homeFragment by lazy { YSHomeTVFragment() }

    /**
     * Keyed by adapter position, so position 4 and up each get one classify fragment that is
     * created once.
     */
    private var _fragmentMap: MutableMap<Int, YSClassifyTVFragment> = mutableMapOf()

    override fun buildSetting() {
        super.buildSetting()
        binding.categoryGridView.adapter = _adapter
    }

    override fun loadData() {
        super.loadData()
        // When offline, nothing is loaded and the grid stays empty apart from the toast.
        if (isNetworkAvailable(this)){
            loadVodTypeList()
            loadUserInfo()
        }else{
            YSToast.show("网络异常,请检查网络")
        }
    }

    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Returns false when there is no active network or it has no capabilities; otherwise the
        // result is whether it declares the internet capability.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    private fun loadUserInfo() {
        lifecycleScope.launch {
            try {
                val userInfoModel: YSUserModel = YSUserService.service.getUserInfo()
                YSLoginManager.updateUserInfo(userInfoModel.user)
            }catch (e: ConnectException) {
                e.printStackTrace()
                YSToast.show("无法连接到服务器，请联系管理员")
            }catch (e: Exception){
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
            }
        }
    }

    private fun loadVodTypeList() {
        lifecycleScope.launch {
            try {
                val response = YSVodService.service.getVodTypeList()
                // A null response or null rows passes null on, and the grid then shows only the
                // four fixed entries.
                _typeModels = response?.rows?.toMutableList()
                setTypeData(_typeModels)
            }catch (e: ConnectException) {
                e.printStackTrace()
                // 处理连接错误
                YSToast.show("无法连接到服务器，请联系管理员")
            }catch (e: Exception){
                e.printStackTrace()
                // 处理其他异常
                YSToast.show("网络异常，请稍后重试")
            }

        }
    }

    /**
     * Callers pass the current _typeModels, and types still holds that earlier list after the
     * field is reassigned below, so the server rows are appended and not lost.
     */
    private fun setTypeData(types: List<YSVodTypeModel>?) {
        val mineModel = YSVodTypeModel()
        mineModel.typeName = "个人中心"
        _typeModels = mutableListOf(
            mineModel,
            YSVodTypeModel().also { it.typeName = "搜索" },
            YSVodTypeModel().also { it.typeName = "收藏" },
            YSVodTypeModel().also { it.typeName = "电视台" }
        )
        // Server types start at index 4, after the fixed entries at 0 to 3.
        types?.let {
            _typeModels?.addAll(it)

        }
        binding.categoryGridView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed at once, so this runs only after the first layout pass.
                binding.categoryGridView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Position 4 is the first server type; if the list has no fifth item or it isn't
                // laid out yet, nothing is activated or focused.
                val targetView = binding.categoryGridView.findViewHolderForAdapterPosition(4)?.itemView
                targetView?.let {
                    it.isActivated = true
                    it.requestFocus() // 可选：获取焦点
                }
            }
        })
        binding.categoryGridView.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(parent: RecyclerView, child: RecyclerView.ViewHolder?, position: Int, subposition: Int) {
                super.onChildViewHolderSelected(parent, child, position, subposition)
                // 根据选中的标签选择要显示的Fragment
                val targetFragment = when (position) {
                    0 -> _mineFragment
                    1 -> _searchFragment
                    2 -> _collectFragment
                    3 -> _televisionFragment
                    else -> { initClassifyFragment(position)}
                }
                val transaction = supportFragmentManager.beginTransaction()
                // 隐藏当前的Fragment
                _currentFragment?.let {
                    transaction.hide(it)
                }
                // 切换成新的Fragment
                transaction.replace(R.id.content_container, targetFragment)
                transaction.commit()
                // 更新当前的Fragment
                _currentFragment = targetFragment
            }
        })
        _adapter.submitList(_typeModels)
    }

    /**
     * On first selection of a position, this builds a fragment from _typeModels at that index and
     * stores it; later calls return the stored instance.
     */
    private fun initClassifyFragment(selectedTab: Int): YSClassifyTVFragment {
        return if (_fragmentMap[selectedTab] == null) {
            val classifyFragment = YSClassifyTVFragment(_typeModels?.get(selectedTab))
            _fragmentMap[selectedTab] = classifyFragment
            classifyFragment
        } else {
            _fragmentMap[selectedTab]!!
        }
    }

}

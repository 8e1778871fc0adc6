/*
 * Builds the home recommendation tab, which has a banner carousel, a vertical list of videos
 * grouped by type, and a card for the signed-in user's latest viewing record. Network calls run in
 * lifecycleScope coroutines. Banner rows are kept in _bannerModels so the page click listener can
 * index them by position, and the first visit row is kept in _visitModel for the card and its
 * click. loadData fetches banners, user info and the type list, and pull-to-refresh fetches
 * banners and the type list again. The visit card is hidden on each pause and reloaded on each
 * resume and after user info arrives.
 */
package com.weltedex.vod.phone.home.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltedex.vod.databinding.AdapterHomeBannerBinding
import com.weltedex.vod.databinding.FragmentYsRecommendBinding
import com.weltedex.vod.fragment.BaseViewModelFragment
import com.weltedex.vod.login.YSLoginActivity
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.network.service.YSVodService
import com.weltedex.vod.phone.home.activity.YSBannerImageActivity
import com.weltedex.vod.phone.home.adapter.YSHomeBannerAdapter
import com.weltedex.vod.phone.home.adapter.YSHomeVodTitleAdapter
import com.weltedex.vod.phone.home.details.activity.YSVodDetailsActivity
import com.weltedex.vod.phone.home.model.YSHistoryModel
import com.weltedex.vod.phone.home.model.YSHomeTypeVodModels
import com.weltedex.vod.phone.home.model.YSVodBannerModel
import com.weltedex.vod.phone.home.model.YSVodTypeModel
import com.weltedex.vod.phone.mine.activity.YSAgentActivity
import com.weltedex.vod.phone.mine.activity.YSOpenVipActivity
import com.weltedex.vod.phone.mine.modules.agent.YSSelectCardActivity
import com.weltedex.vod.util.YSCacheUtil
import com.weltedex.vod.util.YSToast
import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import bravevo.BraveVo

class YSRecommendFragment : BaseViewModelFragment<FragmentYsRecommendBinding>() {

    companion object {
        /**
         * 创建Fragment的静态方法
         * @param clickItemCallBack 点击分类条目时的回调
         * @return Fragment 创建好的Fragment实例
         */
        fun newInstance( clickItemCallBack: (position: Int) -> Unit): YSRecommendFragment {
            // The Bundle stays empty, because the click callback is not put into the arguments but
            // assigned straight to the new instance's field.
            val bundle = Bundle() // 创建Bundle对象
            val fragment = YSRecommendFragment()
            fragment.clickItemCallBack=clickItemCallBack
            fragment.arguments = bundle
            return fragment // 返回配置好的Fragment
        }
    }

    /**
     * Set only by newInstance. While it is null, taps in the type list do nothing, because the
     * adapter lambda below calls it with a safe call and passes the tapped position unchanged.
     */
    private var clickItemCallBack: ((Int)->Unit)? = null

    private val _service = YSVodService

    private val _vodTypeAdapter = YSHomeVodTitleAdapter{ position ->
        clickItemCallBack?.invoke(position)
    }

    var vodTypeModels: List<YSVodTypeModel> = emptyList()

    /**
     * Replaced wholesale by each successful banner load. The page click listener reads it by the
     * clicked position, so it has to match the pages last passed to setPages.
     */
    private var _bannerModels: List<YSVodBannerModel> = emptyList()

    /**
     * Starts as a default YSHistoryModel and is replaced only when getVisitList returns at least
     * one row. The card's click listener sends its vodId.
     */
    private var _visitModel: YSHistoryModel = YSHistoryModel()

    override fun buildSetting() {
        super.buildSetting()

        // Banners of type 2 and 6 open without a login check, and every other type first needs
        // user info. For example, a type 3 banner opens YSLoginActivity when there is no user and
        // YSOpenVipActivity when there is one.
        binding.homeBanner.setBannerPageClickListener{ _, position ->
            val model = _bannerModels [position]
            if (model.type == 2) {
                val intent =
                    Intent(context, YSBannerImageActivity::class.java).apply {
                        putExtra("title", model.showTitle)
                        putExtra("showUrl", model.showUrl)
                    }
                startActivity(intent)
            } else if(model.type == 6) {
                openBrowser(model.showUrl)
            } else {
                if (YSLoginManager.getUserInfo() == null) {
                    val intent = Intent(context, YSLoginActivity::class.java)
                    startActivity(intent)
                } else {
                    // Stays null for any type other than 1, 3, 4 or 5, so such a banner does
                    // nothing for a signed-in user.
                    var intent: Intent? = null
                    when (model.type) {
                        1 -> {
                            intent = Intent(context, YSVodDetailsActivity::class.java).apply {
                                putExtra(
                                    "vodId",
                                    model.vodId
                                )
                            }
                        }
                        3 -> {
                            intent = Intent(context, YSOpenVipActivity::class.java)
                        }
                        4 -> {
                            intent = Intent(context, YSAgentActivity::class.java)
                        }
                        5 -> {
                            intent = Intent(context, YSSelectCardActivity::class.java)
                        }
                    }
                    intent?.let { startActivity(it) }
                }
            }
        }

        // A pull reloads the banners and the type list but not the user info or the visit card.
        binding.refreshLayout.setOnRefreshListener {
            refreshTypeData()
        }
        binding.listVodView.layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        binding.listVodView.adapter = _vodTypeAdapter

        // Runs after the layout manager and adapter are attached, so the first type list result
        // has a list to go into.
        refreshTypeData()

        binding.clVisitRecord.setOnClickListener {
            val intent = Intent(this.context, YSVodDetailsActivity::class.java)
            intent.putExtra("vodId", _visitModel.vodId)
            startActivity(intent)
        }
    }

    /**
     * 打开浏览器并跳转到指定 URL
     * @param url 要访问的网址
     */
    private fun openBrowser(url: String) {
        // 使用 ACTION_VIEW 隐式 Intent 打开浏览器
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

        // 允许 Intent 在新的任务中启动
        browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // 尝试启动浏览器或其他能处理该 URL 的应用
        try {
            startActivity(browserIntent)
        } catch (e: Exception) {
            // 没有找到可处理该链接的应用时
            YSToast.show("无法打开此链接")
        }
    }

    private fun refreshTypeData() {
        // Each load launches its own coroutine and neither waits for the other, so their results
        // can arrive in either order.
        loadBannerList()
        loadHomeVodListByType()
    }

    private fun loadBannerList() {
        lifecycleScope.launch {
            try {
                val model = _service.service.getVodBanner()
                // Stored before setPages so that a click on one of the new pages indexes the
                // matching list.
                this@YSRecommendFragment._bannerModels = model.rows
                binding.homeBanner.setPages(this@YSRecommendFragment._bannerModels) {
                    YSHomeBannerAdapter(AdapterHomeBannerBinding.inflate(LayoutInflater.from(this@YSRecommendFragment.context)))
                }
                binding.homeBanner.start()
                // This call and both catch branches end the refresh indicator, so a pull stops
                // spinning once the banner request has finished either way.
                binding.refreshLayout.finishRefresh()
            } catch (e: ConnectException) {
                e.printStackTrace()
                binding.refreshLayout.finishRefresh()
            } catch (e: Exception) {
                e.printStackTrace()
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    private fun loadVisitRecord() {
        // Runs only with user info present; loadUserInfo calls it right after storing that info,
        // and onResume calls it again.
        if(YSLoginManager.getUserInfo() != null) {
            lifecycleScope.launch {
                try {
                    // Only the first returned row is used for the card.
                    val model = YSVodService.service.getVisitList(1, 1, YSLoginManager.getUserInfo()?.userId)
                    withContext(Dispatchers.Main) {
                        // An empty result hides the card, so a user with no history sees no card.
                        if(model.rows.isNotEmpty()) {
                            binding.clVisitRecord.visibility = View.VISIBLE
                            this@YSRecommendFragment._visitModel = model.rows.first()
                            setVisitRecord()
                        } else {
                            binding.clVisitRecord.visibility = View.GONE
                        }
                    }
                } catch (e: Exception) {
                    // 加载失败时不显示观看记录
                }
            }
        }
    }


    private fun setVisitRecord() {
        // Short durations are shown as whole seconds: 45 becomes "45s". At 60 or more the value is
        // multiplied by 1000 and passed to BraveVo.formatTime, so 90 is passed as 90000.
        if (this._visitModel.watchDuration.toLong() < 60) {
            binding.tvSecond.text = this._visitModel.watchDuration.toInt().toString() + "s"
        } else {
            binding.tvSecond.text = BraveVo.formatTime(this._visitModel.watchDuration.toLong() * 1000)
        }
        // The episode is shown one higher than stored, so a vodEpisode of 0 shows as the name
        // followed by " 1".
        binding.tvVisitTitle.text = this._visitModel.vodName + " " + (this._visitModel.vodEpisode + 1)
    }

    override fun loadData() {
        super.loadData()

        // The banner and type list loads do not depend on login, so they start whether or not a
        // token exists.
        loadBannerList()

        // A null or empty token clears the stored user info, so later checks such as the banner
        // login gate see no user. Otherwise the user is fetched, and the visit record follows.
        if (YSCacheUtil.token.isNullOrEmpty()) {
            YSLoginManager.updateUserInfo(null)
        } else {
            loadUserInfo()
        }

        loadHomeVodListByType()
    }

    private fun loadHomeVodListByType() {
        lifecycleScope.launch {
            try {
                val model:YSHomeTypeVodModels = YSVodService.service.getHomeVodByType()
                // On success the refresh indicator is not ended here. loadBannerList ends it in
                // every branch.
                _vodTypeAdapter.submitList(model.data)
            }catch (e:ConnectException){
                e.printStackTrace()
                YSToast.show("无法连接到服务器，请联系管理员")
                binding.refreshLayout.finishRefresh()
            }catch (e:Exception){
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The card becomes visible again when loadVisitRecord (run again on resume) finds a row.
        binding.clVisitRecord.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        loadVisitRecord()
    }


    private fun loadUserInfo() {
        lifecycleScope.launch {
            try {
                // Any failure is swallowed. The stored user info keeps its previous value and no
                // visit record is loaded from here.
                val model = YSUserService.service.getUserInfo()
                YSLoginManager.updateUserInfo(model.user)

                loadVisitRecord()
            } catch (e: Exception) {
                // 获取用户信息失败时忽略
            }
        }
    }

}

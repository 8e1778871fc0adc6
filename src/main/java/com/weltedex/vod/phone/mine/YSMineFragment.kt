/*
 * Shows the user's profile page, with login state, avatar, level badge, a horizontal strip of
 * recent viewing history and a fixed list of function entries. buildSetting wires every click
 * handler through checkLoginStartActivity, installs both adapters, registers a user-info listener
 * and sets up pull-to-refresh. History is reloaded in onResume only while the current user info
 * has isLoadHistory set. loadHistoryData clears that flag after a successful load, so later
 * resumes skip the request until the flag is set again. Pull-to-refresh reloads the user info
 * first and then starts the history load.
 */
package com.weltedex.vod.phone.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.weltedex.vod.R
import com.weltedex.vod.databinding.FragmentYsMineBinding
import com.weltedex.vod.fragment.BaseViewModelFragment
import com.weltedex.vod.login.YSLoginActivity
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.YSNetwork
import com.weltedex.vod.network.service.YSVodService
import com.weltedex.vod.phone.mine.activity.YSHistoryActivity
import com.weltedex.vod.phone.mine.activity.YSOpenVipActivity
import com.weltedex.vod.phone.mine.activity.YSVodSetActivity
import com.weltedex.vod.phone.mine.activity.YSWalletActivity
import com.weltedex.vod.phone.mine.adapter.YSFunctionalAdapter
import com.weltedex.vod.phone.mine.adapter.YSHistoryHorAdapter
import com.weltedex.vod.phone.mine.model.YSFunctionalEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YSMineFragment : BaseViewModelFragment<FragmentYsMineBinding>() {

    /**
     * Both adapters are lazy, so they are created on first use in buildSetting.
     */
    private val _historyAdapter: YSHistoryHorAdapter by lazy { YSHistoryHorAdapter() }
    /**
     * The activity's fragment manager is read once, when this adapter is first created, and is
     * null if the fragment is not attached at that moment.
     */
    private val _stationAdapter: YSFunctionalAdapter by lazy { YSFunctionalAdapter(activity?.supportFragmentManager) }
    /**
     * The order of this list is the order in which the entries appear in the station list.
     */
    private val _stationFunctions: List<YSFunctionalEnum> by lazy {
        listOf(
            YSFunctionalEnum.MY_COLLECTIONS,
            YSFunctionalEnum.MY_PROMOTIONS,
            YSFunctionalEnum.OPEN_AGENT,
            YSFunctionalEnum.LEAVE_MESSAGE,
            YSFunctionalEnum.MY_USERS,
            YSFunctionalEnum.BUY_MOVIE_CARD,
            YSFunctionalEnum.MOVIE_CARD_ORDER,
            YSFunctionalEnum.USER_ANNOUNCEMENT
        )
    }

    override fun onResume() {
        super.onResume()
        // A null user info makes this check false, so a logged-out user triggers no history
        // request.
        if (YSLoginManager.getUserInfo()?.isLoadHistory == true) {
            loadHistoryData()
        }
    }

    override fun buildUI() {
        super.buildUI()
        // After the UI is built, this asks for window insets to be dispatched again to the
        // fragment's root view.
        view?.requestApplyInsets()
    }

    override fun buildSetting() {
        super.buildSetting()

        binding.ivSetting.setOnClickListener {
            checkLoginStartActivity(YSVodSetActivity::class.java)
        }

        binding.tvMore.setOnClickListener {
            checkLoginStartActivity(YSHistoryActivity::class.java)
        }
        binding.clHistory.setOnClickListener {
            checkLoginStartActivity(YSHistoryActivity::class.java)
        }
        binding.ivOpenVip.setOnClickListener {
            checkLoginStartActivity(YSOpenVipActivity::class.java)
        }
        binding.clWallet.setOnClickListener {
            checkLoginStartActivity(YSWalletActivity::class.java)
        }
        binding.listViewHistory.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.listViewHistory.adapter = _historyAdapter

        binding.tvLogin.setOnClickListener {
            checkLoginStartActivity(YSLoginActivity::class.java)
        }

        binding.stationListView.adapter = _stationAdapter
        // The function list is submitted once here and never changes afterwards.
        _stationAdapter.submitList(_stationFunctions)

        // The listener stays registered with YSLoginManager and rebuilds the header each time it
        // reports user info, including null.
        setUserInfoData()

        binding.refreshLayout.setOnRefreshListener {
            // finishRefresh runs once loadUpdateUserInfo returns and loadHistoryData has started
            // its own coroutine. The indicator can therefore stop before the history data arrives.
            lifecycleScope.launch {
                YSLoginManager.loadUpdateUserInfo(context)
                loadHistoryData()
                it.finishRefresh()
            }
        }


    }


    private fun loadHistoryData() {
        lifecycleScope.launch {
            try {
                // Requests page 1 with 10 rows for the current userId, which is passed as null
                // when no user info exists.
                val data = YSVodService.service.getVisitList(
                    1,
                    10,
                    YSLoginManager.getUserInfo()?.userId
                )
                // The flag is reset only after a successful request, so a failed load leaves it
                // set and the next onResume tries again.
                withContext(Dispatchers.Main) {
                    _historyAdapter.submitList(data.rows)
                    YSLoginManager.getUserInfo()?.isLoadHistory = false
                }
            } catch (exception: Exception) {
                // history loading failures are ignored
            }
        }

    }

    private fun setUserInfoData() {
        YSLoginManager.addListener { userInfoModel ->

            if (userInfoModel == null) {
                binding.tvLogin.visibility = View.VISIBLE
                binding.tvNick.visibility = View.GONE
                binding.tvTime.visibility = View.GONE
                binding.ivLevel.visibility = View.GONE
            } else {
                binding.tvLogin.visibility = View.GONE
                binding.tvNick.visibility = View.VISIBLE
                binding.tvTime.visibility = View.VISIBLE
                binding.ivLevel.visibility = View.VISIBLE
                binding.tvNick.text = userInfoModel.nickName
                // Levels 1 to 3 show a badge plus the service end time, and level 4 shows a
                // permanent label. For example, userLevel 2 gives the VIP badge and the end time.
                // Any other value leaves the badge and time text as they were.
                when (userInfoModel.userLevel) {
                    1 -> {
                        binding.ivLevel.setImageResource(R.mipmap.mine_user_level_ordinary)
                        binding.tvTime.text = "到期时间:" + userInfoModel.serviceEndTime
                    }

                    2 -> {
                        binding.ivLevel.setImageResource(R.mipmap.mine_user_level_vip)
                        binding.tvTime.text = "到期时间:" + userInfoModel.serviceEndTime
                    }

                    3 -> {
                        binding.ivLevel.setImageResource(R.mipmap.mine_user_level_operators)
                        binding.tvTime.text = "到期时间:" + userInfoModel.serviceEndTime
                    }

                    4 -> {
                        binding.ivLevel.setImageResource(R.mipmap.mine_user_level_station)
                        binding.tvTime.text = "到期时间:永久"
                    }


                }
            }
            // The avatar URL is built even when userInfoModel is null. The error drawable covers
            // any load that fails.
            val image =
                YSNetwork.host("https://www.media-server.example/api/" + userInfoModel?.avatar)
            // The listener can fire while the fragment is detached, and Glide.with(fragment) needs
            // an attached fragment.
            if (isAdded) {
                Glide.with(this)
                    .load(image)
                    .error(R.mipmap.mine_avatar_image)
                    .into(binding.ivHead)
            }
        }
    }

    /**
     * With no user info, or a userId of -100, the login screen opens instead of the requested
     * activity.
     */
    private fun checkLoginStartActivity(activityClass: Class<*>) {
        // a userId of -100 is treated as not logged in
        if (YSLoginManager.getUserInfo() == null || YSLoginManager.getUserInfo()?.userId == -100) {
            startActivity(YSLoginActivity::class.java)
        } else {
            startActivity(activityClass)
        }
    }

    companion object {
        fun newInstance(): YSMineFragment {
            // The arguments Bundle is empty.
            val args = Bundle()

            val fragment = YSMineFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Builds the TV "mine" page: an account area that switches between a login button and the user's
 * details, and a grid of four fixed entries. buildSetting wires the click handlers, fills the grid
 * and registers a listener on YSLoginManager that redraws the account area from the user it is
 * given. loadData then fetches the user from YSUserService and passes it to YSLoginManager, the
 * same manager the listener is registered on.
 */
package com.weltedex.vod.television.home.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.weltedex.vod.databinding.FragmentYsMineTvBinding
import com.weltedex.vod.fragment.BaseViewModelFragment
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.login.YSLoginTVDialog
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.television.home.adapter.YSTVMineAdapter
import com.weltedex.vod.util.YSToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YSMineTVFragment : BaseViewModelFragment<FragmentYsMineTvBinding>() {

    private val _adapter = YSTVMineAdapter()

    override fun buildSetting() {
        super.buildSetting()

        binding.tvLogin.setOnClickListener {
            YSLoginTVDialog.show(requireActivity().supportFragmentManager)
        }

        binding.tvPay.setOnClickListener {
            YSToast.show("续费")
        }

        binding.listView.adapter = _adapter
        // Span count is 6 and the default span size is 1, so the four entries fit on a single row.
        binding.listView.layoutManager = GridLayoutManager(context, 6)

        // The first argument reaches the adapter as imgString and the second as title. The list
        // order below is the order the entries appear in the grid.
        val history = YSTVMineClassifyModel("mine_tv_history_icon", "历史记录")
        val collect = YSTVMineClassifyModel("mine_tv_collect_icon", "我的收藏")
        val privacy = YSTVMineClassifyModel("mine_tv_privacy_icon", "隐私政策")
        val about = YSTVMineClassifyModel("mine_tv_us_icon", "关于我们")
        _adapter.submitList(listOf(history, collect, privacy, about))

        // A null user means logged out, so the account block hides and the login button shows. A
        // user shows the reverse. While this fragment is not added (its view is gone), it skips.
        YSLoginManager.addListener {
            if (!isAdded) return@addListener
            if (it == null) {
                binding.llAccount.visibility = View.GONE
                binding.tvLogin.visibility = View.VISIBLE
            } else {
                binding.llAccount.visibility = View.VISIBLE
                binding.tvLogin.visibility = View.GONE
                binding.tvAccount.text = it.nickName
                // Levels 1 to 3 add the service end time after their label. Level 4 and any other
                // value show a label only. For example, level 2 with end time E shows the member
                // label followed by E.
                when (it.userLevel) {
                    1 -> {
                        binding.tvTime.text = "普通用户 到期时间:" + it.serviceEndTime
                    }

                    2 -> {
                        binding.tvTime.text = "会员 到期时间:" + it.serviceEndTime
                    }

                    3 -> {
                        binding.tvTime.text = "运营商 到期时间:" + it.serviceEndTime
                    }

                    4 -> {
                        binding.tvTime.text = "站长"
                    }

                    else -> {
                        binding.tvTime.text = "普通用户"
                    }
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()

        loadUserInfo()
    }

    private fun loadUserInfo() {
        // lifecycleScope belongs to the fragment, so this request is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            val result = YSUserService.service.getUserInfo()
            // A result with no user leaves YSLoginManager unchanged, so this call never switches
            // the page to the logged-out state.
            result.user?.let { YSLoginManager.updateUserInfo(it) }

            withContext(Dispatchers.Main) {

            }
        }
    }

}

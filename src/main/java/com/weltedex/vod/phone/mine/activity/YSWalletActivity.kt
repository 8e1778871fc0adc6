/*
 * Shows the signed-in user's wallet: a balance that can be masked or revealed, a paged list of
 * amount records with pull-to-refresh and load-more, and a prompt to open the wallet when the
 * stored user info lacks a payment phone or real name. buildSetting wires the views, registers a
 * user-info listener with YSLoginManager and runs the wallet check. loadData starts two separate
 * coroutines, one fetching the page held in _pageNum and one refreshing the stored user info. The
 * eye icon's selected state is the one flag deciding whether the balance is shown, and onDestroy
 * unregisters the listener.
 */
package com.weltedex.vod.phone.mine.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityYsWalletBinding
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.mine.adapter.YSWalletAdapter
import com.weltedex.vod.phone.mine.alert.YSOpenWalletDialog
import com.weltedex.vod.phone.mine.model.YSUserInfoModel
import com.weltedex.vod.util.YSToast
import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YSWalletActivity : BaseViewModelActivity<ActivityYsWalletBinding>() {

    /**
     * One-based page asked for by the next loadAmountInfo; refresh resets it to 1, load-more
     * raises it before the request, and a failed later page lowers it again.
     */
    private var _pageNum = 1
    private val _adapter = YSWalletAdapter()
    // Removed again when the screen is destroyed, so the manager does not keep it.
    private val _userListener: (YSUserInfoModel?) -> Unit = { setAmountCiphertext() }

    private fun setStatusBar() {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    private fun setControls() {
        binding.toolbar.setNavigationOnClickListener {
            this@YSWalletActivity.finish()
        }

        // 提现
        binding.tvWithdrawal.setOnClickListener {
            this@YSWalletActivity.startActivity(YSWithdrawalActivity::class.java)
        }

        // 余额密文和明文切换
        binding.ivEyes.isSelected = false
        // The title and the eye icon flip the same selected flag, which starts unselected, so the
        // balance stays masked until one of them is tapped.
        binding.tvCurrentTitle.setOnClickListener {
            binding.ivEyes.isSelected = !binding.ivEyes.isSelected
            setAmountCiphertext()
        }
        binding.ivEyes.setOnClickListener {
            binding.ivEyes.isSelected = !binding.ivEyes.isSelected
            setAmountCiphertext()
        }

        // 列表
        binding.listView.layoutManager = LinearLayoutManager(this@YSWalletActivity)
        binding.listView.adapter = _adapter

        // 刷新和更多
        binding.refreshLayout.setOnRefreshListener {
            _pageNum = 1
            loadAmountInfo()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is raised before the request because loadAmountInfo reads _pageNum to
            // choose between replacing and appending rows; for example, going from page 1 to 2
            // makes the new rows append.
            _pageNum++
            loadAmountInfo()
        }

        // 监听用户信息改变
        YSLoginManager.addListener(_userListener)
    }

    override fun buildSetting() {
        super.buildSetting()
        setStatusBar()
        setControls()
        checkAndOpenWallet()    // 检测并开通钱包
    }

    override fun onDestroy() {
        YSLoginManager.removeListener(_userListener)
        super.onDestroy()
    }

    override fun loadData() {
        super.loadData()
        // The two loads run as independent coroutines, so either may finish first and neither
        // waits for the other.
        loadAmountInfo()
        loadUserInfo()
    }

    private fun checkAndOpenWallet() {
        // The wallet counts as open only when both zfbPhone and realName are non-blank; with no
        // stored user info both values are null, isOpen is false, and the dialog is shown.
        val isOpen = !((YSLoginManager.getUserInfo()?.zfbPhone.isNullOrBlank()
                || YSLoginManager.getUserInfo()?.realName.isNullOrBlank()))

        // 未开通钱包
        if (!isOpen) {
            // 显示开通
            YSOpenWalletDialog.show(supportFragmentManager)
        }
    }

    // 设置余额
    private fun setAmountCiphertext() {
        // Selected means revealed; the balance comes from the stored user info and is null when
        // none is stored.
        if (binding.ivEyes.isSelected) {
            // 余额
            binding.tvAmount.text = YSLoginManager.getUserInfo()?.balance
        } else {
            binding.tvAmount.text = "***"
        }
    }

    // 加载个人信息
    private fun loadUserInfo() {
        lifecycleScope.launch {
            try {
                val userModel = YSUserService.service.getUserInfo()

                withContext(Dispatchers.Main) {
                    // 更新用户信息
                    YSLoginManager.updateUserInfo(userModel.user)
                    setAmountCiphertext()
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
    // 加载余额列表
    private fun loadAmountInfo() {
        lifecycleScope.launch {
            try {
                // With no stored user info, the fixed fallback id is sent instead of a user id.
                val amountModel = YSUserService.service.getAmountList(
                    YSLoginManager.getUserInfo()?.userId ?: -1000,
                    _pageNum
                )

                withContext(Dispatchers.Main) {
                    // 第一页
                    if (_pageNum == 1) {
                        // Page 1 replaces every row, whether from the first load or a refresh, and
                        // sets the empty state: with no rows llNoData shows and the list hides,
                        // and with any rows it is the reverse.
                        _adapter.submitList(amountModel.rows)
                        binding.llNoData.visibility = if (_adapter.items.isEmpty()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        binding.listView.visibility = if (binding.llNoData.visibility == View.VISIBLE) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    } else {
                        // 加载更多
                        _adapter.addAll(_adapter.items.size, amountModel.rows)
                    }

                    // 停止刷新和停止加载更多
                    binding.refreshLayout.finishRefresh()
                    // Both indicators are finished whichever gesture started the load, so neither
                    // keeps spinning; the catch block does the same on failure.
                    binding.refreshLayout.finishLoadMore()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
                // A failed load-more gives its page back, so the next one asks for it again.
                if (_pageNum > 1) _pageNum--
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

}

/*
 * Runs a membership screen with two pages in a ViewPager2: buying a price card and redeeming a
 * card code. Tapping a tab slides an indicator icon and switches the page. The pager adapter
 * reports the chosen price card and the typed code through callbacks, which write the shared
 * selectModel and camiText fields that the click handlers later read. Tapping the price places an
 * order through YSUserService.openVip and hands the returned order string to Alipay's PayTask on a
 * background thread. Redeeming sends the code to secretVip, and either success path refreshes the
 * user info.
 */
package com.weltedex.vod.phone.mine.activity

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alipay.sdk.app.PayTask
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.R
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityYsOpenVipBinding
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.mine.adapter.YSOpenVipPagerAdapter
import com.weltedex.vod.phone.mine.model.YSPriceCardModel
import com.weltedex.vod.phone.mine.modules.protocol.YSProtocolActivity
import com.weltedex.vod.util.YSToast
import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 会员中心
 */
class YSOpenVipActivity : BaseViewModelActivity<ActivityYsOpenVipBinding>() {

    /**
     * This holds a default model until the adapter reports a selection through callback.
     * Ordering before then sends the default's id and price.
     */
    private var selectModel = YSPriceCardModel()
    /**
     * Holds the latest card-code text reported by the adapter's camiTextBlock. It stays empty
     * until the adapter reports, so the exchange button only prompts for a code until then.
     */
    private var camiText = ""

    /**
     * Sets up the status bar, then the pager and its callbacks, then the click listeners.
     */
    override fun buildSetting() {
        super.buildSetting()
        setStatusBar()
        setControls()
        setClick()
    }

    private fun setStatusBar() {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    private fun setControls() {
        // Choosing a card stores the model and immediately rewrites the three price labels through
        // setPrice.
        binding.vipViewPager.adapter = YSOpenVipPagerAdapter(
            this,
            supportFragmentManager,
            callback = {
                selectModel = it
                setPrice()
            },
            camiTextBlock = {
                camiText = it
            }
        )
        // Position 0 is the recharge page and any other position is the exchange page, so the
        // indicator follows whichever page becomes selected.
        binding.vipViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                startAnimator(position == 0)
            }
        })
        // Swiping is off, so pages change only through the setCurrentItem calls in startAnimator.
        binding.vipViewPager.isUserInputEnabled = false
    }

    private fun setClick() {

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.tvRecharge.setOnClickListener {
            startAnimator()
            // INVISIBLE rather than GONE keeps the hidden view's layout space, so the layout does
            // not shift when switching tabs.
            binding.clActivate.visibility = View.VISIBLE
            binding.tvExchangeBtn.visibility = View.INVISIBLE
        }

        binding.tvExchangeTitle.setOnClickListener {
            startAnimator(isRecharge = false)
            binding.clActivate.visibility = View.INVISIBLE
            binding.tvExchangeBtn.visibility = View.VISIBLE
        }

        // Opens the protocol screen and passes the key under the "protocolCacheKey" extra.
        binding.tvAgreement.setOnClickListener {
            var intent = Intent(this, YSProtocolActivity::class.java)
            intent.putExtra("protocolCacheKey", "30001")
            startActivity(intent)
        }

        binding.clCurrentPrice.setOnClickListener {
            loadVipOrder()
        }

        binding.tvExchangeBtn.setOnClickListener {
            // User levels 3 and 4 are refused before the empty-code check. If user info is null,
            // both comparisons are false and the flow falls through to the code check.
            if (YSLoginManager.getUserInfo()?.userLevel == 3) {
                YSToast.show("您已是运营商,无需兑换")
            } else if (YSLoginManager.getUserInfo()?.userLevel == 4) {
                YSToast.show("您已是站长,无需兑换")
            } else if(camiText.isEmpty()){
                YSToast.show("请输入卡密")
            } else {
                exchangeVip(camiText)
            }
        }
    }

    // 切换动画
    private fun startAnimator(isRecharge: Boolean = true) {
        // 当前视图的中心点x值
        val ivSelectIconX = binding.ivSelectIcon.x + (binding.ivSelectIcon.width / 2)
        // 充值
        val tvRechargeX = binding.tvRecharge.x + (binding.tvRecharge.width / 2)
        // 兑换
        val tvExchangeTitleX = binding.tvExchangeTitle.x + (binding.tvExchangeTitle.width / 2)

        // 是否是充值按钮
        if (isRecharge) {
            // Returns early when the icon's centre already matches the target tab's centre.
            // Otherwise the relative translation below would shift the icon past that tab.
            if (ivSelectIconX == tvRechargeX) {
                return
            }
        } else if (ivSelectIconX == tvExchangeTitleX) {
            return
        }
        val iconX: Float
        if (isRecharge) {
            // The shift is the difference between the tabs' left edges. For example, with recharge
            // at x=40 and exchange at x=240, moving to recharge translates by -200 and moving to
            // exchange by +200. Because translationXBy is relative, this relies on the icon
            // starting under the other tab.
            iconX = binding.tvRecharge.x - binding.tvExchangeTitle.x
            binding.tvRecharge.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.tvExchangeTitle.setTextColor(ContextCompat.getColor(this, R.color.gray999))
            binding.vipViewPager.setCurrentItem(0, true)
        } else {
            iconX = binding.tvExchangeTitle.x - binding.tvRecharge.x
            binding.tvRecharge.setTextColor(ContextCompat.getColor(this, R.color.gray999))
            binding.tvExchangeTitle.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.vipViewPager.setCurrentItem(1, true)
        }
        binding.ivSelectIcon.animate().translationXBy(iconX).setDuration(400).start()
    }

    // 下单并发起支付
    private fun loadVipOrder() {
        // The order is built from selectModel, so it carries whatever card was last reported.
        // Before any report, it uses the default model's values.
        lifecycleScope.launch {
            var data = HashMap<String, Any>()
            data["goodsId"] = selectModel.id
            data["payType"] = "2"
            data["quantity"] = 1
            data["payAmount"] = selectModel.currentPrice
            // Without user info, the order is sent with userId -10000.
            data["userId"] = YSLoginManager.getUserInfo()?.userId ?: -10000
            data["type"] = "3"
            data["alipayType"] = "1"
            // On success the loading view is not stopped here. onPause clears it once the payment
            // UI covers this screen.
            YSToast.startLoading(binding.root)
            try {
                var model = YSUserService.service.openVip(data)
                withContext(Dispatchers.Main) {
                    if (model.code == 200) {
                        loadAlipay(model.data)
                    } else {
                        YSToast.show(model.msg)
                        YSToast.stopLoading()
                    }
                }
            } catch (e: ConnectException) {
                e.printStackTrace()
                YSToast.show("无法连接到服务器，请联系管理员")
                YSToast.stopLoading()
            } catch (e: Exception) {
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
                YSToast.stopLoading()
            }
        }
    }

    // 激活会员
    private fun exchangeVip(cardCode: String) {
        // Unlike ordering, redemption shows no loading view. The server's message is shown whether
        // or not the code is accepted.
        lifecycleScope.launch {
            var data = HashMap<String, Any>()
            data["cardSecret"] = cardCode
            try {
                var model = YSUserService.service.secretVip(data)
                withContext(Dispatchers.Main) {
                    if (model.code == 200) {
                        // Only a 200 response triggers a refresh of the cached user info.
                        YSLoginManager.loadUpdateUserInfo(this@YSOpenVipActivity)
                    }
                    YSToast.show(model.msg)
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


    /**
     * PayTask.payV2 blocks until payment finishes, so it runs on a new thread, and the result is
     * handled back on the UI thread.
     */
    fun loadAlipay(orderStr: String) {
        val payRunnable = Runnable {
            val alipay = PayTask(this) // 特别注意，这里要传Activity对象
            val result = alipay.payV2(orderStr, true)
            val resultStatus = result["resultStatus"]
            runOnUiThread {
                // Only resultStatus "9000" counts as success. Any other value, including a missing
                // one, shows the failure toast.
                if (resultStatus == "9000") {
                    YSToast.show("支付成功")
                    lifecycleScope.launch { YSLoginManager.loadUpdateUserInfo(this@YSOpenVipActivity) }
                } else {
                    YSToast.show("支付失败")
                }
            }
        }
        val thread = Thread(payRunnable)
        thread.start()
    }

    override fun onPause() {
        super.onPause()
        // Clears any loading view left from ordering when the screen loses focus.
        YSToast.stopLoading()
    }

    private fun setPrice() {
        // Whole amounts drop the decimal part. For example, 30.0 gives "30", while 29.9 stays
        // "29.9".
        val originalPrice =
            if (selectModel.price % 1 == 0.0) selectModel.price.toInt()
                .toString() else selectModel.price.toString()
        val currentPrice =
            if (selectModel.currentPrice % 1 == 0.0) selectModel.currentPrice.toInt()
                .toString() else selectModel.currentPrice.toString()

        binding.tvOriginalPrice.text = "原价￥$originalPrice"
        binding.tvCurrentPrice.text = "￥$currentPrice"
        binding.tvCurrentTitle.text = selectModel.typeName
    }
}

/*
 * Runs a card purchase screen: it loads a price list and a purchase-notes text from the user
 * service, shows the rows both as a ViewPager2 banner and as a horizontal price list, and lets the
 * user pick a card and a quantity. The selection lives in _models, _selectModel and _cardCount.
 * Banner swipes and price-list taps both go through refreshCardStyle, and every quantity change
 * ends in setBuyPrice, which recomputes the total. buildSetting wires the views before loadData
 * fetches, and the loaded rows set the first selection and count. Submitting passes the count and
 * the selected card's fields to the confirm-order screen as Intent extras.
 */
package com.weltedex.vod.phone.mine.modules.agent

import android.content.Intent
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityYsbuyCardBinding
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.mine.alert.YSCardNumberDialog
import com.weltedex.vod.phone.mine.model.YSPriceCardModel
import com.weltedex.vod.phone.mine.modules.agent.adapter.YSBuyCardBannerAdapter
import com.weltedex.vod.phone.mine.modules.agent.adapter.YSBuyCardPriceAdapter
import com.weltedex.vod.util.YSToast
import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import bravevo.BraveVo

class YSBuyCardActivity : BaseViewModelActivity<ActivityYsbuyCardBinding>() {

    /**
     * Quantity to buy. It stays 0 until the price list loads. The reduce button, card switching
     * and loading each raise it to the selected card's minCount when it is lower; the add button
     * has no upper limit.
     */
    private var _cardCount = 0
    private val _bannerAdapter: YSBuyCardBannerAdapter = YSBuyCardBannerAdapter(this)
    /**
     * A tap selects that card and scrolls the banner to the same position. If the page changes,
     * the banner callback runs refreshCardStyle again for the same position, which leaves the
     * selection and count as they are.
     */
    private val _priceAdapter = YSBuyCardPriceAdapter { position ->
        refreshCardStyle(position)
        binding.cardBanner.setCurrentItem(position, true)
    }

    // region private func

    //价格列表
    private var _models = emptyList<YSPriceCardModel>()

    //选中的Model
    private var _selectModel: YSPriceCardModel = YSPriceCardModel()

    private fun setStatusBar() {
        //透明状态栏，状态栏文字颜色设置为黑色
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    private fun setControls() {
        with(binding) {
            toolbar.setNavigationOnClickListener { finish() }
            cardBanner.adapter = _bannerAdapter
            // Swiping the banner is the second route into refreshCardStyle, which keeps the
            // price-list highlight in step with the visible page.
            cardBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    refreshCardStyle(position)
                }
            })
            cardListView.adapter = _priceAdapter
            cardListView.layoutManager = LinearLayoutManager(
                this@YSBuyCardActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            tvNum.setOnClickListener {
                // The dialog receives the selected card's minCount and the current count; its
                // callback replaces the count and reprices.
                YSCardNumberDialog.show(this@YSBuyCardActivity.supportFragmentManager, _selectModel.minCount, _cardCount) { count ->
                    _cardCount = count
                    tvNum.text = _cardCount.toString()
                    setBuyPrice()
                }
            }
            tvAdd.setOnClickListener {
                _cardCount += 1
                tvNum.text = _cardCount.toString()
                setBuyPrice()
            }
            tvReduce.setOnClickListener {
                // For example, with minCount 5 and count 5, reduce keeps 5 and shows the minimum
                // toast instead of dropping to 4. Using <= also lifts any count that is already
                // below the minimum.
                if (_cardCount <= _selectModel.minCount) {
                    _cardCount = _selectModel.minCount
                    tvNum.text = _cardCount.toString()
                    setBuyPrice()
                    YSToast.show("最小购买数量为:${_selectModel.minCount}")
                    return@setOnClickListener
                }
                _cardCount -= 1
                tvNum.text = _cardCount.toString()
                setBuyPrice()
            }
            tvSubmit.setOnClickListener { startCardConfirmActivity() }
	    tvCardBtn.setOnClickListener { startMyCardActivity()}
        }
    }

    //开启确认订单页面
    private fun startCardConfirmActivity() {
        // The confirm screen reads these extras by key; goodsId is sent as a String and cardType
        // is fixed at 2.
        val intent = Intent(this, YSCardConfirmOrderActivity::class.java)
        intent.putExtra("cardCount", _cardCount)
        intent.putExtra("currentPrice", _selectModel.currentPrice)
        intent.putExtra("originalPrice", _selectModel.price)
        intent.putExtra("goodsId", _selectModel.id.toString())
        intent.putExtra("cardType", 2)
        intent.putExtra("cardTypeName", _selectModel.typeName)
        startActivity(intent)
    }

    //开启我的点卡界面
    private fun startMyCardActivity() {
        startActivity(Intent(this, YSCardOrderActivity::class.java))
    }

    // endregion

    // region public func

    override fun buildSetting() {
        super.buildSetting()
        setStatusBar()
        setControls()
    }

    override fun loadData() {
        super.loadData()
        //价格列表
        loadPriceList()
        //加载支付说明
        loadProtocol()
    }

    // endregion

    // region 界面数据加载
    private fun loadPriceList() {
        // Runs on lifecycleScope, so the request is cancelled with the activity. If rows is empty,
        // the placeholder model and a count of 0 stay in place.
        lifecycleScope.launch {
            try {
                val service = YSUserService.service
                val models = service.getPriceList()
                withContext(Dispatchers.Main) {
                    if (models.rows.isNotEmpty()) {
                        _models = models.rows
                        // The first row is flagged before the rows are handed to the adapters, so
                        // it renders highlighted. Both adapters get the same list, which keeps
                        // their positions aligned.
                        models.rows.first().isSelect = true
                        _selectModel = models.rows.first()
                        _bannerAdapter.models = models.rows
                        _bannerAdapter.notifyDataSetChanged()
                        _priceAdapter.submitList(models.rows)
                        _cardCount = _selectModel.minCount
                        binding.tvNum.text = _cardCount.toString()
                        setBuyPrice()
                    }
                }
            } catch (ex: ConnectException) {
                ex.printStackTrace()
                YSToast.show("无法连接到服务器，请联系管理员")
            } catch (ex: Exception) {
                ex.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
            }
        }
    }

    private fun loadProtocol() {
        lifecycleScope.launch {
            try {
                val service = YSUserService.service
                val model = service.getProtocol("4001")
                withContext(Dispatchers.Main) {
                    // Only a code of 200 renders the content as compact HTML; any other code shows
                    // the server's msg.
                    if (model.code == 200) {
                        binding.tvPurchaseInfo.text = HtmlCompat.fromHtml(
                            model.data.content,
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    } else {
                        YSToast.show(model.msg)
                    }
                }
            } catch (ex: ConnectException) {
                ex.printStackTrace()
                YSToast.show("无法连接到服务器，请联系管理员")
            } catch (ex: Exception) {
                ex.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
            }
        }
    }

    // endregion

    // region 点卡样式相关
    private fun refreshCardStyle(position: Int) {
        // Banner pages and price items are built from the same rows in the same order, so one
        // position indexes both. Switching cards keeps the current count rather than resetting it
        // to the new card's minCount, unless the count is below that minimum.
        _selectModel = _models[position]
        //切换样式
        for (model in _models) {
            // Flags change in place on the shared row objects, so every flag is cleared to leave
            // exactly one highlighted, and the whole price list is redrawn below.
            model.isSelect = false
        }
        _selectModel.isSelect = true
        if (_cardCount < _selectModel.minCount) _cardCount = _selectModel.minCount
        binding.tvNum.text = _cardCount.toString()
        _priceAdapter.notifyDataSetChanged()
        setBuyPrice()
    }
    // endregion

    // region 购买金额相关

    //设置购买信息
    internal fun setBuyPrice() {
        binding.tvCardTitle.text = _selectModel.typeName

        // Total is unit price times count. For example, a currentPrice of 10 and a count of 3
        // gives 30 before BraveVo.formatDecimal formats it. The unit-price label shows
        // currentPrice without that formatting.
        val buyPrice = _selectModel.currentPrice * _cardCount
        binding.tvBuyPrice.text = BraveVo.formatDecimal(buyPrice)
        binding.tvUnitPrice.text = "${_selectModel.currentPrice}元/张"
    }
    // endregion
}

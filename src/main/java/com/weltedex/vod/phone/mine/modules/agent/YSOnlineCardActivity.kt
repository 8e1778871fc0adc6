/*
 * Shows a list of online card price tiers, tracks which one the user has selected and starts an
 * order confirmation for it. The price list and the protocol text are loaded in separate
 * coroutines from loadData. When the list arrives, the first tier is selected, and the adapter's
 * click callback reselects through refreshPriceStyle. Both paths update the shared _models and
 * _selectModel state and refresh the summary views. The buy button reads _selectModel at click
 * time, so it sends whatever tier was last selected.
 */
package com.weltedex.vod.phone.mine.modules.agent

import android.content.Intent
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityOnlineCardBinding
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.mine.model.YSPriceCardModel
import com.weltedex.vod.phone.mine.modules.agent.adapter.YSOnlineCardAdapter
import com.weltedex.vod.util.YSToast
import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import bravevo.BraveVo

class YSOnlineCardActivity : BaseViewModelActivity<ActivityOnlineCardBinding>() {
    private var _models: List<YSPriceCardModel>  = listOf()
    /**
     * Default-constructed placeholder; it stays in place until a non-empty price list arrives, so
     * an early buy click sends its default values.
     */
    private var _selectModel: YSPriceCardModel = YSPriceCardModel()
    /**
     * Row clicks report an adapter position, which refreshPriceStyle uses as an index into
     * _models.
     */
    private var _priceAdapter = YSOnlineCardAdapter { position: Int -> refreshPriceStyle(position) }

    private fun setStatusBar() {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    private fun setClick() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // The extras describe one order of minCount cards of the selected tier, with cardType
        // fixed at 0.
        binding.tvBuy.setOnClickListener {
            val intent = Intent(this, YSCardConfirmOrderActivity::class.java)
            intent.putExtra("cardCount", _selectModel.minCount)
            intent.putExtra("currentPrice", _selectModel.currentPrice)
            intent.putExtra("originalPrice", _selectModel.price)
            // goodsId is sent as a String, not in the id's own type.
            intent.putExtra("goodsId", _selectModel.id.toString())
            intent.putExtra("cardType", 0)
            intent.putExtra("cardTypeName", _selectModel.typeName)
            startActivity(intent)
        }
    }

    private fun setControl() {
        binding.listView.adapter = _priceAdapter
        binding.listView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    override fun buildSetting() {
        super.buildSetting()
        setStatusBar()
        setClick()
        setControl()
    }

    override fun loadData() {
        super.loadData()
        loadPriceList()
        loadProtocol()
    }

    /**
     * An empty rows list leaves the previous models, selection and views unchanged, with no
     * message shown.
     */
    private fun loadPriceList() {
        lifecycleScope.launch {
            try {
                val models = YSUserService.service.getPriceList ("0")
                withContext(Dispatchers.Main) {
                    // _models must be assigned before refreshPriceStyle(0), which indexes it. The
                    // non-empty check guarantees that index 0 exists.
                    if (models.rows.isNotEmpty()) {
                        _models = models.rows
                        refreshPriceStyle(0)
                        _priceAdapter.submitList(_models)
                    }
                }
            } catch (e: ConnectException) {
                // Handle connection exception (e.g., Network error)
                e.printStackTrace()
                // ConnectException is caught before the general Exception, so connection failures
                // get their own toast.
                YSToast.show("无法连接到服务器，请联系管理员")
            } catch (e: Exception) {
                // Handle other general exceptions
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
            }
        }
    }

    private fun loadProtocol() {
        lifecycleScope.launch {
            try {
                val model = YSUserService.service.getProtocol("4003")
                withContext(Dispatchers.Main) {
                    // Any code other than 200 leaves tvInfo as it was, without a toast.
                    if (model.code==200) {
                        binding.tvInfo.text = HtmlCompat.fromHtml(model.data.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    }
                }
            } catch (e: ConnectException) {
                // Handle connection exception (e.g., Network error)
                e.printStackTrace()
                YSToast.show("无法连接到服务器，请联系管理员")
            } catch (e: Exception) {
                // Handle other general exceptions
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
            }
        }
    }

    /**
     * Throws IndexOutOfBoundsException if position is outside _models. The total is minCount times
     * currentPrice; for example, minCount 10 at currentPrice 3 gives 30, which is formatted by
     * BraveVo.formatDecimal.
     */
    fun refreshPriceStyle(position: Int) {
        _selectModel = _models[position]
        // Clearing every flag first leaves exactly one tier marked as selected.
        for(model in _models) {
            model.isSelect = false
        }
        _selectModel.isSelect = true
        // The isSelect flags were changed in place on the same objects, so the whole list is
        // redrawn to show the new selection.
        _priceAdapter.notifyDataSetChanged()

        val cardCount =_selectModel.minCount
        val totalPrice = cardCount*_selectModel.currentPrice
        binding.tvAllPrice.text =BraveVo.formatDecimal(totalPrice)
        binding.tvCardType.text = _selectModel.typeName
        binding.tvUnitPrice.text = "${_selectModel.currentPrice}/张"
        binding.tvCardNum.text = "x${_selectModel.minCount}张"
    }
}

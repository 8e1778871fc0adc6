/*
 * Shows VIP price cards and a fixed grid of membership benefits, and reports the chosen price card
 * to the caller. buildSetting wires both lists and fills the benefit grid, then loadData fetches
 * the price list with the argument "2" in the fragment's lifecycle scope. A non-empty result marks
 * the first card selected and hands it to callback. A tap on a card reaches refreshPriceStyle
 * through the price adapter, which moves the selection flag and calls callback again. _models and
 * _selectModel hold this shared selection state.
 */
package com.weltedex.vod.phone.mine.fragment

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.weltedex.vod.databinding.FragmentVipRechargeBinding
import com.weltedex.vod.fragment.BaseViewModelFragment
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.mine.adapter.YSVipEquityAdapter
import com.weltedex.vod.phone.mine.adapter.YSVipPriceAdapter
import com.weltedex.vod.phone.mine.model.YSPriceCardModel
import com.weltedex.vod.phone.mine.model.YSVipEquityModel
import com.weltedex.vod.util.YSToast

import java.net.ConnectException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YSVipRechargeFragment(fragmentManager: FragmentManager, private val callback: (model: YSPriceCardModel) -> Unit):
    BaseViewModelFragment<FragmentVipRechargeBinding>() {

    /**
     * The adapter hands the tapped position to refreshPriceStyle.
     */
    private var _priceAdapter: YSVipPriceAdapter = YSVipPriceAdapter { position -> refreshPriceStyle(position) }
    private var _equityAdapter: YSVipEquityAdapter = YSVipEquityAdapter(fragmentManager)
    /**
     * Stays empty until the fetch returns rows, and the adapter shows this same list.
     */
    private var _models: List<YSPriceCardModel> = emptyList()
    /**
     * A blank card until the fetch or a tap replaces it.
     */
    private var _selectModel: YSPriceCardModel = YSPriceCardModel()

    override fun buildSetting() {
        super.buildSetting()
        setControl()
    }

    override fun loadData() {
        super.loadData()

        loadPriceList()
    }

    private fun setControl() {

        val equityModels = listOf(
            YSVipEquityModel("影视免费看", "", "VIP会员可享受全网热播剧、独播片源、往日影剧、人气动漫、欧美影片海量片源免费观看"),
            YSVipEquityModel("院线新片", "", "VIP会员可享院线新片观看，随时享受您的私人影院。"),
            YSVipEquityModel("家庭共享", "", "VIP会员可享家庭设备共享特权，支持多台设备同时观看播放，与家人欢乐无处不在"),
            YSVipEquityModel("专属身份", "", "VIP会员可在APP内专属身份标识，全面彰显您的尊贵身份")
        )

        binding.listPriceView.adapter = _priceAdapter
        binding.listPriceView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        binding.listEquityView.adapter = _equityAdapter
        // Four columns put the four benefit entries in a single row.
        binding.listEquityView.layoutManager = GridLayoutManager(context, 4)

        _equityAdapter.submitList(equityModels)
    }

    private fun loadPriceList() {
        lifecycleScope.launch(
            block = {
                try {
                    val models = YSUserService.service.getPriceList("2")
                    // State and adapter updates run on the main thread. An empty row list leaves
                    // everything unchanged and fires no callback.
                    withContext(Dispatchers.Main) {
                        if (models.rows.isNotEmpty()) {
                            _models = models.rows
                            // The first card starts selected, so the caller gets a default before
                            // any tap.
                            _models.first().isSelect = true
                            _selectModel = _models.first()
                            callback(_selectModel)
                            _priceAdapter.submitList(_models)
                        }
                    }
                } catch (e: ConnectException) {
                    e.printStackTrace()
                    YSToast.show("无法连接到服务器，请联系管理员")
                }  catch (e: Exception) {
                    // Cancelled with the fragment (its screen was left): no error to show.
                    if (e is CancellationException) throw e
                    e.printStackTrace()
                    YSToast.show("网络异常，请稍后重试")
                }
            }
        )
    }

    /**
     * For example, tapping position 2 of three cards clears isSelect on all three and sets it on
     * the third. It then redraws the list, scrolls to that card and reports it.
     */
    private fun refreshPriceStyle(position: Int) {
        _selectModel = _models[position]

        _models.forEach { model ->
            model.isSelect = false
        }

        _selectModel.isSelect = true
        // Redraws the whole list because both the old and the new selected rows change.
        _priceAdapter.notifyDataSetChanged()
        binding.listPriceView.layoutManager?.scrollToPosition(position)

        callback(_selectModel)
    }
}

/*
 * Shows the agent plans fetched from the user service and lets the user buy the selected one
 * through Alipay. loadData fetches the plan list into _models, which backs both the ViewPager2
 * banner and the horizontal price list, and the first plan starts selected. Tapping a price card
 * or swiping the banner both lead into refreshPriceStyle, which moves _selectModel and the
 * isSelect flags, then redraws the price cards, the background images and the price header. The
 * submit button posts an order for _selectModel, and the returned order string is paid on a worker
 * thread, with the result reported back on the UI thread.
 */
package com.weltedex.vod.phone.mine.activity

import android.content.Context
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alipay.sdk.app.PayTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.R
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityYsAgentBinding
import com.weltedex.vod.databinding.AdapterAgentPriceBinding
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.mine.adapter.YSAgentEquityAdapter
import com.weltedex.vod.phone.mine.model.YSAgentModel
import com.weltedex.vod.util.YSToast

import java.net.ConnectException
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen state lives in three fields: the plan list, the currently selected plan, and the price
 * adapter whose click callback drives selection.
 */
class YSAgentActivity : BaseViewModelActivity<ActivityYsAgentBinding>() {

    /**
     * A tap on a price card selects that plan and moves the banner to the same page; if the page
     * changes, the banner's page callback runs refreshPriceStyle again with the same position.
     */
    private val _priceAdapter: YSAdapterAgentPrice = YSAdapterAgentPrice { position ->
        refreshPriceStyle(position)
        binding.viewBanner.setCurrentItem(position, true)
    }

    /**
     * Holds a default-constructed model until the list loads; after that it is always an element
     * of _models, so flags set on it also show up in the adapter's items.
     */
    private var _selectModel: YSAgentModel = YSAgentModel()

    /**
     * Same list instance that is submitted to the price adapter, so in-place edits of isSelect are
     * what the adapter renders after notifyDataSetChanged.
     */
    private var _models: List<YSAgentModel> = emptyList()

    override fun buildSetting() {
        super.buildSetting()

        setStatusBar()

        setControls()
    }

    override fun loadData() {
        super.loadData()

        loadAgentListData()
    }

    /**
     * The success path of loadOpenAgent hands off to Alipay without dismissing the loading
     * indicator, so pausing the screen is where that indicator gets stopped.
     */
    override fun onPause() {
        super.onPause()

        YSToast.stopLoading()
    }

    private fun setStatusBar() {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    private fun setControls() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.llSubmit.setOnClickListener {
            loadOpenAgent()
        }

        binding.listViewPrice.adapter = _priceAdapter
        binding.listViewPrice.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // Keeps the price list in step with swipes: each page selection reselects the matching
        // plan, and setCurrentItem is called with the page that was just selected.
        binding.viewBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                refreshPriceStyle(position)
                binding.viewBanner.setCurrentItem(position, true)
            }

        })
    }

    /**
     * Loads the plans and sets up every view that depends on them; called from loadData.
     */
    private fun loadAgentListData() {
        lifecycleScope.launch {
            try {
                val rows = YSUserService.service.getAgentList()
                withContext(Dispatchers.Main) {
                    _models = rows.rows
                    // The first plan starts selected at position 0; an empty rows list makes
                    // first() throw NoSuchElementException, which the generic catch below reports
                    // with the network-error toast.
                    _selectModel = _models.first()
                    _selectModel.position = 0
                    _selectModel.isSelect = true

                    // Must follow the position assignment, since the parity of position picks the
                    // background pair; position 0 gives the _1 images.
                    setImagesStyle()

                    binding.viewBanner.setAdapter(
                        YSAgentEquityAdapter(
                            this@YSAgentActivity,
                            supportFragmentManager,
                            _models
                        )
                    )
                    _priceAdapter.submitList(rows.rows)
                    // Exactly one of the two layouts shows: with two or more plans the scrolling
                    // price list appears, with fewer the single-plan price and info panels appear
                    // instead. For example, 3 plans give list VISIBLE and both panels GONE.
                    binding.listViewPrice.visibility =
                        if (_models.size > 1) View.VISIBLE else View.GONE
                    binding.clPriceBack.visibility =
                        if (_models.size < 2) View.VISIBLE else View.GONE
                    binding.clInfoBack.visibility =
                        if (_models.size < 2) View.VISIBLE else View.GONE

                    // The welfare text only fills the single-plan panels, so it is set only when
                    // those panels are visible.
                    if (_models.size < 2) {
                        setWelfareInfo()
                    }

                    // Runs for every list size, so after loading the header title and price
                    // reflect the first plan.
                    setPayPrice()
                }
            } catch (e: ConnectException) {
                // ConnectException is caught before the general Exception so connection failures
                // get their own message; both paths only log and toast, leaving the lists
                // unfilled.
                e.printStackTrace()
                YSToast.show("无法连接到服务器，请联系管理员")
            } catch (e: Exception) {
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
            }
        }
    }

    /**
     * Creates an order for the currently selected plan with a quantity of one and, when the server
     * answers code 200, passes model.data to loadAlipay as the order string.
     */
    private fun loadOpenAgent() {
        lifecycleScope.launch {
            try {
                val param = HashMap<String, Any>()
                param["goodsId"] = _selectModel.id
                param["payType"] = "2"
                param["quantity"] = 1
                param["payAmount"] = _selectModel.currentAmount
                // With no logged-in user the fixed fallback -10000 is sent as userId.
                param["userId"] = YSLoginManager.getUserInfo()?.userId ?: -10000
                param["type"] = "4"
                param["alipayType"] = "1"

                // Started before the request; the failure branches stop it themselves, while on
                // success it stays up until onPause.
                YSToast.startLoading(binding.root)

                val model = YSUserService.service.openAgent(param)
                withContext(Dispatchers.Main) {
                    // Any code other than 200 shows the server's msg and ends the attempt there.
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

    /**
     * Runs PayTask.payV2 on a new Thread because it blocks until the Alipay flow finishes; the
     * result map is then read on the UI thread.
     */
    private fun loadAlipay(orderStr: String) {
        val runnable =
            Runnable {
                val alipay = PayTask(this@YSAgentActivity)
                val result = alipay.payV2(orderStr, true)

                runOnUiThread {
                    // Only resultStatus "9000" counts as success; every other status shows the
                    // failure toast.
                    if (result["resultStatus"] == "9000") {
                        YSToast.show("支付成功")

                        // After a successful payment the user info is refreshed in a coroutine
                        // tied to this activity's lifecycle.
                        lifecycleScope.launch {
                            YSLoginManager.loadUpdateUserInfo(this@YSAgentActivity)
                        }
                    } else {
                        YSToast.show("支付失败")
                    }
                }


            }

        val thread = Thread(runnable)
        thread.start()
    }

    /**
     * Selection step shared by price taps and banner swipes. For position 2 of 3 plans it makes
     * _models[2] the selected model, records 2 on it, clears isSelect on all plans, sets it on
     * _models[2] and then redraws.
     */
    private fun refreshPriceStyle(position: Int) {
        _selectModel = _models[position]
        _selectModel.position = position
        // Clearing every flag before setting one keeps exactly one plan marked selected.
        for (model in _models) {
            model.isSelect = false
        }
        _selectModel.isSelect = true

        binding.listViewPrice.scrollToPosition(position)
        // The adapter's items are the same objects whose flags just changed, so a full rebind is
        // what makes the card styles update.
        _priceAdapter.notifyDataSetChanged()

        setImagesStyle()

        setPayPrice()
    }

    /**
     * Fills the header with the selected plan's price and title; the colors are reapplied on every
     * call.
     */
    private fun setPayPrice() {
        binding.tvCurrentPrice.text = "￥${_selectModel.currentAmount}"
        binding.tvAgentTitle.text = _selectModel.agentName
        binding.tvCurrentPrice.setTextColor(ContextCompat.getColor(this@YSAgentActivity, R.color.color_F53137))
        binding.tvAgentTitle.setTextColor(ContextCompat.getColor(this@YSAgentActivity, R.color.color_763900))
    }

    /**
     * Two background and image pairs alternate by plan position: even positions (0, 2, …) use the
     * _1 set, odd ones the _2 set.
     */
    private fun setImagesStyle() {
        if (_selectModel.position % 2 == 0) {
            binding.clBack.setBackgroundResource(R.mipmap.mine_back_agent_image_1)
            binding.ivAgentImage.setImageResource(R.mipmap.agent_back_join_us_1)
        } else {
            binding.clBack.setBackgroundResource(R.mipmap.mine_back_agent_image_2)
            binding.ivAgentImage.setImageResource(R.mipmap.agent_back_join_us_2)
        }
    }

    /**
     * Fills the single-plan panels from _selectModel: the discount text, the two gift lines and a
     * struck-through original price.
     */
    private fun setWelfareInfo() {
        val currentAmount = _selectModel.currentAmount
        val agentAmount = _selectModel.agentAmount
        var discount: Double? = null
        if (currentAmount != null && agentAmount != null) {
            // The discount is a tenths-of-full-price figure. For example, 68.0 / 100.0 * 10 = 6.8,
            // shown as "限时6.8折优惠！". A zero agentAmount gives Infinity. Both amounts are
            // non-null Doubles, so this check always passes.
            discount = (currentAmount / agentAmount) * 10
        }

        binding.tvPrice1.text = _selectModel.currentAmount.toString()
        // %.1f rounds to one decimal, so 20.0 over 30.0 gives 6.667, printed as 6.7.
        binding.tvInfoPrice1.text = String.format("限时%.1f折优惠！", discount)

        binding.tvWelfareInfo1.text =
            "成为运营商赠送${_selectModel.giveQuantity}张${_selectModel.typeName}卡密"
        binding.tvWelfareInfo2.text =
            "影视${_selectModel.typeName}·卡密×${_selectModel.giveQuantity}张"

        val originalPrice = "原价￥${_selectModel.agentAmount}"
        val originalPriceSpan = SpannableString(originalPrice)
        // The StrikethroughSpan covers the whole original-price string, from index 0 to its
        // length.
        originalPriceSpan.setSpan(StrikethroughSpan(), 0, originalPrice.length, 0)  // 添加删除线
        binding.tvInfoPrice.text = originalPriceSpan
    }

    /**
     * Price cards for the horizontal list; it reports taps through callback with the bound
     * position and styles each card from its item's isSelect flag and position parity.
     */
    inner class YSAdapterAgentPrice(private val callback: (Int) -> Unit) :
        BaseQuickAdapter<YSAgentModel, YSAdapterAgentPrice.ViewHolder>() {

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int,
            item: YSAgentModel?
        ) {
            val currentAmount = item?.currentAmount
            val agentAmount = item?.agentAmount
            var discount: Double? = null
            if (currentAmount != null && agentAmount != null) {
                discount = (currentAmount / agentAmount)
            }

            // Same tenths figure as setWelfareInfo: 88.0 over 100.0 gives 0.88, then 8.8. If
            // either amount is null, discount stays null and String.format prints "null" in its
            // place.
            discount = discount?.times(10)

            var binding = holder.binding

            binding.tvTitle.text = item?.agentName
            binding.tvCurrentPrice.text = item?.currentAmount.toString()
            binding.tvOriginalPrice.text = "￥${item?.agentAmount}"
            binding.tvPreferential.text = String.format("%.1f折优惠", discount)

            // The listener captures the position from bind time; refreshPriceStyle indexes _models
            // with it, which lines up because the adapter shows that same list.
            binding.root.setOnClickListener { callback(position) }

            setStyle(holder, position, item)
        }

        /**
         * Inflates a fresh AdapterAgentPriceBinding per holder; the holder keeps the binding so
         * onBindViewHolder and setStyle can reach the card's views.
         */
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val binding = AdapterAgentPriceBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        inner class ViewHolder(val binding: AdapterAgentPriceBinding) :
            RecyclerView.ViewHolder(binding.root)

        /**
         * Picks one of four looks from position parity and isSelect. The card images pair opposite
         * to setImagesStyle's numbering: even positions use select_1 or deselect_2, odd ones
         * select_2 or deselect_1.
         */
        private fun setStyle(holder: ViewHolder, position: Int, item: YSAgentModel?) {
            var binding = holder.binding
            val isSelected = item?.isSelect == true

            if (position % 2 == 0) {
                if (isSelected) {
                    binding.ivSelectImage.setImageResource(R.mipmap.agent_price_select_1)

                    binding.tvCurrentPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    binding.tvPriceTag.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.black))
                    // tvPriceTag and tvCurrentPrice are colored twice in this branch; the later
                    // call takes effect, so both end up colorF76659 rather than white.
                    binding.tvPriceTag.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorF76659
                        )
                    )
                    binding.tvCurrentPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorF76659
                        )
                    )

                    binding.tvOriginalPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black333
                        )
                    )
                    binding.lineView.setBackgroundResource(R.color.black333)
                    binding.tvPreferential.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                } else {
                    // Unselected even card; here too the later calls win, leaving tvPriceTag and
                    // tvCurrentPrice at color_E6494F52 instead of color_F7CD83.
                    binding.ivSelectImage.setImageResource(R.mipmap.agent_price_deselect_2)

                    binding.tvCurrentPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_F7CD83
                        )
                    )
                    binding.tvPriceTag.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_F7CD83
                        )
                    )
                    binding.tvTitle.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_E6494F52
                        )
                    )
                    binding.tvPriceTag.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_E6494F52
                        )
                    )
                    binding.tvCurrentPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_E6494F52
                        )
                    )

                    binding.tvOriginalPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_E6494F52
                        )
                    )
                    binding.lineView.setBackgroundResource(R.color.color_E6494F52)
                    binding.tvPreferential.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_807B92B3
                        )
                    )
                }
            } else {
                // Odd positions match the even branch except for the card images, the selected
                // title color (color8B470A) and the selected discount color (color_763900); the
                // same later-call-wins overrides apply.
                if (isSelected) {
                    binding.ivSelectImage.setImageResource(R.mipmap.agent_price_select_2)

                    binding.tvCurrentPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    binding.tvPriceTag.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color8B470A))
                    binding.tvPriceTag.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorF76659
                        )
                    )
                    binding.tvCurrentPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorF76659
                        )
                    )

                    binding.tvOriginalPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black333
                        )
                    )
                    binding.lineView.setBackgroundResource(R.color.black333)
                    binding.tvPreferential.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_763900
                        )
                    )
                } else {
                    binding.ivSelectImage.setImageResource(R.mipmap.agent_price_deselect_1)

                    binding.tvCurrentPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_F7CD83
                        )
                    )
                    binding.tvPriceTag.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_F7CD83
                        )
                    )
                    binding.tvTitle.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_E6494F52
                        )
                    )
                    binding.tvPriceTag.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_E6494F52
                        )
                    )
                    binding.tvCurrentPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_E6494F52
                        )
                    )

                    binding.tvOriginalPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_E6494F52
                        )
                    )
                    binding.lineView.setBackgroundResource(R.color.color_E6494F52)
                    binding.tvPreferential.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_807B92B3
                        )
                    )
                }
            }
        }
    }
}

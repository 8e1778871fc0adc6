/*
 * Shows the details of one card order, with every value read from extras of the launching intent
 * into private fields. buildSetting wires the click handlers before setControls fills the fields.
 * This works because the check handler reads _orderId and _type only when it is tapped.
 * setControls then fills the views, using getTabTitle, which also shows or hides the check row,
 * and getCardTitle. Both of these rely on _type having been read first. The check row opens
 * YSCardCamiActivity with the order id and the type.
 */
package com.weltedex.vod.phone.mine.modules.agent

import android.content.Intent
import android.view.View
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityCardOrderDetailsBinding

class YSCardOrderDetailsActivity : BaseViewModelActivity<ActivityCardOrderDetailsBinding>() {

    /**
     * These fields hold the intent extras and keep their initial values until setControls
     * overwrites them.
     */
    private var _price = 0.00;
    private var _payAmount = 0.00;
    private var _cardCount = "";
    private var _orderId = "";
    private var _payType = 0
    private var _createTime = "";
    private var _type = 0
    private var _state = 0
    private var _postName = "";
    private var _postPhone = "";
    private var _postAddr = "";
    private var _goodsName = ""

    override fun buildSetting() {
        super.buildSetting()
        setStatusBar()
        setClick()
        setControls()
    }

    private fun setStatusBar(){
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    private fun setClick(){
        binding.toolbar.setNavigationOnClickListener {
            this@YSCardOrderDetailsActivity.finish()
        }

        binding.tvCheck.setOnClickListener {
            // YSCardCamiActivity picks its heading from this type: 0 gives the first title and
            // every other value gives the second.
            val intent = Intent(this@YSCardOrderDetailsActivity, YSCardCamiActivity::class.java)
            intent.putExtra("orderId",_orderId)
            intent.putExtra("type",_type)
            startActivity(intent)
        }
    }

    private fun setControls(){
        _price = this.intent.getDoubleExtra("price",0.00)
        _payAmount = this.intent.getDoubleExtra("payAmount",0.00)
        // A missing string extra becomes the text "null", because toString is called on the
        // nullable result.
        _cardCount = this.intent.getStringExtra("cardCount").toString()
        _orderId = this.intent.getStringExtra("orderId").toString()
        _createTime = this.intent.getStringExtra("createTime").toString()
        _payType = this.intent.getIntExtra("payType",0)
        _type = this.intent.getIntExtra("type",0)
        _state = this.intent.getIntExtra("state",0)
        _postName = this.intent.getStringExtra("postName").toString()
        _postPhone = this.intent.getStringExtra("postPhone").toString()
        _postAddr = this.intent.getStringExtra("postAddr").toString()
        _goodsName = this.intent.getStringExtra("goodsName").toString()

        // getTabTitle and getCardTitle both read _type, so all extras must be read before these
        // calls.
        binding.tvToolbarTitle.text = getTabTitle(_state)
        binding.tvCardTitle.text = getCardTitle()
        binding.tvCardNum.text = "x${_cardCount}张"
        binding.tvPriceNum.text = String.format("￥%.2f",(_price))
        // The discount is the price minus the amount paid, floored at zero. A price of 30.00 with
        // payAmount 25.50 gives "5.50", and payAmount 35.00 gives "0.00".
        binding.tvPreferentialNum.text = "减￥" + String.format("%.2f",(_price - _payAmount).coerceAtLeast(0.0))
        binding.tvPayPriceNum.text = String.format("￥%.2f",(_payAmount))
        binding.tvTimeNum.text = _createTime
        // The address block is shown only for types 1 and 2.
        binding.llAddress.visibility = if (_type in arrayOf(1,2)) View.VISIBLE else View.GONE
        binding.tvAddress.text = _postAddr
        // A missing name or phone, stored as "null" above, is turned into an empty string so the
        // line shows only the values that exist.
        _postName = if (_postName == "null") "" else _postName
        _postPhone = if (_postPhone == "null") "" else _postPhone
        binding.tvTitle.text = "${_postName} ${_postPhone}"
        // Only pay type 3 changes the payment row. Every other pay type keeps the layout's own
        // icon and text.
        if (_payType == 3){
            binding.ivPayType.visibility = View.GONE
            binding.tvPayType.text = "站长赠送"
        }
    }

    /**
     * Besides returning the toolbar title, this sets the visibility of clCheck, which is visible
     * only for states 1 to 4. Any state not listed hides the row and returns an empty title.
     */
    private fun getTabTitle(state:Int): String{
        var title = ""
        when (state){
            -1 -> {
                title = "支付失败"
                binding.clCheck.visibility = View.GONE
            }
            0 -> {
                title = "未支付"
                binding.clCheck.visibility = View.GONE
            }
            in arrayOf(1,2,3,4) -> {
                binding.clCheck.visibility = View.VISIBLE
                // Type 0 gets one title for all of states 1 to 4. Other types split by state:
                // state 3 with type 1 gives "邮寄中", and states 1 or 2 give "待邮寄".
                when(_type){
                    0 -> { title = "卡密订单" }
                    else -> {
                        when (state){
                            3->{ title = "邮寄中" }
                            4->{ title = "已完成" }
                            else -> { title = "待邮寄" }
                        }
                    }
                }
            }
            in arrayOf(5,6)-> {
                binding.clCheck.visibility = View.GONE
                title = if (state == 5) "已退款" else "已取消"
            }
            else -> {
                binding.clCheck.visibility = View.GONE
            }
        }
        return title
    }

    private fun getCardTitle(): String {
        // Types 0 to 2 add the goods name after a fixed prefix, and types 3 and 4 use a fixed
        // text. Any other type yields an empty title.
        val title = when(_type){
            0 -> "卡密${_goodsName}" // 卡密
            1 -> "定制${_goodsName}"// 定制
            2 -> "影视${_goodsName}"// 影视
            3 -> "开通会员"// 开通会员
            4 -> "开通运营商"// 开通运营商
            else -> ""
        }
        return title
    }

}

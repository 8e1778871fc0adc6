/*
 * Shows a card purchase confirmation screen and turns it into an Alipay payment. It reads the
 * price, minimum quantity, goods id, images and card type from the launching intent. The user can
 * change the quantity and pick a delivery address, then the screen creates an order on the server
 * and passes the returned order string to the Alipay SDK. Every quantity change goes through
 * setPayPrice, which stores the total in _payPriceStr; loadCreateOrder sends that same string as
 * payAmount. The address is kept in _addressModel, filled either by the default-address request in
 * loadData or by the address picker's result, and both paths refresh the view through
 * setDefaultAddress.
 */
package com.weltedex.vod.phone.mine.modules.agent

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alipay.sdk.app.PayTask
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityCardConfirmOrderBinding
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.mine.activity.YSAddressActivity
import com.weltedex.vod.phone.mine.alert.YSBuyCardSuccessDialog
import com.weltedex.vod.phone.mine.alert.YSCardNumberDialog
import com.weltedex.vod.phone.mine.model.YSAddressItemModel
import com.weltedex.vod.util.YSToast
import androidx.lifecycle.lifecycleScope
import java.net.ConnectException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YSCardConfirmOrderActivity : BaseViewModelActivity<ActivityCardConfirmOrderBinding>() {

    /**
     * Stays 0 until setControls copies _minCount into it.
     */
    var _cardCount = 0
    private var _cardType = 0
    private var _currentPrice = 0.0
    private var _originalPrice = 0.0
    /**
     * Lower bound on the quantity: the reduce button enforces it and the number dialog receives
     * it.
     */
    private var _minCount = 0
    private var _goodsId = ""
    private var _imageFront = ""
    private var _imageBack = ""

    private var _cardTypeName = "影卡"
    /**
     * Matches the address picker's reply in onActivityResult.
     */
    private var _requestCode = 40001
    /**
     * Empty until setPayPrice first runs from setData.
     */
    private var _payPriceStr = ""
    var _addressModel = YSAddressItemModel()

    private fun setStatusBar() {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    private fun setControls() {

        _currentPrice = intent.getDoubleExtra("currentPrice", 0.0)
        _originalPrice = intent.getDoubleExtra("originalPrice", 0.0)
        _minCount = intent.getIntExtra("cardCount", 0)
        // getStringExtra gives null for a missing extra, and Kotlin's toString on null yields the
        // text "null". That is why the image fields are later compared against "null".
        _goodsId = intent.getStringExtra("goodsId").toString()
        _imageFront = intent.getStringExtra("imageFront").toString()
        _imageBack = intent.getStringExtra("imageBack").toString()
        // A missing extra replaces the default name with the text "null" for the same reason.
        _cardTypeName = intent.getStringExtra("cardTypeName").toString()
        _cardType = intent.getIntExtra("cardType", 0);
        _cardCount = _minCount

        binding.apply {

            //设置toolbar
            toolbar.setNavigationOnClickListener {
                finish()
            }

            tvSubmit.setOnClickListener {
                //生成订单
                loadCreateOrder()
            }

            //选择收货地址
            llAddress.setOnClickListener {
                val intent = Intent(this@YSCardConfirmOrderActivity, YSAddressActivity::class.java)
                intent.putExtra("isOrderActivity", true)
                startActivityForResult(intent, _requestCode)
            }

            //增加数量
            tvAdd.setOnClickListener {
                // Only the lower bound is checked anywhere; adding has no upper limit.
                _cardCount++
                tvNum.text = _cardCount.toString()
                setPayPrice()
            }

            //更改数量
            tvNum.setOnClickListener {
                YSCardNumberDialog.show(
                    supportFragmentManager,
                    _minCount,
                    _cardCount
                ) { cardCount ->
                    _cardCount = cardCount
                    tvNum.text = _cardCount.toString()
                    setPayPrice()
                }
            }

            //减少数量
            tvReduce.setOnClickListener {
                // At or below the minimum, the count is clamped and only a toast is shown. For
                // example, with a minimum of 5 and a count of 5, the count stays 5 and the price
                // is not recomputed.
                if (_cardCount <= _minCount) {
                    _cardCount = _minCount
                    YSToast.show("最小购买数量为:${_minCount}")
                } else {
                    _cardCount--;
                    tvNum.text = _cardCount.toString()
                    setPayPrice()
                }
            }
        }

        setData()
    }

    //初始化界面数据
    private fun setData() {
        var tip: String = ""
        // Types 0, 1 and 2 each pick a label prefix; any other type leaves the prefix empty.
        when (_cardType) {
            0 -> {
                tip = "卡密"
            }

            1 -> {
                tip = "定制"
            }

            2 -> {
                tip = "影视"
            }
        }

        binding.apply {
            // Type 0 needs no delivery, which matches loadCreateOrder requiring an address only
            // for nonzero types.
            llAddress.visibility = if (_cardType == 0) View.GONE else View.VISIBLE
            tvCardNum.text = tip + _cardTypeName
            // The unit price shown here uses the device's default locale.
            tvPriceNum.text = "￥%.2f".format(_currentPrice)
            tvNum.text = _cardCount.toString()

            setPayPrice()
        }
    }

    //设置支付价格
    fun setPayPrice() {
        // Locale.US keeps a dot as the decimal mark because this string is sent to the server. For
        // example, 3 × 19.9 gives "59.70".
        _payPriceStr = "%.2f".format(Locale.US, _cardCount * _currentPrice)
        binding.tvPayPrice.text = "￥" + _payPriceStr
    }

    //设置默认地址
    fun setDefaultAddress() {

        // If any of name, phone or address is blank, the "add address" prompt is shown instead of
        // the address.
        if (_addressModel.postName.isNullOrBlank() || _addressModel.postPhone.isNullOrBlank() || _addressModel.postAddr.isNullOrBlank()
        ) {
            binding.tvAddress.visibility = View.INVISIBLE
            binding.tvTitle.visibility = View.INVISIBLE
            binding.tvAddAddress.visibility = View.VISIBLE
            return
        }

        binding.apply {
            tvAddress.visibility = View.VISIBLE
            tvTitle.visibility = View.VISIBLE
            tvAddAddress.visibility = View.INVISIBLE
            //详细地址
            tvAddress.text = "${_addressModel.postArea}${_addressModel.postAddr}"
            //联系人，手机号
            tvTitle.text = "${_addressModel.postName} ${_addressModel.postPhone}"
        }
    }


    /**
     * Status bar setup and the intent-driven controls run here, before loadData fetches the
     * address.
     */
    override fun buildSetting() {
        super.buildSetting()
        setStatusBar()
        setControls()
    }

    override fun loadData() {
        super.loadData()
        //获取默认地址
        loadDefaultAddress()

    }

    //获取默认地址
    private fun loadDefaultAddress() {

        lifecycleScope.launch {
            try {

                val userInfo = YSLoginManager.getUserInfo()
                // A null user turns into the text "null" as the id; isDefault = 1 requests the
                // default address.
                val model = YSUserService.service.getAddressList(userInfo?.userId.toString(), isDefault = 1)

                withContext(Dispatchers.Main) {
                    // With no rows, the current model is kept, so an empty model leaves the
                    // add-address prompt visible.
                    if (model.rows.isNotEmpty()) {
                        _addressModel = model.rows.first()
                    }
                    setDefaultAddress()
                }
            } catch (ex: ConnectException) {
                YSToast.show("无法连接到服务器，请联系管理员")
            } catch (ex: Exception) {
                YSToast.show("网络异常，请稍后重试")
            }
        }
    }

    //生成订单
    private fun loadCreateOrder() {

        // Only postName is checked. For type 0 the order still carries whatever address fields the
        // model holds.
        if (_addressModel.postName.isEmpty()
            && _cardType != 0
        ) {
            YSToast.show("请选择收货地址");
            return;
        }

        lifecycleScope.launch {
            try {
                val cardOrderDTO = HashMap<String, Any>()
                cardOrderDTO.put("goodsId", _goodsId)
                cardOrderDTO.put("payType", "2")

                //收货地址
                cardOrderDTO.put("postName", _addressModel.postName)
                cardOrderDTO.put("postPhone", _addressModel.postPhone)
                cardOrderDTO.put("postArea", _addressModel.postArea)
                cardOrderDTO.put("postAddr", _addressModel.postAddr)

                cardOrderDTO.put("quantity", _cardCount.toString())
                cardOrderDTO.put("payAmount", _payPriceStr)

                val userInfo = YSLoginManager.getUserInfo()
                // When no user info is available, a fixed negative id is sent instead.
                cardOrderDTO.put("userId", userInfo?.userId ?: -10000)
                cardOrderDTO.put("type", _cardType)
                cardOrderDTO.put("alipayType", "1")

                // Skips both an empty value and the literal "null" produced by toString on a
                // missing extra.
                if (_imageFront.isNotBlank() && _imageFront != "null") {
                    cardOrderDTO.put("cardImgFront", _imageFront)
                }

                if (_imageBack.isNotBlank() && _imageBack != "null") {
                    cardOrderDTO.put("cardImgBack", _imageBack)
                }

                // Loading is stopped on the error branches. On success it is left running until
                // onPause.
                YSToast.startLoading(binding.root);

                val model = YSUserService.service.createCardOrder(cardOrderDTO)
                withContext(Dispatchers.Main) {
                    // On code 200, data holds the order string that the Alipay SDK expects.
                    if (model.code == 200) {
                        loadAlipay(model.data);
                    } else {
                        YSToast.show(model.msg);
                        YSToast.stopLoading();
                    }
                }
            } catch (ex: ConnectException) {
                ex.printStackTrace()
                YSToast.show("无法连接到服务器，请联系管理员")
                YSToast.stopLoading()
            } catch (ex: Exception) {
                ex.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
                YSToast.stopLoading()
            }
        }
    }

    //加载支付程序
    fun loadAlipay(orderStr: String) {
        // payV2 blocks until payment ends, so it runs on a new thread and posts its outcome back
        // with runOnUiThread.
        val payRunnable = Runnable {
            val alipay = PayTask(this)
            val result = alipay.payV2(orderStr, true)
            val resultStatus = result["resultStatus"]
            // 判断resultStatus 为9000则代表支付成功
            this@YSCardConfirmOrderActivity.runOnUiThread {
                // Every status other than "9000", including a cancelled payment, shows the failure
                // toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    YSBuyCardSuccessDialog.show(supportFragmentManager)
                } else {
                    YSToast.show("支付失败")
                }
            }
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }


    //Address选择回调处理
    private fun setCallbackAddressModel(jsonData: JSONObject) {

        // Absent keys become the text "null", which is not blank, so setDefaultAddress would show
        // them.
        val postAddr = jsonData["postAddr"].toString()
        val postArea = jsonData["postArea"].toString()
        val postName = jsonData["postName"].toString()
        val postPhone = jsonData["postPhone"].toString()
        val addressId = jsonData["id"].toString()

        //设置界面地址
        _addressModel = YSAddressItemModel(addressId, postName, postPhone, postAddr, postArea)
        //界面显示地址
        setDefaultAddress()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or missing data leaves the current address unchanged.
        if (requestCode == _requestCode && resultCode == Activity.RESULT_OK && data != null) {
            val addressItemJson = data.getStringExtra("addressItemJson")
            val addressItemModel = JSON.parseObject(addressItemJson)
            setCallbackAddressModel(addressItemModel)
        }
    }

    /**
     * Removes any loading indicator left by loadCreateOrder when the screen loses focus, for
     * example once payment starts.
     */
    override fun onPause() {
        super.onPause()
        YSToast.stopLoading()
    }
}

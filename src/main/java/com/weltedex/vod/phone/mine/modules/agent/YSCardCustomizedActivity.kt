/*
 * Lets the user order customised cards. A card type comes from a server price list, the user types
 * a count, and front and back images are uploaded and shown. A running total is kept on screen,
 * and everything is then passed to YSCardConfirmOrderActivity as intent extras. The loadPriceList,
 * dialog and text-watcher paths share the selected model, minimum count and card count, and each
 * of them recomputes the price through setControlData and setBuyPrice. Image picks return through
 * onActivityResult. They are uploaded, and only a successful upload stores the server URL that
 * submission requires.
 */
package com.weltedex.vod.phone.mine.modules.agent

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityCardCustomizedBinding
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.mine.alert.YSCardTypeDialog
import com.weltedex.vod.phone.mine.model.YSPriceCardModel
import com.weltedex.vod.util.YSToast
import java.io.File
import java.net.ConnectException
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.nereo.multi_image_selector.MultiImageSelector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import bravevo.BraveVo

class YSCardCustomizedActivity : BaseViewModelActivity<ActivityCardCustomizedBinding>() {
    private var _cardCount: Int = 0
    private var _currentPrice: Double = 0.0
    private var _originalPrice: Double = 0.0
    /**
     * The id of the selected model as a string, sent as the goodsId extra.
     */
    private var _goodsId: String = ""
    /**
     * Holds the URL returned by the upload, not the local file path; it stays empty until an
     * upload with code 200 succeeds, which blocks submission.
     */
    private var _imageFront: String = ""
    private var _imageBack: String = ""
    private var _minCount: Int = 0
    /**
     * Empty until loadPriceList succeeds, so opening the type dialog earlier passes it an empty
     * list.
     */
    private var _models: List<YSPriceCardModel> = emptyList()
    private var _selectModel: YSPriceCardModel = YSPriceCardModel()
    private fun setStatusBar() {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    /**
     * Copies the selected model's prices and id into fields and rewrites the count box. It is
     * called on first load and again after each type change, and it keeps the current _cardCount
     * rather than resetting it to the new minimum.
     */
    private fun setControlData() {
        _currentPrice = _selectModel.currentPrice
        _originalPrice = _selectModel.price
        _goodsId = _selectModel.id.toString()
        binding.apply {
            etCount.hint = "请输入影卡数量，${_minCount}张起步"
            etCount.setText(_cardCount.toString())
            etCount.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Non-numeric or empty input counts as 0. For example, with a minimum of 100,
                    // typing "50" shows the error and leaves the total at its previous value,
                    // while "120" clears the error and recomputes the total.
                    _cardCount = s.toString().toIntOrNull() ?: 0
                    if (_cardCount < _minCount) {
                        etCount.error = "最小购买数量为${_minCount}"
                    } else {
                        etCount.error = null
                        setBuyPrice()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
        }
    }

    private fun setClickListener() {
        binding.apply {
            toolbar.setNavigationOnClickListener { finish() }
            tvSubmit.setOnClickListener {
                // Routed through the activity so the checks and the intent are built outside the
                // binding scope.
                this@YSCardCustomizedActivity.startCardConfirmActivity()
            }
            clCardType.setOnClickListener {
                // The callback receives the index of the chosen row in _models. The minimum must
                // be updated before setControlData so the hint shows the new type's limit.
                YSCardTypeDialog.show(supportFragmentManager, _models, {
                    _selectModel = _models[it]
                    _minCount = _selectModel.minCount
                    setControlData()
                    setBuyPrice()
                })
            }
            llCardFront.setOnClickListener {
                // The request code tells onActivityResult which side the picked image belongs to,
                // and both the placeholder layout and the image view reuse the same code.
                MultiImageSelector.create().single().start(this@YSCardCustomizedActivity, 20001)
            }
            ivFront.setOnClickListener {
                MultiImageSelector.create().single().start(this@YSCardCustomizedActivity, 20001)
            }
            llCardBack.setOnClickListener {
                MultiImageSelector.create().single().start(this@YSCardCustomizedActivity, 20002)
            }
            ivBack.setOnClickListener {
                MultiImageSelector.create().single().start(this@YSCardCustomizedActivity, 20002)
            }
        }
    }

    private fun setBuyPrice() {
        binding.apply {
            tvCardTypeTitle.text = _selectModel.typeName
            tvCurrentPrice.text = _selectModel.currentPrice.toString()
            // Total is count times unit price, e.g. 100 cards at 2.5 gives 250.0, which BraveVo
            // formats for display.
            val total = _cardCount * _selectModel.currentPrice
            tvAllPrice.text = BraveVo.formatDecimal(total)
        }
    }

    private fun startCardConfirmActivity() {
        // The count is checked first, then the back image and then the front, so only the first
        // failing rule is reported.
        if (_cardCount < _minCount) {
            YSToast.show("最小购买数量为${_minCount}")
            return
        }
        if (_imageBack.isNullOrBlank()) {
            YSToast.show("请选择卡片背面图")
            return
        }
        if (_imageFront.isNullOrBlank()) {
            YSToast.show("请选择卡片正面图")
            return
        }
        val intent = Intent(this, YSCardConfirmOrderActivity::class.java)
        intent.apply {
            putExtra("cardCount", _cardCount)
            // The unit price and list price come from the fields set in setControlData, not from
            // the model directly.
            putExtra("currentPrice", _currentPrice)
            putExtra("originalPrice", _originalPrice)
            putExtra("goodsId", _goodsId)
            putExtra("imageFront", _imageFront)
            putExtra("imageBack", _imageBack)
            // A fixed value sent with every order started from this screen.
            putExtra("cardType", 1)
            putExtra("cardTypeName", _selectModel.typeName)
        }
        startActivity(intent)
    }

    override fun buildSetting() {
        super.buildSetting()
        setStatusBar()
        setClickListener()
    }

    override fun loadData() {
        super.loadData()
        loadPriceList()
        loadProtocol()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val paths: ArrayList<String>?
            // 20001 picks the front image, 20002 the back image
            when (requestCode) {
                20001 -> {
                    paths =
                        data?.getStringArrayListExtra("select_result")
                    if (paths != null) {
                        // The selector is started in single mode, so only the first path is used.
                        // The one-argument call uploads as the front image through the default
                        // parameter.
                        uploadCardImage(paths.first())
                    } else {
                        YSToast.show("图片选择出错")
                    }
                }
                20002 -> {
                    paths =
                        data?.getStringArrayListExtra("select_result")
                    if (paths != null) {
                        uploadCardImage(paths.first(), false)
                    } else {
                        YSToast.show("图片选择出错")
                    }
                }
            }
        }
    }

    /**
     * Runs only after a successful upload. It hides the placeholder layout so the loaded image
     * shows, and the image view stays clickable for picking again.
     */
    private fun setCardImage(imageUrl: String, isFront: Boolean) {
        if (isFront) {
            _imageFront = imageUrl
            Glide.with(this)
                .load(imageUrl)
                .centerCrop()
                .into(binding.ivFront)
            binding.llCardFront.visibility = View.GONE
        } else {
            _imageBack = imageUrl
            Glide.with(this)
                .load(imageUrl)
                .centerCrop()
                .into(binding.ivBack)
            binding.llCardBack.visibility = View.GONE
        }
    }

    private fun uploadCardImage(path: String, isFront: Boolean = true) {
        if (path.isEmpty()) {
            YSToast.show("选择图片出错")
            return
        }
        val file = File(path)
        // The file is streamed as a multipart part named "file" with the wildcard image media
        // type.
        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        val filePart = MultipartBody.Part.createFormData("file", file.name, requestFile)
        lifecycleScope.launch {
            try {
                val res = YSUserService.service.upload(filePart)
                withContext(Dispatchers.Main) {
                    // The server message is shown whatever the code, while the image is stored
                    // only when the code is 200.
                    if (res.code == 200) {
                        setCardImage(res.url, isFront)
                    }
                    YSToast.show(res.msg)
                }
            } catch (e: Exception) {
                // Any failure, including a file that cannot be read, ends up here with the network
                // message.
                YSToast.show("上传失败,请检查网络")
            }
        }
    }

    /**
     * Requests the list with the argument "3". An empty row list changes nothing, so count, prices
     * and minimum all stay at 0.
     */
    private fun loadPriceList() {
        lifecycleScope.launch {
            try {
                val res = YSUserService.service.getPriceList("3")
                withContext(Dispatchers.Main) {
                    if (res.rows.isNotEmpty()) {
                        _models = res.rows
                        // The first row is marked selected and used as the default type, and the
                        // count starts at that type's minimum.
                        _models.first().isSelect = true
                        _selectModel = _models.first()
                        _minCount = _selectModel.minCount
                        _cardCount = _minCount
                        setControlData()
                        setBuyPrice()
                    }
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
     * Fetches the content for key "4002" and renders its HTML in compact mode into tvInfo. Any
     * other code leaves the text as it was.
     */
    private fun loadProtocol() {
        lifecycleScope.launch {
            try {
                val res = YSUserService.service.getProtocol("4002")
                withContext(Dispatchers.Main) {
                    if (res.code == 200) {
                        binding.tvInfo.text = HtmlCompat.fromHtml(res.data.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    }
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
}

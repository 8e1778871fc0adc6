/*
 * Plays one video on a TV screen. Setup keeps the screen on, reads the video id from the launching
 * intent, wires the AliPlayer listeners and binds the player to the TextureView's surface. Loading
 * runs as a fixed chain: the details request assigns _detailModel and then calls loadParseUrl.
 * That request turns the parse list into grouped sources, and then the first entry of the first
 * group is marked selected and played. Each lateinit field must be assigned before the next step
 * in this chain reads it. Failures and non-200 codes end in a toast.
 */
package com.weltedex.vod.television.details

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import android.view.WindowManager

import androidx.lifecycle.lifecycleScope

import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityTvDetailsBinding
import com.weltedex.vod.network.service.YSVodService
import com.weltedex.vod.phone.home.model.YSParseModel
import com.weltedex.vod.phone.home.model.YSVodModel
import com.weltedex.vod.util.YSToast

import java.net.ConnectException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YSTelevisionDetailsActivity : BaseViewModelActivity<ActivityTvDetailsBinding>() {

    private var _playForms: List<YSParseModel> = emptyList()
    private lateinit var _vodAllSource: List<List<YSVodModel.YSVodUrlModel>>
    private lateinit var _currentSource: List<YSVodModel.YSVodUrlModel>
    lateinit var _detailModel: YSVodModel
    private lateinit var _currentVodId: String

    override fun buildSetting() {
        super.buildSetting()
        setupAssembly()
        // If the extra is absent, toString turns the null into the text "null", and that text is
        // what gets sent as the id.
        _currentVodId = intent.getStringExtra("vodId").toString()
        // This is the first access to _aliPlayer, so the lazy block creates the player here,
        // before the surface listener can call into it.
        setAliPlayer()
        setupSurfaceTextureListener()
    }

    private fun setupSurfaceTextureListener() {
        binding.aliPlayerView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture, width: Int,
                height: Int
            ) {
                // The surface arrives asynchronously, so playback may already be preparing before
                // the player has anything to draw into.
                _aliPlayer.setSurface(Surface(surface))
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                // Tells the player to adapt its output to the TextureView's new size.
                _aliPlayer.surfaceChanged()
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                _aliPlayer.setSurface(null)
                // Detaching first keeps the player from drawing into a texture that is being
                // destroyed; true lets the TextureView release it.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
    }

    private fun setupAssembly() {
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    /**
     * Autoplay is on, so a prepared source starts by itself as well as through the prepared
     * listener and the explicit start call.
     */
    private val _aliPlayer: AliPlayer by lazy {
        AliPlayerFactory.createAliPlayer(applicationContext).apply {
            setAutoPlay(true)
            enableHardwareDecoder(true)
            scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT
            setTraceId("10001")
        }
    }

    private fun setAliPlayer() {
        // 错误监听
        _aliPlayer.setOnErrorListener {
            // An error only stops the player and nothing retries the source, so the screen stays
            // idle until a new source is set.
            _aliPlayer.stop()
        }
        // 准备完成监听
        _aliPlayer.setOnPreparedListener {
            _aliPlayer.start()
        }
        // 播放结束（完毕）监听
        _aliPlayer.setOnCompletionListener {
            _aliPlayer.stop()
        }
        // 播放器事件监听
        _aliPlayer.setOnInfoListener {
        }

        // 缓冲监听
        _aliPlayer.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {
            }

            override fun onLoadingProgress(percent: Int, netSpeed: Float) {

            }

            override fun onLoadingEnd() {
            }

        })
    }

    override fun loadData() {
        super.loadData()
        loadVodDetails()
    }

    /**
     * This must run only after _detailModel is assigned, because getVodSource is called on it. A
     * non-200 parse-list code ends silently, with no toast.
     */
    internal fun loadParseUrl() {
        lifecycleScope.launch {
            try {
                val parseList = YSVodService.service.getParseList()
                if (parseList.code == 200) {
                    _playForms = parseList.rows
                    // Each inner list is one group of playable entries, built from the detail
                    // model against the parse list.
                    _vodAllSource = _detailModel.getVodSource(_playForms)
                    setVodDetailsData()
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

    private fun loadVodDetails() {
        lifecycleScope.launch {
            try {
                val data = YSVodService.service.getVodDetails(_currentVodId)
                // The loading indicator is dismissed before the result is checked, and again in
                // each catch, so every path clears it.
                YSToast.stopLoading()
                // Result handling and toasts run on the main thread.
                withContext(Dispatchers.Main) {
                    when (data.code) {
                        200 -> {
                            if (data.data == null) {
                                YSToast.show("影片已失效")
                            } else {
                                data.data?.let {
                                    _detailModel = it
                                    loadParseUrl()
                                }
                            }
                        }

                        401 -> YSToast.show("请重新登录")
                        else -> YSToast.show(data.msg)
                    }
                }
            } catch (e: ConnectException) {
                e.printStackTrace()
                YSToast.stopLoading()
                YSToast.show("无法连接到服务器，请联系管理员")
            } catch (e: Exception) {
                e.printStackTrace()
                YSToast.stopLoading()
                YSToast.show("网络异常，请稍后重试")
            }
        }

    }

    /**
     * For example, with _vodAllSource as [[a, b], [c]], _currentSource becomes [a, b], a is
     * flagged selected, and a's url is played.
     */
    private fun setVodDetailsData() {
        if (_vodAllSource.isEmpty()) {
            YSToast.show("暂无播放源,请联系站长")
            return
        }

        //设置默认播放源为第一个 并且默认选中
        _currentSource = _vodAllSource.first()
        _currentSource[0].isSelect = true
        setPlayVod(
            _detailModel.vodName, _currentSource.first().url, _detailModel.vodPic
        )
    }

    /**
     * The player's source is replaced, then prepare loads it, and start begins playback without
     * waiting for the prepared callback.
     */
    private fun setPlayVod(title: String, url: String, image: String) {
        //创建UrlSource.
        val urlSource = UrlSource()
        urlSource.uri = url
        //设置播放源，开始播放。
        _aliPlayer.setDataSource(urlSource)
        _aliPlayer.prepare()
        _aliPlayer.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This frees the player's resources when the screen closes. The player was already created
        // during buildSetting.
        _aliPlayer.release()
    }
}

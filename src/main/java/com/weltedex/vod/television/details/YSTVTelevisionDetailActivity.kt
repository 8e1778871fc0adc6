/*
 * Shows one live TV channel. It reads a channel id from the launching intent, fetches the
 * channel's details in a coroutine, lists its play addresses and plays the chosen one with an
 * AliPlayer drawn onto a TextureView. buildSetting wires the player callbacks, the address list
 * and the surface listener, and loadData starts the fetch. Tapping an address clears the old
 * selection flags, marks the new entry and reloads the player's source. The lazily created player
 * is shared by all these paths and released in onDestroy.
 */
package com.weltedex.vod.television.details

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityYsTvtelevisionDetailBinding
import com.weltedex.vod.network.service.YSVodService
import com.weltedex.vod.phone.home.model.YSTVModel
import com.weltedex.vod.phone.home.model.YSTVPlayModel
import com.weltedex.vod.tv.adapter.YSTVAddressAdapter
import com.weltedex.vod.util.YSToast
import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YSTVTelevisionDetailActivity : BaseViewModelActivity<ActivityYsTvtelevisionDetailBinding>() {
    private var _sourceId = ""
    private var _isFull = false
    private lateinit var _detailsModel: YSTVModel
    /**
     * Created on first use, which is setAliPlayer in buildSetting.
     */
    private val _aliPlayer: AliPlayer by lazy {
        val aliPlayer = AliPlayerFactory.createAliPlayer(applicationContext)
        aliPlayer.setAutoPlay(true)
        aliPlayer.enableHardwareDecoder(true)
        //设置缩放模式
        aliPlayer.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT
        aliPlayer.traceId="10001"
        aliPlayer
    }

    override fun buildSetting() {
        super.buildSetting()
        // toString on a missing extra gives the text "null", so _sourceId is never Kotlin null.
        _sourceId = intent.getStringExtra("tvSourceId").toString()
        setAliPlayer()
        binding.listAddress.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.listAddress.adapter = _adapter

        binding.aliPlayerView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
                // The player renders into a Surface wrapped around the view's texture once that
                // texture exists.
                _aliPlayer.setSurface(Surface(surfaceTexture))
            }

            override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
                _aliPlayer.surfaceChanged()
            }

            override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
                _aliPlayer.setSurface(null)
                // Returning true leaves releasing the SurfaceTexture to the TextureView.
                return true
            }

            override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
            }
        }
    }

    private fun setAliPlayer() {
        // Any playback error stops the player, and nothing here restarts it.
        _aliPlayer.setOnErrorListener {
            _aliPlayer.stop()
        }
        _aliPlayer.setOnPreparedListener {
            _aliPlayer.start()
        }
        //视频播放结束监听
        _aliPlayer.setOnCompletionListener {
            //播放结束
            _aliPlayer.stop()
        }
        _aliPlayer.setOnInfoListener {
        }
        _aliPlayer.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {}
            override fun onLoadingProgress(percent: Int, netSpeed: Float) {}
            override fun onLoadingEnd() {}
        })
    }

    override fun loadData() {
        super.loadData()
        loadTVLiveData()
    }

    /**
     * lifecycleScope cancels this request when the activity is destroyed.
     */
    private fun loadTVLiveData() = lifecycleScope.launch {
        try {
            val res = YSVodService.service.getTVDetails(_sourceId)
            // _detailsModel must be set before setDetailsData or an address tap reads it, since
            // lateinit throws on earlier access.
            _detailsModel = res.data
            withContext(Dispatchers.Main) {
                setDetailsData()
            }
        } catch (e: ConnectException) {
            e.printStackTrace()
            YSToast.show("无法连接到服务器，请联系管理员")
        } catch (e: Exception) {
            e.printStackTrace()
            YSToast.show("网络异常，请稍后重试")
        }
    }

    private fun setDetailsData() {
        binding.tvTitle.text = _detailsModel.liveName
        // A null list counts as size 0. For example, a list of 3 addresses is shown and its first
        // entry plays, while null or empty only shows a toast.
        if ((_detailsModel.movLivePlayUrlList?.size?:0)>0) {
            _adapter.submitList(_detailsModel.movLivePlayUrlList)
            setDefaultTVSource(_detailsModel.movLivePlayUrlList?.first())
        } else {
            //无播放源
            YSToast.show("暂无播放源,更换其它频道吧~")
        }
    }

    /**
     * Property initializers run at construction, so this adapter exists before buildSetting
     * attaches it, even though it is declared further down.
     */
    private var _adapter: YSTVAddressAdapter = YSTVAddressAdapter(::didSelectItemOnAddress)
    private fun didSelectItemOnAddress(position: Int) {
        // Every flag is cleared first, so only the tapped entry ends up selected.
        _detailsModel.movLivePlayUrlList?.forEach {
            if (it.isSelect) {
                it.isSelect = false
            }
        }
        setDefaultTVSource(_detailsModel.movLivePlayUrlList?.get(position))
        // The flags changed in place on the listed objects, so all rows are redrawn.
        _adapter.notifyDataSetChanged()
    }

    private fun setDefaultTVSource(playModel: YSTVPlayModel?) {
        playModel?.isSelect = true
        // A null model yields an empty URL, which is still handed to the player.
        val sourceUrl = playModel?.playUrl ?: ""
        setPlayVod("", sourceUrl, "")
    }

    /**
     * 设置播放源
     */
    private fun setPlayVod(title: String, url: String, image: String) {
        val urlSource = UrlSource()
        urlSource.setUri(url)//设置播放地址
        _aliPlayer.setDataSource(urlSource)
        _aliPlayer.prepare()
        _aliPlayer.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player must not be used after release.
        _aliPlayer.release()
    }
}

/*
 * Shows one TV channel's details and plays its stream addresses in an Aliyun player drawn on a
 * SurfaceView. buildSetting reads the source id, wires the controls, address list, player
 * listeners and surface callback; loadData then fetches the details, and setDetailsData fills the
 * list and starts the first address. Picking an address clears every isSelect flag, marks the
 * chosen one and reloads the player through setPlayVod. The full-screen button only requests an
 * orientation; onConfigurationChanged resizes the player container and sets _isFull, which the
 * back button reads.
 */
package com.weltedex.vod.tv.details

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.R
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityYsTvDetailsBinding
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.service.YSVodService
import com.weltedex.vod.phone.home.model.YSTVModel
import com.weltedex.vod.phone.home.model.YSTVPlayModel
import com.weltedex.vod.tv.adapter.YSTVAddressAdapter
import com.weltedex.vod.util.YSToast
import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import bravevo.BraveVo

class YSTVDetailsActivity : BaseViewModelActivity<ActivityYsTvDetailsBinding>() {

    /**
     * Reads the player's own config object and edits it in place, so first access also forces
     * _aliPlayer to be created; setAliPlayer assigns it back to the player.
     */
    private val _config by lazy {
        _aliPlayer.config.apply {
            mMaxDelayTime = 1000;//设置最大延迟时间
            mHighBufferDuration = 10;//设置高缓冲时长
            mStartBufferDuration = 10;
        }
    }

    /**
     * Created on first use, which happens in setAliPlayer during buildSetting; the trace id is the
     * logged-in user's id, or -10000 when there is no user info.
     */
    private val _aliPlayer by lazy {
        AliPlayerFactory.createAliPlayer(applicationContext).apply {
            //开启播放器自动播放开关。
            setAutoPlay(true);
            //设置硬件解码
            enableHardwareDecoder(true)
            //设置画面拉伸模式
            setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)

            val userInfo = YSLoginManager.getUserInfo()
            setTraceId((userInfo?.userId ?: -10000).toString());
        }
    }
    /**
     * The callback receives a position that didSelectItemOnAddress uses directly as an index into
     * movLivePlayUrlList, so the adapter must show that same list in the same order.
     */
    private val _adapter = YSTVAddressAdapter {
        didSelectItemOnAddress(it)
    }
    /**
     * Written only by onConfigurationChanged, so it follows the actual orientation rather than the
     * ivFull button state.
     */
    private var _isFull = false
    private var _sourceId = ""
    /**
     * Assigned only after getTVDetails succeeds; setDetailsData and didSelectItemOnAddress depend
     * on it being set.
     */
    private lateinit var _detailsModel: YSTVModel


    override fun buildSetting() {
        super.buildSetting()

        // A missing extra gives null, and toString turns that into the text "null", so _sourceId
        // is never null.
        _sourceId = intent.getStringExtra("tvSourceId").toString()

        setupStatusBar()
        setupAssembly()
        setupRecyclerView()

        setAliPlayer()
        setupSurfaceHolderCallback()
    }

    private fun setupStatusBar() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        window.statusBarColor = getColor(R.color.black)
    }

    // 设置 RecyclerView
    private fun setupRecyclerView() {
        binding.listAddress.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.listAddress.adapter = _adapter
    }

    // 设置 SurfaceHolder 回调
    private fun setupSurfaceHolderCallback() {
        // The player renders to this surface: it is attached when created, told about size
        // changes, and detached with null when the surface is destroyed.
        binding.aliPlayerView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                _aliPlayer.setSurface(holder.surface)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                _aliPlayer.surfaceChanged()
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                _aliPlayer.setSurface(null)
            }
        })
    }

    private fun setAliPlayer() {
        //设置配置信息
        _aliPlayer.config = _config
        // Errors and end of stream stop playback; a prepared source is started.
        _aliPlayer.setOnErrorListener { _aliPlayer.stop() }
        _aliPlayer.setOnPreparedListener { _aliPlayer.start() }
        _aliPlayer.setOnCompletionListener { _aliPlayer.stop() }
        // Every info event dismisses the loading indicator, whatever its code.
        _aliPlayer.setOnInfoListener { bean ->
            when (bean.code) {
                InfoCode.AutoPlayStart -> {
                    // 自动播放开始
                    binding.ivPlay.isSelected = true
                    _aliPlayer.start()
                }
                InfoCode.AutoPlayStart -> {
                    // 自动播放开始
                    binding.ivPlay.isSelected = true
                }
                else -> {}
            }
            YSToast.stopLoading()
        }
        _aliPlayer.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener { 
            override fun onLoadingBegin() {

            }

            override fun onLoadingProgress(percent: Int, netSpeed: Float) {
                
            }

            // A selected ivPlay means playing, matching the convention in its click handler.
            override fun onLoadingEnd() {
                binding.ivPlay.isSelected = true
                YSToast.stopLoading()
            }
        })
    }

    // 设置视频播放相关的组件
    private fun setupAssembly() {
        // 设置屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Activated means the controls are visible; each tap on the container shows or hides the
        // back button and play bar together.
        binding.clComponentBack.isActivated = true
        binding.clComponentBack.setOnClickListener {
            it.isActivated = !it.isActivated
            binding.ivBack.visibility = if (it.isActivated) View.VISIBLE else View.GONE
            binding.llPlayComponent.visibility = if (it.isActivated) View.VISIBLE else View.GONE
        }

        binding.ivBack.setOnClickListener {
            if (_isFull) {
                // 退出全屏
                exitFullScreen()
            } else {
                finish()
            }
        }

        // The pause-or-start choice uses the state before the tap, and the flag is flipped
        // afterwards.
        binding.ivPlay.setOnClickListener {
            if (binding.ivPlay.isSelected) {
                _aliPlayer.pause()
            } else {
                _aliPlayer.start()
            }
            binding.ivPlay.isSelected = !binding.ivPlay.isSelected
        }
        binding.ivFull.isSelected = false
        binding.ivFull.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                // 进入全屏
                enterFullScreen()
            } else {
                // 退出全屏
                exitFullScreen()
            }
        }
    }

    private fun enterFullScreen() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE // 锁定横屏
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN) // 全屏
    }

    private fun exitFullScreen() {
        // Resetting ivFull here keeps the button in step when full screen is left through the back
        // button.
        binding.ivFull.isSelected = false
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT // 锁定竖屏
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN) // 清除全屏
    }

    // 重写方法来监听屏幕方向变化
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Landscape fills the container to BraveVo's width and height; portrait keeps a 16:9 box,
        // e.g. width 1080 gives height 1080 × 0.5625 = 607.5, truncated to 607.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            _isFull = true
             val width = BraveVo.kWidth(this)
             val height = BraveVo.kHeight(this)

             val layoutParams = binding.clPlayerBack.layoutParams as ConstraintLayout.LayoutParams
             layoutParams.width = width
             layoutParams.height = height
             // 更新布局参数
             binding.clPlayerBack.layoutParams = layoutParams
         } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
             _isFull = false
             val width = BraveVo.kWidth(this)
             var layoutParams = binding.clPlayerBack.layoutParams as ConstraintLayout.LayoutParams
             layoutParams.width = width
             layoutParams.height = (width * (9.0 / 16.0)).toInt()
             binding.clPlayerBack.layoutParams = layoutParams
        }
     }


    // 加载视频详情数据
    override fun loadData() {
        super.loadData()
        // The request runs in lifecycleScope, and the UI update is forced onto the main
        // dispatcher. ConnectException is caught first, because the general Exception branch would
        // otherwise take it and show the other message.
        lifecycleScope.launch {
            try {
                val responseModel = YSVodService.service.getTVDetails(_sourceId)
                _detailsModel = responseModel.data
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
    }

    fun setDetailsData() {
        binding.tvTitle.text = _detailsModel.liveName
        // A null address list leaves only the title filled and shows no message; an empty list
        // shows a toast instead.
        val addressArray = _detailsModel.movLivePlayUrlList ?: return
        if (addressArray.isEmpty()) {
            YSToast.show("暂无播放源，更换其它频道吧~")
            return
        }
        _adapter.submitList(addressArray)
        // The first address is marked selected and played right after the list is submitted.
        setDefaultTVSource(addressArray.first())
    }

    // 选择播放源
    private fun didSelectItemOnAddress(position: Int) {
        // All flags are cleared first so that only the newly chosen address ends up selected
        // before the adapter redraws.
        _detailsModel.movLivePlayUrlList?.let { list ->
            for (item in list) {
                if (item.isSelect) item.isSelect = false
            }
        }
        setDefaultTVSource(_detailsModel.movLivePlayUrlList?.run { get(position) })
        _adapter.notifyDataSetChanged()
    }

    // 设置默认的播放源
    private fun setDefaultTVSource(playModel: YSTVPlayModel?) {
        // With a null model nothing is marked and the player is given an empty URL.
        playModel?.isSelect = true
        setPlayVod("", playModel?.playUrl ?: "", "")
    }

    // 传递给 aliPlayerView 播放源
    private fun setPlayVod(title: String, url: String, image: String) {
        // The loading indicator shown over the control layer is dismissed by the info listener or
        // by onLoadingEnd. The old frame is cleared before the new source is prepared and started.
        YSToast.startLoading(binding.clComponentBack)
        val aliPlayerSource = UrlSource()
        aliPlayerSource.uri = url
        _aliPlayer.clearScreen()
        _aliPlayer.setDataSource(aliPlayerSource)
        _aliPlayer.prepare()
        _aliPlayer.start()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player that the lazy property created; the surface callback and listeners
        // all refer to this instance.
        _aliPlayer.release()
    }

}

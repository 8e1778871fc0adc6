/*
 * Shows the detail and playback screen for one video and plays it in an AliPlayer drawn on a
 * SurfaceView. Loading goes in a chain: the details for the intent's vodId are fetched, then the
 * parse list, which builds the per-source episode lists; then a source and an episode are chosen
 * and played. Player callbacks drive the UI. State changes toggle the play buttons, position ticks
 * move the seek bar, hide the controls and apply tail skipping, and every stop moves on to the
 * next episode, while errors and failed parses move on to the next source. The fields
 * currentSource, sourcePosition, vodSelectIndex and currentTimeValue are shared by the episode
 * lists, the full-screen panels, gestures and history saving. They must be updated before
 * detectionAndAnalysis starts the next play.
 */
package com.weltedex.vod.phone.home.details.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Build
import android.provider.Settings
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.R
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityYsVodDetailsBinding
import com.weltedex.vod.home.details.alert.YSVodDetailsSourceAlert
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.service.YSVodService
import com.weltedex.vod.phone.home.adapter.YSVodTypeItemAdapter
import com.weltedex.vod.phone.home.details.adapter.YSFullSourceAdapter
import com.weltedex.vod.phone.home.details.adapter.YSVodEpisodesAdapter
import com.weltedex.vod.phone.home.details.adapter.YSVodFullEpisodesAdapter
import com.weltedex.vod.phone.home.details.adapter.YSVodSpeedAdapter
import com.weltedex.vod.phone.home.details.alert.YSVodDetailsEpisodeAlert
import com.weltedex.vod.phone.home.details.alert.YSVodInfoAlert
import com.weltedex.vod.phone.home.model.YSParseModel
import com.weltedex.vod.phone.home.model.YSVodModel
import com.weltedex.vod.phone.home.model.YSVodModel.YSVodUrlModel
import com.weltedex.vod.util.YSCacheUtil
import com.weltedex.vod.util.YSToast
import java.net.ConnectException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import bravevo.BraveVo

/**
 * Fills the view binding in buildSetting and starts the network chain in loadData; the player,
 * gestures and overlay panels all work on the fields declared below.
 */
class YSVodDetailsActivity : BaseViewModelActivity<ActivityYsVodDetailsBinding>() {

    /**
     * Assigned only inside the tvSelectEpisodes listener, and each tap replaces it, so it must not
     * be read before the full-screen episode panel has been opened once.
     */
    private lateinit var fullEpisodesAdapter: YSVodFullEpisodesAdapter

    /**
     * Public, unlike the other adapters, and feeds the three-column recommendation grid set up in
     * setupTypeLikeItemViews.
     */
    val vodAdapter = YSVodTypeItemAdapter(this)

    /**
     * The adapter reports the tapped index, which goes through the same selection path as
     * automatic advancing.
     */
    private val episodesAdapter = YSVodEpisodesAdapter {
        didSelectEpisodesView(it)
    }

    /**
     * Duration in milliseconds, read from the player in initPlayAssembly. It stays 0 until the
     * first prepare, and onStart, loadSaveHistory and tail skipping all depend on that.
     */
    private var vodDuration: Long = 0

    /**
     * Set only in onConfigurationChanged, from the real orientation, never by the full-screen
     * buttons themselves.
     */
    private var isFull = false // 是否全屏

    /**
     * True after the player reports stopped. While set, a play tap calls prepare before start,
     * because a stopped player cannot start directly; playVod and the play buttons clear it.
     */
    private var isStop = false // 是否自动播放停止

    /**
     * While the user drags speedSeekBar, position ticks neither move the bar nor count toward
     * auto-hiding the controls.
     */
    private var isSlide = false // 是否正在拖动滑块

    /**
     * Lets handlePlayLoadingEnd tell whether a pause happened during buffering.
     */
    private var playerState = IPlayer.idle // 播放器最近报告的状态

    /**
     * A missing extra gives the text "null" here, through toString on a null String, rather than
     * an empty id.
     */
    private var currentVodId = ""

    /**
     * An empty vodId means the details have not arrived; setVodDetailsData and loadCollect both
     * stop on that.
     */
    var detailModel = YSVodModel()

    /**
     * Episodes of the selected source, indexed by vodSelectIndex. The isSelect flags of its items
     * drive the episode list highlight.
     */
    private var currentSource: List<YSVodUrlModel> = emptyList()

    /**
     * One list of episodes per play source, built by detailModel.getVodSource from playForms. Code
     * that calls first() on an inner list needs each list to be non-empty.
     */
    private var vodAllSource: List<List<YSVodUrlModel>> = emptyList()

    /**
     * Index into vodAllSource of the source in use; autoChangeNextSource moves it forward by one.
     */
    private var sourcePosition = 0

    /**
     * Index into currentSource; loadParseVod and setSelectVodData reset it to 0 when it falls
     * outside the list.
     */
    var vodSelectIndex = 0

    /**
     * Treated as seconds, since playVod multiplies it by 1000. initPlayAssembly sets it back to 0
     * on each prepare, so an offset stored here only affects the next playVod.
     */
    var watchDuration: Long = 0

    /**
     * Last played position in milliseconds, from position ticks. playVod resets it to the start
     * offset, and history saves and the horizontal seek gesture both read it.
     */
    private var currentTimeValue: Long = 0

    /**
     * Counts position ticks since the last user interaction; the controls hide once it passes 5.
     */
    private var componentCount = 0 // 组件显示计次

    /**
     * Parse rules from getParseList, passed to getVodSource to build vodAllSource.
     */
    private var playForms: List<YSParseModel> = emptyList()

    /**
     * aliPlayer is lazy and is first used inside setAliPlayer, so its listeners are registered
     * before playVod ever sets a data source.
     */
    override fun buildSetting() {
        super.buildSetting()

        // Read before loadVodDetails uses it as the request key.
        currentVodId = intent.getStringExtra("vodId").toString()

        hideNavigationBar()
        setupStatusBar()
        setupAssembly()
        setClickItem()
        setFullClickItem()
        componentTouchListener()
        // Registers the error, completion, info, loading and state listeners; every later playback
        // reaction flows through them.
        setAliPlayer()
        setAliProject()
        setSeekBarCallback()
        // Links the player to the SurfaceView surface as it is created and destroyed; without it,
        // video would have nowhere to render.
        setupSurfaceHolderCallback()
    }

    /**
     * Starts the fetch chain: details, then parse list, then sources and playback.
     */
    override fun loadData() {
        super.loadData()
        loadVodDetails()
    }

    /**
     * 初始化状态栏
     * */
    private fun setupStatusBar() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        window.statusBarColor = getColor(R.color.black)
    }

    /**
     * 初始化组件
     * */
    private fun setupAssembly() {
        // Keeps the display awake for as long as this window is shown, so playback is not cut off
        // by screen timeout.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setupPlayerComponents()
        setupTypeLikeItemViews()
    }

    /**
     * 设置播放组件
     * */
    private fun setupPlayerComponents() {
        // The time bubble only appears during a drag on the seek bar or a horizontal swipe.
        binding.tvSlideTime.visibility = View.GONE
        binding.llCell1.tvItem.text = "收藏"
        binding.llCell2.tvItem.text = "分享"
        binding.llCell3.tvItem.text = "换源"
        binding.typeLikeItem.tvMore.visibility = View.GONE
        binding.typeLikeItem.ivMore.visibility = View.GONE
        // Activated means the controls are showing. The tap handler and setComponentHidden toggle
        // and read this flag.
        binding.clComponentBack.isActivated = true
        // Unselected means portrait; the back button and the full-screen button both flip it.
        binding.ivFull.isSelected = false
        binding.llCell1.ivItem.setImageResource(R.mipmap.vod_des_collect)
        binding.llCell2.ivItem.setImageResource(R.mipmap.vod_share)
        binding.llCell3.ivItem.setImageResource(R.mipmap.vod_source)
    }

    /**
     * 初始化列表视图
     * */
    private fun setupTypeLikeItemViews() {
        // Sets up the horizontal episode strip and the recommendation grid.
        binding.apply {
            // 选集列表
            episodesList.layoutManager = LinearLayoutManager(
                this@YSVodDetailsActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            episodesList.adapter = episodesAdapter

            // 猜你喜欢列表
            typeLikeItem.vodListView.layoutManager =
                GridLayoutManager(
                    this@YSVodDetailsActivity,
                    3
                )
            typeLikeItem.vodListView.adapter = vodAdapter
            // Turned off so the grid scrolls with the page around it instead of on its own.
            typeLikeItem.vodListView.isNestedScrollingEnabled =false
            typeLikeItem.tvTitle.text = "猜你喜欢"
        }
    }

    /**
     * 设置按钮点击事件，包括返回、收藏、分享、换源、播放、全屏和竖屏全屏
     */
    private fun setClickItem() {
        // 返回按钮点击事件，如果全屏则退出全屏，否则关闭Activity
        binding.ivBack.setOnClickListener {
            // Leaving full screen through back must flip ivFull too, or its next tap would call
            // exitFullScreen again instead of entering.
            if (isFull) {
                binding.ivFull.isSelected = !binding.ivFull.isSelected
                exitFullScreen()
                componentCount = 0
            } else {
                finish()
            }
        }

        // 点击事件
        binding.apply {
            // 收藏按钮点击事件
            llCell1.llItem.setOnClickListener {
                loadCollect()
            }

            // 分享按钮点击事件
            llCell2.llItem.setOnClickListener {
                shareApp()
            }

            // 换源按钮点击事件
            llCell3.llItem.setOnClickListener {
                // The source alert is only useful once vodAllSource has been built by
                // loadParseUrl.
                if (vodAllSource.isNotEmpty()) {
                    showSourceAlert()
                } else {
                    YSToast.show("暂无更多源")
                }
            }

            // 播放按钮点击事件
            ivPlay.setOnClickListener {
                componentCount = 0
                // Selected means playing. The state listener also sets this through setPlayStatus;
                // the toggle below gives immediate feedback.
                if (ivPlay.isSelected) {
                    aliPlayer.pause()
                } else {
                    // After a stop the player needs prepare before start; this is the only path
                    // that restarts a stopped player without playVod.
                    if (isStop) {
                        aliPlayer.prepare()
                        aliPlayer.start()
                        isStop = false
                    } else {
                        aliPlayer.start()
                    }
                }
                // Both play buttons are kept in step, so switching between portrait and full
                // screen shows the same state.
                ivPlay.isSelected = !ivPlay.isSelected
                ivFullPlay.isSelected = ivPlay.isSelected
            }

            // 全屏按钮点击事件
            ivFull.setOnClickListener { v ->
                componentCount = 0
                // Selected means landscape full screen; the same flag decides which transition
                // runs.
                v.isSelected = !v.isSelected
                if (v.isSelected) {
                    enterFullScreen()
                } else {
                    exitFullScreen()
                }
            }

            // 竖屏全屏按钮点击事件
            ivVerticalFull.setOnClickListener { v ->
                componentCount = 0
                // Flipped first, so the first tap enters vertical full screen and the next one
                // restores the 16:9 height.
                v.isSelected = !v.isSelected
                enterVerticalFullScreen(v.isSelected)
            }

            ivProject.setOnClickListener {
            }

            // 显示影片信息
            llInfo.setOnClickListener {
                // Shows the loaded detailModel, or the empty default if details have not arrived.
                YSVodInfoAlert(detailModel).show(supportFragmentManager, null)
            }

            // 显示选集弹出框
            llEpisodesMore.setOnClickListener {
                // Blocks the alert until a source has been chosen.
                if (currentSource.isEmpty()) {
                    YSToast.show("暂无更多选集")
                    return@setOnClickListener
                }
                // The alert's selection callback is EpisodeAlertSelector's invoke, bound to this
                // activity.
                val alert = YSVodDetailsEpisodeAlert(EpisodeAlertSelector(this@YSVodDetailsActivity)::invoke)
                alert.listData = currentSource
                alert.show(supportFragmentManager, null)
            }
        }
    }

    /**
     * 设置全屏状态下的点击项事件监听器
     */
    private fun setFullClickItem() {
        // 设置全屏播放按钮的点击事件监听器
        binding.ivFullPlay.setOnClickListener {
            componentCount = 0 // 重置计时器
            // Same logic as ivPlay, with the roles of the two buttons swapped.
            if (binding.ivFullPlay.isSelected) {
                aliPlayer.pause() // 暂停播放
            } else {
                if (isStop) {
                    aliPlayer.prepare() // 准备播放
                    aliPlayer.start() // 开始播放
                    isStop = false // 标记为非停止状态
                } else {
                    aliPlayer.start() // 开始播放
                }
            }
            binding.ivFullPlay.isSelected = !binding.ivFullPlay.isSelected // 切换播放按钮的选中状态
            binding.ivPlay.isSelected = binding.ivFullPlay.isSelected // 更新主界面播放按钮的状态
        }

        // 设置全屏下一集按钮的点击事件监听器
        binding.ivFullNext.setOnClickListener {
            componentCount = 0 // 重置计时器
            // Goes through the automatic path, which shows a toast instead of advancing on the
            // last episode.
            autoChangeNextEpisodes() // 自动切换到下一集
        }

        // 设置全屏收藏按钮的点击事件监听器
        binding.llFullCollect.setOnClickListener {
            componentCount = 0 // 重置计时器
            loadCollect() // 收藏/取消收藏
        }

        // 设置全屏锁按钮的点击事件监听器
        binding.llFullLock.setOnClickListener {
            componentCount = 0 // 重置计时器
            // While locked, setComponentHidden returns before it touches ivBack and
            // llPlayComponent, so taps on the player cannot bring them back.
            binding.llFullLock.isSelected = !binding.llFullLock.isSelected // 切换锁按钮的选中状态
            if (binding.llFullLock.isSelected) {
                binding.llFullCollect.visibility = View.GONE // 隐藏收藏按钮
                binding.llPlayComponent.visibility = View.INVISIBLE // 隐藏播放组件
                binding.ivBack.visibility = View.INVISIBLE // 隐藏返回按钮
            } else {
                binding.llFullCollect.visibility = View.VISIBLE // 显示收藏按钮
                binding.llPlayComponent.visibility = View.VISIBLE // 显示播放组件
                binding.ivBack.visibility = View.VISIBLE // 显示返回按钮
            }
        }

        // 设置片头/片尾按钮的点击事件监听器
        binding.tvOpeningEnding.setOnClickListener {
            binding.clOpeningEnding.visibility = View.VISIBLE // 显示片头/片尾设置界面
            binding.configSwitch.isChecked = YSCacheUtil.isSkip // 设置片头/片尾开关状态
            // Skip lengths are stored in seconds and the seek bars work in the same unit, which
            // the "s" labels show.
            binding.vodHeadSeekBar.progress = YSCacheUtil.skipHeadValue.toInt() // 设置片头进度条
            binding.vodTailSeekBar.progress = YSCacheUtil.skipTailValue.toInt() // 设置片尾进度条
            binding.tvHeadValue.text = "${YSCacheUtil.skipHeadValue}s" // 显示片头值
            binding.tvTailValue.text = "${YSCacheUtil.skipTailValue}s" // 显示片尾值
        }

        // Both seek bars update their labels while dragging and save only on release.
        setSeekHeadBarCallback() // 设置片头进度条回调
        setSeekTailBarCallback() // 设置片尾进度条回调

        // 设置片头/片尾开关的监听器
        binding.configSwitch.setOnCheckedChangeListener { _, isCheck ->
            YSCacheUtil.setVodSkipHeadAndTail(isCheck) // 设置是否跳过片头和片尾
        }

        // 设置片头/片尾配置区域的点击事件监听器（空操作）
        binding.llOpeningEndingConfig.setOnClickListener { }

        // 设置片头/片尾设置界面的点击事件监听器
        binding.clOpeningEnding.setOnClickListener {
            // Taps inside llOpeningEndingConfig are taken by its empty listener, so only taps on
            // the surrounding backdrop reach here and close the panel.
            it.visibility = View.GONE // 隐藏片头/片尾设置界面
        }

        // 设置播放源按钮的点击事件监听器
        binding.tvPlaySource.setOnClickListener {
            binding.clPlaySource.visibility = View.VISIBLE // 显示播放源选择界面
            // A new adapter is built on each open, seeded with the current sourcePosition;
            // FullSourceSelector receives the binding and this activity.
            val sourceAdapter = YSFullSourceAdapter(sourcePosition, FullSourceSelector(binding, this@YSVodDetailsActivity)::invoke)
            binding.listFullSourceView.layoutManager = LinearLayoutManager(
                this@YSVodDetailsActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.listFullSourceView.adapter = sourceAdapter
            // Each inner list is one source row; tapping a row goes to FullSourceSelector's
            // invoke.
            sourceAdapter.submitList(vodAllSource)
        }

        // 设置播放源选择界面的点击事件监听器
        binding.clPlaySource.setOnClickListener {
            it.visibility = View.GONE // 隐藏播放源选择界面
        }

        // 设置速度按钮的点击事件监听器
        binding.tvSelectSpeed.setOnClickListener {
            binding.clSelectSpeed.visibility = View.VISIBLE // 显示速度选择界面
            binding.listSpeedView.layoutManager = LinearLayoutManager(
                this@YSVodDetailsActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.listSpeedView.adapter = speedAdapter
            // Rates are multipliers passed to aliPlayer.setSpeed; 1.0f is normal speed.
            speedAdapter.submitList(listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f, 3.0f))
        }

        // 设置速度选择界面的点击事件监听器
        binding.clSelectSpeed.setOnClickListener {
            it.visibility = View.GONE // 隐藏速度选择界面
        }

        // 设置选集按钮的点击事件监听器
        binding.tvSelectEpisodes.setOnClickListener {
            binding.clSelectEpisodes.visibility = View.VISIBLE // 显示选集界面
            // The panel title comes from the details model; the episodes come from currentSource.
            binding.tvEpisodesTitle.text = detailModel.vodRemarks // 设置选集标题

            fullEpisodesAdapter = YSVodFullEpisodesAdapter(FullEpisodeSelector(this@YSVodDetailsActivity, binding)::invoke)

            // The highlight starts on the episode that is playing now.
            fullEpisodesAdapter.selectIndex = vodSelectIndex // 设置选集适配器的选中索引
            val manager = FlexboxLayoutManager(this@YSVodDetailsActivity)
            manager.flexWrap = FlexWrap.WRAP
            manager.flexDirection = FlexDirection.ROW
            // Flex rows wrap left-aligned, so episode chips of differing widths fill lines.
            manager.justifyContent = JustifyContent.FLEX_START
            manager.alignItems = AlignItems.FLEX_START
            binding.listFullEpisodesView.layoutManager = manager
            binding.listFullEpisodesView.adapter = fullEpisodesAdapter
            fullEpisodesAdapter.submitList(currentSource)
        }

        // 设置选集界面的点击事件监听器
        binding.clSelectEpisodes.setOnClickListener {
            // Tapping the backdrop outside the list closes the episode panel.
            it.visibility = View.GONE // 隐藏选集界面
        }
    }

    /**
     * 设置应用屏幕亮度
     */
    private fun setAppScreenBrightness(delta: Float, bValue: Int, maxValue: Int) {
        // delta changes the window brightness, a fraction from 0 to 1, while bValue moves
        // brightnessSeekbar, whose max is the view height. The left-side swipe calls it with both
        // values from one drag offset: on a 1000 px view, dragging up 200 px gives delta 0.02 and
        // bValue 20.
        val currentProgress = binding.brightnessSeekbar.progress
        val newProgress = (currentProgress + bValue).coerceIn(0, maxValue)
        val layoutParams = window.attributes
        // -1 (the default) follows the system: start from the system's brightness.
        if (layoutParams.screenBrightness < 0) {
            // The system setting runs from 0 to 255, with 128 as the fallback when it cannot be
            // read, so 128 gives about 0.502.
            layoutParams.screenBrightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128) / 255f
        }
        layoutParams.screenBrightness += delta
        // The result is clamped so repeated upward drags stop at full brightness and downward ones
        // stop at zero.
        layoutParams.screenBrightness = layoutParams.screenBrightness.coerceIn(0.0f, 1.0f)
        binding.brightnessSeekbar.progress = newProgress
        // Window attributes only take effect when assigned back to the window.
        window.attributes = layoutParams
    }

    /**
     * 设置系统音量
     */
    private fun setAppSystemVolume(volumeValue: Int) {
        // volumeValue is a relative step count on the music stream. With a max of 15 and a current
        // volume of 7, +2 sets 9 and −10 clamps to 0.
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        binding.volumeSeekbar.max = maxVolume
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val newVolume = (currentVolume + volumeValue).coerceIn(0, maxVolume)
        // Flag 0 changes the volume without the system volume UI; the in-app volumeSeekbar shows
        // it instead.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0)
        binding.volumeSeekbar.progress = newVolume
    }

    /**
     * 设置头部进度条回调
     */
    private fun setSeekHeadBarCallback() {
        binding.vodHeadSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags rewrite the label, since the panel sets progress from the cache
                // itself.
                if (fromUser) {
                    binding.tvHeadValue.text = "${progress}s"
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Saving on release writes once per drag, not on every change.
                YSCacheUtil.setSkipHead(seekBar?.progress)
            }
        })
    }

    /**
     * 设置尾部进度条回调
     */
    private fun setSeekTailBarCallback() {
        binding.vodTailSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    binding.tvTailValue.text = "${progress}s"
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Same handling as the head bar, for the tail length.
                YSCacheUtil.setSkipTail(seekBar?.progress)
            }
        })
    }

    /**
     * 设置组件是否隐藏
     */
    private fun setComponentHidden(isHidden: Boolean) {
        // Showing the controls restarts the hide countdown; hiding leaves the counter running.
        if (!isHidden) {
            componentCount = 0
        }
        binding.clComponentBack.isActivated = !isHidden
        // The right-side panel only exists in landscape, so in portrait its visibility is left
        // alone.
        if (isFull) {
            binding.clRightView.visibility =
                if (binding.clComponentBack.isActivated) View.VISIBLE else View.GONE
        }
        // When locked, the back button and control bar stay hidden whatever is asked.
        if (binding.llFullLock.isSelected) return
        binding.ivBack.visibility =
            if (binding.clComponentBack.isActivated) View.VISIBLE else View.GONE
        binding.llPlayComponent.visibility =
            if (binding.clComponentBack.isActivated) View.VISIBLE else View.GONE
    }

    /**
     * 监听器设置
     */
    private fun componentTouchListener() {
        // One listener handles taps and swipes on the player. The fields below keep state for a
        // single touch, from down to up.
        binding.clComponentBack.setOnTouchListener(object : View.OnTouchListener {
            var initialX = 0f
            var initialY = 0f
            var isScrolling = false
            // 0 means seek, 1 means brightness, 2 means volume. Once a kind is set, the other
            // kinds are ignored until the finger lifts.
            var gestureKind: Int? = null
            var deltaX = 0f
            var deltaY = 0f
            var viewWidth = 0
            var viewHeight = 0
            var halfViewWidth = 0
            // Snapshot of the player duration at touch down; swipe seeking is disabled while it is
            // 0.
            var allTimeValue: Long = 0
            var volumeSteps = 0 // volume steps already applied in this touch
            // Shadows the activity field on purpose: a snapshot at touch down, so seek offsets are
            // measured from where the touch began, not from later position ticks.
            var currentTimeValue: Long = 0
            var slidingTimeValue: Long = 0

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    // Every gesture value is reset here, so nothing carries over from the previous
                    // touch.
                    MotionEvent.ACTION_DOWN -> {
                        initialX = event.x
                        initialY = event.y
                        isScrolling = false
                        deltaX = 0f
                        deltaY = 0f
                        gestureKind = null
                        volumeSteps = 0
                        viewWidth = v.width
                        viewHeight = v.height
                        halfViewWidth = viewWidth / 2
                        allTimeValue = aliPlayer.duration
                        currentTimeValue = this@YSVodDetailsActivity.currentTimeValue
                        // Brightness progress is measured in pixels of view height, matching the
                        // bValue passed from the left swipe.
                        binding.brightnessSeekbar.max = viewHeight
                        // Returning true on down is needed to receive the move and up events that
                        // follow.
                        return true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        deltaX = event.x - initialX
                        deltaY = event.y - initialY

                        if (!isScrolling) {
                            // Moves under 20 px on both axes count as a tap, not a swipe.
                            if (Math.abs(deltaY) > 20 || Math.abs(deltaX) > 20) { // 判断是否为滑动操作
                                isScrolling = true
                            }
                        }

                        if (!isScrolling) return true

                        // The larger axis wins on every move, and the left/right split uses the
                        // current x, not the x where the touch began.
                        if (Math.abs(deltaX) > Math.abs(deltaY)) {
                            if ((gestureKind == null || gestureKind == 0) && allTimeValue > 0 && !binding.ivFullLock.isSelected) { // 处理水平滑动
                                handleHorizontalSwipe(deltaX)
                            }
                        } else {
                            if (event.x < halfViewWidth) { // 左侧区域处理垂直滑动
                                if ((gestureKind == null || gestureKind == 1) && !binding.ivFullLock.isSelected) {
                                    handleLeftScreenVerticalSwipe(deltaY)
                                    binding.clBrightness.visibility = View.VISIBLE
                                }
                            } else { // 右侧区域处理垂直滑动
                                if ((gestureKind == null || gestureKind == 2) && !binding.ivFullLock.isSelected) {
                                    handleRightScreenVerticalSwipe(deltaY)
                                    binding.clVolume.visibility = View.VISIBLE
                                }
                            }
                        }
                        return true
                    }

                    MotionEvent.ACTION_UP -> {
                        // A touch that never passed the threshold toggles the controls: if they
                        // are activated they are hidden, otherwise shown.
                        if (!isScrolling) { // 处理点击事件
                            setComponentHidden(v.isActivated)
                        }
                        // The seek is applied only on release, so the video does not jump while
                        // the finger moves.
                        if (gestureKind != null) {
                            when (gestureKind) {
                                0 -> {
                                    binding.tvSlideTime.visibility = View.GONE
                                    aliPlayer.seekTo(slidingTimeValue)
                                }
                                2 -> binding.clVolume.visibility = View.GONE
                                else -> binding.clBrightness.visibility =View.GONE
                            }
                        }
                        gestureKind = null
                        return true
                    }
                }
                // Other actions, such as ACTION_CANCEL, are not consumed and do not reset gesture
                // state; the next ACTION_DOWN does.
                return false
            }

            fun handleHorizontalSwipe(deltaX: Float) {
                binding.tvSlideTime.visibility = View.VISIBLE
                if (gestureKind == null || gestureKind != 0) {
                    gestureKind = 0
                }

                // A full view-width drag moves 60 seconds. On a 1000 px view, dragging 500 px
                // right from 10,000 ms gives 40,000 ms, clamped to the range 0 to allTimeValue.
                slidingTimeValue = (currentTimeValue + (60000 * (deltaX / viewWidth)).toLong()).coerceIn(0, allTimeValue)
                binding.tvSlideTime.text = "${BraveVo.formatTime(slidingTimeValue)}/${binding.tvAllTime.text}"
            }

            fun handleLeftScreenVerticalSwipe(deltaY: Float) {
                if (gestureKind == null || gestureKind != 1) {
                    gestureKind = 1
                }
                // deltaY is the offset from touch down, negated so dragging up brightens;
                // viewHeight*10 makes a full-height drag change brightness by 0.1.
                setAppScreenBrightness(-deltaY / (viewHeight * 10), (-deltaY * 0.1).toInt(), viewHeight)
            }

            fun handleRightScreenVerticalSwipe(deltaY: Float) {
                if (gestureKind == null || gestureKind != 2) {
                    gestureKind = 2
                }
                // Integer truncation means nothing changes until the offset reaches an eighth of
                // the view height. For example, -300 px on a 1200 px view gives +2 volume steps in
                // all; each move applies only the steps not applied yet.
                val steps = (-deltaY / viewHeight * 8).toInt()
                // Only the difference from the steps already applied is passed on, because
                // setAppSystemVolume adds to the current volume.
                setAppSystemVolume(steps - volumeSteps)
                volumeSteps = steps
            }
        })
    }

    /**
     * 进入全屏
     * */
    private fun enterFullScreen() {
        // isFull and the player size are set in onConfigurationChanged, not here; this method only
        // asks for landscape and swaps which controls are visible.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding.clOperation.visibility = View.VISIBLE
        binding.clRightView.visibility = View.VISIBLE
        binding.ivPlay.visibility = View.INVISIBLE
        binding.ivFull.visibility = View.INVISIBLE
        binding.ivVerticalFull.visibility = View.INVISIBLE
    }

    /**
     * 退出全屏
     * */
    private fun exitFullScreen() {
        // Reverses enterFullScreen; clRightView becomes INVISIBLE, not GONE.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding.clOperation.visibility = View.GONE
        binding.clRightView.visibility = View.INVISIBLE
        binding.ivPlay.visibility = View.VISIBLE
        binding.ivFull.visibility = View.VISIBLE
        binding.ivVerticalFull.visibility = View.VISIBLE
    }

    /**
     * 进入垂直全屏
     * */
    private fun enterVerticalFullScreen(isVerticalFull: Boolean = true) {
        // True stretches the player to BraveVo.kHeight minus the status bar height; false goes
        // back to 9/16 of BraveVo.kWidth, so a width of 1080 gives 607.
        val params = binding.clPlayerBack.layoutParams as ConstraintLayout.LayoutParams
        if (isVerticalFull) {
            params.height =
                BraveVo.kHeight(this) - QMUIStatusBarHelper.getStatusbarHeight(this)
            // The landscape button is hidden while in vertical full screen, so the two modes are
            // not stacked.
            binding.ivFull.visibility = View.INVISIBLE
            binding.ivVerticalFull.setImageResource(R.mipmap.vod_vertical_full_sel)
        } else {
            params.height = (BraveVo.kWidth(this) * (9.0 / 16)).toInt()
            binding.ivFull.visibility = View.VISIBLE
            binding.ivVerticalFull.setImageResource(R.mipmap.vod_vertical_full_del)
        }
        binding.clPlayerBack.layoutParams = params
        // The extra overlay shows only in vertical full screen.
        binding.verticalScreenView.visibility = if (isVerticalFull) View.VISIBLE else View.GONE
    }

    /**
     * onConfigurationChanged里面不用旋转屏幕，只需要动态设置容纳surface的ui的layoutparams即可
     *
     * @param newConfig newConfig
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Landscape sets isFull and uses BraveVo.kHeight as the height. Portrait clears it and
        // uses a 16:9 height, so 1080 gives 607. Any other orientation leaves the height and
        // isFull unchanged, while the width is always reset.
        super.onConfigurationChanged(newConfig)

        // 根据屏幕方向设置播放界面的宽度和高度
        val width = BraveVo.kWidth(this@YSVodDetailsActivity)
        val layoutParams = binding.clPlayerBack.layoutParams as ConstraintLayout.LayoutParams

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isFull = true
            layoutParams.height = BraveVo.kHeight(this@YSVodDetailsActivity)
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            isFull = false
            layoutParams.height = (width * (9.0 / 16)).toInt()
        }
        layoutParams.width = width
        binding.clPlayerBack.layoutParams = layoutParams
    }

    /**
     * 设置播放状态
     * */
    private fun setPlayStatus(isActivated: Boolean = false) {
        // Sets both play buttons together so portrait and full-screen controls always agree.
        binding.ivPlay.isSelected = isActivated
        binding.ivFullPlay.isSelected = isActivated
    }

    /**
     * 隐藏导航栏
     * */
    private fun hideNavigationBar() {
        // Android 11 and later hide the navigation bar through the insets controller and let a
        // swipe show it for a moment. Older versions use the deprecated immersive-sticky flags to
        // get the same effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.apply {
                hide(WindowInsets.Type.navigationBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            window.decorView.systemUiVisibility = (
                    // 隐藏导航栏
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            // 沉浸式粘性模式
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
        }
    }

    /**
     * 初始化播放器
     * */
    private val aliPlayer: AliPlayer by lazy {
        // Created on first use with the application context. Auto-play makes prepare start
        // playback without a start call. A missing login gives the trace id -10000.
        AliPlayerFactory.createAliPlayer(applicationContext).apply {
            // 设置用户自定义数据
            setUserData("userData")
            isAutoPlay = true
            isLoop = false
            enableHardwareDecoder(true) // 设置是否开启硬件解码
            scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT // 设置画面显示模式
            //设置trace id
            val userInfo = YSLoginManager.getUserInfo()
            setTraceId((userInfo?.userId ?: -10000).toString())
        }
    }

    private val aliConfig by lazy {
        // Read first in initPlayAssembly, which assigns it back. The 1000 ms position interval
        // paces the CurrentPosition ticks, and so the roughly six-second auto-hide of the
        // controls.
        aliPlayer.config.apply {
            // 播放进度回调间隔
            mPositionTimerIntervalMs = 1000

            //开启投屏服务
            mEnableProjection=true
            mEnableStrictAuthMode
        }
    }

    /**
     * 设置播放器监听
     * */
    private fun setAliPlayer() {
        // 设置错误代理，监听播放器错误信息
        aliPlayer.setOnErrorListener { errorInfo ->
            // 处理播放错误逻辑
            handlePlayError(errorInfo)
        }

        // 设置完成代理，监听播放器完成事件
        aliPlayer.setOnCompletionListener {
            // 处理播放完成逻辑
            handlePlayCompletion()
        }

        // 设置信息代理，监听播放器信息事件
        aliPlayer.setOnInfoListener { infoBean ->
            // 处理播放信息更新
            handlePlayInfo(infoBean)
        }
        // 设置加载状态监听器，监听视频加载进度
        aliPlayer.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {
                handlePlayLoadingBegin() // 处理加载开始逻辑
            }

            override fun onLoadingProgress(percent: Int, netSpeed: Float) {
                handlePlayLoadingProgress(percent, netSpeed) // 处理加载进度更新
            }

            override fun onLoadingEnd() {
                handlePlayLoadingEnd() // 处理加载结束逻辑
            }
        })
        // 这里监听各种状态->主要是状态结束
        aliPlayer.setOnStateChangedListener { newState ->
            playerState = newState
            // Only the play buttons and the loading spinner are updated here; data work happens in
            // the branches that need it.
            when (newState) {
                IPlayer.prepared -> {
                    // Duration is only known once prepared, so the seek bar and total time are set
                    // here.
                    initPlayAssembly()
                }
                IPlayer.started -> {
                    // Playback running: show the pause icon and clear the spinner.
                    setPlayStatus(true)
                    YSToast.stopLoading()
                }
                IPlayer.paused -> {
                    setPlayStatus(false)
                    YSToast.stopLoading()
                }
                // Every stop advances to the next episode. This includes the stop issued on
                // completion and the one issued by tail skipping. isStop makes the next play tap
                // prepare the player again before starting, unless playVod has prepared a new
                // episode since.
                IPlayer.stopped -> {
                    setPlayStatus(false)
                    isStop = true
                    YSToast.stopLoading()
                    autoChangeNextEpisodes()
                }
                // Completion only updates the UI. The completion listener calls stop, and the
                // stopped branch above then advances.
                IPlayer.completion -> {
                    setPlayStatus(false)
                    YSToast.stopLoading()
                }
                IPlayer.error -> {
                    setPlayStatus(false)
                    YSToast.stopLoading()
                }
            }
        }
    }

    /**
     * 设置投屏
     * */
    private fun setAliProject() {
    }

    /**
     * Every player error, whatever its code, moves to the next source with the same episode index.
     */
    private fun handlePlayError(errorInfo: ErrorInfo) {
        autoChangeNextSource()
    }

    private fun handlePlayCompletion() {
        // Stopping here routes completion through the stopped state, which moves to the next
        // episode.
        aliPlayer.stop()
    }

    private fun handlePlayInfo(infoBean: InfoBean) {
        when (infoBean.code) {
            // Auto-play start also writes a history entry, at the offset that playVod set in
            // currentTimeValue.
            InfoCode.AutoPlayStart -> {
                // 自动播放开始回调，表示视频已经开始播放
                // 处理自动播放开始的逻辑，例如更新 UI 等
                initPlayAssembly()
                loadSaveHistory(currentTimeValue, vodDuration)
            }
            InfoCode.CurrentPosition -> {
                // 当前播放位置更新回调，表示当前播放位置发生了变化
                if (!isSlide) {
                    // 如果没有拖动进度条，则更新当前播放进度
                    setCurrentProgress(infoBean.extraValue) // 更新当前播放进度
                    // Ticks come about once a second, so the controls hide on the sixth tick after
                    // the last reset, and again on each tick after that.
                    componentCount++
                    if (componentCount > 5) {
                        // 如果组件计数超过5，设置组件隐藏
                        setComponentHidden(true)
                    }
                }
            }
            // Buffered position fills the seek bar's secondary progress in the same millisecond
            // scale.
            InfoCode.BufferedPosition -> {
                // 缓存位置更新回调，表示视频缓存进度发生了变化
                // 这里可以更新缓存进度条
               setBufferProgress(infoBean.extraValue) // 更新缓存进度
            }
        }
    }

    private fun handlePlayLoadingBegin()  {
        // Buffering shows the spinner over the player and marks the buttons as paused until
        // loading ends.
        YSToast.startLoading(binding.clComponentBack)
        setPlayStatus(false)
    }

    private fun handlePlayLoadingProgress(percent: Int,  netSpeed: Float)  {

    }

    private fun handlePlayLoadingEnd()  {
        // Buffering end resumes playback and marks it as playing, unless it was paused meanwhile
        // (by the user or by onStop).
        if (playerState != IPlayer.paused) aliPlayer.start()
        YSToast.stopLoading()
        // Buttons show playing unless a pause came in during the buffering.
        setPlayStatus(playerState != IPlayer.paused)
    }

    private fun initPlayAssembly() {
        // Applying the config here puts the position interval in force for each prepared episode.
        aliPlayer.config = aliConfig
        vodDuration = aliPlayer.duration
        binding.tvAllTime.text = BraveVo.formatTime(vodDuration)
        // The seek bar works in milliseconds, so its max is the duration itself.
        binding.speedSeekBar.max = vodDuration.toInt()
        // Clears the resume offset after the first prepare, so the next episodes start at the
        // head-skip point or at 0.
        watchDuration = 0
    }

    private fun setCurrentProgress(value: Long) {
        // Progress and label both use milliseconds.
        binding.speedSeekBar.progress = value.toInt() // 将value转为Int
        binding.tvCurrentTime.text = BraveVo.formatTime(value)
        currentTimeValue = value

        if (YSCacheUtil.isSkip) { // 省略尾部
            // Tail length is stored in seconds. For a 2,700,000 ms episode with a 90 s tail, the
            // player stops once the position reaches 2,610,000 ms, and that stop advances to the
            // next episode.
            val tailValue = YSCacheUtil.skipTailValue.toLong() * 1000
            if (vodDuration - currentTimeValue <= tailValue) {
                aliPlayer.stop()
            }
        }
    }

    private fun setBufferProgress(value: Long) {
        // Shown behind the playback position as the buffered range.
        binding.speedSeekBar.secondaryProgress = value.toInt() // 将value转换为整数并设置为进度条的缓冲进度值
    }

    /**
     * 获取猜你喜欢视频列表
     */
    private fun loadVodTypeData() {
        // Runs on the lifecycle scope, so it is cancelled when the activity is destroyed. Errors
        // are only logged, and the grid stays empty.
        lifecycleScope.launch {
            try {
                // The first page: a random page past the end of a small type comes back empty. Six
                // items fill two rows of the three-column grid.
                // 发起网络请求，获取视频列表
                val result = YSVodService.service.getVodList(
                    pageNum = 1,
                    pageSize = 6,
                    typeId = detailModel.typeId
                )

                // Results go to VodTypeDataResult on the main thread, together with this activity.
                withContext(Dispatchers.Main) {
                    // 更新UI，显示视频列表
                    VodTypeDataResult(result, this@YSVodDetailsActivity)()
                }
            } catch (e: ConnectException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setVodDetailsData() {
        // Without a vodId nothing below can work, so the icons and lists are left as they are.
        if (detailModel.vodId.isEmpty()) {
            YSToast.show("播放异常,请稍后重试")
            return
        }
        binding.tvTitle.text = detailModel.vodName
        binding.tvInfo.text = "${detailModel.vodArea} ${detailModel.vodClass}"
        val collectIcon =
            if (detailModel.isCollect == 0) R.mipmap.vod_des_collect else R.mipmap.vod_collect
        binding.llCell1.ivItem.setImageResource(collectIcon)
        binding.ivFullCollect.isSelected = detailModel.isCollect == 1

        if (vodAllSource.isEmpty()) {
            YSToast.show("暂无播放源,请联系站长")
            return
        }

        // The last source whose first episode matches detailModel.playerTag wins; with no match,
        // source 0 is used. Each source list must be non-empty for first().
        var sourceIndex = 0
        vodAllSource.forEachIndexed { index, source ->
            if (source.first().playerTag == detailModel.playerTag) {
                sourceIndex = index // 更换播放源
            }
        }
        currentSource = vodAllSource[sourceIndex]
        sourcePosition = sourceIndex

        // An out-of-range index highlights the first episode but keeps vodSelectIndex;
        // loadParseVod then resets it to 0.
        if (vodSelectIndex < currentSource.size) {
            currentSource[vodSelectIndex].isSelect = true
        } else {
            currentSource.first().isSelect = true
        }

        episodesAdapter.submitList(currentSource)
        // Posting waits for the list to lay out the new items before scrolling.
        binding.episodesList.post {
            binding.episodesList.scrollToPosition(vodSelectIndex)
        }

        // Starts playback of the chosen episode once the source is set.
        detectionAndAnalysis()
    }

    /**
     * Public entry for picking an episode; the flags are changed on the shared items in
     * currentSource and the whole list is redrawn.
     */
    fun didSelectEpisodesView(selectIndex: Int) {
        if (currentSource.isEmpty()) {
            YSToast.show("无可选集数")
            return
        }
        currentSource.forEachIndexed { index, value ->
            value.isSelect = index == selectIndex
        }
        episodesAdapter.notifyDataSetChanged()
        binding.episodesList.post {
            binding.episodesList.smoothScrollToPosition(selectIndex)
        }
        // Set before detectionAndAnalysis, because loadParseVod reads it to pick the episode.
        vodSelectIndex = selectIndex
        detectionAndAnalysis()
    }

    private fun shareApp() {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, "星光剧场: http://share.example/")
            val chooserIntent = Intent.createChooser(shareIntent, "星光剧场")
            // The chooser starts only if some app can take plain text, so a device without one
            // shows nothing.
            if (shareIntent.resolveActivity(this.packageManager) != null) {
                this.startActivity(chooserIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 显示源切换弹出框
     */
    private fun showSourceAlert() {
        // The alert opens on the current source; a null pick is ignored.
        val alert =
            YSVodDetailsSourceAlert(sourcePosition) { vodSource, position ->
                vodSource?.let {
                    changeSource(position, vodSource)
                }
            }
        alert.listData = vodAllSource
        alert.show(supportFragmentManager, null)
    }

    /**
     * With 3 sources, position 1 moves to 2, and position 2 only shows a toast. The episode index
     * is kept if the new source is long enough.
     */
    private fun autoChangeNextSource() {
        if (vodAllSource.size > sourcePosition + 1) {
            YSToast.show("自动更换源")
            sourcePosition += 1
            currentSource = vodAllSource[sourcePosition]
            changeSource(sourcePosition, currentSource)
        } else {
            YSToast.show("源视频异常,请手动重试")
        }
    }

    /**
     * With 10 episodes, index 8 moves to 9, while index 9 only shows a toast, so the stop that
     * follows the last episode ends playback there.
     */
    private fun autoChangeNextEpisodes() {
        if (currentSource.size <= vodSelectIndex + 1) {
            YSToast.show("已是最后一集")
        } else {
            vodSelectIndex += 1
            didSelectEpisodesView(vodSelectIndex)
        }
    }

    /**
     * Public entry used when a source is picked; it records the position and then rebuilds the
     * episode list.
     */
    fun changeSource(position: Int, source: List<YSVodUrlModel>) {
        sourcePosition = position
        setSelectVodData(source)
    }

    private fun setSelectVodData(source: List<YSVodUrlModel>) {
        // Keeps the episode number across sources if the new source has it, otherwise starts at
        // the first episode.
        vodSelectIndex =
            if (source.size < vodSelectIndex + 1) 0 else vodSelectIndex
        // Builds entries whose isSelect is true only at vodSelectIndex; this list becomes
        // currentSource.
        currentSource = source.mapIndexed { index, value ->
            value.copy(isSelect = index == vodSelectIndex)
        }
        // The adapter's index must follow the list so the right item is highlighted.
        episodesAdapter.selectIndex = vodSelectIndex
        episodesAdapter.submitList(currentSource)
        detectionAndAnalysis()
    }

    private fun detectionAndAnalysis() {
        // Every path that changes source or episode ends here to start playback.
        loadParseVod()
    }

    /**
     * First step of the chain; the response goes to VodDetailsResult on the main thread, with this
     * activity.
     */
    private fun loadVodDetails() {
        lifecycleScope.launch {
            try {
                val result = YSVodService.service.getVodDetails(currentVodId) // 获取视频详情数据
                withContext(Dispatchers.Main) {
                    VodDetailsResult(result, this@YSVodDetailsActivity)()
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
     * Public. Parse rules must exist before sources can be built, so vodAllSource is set before
     * setVodDetailsData reads it. A code other than 200 is ignored silently, and loadVodTypeData
     * runs even if setVodDetailsData returned early.
     */
    fun loadParseUrl() {
        lifecycleScope.launch {
            try {
                val parse = YSVodService.service.getParseList() // 获取解析列表数据
                if (parse.code == 200) {
                    playForms = parse.rows
                    vodAllSource = detailModel.getVodSource(playForms)
                    setVodDetailsData()
                    loadVodTypeData()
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

    private fun loadParseVod() {
        // The spinner stays up until the player reports started, paused, stopped, completion or
        // error.
        YSToast.startLoading(binding.clComponentBack)
        if (vodSelectIndex >= currentSource.size) {
            vodSelectIndex = 0
        }
        episodesAdapter.selectIndex = vodSelectIndex // 选集列表跟随当前集，否则点击旧选中集无效
        // Needs a non-empty currentSource; index 0 of an empty list would throw.
        val currentVod = currentSource[vodSelectIndex]
        // An empty parse address means the URL can be played directly; otherwise it is resolved on
        // the server first.
        if (currentVod.parseUrl.isNullOrEmpty()) { // 是否需要解析
            playVod(currentVod.url)
        } else {
            loadOnlineParseVod(currentVod.url)
        }
    }

    /**
     * 在线解析视频地址
     */
    private fun loadOnlineParseVod(vodUrl: String) {
        // The key joins playerTag and episode index, so tag "x" and episode 2 give "x_2". A
        // non-blank msg counts as success; a blank one or any other exception moves to the next
        // source.
        lifecycleScope.launch {
            try {
                val playerTag = currentSource[vodSelectIndex].playerTag
                val map = hashMapOf(
                    "key" to "${playerTag}_$vodSelectIndex",
                    "vodId" to detailModel.vodId,
                    "playerTag" to playerTag,
                    "vodUrl" to vodUrl
                )
                // The request result goes to OnlineParseResult on the main thread, together with
                // this activity.
                val parse = YSVodService.service.parseVod(map)
                if (parse.msg.isNotBlank()) { // 获取到视频url
                    withContext(Dispatchers.Main) {
                        OnlineParseResult(parse, this@YSVodDetailsActivity)()
                    }
                } else { // 获取视频url失败
                    autoChangeNextSource()
                }
            } catch (e: CancellationException) {
                // 协程被取消时不切换源
            } catch (e: Exception) {
                autoChangeNextSource()
            }
        }
    }

    /**
     * Public entry for playing a resolved URL. Auto-play starts it after prepare. With skipping
     * on, a 90 s head and watchDuration 0, the seek goes to 90,000 ms; with skipping off and
     * watchDuration 300, it goes to 300,000 ms.
     */
    fun playVod(url: String) {
        YSToast.startLoading(binding.clComponentBack)
        // 设置数据源
        val urlSource = UrlSource()
        urlSource.uri = url
        aliPlayer.setDataSource(urlSource)
        aliPlayer.prepare()
        isStop = false // 已重新准备，播放键无需再次准备

        // Head length and watchDuration are both seconds, and the larger one wins while skipping
        // is on.
        var headValue = YSCacheUtil.skipHeadValue.toLong()

        if (YSCacheUtil.isSkip) {
            headValue = Math.max(headValue, watchDuration)
        } else {
            headValue = watchDuration
        }
        aliPlayer.seekTo(headValue * 1000)
        currentTimeValue = headValue * 1000 // 新一集从起播位置计，不沿用上一集的进度
    }

    private fun loadCollect() {
        if (detailModel.vodId.isEmpty()) {
            YSToast.show("暂无收藏信息")
            return
        }

        lifecycleScope.launch {
            try {
                // The state is captured before the request, so the result is read against the
                // action that was actually sent.
                val isCollect = detailModel.isCollect == 1

                //保存收藏
                val map: HashMap<String, String> =
                    hashMapOf(
                        "vodName" to detailModel.vodName,
                        "vodId" to detailModel.vodId,
                        "vodPic" to detailModel.vodPic,
                        "vodClass" to detailModel.vodClass,
                        "vodActor" to detailModel.vodActor,
                        "vodTag" to detailModel.vodTag,
                        "vodYear" to detailModel.vodYear,
                        "userId" to (YSLoginManager.getUserInfo()?.userId ?: -10000).toString()
                    )

                // Removing needs only the vodId; saving sends the whole summary map.
                val result = if (isCollect) YSVodService.service
                    .deleteCollectVod(detailModel.vodId) else YSVodService.service
                    .saveCollectVod(map) // 收藏或取消收藏

                withContext(Dispatchers.Main) {
                    // Only code 200 counts; CollectStateUpdate gets the previous state, the result
                    // and this activity.
                    if (result.code == 200) {
                        CollectStateUpdate(isCollect, result, this@YSVodDetailsActivity)()

                        YSToast.show("${if (isCollect) "取消" else ""}收藏成功")

                        val userInfo = YSLoginManager.getUserInfo()
                        if (userInfo != null) {
                            YSLoginManager.updateUserInfo(userInfo)
                        }
                    } else {
                        YSToast.show("${if (isCollect) "收藏" else "取消"}失败")
                    }
                }
            } catch (e: Exception) {
                // Any failure, network errors included, shows one generic message.
                YSToast.show("操作异常")
            }
        }
    }

    /**
     * The player renders only while a surface exists: it is attached on creation, told about size
     * changes, and detached on destruction.
     */
    private fun setupSurfaceHolderCallback() {
        binding.aliPlayerView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                aliPlayer.setSurface(holder.surface)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                aliPlayer.surfaceChanged()
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                aliPlayer.setSurface(null)
            }
        })
    }

    /**
     * SeekBar 设置
     * */
    private fun setSeekBarCallback() {
        // Progress values are milliseconds. Dragging updates only the bubble, and the player seeks
        // once on release.
        binding.speedSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    binding.tvSlideTime.text =
                        "${BraveVo.formatTime(progress.toLong())}/${binding.tvAllTime.text}"
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSlide = true
                // Always VISIBLE here since isSlide was just set; dragging also restarts the hide
                // countdown.
                binding.tvSlideTime.visibility = if (isSlide) View.VISIBLE else View.GONE
                componentCount = 0
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isSlide = false
                seekBar?.let {
                    aliPlayer.seekTo(it.progress.toLong())
                }
                binding.tvSlideTime.visibility = if (isSlide) View.VISIBLE else View.GONE
            }
        })
    }

    /**
     * 速度控制器
     * */
    private val speedAdapter = YSVodSpeedAdapter { speed ->
        aliPlayer.setSpeed(speed)
        // Built at construction although declared here; it uses aliPlayer only once a speed is
        // tapped, and then closes the panel.
        binding.clSelectSpeed.visibility = View.GONE
    }



    private fun loadSaveHistory(watch: Long, duration: Long) {
        // Nothing is saved before an episode is prepared, because vodDuration is still 0.
        if (duration <= 0) return

        // Times are sent in whole seconds, so 125,400 ms becomes 125. A positive duration means
        // something has played, so currentSource is non-empty for first().
        lifecycleScope.launch {
            // 观看记录参数
            val saveHistory: HashMap<String, Any> = hashMapOf(
                "vodId" to detailModel.vodId,
                "vodDuration" to duration / 1000,
                "watchDuration" to watch / 1000,
                "vodPic" to detailModel.vodPic,
                "vodName" to detailModel.vodName,
                "vodEpisode" to vodSelectIndex,
                "playerTag" to currentSource.first().playerTag,
                "userId" to (YSLoginManager.getUserInfo()?.userId
                    ?: (-10000)) // 获取用户信息，若不存在则默认为-10000
            )
            try {
                val result = YSVodService.service.saveVisit(saveHistory) // 保存历史视频记录

                // On success the user's history flag is set on the user info object in memory.
                if (result.code == 200) {
                   val userInfo = YSLoginManager.getUserInfo()
                    if (userInfo != null) {
                        userInfo.isLoadHistory = true
                    }
                }
            } catch (e: ConnectException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Resumes only after an episode has been prepared; before that, playVod's auto-play
        // handles the start.
        if (vodDuration > 0) {
            aliPlayer.start()
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves progress each time the screen leaves the foreground.
        loadSaveHistory(currentTimeValue, vodDuration)
    }

    override fun onStop() {
        super.onStop()
        // The pause sets playerState, so a buffering end that follows does not restart playback.
        aliPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's resources; it cannot be used after this.
        aliPlayer.release()
    }

}

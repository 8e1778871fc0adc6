/*
 * Plays short videos from a list of URL strings, with one AliPlayer shared by all rows. Each
 * ViewHolder registers a SurfaceHolder callback on its SurfaceView when it is created. A tap calls
 * playVod, which records the holder in playingHolder, points the player at that row's surface,
 * then loads and starts the URL. After that, the callbacks attach the player to playingHolder's
 * surface when the surface is created and detach it when the surface is destroyed. Size changes
 * from every row's surface are forwarded to the player.
 */
package com.weltedex.vod.phone.home.details.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weltedex.vod.databinding.AdapterShortPlayBinding
import com.weltedex.vod.login.YSLoginManager

/**
 * 短视频适配器
 */
class YSShortPlayAdapter : BaseQuickAdapter<String, YSShortPlayAdapter.ViewHolder>() {
    
    // 播放器实例
    val aliPlayer: AliPlayer by lazy {
        // Built on first access with the adapter's context. The trace id is the logged-in user's
        // id, or -10000 when there is no user info.
        AliPlayerFactory.createAliPlayer(context).apply {
            setAutoPlay(false)
            setLoop(false)
            enableHardwareDecoder(true)
            scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT
            traceId = (YSLoginManager.getUserInfo()?.userId ?: -10000).toString()
        }
    }

    // The row that was tapped last: only its surface is the player's output.
    private var playingHolder: ViewHolder? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: String?) {
        // Binding only installs the tap handler, and nothing plays until a row is tapped. The URL
        // captured here is the one this row will play.
        holder.binding.root.setOnClickListener {  
            holder.playVod(item)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = AdapterShortPlayBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        val binding: AdapterShortPlayBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Runs once per holder rather than on each bind, so a recycled holder keeps a single
            // callback.
            setupSurfaceHolderCallback()
        }

        /**
         * 设置 SurfaceHolder 回调
         */
        private fun setupSurfaceHolderCallback() {
            binding.shortPlayerView.holder.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    // Only the playing row's surface becomes the player's output.
                    if (playingHolder == this@ViewHolder) aliPlayer.setSurface(holder.surface)
                }

                // Forwarded for every row's surface, not only the playing one.
                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                    aliPlayer.surfaceChanged()
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    // When the playing row's surface goes away, the player's output is cleared so
                    // it no longer points at that surface.
                    if (playingHolder == this@ViewHolder) aliPlayer.setSurface(null)
                }
            })
        }

        /**
         * Autoplay is off, so start is called explicitly after prepare. Each call replaces the
         * shared player's data source and moves its output to this row's surface.
         */
        fun playVod(url: String?) {
            val source = UrlSource().apply {
                uri = url
            }

            // Set first so that a later surfaceCreated for this row re-attaches the player. Any
            // previously playing row stops matching in its callbacks.
            playingHolder = this
            aliPlayer.apply {
                setSurface(binding.shortPlayerView.holder.surface)
                setDataSource(source)
                prepare()
                start()
            }
        }
    }
}

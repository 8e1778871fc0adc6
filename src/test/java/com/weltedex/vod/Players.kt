package com.weltedex.vod

import android.view.Surface
import com.aliyun.player.AliPlayer
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource

/** The player stand-in that a screen keeps in its `_aliPlayer` (by lazy), and what it plays. */
object Players {
    fun of(screen: Any): AliPlayer =
        (field(screen, "_aliPlayer\$delegate") as Lazy<*>).value as AliPlayer

    fun uri(player: AliPlayer) = (field(player, "source") as UrlSource?)?.uri

    /** One of IPlayer's state numbers (IPlayer.started ...). */
    fun state(player: AliPlayer) = field(player, "state") as Int

    /** The surface the player was last given for its output. */
    fun surface(player: AliPlayer) = field(player, "surface") as Surface?

    /** What the screen gave the player to hear of buffering (the stand-in itself never buffers). */
    fun loading(player: AliPlayer) = field(player, "loadingListener") as IPlayer.OnLoadingStatusListener

    private fun field(of: Any, name: String) = of.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(of)
}

// Stand-in for the Aliyun player SDK (com.aliyun.player.bean.InfoCode): the info events the
// stand-in player sends.
package com.aliyun.player.bean;

public enum InfoCode {
    /** Playback began by itself after prepare, because auto play is on. */
    AutoPlayStart,
    /** extraValue is the play position in ms. */
    CurrentPosition,
    /** extraValue is how far the source is loaded, in ms. */
    BufferedPosition
}

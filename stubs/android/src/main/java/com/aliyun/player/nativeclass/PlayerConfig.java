// Stand-in for the Aliyun player SDK (com.aliyun.player.nativeclass.PlayerConfig): the settings the
// app reads and writes. Only mPositionTimerIntervalMs changes what the stand-in player does; the
// others are kept as set.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    /** How often, in ms, a playing player reports CurrentPosition and BufferedPosition. */
    public int mPositionTimerIntervalMs = 500;
    public boolean mEnableProjection = false;
    public boolean mEnableStrictAuthMode = false;
    public int mMaxDelayTime = 5000;
    public int mHighBufferDuration = 3000;
    public int mStartBufferDuration = 500;

}

// Stand-in for the Aliyun player SDK (com.aliyun.player.AliPlayer): a player that draws nothing but
// keeps time. prepare() reads the source on a background thread to learn its length (see
// SourceProbe); then, on the main thread, it reports prepared and, with auto play or a start()
// already asked for, starts. While started, a Handler tick every PlayerConfig.mPositionTimerIntervalMs
// moves the position on by the SystemClock.uptimeMillis() time passed times the speed and reports
// CurrentPosition and BufferedPosition; at the end it reports completion (or starts over with loop).
// A source of unknown length (0) plays on until stopped. An unreadable source reports an error.
// Every listener call is posted to the main looper, in the order things happened. Call it from the
// main thread.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.weltedex.vod.network.YSNetwork;

public class AliPlayer implements IPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;
    private final Context context;

    private PlayerConfig config = new PlayerConfig();
    private UrlSource source;
    private String userData;
    private String traceId;
    private boolean autoPlay;
    private boolean loop;
    private boolean hardwareDecoder = true;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private Surface surface;
    private float speed = 1f;

    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;
    private OnInfoListener infoListener;
    private OnStateChangedListener stateListener;
    private OnLoadingStatusListener loadingListener;

    private int state = idle;
    private boolean released;
    private boolean preparing;
    private boolean playWhenPrepared;
    /** Bumped by every prepare, stop and release, so an older prepare's answer is dropped. */
    private int generation;
    private long durationMs;
    private long[] segmentEnds;
    private long positionMs;
    private long pendingSeekMs = -1;
    private long lastTickAt;

    AliPlayer(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    // ---- settings ----

    public void setUserData(String userData) { this.userData = userData; }

    public void setTraceId(String traceId) { this.traceId = traceId; }

    public String getTraceId() { return traceId; }

    public boolean isAutoPlay() { return autoPlay; }

    public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }

    public boolean isLoop() { return loop; }

    public void setLoop(boolean loop) { this.loop = loop; }

    public void enableHardwareDecoder(boolean enable) { this.hardwareDecoder = enable; }

    public ScaleMode getScaleMode() { return scaleMode; }

    public void setScaleMode(ScaleMode scaleMode) { this.scaleMode = scaleMode; }

    /** The player's own config object; changes take effect from the next tick. */
    public PlayerConfig getConfig() { return config; }

    public void setConfig(PlayerConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    public void setSpeed(float speed) {
        if (speed <= 0) {
            return;
        }
        if (state == started) {
            advance();
        }
        this.speed = speed;
    }

    // ---- output: nothing is drawn, the surface is only held ----

    public void setSurface(Surface surface) { this.surface = surface; }

    public void surfaceChanged() {
    }

    public void clearScreen() {
    }

    // ---- listeners ----

    public void setOnPreparedListener(OnPreparedListener l) { preparedListener = l; }

    public void setOnCompletionListener(OnCompletionListener l) { completionListener = l; }

    public void setOnErrorListener(OnErrorListener l) { errorListener = l; }

    public void setOnInfoListener(OnInfoListener l) { infoListener = l; }

    public void setOnStateChangedListener(OnStateChangedListener l) { stateListener = l; }

    /** Kept but never called: the stand-in never waits for data while playing. */
    public void setOnLoadingStatusListener(OnLoadingStatusListener l) { loadingListener = l; }

    // ---- playback ----

    public void setDataSource(UrlSource source) {
        if (released) {
            return;
        }
        cancel();
        this.source = source;
        durationMs = 0;
        segmentEnds = null;
        positionMs = 0;
        pendingSeekMs = -1;
        setState(initialized);
    }

    public void prepare() {
        if (released) {
            return;
        }
        cancel();
        final int gen = generation;
        preparing = true;
        playWhenPrepared = autoPlay;
        durationMs = 0;
        segmentEnds = null;
        positionMs = 0;
        pendingSeekMs = -1;
        setState(initialized);
        String uri = source == null ? null : source.getUri();
        final String address = uri == null || uri.isEmpty() ? uri : YSNetwork.INSTANCE.host(uri);
        Thread reader = new Thread(() -> {
            Object outcome;
            try {
                outcome = SourceProbe.read(address);
            } catch (SourceProbe.Failure failure) {
                outcome = failure;
            } catch (RuntimeException e) {
                outcome = new SourceProbe.Failure(ErrorCode.ERROR_SOURCE_INVALID, e.toString());
            }
            final Object result = outcome;
            main.post(() -> finishPrepare(gen, address, result));
        }, "AliPlayer-prepare");
        reader.setDaemon(true);
        reader.start();
    }

    public void start() {
        if (released) {
            return;
        }
        if (preparing) {
            playWhenPrepared = true;
            return;
        }
        if (state == completion) {
            positionMs = 0;
            play();
        } else if (state == prepared || state == paused) {
            play();
        }
    }

    public void pause() {
        if (preparing) {
            playWhenPrepared = false;
        }
        if (state == started) {
            advance();
            main.removeCallbacks(tick);
            setState(paused);
        }
    }

    public void stop() {
        if (released) {
            return;
        }
        if (preparing || state == prepared || state == started || state == paused
                || state == completion || state == error) {
            if (state == started) {
                advance();
            }
            cancel();
            setState(stopped);
        }
    }

    /** Moves to ms; before prepare has finished, it is where playback will begin. */
    public void seekTo(long ms) {
        if (released) {
            return;
        }
        if (preparing || state == initialized) {
            pendingSeekMs = Math.max(0, ms);
            return;
        }
        if (state != prepared && state != started && state != paused && state != completion) {
            return;
        }
        positionMs = clamp(ms);
        lastTickAt = SystemClock.uptimeMillis();
        if (state == completion) {
            setState(paused);
        }
        if (state == started) {
            main.removeCallbacks(tick);
            main.postDelayed(tick, nextDelay());
        }
        info(InfoCode.CurrentPosition, positionMs);
    }

    /** Length in ms; 0 before prepare has finished or when the length is unknown. */
    public long getDuration() { return durationMs; }

    public void release() {
        cancel();
        released = true;
        state = idle;
        surface = null;
        preparedListener = null;
        completionListener = null;
        errorListener = null;
        infoListener = null;
        stateListener = null;
        loadingListener = null;
    }

    // ---- inside ----

    private void finishPrepare(int gen, String address, Object outcome) {
        if (released || gen != generation) {
            return;
        }
        preparing = false;
        if (outcome instanceof SourceProbe.Failure) {
            SourceProbe.Failure failure = (SourceProbe.Failure) outcome;
            setState(error);
            final ErrorInfo errorInfo = new ErrorInfo(failure.code, failure.getMessage(), address);
            main.post(() -> {
                OnErrorListener l = errorListener;
                if (l != null) {
                    l.onError(errorInfo);
                }
            });
            return;
        }
        SourceProbe.Result result = (SourceProbe.Result) outcome;
        durationMs = result.durationMs;
        segmentEnds = result.segmentEnds;
        positionMs = pendingSeekMs >= 0 ? clamp(pendingSeekMs) : 0;
        pendingSeekMs = -1;
        setState(prepared);
        main.post(() -> {
            OnPreparedListener l = preparedListener;
            if (l != null) {
                l.onPrepared();
            }
        });
        if (playWhenPrepared) {
            play();
            if (autoPlay) {
                info(InfoCode.AutoPlayStart, 0);
            }
        }
    }

    private void play() {
        lastTickAt = SystemClock.uptimeMillis();
        setState(started);
        main.removeCallbacks(tick);
        main.postDelayed(tick, nextDelay());
    }

    private void onTick() {
        if (state != started) {
            return;
        }
        advance();
        if (durationMs > 0 && positionMs >= durationMs) {
            if (loop) {
                positionMs = 0;
            } else {
                positionMs = durationMs;
                info(InfoCode.CurrentPosition, durationMs);
                info(InfoCode.BufferedPosition, durationMs);
                setState(completion);
                main.post(() -> {
                    OnCompletionListener l = completionListener;
                    if (l != null) {
                        l.onCompletion();
                    }
                });
                return;
            }
        }
        main.postDelayed(tick, nextDelay());
        info(InfoCode.CurrentPosition, positionMs);
        info(InfoCode.BufferedPosition, bufferedPosition());
    }

    /** The tick interval, shortened so the end is noticed when it comes. */
    private long nextDelay() {
        long interval = config.mPositionTimerIntervalMs > 0 ? config.mPositionTimerIntervalMs : 500;
        if (durationMs > 0) {
            long untilEnd = (long) Math.ceil((durationMs - positionMs) / speed);
            interval = Math.max(1, Math.min(interval, untilEnd));
        }
        return interval;
    }

    /** For a playlist, the end of the segment being played; otherwise the position itself. */
    private long bufferedPosition() {
        if (segmentEnds != null) {
            for (long end : segmentEnds) {
                if (end > positionMs) {
                    return end;
                }
            }
            return durationMs;
        }
        return positionMs;
    }

    private void advance() {
        long now = SystemClock.uptimeMillis();
        positionMs += (long) ((now - lastTickAt) * speed);
        lastTickAt = now;
    }

    private long clamp(long ms) {
        long p = Math.max(0, ms);
        return durationMs > 0 ? Math.min(p, durationMs) : p;
    }

    /** Drops a running prepare and the tick. */
    private void cancel() {
        generation++;
        preparing = false;
        main.removeCallbacks(tick);
    }

    private void setState(final int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        main.post(() -> {
            OnStateChangedListener l = stateListener;
            if (l != null) {
                l.onStateChanged(newState);
            }
        });
    }

    private void info(InfoCode code, long value) {
        final InfoBean bean = new InfoBean(code, value, code.name() + ":" + value);
        main.post(() -> {
            OnInfoListener l = infoListener;
            if (l != null) {
                l.onInfo(bean);
            }
        });
    }
}

package app.player2

import android.content.Context
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.a_2
import com.google.android.exoplayer2.b0_2
import com.google.android.exoplayer2.c0_2
import com.google.android.exoplayer2.i_2
import com.google.android.exoplayer2.p_2
import com.google.android.exoplayer2.trackselection.e_2
import com.google.android.exoplayer2.u_2
import k8.z_2

/**
 * Wraps an engine and forwards each Player call to it unchanged, apart from logging on a few
 * calls. It also listens to the engine's events and reports its own fixed set of available
 * commands.
 */
class ExoPlayerAdapter(
    @JvmField val engine: i_2
) : Player, Loggable, Player.d_2 {

    companion object Factory {
        fun create(context: Context): ExoPlayerAdapter {
            val engine = i_2.c_2(context).w()
            return ExoPlayerAdapter(engine)
        }
    }

    /**
     * Every instance configures the engine it is given, so the adapter also registers itself as
     * that engine's listener. Wrapping one engine in two adapters registers both.
     */
    init {
        configureEngine(engine)
    }

    /**
     * Linear scan from index 0. With duplicate ids the first match wins. Returns -1 when nothing
     * matches, including when the loop bound is zero.
     */
    fun findMediaItemIndex(mediaId: String): Int {
        for (index in 0 until engine.E1()) {
            val mediaItem = engine.m3(index)
            if (mediaItem.a == mediaId) {
                return index
            }
        }

        return -1
    }

    /**
     * Applied once per adapter from init. These settings replace any the engine was built with.
     */
    fun configureEngine(engine: i_2) {
        // playback settings shared by all media
        engine.a0(a_2.e_2()
            .c(2)
            .f(1)
            .a(), true)

        engine.q2(true)
        engine.t0(this) // receive the engine's events
        engine.setRepeatMode(2)
    }

    override fun a(): Boolean {
        return engine.a()
    }

    override fun a2(): Any? = engine.a2()

    override fun B(view: SurfaceView?) { engine.B(view) }

    override fun B1(): Boolean = engine.B1()

    override fun C3(): Boolean = engine.C3()

    override fun D0(@IntRange(from = 0) value: Int) { engine.D0(value) }

    override fun D2(): b0_2 = engine.D2()

    override fun D3(): Int = engine.D3()

    override fun E1(): Int = engine.E1()

    override fun E3(mediaItem: p_2, positionMs: Long) { engine.E3(mediaItem, positionMs) }

    override fun G(holder: SurfaceHolder?) { engine.G(holder) }

    override fun G2(): Looper = engine.G2()

    override fun G4(): Int = engine.G4()

    override fun I1(from: Int, to: Int) { engine.I1(from, to) }

    override fun J0(): Boolean = engine.J0()

    @Deprecated("Deprecated in Java")
    override fun J1(): Int = engine.J1()

    override fun J3(mediaItem: p_2, flag: Boolean) { engine.J3(mediaItem, flag) }

    @Deprecated("Deprecated in Java")
    override fun K4(): Int = engine.K4()

    override fun M(): u7.e_2 = engine.M()

    /**
     * Makes the same engine call as h1() below.
     */
    override fun skipToNext() { engine.h1() }

    override fun M2(): e_2 = engine.M2()

    /**
     * Logs before the check, so a miss is logged with index -1. Returns false without touching the
     * engine when no item has this id.
     */
    override fun seekTo(mediaId: String): Boolean {
        val index = findMediaItemIndex(mediaId)
        logD("seekTo() mediaId:$mediaId index:$index")
        if (index == -1) return false
        // no explicit start position
        engine.g3(index, -9223372036854775807L)
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun N0(): Boolean = engine.N0()

    /**
     * Makes the same engine call as c2() below.
     */
    override fun skipToPrevious() { engine.c2() }

    override fun O3(player: Player, events: Player.c_2) {
        super.O3(player, events)
    }

    override fun P0(): Long = engine.P0()

    @Deprecated("Deprecated in Java")
    override fun P3(): Boolean = engine.P3()

    override fun P4(from: Int, to: Int) { engine.P4(from, to) }

    override fun Q(enabled: Boolean) { engine.Q(enabled) }

    @Deprecated("Deprecated in Java")
    override fun Q4(): Boolean = engine.Q4()

    override fun R4(from: Int, to: Int, newIndex: Int) { engine.R4(from, to, newIndex) }

    /**
     * Same engine call as setPlayWhenReady(), but this path also logs the value.
     */
    override fun playWhenReady(playWhenReady: Boolean) {
        logD("playWhenReady() playWhenReady:$playWhenReady")
        engine.setPlayWhenReady(playWhenReady)
    }

    override fun S0(): p_2? = engine.S0()

    override fun U() { engine.U() }

    override fun U4(mediaItems: List<p_2>) { engine.U4(mediaItems) }

    override fun W(view: TextureView?) { engine.W(view) }

    @Deprecated("Deprecated in Java")
    override fun X1() { engine.X1() }

    override fun Y(holder: SurfaceHolder?) { engine.Y(holder) }

    @IntRange(from = 0, to = 100)
    override fun Y0(): Int = engine.Y0()

    override fun Z0(): Int = engine.Z0()

    override fun a5(): Boolean = engine.a5()

    @Deprecated("Deprecated in Java")
    override fun b(enabled: Boolean) { engine.b(enabled) }

    @IntRange(from = 0)
    override fun b0(): Int = engine.b0()

    @Deprecated("Deprecated in Java")
    override fun b1(): Boolean = engine.b1()

    override fun b4(index: Int) { engine.b4(index) }

    override fun c(): a_2 = engine.c()

    override fun c2() { engine.c2() }

    override fun c4(): Long = engine.c4()

    override fun d4(metadata: MediaMetadata) { engine.d4(metadata) }

    override fun d5(): Long = engine.d5()

    override fun e2(): c0_2 = engine.e2()

    override fun e3(): Long = engine.e3()

    override fun f(): PlaybackException? = engine.f_5()

    override fun g0(view: TextureView?) { engine.g0(view) }

    override fun g3(index: Int, position: Long) { engine.g3(index, position) }

    override fun g4(): Long = engine.g4()

    override fun g5() { engine.g5() }

    override fun getDeviceInfo(): DeviceInfo = engine.getDeviceInfo()

    override fun getPlayWhenReady(): Boolean = engine.getPlayWhenReady()

    override fun getPlaybackState(): Int = engine.getPlaybackState()

    override fun getRepeatMode(): Int = engine.getRepeatMode()

    override fun h0(): z_2 = engine.h0()

    override fun h1() { engine.h1() }

    override fun h3(): Player.b_2 {
        // every command is reported as available
        val permanent = Player.b_2.a_2().d().f()
        return permanent
    }

    @Deprecated("Deprecated in Java")
    override fun hasNext(): Boolean = engine.hasNext()

    @Deprecated("Deprecated in Java")
    override fun hasPrevious(): Boolean = engine.hasPrevious()

    override fun i0(): Long = engine.i0()

    override fun i2(): Boolean = engine.i2()

    override fun i3(mediaItem: p_2) { engine.i3(mediaItem) }

    override fun i5() { engine.i5() }

    @FloatRange(from = 0.0, to = 1.0)
    override fun j0(): Float = engine.j0()

    override fun j1() { engine.j1() }

    override fun j3(playWhenReady: Boolean) { engine.j3(playWhenReady) }

    override fun j4(index: Int, mediaItems: List<p_2>) { engine.j4(index, mediaItems) }

    override fun k1(mediaItems: List<p_2>, flag: Boolean) { engine.k1(mediaItems, flag) }

    @Deprecated("Deprecated in Java")
    override fun k4(): Int = engine.k4()

    override fun k5(): MediaMetadata = engine.k5()

    override fun l(): u_2 = engine.l()

    override fun l5(index: Int, mediaItem: p_2) { engine.l5(index, mediaItem) }

    /**
     * Returns the adapter rather than the engine, so callers keep going through these overrides
     * and their logging.
     */
    override fun asPlayer(): Player = this

    override fun m2(): Int = engine.m2()

    override fun m3(index: Int): p_2 = engine.m3(index)

    override fun m5(mediaItems: List<p_2>) { engine.m5(mediaItems) }

    override fun n(@FloatRange(from = 0.0, to = 1.0) volume: Float) { engine.n(volume) }

    override fun n0() { engine.n0() }

    override fun n3(): Long = engine.n3()

    @Deprecated("Deprecated in Java")
    override fun next() { engine.next() }

    override fun o5(): Long = engine.o5()

    /**
     * Base cleanup runs first, then the engine is released. Later calls on this adapter still
     * reach the released engine.
     */
    override fun onCleared() {
        super.onCleared()
        engine.release()
    }

    override fun p2(): Int = engine.p2()

    override fun p4(): Long = engine.p4()

    override fun p5(): Long = engine.p5()

    override fun D1(value: Int) {
        engine.D1(value)
    }

    override fun pause() { engine.pause() }

    override fun play() { engine.play() }

    override fun prepare() {
        logD("prepare()")
        engine.prepare()
    }

    @Deprecated("Deprecated in Java")
    override fun previous() { engine.previous() }

    override fun q(parameters: u_2) {
        engine.q(parameters)
    }

    override fun q0(mediaItems: List<p_2>, startIndex: Int, startPositionMs: Long) {
        // Logs only the list size, not the items, so large playlists do not flood the log.
        logD("setMediaItems() mediaItems:${mediaItems.size} startIndex:$startIndex startPositionMs:$startPositionMs")
        engine.q0(mediaItems, startIndex, startPositionMs)
    }

    override fun q4(): Boolean = engine.q4()

    override fun r2(command: Int): Boolean = engine.r2(command)

    /**
     * The base handling runs before the error is logged.
     */
    override fun r3(error: PlaybackException) {
        super.r3(error)
        logD("onPlayerError() error:$error")
    }

    override fun r4(parameters: e_2) { engine.r4(parameters) }

    override fun release() {
        engine.release()
    }

    override fun s(surface: Surface?) { engine.s(surface) }

    override fun s5(): Boolean = engine.s5()

    override fun seekTo(msec: Long) {
        engine.seekTo(msec)
    }

    override fun setPlayWhenReady(ready: Boolean) {
        engine.setPlayWhenReady(ready)
    }

    override fun setPlaybackSpeed(@FloatRange(from = 0.0, fromInclusive = false) speed: Float) {
        engine.setPlaybackSpeed(speed)
    }

    override fun setRepeatMode(mode: Int) {
        engine.setRepeatMode(mode)
    }

    override fun stop() {
        logD("stop()")
        engine.stop()
        engine.stop()
    }

    override fun t0(listener: Player.d_2) {
        engine.t0(listener)
    }

    @Deprecated("Deprecated in Java")
    override fun t1() {
        engine.t1()
    }

    override fun u() {
        logD("clearMediaItems()")
        engine.u()
    }

    @Deprecated("Deprecated in Java")
    override fun u1(): Boolean = engine.u1()

    override fun u3(): Long = engine.u3()

    override fun v(surface: Surface?) { engine.v(surface) }

    override fun v3(): Int = engine.v3()

    override fun w3(mediaItem: p_2) {
        engine.w3(mediaItem)
    }

    override fun x2(): Boolean = engine.x2()

    override fun y(listener: Player.d_2) {
        engine.y(listener)
    }

    override fun y0(view: SurfaceView?) { engine.y0(view) }

    override fun y2(): Int = engine.y2()

    override fun y4(): MediaMetadata = engine.y4()

    override fun z() { engine.z() }

    override fun z0(): Boolean = engine.z0()

    override fun z4(): Boolean = engine.z4()
}

package com.weltedex.vod.phone.mine.activity

import com.weltedex.vod.Backend
import org.junit.Before

/** Screens run against the backend stand-in, with a connected network. */
abstract class StandInTest {

    @Before
    fun startStandIn() {
        Backend.start()
        Backend.connectNetwork()
    }

    /** Turns the looper and the app clock until [done] holds (layout passes and animations need the clock). */
    protected fun settle(done: () -> Boolean) = Backend.waitUntil { Backend.advance(20); done() }
}

package com.weltedex.vod.phone.mine.activity

import com.weltedex.vod.Backend
import org.junit.Before

/** Screens run against the backend stand-in, with a connected network. */
abstract class StandInTest {

    @Before
    fun startStandIn() {
        Backend.start()
    }
}

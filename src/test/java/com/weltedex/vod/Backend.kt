package com.weltedex.vod

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.weltedex.vod.login.YSLoginManager
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.mine.model.YSUserInfoModel
import com.weltedex.vod.stubserver.StubServer
import com.weltedex.vod.util.YSCacheUtil
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/**
 * Test host: one backend stand-in for the whole test JVM, named by the app's "vod.server" setting
 * (an address given from outside is used as it is), and the host's part of running the app.
 */
object Backend {

    /** Starts (once) the stand-in and leaves the app as a freshly started process, logged out, online. */
    fun start(): String {
        val url = synchronized(System.getProperties()) {
            System.getProperty("vod.server") ?: StubServer.start(0, null, null).let { server ->
                relay = Relay(server.port())
                // The addresses the stand-in writes into its answers (media, uploads) go through the relay too.
                val api = StubServer::class.java.getDeclaredField("api").apply { isAccessible = true }.get(server)
                api.javaClass.getDeclaredField("host").apply { isAccessible = true }.set(api, "http://127.0.0.1:${relay!!.port}")
                System.setProperty("vod.outbox", server.outbox().toString())
                System.setProperty("vod.server", "http://127.0.0.1:${relay!!.port}/")
                System.getProperty("vod.server")
            }
        }
        relay?.cut(false)
        // An earlier test's answers still on their way land now (on the main looper), before this test begins.
        relay?.quiet()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowToast.reset()
        // A fresh process: no listeners of screens from earlier tests, no user, no token.
        YSLoginManager::class.java.getDeclaredField("listeners").apply { isAccessible = true }
            .let { (it.get(YSLoginManager) as MutableList<*>).clear() }
        YSLoginManager.updateUserInfo(null)
        connectNetwork()
        return url
    }

    private var relay: Relay? = null

    /** Down, the app's requests fail as with no network (the stand-in's own JVM only); up again, they reach it. */
    fun offline(down: Boolean = true) = checkNotNull(relay) { "vod.server was given from outside" }.cut(down)

    /** The seeded operator (level 3) of the data file. */
    const val SEEDED_PHONE = "13800138000"
    const val SEEDED_PASSWORD = "123456"

    private val serial = AtomicInteger((System.currentTimeMillis() / 1000 % 100_000).toInt())

    /** Registers a new account on the stand-in; returns its phone number (password "pass1234"). */
    fun newAccount(): String = runBlocking {
        val phone = "159" + "%08d".format(serial.incrementAndGet())
        val email = "u$phone@example.com"
        YSUserService.service.sendEmailCode(hashMapOf("email" to email, "type" to "1"))
        val code = outboxCode(email)!!
        val result = YSUserService.service.register(hashMapOf("username" to phone, "password" to "pass1234",
            "email" to email, "verifyCode" to code))
        check(result.code == 200) { result.msg }
        phone
    }

    /** Logs in through the app's service and stores the token and user as the login screen does. */
    fun login(phone: String, password: String = "pass1234"): YSUserInfoModel = runBlocking {
        val token = YSUserService.service.login(hashMapOf("username" to phone, "password" to password)).token
        YSCacheUtil.setToken(token)
        YSUserService.service.getUserInfo().user.also { YSLoginManager.updateUserInfo(it) }
    }

    /** The last code the stand-in sent to this e-mail address. */
    fun outboxCode(email: String): String? {
        val outbox = Paths.get(System.getProperty("vod.outbox") ?: return null)
        return Files.readAllLines(outbox).lastOrNull { it.startsWith("to=$email ") }
            ?.substringAfter("code=")?.substringBefore(' ')
    }

    /** A connected network with internet access, as a device reports it. */
    private fun connectNetwork() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    /** Turns the main looper until done() holds (the app's requests come back on other threads). */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(10)
        }
    }

    /** Turns the main looper and the app's clock (layout frames, animations) until done() holds. */
    fun settle(done: () -> Boolean) = waitUntil { advance(16); done() }

    /** Lets the app's clock run (player ticks, delayed posts). */
    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** Whether the loading animation (YSToast.startLoading) shows in [root]. */
    fun loadingShown(root: ViewGroup): Boolean = (0 until root.childCount).map { root.getChildAt(it) }
        .any { it is LottieAnimationView && it.visibility == View.VISIBLE }
}

/** A TCP relay between the app and the stand-in; cut, it drops its connections and refuses new ones. */
private class Relay(private val target: Int) {
    private val loopback = InetAddress.getLoopbackAddress()
    private val sockets = Collections.synchronizedSet(HashSet<Socket>())
    private var listener = ServerSocket(0, 50, loopback).also(::accept)
    val port = listener.localPort

    @Synchronized
    fun cut(down: Boolean) {
        if (down) {
            listener.close()
            sockets.toList().forEach { it.close() }
        } else if (listener.isClosed) {
            listener = ServerSocket(port, 50, loopback).also(::accept)
        }
    }

    private fun accept(server: ServerSocket) = thread(isDaemon = true) {
        while (true) {
            val app = runCatching { server.accept() }.getOrNull() ?: break
            val stub = Socket(loopback, target)
            sockets += app
            sockets += stub
            pump(app, stub)
            pump(stub, app)
        }
    }

    /** Waits (2 s at most) until nothing has passed for 100 ms. */
    fun quiet() {
        val end = System.nanoTime() + 2_000_000_000
        while (System.nanoTime() - last < 100_000_000 && System.nanoTime() < end) Thread.sleep(10)
    }

    @Volatile
    private var last = 0L

    private fun pump(from: Socket, to: Socket) = thread(isDaemon = true) {
        runCatching {
            val buffer = ByteArray(8192)
            val input = from.getInputStream()
            val output = to.getOutputStream()
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                output.write(buffer, 0, n)
                last = System.nanoTime()
            }
        }
        from.close()
        to.close()
        sockets -= from
        sockets -= to
    }
}

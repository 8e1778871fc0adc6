package com.weltedex.vod.phone.mine.modules.agent

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weltedex.vod.Backend
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shared steps of the card tests: the operator's session, started screens and list rows. */
internal object CardTestKit {

    /** Starts the stand-in and logs in the seeded operator (card orders need level 3); returns its id. */
    fun loginOperator(): Int {
        Backend.start()
        return Backend.login(Backend.SEEDED_PHONE, Backend.SEEDED_PASSWORD).userId
    }

    /** Starts the screen and waits until it shows what it loads. */
    fun <A : Activity> open(screen: Class<A>, loaded: (A) -> Boolean): A {
        val activity = Robolectric.buildActivity(screen).setup().get()
        Backend.waitUntil { loaded(activity) }
        return activity
    }

    /** Starts the screen the activity asked for, with the intent it built. */
    fun <A : Activity> follow(from: Activity, screen: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity
        check(intent.component?.className == screen.name) { "started ${intent.component?.className}" }
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** Each view shows its text. */
    fun shows(vararg expected: Pair<TextView, String>) =
        assertEquals(expected.map { it.second }, expected.map { it.first.text.toString() })

    /** The row at position once the list holds more than position rows (laid out as on screen). */
    fun RecyclerView.row(position: Int): View {
        Backend.waitUntil { (adapter?.itemCount ?: 0) > position }
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Lays the whole screen out (pagers create their pages then) and lets pending work run. */
    fun layOut(activity: Activity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        Backend.waitUntil { true }
    }
}

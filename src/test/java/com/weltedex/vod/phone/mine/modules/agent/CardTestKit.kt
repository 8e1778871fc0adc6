package com.weltedex.vod.phone.mine.modules.agent

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weltedex.vod.Backend
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shared steps of the card tests: following started screens and reaching list rows. */
internal object CardTestKit {

    /** Starts the screen the activity asked for, with the intent it built. */
    fun <A : Activity> follow(from: Activity, screen: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity
        check(intent.component?.className == screen.name) { "started ${intent.component?.className}" }
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** The row at position once the list holds more than position rows (laid out as on screen). */
    fun RecyclerView.row(position: Int): View {
        Backend.waitUntil { (adapter?.itemCount ?: 0) > position }
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun startedIntent(from: Activity): Intent = shadowOf(from).nextStartedActivity
}

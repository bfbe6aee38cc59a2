/*
 * Fills all ten entries of the panel, Habergir, and checks what home and each story screen show.
 * home is set up before the writes, so its headlines must follow the nodes while open; each story
 * screen starts afterwards and reads its first link row.
 */
package com.gallatia.yazilim.ozgur.gallatia

import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PanelTest {
    @Test
    fun eachEntryWritesItsSlotsHeadlineAndDetailAndHomeShowsIt() {
        val home = Robolectric.setupActivity(deneme::class.java)
        val panel = Robolectric.setupActivity(Habergir::class.java)
        for (n in 1..10) {
            (panel.view("baslik$n") as EditText).setText("Yeni haber $n")
            (panel.view(if (n == 1) "editText" else "editText$n") as EditText).setText("https://haber.test/yeni/$n")
            val form = panel.view("baslik$n").parent as ViewGroup
            // The submit control of each entry sits two children after its headline field.
            form.getChildAt(form.indexOfChild(panel.view("baslik$n")) + 2).performClick()
        }
        idle()
        storyScreens.forEachIndexed { i, (screen, list) ->
            assertEquals("Yeni haber ${i + 1}", (home.view("textt${i + 1}") as TextView).text.toString())
            val story = Robolectric.setupActivity(screen)
            assertEquals("https://haber.test/yeni/${i + 1}", story.findViewById<ListView>(list).getItemAtPosition(0))
        }
    }
}

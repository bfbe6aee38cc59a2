package com.gallatia.yazilim.ozgur.gallatia

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The screen that slot N of home and of the headline list opens, N = index + 1. */
val slotScreens = listOf(Ileti1::class.java, Ileti2::class.java, Ileti3::class.java, ileti4::class.java, Ileti5::class.java,
    Ileti6::class.java, loginad::class.java, Ileti8::class.java, Ileti9::class.java, Ileti10::class.java)

/** The story screens with their lists; screen N reads (N+1)detay, N = index + 1. */
val storyScreens = listOf(Ileti1::class.java to R.id.listView, Ileti2::class.java to R.id.listView2, Ileti3::class.java to R.id.listView3,
    ileti4::class.java to R.id.listView4, Ileti5::class.java to R.id.listView55, Ileti6::class.java to R.id.listView6,
    ileti7::class.java to R.id.listView7, Ileti8::class.java to R.id.listView8, Ileti9::class.java to R.id.listView9,
    Ileti10::class.java to R.id.listView10)

fun put(path: String, value: Any) = FirebaseDatabase.getInstance().getReference(path).setValue(value)

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun Activity.view(name: String) = findViewById<View>(resources.getIdentifier(name, "id", packageName))

/** A small PNG file's address, for image nodes. */
fun imageFile(folder: File): String {
    val file = File(folder, "resim.png")
    file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file.toURI().toString()
}

/** Waits for Picasso, which decodes on its own threads and hands the image over after a delay. */
fun assertShowsImage(view: ImageView) {
    for (i in 1..200) {
        if (view.drawable != null) break
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
    assertNotNull(view.drawable)
}

/*
 * NATIVE graphics mode makes Robolectric draw real pixels, and the qualifiers set a 360 by 760 dp
 * screen, so the PNG has a stable size.
 */
package com.gallatia.yazilim.ozgur.gallatia

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start, not a test: runs the launcher, deneme, in Robolectric and saves a PNG of its screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class Start {
    @Test
    fun start() {
        val view = Robolectric.setupActivity(deneme::class.java).window.decorView
        // The bitmap matches the decor view as laid out; a zero size would make createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/deneme.png").absoluteFile
        // The path is relative to the working directory; use closes the stream, and PNG ignores
        // the quality 100.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("The home screen: $file")
    }
}

package com.gallatia.yazilim.ozgur.gallatia

import android.widget.ArrayAdapter

/** The story screen of slot 6, with the links of 7detay and the image of 7res. */
class Ileti6 : StoryScreen(R.layout.activity_ileti6, 7, R.id.adView6, R.id.imageView6) {
    override fun listener(arrayadapter: ArrayAdapter<String>) = Ileti6ListListener(this, arrayadapter)
}

package com.gallatia.yazilim.ozgur.gallatia

import android.widget.ArrayAdapter

/** The story screen of slot 5, with the links of 6detay and the image of 6res. */
class Ileti5 : StoryScreen(R.layout.activity_ileti5, 6, R.id.adView5, R.id.imageView5) {
    override fun listener(arrayadapter: ArrayAdapter<String>) = Ileti5ListListener(this, arrayadapter)
}

package com.gallatia.yazilim.ozgur.gallatia

import android.widget.ArrayAdapter

/** The story screen of slot 2, with the links of 3detay and the image of 3res. */
class Ileti2 : StoryScreen(R.layout.activity_ileti2, 3, R.id.adView2, R.id.imageView2) {
    override fun listener(arrayadapter: ArrayAdapter<String>) = Ileti2ListListener(this, arrayadapter)
}

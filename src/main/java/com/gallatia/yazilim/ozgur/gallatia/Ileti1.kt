package com.gallatia.yazilim.ozgur.gallatia

import android.widget.ArrayAdapter

/** The story screen of slot 1, with the links of 2detay and the image of 2res. */
class Ileti1 : StoryScreen(R.layout.activity_ileti1, 2, R.id.adView1, R.id.imageView1) {
    override fun listener(arrayadapter: ArrayAdapter<String>) = Ileti1ListListener(this, arrayadapter)
}

package com.gallatia.yazilim.ozgur.gallatia

import android.widget.ArrayAdapter

/** The story screen of slot 8, with the links of 9detay and the image of 9res. */
class Ileti8 : StoryScreen(R.layout.activity_ileti8, 9, R.id.adView8, R.id.imageView8) {
    override fun listener(arrayadapter: ArrayAdapter<String>) = Ileti8ListListener(this, arrayadapter)
}

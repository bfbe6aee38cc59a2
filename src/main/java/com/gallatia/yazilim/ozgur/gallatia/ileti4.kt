package com.gallatia.yazilim.ozgur.gallatia

import android.widget.ArrayAdapter

/** The story screen of slot 4, with the links of 5detay and the image of 5res. */
class ileti4 : StoryScreen(R.layout.activity_ileti4, 5, R.id.adView4, R.id.imageView4) {
    override fun listener(arrayadapter: ArrayAdapter<String>) = Ileti4ListListener(this, arrayadapter)
}

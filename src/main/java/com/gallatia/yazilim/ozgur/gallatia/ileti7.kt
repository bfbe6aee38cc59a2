package com.gallatia.yazilim.ozgur.gallatia

import android.widget.ArrayAdapter

/** The members' screen that the sign-in opens, slot 7, with the links of 8detay and the image of 8res. */
class ileti7 : StoryScreen(R.layout.activity_ileti7, 8, R.id.adView7, R.id.imageView7) {
    override fun listener(arrayadapter: ArrayAdapter<String>) = ileti7ListListener(this, arrayadapter)
}

/*
 * Lists the links of one link node on an Ileti6 screen and opens a tapped one. Each String value
 * is appended to the liste behind the adapter, and notifyDataSetChanged makes listView6 draw the
 * new row; the click lambda, installed again on every change, maps a row position straight to
 * liste.
 */
package com.gallatia.yazilim.ozgur.gallatia

import android.content.Intent
import android.net.Uri
import android.widget.ArrayAdapter
import android.widget.ListView

import com.google.android.gms.ads.AdRequest
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class Ileti6ListListener(private val ileti6: Ileti6, private val arrayAdapter: ArrayAdapter<*>) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot?) {
        // A non-String or null value leaves the list unchanged.
        val value = dataSnapshot!!.value as? String ?: return
        this.ileti6.findViewById<ListView>(R.id.listView6).adapter = this.arrayAdapter
        ileti6.liste.add(value)
        this.arrayAdapter.notifyDataSetChanged()

        this.ileti6.findViewById<ListView>(R.id.listView6).setOnItemClickListener { _, _, position, _ ->
            this.ileti6.mInterstitialAd.show()
            this.ileti6.mInterstitialAd.loadAd(AdRequest.Builder().build())

            this.ileti6.mInterstitialAd.loadAd(AdRequest.Builder().build())

            val webpage = Uri.parse(this.ileti6.liste[position])
            val webIntent = Intent(Intent.ACTION_VIEW, webpage)

            this.ileti6.openLink(webIntent)
        }
    }

    override fun onCancelled(databaseError: DatabaseError?) {
    }
}

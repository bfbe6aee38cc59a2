/*
 * Adds each String value of one link node of an ileti4 screen to its liste and shows it in
 * listView4. A tap on row i shows the interstitial, requests the next ad and opens liste[i]
 * through openLink; an address no app can open ends in openLink's toast.
 */
package com.gallatia.yazilim.ozgur.gallatia

import android.content.Intent
import android.net.Uri
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView

import com.google.android.gms.ads.AdRequest
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class Ileti4ListListener(private val outer: ileti4, private val arrayAdapter: ArrayAdapter<*>) : ValueEventListener {
    override fun onCancelled(databaseError: DatabaseError?) {

    }

    override fun onDataChange(dataSnapshot: DataSnapshot?) {


        // A null snapshot throws; a null or non-String value returns with no row added.
        val value = dataSnapshot!!.value as? String ?: return
        outer.findViewById<ListView>(R.id.listView4).adapter = arrayAdapter
        outer.liste.add(value)
        arrayAdapter.notifyDataSetChanged()
        outer.findViewById<ListView>(R.id.listView4).onItemClickListener = AdapterView.OnItemClickListener { adapterView, view, i, l ->

            outer.mInterstitialAd.show()
            outer.mInterstitialAd.loadAd(AdRequest.Builder().build())
            outer.mInterstitialAd.loadAd(AdRequest.Builder().build())

            val webpage = Uri.parse(outer.liste.get(i))
            val webIntent = Intent(Intent.ACTION_VIEW, webpage)
            outer.openLink(webIntent)

        }


    }
}

/*
 * Adds the String values of one link node to an Ileti8 screen's listView8 and makes tapped rows
 * open as links. StoryScreen gives each of the slot's seven link nodes its own listener, but all
 * of them append to the same liste and adapter, so rows appear in the order the nodes answer.
 */
package com.gallatia.yazilim.ozgur.gallatia

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView

import com.google.android.gms.ads.AdRequest
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class Ileti8ListListener(private val owner: Ileti8, private val adapter: ArrayAdapter<*>) :
    ValueEventListener {

    override fun onCancelled(p0: DatabaseError?) {}

    override fun onDataChange(p0: DataSnapshot?) {
        val value = p0!!.value as? String ?: return
        owner.findViewById<ListView>(R.id.listView8).adapter = adapter

        owner.liste.add(value)
        adapter.notifyDataSetChanged()

        owner.findViewById<ListView>(R.id.listView8).onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(p0: AdapterView<*>?, view: View?, position: Int, id: Long) {

                owner.mInterstitialAd.show()
                owner.mInterstitialAd.loadAd(AdRequest.Builder().build())

                owner.mInterstitialAd.loadAd(AdRequest.Builder().build())
                // With liste as [a, b], a tap on row 1 opens b.
                var webpage = Uri.parse(owner.liste.get(position))
                var webIntent = Intent(Intent.ACTION_VIEW, webpage)
                owner.openLink(webIntent)
            }
        }
    }
}

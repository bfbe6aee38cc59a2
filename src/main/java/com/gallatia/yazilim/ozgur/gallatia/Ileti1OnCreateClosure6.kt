/*
 * Appends each String value from a Firebase value event to the outer screen's list, then binds and
 * refreshes its list view.
 */
package com.gallatia.yazilim.ozgur.gallatia

import android.widget.ArrayAdapter
import android.widget.ListView

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class Ileti1OnCreateClosure6(val outer: Ileti1, private val arrayadapter: ArrayAdapter<*>) : ValueEventListener {
    override fun onCancelled(p0: DatabaseError?) {
    }

    override fun onDataChange(p0: DataSnapshot?) {
        // A null or non-String value returns early, leaving the list unchanged; a null snapshot
        // throws.
        val value1 = p0!!.value as? String ?: return
        outer.findViewById<ListView>(R.id.listView).adapter = arrayadapter
        outer.liste.add(value1)
        // Notifying after the add makes the view show the new entry.
        arrayadapter.notifyDataSetChanged()
        outer.findViewById<ListView>(R.id.listView).onItemClickListener = Ileti1ListListener.ItemClick(Ileti1ListListener(outer, arrayadapter))
    }

}

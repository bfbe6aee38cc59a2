/*
 * Fills a fixed screen of ten text views and ten image views from the Firebase Realtime Database
 * and opens other screens when those views are clicked. onCreate builds twenty references, each
 * from a one-segment root plus two child segments, and hands each one to watch together with this
 * activity and a ValueEventListener. Every callback accepts only a String value; a headline goes
 * straight into a TextView, while an image value is passed to Picasso as the source to load. The
 * only state the listeners share is the mdatabase and mRef pair, and mRef is reassigned before
 * each registration. The gecis and texxt methods each start one fixed activity.
 */
package com.gallatia.yazilim.ozgur.gallatia

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.squareup.picasso.Picasso

/**
 * Shows ten headline texts and ten images, each bound to its own database node and kept live
 * until the screen is destroyed, which removes the listeners.
 */
class customlistview : AppCompatActivity() {
    /**
     * Set once in onCreate to the default FirebaseDatabase instance, then used to build all twenty
     * references.
     */
    private var mdatabase: FirebaseDatabase? = null
    /**
     * Scratch reference that is overwritten before each watch call, so after onCreate it still
     * points at "11res". No callback reads it, because every listener is bound to the reference
     * that was current when it was registered.
     */
    private var mRef: DatabaseReference? = null
    /**
     * Registers all listeners in one pass. Callbacks arrive later from Firebase, so the order of
     * registration does not decide which view is filled first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any callback. Before it, findViewById returns null, and the hard casts
        // in the callbacks would throw.
        setContentView(R.layout.activity_customlistview)


        mdatabase = FirebaseDatabase.getInstance()
        // getReference and child both add path segments. This one ends up at
        // "2haber/2haber/haber", with the node name repeated before the leaf "haber".
        mRef = mdatabase!!.getReference("2haber")

        // The headline from the "2haber" tree goes into text1. Each later block shifts by one, so
        // "Nhaber" fills text(N-1) and "Nres" fills res(N-1), for N from 2 to 11.
        mRef!!.child("2haber").child("haber").watch(this, object : ValueEventListener {
            // Errors are ignored here, so a cancelled listener leaves the view showing whatever it
            // last displayed, or its layout default.
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {


                // The node must hold a string. A missing node gives a null value and a number
                // gives a non-String, and either is skipped here.
                val name = p0!!.value as? String ?: return
                // The view is looked up again on every change. The hard cast throws
                // ClassCastException if R.id.text1 is not a TextView. The p0!! above throws if
                // Firebase passes a null snapshot.
                val textview = findViewById(R.id.text1) as TextView
                textview.text = name
            }

        })

        // Reassigning mRef does not affect the listener above, which is already attached to its
        // own child reference.
        mRef = mdatabase!!.getReference("3haber")

        mRef!!.child("3haber").child("haber").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {


                // Same string-only filter as the first block, so a numeric or deleted
                // "3haber/3haber/haber" leaves text2 unchanged.
                val name = p0!!.value as? String ?: return
                val textview = findViewById(R.id.text2) as TextView
                textview.text = name
            }

        })

        mRef = mdatabase!!.getReference("4haber")

        mRef!!.child("4haber").child("haber").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {


                val name = p0!!.value as? String ?: return
                val textview = findViewById(R.id.text3) as TextView
                textview.text = name
            }

        })


        mRef = mdatabase!!.getReference("5haber")

        mRef!!.child("5haber").child("haber").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {


                val name = p0!!.value as? String ?: return
                val textview = findViewById(R.id.text4) as TextView
                textview.text = name
            }

        })
        mRef = mdatabase!!.getReference("6haber")

        mRef!!.child("6haber").child("haber").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {


                val name = p0!!.value as? String ?: return
                val textview = findViewById(R.id.text5) as TextView
                textview.text = name
            }

        })
        mRef = mdatabase!!.getReference("7haber")

        mRef!!.child("7haber").child("haber").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {


                val name = p0!!.value as? String ?: return
                val textview = findViewById(R.id.text6) as TextView
                textview.text = name
            }

        })


        mRef = mdatabase!!.getReference("8haber")

        mRef!!.child("8haber").child("haber").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {


                val name = p0!!.value as? String ?: return
                val textview = findViewById(R.id.text7) as TextView
                textview.text = name
            }

        })


        mRef = mdatabase!!.getReference("9haber")

        mRef!!.child("9haber").child("haber").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {


                val name = p0!!.value as? String ?: return
                val textview = findViewById(R.id.text8) as TextView
                textview.text = name
            }

        })


        // Like every headline block, the value ends at the leaf "haber" under the node name twice,
        // here "10haber/10haber/haber", which feeds text9.
        mRef = mdatabase!!.getReference("10haber")

        mRef!!.child("10haber").child("haber").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {


                val name = p0!!.value as? String ?: return
                val textview = findViewById(R.id.text9) as TextView
                textview.text = name
            }

        })


        mRef = mdatabase!!.getReference("11haber")

        mRef!!.child("11haber").child("haber").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {


                val name = p0!!.value as? String ?: return
                val textview = findViewById(R.id.text10) as TextView
                textview.text = name
            }

        })

        // Image blocks follow the headline pattern, but the leaf is "res", giving "2res/2res/res"
        // for res1.
        mRef = mdatabase!!.getReference("2res")

        mRef!!.child("2res").child("res").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {


                // The string is used as-is as the Picasso load source. Nothing here checks that it
                // is a URL or a path Picasso can load.
                val name = p0!!.value as? String ?: return

                // In Picasso, centerCrop needs an explicit target size, which resize supplies.
                // Each image is scaled to fill 150 by 150 pixels and the overflow is cropped. When
                // the value changes, Picasso starts a new request into the same ImageView, which
                // replaces the earlier one.
                Picasso.with(this@customlistview).load(name).resize(150, 150).centerCrop().into(findViewById(R.id.res1) as ImageView)
            }

        })


        // Same binding for "3res/3res/res" into res2. These blocks differ only in the node name
        // and the view id.
        mRef = mdatabase!!.getReference("3res")

        mRef!!.child("3res").child("res").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {


                val name = p0!!.value as? String ?: return

                Picasso.with(this@customlistview).load(name).resize(150, 150).centerCrop().into(findViewById(R.id.res2) as ImageView)
            }

        })


        mRef = mdatabase!!.getReference("4res")

        mRef!!.child("4res").child("res").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {


                val name = p0!!.value as? String ?: return

                Picasso.with(this@customlistview).load(name).resize(150, 150).centerCrop().into(findViewById(R.id.res3) as ImageView)
            }

        })

        mRef = mdatabase!!.getReference("5res")

        mRef!!.child("5res").child("res").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {


                val name = p0!!.value as? String ?: return

                Picasso.with(this@customlistview).load(name).resize(150, 150).centerCrop().into(findViewById(R.id.res4) as ImageView)
            }

        })

        mRef = mdatabase!!.getReference("6res")

        mRef!!.child("6res").child("res").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {


                val name = p0!!.value as? String ?: return

                Picasso.with(this@customlistview).load(name).resize(150, 150).centerCrop().into(findViewById(R.id.res5) as ImageView)
            }

        })


        mRef = mdatabase!!.getReference("7res")

        mRef!!.child("7res").child("res").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {


                val name = p0!!.value as? String ?: return

                Picasso.with(this@customlistview).load(name).resize(150, 150).centerCrop().into(findViewById(R.id.res6) as ImageView)
            }

        })


        mRef = mdatabase!!.getReference("8res")

        mRef!!.child("8res").child("res").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {


                val name = p0!!.value as? String ?: return

                Picasso.with(this@customlistview).load(name).resize(150, 150).centerCrop().into(findViewById(R.id.res7) as ImageView)
            }

        })


        mRef = mdatabase!!.getReference("9res")

        mRef!!.child("9res").child("res").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {


                val name = p0!!.value as? String ?: return

                Picasso.with(this@customlistview).load(name).resize(150, 150).centerCrop().into(findViewById(R.id.res8) as ImageView)
            }

        })


        mRef = mdatabase!!.getReference("10res")

        mRef!!.child("10res").child("res").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {


                val name = p0!!.value as? String ?: return

                Picasso.with(this@customlistview).load(name).resize(150, 150).centerCrop().into(findViewById(R.id.res9) as ImageView)
            }

        })



        // The last registration. After this line mRef stays at "11res" for the rest of the
        // activity's life.
        mRef = mdatabase!!.getReference("11res")

        mRef!!.child("11res").child("res").watch(this, object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError?) {
            }

            override fun onDataChange(p0: DataSnapshot?) {


                val name = p0!!.value as? String ?: return

                // "11res/11res/res" feeds res10, the final image slot.
                Picasso.with(this@customlistview).load(name).resize(150, 150).centerCrop().into(findViewById(R.id.res10) as ImageView)
            }

        })
    }
    /**
     * Takes a View and returns Unit, the shape Android needs for a handler named in a layout's
     * onClick attribute. It opens Anamenu without finishing this screen, so back navigation
     * returns here.
     */
    fun gecis(view: View) {
        // The Intent names its target class explicitly. Building it from the application context
        // still works because startActivity is called on this activity.
        val intent = Intent(getApplicationContext(), Anamenu::class.java)
        startActivity(intent)
    }
    /**
     * texxt1 through texxt10 each open one fixed screen, regardless of which headline text is
     * currently shown.
     */
    fun texxt1(view: View) {
        val intent = Intent(getApplicationContext(), Ileti1::class.java)
        startActivity(intent)
    }
    fun texxt2(view: View) {
        val intent = Intent(getApplicationContext(), Ileti2::class.java)
        startActivity(intent)
    }
    fun texxt3(view: View) {
        val intent = Intent(getApplicationContext(), Ileti3::class.java)
        startActivity(intent)
    }
    fun texxt4(view: View) {
        // texxt4 starts ileti4, spelled with a lower-case first letter, unlike the other Ileti
        // targets.
        val intent = Intent(getApplicationContext(), ileti4::class.java)
        startActivity(intent)
    }
    fun texxt5(view: View) {
        val intent = Intent(getApplicationContext(), Ileti5::class.java)
        startActivity(intent)
    }
    fun texxt6(view: View) {
        val intent = Intent(getApplicationContext(), Ileti6::class.java)
        startActivity(intent)
    }
    fun texxt7(view: View) {
        // texxt7 starts loginad rather than an Ileti class.
        val intent = Intent(getApplicationContext(), loginad::class.java)
        startActivity(intent)
    }
    fun texxt8(view: View) {
        val intent = Intent(getApplicationContext(), Ileti8::class.java)
        startActivity(intent)
    }
    fun texxt9(view: View) {
        val intent = Intent(getApplicationContext(), Ileti9::class.java)
        startActivity(intent)
    }
    /**
     * texxt10 opens Ileti10. As with the other handlers, no extras are put on the Intent, so the
     * target gets no data from this screen.
     */
    fun texxt10(view: View) {
        val intent = Intent(getApplicationContext(), Ileti10::class.java)
        startActivity(intent)
    }

}

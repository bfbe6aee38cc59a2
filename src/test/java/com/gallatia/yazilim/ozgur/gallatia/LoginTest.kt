/*
 * Drives the sign-in screen, loginad, through a refused and an accepted sign-in and through its
 * contact links. Results are read from the last toast and the intents Robolectric recorded, after
 * idle() for the sign-in clicks.
 */
package com.gallatia.yazilim.ozgur.gallatia

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Test
    fun signInOpensTheMembersScreenWithTheEmailAndAnEmptyFieldShowsTheError() {
        val login = Robolectric.setupActivity(loginad::class.java)
        login.findViewById<EditText>(R.id.email).setText("uye@app.example")
        login.findViewById<View>(R.id.login).performClick()
        idle()
        // With the password empty, only the error toast appears: nothing starts and the screen
        // stays open.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Hatalı kullanıcı adı veya şifre!"))
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing)

        // A password with spaces around its text counts as filled in.
        login.findViewById<EditText>(R.id.password).setText(" gizli ")
        login.findViewById<View>(R.id.login).performClick()
        idle()
        val members = shadowOf(login).nextStartedActivity
        assertEquals(ileti7::class.java.name, members.component!!.className)
        // The members' screen, ileti7, gets the typed email as the id extra, and the sign-in
        // screen closes.
        assertEquals("uye@app.example", members.getStringExtra("id"))
        assertTrue(login.isFinishing)
    }

    @Test
    fun contactOpensAMailAppAddressedToTheContactAddress() {
        val login = Robolectric.setupActivity(loginad::class.java)
        val form = login.findViewById<View>(R.id.login).parent as ViewGroup
        // Children 3 and 4 of the form holding the login button both start, for a result, the same
        // mailto message.
        for (view in listOf(form.getChildAt(3), form.getChildAt(4))) {
            view.performClick()
            val mail = shadowOf(login).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_SENDTO, mail.action)
            assertEquals("mailto", mail.data!!.scheme)
            assertEquals("contact@app.example", mail.data!!.schemeSpecificPart)
        }
    }
}

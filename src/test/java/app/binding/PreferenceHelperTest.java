/*
 * Checks that PreferenceHelper stores the signed-in user and reads it back, that a later save
 * without a token keeps the stored token, that removing the "user" key forgets the user, and that
 * Application.isLoggedIn is true for a stored user but false once it is removed or when the stored
 * user is anonymous.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceHelperTest {

    @Test
    public void theStoredUserReadsBackKeepsItsTokenAndIsGoneOnceRemoved() {
        PreferenceHelper prefs = PreferenceHelper.getInstance(Application.instance);
        User user = new User();
        user.id = 42;
        user.name = "Awa";
        user.authToken = "jwt-42";
        prefs.saveUser(user);
        assertEquals("Awa", prefs.getUser().name);
        assertTrue(Application.isLoggedIn());

        // a profile update comes without the token: the stored one stays
        User update = new User();
        update.id = 42;
        update.name = "Awa D.";
        prefs.saveUser(update);
        assertEquals("Awa D.", prefs.getUser().name);
        assertEquals("jwt-42", prefs.getUser().authToken);

        prefs.remove("user"); // as logging out does
        assertNull(prefs.getUser());
        assertFalse(Application.isLoggedIn());

        // an anonymous account is stored but does not count as logged in
        update.isAnonyme = true;
        // The same update object is saved again, still with id 42 and no token, so the id read
        // back below comes from this save.
        prefs.saveUser(update);
        assertEquals(42, prefs.getUser().id);
        assertFalse(Application.isLoggedIn());
    }
}

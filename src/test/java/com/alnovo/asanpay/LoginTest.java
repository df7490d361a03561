/*
 * Drives LoginActivity through its form and sign-up sheet against the ApiServer: a good login,
 * refusals and a non-JSON answer, too-short inputs caught before any request, a stored key that
 * skips the screen, and the three contact buttons.
 */
package com.alnovo.asanpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {

    /**
     * Builds a new LoginActivity and returns its decor view, where the form and buttons are looked
     * up.
     */
    private View loginScreen() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get().getWindow().getDecorView();
    }

    @Test
    public void rightPasswordStoresTheKeyAndOpensTheHomeScreen() {
        FirstActivity first = logIn("ahmadi", "ali123");
        // The stored key is the one the server returned for this account.
        assertEquals("key-ali-7f3a", Globals.getUser(app));
        assertEquals("Ali Ahmadi", text(first.binding.getRoot(), R.id.name_tv));
    }

    @Test
    public void wrongPasswordShowsTheServersText() {
        submitLogin("ahmadi", "nope-nope");
        // A toast is the only sign of a refusal, so the test waits for one to appear.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Wrong username or password", ShadowToast.getTextOfLatestToast());
        assertNull(Globals.getUser(app));

        // a refusal with no code and no key field, then an answer that is no JSON
        refuseNext("user_login.php", "Wrong password");
        // Reset before each new attempt so waitFor waits for that attempt's toast, not the
        // previous one.
        ShadowToast.reset();
        submitLogin("ahmadi", "nope-nope");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        // answerNext serves this body once, so only this login gets the non-JSON answer, which
        // yields the generic server-error text.
        server.answerNext("user_login.php", "<html>Bad gateway</html>");
        ShadowToast.reset();
        submitLogin("ahmadi", "ali123");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.severError), ShadowToast.getTextOfLatestToast());
        assertNull(Globals.getUser(app));
    }

    @Test
    public void inputsShorterThanThreeTrimmedCharsAreRefusedWithoutARequest() {
        // " ah " trims to "ah", two characters, so the form refuses it; one toast and no started
        // activity show that no request was answered.
        submitLogin(" ah ", "ali123");
        assertEquals(app.getString(R.string.IncorrectUsernameorPassword), ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aStoredKeySkipsTheLoginScreen() {
        // Setting the key before the activity is created makes LoginActivity forward at once.
        Globals.setUser(app, "key-ali-7f3a");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        started(FirstActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void signupSheetOpensTelegramWhatsappAndTheDialer() {
        View login = loginScreen();
        click(login, R.id.signup_btn);
        click(sheet(), R.id.contact_telegram);
        Intent telegram = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, telegram.getAction());
        assertEquals("org.telegram.messenger", telegram.getPackage());
        assertEquals(Uri.parse("tg://resolve?domain=example_support"), telegram.getData());

        // The sheet is opened again before each contact button.
        click(login, R.id.signup_btn);
        click(sheet(), R.id.contact_whatsapp2);
        assertEquals("com.whatsapp", shadowOf(app).getNextStartedActivity().getPackage());

        click(login, R.id.signup_btn);
        click(sheet(), R.id.contact_call);
        Intent dial = shadowOf(app).getNextStartedActivity();
        // The call button opens the dialer with a tel: URI and does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+10000000001", dial.getDataString());
    }
}

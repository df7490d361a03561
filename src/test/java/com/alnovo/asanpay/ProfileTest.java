/*
 * Robolectric tests of the profile tab and the screens it opens: profile edit, PIN change,
 * password change, logout, messages and about. The local input checks show their toast at once, so
 * those steps use a plain click. Requests that reach the server go through confirm, which clears
 * the last toast and waits for a new one. Server messages reach the toast as their text only; a
 * message without a code part is shown whole. A saved profile is expected to show only after the
 * profile tab refetches the home answer.
 */
package com.alnovo.asanpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ProfileTest extends AppTest {

    /**
     * Selects the profile tab and runs the looper so its fragment is attached, then returns the
     * activity root so lookups search the whole tab.
     */
    private View profile(FirstActivity first) {
        first.binding.navView.setSelectedItemId(R.id.navigation_profile);
        idle();
        return first.binding.getRoot();
    }

    private static View screen(Activity activity) {
        // The decor view lets lookups reach every view of the activity's window, not only its
        // content.
        return activity.getWindow().getDecorView();
    }

    /** Clicks confirm and waits for the server's answer. */
    private static void confirm(Activity activity) {
        // Without this reset, the wait below could stop on a toast left by an earlier local check,
        // before the server has answered.
        ShadowToast.reset();
        click(screen(activity), R.id.confirm_btn);
        waitFor(() -> ShadowToast.getLatestToast() != null);
    }

    /** Confirms while the server refuses with a message that has no "code:" part: it shows whole. */
    private static void confirmRefusedWithoutACode(Activity activity, String endpoint) {
        refuseNext(endpoint, "Try again later");
        confirm(activity);
        assertEquals("Try again later", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changeProfileIsRefusedForATakenUsernameThenSavedAndRefetchedOnResume() {
        FirstActivity first = logIn("ahmadi", "ali123");
        View profile = profile(first);
        // The tab shows the name and mobile from the stored home answer without a new request.
        assertEquals("Ali Ahmadi", text(profile, R.id.name_tv));
        assertEquals("+93799123456", text(profile, R.id.mobile_tv));
        click(profile, R.id.edit_name_btn);
        ChangeProfileActivity edit = started(ChangeProfileActivity.class);
        assertEquals("ali@example.com", text(screen(edit), R.id.email_edittext));

        // A two-letter name fails the local check, so the toast is already there after the click
        // and no request is made.
        type(screen(edit), R.id.name_edittext, "Al");
        click(screen(edit), R.id.confirm_btn);
        assertEquals(app.getString(R.string.incorrect_name), ShadowToast.getTextOfLatestToast());
        type(screen(edit), R.id.name_edittext, "Ali Rezai");
        // An email without an at sign is refused locally in the same way.
        type(screen(edit), R.id.email_edittext, "ali.example.com");
        click(screen(edit), R.id.confirm_btn);
        assertEquals(app.getString(R.string.incorrect_email), ShadowToast.getTextOfLatestToast());
        type(screen(edit), R.id.email_edittext, "ali@example.org");

        confirmRefusedWithoutACode(edit, "user_changeprof.php");
        // A username already held by another account makes the server refuse the save, and the
        // edit screen stays open.
        type(screen(edit), R.id.username_edittext, "karimi");
        confirm(edit);
        assertEquals("This username is taken", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        // With a free username the save succeeds and the edit screen finishes.
        type(screen(edit), R.id.username_edittext, "alir");
        confirm(edit);
        assertEquals("Profile saved", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());

        first.binding.navView.setSelectedItemId(R.id.navigation_home);
        idle();
        profile(first);
        // The profile tab refetches the home answer when shown again after the save. The flag
        // clearing marks that answer as stored, and the extra idle lets the new name be bound
        // before it is read.
        waitFor(() -> !Globals.getIsNeedRefreshHomeResponse(app));
        idle();
        assertEquals("Ali Rezai", text(first.binding.getRoot(), R.id.name_tv));
    }

    @Test
    public void aFlaggedRefetchThatFailsShowsTheServersTextAndStaysFlagged() {
        FirstActivity first = logIn("ahmadi", "ali123");
        Globals.setIsNeedRefreshHomeResponse(app, true);
        refuseNext("user_home.php", "Try again later");
        ShadowToast.reset();
        profile(first);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Try again later", ShadowToast.getTextOfLatestToast());
        assertTrue(Globals.getIsNeedRefreshHomeResponse(app));
    }

    @Test
    public void changePinNeedsTheRightOldPinAndTwoMatchingNewOnes() {
        // A key is stored directly, so the PIN screen can be built on its own without the tabs.
        Globals.setUser(app, "key-ali-7f3a");
        ChangePincodeActivity pin = Robolectric.buildActivity(ChangePincodeActivity.class).setup().get();
        type(screen(pin), R.id.lastpin_edittext, "1234");
        type(screen(pin), R.id.newpin1_edittext, "5678");
        // The two new PINs differ, which is caught locally before any request.
        type(screen(pin), R.id.newpin2_edittext, "5679");
        click(screen(pin), R.id.confirm_btn);
        assertEquals(app.getString(R.string.change_pin_err3), ShadowToast.getTextOfLatestToast());
        // The new PINs now match, so only the wrong old PIN remains and the server must answer.
        type(screen(pin), R.id.newpin2_edittext, "5678");
        type(screen(pin), R.id.lastpin_edittext, "0000");
        confirm(pin);
        // The server's refusal appears without its code part.
        assertEquals("The current PIN is wrong", ShadowToast.getTextOfLatestToast());
        confirmRefusedWithoutACode(pin, "user_changepin.php");
        type(screen(pin), R.id.lastpin_edittext, "1234");
        confirm(pin);
        assertEquals("PIN changed", ShadowToast.getTextOfLatestToast());
        assertTrue(pin.isFinishing());
    }

    @Test
    public void changePasswordNeedsTheRightOldPasswordAndTheNewOneLogsIn() {
        Globals.setUser(app, "key-ali-7f3a");
        ChangePasswordActivity pass = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // A two-character old password fails the local check before the new passwords are even
        // typed.
        type(screen(pass), R.id.lastpassword_edittext, "ab");
        click(screen(pass), R.id.confirm_btn);
        assertEquals(app.getString(R.string.change_pass_err1), ShadowToast.getTextOfLatestToast());
        type(screen(pass), R.id.lastpassword_edittext, "wrong1");
        type(screen(pass), R.id.newpassword1_edittext, "secret9");
        type(screen(pass), R.id.newpassword2_edittext, "secret9");
        confirm(pass);
        assertEquals("The current password is wrong", ShadowToast.getTextOfLatestToast());
        confirmRefusedWithoutACode(pass, "user_changepass.php");
        type(screen(pass), R.id.lastpassword_edittext, "ali123");
        confirm(pass);
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        assertTrue(pass.isFinishing());

        // Dropping the key and logging in with the new password shows that the server kept the
        // change.
        Globals.setUser(app, null);
        logIn("ahmadi", "secret9");
    }

    @Test
    public void logoutClearsTheKeyAndOpensTheLoginScreen() {
        FirstActivity first = logIn("ahmadi", "ali123");
        click(profile(first), R.id.logout_btn);
        // Logout asks again in a sheet; only its confirm clears the key, starts LoginActivity and
        // finishes the tabs.
        click(sheet(), R.id.confirm_btn);
        assertNull(Globals.getUser(app));
        started(LoginActivity.class);
        assertTrue(first.isFinishing());
    }

    @Test
    public void messagesAreListedFromTheBellAndOpenInASheet() {
        FirstActivity first = logIn("ahmadi", "ali123");
        click(profile(first), R.id.notif_ibtn);
        MessagesActivity messages = started(MessagesActivity.class);
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        // The messages arrive from the server, so the list is awaited until both rows are laid
        // out.
        waitFor(() -> list.getChildCount() == 2);
        // The rows carry the platform's text1 id for their title.
        assertEquals("Weekend offer", text(list.getChildAt(0), android.R.id.text1));
        // Clicking a row opens a sheet with that message's full text and time.
        assertTrue(list.getChildAt(0).performClick());
        idle();
        View sheet = sheet();
        assertEquals("10% off every gift card until Sunday.", text(sheet, R.id.message_tv));
        assertEquals("2026-12-10 08:00", text(sheet, R.id.time_tv));
        click(screen(messages), R.id.back_ibtn);
        assertTrue(messages.isFinishing());
    }

    @Test
    public void aboutOpensItsLinksAndGoesBack() {
        FirstActivity first = logIn("ahmadi", "ali123");
        click(profile(first), R.id.about_btn);
        AboutActivity about = started(AboutActivity.class);
        click(screen(about), R.id.sm_instagram_btn);
        // The link button starts a VIEW intent whose data is the link held in the string
        // resources.
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(app.getString(R.string.instagram_link), link.getDataString());
        click(screen(about), R.id.back_ibtn);
        assertTrue(about.isFinishing());
    }
}

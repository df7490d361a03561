/*
 * Checks IntroActivity's three-page pager, its skip and login exits, and its language sheet,
 * reading pages through the activity's fragment1 to fragment3 fields. Both exits must start
 * LoginActivity, finish the intro and set the visited flag in Globals.
 */
package com.alnovo.asanpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OnboardingTest extends AppTest {

    @Test
    public void pagerStepsWithNextAndPreviousAndLoginMarksTheIntroVisited() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager2 pager = intro.findViewById(R.id.view_pager);
        click(intro.fragment1.requireView(), R.id.next_btn);
        // Pager items are 0-based, so the second page is item 1.
        assertEquals(1, pager.getCurrentItem());
        click(intro.fragment2.requireView(), R.id.previous_btn);
        assertEquals(0, pager.getCurrentItem());
        click(intro.fragment1.requireView(), R.id.next_btn);
        click(intro.fragment2.requireView(), R.id.next_btn);
        assertEquals(2, pager.getCurrentItem());
        // From the last page, previous goes to item 1, matching SetCurrentViewpagerItem(1) in
        // IntroFragment3.
        click(intro.fragment3.requireView(), R.id.previous_btn);
        assertEquals(1, pager.getCurrentItem());
        click(intro.fragment2.requireView(), R.id.next_btn);

        click(intro.fragment3.requireView(), R.id.login_btn);
        started(LoginActivity.class);
        assertTrue(intro.isFinishing());
        assertTrue(Globals.IntroVisited(app));
    }

    @Test
    public void skipOpensLoginAndMarksTheIntroVisitedSoTheNextLaunchForwardsToLogin() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        click(intro.fragment1.requireView(), R.id.dismiss_btn);
        started(LoginActivity.class);
        assertTrue(intro.isFinishing());

        // With the visited flag set, a new IntroActivity forwards to login and finishes at once.
        IntroActivity again = Robolectric.buildActivity(IntroActivity.class).setup().get();
        started(LoginActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void languageSheetPreselectsTheStoredLanguageThenStoresAndAppliesTheChoice() {
        // Stored before the activity is built so the sheet opens with that language checked, on
        // radio_btn3.
        Globals.setLanguage(app, "ps");
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        try {
            click(intro.fragment1.requireView(), R.id.lang_btn);
            View sheet = sheet();
            assertTrue(((RadioButton) sheet.findViewById(R.id.radio_btn3)).isChecked());
            ((RadioButton) sheet.findViewById(R.id.radio_btn2)).setChecked(true);
            click(sheet, R.id.confirm_btn);
            // Choosing radio_btn2 both stores "fa" and sets it as the application locale.
            assertEquals("fa", Globals.getLanguage(app));
            assertEquals("fa", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        } finally {
            // Application locales are process-wide, so they are cleared even when an assertion
            // fails, keeping later tests in the default language.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
        }
    }
}

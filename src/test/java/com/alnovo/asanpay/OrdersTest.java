/*
 * Robolectric tests of the orders tab, which lists orders from the stored home answer and splits
 * them into status tabs. They also cover the case where no home answer could be fetched, and a
 * refetch whose answer comes after the tab is left. All three tests turn on the refresh flag in
 * Globals. The other tests treat that flag as staying set until a refetch succeeds, so a failed or
 * dropped refetch leaves it true.
 */
package com.alnovo.asanpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class OrdersTest extends AppTest {

    @Test
    public void tabsFilterTheCachedOrdersByStatus() {
        FirstActivity first = logIn("ahmadi", "ali123");
        // the home tab's pictures are forgotten, so the orders' rows fetch theirs anew
        for (String name : new File("stubs/api/images").list()) Picasso.get().invalidate(Globals.global_link + "images/" + name);
        synchronized (server) { // the stand-in sends the pictures once a collection has run
            first.binding.navView.setSelectedItemId(R.id.navigation_orders);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pages settle and resume
            System.gc();
        }
        // The first row's picture on the first page is awaited so the list has been bound from the
        // home answer before any count or text is read.
        ImageView picture = page(first, 0).findViewById(R.id.main_iv);
        waitFor(() -> picture.getDrawable() != null);
        assertEquals("120.5 USD", text(first.binding.getRoot(), R.id.balance_btn));
        TabLayout tabs = first.findViewById(R.id.tabs);
        assertEquals(4, tabs.getTabCount());
        // Each pair is one tab's row count and its first row's status. The first tab holds all
        // three orders (1 Done + 1 Pending + 1 Rejected, with a Rejected one on top), and each
        // later tab holds the one order of its status.
        String[][] expected = {{"3", "Rejected"}, {"1", "Done"}, {"1", "Pending"}, {"1", "Rejected"}};
        for (int i = 0; i < 4; i++) {
            tabs.getTabAt(i).select();
            // Selecting a tab only requests the switch, so the main looper is run before the
            // page's list is read.
            idle();
            RecyclerView list = page(first, i).findViewById(R.id.recycler_view);
            // The count is turned into a string so that both columns of the table can be plain
            // strings.
            assertEquals(expected[i][0], String.valueOf(list.getAdapter().getItemCount()));
            View row = list.getChildAt(0);
            assertEquals(expected[i][1], text(row, R.id.status_tv));
        }
    }

    @Test
    public void withoutAHomeAnswerTheTabOpensEmptyAndAFailedRefetchShowsTheServersText() {
        // A key is stored without logging in, so FirstActivity starts with no home answer and must
        // request one itself.
        Globals.setUser(app, "key-ali-7f3a");
        refuseNext("user_home.php", "Try again later");
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Try again later", ShadowToast.getTextOfLatestToast());
        // A refused first request stores nothing, so the tab below has no cached answer to fall
        // back on.
        assertNull(Globals.getResponseHome(app));

        Globals.setIsNeedRefreshHomeResponse(app, true);
        refuseNext("user_home.php", "Still busy");
        // Cleared so that the wait below stops only on the toast from the refetch.
        ShadowToast.reset();
        first.binding.navView.setSelectedItemId(R.id.navigation_orders);
        idle();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Still busy", ShadowToast.getTextOfLatestToast());
        // An adapter of null shows that the page opened with nothing to list rather than with
        // stale rows.
        assertNull(((RecyclerView) page(first, 0).findViewById(R.id.recycler_view)).getAdapter());
        assertTrue(Globals.getIsNeedRefreshHomeResponse(app));
    }

    @Test
    public void leavingTheTabBeforeItsRefetchIsAnsweredDropsTheAnswer() {
        FirstActivity first = logIn("ahmadi", "ali123");
        Globals.setIsNeedRefreshHomeResponse(app, true);
        synchronized (server) { // the stand-in answers no request until the tab is left
            first.binding.navView.setSelectedItemId(R.id.navigation_orders);
            idle();
            first.binding.navView.setSelectedItemId(R.id.navigation_home);
            idle();
        }
        // Half a second of wall-clock time is given after the lock is released, so a held-back
        // answer has had time to arrive. The flag staying set shows that the answer was not
        // applied once the tab had been left.
        long until = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > until);
        assertTrue(Globals.getIsNeedRefreshHomeResponse(app));
    }
}

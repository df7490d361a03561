/*
 * Exercises the home tab of FirstActivity after logging in through the login screen: the account
 * header and order list, pull-to-refresh and its Volley queues, logout of an inactive account, the
 * switch to the orders tab, the contact sheets, and copying and sharing an order. Sharing is
 * driven by registering one of two media-store providers under MediaStore.AUTHORITY before the
 * share button is pressed.
 */
package com.alnovo.asanpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {

    /** A media store that takes no picture, as on a device that denies the app its storage. */
    public static class RefusingMediaStore extends MediaStoreStandIn {
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }
    }

    @Test
    public void homeShowsTheAccountAndItsLastOrdersTitledByCategory() {
        View home = logIn("ahmadi", "ali123").binding.getRoot();
        assertEquals("Ali Ahmadi", text(home, R.id.name_tv));
        assertEquals("120.5 USD", text(home, R.id.balance_tv));
        assertEquals("1 more days", text(home, R.id.x_moretime_tv));
        assertEquals(View.VISIBLE, home.findViewById(R.id.badge_iv).getVisibility());
        RecyclerView orders = home.findViewById(R.id.recycler_view);
        // This account's home answer holds three orders, and row 0 is order #3.
        assertEquals(3, orders.getAdapter().getItemCount());
        View first = orders.getChildAt(0);
        assertEquals("Top-up", text(first, R.id.title_tv));
        assertEquals("Roshan 100 AFN", text(first, R.id.dsc_tv));
        assertEquals("1.5 USD", text(first, R.id.price_tv));
        assertEquals("Rejected", text(first, R.id.status_tv));
    }

    @Test
    public void pullingToRefreshAgainAndAgainKeepsOneQueueThatStopsWithTheScreen() throws ReflectiveOperationException {
        // Counts live cache-dispatcher threads before login, so the checks below ignore queues
        // from earlier tests that have not yet ended.
        long before = runningQueues();
        FirstActivity first = logIn("ahmadi", "ali123");
        View screen = first.findViewById(R.id.name_tv);
        while (!(screen instanceof SwipeRefreshLayout)) screen = (View) screen.getParent();
        SwipeRefreshLayout home = (SwipeRefreshLayout) screen;
        // what a pull does once the spinner is let go: spin, then call the screen's listener
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        for (int i = 0; i < 3; i++) {
            home.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(home)).onRefresh();
            // Waiting for the spinner to stop means each refresh's answer arrived before the next
            // one starts.
            waitFor(() -> !home.isRefreshing());
        }
        // At most one queue above the baseline after three refreshes: each refresh must stop or
        // reuse the queue before it.
        waitFor(() -> runningQueues() <= before + 1);
        // Leaving the home tab destroys its view, and the count must fall back to the baseline
        // once that queue stops.
        first.binding.navView.setSelectedItemId(R.id.navigation_profile);
        idle();
        waitFor(() -> runningQueues() <= before);
    }

    @Test
    public void anInactiveAccountIsLoggedOutToTheLoginScreen() {
        FirstActivity first = logIn("karimi", "sara123");
        // For this account the app clears the stored key, opens LoginActivity and finishes
        // FirstActivity.
        started(LoginActivity.class);
        assertTrue(first.isFinishing());
        assertNull(Globals.getUser(app));
    }

    @Test
    public void moreTransactionsSwitchesToTheOrdersTab() {
        FirstActivity first = logIn("ahmadi", "ali123");
        // more_transactions is on the home tab; the orders tab's tabs view being shown proves its
        // fragment was created.
        click(first.binding.getRoot(), R.id.more_transactions);
        assertEquals(R.id.navigation_orders, first.binding.navView.getSelectedItemId());
        assertTrue(first.findViewById(R.id.tabs).isShown());
    }

    @Test
    public void addBalanceAndSupportSheetsOpenTheContactApps() {
        View home = logIn("ahmadi", "ali123").binding.getRoot();
        click(home, R.id.add_balance_tv);
        click(sheet(), R.id.contact_whatsapp1);
        Intent whatsapp = shadowOf(app).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        // No contact app is installed at this point, yet the add-balance button still sets its
        // package on the intent.
        assertEquals("https://api.whatsapp.com/send?phone=+15550100001", whatsapp.getDataString());

        // support prefers an installed WhatsApp, then WhatsApp Business, else any app for the link
        click(home, R.id.support_ibtn);
        click(sheet(), R.id.contact_whatsapp2);
        // With neither package installed, the support link is left for any app to open.
        assertNull(shadowOf(app).getNextStartedActivity().getPackage());
        PackageInfo business = new PackageInfo();
        business.packageName = "com.whatsapp.w4b";
        // Installing only the business package makes the next press target it.
        shadowOf(app.getPackageManager()).installPackage(business);
        click(home, R.id.support_ibtn);
        click(sheet(), R.id.contact_whatsapp2);
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals("com.whatsapp.w4b", link.getPackage());
        assertEquals("https://api.whatsapp.com/send?phone=+15550100002", link.getDataString());
    }

    @Test
    public void anOrderRowCopiesAndSharesTheOrdersDetails() {
        View home = logIn("ahmadi", "ali123").binding.getRoot();
        View row = ((RecyclerView) home.findViewById(R.id.recycler_view)).getChildAt(0);
        // The copied text joins each labelled field with a line of underscores and ends with the
        // status and both descriptions.
        click(row, R.id.copy_iv);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.startsWith("Order number: #3\n_____\nProduct: Roshan 100 AFN\n_____\nUser: Ali Ahmadi\n"
                + "_____\nMobile number: +93799111222\n"));
        assertTrue(copied, copied.endsWith("Status: Rejected\n_____\nYour description: \n_____\nDescription: Number not found"));
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        // with a media store that takes no picture, sharing says so and starts nothing
        Robolectric.setupContentProvider(RefusingMediaStore.class, MediaStore.AUTHORITY);
        click(row, R.id.share_iv);
        click(sheet(), R.id.confirm_btn);
        assertEquals(app.getString(R.string.share_failed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // A fresh MediaStoreStandIn starts its counter at 0, so the first insert yields id 1, the
        // Uri checked at the end.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        click(row, R.id.share_iv);
        // The share sheet previews the order's number, mobile number, status and price before
        // confirming.
        View sheet = sheet();
        assertEquals("#3", text(sheet, R.id.detail_dsc1));
        assertEquals("+93799111222", text(sheet, R.id.detail_dsc3));
        assertEquals("Rejected", text(sheet, R.id.detail_dsc5));
        assertEquals("1.5 USD", text(sheet, R.id.detail_dsc6));
        click(sheet, R.id.confirm_btn);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT; its stream is the Uri the media
        // store returned.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        assertEquals("content://media/external/images/media/1", share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }
}

/*
 * Robolectric tests of the shop. The main test runs the whole path from category to subcategory
 * list, product list, product screen and a PIN-confirmed purchase. Other tests check refusals made
 * before the PIN and the product list's request queue. A placed order lowers the balance and sets
 * the refresh flag, which the orders tab then clears by refetching the home answer. The helpers
 * open a product list with the extras SubcatsActivity gives, click a row, and buy through the PIN
 * sheet while waiting for the server's toast.
 */
package com.alnovo.asanpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ShopTest extends AppTest {

    private static void clickRow(Activity activity, int row) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // performClick returns true only when the row has a click listener, so a row that ignores
        // clicks fails here.
        assertTrue(list.getChildAt(row).performClick());
        idle();
    }

    /** How SubcatsActivity opens the products list of a subcategory. */
    private Intent productsOf(int cat) {
        // Only the category id varies between tests; the other extras are filled with empty and
        // zero values.
        return new Intent(app, ProductsActivity.class).putExtra("cat_id", cat)
                .putExtra("cat_name", "").putExtra("operator_id", 0).putExtra("operator_name", "");
    }

    /** The products list of a subcategory once its answer is in. */
    private ProductsActivity products(int cat) {
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class, productsOf(cat)).setup().get();
        RecyclerView list = products.findViewById(R.id.recycler_view);
        // Waits until the adapter is set and a row is laid out, so callers can click row 0 at
        // once.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return products;
    }

    private void buyWithPin(ProductActivity product, String pin) {
        click(product.getWindow().getDecorView(), R.id.buy_btn);
        View sheet = sheet();
        type(sheet, R.id.pin_edt, pin);
        // Cleared so the wait below stops only on the toast from this purchase.
        ShadowToast.reset();
        click(sheet, R.id.confirm_btn);
        waitFor(() -> ShadowToast.getLatestToast() != null);
    }

    @Test
    public void anOrderPlacedFromTheShopLowersTheBalanceAndShowsAsPending() throws JSONException {
        FirstActivity first = logIn("ahmadi", "ali123");
        first.binding.navView.setSelectedItemId(R.id.navigation_products);
        idle();
        // leaving the shop and coming back leaves no old pages behind
        first.binding.navView.setSelectedItemId(R.id.navigation_home);
        idle();
        first.binding.navView.setSelectedItemId(R.id.navigation_products);
        idle();
        assertEquals(1, first.getSupportFragmentManager().getFragments().size());
        TabLayout tabs = first.findViewById(R.id.tabs);
        // The second tab's label sits in its custom view, not in the tab's own text.
        assertEquals("Iran", text(tabs.getTabAt(1).getCustomView(), R.id.text));
        RecyclerView cats = page(first, 0).findViewById(R.id.recycler_view);
        assertEquals(2, cats.getAdapter().getItemCount());
        assertEquals("Gift cards", text(cats.getChildAt(0), R.id.text_view));
        assertTrue(cats.getChildAt(0).performClick());

        SubcatsActivity subcats = started(SubcatsActivity.class);
        assertEquals("Gift cards", text(subcats.getWindow().getDecorView(), R.id.titile_tv));
        clickRow(subcats, 0);
        ProductsActivity products = started(ProductsActivity.class);
        RecyclerView list = products.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Google Play 10 USD", text(list.getChildAt(0), R.id.desc_tv));
        clickRow(products, 0);
        ProductActivity product = started(ProductActivity.class);
        assertEquals("10 USD", text(product.getWindow().getDecorView(), R.id.product_price));

        // A wrong PIN is refused by the server and the product screen stays open.
        buyWithPin(product, "9999");
        assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast());
        assertFalse(product.isFinishing());

        refuseNext("user_addorder.php", "Try again later");
        buyWithPin(product, "1234");
        assertEquals("Try again later", ShadowToast.getTextOfLatestToast());
        // A body that is not JSON makes the app show its own server-error string instead of the
        // body.
        server.answerNext("user_addorder.php", "<html>Bad gateway</html>");
        buyWithPin(product, "1234");
        assertEquals(app.getString(R.string.severError), ShadowToast.getTextOfLatestToast());
        assertFalse(product.isFinishing());

        // The third purchase succeeds: the screen finishes and the refresh flag is set for the
        // tabs.
        buyWithPin(product, "1234");
        assertEquals("Your order is placed and pending", ShadowToast.getTextOfLatestToast());
        assertTrue(product.isFinishing());
        assertTrue(Globals.getIsNeedRefreshHomeResponse(app));

        // back in the tabs, the orders tab fetches the flagged home answer again
        first.binding.navView.setSelectedItemId(R.id.navigation_orders);
        // Selecting the orders tab starts the refetch; once the flag clears, the stored home
        // answer is the new one.
        waitFor(() -> !Globals.getIsNeedRefreshHomeResponse(app));
        JSONObject home = new JSONObject(Globals.getResponseHome(app));
        // The balance was 120.5 before the purchase, and the product costs 10, so 120.5 − 10 =
        // 110.5.
        assertEquals(110.5, home.getDouble("balance"), 0.001);
        // The new order comes first in the arrays, with status 0 and product id 200.
        assertEquals(0, home.getJSONArray("orders_status").getInt(0));
        assertEquals(200, home.getJSONArray("orders_pid").getInt(0));
        idle();
        assertEquals("110.5 USD", text(first.binding.getRoot(), R.id.balance_btn));
        RecyclerView all = page(first, 0).findViewById(R.id.recycler_view);
        // The three orders listed before plus the new one make 4, and the new one is on top, shown
        // as Pending.
        assertEquals(4, all.getAdapter().getItemCount());
        assertEquals("Pending", text(all.getChildAt(0), R.id.status_tv));
    }

    @Test
    public void aRefusedProductListShowsTheServersTextAndTheListsQueueStopsWithIt() {
        Globals.setUser(app, "key-ali-7f3a");
        // The count of running queues is taken before the list opens, so the wait below can tell
        // that the list's own queue has stopped.
        long before = runningQueues();
        refuseNext("user_mproducts.php", "Try again later");
        ActivityController<ProductsActivity> products = Robolectric.buildActivity(ProductsActivity.class, productsOf(20)).setup();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Try again later", ShadowToast.getTextOfLatestToast());
        products.pause().stop().destroy();
        waitFor(() -> runningQueues() <= before);
    }

    @Test
    public void subcategoriesOpenBeforeAnyHomeAnswerIsStored() {
        // No key and no home answer are stored, yet the subcategory screen opens from its extras
        // alone and does not finish.
        Intent intent = new Intent(app, SubcatsActivity.class).putExtra("cid", 1).putExtra("cname", "Gift cards");
        SubcatsActivity subcats = Robolectric.buildActivity(SubcatsActivity.class, intent).setup().get();
        assertFalse(subcats.isFinishing());
    }

    @Test
    public void aProductDearerThanTheBalanceIsRefusedBeforeThePin() {
        Globals.setUser(app, "key-ali-7f3a");
        ProductsActivity products = products(20);
        // The second product of category 20 costs more than the balance. The buy button refuses
        // with a toast, and no PIN dialog is shown.
        clickRow(products, 1);
        ProductActivity product = started(ProductActivity.class);
        click(product.getWindow().getDecorView(), R.id.buy_btn);
        assertEquals(app.getString(R.string.insufficient_balance), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aProductThatNeedsAMobileAndASerialChecksBothBeforeThePin() {
        Globals.setUser(app, "key-ali-7f3a");
        clickRow(products(23), 0);
        ProductActivity product = started(ProductActivity.class);
        View screen = product.getWindow().getDecorView();
        // This product needs a serial, so the serial field is shown next to the mobile field.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.order_serial_lyt).getVisibility());
        // A four-character mobile is refused before the PIN.
        type(screen, R.id.order_mobile_edt, "0799");
        click(screen, R.id.buy_btn);
        assertEquals(app.getString(R.string.incorrect_mobile), ShadowToast.getTextOfLatestToast());
        type(screen, R.id.order_mobile_edt, "+93799123456");
        // A two-character serial is refused next, once the mobile is valid.
        type(screen, R.id.order_serial_edt, "ab");
        click(screen, R.id.buy_btn);
        assertEquals(app.getString(R.string.incorrect_serial), ShadowToast.getTextOfLatestToast());
        type(screen, R.id.order_serial_edt, "BILL-778");
        buyWithPin(product, "1234");
        assertTrue(product.isFinishing());
    }

    @Test
    public void theProductListFinishesOnceAnOrderIsPlaced() {
        Globals.setUser(app, "key-ali-7f3a");
        // With this flag set, the product list finishes once its answer is in and turns the flag
        // back off.
        Globals.setShouldFinish(app, true);
        ProductsActivity products = products(20);
        assertTrue(products.isFinishing());
        assertFalse(Globals.getShouldFinish(app));
    }
}

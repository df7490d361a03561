/*
 * Robolectric tests of the SIM tab's first country page. The typed number's prefix picks the
 * operator, and confirm opens that operator's products with the full number attached. An unknown
 * prefix or a short number is refused and opens nothing.
 */
package com.alnovo.asanpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SimTest extends AppTest {

    /** The SIM tab's first country page (Afghanistan, +93), built from the stored home answer. */
    private View simPage(FirstActivity first) {
        // Selects the SIM tab and runs the looper so the first page is attached before it is
        // returned.
        first.binding.navView.setSelectedItemId(R.id.navigation_simcard);
        idle();
        return page(first, 0);
    }

    @Test
    public void aTypedNumberPicksTheOperatorByPrefixAndConfirmListsItsProducts() {
        View page = simPage(logIn("ahmadi", "ali123"));
        assertEquals("+93", text(page, R.id.cpref_tv));
        RadioGroup categories = page.findViewById(R.id.radio_group);
        assertEquals(2, categories.getChildCount());
        // The first of the two category buttons is checked from the start.
        assertTrue(((RadioButton) categories.getChildAt(0)).isChecked());

        // A leading zero is dropped as it is typed, so "0701" stays as "701", and the operator
        // label follows the prefix.
        type(page, R.id.mob_edittext, "0701");
        assertEquals("701", text(page, R.id.mob_edittext));
        assertEquals("Operator: AWCC", text(page, R.id.company_tv));
        type(page, R.id.mob_edittext, "799123456");
        assertEquals("Operator: Roshan", text(page, R.id.company_tv));

        click(page, R.id.confirm_btn);
        ProductsActivity products = started(ProductsActivity.class);
        // The extras carry the chosen operator's id 1 and the country prefix joined to the digits:
        // "+93" + "799123456".
        assertEquals(1, products.getIntent().getIntExtra("operator_id", 0));
        assertEquals("+93799123456", products.getIntent().getStringExtra("user_mobile"));
        assertEquals("Top-up Roshan", text(products.getWindow().getDecorView(), R.id.titile_tv));
        RecyclerView list = products.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null);
        idle();
        // The list is filtered to the chosen operator, leaving one product.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Roshan 100 AFN", text(list.getChildAt(0), R.id.desc_tv));
    }

    @Test
    public void anUnknownPrefixOrAShortNumberIsRefused() {
        View page = simPage(logIn("ahmadi", "ali123"));
        // The prefix 755 matches no operator, so the label stays empty and confirm is refused.
        type(page, R.id.mob_edittext, "755123456");
        assertEquals("", text(page, R.id.company_tv));
        click(page, R.id.confirm_btn);
        assertEquals(app.getString(R.string.operato_not_found), ShadowToast.getTextOfLatestToast());

        // Five digits are too few for a number, so confirm shows the mobile error.
        type(page, R.id.mob_edittext, "79912");
        click(page, R.id.confirm_btn);
        assertEquals(app.getString(R.string.incorrect_mobile), ShadowToast.getTextOfLatestToast());
        // Neither refusal starts any activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

package com.alnovo.asanpay;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

public class OrdersTest extends AppTest {

    @Test
    public void tabsFilterTheCachedOrdersByStatus() {
        FirstActivity first = logIn("ahmadi", "ali123");
        first.binding.navView.setSelectedItemId(R.id.navigation_orders);
        idle();
        assertEquals("120.5 USD", text(first.binding.getRoot(), R.id.balance_btn));
        TabLayout tabs = first.findViewById(R.id.tabs);
        assertEquals(4, tabs.getTabCount());
        String[][] expected = {{"3", "Rejected"}, {"1", "Done"}, {"1", "Pending"}, {"1", "Rejected"}};
        for (int i = 0; i < 4; i++) {
            tabs.getTabAt(i).select();
            idle();
            RecyclerView list = first.getSupportFragmentManager().findFragmentByTag("f" + i)
                    .requireView().findViewById(R.id.recycler_view);
            assertEquals(expected[i][0], String.valueOf(list.getAdapter().getItemCount()));
            View row = list.getChildAt(0);
            assertEquals(expected[i][1], text(row, R.id.status_tv));
        }
    }
}

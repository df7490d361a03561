/*
 * Shows the orders screen: a four-page pager of order lists with matching tab titles, a balance
 * button whose label comes from a cached home response, and a bottom sheet of contact actions.
 * onCreateView builds the pager and labels the balance from the cache through ApplyResponse.
 * onResume fetches a fresh home response by POST only while a stored refresh flag is set; a
 * successful answer replaces the cache, clears the flag and runs ApplyResponse again. The queue
 * field is shared by GetHome, which creates it on demand, and onDestroyView, which cancels, stops
 * and clears it.
 */
package com.alnovo.asanpay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alnovo.asanpay.databinding.FragmentOrdersBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OrdersFragment extends Fragment {

    private FragmentOrdersBinding binding;
    private RequestQueue queue;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentOrdersBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // Must run after the binding is inflated, because ApplyResponse reads the pager, tabs and
        // balance button from it.
        ApplyResponse();

        binding.balanceBtn.setOnClickListener(view -> ShowAdbalanceBottomSheet());

        return root;
    }

    private void ShowAdbalanceBottomSheet() {

        // Inflated with no parent because the dialog becomes its parent through setContentView
        // below.
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_addbalance, null);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity());

        View cancel_btn = view.findViewById(R.id.cancel_btn);

        cancel_btn.setOnClickListener(view1 -> bottomSheetDialog.dismiss());


        view.findViewById(R.id.contact_telegram).setOnClickListener(v -> {
            // setPackage limits the intent to the app with that package name instead of letting
            // the system offer a chooser.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=example_support"));
            intent.setPackage("org.telegram.messenger");
            startActivity(intent);
            bottomSheetDialog.dismiss();
        });


        view.findViewById(R.id.contact_whatsapp1).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + "+10000000001"));
            intent.setPackage("com.whatsapp");
            startActivity(intent);
            bottomSheetDialog.dismiss();
        });

        view.findViewById(R.id.contact_whatsapp2).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + "+10000000002"));
            intent.setPackage("com.whatsapp");
            startActivity(intent);
            bottomSheetDialog.dismiss();
        });


        view.findViewById(R.id.contact_call).setOnClickListener(v -> {
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "+10000000001"));
            startActivity(intent);
            bottomSheetDialog.dismiss();
        });

        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();

    }

    private void ApplyResponse() {

        // Page position and tab_key run in opposite order: position 0 gets key 2 and the "all"
        // title, position 1 gets key 1 and "done", position 2 gets key 0 and "pending", and
        // position 3 gets key -1 and "rejected".
        OrdersvpFragment tab2 = new OrdersvpFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("tab_key", 2);
        tab2.setArguments(bundle2);

        OrdersvpFragment tab1 = new OrdersvpFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("tab_key", 1);
        tab1.setArguments(bundle1);

        OrdersvpFragment tab0 = new OrdersvpFragment();
        Bundle bundle0 = new Bundle();
        bundle0.putInt("tab_key", 0);
        tab0.setArguments(bundle0);

        OrdersvpFragment tab_1 = new OrdersvpFragment();
        Bundle bundle_1 = new Bundle();
        bundle_1.putInt("tab_key", -1);
        tab_1.setArguments(bundle_1);

        String[] TAB_TITLES = new String[]{
                getString(R.string.ordrs_all),
                getString(R.string.ordrs_done),
                getString(R.string.ordrs_pending),
                getString(R.string.ordrs_rejected)
        };

        // The four fragments act only as argument holders; createFragment copies their arguments
        // into new pages.
        FragmentStateAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, tab2, tab1, tab0, tab_1);
        sectionsPagerAdapter.notifyDataSetChanged();
        ViewPager2 viewPager = binding.viewPager;
        // Each call of ApplyResponse, including the one after a refresh, sets a new adapter, so
        // the pages are rebuilt.
        viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabs = binding.tabs;
        new TabLayoutMediator(tabs, viewPager,
                (tab, position) -> tab.setText(TAB_TITLES[position])
        ).attach();

        // With no cached response the balance button keeps the text it already has.
        if (Globals.getResponseHome(requireActivity()) != null) {

            try {
                JSONObject res = new JSONObject(Globals.getResponseHome(requireActivity()));
                // getBoolean and getString throw JSONException when a key is missing, so a
                // response without currency or balance changes nothing, even when status is true.
                boolean status = res.getBoolean("status");
                String currency = res.getString("currency");
                String balance = res.getString("balance");

                if (status) {

                    // An inactive account clears the stored user and returns to the login screen,
                    // finishing this activity; the currency switch below still runs.
                    if (res.getInt("active") == 0) {
                        Globals.setUser(requireActivity(), null);
                        Intent intent_lnch = new Intent(requireActivity(), LoginActivity.class);
                        requireActivity().startActivity(intent_lnch);
                        requireActivity().finish();

                    }

                    // Only these three codes set the label; any other currency leaves it
                    // unchanged. With balance "1234567.891", "#,###.##" gives "1,234,567.89" in an
                    // English locale, followed by the currency string.
                    switch (currency) {
                        case "usd" -> binding.balanceBtn.setText(String.format("%s %s", new DecimalFormat("#,###.##").format(Double.valueOf(balance)), getString(R.string.usd_crncy)));
                        case "irt" -> binding.balanceBtn.setText(String.format("%s %s", new DecimalFormat("#,###.##").format(Double.valueOf(balance)), getString(R.string.irt_crncy)));
                        case "afg" -> binding.balanceBtn.setText(String.format("%s %s", new DecimalFormat("#,###.##").format(Double.valueOf(balance)), getString(R.string.afg_crncy)));
                    }
                }
            } catch (JSONException ignored) {
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Without the flag the cached response from onCreateView stands and no request is sent.
        if (Globals.getIsNeedRefreshHomeResponse(requireActivity())) {
            GetHome();
        }
    }

    private void GetHome() {

        // One queue for the view; onDestroyView cancels its requests and stops it.
        if (queue == null) queue = Volley.newRequestQueue(requireActivity());

        StringRequest GetHome = new StringRequest(Request.Method.POST, Globals.global_link + "user_home.php",
                response -> {

                    try {
                        JSONObject res = new JSONObject(response);

                        boolean status = res.getBoolean("status");
                        String message = res.getString("message");
                        if (status) {
                            // The response is cached before ApplyResponse runs, because
                            // ApplyResponse reads from the cache and not from this local response.
                            Globals.setResponseHome(requireActivity(), response);
                            // Clearing the flag keeps the next onResume from fetching again.
                            Globals.setIsNeedRefreshHomeResponse(requireActivity(), false);
                            ApplyResponse();

                        } else {
                            // Only the text after the first colon is shown, so "E1:Bad key"
                            // becomes "Bad key"; a message with no colon is shown whole.
                            Toast.makeText(requireActivity(), message.substring(message.indexOf(':') + 1), Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        // Reached when the body is not JSON or lacks status or message.
                        Toast.makeText(requireActivity(), getString(R.string.severError), Toast.LENGTH_LONG).show();
                    }

                }, error -> Toast.makeText(requireActivity(), getString(R.string.severError), Toast.LENGTH_LONG).show()) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                // The stored user value is sent as the private key, along with the chosen
                // language.
                params.put("private_key", Globals.getUser(requireActivity()));
                params.put("lang", Globals.getLanguage(requireActivity()));

                return params;
            }

        };

        // A 100000 ms timeout with zero retries means a single attempt of up to 100 seconds before
        // the error listener shows the server error toast.
        int socketTimeout = 100000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        GetHome.setRetryPolicy(policy);
        // The tag must match the one passed to cancelAll in onDestroyView.
        GetHome.setTag("ALL");
        queue.add(GetHome);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A cancelled request delivers nothing, so no answer reaches this fragment once it has
        // left its activity; onResume asks again while the refresh flag stays set.
        if (queue != null) {
            queue.cancelAll("ALL");
            queue.stop();
            // Clearing the field lets the next GetHome build a fresh queue.
            queue = null;
        }
    }

    /**
     * Serves four pages, each a new OrdersvpFragment carrying the arguments of the fragment
     * prebuilt for that position.
     */
    private static class SectionsPagerAdapter extends FragmentStateAdapter {

        private final Fragment frag1;
        private final Fragment frag2;
        private final Fragment frag3;
        private final Fragment frag4;

        public SectionsPagerAdapter(Fragment fragment, Fragment frag1, Fragment frag2, Fragment frag3, Fragment frag4) {
            super(fragment);
            this.frag1 = frag1;
            this.frag2 = frag2;
            this.frag3 = frag3;
            this.frag4 = frag4;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            Fragment frg;
            // Positions 1 to 3 map directly; position 0 and any other value fall back to the first
            // fragment.
            switch (position) {
                case 1 -> frg = frag2;
                case 2 -> frg = frag3;
                case 3 -> frg = frag4;
                default -> frg = frag1;
            }
            // The pager may drop a page and ask for it again, so each call gives a new page with
            // the arguments of the prebuilt one.
            Fragment page = new OrdersvpFragment();
            page.setArguments(frg.getArguments());
            return page;
        }

        @Override
        public int getItemCount() {
            // Must equal the length of TAB_TITLES, which the tab mediator indexes by position.
            return 4;
        }
    }

}

/*
 * Shows the user's balance and one product page per country, all read from the home response
 * string that Globals.getResponseHome returns; nothing is fetched here. onCreateView inflates the
 * binding and calls ApplyResponse. ApplyResponse parses that JSON once and builds a ViewPager2 of
 * ProductsvpFragment pages keyed by country id. It then attaches tabs named and pictured from the
 * parallel country arrays and writes the formatted balance on the balance button. The balance
 * button opens a bottom sheet of contact options, each of which launches an outside app and then
 * closes the sheet.
 */
package com.alnovo.asanpay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alnovo.asanpay.databinding.FragmentProductsBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductsFragment extends Fragment {

    /**
     * View binding set in onCreateView; ApplyResponse and the tab mediator reach the views through
     * it, so both must run after inflation.
     */
    private FragmentProductsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentProductsBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        ApplyResponse();

        binding.balanceBtn.setOnClickListener(view -> {
            ShowAdbalanceBottomSheet();
        });

        return root;
    }

    private void ShowAdbalanceBottomSheet() {
        // Inflated with a null parent because the dialog becomes its parent through setContentView
        // at the end of this method.
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_addbalance, null);
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());

        view.findViewById(R.id.cancel_btn).setOnClickListener(v -> {
            dialog.dismiss();
        });
        // setPackage limits the intent to one app, so the link opens there rather than in a
        // chooser or browser; the sheet closes after the launch.
        view.findViewById(R.id.contact_telegram).setOnClickListener(v -> {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=example_support"));
            intent.setPackage("org.telegram.messenger");
            startActivity(intent);
            dialog.dismiss();
        });
        view.findViewById(R.id.contact_whatsapp1).setOnClickListener(v -> {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + "+10000000001"));
            intent.setPackage("com.whatsapp");
            startActivity(intent);
            dialog.dismiss();
        });
        view.findViewById(R.id.contact_whatsapp2).setOnClickListener(v -> {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + "+10000000002"));
            intent.setPackage("com.whatsapp");
            startActivity(intent);
            dialog.dismiss();
        });
        // ACTION_DIAL only opens the dialer with the number filled in and needs no call
        // permission; the user still places the call.
        view.findViewById(R.id.contact_call).setOnClickListener(v -> {
            Intent callintent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "+10000000001"));
            startActivity(callintent);
            dialog.dismiss();
        });

        dialog.setContentView(view);
        dialog.show();
    }

    private void ApplyResponse() {
        if(Globals.getResponseHome(requireActivity()) != null) {
            try {
                JSONObject jsonObject = new JSONObject(Globals.getResponseHome(requireActivity()));
                // These keys are all read before status is checked, so a response missing any of
                // them throws JSONException, which the outer catch swallows, leaving pager, tabs
                // and balance unset.
                boolean status = jsonObject.getBoolean("status");
                String currency = jsonObject.getString("currency");
                String balance  = jsonObject.getString("balance");

                JSONArray country_ids = jsonObject.getJSONArray("country_ids");
                JSONArray country_names = jsonObject.getJSONArray("country_names");
                JSONArray country_images = jsonObject.getJSONArray("country_images");

                if(status) {
                    //active
                    if(jsonObject.getInt("active") == 0) {
                        // An inactive account loses its stored user and is sent to login; the
                        // lines below still run and fill this fragment's views.
                        Globals.setUser(requireActivity(), null);
                        requireActivity().startActivity(new Intent(requireActivity(), LoginActivity.class));
                        requireActivity().finish();
                    }
                    ArrayList<Fragment> frags = new ArrayList<>();
                    // One page per country id, in array order; tab i later takes country_names[i]
                    // and country_images[i], so the three arrays are read as parallel. Example:
                    // ids [4, 7] give two pages whose arguments hold country_id 4 and 7.
                    for (int i = 0; i < country_ids.length(); i++) {
                        Fragment f = new ProductsvpFragment();
                        Bundle args = new Bundle();

                        try {
                            // If entry i is not an int the bundle stays empty, so
                            // ProductsvpFragment.onCreate falls back to country 0 and shows only
                            // the categories shared by all countries.
                            args.putInt("country_id", country_ids.getInt(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        f.setArguments(args);

                        frags.add(f);
                    }
                    // Built on this fragment, so the pages are its child fragments and follow its
                    // lifecycle.
                    SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(this, frags);

                    ViewPager2 viewPager = binding.viewPager;
                    viewPager.setAdapter(mSectionsPagerAdapter);

                    TabLayoutMediator tabLayoutMediator = getTabLayoutMediator(country_names, country_images);
                    // attach must come after setAdapter, since the mediator needs the pager's
                    // adapter; it makes one tab per adapter item and runs the configure lambda for
                    // each.
                    tabLayoutMediator.attach();

                    // The pattern "#,###.##" groups thousands and keeps at most two decimals,
                    // using the default locale's symbols. Example: balance "1234.567" becomes
                    // 1,234.57 in an English locale, then the currency label is appended. A
                    // currency other than these three leaves the button text unchanged.
                    switch (currency) {
                        case "usd":
                            binding.balanceBtn
                                    .setText(String.format("%s %s", new DecimalFormat("#,###.##")
                                            .format(Double.valueOf(balance)), getString(R.string.usd_crncy)));
                            break;
                        case "afg":
                            binding.balanceBtn
                                    .setText(String.format("%s %s", new DecimalFormat("#,###.##")
                                            .format(Double.valueOf(balance)), getString(R.string.afg_crncy)));
                            break;
                        case "irt":
                            binding.balanceBtn
                                    .setText(String.format("%s %s", new DecimalFormat("#,###.##")
                                            .format(Double.valueOf(balance)), getString(R.string.irt_crncy)));
                            break;
                    }
                }
            } catch (JSONException ignored) {
            }
        }
    }

    @NonNull
    private TabLayoutMediator getTabLayoutMediator(JSONArray country_names, JSONArray country_images) {
        TabLayout tabLayout = binding.tabs;

        return new TabLayoutMediator(tabLayout, binding.viewPager,
                (tab, position) -> {
                    try {
                        // Runs once per position, so tab i shows country_names[i] and the image at
                        // Globals.global_link + "images/" + country_images[i]. If either lookup
                        // throws, the exception is swallowed and the tab keeps its custom layout
                        // without that content.
                        tab.setCustomView(R.layout.tab_item);
                        TextView textView = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.text);
                        CircleImageView imageView = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.image);
                        textView.setText(country_names.getString(position));
                        Picasso.get().load(Globals.global_link + "images/" + country_images.getString(position)).into(imageView);
                    } catch (JSONException ignored) {}
                });
    }

    /**
     * Serves pages made like the prebuilt fragment list, as this fragment's children. The item
     * count equals the number of country ids.
     */
    private static class SectionsPagerAdapter extends FragmentStateAdapter {
        /**
         * Prebuilt pages used only for their arguments and their count; createFragment never hands
         * out these instances.
         */
        private final ArrayList<Fragment> frags;

        public SectionsPagerAdapter(@NonNull Fragment fragment, ArrayList<Fragment> frags) {
            super(fragment);
            this.frags = frags;
        }
        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // The pager may drop a page and ask for it again, so each call gives a new page with
            // the arguments of the prebuilt one.
            Fragment page = new ProductsvpFragment();
            page.setArguments(frags.get(position).getArguments());
            return page;
        }

        @Override
        public int getItemCount() {
            // Fixed when the adapter is built; both the page count and, through the mediator, the
            // tab count come from it.
            return frags.size();
        }
    }

}

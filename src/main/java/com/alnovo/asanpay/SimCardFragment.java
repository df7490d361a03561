/*
 * Builds the SIM top-up screen from the home response JSON that Globals returns: one pager page
 * and one tab per country, plus a balance button that shows the formatted balance in its currency.
 * ApplyResponse parses the response once and keeps only top-level categories. It then gives every
 * country page the same category and company lists as JSON strings, so the pages differ only in
 * country id and prefix. getTabLayoutMediator labels each tab from the country names and images at
 * the same index, so the country arrays must line up by position. Tapping the balance button opens
 * a bottom sheet of contact options for adding balance.
 */
package com.alnovo.asanpay;

import android.annotation.SuppressLint;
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

import com.alnovo.asanpay.databinding.FragmentSimcardBinding;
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

public class SimCardFragment extends Fragment {

    /**
     * Set in onCreateView before ApplyResponse runs; ApplyResponse and getTabLayoutMediator reach
     * the pager, tabs and balance button through it.
     */
    private FragmentSimcardBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSimcardBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Runs before the click listener is set. It fills the pager, tabs and balance text, or
        // leaves them empty when there is no response, status is false or a parse step fails.
        ApplyResponse();
        binding.balanceBtn.setOnClickListener(v -> ShowAdbalanceBottomSheet());
        return root;
    }

    private void ShowAdbalanceBottomSheet() {
        // Inflated without a parent because the dialog becomes its parent through setContentView
        // below.
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.bottom_sheet_addbalance, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity());
        view.findViewById(R.id.cancel_btn).setOnClickListener(v -> bottomSheetDialog.dismiss());
        // Each contact option starts its intent and then dismisses the sheet.
        view.findViewById(R.id.contact_telegram).setOnClickListener(v -> {
            Intent telegram_intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=support_channel"));
            // Restricting the intent to the messaging app's package sends the link straight to
            // that app instead of offering a chooser.
            telegram_intent.setPackage("org.telegram.messenger");
            startActivity(telegram_intent);
            bottomSheetDialog.dismiss();
        });
        view.findViewById(R.id.contact_whatsapp1).setOnClickListener(v -> {
            Intent whatsapp_intent = new Intent(Intent.ACTION_VIEW);
            whatsapp_intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=+93700000001"));
            whatsapp_intent.setPackage("com.whatsapp");
            startActivity(whatsapp_intent);
            bottomSheetDialog.dismiss();
        });
        view.findViewById(R.id.contact_whatsapp2).setOnClickListener(v -> {
            Intent whatsapp_intent = new Intent(Intent.ACTION_VIEW);
            whatsapp_intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=+93700000002"));
            whatsapp_intent.setPackage("com.whatsapp");
            startActivity(whatsapp_intent);
            bottomSheetDialog.dismiss();
        });
        view.findViewById(R.id.contact_call).setOnClickListener(v -> {
            // ACTION_DIAL only fills the number into the dialer and the user still places the
            // call, so no call permission is needed.
            Intent callintent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "+93700000001"));
            startActivity(callintent);
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    private void ApplyResponse() {
        // A null response skips all parsing, so the pager gets no adapter and the balance text is
        // left as it is.
        if (Globals.getResponseHome(requireActivity()) != null)
            try {
                JSONObject obj = new JSONObject(Globals.getResponseHome(requireActivity()));
                // Each getX call throws JSONException if its key is missing or has the wrong type.
                // Every such lookup comes before the first view change, so a failure ends the
                // method through the catch at the bottom without touching any view.
                boolean status = obj.getBoolean("status");
                String balance_currency = obj.getString("currency");
                String balance = obj.getString("balance");
                JSONArray country_Ids = obj.getJSONArray("country_ids");
                JSONArray country_Names = obj.getJSONArray("country_names");
                JSONArray country_Images = obj.getJSONArray("country_images");
                JSONArray country_Prefixes = obj.getJSONArray("country_prefixes");
                JSONArray scats_Ids = obj.getJSONArray("cats2_id");
                JSONArray scats_Names = obj.getJSONArray("cats2_name");
                JSONArray scats_Prnts = obj.getJSONArray("cats2_prnt");
                JSONArray mcompanies_id = obj.getJSONArray("companies_id");
                JSONArray mcompanies_name = obj.getJSONArray("companies_name");
                JSONArray mcompanies_prefix = obj.getJSONArray("companies_prefix");
                JSONArray mcompanies_img = obj.getJSONArray("companies_image");
                JSONArray msimcats_id = new JSONArray();
                JSONArray msimcats_name = new JSONArray();
                // keep only top-level categories (no parent)
                for (int i = 0; i < scats_Ids.length(); i++) {
                    // A parent of 0 marks a top-level entry; for example, parents [0, 3, 0] keep
                    // indexes 0 and 2. The three cats2 arrays are matched by index.
                    if (scats_Prnts.getInt(i) == 0) {
                        msimcats_id.put(scats_Ids.get(i));
                        msimcats_name.put(scats_Names.get(i));
                    }
                }
                if (status) {

                    // An inactive account clears the stored user, opens LoginActivity and finishes
                    // the host activity.
                    if (obj.getInt("active") == 0) {
                        Globals.setUser(requireActivity(), null);
                        requireActivity().startActivity(new Intent(requireActivity(), LoginActivity.class));
                        requireActivity().finish();
                    }
                    ArrayList<Fragment> frags = new ArrayList<>();
                    // Makes one SimServiceFragment per country, each with its own country id and
                    // prefix. The shared lists are passed as toString output because a Bundle
                    // cannot hold a JSONArray, and SimServiceFragment parses them back in
                    // onCreate.
                    for (int i = 0; i < country_Ids.length(); i++) {
                        SimServiceFragment serviceFragment = new SimServiceFragment();
                        Bundle args = new Bundle();
                        try {
                            args.putInt("country_id", country_Ids.getInt(i));
                            args.putString("country_prefix", country_Prefixes.getString(i));
                            args.putString("simcats_id", msimcats_id.toString());
                            args.putString("simcats_name", msimcats_name.toString());
                            args.putString("companies_id", mcompanies_id.toString());
                            args.putString("companies_name", mcompanies_name.toString());
                            args.putString("companies_prefix", mcompanies_prefix.toString());
                            args.putString("companies_image", mcompanies_img.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        serviceFragment.setArguments(args);
                        frags.add(serviceFragment);
                    }
                    // These fragments only carry arguments; the adapter builds fresh pages from
                    // them.
                    SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, frags);
                    binding.viewPager.setAdapter(sectionsPagerAdapter);
                    // Attached after setAdapter because TabLayoutMediator needs the pager to
                    // already have an adapter when it attaches.
                    getTabLayoutMediator(country_Names, country_Images).attach();

                    // Groups thousands and keeps at most two decimals; for example, a balance of
                    // "1234.5" shows as 1,234.5 and "1234.567" as 1,234.57.
                    DecimalFormat myFormatter = new DecimalFormat("#,###.##");
                    String output;

                    // Only the three listed currency codes set the button text; any other code
                    // leaves the text unchanged.
                    switch (balance_currency) {
                        case "usd":
                            output = myFormatter.format(Double.parseDouble(balance));
                            binding.balanceBtn.setText(String.format("%s %s", output, getString(R.string.usd_crncy)));
                            break;
                        case "afg":
                            output = myFormatter.format(Double.parseDouble(balance));
                            binding.balanceBtn.setText(String.format("%s %s", output, getString(R.string.afg_crncy)));
                            break;
                        case "irt":
                            output = myFormatter.format(Double.parseDouble(balance));
                            binding.balanceBtn.setText(String.format("%s %s", output, getString(R.string.irt_crncy)));
                            break;
                    }
                }
            } catch (JSONException ignored) {
            }
    }

    private TabLayoutMediator getTabLayoutMediator(JSONArray names, JSONArray images) {
        TabLayout tabLayout = binding.tabs;
        // Called for each tab position, reading the names and images arrays at that position, so
        // both need at least as many entries as the adapter has pages.
        return new TabLayoutMediator(tabLayout, binding.viewPager, (tab, position) -> {
            try {
                tab.setCustomView(R.layout.tab_item);
                TextView title = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.text);
                CircleImageView image = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.image);
                title.setText(names.getString(position));
                // Image files are fetched relative to Globals.global_link. A JSONException skips
                // the rest of that tab's setup, which leaves the tab partly empty.
                Picasso.get().load(Globals.global_link + "images/" + images.getString(position)).into(image);
            } catch (JSONException ignored) {
            }
        });
    }

    /**
     * Returns new fragments with the arguments of the prebuilt ones stored in frags, as this
     * fragment's children.
     */
    private static class SectionsPagerAdapter extends FragmentStateAdapter {
        /**
         * Prebuilt pages used only as argument holders; their count sets the page count.
         */
        private final ArrayList<Fragment> frags;

        public SectionsPagerAdapter(Fragment fragment, ArrayList<Fragment> frags) {
            super(fragment);
            this.frags = frags;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // The pager may drop a page and ask for it again, so each call gives a new page.
            Fragment page = new SimServiceFragment();
            page.setArguments(frags.get(position).getArguments());
            return page;
        }

        @Override
        public int getItemCount() {
            return frags.size();
        }
    }

}

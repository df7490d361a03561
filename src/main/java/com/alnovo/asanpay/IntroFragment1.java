/*
 * First intro page, whose buttons advance the host pager to page 1, skip to login, or open a
 * bottom sheet for choosing the app language among the en, fa and ps codes. A chosen language is
 * applied app-wide through AppCompat and saved through Globals so the sheet can preselect it next
 * time.
 */
package com.alnovo.asanpay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class IntroFragment1 extends Fragment {
    @SuppressLint("NonConstantResourceId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intro1, container,
                false);
        // Casting requireActivity to IntroActivity ties this fragment to that host; any other host
        // would throw ClassCastException on click.
        view.findViewById(R.id.next_btn).setOnClickListener(view1 -> ((IntroActivity) requireActivity()).SetCurrentViewpagerItem(1));
        view.findViewById(R.id.dismiss_btn).setOnClickListener(view1 -> {
            // Skip goes on to login like the last page does. The flag is stored so the next launch
            // of IntroActivity forwards to login instead of showing the pager again.
            Globals.setIntroVisited(requireActivity(), true);
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finish();
        });
        view.findViewById(R.id.lang_btn).setOnClickListener(view1 -> {
            View bottomsheetview = getLayoutInflater().inflate(R.layout.bottom_sheet_language, null);
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity());
            RadioButton radio_btn1 = bottomsheetview.findViewById(R.id.radio_btn1);
            RadioButton radio_btn2 = bottomsheetview.findViewById(R.id.radio_btn2);
            RadioButton radio_btn3 = bottomsheetview.findViewById(R.id.radio_btn3);
            // Pre-checks the radio for the stored language; a stored value other than the three
            // codes leaves all three unchecked.
            switch (Globals.getLanguage(requireActivity())){
                case "en":
                    radio_btn1.setChecked(true);
                    break;
                case "fa":
                    radio_btn2.setChecked(true);
                    break;
                case "ps":
                    radio_btn3.setChecked(true);
                    break;
            }
            (bottomsheetview.findViewById(R.id.cancel_btn)).setOnClickListener(view2 -> bottomSheetDialog.dismiss());

            (bottomsheetview.findViewById(R.id.confirm_btn)).setOnClickListener(view2 -> {
                // Starts at en so that confirming with nothing checked still applies English.
                String lang = "en";
                if (radio_btn1.isChecked()) {
                    lang = "en";
                }else if (radio_btn2.isChecked()) {
                    lang = "fa";
                }else if (radio_btn3.isChecked()) {
                    lang = "ps";
                }
                // The locale is set for the whole application rather than this screen, so open
                // screens take the new language, and it is saved as well so it can be read back
                // later.
                AppCompatDelegate
                        .setApplicationLocales(LocaleListCompat
                                .forLanguageTags(lang));
                Globals.setLanguage(requireActivity(), lang);

                bottomSheetDialog.dismiss();
            });
            // A fresh view and dialog are built on every tap, so radio state from a dismissed
            // sheet is never reused.
            bottomSheetDialog.setContentView(bottomsheetview);
            bottomSheetDialog.show();
        });
        return view;
    }
}

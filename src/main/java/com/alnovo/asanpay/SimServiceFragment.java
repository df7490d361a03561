/*
 * Shows one country's page in the SIM top-up pager: a mobile number field that detects the
 * operator from the number's prefix, radio buttons for the top-level categories, and a confirm
 * button that opens ProductsActivity. onCreate rebuilds the category and company lists from the
 * JSON strings in the arguments, and onCreateView builds the views and wires the text watcher and
 * the confirm button. The watcher and the confirm handler share state through operator and
 * soperator. The watcher sets them when a company prefix matches, and the confirm button refuses
 * to continue while operator is 0.
 */
package com.alnovo.asanpay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONArray;
import org.json.JSONException;

public class SimServiceFragment extends Fragment {


    /**
     * Id of the company matched to the typed number, or 0 when none matches; it is reset on every
     * text change.
     */
    private int operator = 0;
    /**
     * Name of the matched company, sent to ProductsActivity as operator_name.
     */
    private String soperator = "";
    private int my_country;
    private String my_country_prefix;
    /**
     * Parsed in onCreate from the argument strings. The category arrays are read by one shared
     * index, and the company arrays by another.
     */
    private JSONArray msimcats_id, msimcats_name, mcompanies_id, mcompanies_name, mcompanies_prefix, mcompanies_image;

    private RadioGroup radioGroup;
    private EditText mob_edittext;
    private CircleImageView company_iv;
    private TextView company_tv;

    public SimServiceFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            my_country = getArguments().getInt("country_id", 0);
            my_country_prefix = getArguments().getString("country_prefix", "");
            try {
                // Each list is parsed on its own, and a malformed string is rethrown as a
                // RuntimeException, so a page with bad arguments fails while it is being created.
                msimcats_id = new JSONArray(getArguments().getString("simcats_id"));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            try {
                msimcats_name = new JSONArray(getArguments().getString("simcats_name"));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            try {
                mcompanies_id = new JSONArray(getArguments().getString("companies_id"));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            try {
                mcompanies_name = new JSONArray(getArguments().getString("companies_name"));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            try {
                mcompanies_prefix = new JSONArray(getArguments().getString("companies_prefix"));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            try {
                mcompanies_image = new JSONArray(getArguments().getString("companies_image"));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.fragment_sim_service, container, false);

        ((TextView) view.findViewById(R.id.cpref_tv)).setText(my_country_prefix);

        company_iv = view.findViewById(R.id.company_iv);
        company_tv = view.findViewById(R.id.company_tv);
        mob_edittext = view.findViewById(R.id.mob_edittext);
        // Caps how many digits can be typed after the prefix: 10 for +98 and 9 for +93. Other
        // prefixes get no cap.
        if (my_country_prefix.equals("+98"))
            mob_edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        else if (my_country_prefix.equals("+93"))
            mob_edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});

        mob_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cleared first so that an operator matched from earlier text never survives an
                // edit.
                operator = 0;
                soperator = "";
                if (s.length() > 0) {
                    // Drops a leading 0, so "0701234567" becomes "701234567". setText calls this
                    // watcher again, and that nested call looks up the operator on the shortened
                    // text.
                    if (s.toString().startsWith("0")) mob_edittext.setText(s.toString().substring(1));
                    else {
                        boolean is_operator = false;
                        String operator_name = null, operator_image = null;
                        // find the operator whose number prefixes match the typed number
                        for (int i = 0; i < mcompanies_id.length(); i++) {

                            try {
                                // Joins the country prefix and the typed digits, with any 0
                                // removed from the first character; for example, "+93" and
                                // "701234567" give "+93701234567".
                                String full_number = my_country_prefix + (s.toString().substring(0, 1).replace("0", "")+s.toString().substring(1));
                                // A company's prefixes are one comma-separated string; for
                                // example, an entry "+9370,+9371" matches the number above through
                                // "+9370". The first company in array order with a matching prefix
                                // wins.
                                for (String pref : mcompanies_prefix.getString(i).split(",")) {
                                    if (full_number.startsWith(pref)) {
                                        operator_name = mcompanies_name.getString(i);
                                        operator_image = Globals.global_link + "images/" + mcompanies_image.getString(i);
                                        operator = mcompanies_id.getInt(i);
                                        soperator = mcompanies_name.getString(i);
                                        is_operator = true;
                                        break;
                                    }
                                }
                            } catch (JSONException ignored) {
                            }
                            // The inner break only leaves the prefix loop; this one stops the
                            // company loop once a match is found. A JSONException for one company
                            // skips that company and moves on.
                            if (is_operator) break;
                        }
                        // With no match, operator_image is still null, and Picasso makes no
                        // request for it.
                        Picasso.get().load(operator_image).into(company_iv);
                        company_tv.setText(String.format("%s%s", getString(R.string.operator), operator_name));
                        // Without this, a failed match would show the label followed by "null".
                        if (operator_name == null) company_tv.setText("");
                    }
                } else {
                    // Empty text clears the operator logo, the label and the match.
                    company_iv.setImageResource(0);
                    company_tv.setText("");
                    operator = 0;
                    soperator = "";
                }
            }
        });

        radioGroup = view.findViewById(R.id.radio_group);
        // Adds one radio button per top-level category in array order, so child index i maps to
        // msimcats index i in the confirm handler. The 4dp margins and the 16dp by 12dp padding
        // are converted to pixels for the screen density; for example, 16dp becomes 32px at
        // density 2.
        for (int i = 0; i < msimcats_id.length(); i++) {
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()), 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()), 0);
            RadioButton radioButton = new RadioButton(requireActivity());
            radioButton.setLayoutParams(layoutParams);
            radioButton.setBackgroundResource(R.drawable.radio_btn_shape);
            try {
                radioButton.setText(msimcats_name.getString(i));
            } catch (JSONException ignored) {
            }
            radioButton.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.regular));
            radioButton.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
            radioButton.setTextDirection(View.TEXT_DIRECTION_LOCALE);
            radioGroup.addView(radioButton);
        }
        ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);

        view.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            // operator is non-zero only after the watcher matched non-empty text, so the field has
            // a first character for the substring below.
            if (operator != 0) {
                String mobile_number = (mob_edittext.getText().toString().substring(0, 1).replace("0", "") + mob_edittext.getText().toString().substring(1));
                // Needs at least 9 digits. With the +93 cap of 9 only a full number passes, while
                // +98 numbers pass at 9 or 10 digits.
                if (mobile_number.length() > 8) {
                    int cat_id = 0;
                    String cat_name = "";
                    try {
                        // Finds the checked button by index; if none is checked, cat_id stays 0
                        // and cat_name stays empty.
                        for (int i = 0; i < msimcats_id.length(); i++) {
                            if (((RadioButton) radioGroup.getChildAt(i)).isChecked()) {
                                cat_id = msimcats_id.getInt(i);
                                cat_name = msimcats_name.getString(i);
                                break;
                            }
                        }
                        Intent products_intent = new Intent(requireActivity(), ProductsActivity.class);
                        products_intent.putExtra("cat_id", cat_id);
                        products_intent.putExtra("cat_name", cat_name);
                        products_intent.putExtra("operator_id", operator);
                        products_intent.putExtra("operator_name", soperator);
                        // The number is sent with its country prefix, for example "+93701234567".
                        products_intent.putExtra("user_mobile", my_country_prefix + mobile_number);
                        startActivity(products_intent);
                    } catch (JSONException ignored) {
                    }
                } else
                    Toast.makeText(requireActivity(), getString(R.string.incorrect_mobile), Toast.LENGTH_SHORT).show();
            } else
                Toast.makeText(requireActivity(), getString(R.string.operato_not_found), Toast.LENGTH_SHORT).show();
        });

        return view;
    }
}

/*
 * Shows the signed-in user's name, mobile number and unread-message badge from the stored home
 * response. It also offers buttons to other screens, a language picker, logout and a support
 * sheet. onCreateView draws from the stored response at once. onResume sends a POST to
 * user_home.php only when Globals reports that a refresh is needed; on success the reply is
 * stored, the flag is cleared and the screen is redrawn through the same ApplyResponse. The
 * request queue is created on the first fetch and is cancelled, stopped and dropped in
 * onDestroyView, so a late reply is not delivered.
 */
package com.alnovo.asanpay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alnovo.asanpay.databinding.FragmentProfile2Binding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileFragment extends Fragment {

    private FragmentProfile2Binding binding;
    /**
     * Created lazily by GetHome and set back to null in onDestroyView, so each new view builds its
     * own queue.
     */
    private RequestQueue requestQueue;
    private StringRequest stringRequest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentProfile2Binding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // Fills the views from the stored response right away; a fresh copy, when one is needed,
        // arrives later through onResume.
        ApplyResponse();

        binding.notifIbtn.setOnClickListener(v -> {
            startActivity(new Intent(requireActivity(), MessagesActivity.class));
        });

        binding.supportIbtn.setOnClickListener(v -> {
            ShowSupportBottomSheet();
        });

        binding.editNameBtn.setOnClickListener(v -> {
            startActivity(new Intent(requireActivity(), ChangeProfileActivity.class));
        });

        binding.editPinBtn.setOnClickListener(v -> {
            startActivity(new Intent(requireActivity(), ChangePincodeActivity.class));
        });

        binding.editPassBtn.setOnClickListener(v -> {
            startActivity(new Intent(requireActivity(), ChangePasswordActivity.class));
        });

        binding.aboutBtn.setOnClickListener(v -> {
            startActivity(new Intent(requireActivity(), AboutActivity.class));
        });

        binding.languageBtn.setOnClickListener(v -> {
            View view = getLayoutInflater().inflate(R.layout.bottom_sheet_language, null);
            BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());

            RadioButton radioButton1 = view.findViewById(R.id.radio_btn1);
            RadioButton radioButton2 = view.findViewById(R.id.radio_btn2);
            RadioButton radioButton3 = view.findViewById(R.id.radio_btn3);

            // Preselects the radio button for the stored language; any value other than en, fa or
            // ps leaves all three unchecked.
            switch (Globals.getLanguage(requireActivity())) {
                case "en":
                    radioButton1.setChecked(true);
                    break;
                case "fa":
                    radioButton2.setChecked(true);
                    break;
                case "ps":
                    radioButton3.setChecked(true);
                    break;
            }

            view.findViewById(R.id.cancel_btn).setOnClickListener(v11 -> {
                dialog.dismiss();
            });
            view.findViewById(R.id.confirm_btn).setOnClickListener(v12 -> {
                // Starts as en, so confirming with nothing checked picks English.
                String lang = "en";
                if(radioButton1.isChecked()) {
                    lang = "en";
                } else if (radioButton2.isChecked()) {
                    lang = "fa";
                } else if (radioButton3.isChecked()) {
                    lang = "ps";
                }
                LocaleListCompat appLocale = LocaleListCompat.forLanguageTags(lang);
                // Sets the app-wide locale through AppCompat; the same tag is stored so that
                // GetHome sends it as the lang parameter.
                AppCompatDelegate.setApplicationLocales(appLocale);
                Globals.setLanguage(requireActivity(), lang);
                dialog.dismiss();
            });

            dialog.setContentView(view);
            dialog.show();
        });

        binding.logoutBtn.setOnClickListener(v -> {
            View view = getLayoutInflater().inflate(R.layout.bottom_sheet_logout, null);
            BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
            // Cancel and dismiss both only close the sheet; only confirm logs out.
            view.findViewById(R.id.cancel_btn).setOnClickListener(v1 -> {
                dialog.dismiss();
            });
            view.findViewById(R.id.dismiss_btn).setOnClickListener(v12 -> {
                dialog.dismiss();
            });
            view.findViewById(R.id.confirm_btn).setOnClickListener(v13 -> {
                // Clears the stored user, then opens login and finishes the host activity, so Back
                // does not return to this screen.
                Globals.setUser(requireActivity(), null);
                startActivity(new Intent(requireActivity(), LoginActivity.class));
                requireActivity().finish();
                dialog.dismiss();
            });

            dialog.setContentView(view);
            dialog.show();
        });

        Log.e("alift", "ok");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        // A network call is made only while this flag is true; GetHome clears it after a
        // successful reply, so later resumes reuse the stored response.
        boolean isNeedRefresh = Globals.getIsNeedRefreshHomeResponse(requireActivity());
        if(isNeedRefresh) {
            GetHome();
        }
    }

    private void GetHome() {
        // Reuses the queue across calls within one view.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(requireActivity());
        stringRequest = new StringRequest(Request.Method.POST, Globals.global_link + "user_home.php", response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                boolean status = jsonObject.getBoolean("status");
                String message = jsonObject.getString("message");

                if(status) {
                    // The flag is cleared and the response stored before ApplyResponse, because
                    // ApplyResponse parses the stored copy rather than this string.
                    Globals.setIsNeedRefreshHomeResponse(requireActivity(), false);
                    Globals.setResponseHome(requireActivity(), response);
                    ApplyResponse();
                } else {
                    // message is expected in the form "prefix:text", and the part after the first
                    // colon is shown. Example: "error:Invalid key" shows "Invalid key"; a message
                    // with no colon is shown whole.
                    Toast.makeText(requireActivity(), message.substring(message.indexOf(':') + 1), Toast.LENGTH_LONG).show();
                }

            } catch (JSONException ignored) {}
        }, error -> {
            // Any network or HTTP error shows one generic server-error message; the flag stays
            // set, so the next resume tries again.
            Toast.makeText(requireActivity(), getString(R.string.severError), Toast.LENGTH_LONG).show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Volley calls getParams when it builds the body, so the key and language are the
                // ones current at send time.
                params.put("private_key", Globals.getUser(requireActivity()));
                params.put("lang", Globals.getLanguage(requireActivity()));
                return params;
            }
        };

        // 100000 ms timeout with zero retries, so the POST is sent once; the backoff multiplier
        // has no effect without retries.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(100000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The "ALL" tag lets onDestroyView cancel this request. Every call uses the view's one
        // queue, which onDestroyView stops; only the latest request is kept in a field.
        stringRequest.setTag("ALL");
        requestQueue.add(stringRequest);
    }

    private void ApplyResponse() {
        if(Globals.getResponseHome(requireActivity()) != null) {
            try {
                JSONObject jsonObject = new JSONObject(Globals.getResponseHome(requireActivity()));
                // status, name, mobile and unread are all read before status is checked, so a
                // response missing any of them throws and the catch leaves the views as they were.
                boolean status = jsonObject.getBoolean("status");
                String name = jsonObject.getString("name");
                String mobile = jsonObject.getString("mobile");
                int unread = jsonObject.getInt("unread");

                if(status) {
                    //active
                    if(jsonObject.getInt("active") == 0) {
                        // An inactive account clears the stored user and is sent to login; the
                        // lines below still run and fill the views.
                        Globals.setUser(requireActivity(), null);
                        requireActivity().startActivity(new Intent(requireActivity(), LoginActivity.class));
                        requireActivity().finish();
                    }
                    // Android's org.json getString turns a JSON null into the text "null", so both
                    // a null field and a literal "null" show as a dash.
                    if(name.equals("null")) {
                        binding.nameTv.setText("-");
                    } else {
                        binding.nameTv.setText(name);
                    }
                    if(mobile.equals("null")) {
                        binding.mobileTv.setText("-");
                    } else {
                        binding.mobileTv.setText(mobile);
                    }
                    // Only exactly 1 shows the badge; 0, 2 or any other value hides it.
                    if(unread == 1) {
                        binding.badgeIv.setVisibility(View.VISIBLE);
                    } else {
                        binding.badgeIv.setVisibility(View.GONE);
                    }
                }
            } catch (JSONException ignored) {}
        }
    }

    private void ShowSupportBottomSheet() {
        // Same contact options as the add-balance sheet in ProductsFragment: each one starts an
        // outside app or the dialer, then closes the sheet.
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_support, null);
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());

        view.findViewById(R.id.cancel_btn).setOnClickListener(v -> {
            dialog.dismiss();
        });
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
        view.findViewById(R.id.contact_call).setOnClickListener(v -> {
            Intent callintent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "+10000000001"));
            startActivity(callintent);
            dialog.dismiss();
        });

        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (requestQueue != null){
            // Cancels the requests tagged "ALL", stops the queue and drops it; nulling the field
            // makes the next GetHome build a new queue.
            requestQueue.cancelAll("ALL");
            requestQueue.stop();
            requestQueue = null;
        }
        // The field still holds the last request after the queue is gone, and it is cancelled here
        // as well.
        if (stringRequest != null){
            stringRequest.cancel();
        }
    }

}

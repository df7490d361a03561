/*
 * Signs a user in against the server and moves on to FirstActivity, skipping the form when Globals
 * already holds a stored user key. The confirm button checks that both trimmed fields are at least
 * three characters; Login then posts them and, on a true status, stores the returned private_key
 * with Globals.setUser so later launches skip past this screen. Two bottom sheets share the
 * screen: one sets and saves the app language, the other opens external contact options for
 * signing up. One ProgressDialog field is shown while a request runs and dismissed in both
 * response paths.
 */
package com.alnovo.asanpay;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {



    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays
        // while credentials are typed.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_login);
        Objects.requireNonNull(getSupportActionBar()).hide();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.Pleasewait));
        // A non-null user is the private key saved after a successful login; when present the
        // activity hands over and finishes, and the form listener is never attached.
        if (Globals.getUser(this) != null) {
            startActivity(new Intent(LoginActivity.this, FirstActivity.class));
            finish();
        } else {


            EditText username_edittext = findViewById(R.id.username_edittext);
            EditText password_edittext = findViewById(R.id.password_edittext);

            (findViewById(R.id.confirm_btn)).setOnClickListener(view -> {
                // The single bar evaluates both lengths; trimming means "  ab " counts as 2 and is
                // refused, and the same trimmed text is what Login sends.
                boolean incorrectusernameandpassword = username_edittext.getText().toString().trim().length() < 3 | password_edittext.getText().toString().trim().length() < 3;

                if (incorrectusernameandpassword) {
                    // One message covers either field being short, so it does not say which one.
                    Toast.makeText(LoginActivity.this, getString(R.string.IncorrectUsernameorPassword), Toast.LENGTH_SHORT).show();
                } else {
                    Login(username_edittext.getText().toString().trim(), password_edittext.getText().toString().trim());
                }

            });
        }


        findViewById(R.id.lang_btn).setOnClickListener(view -> {
            View bottomsheetview = getLayoutInflater().inflate(R.layout.bottom_sheet_language, null);
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
            RadioButton radio_btn1 = bottomsheetview.findViewById(R.id.radio_btn1);
            RadioButton radio_btn2 = bottomsheetview.findViewById(R.id.radio_btn2);
            RadioButton radio_btn3 = bottomsheetview.findViewById(R.id.radio_btn3);
            // Same preselection as the intro page: a stored code outside en, fa and ps leaves no
            // radio checked, and confirming then falls back to en.
            switch (Globals.getLanguage(this)){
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
                String lang = "en";
                if (radio_btn1.isChecked()) {
                    lang = "en";
                }else if (radio_btn2.isChecked()) {
                    lang = "fa";
                }else if (radio_btn3.isChecked()) {
                    lang = "ps";
                }
                AppCompatDelegate
                        .setApplicationLocales(LocaleListCompat
                                .forLanguageTags(lang));
                Globals.setLanguage(this, lang);

                bottomSheetDialog.dismiss();
            });
            bottomSheetDialog.setContentView(bottomsheetview);
            bottomSheetDialog.show();
        });

        // Each contact button in the sign-up sheet launches an external intent and then dismisses
        // the sheet.
        findViewById(R.id.signup_btn).setOnClickListener(view -> {
            View bottomsheetview = getLayoutInflater().inflate(R.layout.bottom_sheet_signup, null);
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
            (bottomsheetview.findViewById(R.id.cancel_btn)).setOnClickListener(view2 -> bottomSheetDialog.dismiss());
            (bottomsheetview.findViewById(R.id.contact_telegram)).setOnClickListener(view2 -> {
                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=example_support"));
                // Setting the package restricts the intent to that one app instead of letting the
                // system offer a chooser.
                intent1.setPackage("org.telegram.messenger");
                startActivity(intent1);
                bottomSheetDialog.dismiss();
            });
            (bottomsheetview.findViewById(R.id.contact_whatsapp1)).setOnClickListener(view2 -> {
                Intent intent1 = new Intent(Intent.ACTION_VIEW,Uri.parse("https://api.whatsapp.com/send?phone=+10000000001"));
                intent1.setPackage("com.whatsapp");
                startActivity(intent1);
                bottomSheetDialog.dismiss();
            });
            (bottomsheetview.findViewById(R.id.contact_whatsapp2)).setOnClickListener(view2 -> {
                Intent intent1 = new Intent(Intent.ACTION_VIEW,Uri.parse("https://api.whatsapp.com/send?phone=+10000000002"));
                intent1.setPackage("com.whatsapp");
                startActivity(intent1);
                bottomSheetDialog.dismiss();
            });
            (bottomsheetview.findViewById(R.id.contact_call)).setOnClickListener(view2 -> {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+10000000001")));
                bottomSheetDialog.dismiss();
            });
            bottomSheetDialog.setContentView(bottomsheetview);
            bottomSheetDialog.show();
        });
    }

    /**
     * Sends the credentials once and routes the result: success stores the key and moves to
     * FirstActivity, a false status shows the server's message, and malformed replies or network
     * failures show the generic server error.
     */
    private void Login(String username, String password) {
        progressDialog.show();
        // A new queue is made per attempt and stopped in whichever callback runs, so each queue
        // serves only this one request.
        RequestQueue queue = Volley.newRequestQueue(LoginActivity.this);

        // The endpoint is the shared base address from Globals with the login script name
        // appended.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Globals.global_link + "user_login.php",
                response -> {
                    progressDialog.dismiss();
                    queue.stop();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // status and message must be present, whatever the value of status;
                        // private_key only when status is true.
                        Boolean status = jsonObject.getBoolean("status");
                        String message = jsonObject.getString("message");
                        if (status) {
                            // Read only on success; a true status without private_key throws
                            // JSONException and lands in the generic error toast below.
                            String private_key = jsonObject.getString("private_key");

                            Globals.setUser(LoginActivity.this, private_key);
                            startActivity(new Intent(LoginActivity.this, FirstActivity.class));
                            finish();
                        } else {
                            // Shows the text after the first colon of message; "error:Wrong
                            // password" shows "Wrong password", and a message with no colon is
                            // shown whole.
                            Toast.makeText(LoginActivity.this, message.substring(message.indexOf(':') + 1), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        // Reached for a body that is not JSON or lacks status or message, so the
                        // user sees a generic server error rather than a parse failure.
                        Toast.makeText(LoginActivity.this, getString(R.string.severError), Toast.LENGTH_LONG).show();
                    }
                },
                error -> {
                    progressDialog.dismiss();
                    queue.stop();
                    Toast.makeText(LoginActivity.this, getString(R.string.severError), Toast.LENGTH_LONG).show();

                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("username", username);
                params.put("password", password);
                return params;
            }

        };
        // 100000 ms gives a 100 second socket timeout, and zero retries means exactly one attempt,
        // so the backoff multiplier has no effect.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(100000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(stringRequest);
    }

}

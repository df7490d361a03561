/*
 * Shows the user's profile from the cached home response and lets them edit and submit name,
 * username and email. ApplyResponse fills the four fields in onCreate before the listeners are
 * set. Confirm trims the three editable values, IsValidInputs rejects the first bad one with a
 * toast, and ChangeProfile posts them with the stored user key. On a true status it sets the
 * home-refresh flag in Globals and closes the screen.
 */
package com.alnovo.asanpay;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeProfileActivity extends AppCompatActivity {

    /**
     * mobileEdittext is only written by ApplyResponse; the request sends name, username and email.
     */
    private EditText nameEdittext,usernameEdittext,mobileEdittext,emailEdittext;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_profile);
        Objects.requireNonNull(getSupportActionBar()).hide();

        nameEdittext = findViewById(R.id.name_edittext);
        usernameEdittext = findViewById(R.id.username_edittext);
        mobileEdittext = findViewById(R.id.mobile_edittext);
        emailEdittext = findViewById(R.id.email_edittext);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.Pleasewait));

        // Runs after the views are found, because it writes into them.
        ApplyResponse();




        findViewById(R.id.back_ibtn).setOnClickListener(v -> finish());

        findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            String sname = nameEdittext.getText().toString().trim();
            String susername = usernameEdittext.getText().toString().trim();
            String semail = emailEdittext.getText().toString().trim();
            if (IsValidInputs(sname,susername,semail)){
                ChangeProfile(sname,susername,semail);
            }
        });


    }

    /**
     * Name needs at least 3 characters and username at least 4, and email needs at least 4
     * characters and an '@'. The non-short-circuit | evaluates both email tests, and failing
     * either one shows incorrect_email. Example: "a@b" has length 3 and is rejected, while "ab@c"
     * passes. A field still holding the "-" placeholder has length 1 and fails its check.
     */
    private boolean IsValidInputs(String sname, String susername, String semail) {
        if (sname.length()<3){
            Toast.makeText(this,getString(R.string.incorrect_name),Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (susername.length()<4){
            Toast.makeText(this,getString(R.string.incorrect_username),Toast.LENGTH_SHORT).show();
            return false;
        }else {
            if (semail.length()< 4 | !semail.contains("@")){
                Toast.makeText(this,getString(R.string.incorrect_email),Toast.LENGTH_SHORT).show();
                return false;
            }
            else {
                return true;
            }
        }
    }

    private void ChangeProfile(String sname, String susername, String semail) {
        progressDialog.show();
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // Same request pattern as the other change screens: a new queue for each call, stopped in
        // both callbacks.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Globals.global_link + "user_changeprof.php", response -> {
            progressDialog.dismiss();
            requestQueue.stop();
            try {
                JSONObject jsonObject = new JSONObject(response);
                Boolean status = jsonObject.getBoolean("status");
                String message = jsonObject.getString("message");
                Toast.makeText(this,message.substring(message.indexOf(':') + 1),Toast.LENGTH_LONG).show();
                if (status){
                    // Stored in preferences under the same key that
                    // Globals.getIsNeedRefreshHomeResponse reads, so the flag outlives this
                    // screen.
                    Globals.setIsNeedRefreshHomeResponse(this,true);
                    finish();
                }
            } catch (JSONException e) {
                Toast.makeText(this,getString(R.string.severError),Toast.LENGTH_LONG).show();
            }
        }, error -> {
            progressDialog.dismiss();
            requestQueue.stop();
            Toast.makeText(this,getString(R.string.severError),Toast.LENGTH_LONG).show();
        }){
            @Override
            protected Map<String, String> getParams()  {
                Map<String, String> params = new HashMap<>();
                params.put("private_key",Globals.getUser(ChangeProfileActivity.this));
                params.put("name",sname);
                params.put("username",susername);
                params.put("email",semail);
                return params;
            }
        };
        int socketTimeout = 100000;//100 seconds
        // One attempt with a 100000 ms timeout; with 0 retries, any failure goes straight to the
        // error callback.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        requestQueue.add(stringRequest);
    }

    /**
     * org.json's getString returns the text "null" for a JSON null, which is shown as "-". A
     * missing key or malformed JSON throws and is ignored, leaving all four fields as laid out,
     * and so does a false status.
     */
    private void ApplyResponse() {
        // getResponseHome is null until some code has cached a home response.
        if (Globals.getResponseHome(this) != null) {
            try {
                JSONObject jsonObject = new JSONObject(Globals.getResponseHome(this));
                Boolean status = jsonObject.getBoolean("status");
                String name = jsonObject.getString("name");
                String username = jsonObject.getString("username");
                String email = jsonObject.getString("email");
                String mobile = jsonObject.getString("mobile");

                if (status){
                    if (name.equals("null")){ nameEdittext.setText("-"); }
                    else { nameEdittext.setText(name);}

                    if (username.equals("null")){ usernameEdittext.setText("-"); }
                    else { usernameEdittext.setText(username);}

                    if (mobile.equals("null")){ mobileEdittext.setText("-"); }
                    else { mobileEdittext.setText(mobile); }

                    if (email.equals("null")){ emailEdittext.setText("-"); }
                    else { emailEdittext.setText(email); }


                }

            } catch (JSONException ignored) { }
        }
    }

}

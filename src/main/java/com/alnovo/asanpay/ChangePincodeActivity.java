/*
 * Lets a signed-in user change their 4-character PIN. The confirm button trims the three fields
 * and checks them with ISValidInputs, which toasts the first problem. ChangePincode then posts the
 * old and new PIN together with the stored user key, showing a progress dialog until the reply or
 * the error arrives. The reply's message is always toasted, and a true status closes the screen.
 * Dismiss and back simply finish the activity.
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

public class ChangePincodeActivity extends AppCompatActivity {

    private EditText lastpin_edittext, newpin1_edittext, newpin2_edittext;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pincode);
        Objects.requireNonNull(getSupportActionBar()).hide();

        // Shared by every ChangePincode call; it is shown before the request and dismissed in both
        // callbacks.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.Pleasewait));

        lastpin_edittext = findViewById(R.id.lastpin_edittext);
        newpin1_edittext = findViewById(R.id.newpin1_edittext);
        newpin2_edittext = findViewById(R.id.newpin2_edittext);

        findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            String lastpin  = lastpin_edittext.getText().toString().trim();
            String newpin1  = newpin1_edittext.getText().toString().trim();
            String newpin2  = newpin2_edittext.getText().toString().trim();
            if (ISValidInputs(lastpin,newpin1,newpin2)){
                // newpin2 equals newpin1 once validation passes, so sending either gives the same
                // value.
                ChangePincode(lastpin,newpin2);
            }
        });

        findViewById(R.id.dismiss_btn).setOnClickListener(v -> finish());

        findViewById(R.id.back_ibtn).setOnClickListener(v -> finish());
    }

    private void ChangePincode(String oldpin, String newpin) {
        progressDialog.show();
        // A new queue per request; both callbacks stop it once the single reply or error has
        // arrived.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Globals.global_link + "user_changepin.php", response -> {
            progressDialog.dismiss();
            requestQueue.stop();
            try {
                JSONObject jsonObject = new JSONObject(response);
                // A missing or non-boolean "status", or a reply that is not JSON, throws
                // JSONException and shows severError instead.
                Boolean status = jsonObject.getBoolean("status");
                String message = jsonObject.getString("message");
                // Both branches toast the text after the first colon of message, or all of it when
                // it has none. Only success closes the screen.
                if (status){
                    Toast.makeText(this,message.substring(message.indexOf(':') + 1),Toast.LENGTH_LONG).show();
                    finish();
                }
                else {
                    Toast.makeText(this,message.substring(message.indexOf(':') + 1),Toast.LENGTH_LONG).show();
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
                // Uses the value kept in preferences by Globals.setUser, or null if none was
                // saved.
                params.put("private_key",Globals.getUser(ChangePincodeActivity.this));
                params.put("old_pin",oldpin);
                params.put("new_pin",newpin);
                return params;
            }
        };
        int socketTimeout = 100000;//100 seconds
        // One attempt with a 100000 ms timeout, because retries are set to 0.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        requestQueue.add(stringRequest);
    }


    /**
     * Each PIN must be exactly 4 characters after trimming; only the length is checked, so letters
     * pass too. The checks stop at the first failure. Example: old "1234" and new "12345" fail the
     * second check and show change_pin_err2.
     */
    private boolean ISValidInputs(String lastpin, String newpin1, String newpin2) {
        if (lastpin.length()==4){
            if (newpin1.length()==4){
                if (newpin1.equals(newpin2)){
                    return true;
                }
                else {
                    Toast.makeText(this,getString(R.string.change_pin_err3),Toast.LENGTH_SHORT).show();
                }
            }
            else {
                Toast.makeText(this,getString(R.string.change_pin_err2),Toast.LENGTH_SHORT).show();
            }
        }
        else {
            Toast.makeText(this,getString(R.string.change_pin_err1),Toast.LENGTH_SHORT).show();
        }
        return false;
    }
}

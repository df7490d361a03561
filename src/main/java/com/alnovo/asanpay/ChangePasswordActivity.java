/*
 * Lets a signed-in user change their password. The confirm button trims the three fields and
 * passes them to ISValidInputs, which shows a toast for the first problem it finds; only valid
 * input reaches ChangePassword, which posts the old and new password to the server. The progress
 * dialog opens before the request and is dismissed in both the reply and the error callback, and a
 * JSON reply whose status is true closes the screen. The dismiss and back buttons just finish the
 * activity.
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

public class ChangePasswordActivity extends AppCompatActivity {

    /**
     * Set in onCreate before any click listener can read them.
     */
    private EditText lastpassword_edittext, newpassword1_edittext, newpassword2_edittext;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        Objects.requireNonNull(getSupportActionBar()).hide();

        // Created once here and reused by every ChangePassword call.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.Pleasewait));

        lastpassword_edittext = findViewById(R.id.lastpassword_edittext);
        newpassword1_edittext = findViewById(R.id.newpassword1_edittext);
        newpassword2_edittext = findViewById(R.id.newpassword2_edittext);

        findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            String lastpass  = lastpassword_edittext.getText().toString().trim();
            String newpass1  = newpassword1_edittext.getText().toString().trim();
            String newpass2  = newpassword2_edittext.getText().toString().trim();
            if (ISValidInputs(lastpass,newpass1,newpass2)){
                // newpass2 is sent, but validation has already required it to equal newpass1, so
                // the two are the same text here.
                ChangePassword(lastpass,newpass2);
            }
        });

        findViewById(R.id.dismiss_btn).setOnClickListener(v -> finish());

        findViewById(R.id.back_ibtn).setOnClickListener(v -> finish());
    }

    private void ChangePassword(String oldpass, String newpass) {
        progressDialog.show();
        // Each call builds its own queue, and both callbacks stop it because it serves only this
        // one request.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Globals.global_link + "user_changepass.php", response -> {
            progressDialog.dismiss();
            requestQueue.stop();
            try {
                JSONObject jsonObject = new JSONObject(response);
                // getBoolean throws JSONException when "status" is missing or not a boolean, which
                // lands in the catch below with the generic server error toast.
                Boolean status = jsonObject.getBoolean("status");
                String message = jsonObject.getString("message");
                // Only the text after the first colon is shown; a message with no colon is shown
                // whole.
                Toast.makeText(this,message.substring(message.indexOf(':') + 1),Toast.LENGTH_LONG).show();
                if (status){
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
                // Sends the value saved through Globals.setUser; getUser returns null when nothing
                // was ever saved.
                params.put("private_key",Globals.getUser(ChangePasswordActivity.this));
                params.put("old_pass",oldpass);
                params.put("new_pass",newpass);
                return params;
            }
        };
        int socketTimeout = 100000;//100 seconds
        // A timeout of 100000 ms with 0 retries gives one attempt, after which the error callback
        // runs.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        requestQueue.add(stringRequest);
    }


    /**
     * Checks run in order and stop at the first failure, each with its own toast: old password at
     * least 3 characters, new password at least 3, then both new entries equal. Example: "abc",
     * "xyz1", "xyz2" passes both length checks and fails the match, showing change_pass_err3.
     */
    private boolean ISValidInputs(String lastpass, String newpass1, String newpass2) {
        if (lastpass.length()>2){
            if (newpass1.length()>2){
                if (newpass1.equals(newpass2)){
                    return true;
                }
                else {
                    Toast.makeText(this,getString(R.string.change_pass_err3),Toast.LENGTH_SHORT).show();
                }
            }
            else {
                Toast.makeText(this,getString(R.string.change_pass_err2),Toast.LENGTH_SHORT).show();
            }
        }
        else {
            Toast.makeText(this,getString(R.string.change_pass_err1),Toast.LENGTH_SHORT).show();
        }
        return false;
    }
}

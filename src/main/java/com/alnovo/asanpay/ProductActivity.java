/*
 * Shows one product received through intent extras, compares its price with the user's balance,
 * and places an order for it on the server. onCreate reads the extras, shows the mobile and serial
 * fields only when the product's flags ask for them, and wires the buy button. The buy button runs
 * IsValidInputs, then opens a PIN sheet whose confirm button calls AddOrder. A successful order
 * sets flags through Globals and finishes the screen; ProductsActivity reads the finish flag in
 * its onResume. The fields pneedmob and pneedserial are set in onCreate and read later by
 * IsValidInputs.
 */
package com.alnovo.asanpay;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductActivity extends AppCompatActivity {
    /**
     * Created in onCreate, shown by AddOrder, and dismissed by both the success and the error
     * callbacks of the order request.
     */
    private ProgressDialog progressDialog;
    /**
     * Read from the extras; only the value 1 marks the mobile number as required, and any other
     * value hides and skips that field. Used by onCreate for visibility and by IsValidInputs.
     */
    private int pneedmob;
    private int pneedserial;
    private EditText order_mobile_edt;
    private EditText order_serial_edt;
    private EditText order_usrdsc_edt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
           setContentView(R.layout.activity_product);
        // requireNonNull throws if the activity's theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.wait));
        //back to privious activity
        findViewById(R.id.back_ibtn).setOnClickListener(view -> finish());
        findViewById(R.id.balance_btn).setOnClickListener(view -> {
            ShowAdbalanceBottomSheet();
        });
        //get values from bundle
        Bundle b = getIntent().getExtras();
        String currency = b.getString("currency");
        String balance = b.getString("balance");
        int pid = b.getInt("pid");
        String ptitle = b.getString("ptitle");
        String pname = b.getString("pname");
        String pdsc = b.getString("pdsc");
        String pimg = b.getString("pimg");
        // The price stays a string; it is parsed for the formatted display and again for the
        // balance check.
        String pprice = b.getString("pprice");
        pneedmob = b.getInt("pneedmob");
        pneedserial = b.getInt("pneedserial");

        // Defaults to an empty string, so the mobile field starts empty when no number was passed.
        String user_mobile = b.getString("user_mobile", "");

        //wiews
        CircleImageView product_img = findViewById(R.id.product_img);
        TextView product_title = findViewById(R.id.product_title);
        TextView product_detail = findViewById(R.id.product_detail);
        TextView product_description = findViewById(R.id.product_description);
        TextView product_price = findViewById(R.id.product_price);
        TextView balance_tv = findViewById(R.id.balance_tv);
        View order_mobile_lyt = findViewById(R.id.order_mobile_lyt);
        View order_serial_lyt = findViewById(R.id.order_serial_lyt);
        order_mobile_edt = findViewById(R.id.order_mobile_edt);
        order_serial_edt = findViewById(R.id.order_serial_edt);
        order_usrdsc_edt = findViewById(R.id.order_usrdsc_edt);

        //fill edt mobile with the passed user mobile
        order_mobile_edt.setText(user_mobile);
        //hide show user mobile
        if(pneedmob==1){
            order_mobile_lyt.setVisibility(View.VISIBLE);
        }else{
            order_mobile_lyt.setVisibility(View.GONE);
        }

        //hide show order serial
        if(pneedserial==1){
            order_serial_lyt.setVisibility(View.VISIBLE);
        }else{
            order_serial_lyt.setVisibility(View.GONE);
        }

        //set views values
        Picasso.get().load(Globals.global_link + "images/" + pimg).into(product_img);
        product_title.setText(ptitle);
        product_detail.setText(pname);
        product_description.setText(pdsc);
        // For the three known currency codes the switch below overwrites this with formatted text;
        // any other code leaves this raw string and the balance view's layout text.
        product_price.setText(pprice);
        // Computed once here, so the buy decision uses the balance passed in and is not refreshed
        // while the screen is open.
        boolean canBuy=false;
        switch (currency){
            case "usd":
                // The pattern groups thousands and keeps at most two decimals using the default
                // locale's symbols, e.g. 1234.5 gives "1,234.5" and 1234.567 gives "1,234.57".
                balance_tv.setText(String.format("%s %s", new DecimalFormat("#,###.##").format(Double.valueOf(balance)), getString(R.string.usd_crncy)));
                product_price.setText(String.format("%s %s", new DecimalFormat("#,###.##").format(Double.valueOf(pprice)), getString(R.string.usd_crncy)));
                break;
            case "afg":
                balance_tv.setText(String.format("%s %s", new DecimalFormat("#,###.##").format(Double.valueOf(balance)), getString(R.string.afg_crncy)));
                product_price.setText(String.format("%s %s", new DecimalFormat("#,###.##").format(Double.valueOf(pprice)), getString(R.string.afg_crncy)));
                break;
            case "irt":
                balance_tv.setText(String.format("%s %s", new DecimalFormat("#,###.##").format(Double.valueOf(balance)), getString(R.string.irt_crncy)));
                product_price.setText(String.format("%s %s", new DecimalFormat("#,###.##").format(Double.valueOf(pprice)), getString(R.string.irt_crncy)));
                break;

        }

        //check if has balance for buy this product
        if (Double.parseDouble(pprice)>Double.parseDouble(balance)){
            balance_tv.setTextColor(Color.RED);
        }else{
            balance_tv.setTextColor(getResources().getColor(R.color.my_green_dark));
            canBuy=true;
        }

        //buy click comntrol
        boolean finalCanBuy = canBuy;
        findViewById(R.id.buy_btn).setOnClickListener(view -> {
            // The fields are read and trimmed at click time, so edits made after the screen opened
            // are used.
            String order_mobile = order_mobile_edt.getText().toString().trim();
            String order_serial = order_serial_edt.getText().toString().trim();
            String order_usrdsc = order_usrdsc_edt.getText().toString().trim();
            if(finalCanBuy){
                // When the inputs are invalid, IsValidInputs has already shown a toast and no PIN
                // sheet opens.
                if(IsValidInputs(order_mobile,order_serial)){

            //inflate bottomsheet
            View view2 = getLayoutInflater().inflate(R.layout.bottomsheet_buyproduct,null);
            //init bottomsheet
            BottomSheetDialog dialog = new BottomSheetDialog(this);


            EditText pin_edt = view2.findViewById(R.id.pin_edt);

            view2.findViewById(R.id.confirm_btn).setOnClickListener(view1 -> {
                // Only the character count is checked, and exactly four characters are required;
                // the trimmed text is what is sent.
                if(pin_edt.getText().length()==4){
                    AddOrder(pin_edt.getText().toString().trim(),pid,order_mobile,order_serial,order_usrdsc);
                    // The sheet closes as soon as the request is queued; the outcome arrives later
                    // through AddOrder's callbacks.
                    dialog.dismiss();
                }else {
                    Toast.makeText(ProductActivity.this, getString(R.string.incorrectPin), Toast.LENGTH_SHORT).show();
                }

            });

            //set view and show to bottomsheet
            dialog.setContentView(view2);
            dialog.show();
                }
            }else{
                // Shown when the price exceeds the balance; input validation is not run in that
                // case.
                Toast.makeText(this, R.string.insufficient_balance, Toast.LENGTH_SHORT).show();
            }

        });
    }
//check vliad entris to buy
    private boolean IsValidInputs(String order_mobile, String order_serial) {
        if(pneedmob==1){
            if(order_mobile.length()<8){
                Toast.makeText(this, getString(R.string.incorrect_mobile), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        if(pneedserial==1){
            if(order_serial.length()<3){
                Toast.makeText(this, getString(R.string.incorrect_serial), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    //add order to server
    private void AddOrder(String pin, int mpid, String order_mobile, String order_serial, String order_usrdsc) {
        //show proggress with show()
        progressDialog.show();

        // A new request queue is created for every order and stopped once it is answered.
        RequestQueue requestQueue = Volley.newRequestQueue(this);

        // Volley runs the response and error lambdas on the main thread, so they can update views
        // and call finish directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Globals.global_link + "user_addorder.php",

                response -> {
                    //hide progress
                    progressDialog.dismiss();
                    requestQueue.stop();

                    try{
                        JSONObject jsonObject = new JSONObject(response);
                        // A missing "status" or "message" key throws JSONException, which ends in
                        // the generic server error toast below.
                        boolean status = jsonObject.getBoolean("status");
                        String message = jsonObject.getString("message");
                        if(status){
                            // The finish flag is read by ProductsActivity.onResume, which closes
                            // the product list when it has a category id.
                            Globals.setShouldFinish(ProductActivity.this,true);
                            Globals.setIsNeedRefreshHomeResponse(ProductActivity.this,true);
                            // finish only schedules the close, so the lines after it still run and
                            // the toast still appears.
                            finish();
                            Globals.setNeedRfrsh(ProductActivity.this,true);
                            // The message is expected as "prefix:text"; only the part after the
                            // first colon is shown, and a message without a colon is shown whole.
                            Toast.makeText(ProductActivity.this, message.substring(message.indexOf(':') + 1), Toast.LENGTH_LONG).show();
                        }else{
                            // On a rejected order the screen stays open, so the user can correct
                            // the input or PIN and try again.
                            Toast.makeText(ProductActivity.this, message.substring(message.indexOf(':') + 1), Toast.LENGTH_LONG).show();
                        }

                    }catch (JSONException e){
                        // A response that is not valid JSON is reported like a failed request.
                        Toast.makeText(ProductActivity.this, getString(R.string.severError), Toast.LENGTH_LONG).show();
                    }},

                error -> {
                    //hide progress
                    progressDialog.dismiss();
                    requestQueue.stop();
                    Toast.makeText(ProductActivity.this, getString(R.string.severError), Toast.LENGTH_LONG).show();
                }

        ){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("private_key", Globals.getUser(ProductActivity.this));
                params.put("pin", pin);
                // The product id is sent as its decimal string, e.g. 42 becomes "42".
                params.put("product", String.valueOf(mpid));
                if(!order_mobile.isEmpty())
                    params.put("mobile",order_mobile);
                if(!order_serial.isEmpty())
                    params.put("serial",order_serial);
                if(!order_usrdsc.isEmpty())
                    params.put("usrdsc",order_usrdsc);
                return params;
            }
        };
        // A 100000 ms timeout with zero retries means the order is sent only once; a timeout
        // reaches the error callback.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Builds a sheet of contact buttons; each contact button starts an outside app or the dialer
     * and then closes the sheet, and the cancel button only closes it.
     */
    private void ShowAdbalanceBottomSheet() {

        //inflate bottomsheet
        View view2 = getLayoutInflater().inflate(R.layout.bottom_sheet_addbalance,null);
        //init bottomsheet
        BottomSheetDialog dialog = new BottomSheetDialog(this);

        view2.findViewById(R.id.cancel_btn).setOnClickListener(view -> {
            dialog.dismiss();
        });
        //contact buttons
        view2.findViewById(R.id.contact_telegram).setOnClickListener(view1 -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=support_channel"));
            // setPackage limits the intent to that one app; if no installed app can handle it,
            // startActivity throws ActivityNotFoundException.
            intent.setPackage("org.telegram.messenger");
            startActivity(intent);
            dialog.dismiss();
        });
        view2.findViewById(R.id.contact_whatsapp1).setOnClickListener(view1 -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=+10000000001"));
            intent.setPackage("com.whatsapp");
            startActivity(intent);
            dialog.dismiss();
        });
        view2.findViewById(R.id.contact_whatsapp2).setOnClickListener(view1 -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=+10000000002"));
            intent.setPackage("com.whatsapp");
            startActivity(intent);
            dialog.dismiss();
        });
        view2.findViewById(R.id.contact_call).setOnClickListener(view1 -> {
            // ACTION_DIAL only opens the dialer with the number filled in; it places no call and
            // needs no call permission.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+10000000001"));
            startActivity(intent);
            dialog.dismiss();
        });
        //set view and show to bottomsheet
        dialog.setContentView(view2);
        dialog.show();
    }

}

/*
 * Lists the products of one category, optionally narrowed to an operator, and opens
 * ProductActivity for the row the user taps. onCreate reads the extras, sets the title and calls
 * GetProducts. That method posts to the server, stores a successful response through Globals, and
 * ApplyResponse then reads it back and builds an adapter over parallel JSON arrays. The adapter's
 * click listener packs one index's values into the extras ProductActivity expects. onResume closes
 * the screen after a completed order, and onDestroy cancels the pending request.
 */
package com.alnovo.asanpay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductsActivity extends AppCompatActivity {
    private RequestQueue requestQueue;
    private StringRequest stringRequest;
    private RecyclerView mrecyclerView;
    /**
     * Read again in onResume: a value of 0 keeps this screen open after an order completes.
     */
    private int cat_id;
    /**
     * Passed unchanged to every product screen so its mobile field can be filled in.
     */
    private String user_mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products);
        Objects.requireNonNull(getSupportActionBar()).hide();
        // Overwritten from the extras below, where a missing key also yields an empty string.
        user_mobile="";
        Log.d("TAG", "onCreate: ");
        //get values from bundle
        Bundle b = getIntent().getExtras();
         cat_id = b.getInt("cat_id");
        String cat_name = b.getString("cat_name");
        // getInt returns 0 when the extra is missing, and 0 means no operator parameter is sent.
        int operator_id = b.getInt("operator_id");
        String operator_name = b.getString("operator_name");
        user_mobile = b.getString("user_mobile", "");

        //views
        TextView titile_tv = findViewById(R.id.titile_tv);
        // The title is the category name and the operator name joined by one space.
        titile_tv.setText(cat_name+" "+operator_name);

        //click actions
        findViewById(R.id.back_ibtn).setOnClickListener(view -> {
            finish();
        });

        //init and set layout mgr to recyclerview
        mrecyclerView = findViewById(R.id.recycler_view);
        mrecyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));

        // The category id is turned into a string because every request parameter is a string.
        GetProducts(String.valueOf(cat_id),operator_id,cat_name);

    }

    //request products from server
    private void GetProducts(String cat_id2, int operator_id, String cat_name) {

        // Queue and request are kept in fields so onDestroy can cancel them and stop the queue.
        requestQueue = Volley.newRequestQueue(this);
        stringRequest = new StringRequest(Request.Method.POST, Globals.global_link + "user_mproducts.php",

                response -> {
                    try{
                        JSONObject jsonObject = new JSONObject(response);
                        boolean status = jsonObject.getBoolean("status");
                        String message = jsonObject.getString("message");
                        if(status){
                            // The raw response is stored first because ApplyResponse parses it
                            // again from Globals, not from this local; swapping the two lines
                            // would show an older stored response.
                            Globals.setResponseMProducts(ProductsActivity.this,response);
                            //apply get products
                            ApplyResponse(cat_name);
                        }else{
                            // Same "prefix:text" message format as in ProductActivity; a message
                            // without a colon is shown whole.
                            Toast.makeText(ProductsActivity.this, message.substring(message.indexOf(':') + 1), Toast.LENGTH_LONG).show();
                        }

                    }catch (JSONException e){
                        Toast.makeText(ProductsActivity.this, getString(R.string.severError), Toast.LENGTH_LONG).show();
                    }},

                error -> {
                    // Reached on a network failure or timeout; with zero retries the list is not
                    // requested again.
                    Toast.makeText(ProductsActivity.this, getString(R.string.severError), Toast.LENGTH_LONG).show();
                }

        ){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("private_key", Globals.getUser(ProductsActivity.this));
                // With operator 0 the key is left out, so the server receives only the category.
                if(operator_id!=0)
                    params.put("operator",String.valueOf(operator_id));
                params.put("cat",cat_id2);
                params.put("lang",Globals.getLanguage(ProductsActivity.this));
                return params;
            }
        };
        // Timeout of 100000 ms and zero retries, the same policy as the order request.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // This tag is what cancelAll("ALL") in onDestroy matches.
        stringRequest.setTag("ALL");
        requestQueue.add(stringRequest);
    }

    //appy lis of products
    private void ApplyResponse(String cat_name) {

        if (Globals.getResponseMProducts(ProductsActivity.this)!=null){

            try{
                String productsResponse = Globals.getResponseMProducts(ProductsActivity.this);
                JSONObject jsonObject = new JSONObject(productsResponse);
                boolean status = jsonObject.getBoolean("status");
                String crncy = jsonObject.getString("currency");
                String balance = jsonObject.getString("balance");
                JSONArray prdcts_id = jsonObject.getJSONArray("prdcts_id");
                JSONArray prdcts_name = jsonObject.getJSONArray("prdcts_name");
                JSONArray prdcts_dsc = jsonObject.getJSONArray("prdcts_dsc");
                JSONArray prdcts_img = jsonObject.getJSONArray("prdcts_img");
                JSONArray prdcts_price = jsonObject.getJSONArray("prdcts_price");
                JSONArray prdcts_needmob = jsonObject.getJSONArray("prdcts_needmob");
                JSONArray prdcts_needserial = jsonObject.getJSONArray("prdcts_needserial");

                if (status){
                    View emptyView = findViewById(R.id.empty);
                    // With zero products the empty view is shown, and the adapter is still set
                    // with no rows.
                    if(prdcts_id.length()==0){
                        emptyView.setVisibility(View.VISIBLE);
                    }else{
                        emptyView.setVisibility(View.GONE);
                    }

                    //set adapter to products recycler view
                    RcyclerAdapter rcyclerAdapter= new RcyclerAdapter(this,crncy,balance,prdcts_id,prdcts_name,prdcts_dsc,prdcts_img,cat_name,prdcts_price,prdcts_needmob,prdcts_needserial);
                    rcyclerAdapter.notifyDataSetChanged();
                    mrecyclerView.setAdapter(rcyclerAdapter);

                }

            }catch (JSONException e){
                Toast.makeText(ProductsActivity.this, getString(R.string.severError), Toast.LENGTH_LONG).show();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            // Cancelled Volley requests do not deliver callbacks, so nothing touches this screen
            // after it is destroyed; stopping ends the queue's threads.
            requestQueue.cancelAll("ALL");
            requestQueue.stop();
        }
        if (stringRequest != null){
            stringRequest.cancel();

        }
    }

    //adapter of products
    private class RcyclerAdapter extends RecyclerView.Adapter<RcyclerAdapter.mViewHolder>{

        Context context;
        JSONArray prdcts_id;
        JSONArray prdcts_name;
        JSONArray prdcts_dsc;
        JSONArray prdcts_img;
        JSONArray prdcts_price;
        /**
         * Currency code and balance as received; both go to ProductActivity unchanged.
         */
        String crnc;
        String blnc;
        String pstitle;
        JSONArray prdcts_needmob;
        JSONArray prdcts_needserial;
        public RcyclerAdapter(Context context, String crncy, String balance, JSONArray prdcts_id, JSONArray prdcts_name, JSONArray prdcts_dsc, JSONArray prdcts_img, String pstitle, JSONArray prdcts_price, JSONArray prdcts_needmob, JSONArray prdcts_needserial) {
            this.context = context;
            this.crnc = crncy;
            this.blnc = balance;
            this.prdcts_id = prdcts_id;
            this.prdcts_name = prdcts_name;
            this.prdcts_dsc = prdcts_dsc;
            this.prdcts_img = prdcts_img;
            this.pstitle = pstitle;
            this.prdcts_price = prdcts_price;
            this.prdcts_needmob=prdcts_needmob;
            this.prdcts_needserial=prdcts_needserial;
        }

        @NonNull
        @Override
        public mViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater mlayoutInflater= LayoutInflater.from(parent.getContext());
            // attachToRoot is false because the RecyclerView attaches the row itself; the parent
            // is still given so layout parameters apply.
            View mView=mlayoutInflater.inflate(R.layout.produts_list_item,parent,false);
            return new mViewHolder(mView);
        }

        @Override
        public void onBindViewHolder(@NonNull mViewHolder holder, int position) {
            try {
                Picasso.get().load(Globals.global_link + "images/" + prdcts_img.getString(position)).into(holder.image_view);
                holder.titile_tv.setText(pstitle);
                holder.desc_tv.setText(prdcts_name.getString(position));
                // Any currency other than the three listed leaves price_tv's text as it was.
                switch (crnc){
                    case "usd":
                        // getDouble parses the price, e.g. 5000 shows as "5,000" followed by the
                        // currency label.
                        holder.price_tv.setText(String.format("%s %s", new DecimalFormat("#,###.##").format(prdcts_price.getDouble(position)), context.getString(R.string.usd_crncy)));
                        break;
                    case "afg":
                        holder.price_tv.setText(String.format("%s %s", new DecimalFormat("#,###.##").format(prdcts_price.getDouble(position)), context.getString(R.string.afg_crncy)));
                        break;
                    case "irt":
                        holder.price_tv.setText(String.format("%s %s", new DecimalFormat("#,###.##").format(prdcts_price.getDouble(position)), context.getString(R.string.irt_crncy)));
                        break;

                }

                // These values are copied into locals so the click listener keeps this position's
                // data instead of reading the arrays at click time.
                int pid = prdcts_id.getInt(position);
                String ptitle = pstitle;
                String pname = prdcts_name.getString(position);
                String pdsc = prdcts_dsc.getString(position);
                String pimg = prdcts_img.getString(position);
                // The price stays a string here; ProductActivity parses it with Double for display
                // and for the balance check.
                String pprice = prdcts_price.getString(position);
                int pneedmob = prdcts_needmob.getInt(position);
                int pneedserial = prdcts_needserial.getInt(position);

                // set on click on item
                holder.itemView.setOnClickListener(view -> {

                    Intent intent = new Intent(context, ProductActivity.class);
                    intent.putExtra("currency",crnc);
                    intent.putExtra("balance",blnc);
                    intent.putExtra("pid",pid);
                    intent.putExtra("ptitle",ptitle);
                    intent.putExtra("pname",pname);
                    intent.putExtra("pdsc",pdsc);
                    intent.putExtra("pimg",pimg);
                    intent.putExtra("pprice",pprice);
                    intent.putExtra("pneedmob",pneedmob);
                    intent.putExtra("pneedserial",pneedserial);
                    intent.putExtra("user_mobile",user_mobile);
                    context.startActivity(intent);
                });
            } catch (JSONException e) {
                // A recycled row must not keep opening the product it showed before.
                holder.itemView.setOnClickListener(null);
            }


        }

        @Override
        public int getItemCount() {
            // Only prdcts_id sets the row count.
            return this.prdcts_id.length();
        }

        /**
         * Caches the four views of one row so binding does not search the layout again.
         */
        class mViewHolder extends RecyclerView.ViewHolder {
            CircleImageView image_view;
            TextView  titile_tv, desc_tv, price_tv;

            mViewHolder(View itemView) {
                super(itemView);
                image_view = itemView.findViewById(R.id.image_view);
                titile_tv = itemView.findViewById(R.id.titile_tv);
                desc_tv = itemView.findViewById(R.id.desc_tv);
                price_tv = itemView.findViewById(R.id.price_tv);
            }
        }
    }

    //check if need finsish activity
    @Override
    protected void onResume() {
        super.onResume();
        //check if an order was completed then finish this activity
        if(Globals.getShouldFinish(this)){
            if(cat_id!=0){
                finish();
            }
            Globals.setShouldFinish(ProductsActivity.this,false);
        }
    }
}

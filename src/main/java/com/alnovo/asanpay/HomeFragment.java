/*
 * Builds the home screen: a pull-to-refresh page with the user's name, balance, discount
 * countdown, unread badge, a banner slider and a horizontal list of up to ten recent orders.
 * GetHome posts the saved user key and language to the server through Volley and saves a
 * successful JSON reply through Globals. ApplyResponse and ApplyResponserRcyclr then redraw the
 * page from that saved copy, and the same two methods paint the last saved reply when the view is
 * created, before the network answers. Each order row can open a share sheet that turns the order
 * card into an image, or copy a text summary to the clipboard. Two bottom sheets open contact
 * intents, and onDestroyView cancels pending work and stops the queue.
 */
package com.alnovo.asanpay;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alnovo.asanpay.databinding.FragmentHome2Binding;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {
    /**
     * View binding for the home layout; its root is the refresh layout whose spinner GetHome turns
     * off in both the reply and error callbacks.
     */
    private FragmentHome2Binding binding;
    /**
     * Created lazily by GetHome and set back to null in onDestroyView, so a recreated view builds
     * a new queue on its first fetch.
     */
    private RequestQueue requestQueue;
    /**
     * Holds the most recent home request, so onDestroyView can cancel it by reference as well as
     * by tag.
     */
    private StringRequest stringRequest;

    /**
     * Wires the header buttons, paints whatever home reply was saved earlier, starts a fresh
     * fetch, and sets up the order list and the banner slider. The cached paint runs before the
     * fetch, so the page is filled while the request is in flight.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = FragmentHome2Binding.inflate(inflater, container, false);
        View view = binding.getRoot();

        binding.addBalanceIv.setOnClickListener(v -> ShowAdbalanceBottomSheet());
        binding.addBalanceTv.setOnClickListener(v -> ShowAdbalanceBottomSheet());
        binding.addBalanceArrow.setOnClickListener(v -> ShowAdbalanceBottomSheet());
        // The cast requires the hosting activity to be FirstActivity; this link switches its
        // bottom navigation to the orders tab instead of starting a new screen.
        binding.moreTransactions.setOnClickListener(v -> ((FirstActivity)requireActivity()).binding.navView.setSelectedItemId(R.id.navigation_orders));
        binding.notifIbtn.setOnClickListener(v -> startActivity(new Intent(requireActivity(),MessagesActivity.class)));
        binding.supportIbtn.setOnClickListener(v -> ShowSupportBottomSheet());
        ApplyResponse();
        GetHome();
        // Pull-to-refresh reruns GetHome, which reuses the same queue and clears the spinner when
        // the reply or the error arrives.
        binding.getRoot().setOnRefreshListener(this::GetHome);
        // Set before ApplyResponserRcyclr attaches an adapter, since a RecyclerView lays out no
        // rows without a layout manager.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        ApplyResponserRcyclr();

        // Three bundled banner images, fitted inside the slider, which moves on every 2000
        // milliseconds.
        ArrayList<SlideModel> imageList = new ArrayList<>();
        imageList.add(new SlideModel(R.drawable.bnr1, ScaleTypes.FIT));
        imageList.add(new SlideModel(R.drawable.bnr2, ScaleTypes.FIT));
        imageList.add(new SlideModel(R.drawable.bnr3, ScaleTypes.FIT));
        binding.imageSlider.setImageList(imageList);
        binding.imageSlider.startSliding(2000);

        return view;
    }

    /**
     * Opens the add-balance sheet; each contact row starts its intent and then dismisses the
     * sheet. The chat rows here pin the intent to a fixed package, while the support sheet's chat
     * rows go through openWhatsApp, which picks the package at run time.
     */
    private void ShowAdbalanceBottomSheet() {
        // Inflated with a null parent because the dialog becomes the parent through setContentView
        // below.
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_addbalance, null);
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());

        view.findViewById(R.id.cancel_btn).setOnClickListener(v -> dialog.dismiss());

        view.findViewById(R.id.contact_telegram).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=example_support"));
            intent.setPackage("org.telegram.messenger");
            startActivity(intent);
            dialog.dismiss();
        });

        view.findViewById(R.id.contact_whatsapp1).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=+15550100001"));
            intent.setPackage("com.whatsapp");
            startActivity(intent);
            dialog.dismiss();
        });

        view.findViewById(R.id.contact_whatsapp2).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=+15550100002"));
            intent.setPackage("com.whatsapp");
            startActivity(intent);
            dialog.dismiss();
        });

        view.findViewById(R.id.contact_call).setOnClickListener(v -> {
            // ACTION_DIAL only fills the dialer with the number and leaves placing the call to the
            // user, so no call permission is involved.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+15550100001"));
            startActivity(intent);
            dialog.dismiss();
        });

        dialog.setContentView(view);
        dialog.show();
    }
    /**
     * Follows the same layout and dismiss pattern as the add-balance sheet but uses the support
     * layout. Its chat rows call openWhatsApp, which chooses between the two known chat package
     * names or leaves the intent open to any handler.
     */
    private void ShowSupportBottomSheet() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_support, null);
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
        view.findViewById(R.id.cancel_btn).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.contact_telegram).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=example_support"));
            intent.setPackage("org.telegram.messenger");
            startActivity(intent);
            dialog.dismiss();
        });
        view.findViewById(R.id.contact_whatsapp1).setOnClickListener(v -> {
            openWhatsApp(v.getContext(), "+15550100001");
            dialog.dismiss();
        });

        view.findViewById(R.id.contact_whatsapp2).setOnClickListener(v -> {
            openWhatsApp(v.getContext(), "+15550100002");
            dialog.dismiss();
        });
        view.findViewById(R.id.contact_call).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+15550100001"));
            startActivity(intent);
            dialog.dismiss();
        });
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Cancels every request tagged "ALL", so no reply callback reaches the binding after the view
     * is gone. It then stops the queue and drops it, and the next GetHome after the view is
     * recreated builds a new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if(requestQueue != null){
            requestQueue.cancelAll("ALL");
            requestQueue.stop();
            requestQueue = null;
        }
        // The stored request carries the same tag, so this repeats the cancel above for that one
        // request.
        if(stringRequest != null){
            stringRequest.cancel();
        }
    }

    /**
     * Posts the saved user key and language to the user_home.php endpoint. A reply whose "status"
     * is true is saved in Globals, and the header and order list are repainted from it; any other
     * outcome only shows a toast.
     */
    private void GetHome(){

        // The view's one queue takes every call; each call replaces the stored request, and
        // onDestroyView cancels them all by tag and stops the queue.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(requireActivity());
        // Volley delivers this callback on the main thread, so it can touch the binding directly.
        // The spinner is cleared first, so it stops even when parsing fails.
        stringRequest = new StringRequest(Request.Method.POST, Globals.global_link + "user_home.php", response -> {
            binding.getRoot().setRefreshing(false);

                try {
                    JSONObject jsonResponse = new JSONObject(response);
                    // getBoolean and getString throw when "status" or "message" is missing or of
                    // the wrong type; that lands in the catch and shows the generic server error
                    // text.
                    boolean success = jsonResponse.getBoolean("status");
                    String msg = jsonResponse.getString("message");
                    if (success){
                        // Saving must come before repainting, because ApplyResponse and
                        // ApplyResponserRcyclr read only the saved copy, never the response string
                        // held here.
                        Globals.setResponseHome(requireActivity(),response);
                        ApplyResponse();
                        ApplyResponserRcyclr();

                    }else{
                        // Only the text after the first colon of "prefix:text" is shown; a
                        // message with no colon is shown whole.
                        Toast.makeText(requireActivity(), msg.substring(msg.indexOf(':') + 1), Toast.LENGTH_LONG).show();
                    }
                }catch(JSONException e){
                    Toast.makeText(requireActivity(), getString(R.string.severError), Toast.LENGTH_LONG).show();
                }

        }, error -> {
            // Covers timeouts and network or HTTP failures alike with the same generic message.
            binding.getRoot().setRefreshing(false);
            Toast.makeText(requireActivity(), getString(R.string.severError), Toast.LENGTH_LONG).show();

        }){
            // Sent as form fields in the POST body. Volley calls this when it builds the body, so
            // the user key and language are read at send time, not when the request object is
            // created.
            @Override
            protected Map<String, String> getParams(){
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("private_key",Globals.getUser(requireActivity()));
                params.put("lang",Globals.getLanguage(requireActivity()));
                return params;
            }
        };

        // DefaultRetryPolicy takes a timeout in milliseconds, a retry count and a backoff
        // multiplier. Here that is a 100000 ms (100 second) timeout with zero retries, so a slow
        // server goes straight to the error callback instead of being posted again.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // This tag is the one onDestroyView cancels by.
        stringRequest.setTag("ALL");
        requestQueue.add(stringRequest);

    }

    /**
     * Paints the header from the saved home reply and does nothing when none is saved. Name,
     * currency, balance, "disremains" and "unread" are all read before the status check, so if any
     * of them is missing the JSONException is swallowed and the header keeps its previous text.
     */
    public void ApplyResponse(){
        if (Globals.getResponseHome(requireActivity()) != null){
            try {
                JSONObject jsonResponse = new JSONObject(Globals.getResponseHome(requireActivity()));
                boolean success =jsonResponse.getBoolean("status");
                String name =jsonResponse.getString("name");
                String crnc =jsonResponse.getString("currency");
                String balance =jsonResponse.getString("balance");
                int discremains =jsonResponse.getInt("disremains");
                int unread =jsonResponse.getInt("unread");

                // A false status leaves the header untouched. "active" is read only here; a value
                // of 0 clears the saved user, opens LoginActivity and finishes the host activity.
                if (success){
                    int active =jsonResponse.getInt("active");
                    if (active == 0){
                        Globals.setUser(requireActivity(),null);
                        requireActivity().startActivity(new Intent(requireActivity(),LoginActivity.class));
                        requireActivity().finish();
                    }

                    binding.nameTv.setText(name);
                    // The pattern "#,###.##" groups thousands and keeps at most two decimals, with
                    // no trailing zeros. A balance of "1234567.891" shows as "1,234,567.89" and
                    // "1500" as "1,500". A currency code other than these three leaves the balance
                    // text as it was.
                    switch (crnc) {
                        case "afg": {
                            binding.balanceTv.setText(String.format("%s %s", new DecimalFormat("#,###.##").format(Double.valueOf(balance)), getString(R.string.afg_crncy)));
                            break;
                        }
                        case "usd": {
                            binding.balanceTv.setText(String.format("%s %s", new DecimalFormat("#,###.##").format(Double.valueOf(balance)), getString(R.string.usd_crncy)));
                            break;
                        }
                        case "irt": {
                            binding.balanceTv.setText(String.format("%s %s", new DecimalFormat("#,###.##").format(Double.valueOf(balance)), getString(R.string.irt_crncy)));
                            break;
                        }
                    }

                    // Treats "disremains" as seconds: above 86400 shows whole days, above 3600
                    // whole hours, and otherwise whole minutes with a floor of one. So 90000 gives
                    // 1 day, 7200 gives 2 hours, exactly 3600 falls through to 60 minutes, and 30
                    // shows 1 minute because 30/60 is 0. Zero or a negative value hides the
                    // discount view.
                    if (discremains > 0){
                        binding.discuntView.setVisibility(View.VISIBLE);
                            if(discremains > 86400){
                                binding.xMoretimeTv.setText((discremains/86400)+" "+getString(R.string.x_more_days));
                            }else if(discremains > 3600){
                                binding.xMoretimeTv.setText((discremains/3600)+" "+getString(R.string.x_more_hours));
                            }else{
                                binding.xMoretimeTv.setText(Math.max((discremains/60), 1)+" "+getString(R.string.x_more_minitues));
                            }
                    }else{
                        binding.discuntView.setVisibility(View.GONE);
                    }

                    // Only the exact value 1 shows the badge; any other number hides it.
                    if (unread == 1){
                        binding.badgeIv.setVisibility(View.VISIBLE);
                    }else{
                        binding.badgeIv.setVisibility(View.GONE);
                    }

                }
            } catch (JSONException ignored) {
            }
        }

    }

    /**
     * Builds the recent-orders adapter from the saved reply. The "orders_*" arrays are parallel,
     * one entry per order at the same index, and the categories come as a separate pair of
     * parallel id and name arrays. Any failure, including a missing key, is swallowed by the broad
     * catch and leaves the current adapter in place.
     */
    private void ApplyResponserRcyclr() {
        if (Globals.getResponseHome(requireActivity()) != null) {
            try {
                JSONObject jsonResponse = new JSONObject(Globals.getResponseHome(requireActivity()));

                String crnc = jsonResponse.getString("currency");
                String name =jsonResponse.getString("name");
                String mobile =jsonResponse.getString("mobile");
                JSONArray orders_id =jsonResponse.getJSONArray("orders_id");
                JSONArray orders_pid =jsonResponse.getJSONArray("orders_pid");
                JSONArray orders_pcid =jsonResponse.getJSONArray("orders_pcid");
                JSONArray orders_price =jsonResponse.getJSONArray("orders_price");
                JSONArray orders_status =jsonResponse.getJSONArray("orders_status");
                JSONArray orders_udsc =jsonResponse.getJSONArray("orders_udsc");
                JSONArray orders_dsc =jsonResponse.getJSONArray("orders_dsc");
                JSONArray orders_date =jsonResponse.getJSONArray("orders_date");
                JSONArray orders_pname =jsonResponse.getJSONArray("orders_pname");
                JSONArray orders_pimage =jsonResponse.getJSONArray("orders_pimage");
                JSONArray orders_needmob =jsonResponse.getJSONArray("orders_needmob");
                JSONArray orders_needser =jsonResponse.getJSONArray("orders_needser");

                JSONArray cats2_id =jsonResponse.getJSONArray("cats2_id");
                JSONArray cats2_name =jsonResponse.getJSONArray("cats2_name");

                // one category name per order, empty when no category matches
                JSONArray orders_title = new JSONArray();
                // Searches the categories once per order, and the first matching id wins. For
                // example, orders_pcid [5, 9] with cats2_id [3, 5] and cats2_name ["A", "B"] gives
                // the titles ["B", ""].
                for (int i = 0; i < orders_pcid.length(); i++) {
                    String title = "";
                    for (int j = 0; j < cats2_id.length(); j++) {
                        if (orders_pcid.getInt(i)==cats2_id.getInt(j)){
                            title = cats2_name.getString(j);
                            break;
                        }
                    }
                    orders_title.put(title);
                }

                // INVISIBLE rather than GONE keeps the empty view's space in the layout while
                // orders exist.
                if (orders_id.length() == 0){
                    binding.empty.setVisibility(View.VISIBLE);
                }else {
                    binding.empty.setVisibility(View.INVISIBLE);
                }

                // The argument order must match the adapter constructor: name fills its uname
                // slot, orders_pid fills orders_product, and the image, title and name arrays come
                // in that order. A fresh adapter replaces the old one on every call.
                binding.recyclerView.setAdapter(new RcyclerAdapter(requireActivity(), crnc,name,mobile,orders_id,orders_pid,orders_price,orders_status,orders_udsc,orders_dsc,orders_date,orders_pimage,orders_title,orders_pname,orders_needmob,orders_needser));

            }catch (Exception ignored){
            }
        }

    }

    /**
     * Draws a laid-out view into a new ARGB bitmap of its current size: first its background
     * drawable, or plain white when it has none, then the view's own drawing on top.
     * Bitmap.createBitmap throws for a zero width or height, so the view must already be measured
     * and laid out.
     */
    private Bitmap ViewToBitmap(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Adapter over the parallel order arrays. Every row position reads the same index from each
     * array, so each array must be at least as long as the item count. The currency code picks the
     * price suffix for every row.
     */
    private class RcyclerAdapter extends RecyclerView.Adapter<RcyclerAdapter.mViewHolder>{
        Context context;
        String crnc;
        String mobile;
        String uname;
        JSONArray orders_id;
        JSONArray orders_product;
        JSONArray orders_price;
        JSONArray orders_status;
        JSONArray orders_udsc;
        JSONArray orders_dsc;
        JSONArray orders_date;
        JSONArray orders_title;
        JSONArray orders_name;
        JSONArray orders_img;
        JSONArray orders_needmob;
        JSONArray orders_needser;

        private RcyclerAdapter(Context context, String crnc, String uname, String mobile, JSONArray orders_id, JSONArray orders_product, JSONArray orders_price, JSONArray orders_status, JSONArray orders_udsc, JSONArray orders_dsc, JSONArray orders_date, JSONArray orders_img, JSONArray orders_title, JSONArray orders_name, JSONArray orders_needmob, JSONArray orders_needser) {
            this.context=context;
            this.crnc=crnc;
            this.mobile=mobile;
            this.uname=uname;
            this.orders_id=orders_id;
            this.orders_product=orders_product;
            this.orders_price=orders_price;
            this.orders_status=orders_status;
            this.orders_udsc=orders_udsc;
            this.orders_dsc=orders_dsc;
            this.orders_date=orders_date;
            this.orders_title=orders_title;
            this.orders_name=orders_name;
            this.orders_img=orders_img;
            this.orders_needmob=orders_needmob;
            this.orders_needser=orders_needser;
        }

        @NonNull
        @Override
        public mViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.last_transaction_item, parent, false);
            return new mViewHolder(view);
        }

        /**
         * Fills the price, status, title, product name and image, then sets the share and copy
         * click handlers for this position. A JSONException anywhere ends binding at that step and
         * is swallowed.
         */
        @Override
        public void onBindViewHolder(@NonNull final mViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            try {
                switch (crnc) {
                    case "afg":
                        holder.price_tv.setText(String.format("%s %s", new DecimalFormat("#,###.##").format(orders_price.getDouble(position)), getString(R.string.afg_crncy)));
                        break;
                    case "usd":
                        holder.price_tv.setText(String.format("%s %s", new DecimalFormat("#,###.##").format(orders_price.getDouble(position)), getString(R.string.usd_crncy)));
                        break;
                    case "irt":
                        holder.price_tv.setText(String.format("%s %s", new DecimalFormat("#,###.##").format(orders_price.getDouble(position)), getString(R.string.irt_crncy)));
                        break;
                }

                // Pending is the default text, so a status other than -1, 0 or 1 still reads as
                // pending and changes no tint.
                String stat = getString(R.string.ordrs_pending);
                switch (orders_status.getInt(position)) {
                    case -1:
                        stat = getString(R.string.ordrs_rejected);
                        // setBackgroundTintList needs API 21, so older devices get a flat
                        // background color in place of a tint over the existing background.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            holder.status_tv.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF0000")));
                        } else {
                            holder.status_tv.setBackgroundColor(Color.parseColor("#FF0000"));
                        }
                        break;
                    case 0:
                        stat = getString(R.string.ordrs_pending);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            holder.status_tv.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FBC02D")));
                        } else {
                            holder.status_tv.setBackgroundColor(Color.parseColor("#FBC02D"));
                        }
                        break;
                    case 1:
                        stat = getString(R.string.ordrs_done);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            holder.status_tv.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0ED300")));
                        } else {
                            holder.status_tv.setBackgroundColor(Color.parseColor("#0ED300"));
                        }
                        break;
                }
                holder.status_tv.setText(stat);

                holder.title_tv.setText(orders_title.getString(position));
                holder.dsc_tv.setText(orders_name.getString(position));
                // Loading into the ImageView itself keeps the request alive and replaces the one
                // that a recycled row still had running.
                Picasso.get().load(Globals.global_link + "images/" + orders_img.getString(position)).into(holder.main_iv, new Callback() {
                    @Override
                    public void onSuccess() {
                        // Uses the pixel at (10, 10) of the loaded bitmap as the ImageView
                        // background, so any area the image doesn't cover takes a color from the
                        // image itself.
                        Bitmap bitmap = ((BitmapDrawable) holder.main_iv.getDrawable()).getBitmap();
                        holder.main_iv.setBackgroundColor(bitmap.getPixel(10, 10));
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });

                // Each click builds a new share sheet for this order, filled from the same index
                // of every array.
                holder.share_iv.setOnClickListener(v -> {
                    View view = getLayoutInflater().inflate(R.layout.bottom_sheet_share, null);
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity());

                    // Expands the sheet on show, so it opens at full height instead of its peek
                    // height. design_bottom_sheet is the container id the material library uses
                    // inside BottomSheetDialog.
                    bottomSheetDialog.setOnShowListener(dialogInterface -> {
                        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;

                        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);

                        BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(bottomSheet);
                        if (behavior != null) {
                            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                    });

                    TextView dsc1 = view.findViewById(R.id.detail_dsc1);
                    TextView dsc2 = view.findViewById(R.id.detail_dsc2);
                    TextView dsc3 = view.findViewById(R.id.detail_dsc3);
                    TextView dsc4 = view.findViewById(R.id.detail_dsc4);
                    TextView dsc5 = view.findViewById(R.id.detail_dsc5);
                    TextView dsc6 = view.findViewById(R.id.detail_dsc6);
                    TextView dsc7 = view.findViewById(R.id.detail_dsc7);
                    TextView dsc8 = view.findViewById(R.id.detail_dsc8);
                    TextView dsc9 = view.findViewById(R.id.detail_dsc9);

                    try {
                        String number = "#"+orders_id.getString(position);
                        dsc1.setText(number);
                        dsc2.setText(orders_name.getString(position));
                        dsc3.setText(mobile);
                        // org.json turns a JSON null into the text "null", so that case shows "-".
                        // A usable per-order number from orders_needmob then overrides either
                        // value.
                        if (mobile.equals("null")){
                            dsc3.setText("-");
                        }
                        if (Globals.isNotNullTxt(orders_needmob.getString(position))){
                            dsc3.setText(orders_needmob.getString(position));
                        }
                        dsc4.setText(orders_date.getString(position));
                        dsc7.setText(uname);

                        String dsc1txt = orders_dsc.getString(position);
                        String dsc2txt = orders_udsc.getString(position);

                        dsc8.setText(dsc1txt);
                        // Tapping the admin or user description copies it, with the order number
                        // as the clip label.
                        dsc8.setOnClickListener(v12 -> {
                            ClipboardManager clipboardManager = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText(number, dsc1txt);
                            clipboardManager.setPrimaryClip(clipData);
                            Toast.makeText(context, getString(R.string.copied), Toast.LENGTH_SHORT).show();
                        });
                        dsc9.setText(dsc2txt);
                        dsc9.setOnClickListener(v1 -> {
                            ClipboardManager clipboardManager = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText(number, dsc2txt);
                            clipboardManager.setPrimaryClip(clipData);
                            Toast.makeText(context, getString(R.string.copied), Toast.LENGTH_SHORT).show();
                        });

                        switch (crnc) {
                            case "afg":
                                dsc6.setText(String.format("%s %s", new DecimalFormat("#,###.##").format(orders_price.getDouble(position)), getString(R.string.afg_crncy)));
                                break;
                            case "usd":
                                dsc6.setText(String.format("%s %s", new DecimalFormat("#,###.##").format(orders_price.getDouble(position)), getString(R.string.usd_crncy)));
                                break;
                            case "irt":
                                dsc6.setText(String.format("%s %s", new DecimalFormat("#,###.##").format(orders_price.getDouble(position)), getString(R.string.irt_crncy)));
                                break;
                        }

                        // Same status mapping as the row, shown here as colored text from color
                        // resources.
                        switch (orders_status.getInt(position)) {
                            case -1:
                                dsc5.setText(getString(R.string.ordrs_rejected));
                                dsc5.setTextColor(getResources().getColor(R.color.color_order_reject));
                                break;
                            case 0:
                                dsc5.setText(getString(R.string.ordrs_pending));
                                dsc5.setTextColor(getResources().getColor(R.color.color_order_pending));
                                break;
                            case 1:
                                dsc5.setText(getString(R.string.ordrs_done));
                                dsc5.setTextColor(getResources().getColor(R.color.color_order_accept));
                                break;
                        }
                    } catch (JSONException e) {
                    }

                    // Dismisses without sharing; the sheet and its views are rebuilt on the next
                    // share click.
                    view.findViewById(R.id.cancel_btn).setOnClickListener(v13 -> bottomSheetDialog.dismiss());

                    // Captures the card layout as currently drawn and inserts it into the shared
                    // image store. insertImage returns the new content URI as a string, and that
                    // URI is sent through a chooser.
                    view.findViewById(R.id.confirm_btn).setOnClickListener(v14 -> {
                        Bitmap bitmap = ViewToBitmap(view.findViewById(R.id.share_content_layout));
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/jpeg");
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                        String path = MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(), bitmap, "Title", null);
                        // null when the store refuses the image, for example without the storage
                        // permission.
                        if (path == null) {
                            Toast.makeText(context, getString(R.string.share_failed), Toast.LENGTH_LONG).show();
                            return;
                        }
                        Uri imageUri = Uri.parse(path);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        startActivity(Intent.createChooser(shareIntent, "Select"));
                        bottomSheetDialog.dismiss();
                    });

                    bottomSheetDialog.setContentView(view);
                    bottomSheetDialog.show();
                });

                // Copies a plain-text summary of the order, with fields separated by "_____"
                // lines. The mobile falls back from the order's own number to the user's mobile
                // and then to "-", and an unknown status gives empty status text.
                holder.copy_iv.setOnClickListener(v -> {
                    try {
                        String orderStatusText = "";
                        switch (orders_status.getInt(position)) {
                            case -1:
                                orderStatusText = getString(R.string.ordrs_rejected);
                                break;
                            case 0:
                                orderStatusText = getString(R.string.ordrs_pending);
                                break;
                            case 1:
                                orderStatusText = getString(R.string.ordrs_done);
                                break;
                        }

                        String orderMobile;
                        if (Globals.isNotNullTxt(orders_needmob.getString(position))){
                            orderMobile = orders_needmob.getString(position);
                        }else if (Globals.isNotNullTxt(mobile)){
                            orderMobile = mobile;
                        }else {
                            orderMobile = "-";
                        }

                        String copiedText = getString(R.string.share_order_number) + "#" + orders_id.getString(position) + "\n_____\n" +
                                getString(R.string.share_product) + orders_name.getString(position) + "\n_____\n" +
                                getString(R.string.user) + uname + "\n_____\n" +
                                getString(R.string.share_mobile_number) + orderMobile + "\n_____\n" +
                                getString(R.string.share_order_date) + orders_date.getString(position) + "\n_____\n" +
                                getString(R.string.share_order_status) + orderStatusText + "\n_____\n" +
                                getString(R.string.user_desc) + orders_udsc.getString(position) + "\n_____\n" +
                                getString(R.string.admin_desc) + orders_dsc.getString(position);

                        ClipboardManager clipboardManager = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText(getString(R.string.share_order), copiedText);
                        clipboardManager.setPrimaryClip(clipData);
                        Toast.makeText(context, getString(R.string.copied), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                    }
                });
            }catch (JSONException e){
            }

        }

        /**
         * Caps the list at ten rows, so 25 orders show the first 10 array entries and 3 orders
         * show 3.
         */
        @Override
        public int getItemCount() {
            return Math.min(orders_id.length(), 10);
        }

        /**
         * Looks up the row's views once per inflated layout, so each bind only sets values.
         */
        class mViewHolder extends RecyclerView.ViewHolder{
            final ImageView main_iv;
            final ImageView share_iv;
            final ImageView copy_iv;
            final TextView title_tv;
            final TextView dsc_tv;
            final TextView price_tv;
            final TextView status_tv;

            mViewHolder(View itemView){
                super(itemView);
                main_iv = itemView.findViewById(R.id.main_iv);
                share_iv = itemView.findViewById(R.id.share_iv);
                copy_iv = itemView.findViewById(R.id.copy_iv);
                title_tv = itemView.findViewById(R.id.title_tv);
                dsc_tv = itemView.findViewById(R.id.dsc_tv);
                price_tv = itemView.findViewById(R.id.price_tv);
                status_tv = itemView.findViewById(R.id.status_tv);
            }
        }
    }

    /**
     * Opens a chat link and pins it to the first of the two known chat packages that is installed.
     * With neither installed, the intent has no package and any app that handles the link may open
     * it; the catch runs only when no activity can handle the intent.
     */
    private void openWhatsApp(Context context, String phoneNumber) {
        String apiLink = "https://api.whatsapp.com/send?phone=" + phoneNumber;

        // Create an intent with ACTION_VIEW to handle the link
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(apiLink));

        // Check which WhatsApp is installed (WhatsApp or WhatsApp Business)
        if (isAppInstalled(context, "com.whatsapp")) {
            // If WhatsApp is installed, set the package to WhatsApp
            intent.setPackage("com.whatsapp");
        } else if (isAppInstalled(context, "com.whatsapp.w4b")) {
            // If WhatsApp Business is installed, set the package to WhatsApp Business
            intent.setPackage("com.whatsapp.w4b");
        }

        try {
            // Start the activity with the intent
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Handle the case when neither WhatsApp nor WhatsApp Business is installed
            Toast.makeText(context, "Neither WhatsApp nor WhatsApp Business is installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks the package manager for the package's info. NameNotFoundException means the package is
     * not visible to this app, so it counts as not installed.
     */
    private boolean isAppInstalled(Context context, String packageName) {
        android.content.pm.PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

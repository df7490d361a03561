/*
 * Shows one tab of the user's orders as a list, built from the JSON string that
 * Globals.getResponseHome returns. onCreate reads the tab number, onCreateView sets up a vertical
 * RecyclerView, and ApplyResponse parses the JSON into parallel orders_* arrays, keeps the orders
 * whose status equals the tab (tab 2 keeps every order) and hands them to RcyclerAdapter. Each row
 * shows price, status, category title and product name. Row buttons either open a bottom sheet
 * that can be saved as an image and sent through a chooser, or copy a text summary of the order to
 * the clipboard.
 */
package com.alnovo.asanpay;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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

import com.alnovo.asanpay.databinding.FragmentOrdersVpBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrdersvpFragment extends Fragment {

    /**
     * View binding for the fragment layout; it is set in onCreateView and cleared in
     * onDestroyView, so it is only usable between those two calls.
     */
    private FragmentOrdersVpBinding binding;
    private RecyclerView mrecyclerView;
    /**
     * Selects which orders this page lists: an order is shown when its status equals tab, except
     * that 2 shows every order.
     */
    private int tab;

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes rows when the fragment comes back, for example after the share chooser closes.
        // There is no adapter when the response was missing or failed to parse.
        if (mrecyclerView.getAdapter() != null) mrecyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments tab keeps its default 0, so the page lists orders with status 0, which
        // the adapter labels pending.
        if (getArguments() != null) tab = getArguments().getInt("tab_key", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentOrdersVpBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();

        mrecyclerView = binding.recyclerView;
        // Vertical and not reversed, so the first order in the arrays appears at the top.
        mrecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));

        // Runs only after binding and mrecyclerView are assigned, because ApplyResponse writes to
        // both.
        ApplyResponse();

        return rootView;
    }

    /**
     * Builds the list from the cached response. The orders_* arrays are parallel: index k of each
     * describes the same order. Every array must be at least as long as orders_id, or getInt/get
     * throws. Any JSON failure is caught by the outer catch, and then no adapter is set and the
     * empty view is shown.
     */
    private void ApplyResponse() {
        // With no response nothing happens here: no adapter is set and the empty view keeps the
        // visibility the layout gives it.
        if (Globals.getResponseHome(requireActivity()) != null) {

            try {

                String resp = Globals.getResponseHome(requireActivity());
                JSONObject obj = new JSONObject(resp);

                // The currency chooses the price suffix in the adapter; only "usd", "afg" and
                // "irt" produce price text.
                String crnc = obj.getString("currency");
                String uname = obj.getString("name");
                String mobile = obj.getString("mobile");

                JSONArray orders_id = obj.getJSONArray("orders_id");
                JSONArray orders_pid = obj.getJSONArray("orders_pid");
                JSONArray orders_pcid = obj.getJSONArray("orders_pcid");
                JSONArray orders_price = obj.getJSONArray("orders_price");
                JSONArray orders_status = obj.getJSONArray("orders_status");
                JSONArray orders_udsc = obj.getJSONArray("orders_udsc");
                JSONArray orders_dsc = obj.getJSONArray("orders_dsc");
                JSONArray orders_date = obj.getJSONArray("orders_date");
                JSONArray orders_pname = obj.getJSONArray("orders_pname");
                JSONArray orders_pimage = obj.getJSONArray("orders_pimage");
                JSONArray orders_needmob = obj.getJSONArray("orders_needmob");
                JSONArray orders_needser = obj.getJSONArray("orders_needser");

                // These two arrays are parallel as well: cats2_name at index e names the category
                // whose id is cats2_id at index e.
                JSONArray cats2_id = obj.getJSONArray("cats2_id");
                JSONArray cats2_name = obj.getJSONArray("cats2_name");
                JSONArray orders_title = new JSONArray();

                // category name for each order, "" when no category matches
                for (int i = 0; i < orders_pcid.length(); i++) {
                    // Example: orders_pcid [5, 9], cats2_id [9, 3] and cats2_name [A, B] give
                    // orders_title ["", A]; if an id appears twice in cats2_id, the first match
                    // wins because of the break.
                    boolean found = false;
                    for (int e = 0; e < cats2_id.length(); e++) {
                        // Comparing with getInt means an id sent as a numeric string still matches
                        // the same id sent as a number.
                        if (orders_pcid.getInt(i) == cats2_id.getInt(e)) {
                            orders_title.put(cats2_name.getString(e));
                            found = true;
                            break;
                        }
                    }
                    if (!found)
                        orders_title.put("");
                }

                RcyclerAdapter adapter;
                // Tab 2 passes the full arrays unfiltered. orders_title has one entry per
                // orders_pcid element.
                if (tab == 2) {

                    // Only orders_id decides whether the empty view shows, and the adapter also
                    // takes its row count from orders_id.
                    if (orders_id.length() == 0)
                        binding.empty.setVisibility(View.VISIBLE);
                    else
                        binding.empty.setVisibility(View.INVISIBLE);

                    adapter = new RcyclerAdapter(requireActivity(), crnc, uname, mobile, orders_id, orders_pid, orders_price, orders_status, orders_udsc, orders_dsc, orders_date, orders_pimage, orders_title, orders_pname, orders_needmob, orders_needser);
                    adapter.notifyDataSetChanged();
                    mrecyclerView.setAdapter(adapter);

                } else {

                    JSONArray orders_id2 = new JSONArray();
                    JSONArray orders_pid2 = new JSONArray();
                    JSONArray orders_price2 = new JSONArray();
                    JSONArray orders_status2 = new JSONArray();
                    JSONArray orders_udsc2 = new JSONArray();
                    JSONArray orders_dsc2 = new JSONArray();
                    JSONArray orders_date2 = new JSONArray();
                    JSONArray orders_title2 = new JSONArray();
                    JSONArray orders_pname2 = new JSONArray();
                    JSONArray orders_pimage2 = new JSONArray();
                    JSONArray orders_needmob2 = new JSONArray();
                    JSONArray orders_needser2 = new JSONArray();

                    // Copies every field of order k into the *2 arrays together, so index j of
                    // each filtered array still refers to the same order. Example: statuses [0, 1,
                    // 0] with tab 0 keep orders 0 and 2 as filtered rows 0 and 1.
                    for (int k = 0; k < orders_id.length(); k++) {

                        // The adapter labels statuses -1, 0 and 1 as rejected, pending and done,
                        // so tab 0 lists pending orders and tab 1 lists done ones.
                        if (orders_status.getInt(k) == tab) {
                            orders_id2.put(orders_id.get(k));
                            orders_pid2.put(orders_pid.get(k));
                            orders_price2.put(orders_price.get(k));
                            orders_status2.put(orders_status.get(k));
                            orders_udsc2.put(orders_udsc.get(k));
                            orders_dsc2.put(orders_dsc.get(k));
                            orders_date2.put(orders_date.get(k));
                            // The adapter shows the category name as each row's title.
                            orders_title2.put(orders_title.get(k));
                            orders_pname2.put(orders_pname.get(k));
                            orders_pimage2.put(orders_pimage.get(k));
                            orders_needmob2.put(orders_needmob.get(k));
                            orders_needser2.put(orders_needser.get(k));
                        }
                    }

                    if (orders_id2.length() == 0)
                        binding.empty.setVisibility(View.VISIBLE);
                    else
                        binding.empty.setVisibility(View.INVISIBLE);

                    // The filtered arrays go in the same argument order as the unfiltered call in
                    // the tab 2 branch.
                    adapter = new RcyclerAdapter(requireActivity(), crnc, uname, mobile, orders_id2, orders_pid2, orders_price2, orders_status2, orders_udsc2, orders_dsc2, orders_date2, orders_pimage2, orders_title2, orders_pname2, orders_needmob2, orders_needser2);
                    adapter.notifyDataSetChanged();
                    try {
                        mrecyclerView.setAdapter(adapter);
                    } catch (Exception ignored) {
                    }
                }

            } catch (Exception e) {
                // Reached on any exception, such as a missing key or an array shorter than
                // orders_id; then the empty view is shown and no new adapter is set.
                binding.empty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the binding is null, so ApplyResponse must not run again until onCreateView
        // has set it.
        binding = null;
    }

    /**
     * Binds one order per row from parallel arrays; position indexes every array directly, so each
     * array must be at least as long as orders_id, which sets the row count.
     */
    private class RcyclerAdapter extends RecyclerView.Adapter<RcyclerAdapter.mViewHolder> {

        Context context;
        String crnc, uname, mobile;
        /**
         * Field names differ from the constructor's arguments: orders_product holds the pid
         * values, orders_name the product names and orders_img the image file names.
         */
        JSONArray orders_id, orders_product, orders_price, orders_status, orders_udsc, orders_dsc, orders_date, orders_title, orders_name, orders_img, orders_needmob, orders_needser;

        /**
         * Argument order matters. orders_title holds the category names shown in title_tv.
         * orders_pname becomes orders_name, shown as the row description and product name.
         */
        private RcyclerAdapter(Context context, String crnc, String uname, String mobile, JSONArray orders_id, JSONArray orders_pid, JSONArray orders_price, JSONArray orders_status, JSONArray orders_udsc, JSONArray orders_dsc, JSONArray orders_date, JSONArray orders_pimage, JSONArray orders_title, JSONArray orders_pname, JSONArray orders_needmob, JSONArray orders_needser) {
            this.context = context;
            this.crnc = crnc;
            this.uname = uname;
            this.mobile = mobile;
            this.orders_id = orders_id;
            this.orders_product = orders_pid;
            this.orders_price = orders_price;
            this.orders_status = orders_status;
            this.orders_udsc = orders_udsc;
            this.orders_dsc = orders_dsc;
            this.orders_date = orders_date;
            this.orders_title = orders_title;
            this.orders_name = orders_pname;
            this.orders_img = orders_pimage;
            this.orders_needmob = orders_needmob;
            this.orders_needser = orders_needser;
        }

        @NonNull
        @Override
        public mViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
            // only so the layout params resolve.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_item, parent, false);
            return new mViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull mViewHolder holder, int position) {

            // A JSONException anywhere in here stops binding this row partway, and fields not yet
            // set keep what the layout or recycled view already had.
            try {

                // Example: price 1234.5 with "usd" shows "1,234.5" followed by the usd_crncy
                // string in a locale that groups with commas; the pattern keeps at most two
                // decimals and drops trailing zeros. Any other currency leaves price_tv unchanged.
                switch (crnc) {
                    case "usd":
                        holder.price_tv.setText(String.format("%s %s", new DecimalFormat("#,###.##").format(orders_price.getDouble(position)), getString(R.string.usd_crncy)));
                        break;
                    case "afg":
                        holder.price_tv.setText(String.format("%s %s", new DecimalFormat("#,###.##").format(orders_price.getDouble(position)), getString(R.string.afg_crncy)));
                        break;
                    case "irt":
                        holder.price_tv.setText(String.format("%s %s", new DecimalFormat("#,###.##").format(orders_price.getDouble(position)), getString(R.string.irt_crncy)));
                        break;
                }

                // Starts as pending, so a status other than -1, 0 or 1 still shows the pending
                // text.
                String stts = getString(R.string.ordrs_pending);
                switch (orders_status.getInt(position)) {
                    case -1:
                        stts = getString(R.string.ordrs_rejected);
                        holder.status_tv.setTextColor(getResources().getColor(R.color.color_order_reject));
                        break;
                    case 0:
                        stts = getString(R.string.ordrs_pending);
                        holder.status_tv.setTextColor(getResources().getColor(R.color.color_order_pending));
                        break;
                    case 1:
                        stts = getString(R.string.ordrs_done);
                        holder.status_tv.setTextColor(getResources().getColor(R.color.color_order_accept));
                        break;
                }
                holder.status_tv.setText(stts);

                // title_tv shows the category name and dsc_tv shows the product name.
                holder.title_tv.setText(orders_title.getString(position));
                holder.dsc_tv.setText(orders_name.getString(position));

                // Loading into the ImageView itself keeps the request alive and replaces the one
                // that a recycled row still had running.
                Picasso.get().load(Globals.global_link + "images/" + orders_img.getString(position)).into(
                        holder.main_iv, new Callback() {
                            @Override
                            public void onSuccess() {
                                // Picasso has set a BitmapDrawable by the time onSuccess runs. The
                                // colour of the pixel at (10, 10) fills the view background, which
                                // shows wherever the image does not cover the view; the bitmap
                                // must be at least 11 by 11 pixels.
                                Bitmap bitmap = ((BitmapDrawable) holder.main_iv.getDrawable()).getBitmap();
                                holder.main_iv.setBackgroundColor(bitmap.getPixel(10, 10));
                            }

                            @Override
                            public void onError(Exception e) {
                            }
                        });

                // Each tap builds a new bottom sheet, filled from this row's position.
                holder.share_iv.setOnClickListener(v -> {

                    View dialogView = getLayoutInflater().inflate(R.layout.bottom_sheet_share, null);

                    BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
                    dialog.setOnShowListener(dialog1 -> {
                        BottomSheetDialog d = (BottomSheetDialog) dialog1;
                        FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                        // Expands the sheet fully once it is shown, so the whole content is
                        // visible without dragging it up.
                        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                        if (bottomSheetBehavior != null)
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    });

                    // The nine lines hold the order number, product name, mobile, date, status,
                    // price, user name, admin description and user description.
                    TextView dsc_1 = dialogView.findViewById(R.id.detail_dsc1);
                    TextView dsc_2 = dialogView.findViewById(R.id.detail_dsc2);
                    TextView dsc_3 = dialogView.findViewById(R.id.detail_dsc3);
                    TextView dsc_4 = dialogView.findViewById(R.id.detail_dsc4);
                    TextView dsc_5 = dialogView.findViewById(R.id.detail_dsc5);
                    TextView dsc_6 = dialogView.findViewById(R.id.detail_dsc6);
                    TextView dsc_7 = dialogView.findViewById(R.id.detail_dsc7);
                    TextView dsc_8 = dialogView.findViewById(R.id.detail_dsc8);
                    TextView dsc_9 = dialogView.findViewById(R.id.detail_dsc9);

                    try {

                        String order_n = "#" + orders_id.getString(position);
                        dsc_1.setText(order_n);
                        dsc_2.setText(orders_name.getString(position));
                        // The mobile line is resolved in order: the account mobile, then "-" when
                        // that is the text "null" (what getString returns for a JSON null), then
                        // the order's own needmob whenever Globals.isNotNullTxt accepts it.
                        dsc_3.setText(mobile);

                        if (mobile.equals("null"))
                            dsc_3.setText("-");

                        if (Globals.isNotNullTxt(orders_needmob.getString(position)))
                            dsc_3.setText(orders_needmob.getString(position));

                        dsc_4.setText(orders_date.getString(position));
                        dsc_7.setText(uname);
                        String dsc = orders_dsc.getString(position);
                        String udsc = orders_udsc.getString(position);

                        dsc_8.setText(dsc);
                        // Tapping the admin description copies only that text, with the order
                        // number as the clip label; dsc_9 does the same for the user description.
                        dsc_8.setOnClickListener(v1 -> {
                            ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText(order_n, dsc);
                            clipboard.setPrimaryClip(clip);
                            Toast.makeText(context, getString(R.string.copied), Toast.LENGTH_SHORT).show();
                        });

                        dsc_9.setText(udsc);
                        dsc_9.setOnClickListener(v1 -> {
                            ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText(order_n, udsc);
                            clipboard.setPrimaryClip(clip);
                            Toast.makeText(context, getString(R.string.copied), Toast.LENGTH_SHORT).show();
                        });

                        // Same price format and currency rule as the row's price_tv.
                        switch (crnc) {
                            case "usd":
                                dsc_6.setText(String.format("%s %s", new DecimalFormat("#,###.##").format(orders_price.getDouble(position)), getString(R.string.usd_crncy)));
                                break;
                            case "afg":
                                dsc_6.setText(String.format("%s %s", new DecimalFormat("#,###.##").format(orders_price.getDouble(position)), getString(R.string.afg_crncy)));
                                break;
                            case "irt":
                                dsc_6.setText(String.format("%s %s", new DecimalFormat("#,###.##").format(orders_price.getDouble(position)), getString(R.string.irt_crncy)));
                                break;
                        }
                        switch (orders_status.getInt(position)) {
                            case -1:
                                dsc_5.setText(getString(R.string.ordrs_rejected));
                                dsc_5.setTextColor(getResources().getColor(R.color.color_order_reject));
                                break;
                            case 0:
                                dsc_5.setText(getString(R.string.ordrs_pending));
                                dsc_5.setTextColor(getResources().getColor(R.color.color_order_pending));
                                break;
                            case 1:
                                dsc_5.setText(getString(R.string.ordrs_done));
                                dsc_5.setTextColor(getResources().getColor(R.color.color_order_accept));
                                break;
                        }
                    } catch (JSONException ignored) {
                    }

                    dialogView.findViewById(R.id.cancel_btn).setOnClickListener(v2 -> dialog.dismiss());
                    // The share flow renders the sheet's content area to a bitmap, stores it in
                    // MediaStore, and sends the resulting content URI through a chooser.
                    dialogView.findViewById(R.id.confirm_btn).setOnClickListener(v3 -> {

                        // The sheet is already shown when this button is tapped, so the content
                        // view has a laid-out size to render.
                        Bitmap b = ViewToBitmap(dialogView.findViewById(R.id.share_content_layout));
                        Intent i = new Intent(Intent.ACTION_SEND);
                        i.setType("image/jpeg");
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        b.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                        // insertImage returns the new image's content URI as a string, which is
                        // then parsed for EXTRA_STREAM.
                        String path = MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(), b, "Title", null);
                        // null when the store refuses the image, for example without the storage
                        // permission.
                        if (path == null) {
                            Toast.makeText(context, getString(R.string.share_failed), Toast.LENGTH_LONG).show();
                            return;
                        }
                        Uri imageUri = Uri.parse(path);
                        i.putExtra(Intent.EXTRA_STREAM, imageUri);
                        startActivity(Intent.createChooser(i, "Select"));

                        // The sheet closes only after the chooser starts; on the null path it
                        // stays open.
                        dialog.dismiss();
                    });

                    dialog.setContentView(dialogView);
                    dialog.show();
                });

                // Copies a multi-line summary of the order, with fields separated by "_____"
                // lines, for pasting into another app.
                holder.copy_iv.setOnClickListener(v -> {
                    try {

                        // Stays empty for an unknown status, unlike the row, which falls back to
                        // the pending text.
                        String stts2 = "";
                        switch (orders_status.getInt(position)) {
                            case -1:
                                stts2 = getString(R.string.ordrs_rejected);
                                break;
                            case 0:
                                stts2 = getString(R.string.ordrs_pending);
                                break;
                            case 1:
                                stts2 = getString(R.string.ordrs_done);
                                break;
                        }

                        // The mobile is chosen in order: the order's needmob, then the account
                        // mobile, then "-", each checked with Globals.isNotNullTxt.
                        String need_mob = "-";
                        if (Globals.isNotNullTxt(orders_needmob.getString(position)))
                            need_mob = orders_needmob.getString(position);
                        else if (Globals.isNotNullTxt(mobile))
                            need_mob = mobile;

                        // The summary joins number, product, user, mobile, date and status,
                        // followed by the user description and then the admin description.
                        String dsc = getString(R.string.share_order_number) + "#" + orders_id.getString(position) + "\n_____\n" +
                                getString(R.string.share_product) + orders_name.getString(position) + "\n_____\n" +
                                getString(R.string.user) + uname + "\n_____\n" +
                                getString(R.string.share_mobile_number) + need_mob + "\n_____\n" +
                                getString(R.string.share_order_date) + orders_date.getString(position) + "\n_____\n" +
                                getString(R.string.share_order_status) + stts2 + "\n_____\n" +
                                getString(R.string.user_desc) + orders_udsc.getString(position) + "\n_____\n" +
                                getString(R.string.admin_desc) + orders_dsc.getString(position);

                        ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(getString(R.string.share_order), dsc);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(context, getString(R.string.copied), Toast.LENGTH_SHORT).show();

                    } catch (JSONException ignored) {
                    }
                });

            } catch (JSONException ignored) {
            }
        }

        @Override
        public int getItemCount() {
            // The row count comes from orders_id alone; every other array is read at positions
            // below this length.
            return orders_id.length();
        }

        class mViewHolder extends RecyclerView.ViewHolder {

            /**
             * Views are looked up once per inflated row and reused each time the row is rebound.
             */
            final ImageView main_iv, share_iv, copy_iv;
            final TextView title_tv, dsc_tv, price_tv, status_tv;

            mViewHolder(@NonNull final View itemView) {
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
     * Renders a view, including its children, into a new bitmap of the view's current size. The
     * view must already be laid out, because a zero width or height makes createBitmap throw.
     */
    private Bitmap ViewToBitmap(View view) {
        // ARGB_8888 keeps full colour, and the canvas draws straight into this bitmap.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        // With no background, white is painted first, because JPEG has no transparency.
        if (bgDrawable != null) bgDrawable.draw(canvas);
        else canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}

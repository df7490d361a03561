/*
 * Lists the product categories for one country, taken from the stored home response, and opens
 * SubcatsActivity for a tapped category. onCreate reads the country id from the arguments set by
 * ProductsFragment. onCreateView inflates the layout and calls ApplyResponsePcatlist. That method
 * filters the parallel category arrays down to this country plus shared entries and hands the
 * three filtered arrays to RcyclerAdapter.
 */
package com.alnovo.asanpay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovo.asanpay.databinding.FragmentProductsVpBinding;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductsvpFragment extends Fragment {

    private FragmentProductsVpBinding binding;

    /**
     * Country whose categories are shown; it stays 0 when there are no arguments or no country_id
     * key, and 0 then matches only the shared categories.
     */
    private int my_country;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            my_country = getArguments().getInt("country_id", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProductsVpBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        ApplyResponsePcatlist(my_country);

        return root;
    }

    private void ApplyResponsePcatlist(int country) {
        if(Globals.getResponseHome(requireActivity()) != null) {
            try {
                JSONObject jsonObject = new JSONObject(Globals.getResponseHome(requireActivity()));
                boolean status = jsonObject.getBoolean("status");

                JSONArray cats_id_public = jsonObject.getJSONArray("cats_id");
                JSONArray cats_name_public = jsonObject.getJSONArray("cats_name");
                JSONArray cats_img_public = jsonObject.getJSONArray("cats_img");
                JSONArray cats_country_public = jsonObject.getJSONArray("cats_country");

                JSONArray cats_id = new JSONArray();
                JSONArray cats_name = new JSONArray();
                JSONArray cats_img = new JSONArray();

                // keep categories of this country and those shared by all countries (0)
                for (int i = 0; i < cats_id_public.length(); i++) {
                    // Reads index i of four arrays in step, so they must be parallel; a shorter
                    // name, image or country array throws JSONException, and the catch below
                    // leaves the list without an adapter. Example: country 3 with cats_country [3,
                    // 0, 5] keeps entries 0 and 1.
                    if(cats_country_public.getInt(i) == country
                            || cats_country_public.getInt(i) == 0) {
                        // The three puts happen together, so whenever the adapter is built the
                        // filtered arrays have equal length, which the adapter's index lookups
                        // rely on.
                        cats_id.put(cats_id_public.getInt(i));
                        cats_name.put(cats_name_public.getString(i));
                        cats_img.put(cats_img_public.getString(i));
                    }
                }

                if(status) {
                    // The empty view shows when nothing matched; the adapter is still set, just
                    // with zero items.
                    if(cats_id.length() == 0) {
                        binding.empty.setVisibility(View.VISIBLE);
                    } else {
                        binding.empty.setVisibility(View.GONE);
                    }
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
                    binding.recyclerView.setAdapter(new RcyclerAdapter(requireActivity(), cats_id, cats_name, cats_img));
                }
            } catch (JSONException ignored) {}
        }
    }

    private static class RcyclerAdapter extends RecyclerView.Adapter<RcyclerAdapter.mViewHolder> {
        /**
         * Filtered parallel arrays; cats_id gives the item count and position i indexes all three.
         */
        JSONArray cats_id;
        JSONArray cats_name;
        JSONArray cats_img;

        /**
         * The hosting activity, used to start SubcatsActivity when a row is tapped.
         */
        Context context;

        private RcyclerAdapter(Context context, JSONArray cats_id, JSONArray cats_name, JSONArray cats_img) {
            this.context = context;
            this.cats_id = cats_id;
            this.cats_name = cats_name;
            this.cats_img = cats_img;
        }

        static class mViewHolder extends RecyclerView.ViewHolder {
            final ImageView image_view;
            final TextView text_view;

            mViewHolder(View itemView) {
                super(itemView);
                image_view = itemView.findViewById(R.id.image_view);
                text_view = itemView.findViewById(R.id.text_view);
            }
        }

        @NonNull
        @Override
        public mViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cats_item, parent, false);
            return new mViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull mViewHolder holder, final int position) {
            try {
                // The image URL is Globals.global_link + "images/" + the stored image name, loaded
                // asynchronously into the row.
                Picasso.get().load(Globals.global_link + "images/" + cats_img.getString(position)).into(holder.image_view);
                holder.text_view.setText(cats_name.getString(position));

                // Copied into locals so each listener keeps the id and name of the position it was
                // bound for; a later rebind sets a new listener.
                int cid = cats_id.getInt(position);
                String cname = cats_name.getString(position);
                holder.itemView.setOnClickListener(view -> {
                    Intent subCats = new Intent(context, SubcatsActivity.class);
                    subCats.putExtra("cid", cid);
                    subCats.putExtra("cname", cname);
                    context.startActivity(subCats);
                });

            } catch (JSONException e) {
                // A lookup failure here is rethrown unchecked, so it is not swallowed like the
                // failures in ApplyResponsePcatlist.
                throw new RuntimeException(e);
            }
        }

        @Override
        public int getItemCount() {
            return cats_id.length();
        }
    }

}

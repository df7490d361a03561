/*
 * Lists the subcategories of one category, chosen by the "cid" extra, taken from the same home
 * response JSON that Globals returns. ApplyResponse keeps the cats2 entries whose parent equals
 * cid and gives their ids, names and images to RcyclerAdapter. Tapping a row opens
 * ProductsActivity for that subcategory with no operator. onResume refreshes the list and finishes
 * this screen once when Globals' shouldFinish flag is set.
 */
package com.alnovo.asanpay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubcatsActivity extends AppCompatActivity {

    /**
     * The category whose children are listed; it is set from the intent before ApplyResponse reads
     * it.
     */
    private int cid;
    private RecyclerView mrecyclerView;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subcats);
        Objects.requireNonNull(getSupportActionBar()).hide();

        Bundle bundle = getIntent().getExtras();
        // The intent must carry extras. A missing "cid" reads as 0, which matches the top-level
        // categories.
        cid = bundle.getInt("cid");
        String name = bundle.getString("cname");

        ((TextView) findViewById(R.id.titile_tv)).setText(name);
        findViewById(R.id.back_ibtn).setOnClickListener(v -> finish());
        mrecyclerView = findViewById(R.id.recycler_view);
        mrecyclerView.setLayoutManager(new LinearLayoutManager(SubcatsActivity.this, LinearLayoutManager.VERTICAL, false));
        // Called after the layout manager is set, so the adapter it installs can lay out rows.
        ApplyResponse();
    }

    private void ApplyResponse() {
        if (Globals.getResponseHome(SubcatsActivity.this) != null)
            try {
                JSONObject obj = new JSONObject(Globals.getResponseHome(SubcatsActivity.this));
                boolean status = obj.getBoolean("status");
                JSONArray scats_Ids = obj.getJSONArray("cats2_id");
                JSONArray scats_Names = obj.getJSONArray("cats2_name");
                JSONArray scats_Images = obj.getJSONArray("cats2_img");
                JSONArray scats_Prnts = obj.getJSONArray("cats2_prnt");
                JSONArray sbcats_ids = new JSONArray();
                JSONArray sbcats_names = new JSONArray();
                JSONArray sbcats_imgs = new JSONArray();
                // keep only the subcategories of the selected category
                for (int i = 0; i < scats_Prnts.length(); i++) {
                    // For example, with cid 3 and parents [0, 3, 3], indexes 1 and 2 are kept. The
                    // three output arrays grow together, so they stay the same length.
                    if (scats_Prnts.getInt(i) == cid) {
                        sbcats_ids.put(scats_Ids.getInt(i));
                        sbcats_names.put(scats_Names.getString(i));
                        sbcats_imgs.put(scats_Images.getString(i));
                    }
                }
                if (status) {
                    View empty = findViewById(R.id.empty);
                    // The empty view shows when no subcategory matched; the adapter is still set,
                    // with zero rows.
                    if (sbcats_ids.length() == 0)
                        empty.setVisibility(View.VISIBLE);
                    else empty.setVisibility(View.GONE);
                    RecyclerView.Adapter<RcyclerAdapter.mViewHolder> mrecyclerAdapter = new RcyclerAdapter(SubcatsActivity.this, sbcats_ids, sbcats_names, sbcats_imgs);
                    mrecyclerAdapter.notifyDataSetChanged();
                    mrecyclerView.setAdapter(mrecyclerAdapter);
                }
            } catch (JSONException ignored) {
            }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the list on return, when ApplyResponse set one. If the shouldFinish flag is
        // set, it is cleared before finishing, so this activity consumes it once.
        if (mrecyclerView.getAdapter() != null) mrecyclerView.getAdapter().notifyDataSetChanged();
        if (Globals.getShouldFinish(SubcatsActivity.this)) {
            Globals.setShouldFinish(SubcatsActivity.this, false);
            finish();
        }
    }

    /**
     * Binds one row per subcategory from three arrays that are read at the same position.
     */
    private static class RcyclerAdapter extends RecyclerView.Adapter<RcyclerAdapter.mViewHolder> {
        Context context;
        JSONArray cats_id, cats_img;
        private JSONArray cats_name;

        private RcyclerAdapter(Context context, JSONArray cats_id, JSONArray cats_name, JSONArray cats_img) {
            this.context = context;
            this.cats_id = cats_id;
            this.cats_name = cats_name;
            this.cats_img = cats_img;
        }


        static class mViewHolder extends RecyclerView.ViewHolder {
            CircleImageView image_view;
            TextView text_view;
            View devider;

            mViewHolder(@NonNull View itemView) {
                super(itemView);
                image_view = itemView.findViewById(R.id.image_view);
                text_view = itemView.findViewById(R.id.text_view);
                devider = itemView.findViewById(R.id.devider);
            }
        }

        @NonNull
        @Override
        public RcyclerAdapter.mViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RcyclerAdapter.mViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.subcats_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RcyclerAdapter.mViewHolder holder, int position) {
            try {
                // The first row hides its divider so that no line appears above the list.
                if (position == 0)
                    holder.devider.setVisibility(View.INVISIBLE);
                else
                    holder.devider.setVisibility(View.VISIBLE);
                Picasso.get().load(Globals.global_link + "images/" + cats_img.getString(position)).into(holder.image_view);
                holder.text_view.setText(cats_name.getString(position));
                // Id and name are copied into locals so that each row's click listener keeps the
                // values of the position it was bound to.
                int aid = cats_id.getInt(position);
                String title = cats_name.getString(position);
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(context, ProductsActivity.class);
                    intent.putExtra("cat_id", aid);
                    intent.putExtra("cat_name", title);
                    // Subcategory rows carry no operator: operator_id is 0 and operator_name is
                    // empty. Unlike the SIM page, no user_mobile extra is sent.
                    intent.putExtra("operator_id", 0);
                    intent.putExtra("operator_name", "");
                    context.startActivity(intent);
                });
            } catch (JSONException e) {
                // A malformed entry stops binding with an exception instead of showing a blank
                // row.
                throw new RuntimeException(e);
            }
        }

        @Override
        public int getItemCount() {
            // cats_id sets the row count, and the name and image arrays match it because
            // ApplyResponse fills all three together.
            return cats_id.length();
        }
    }
}

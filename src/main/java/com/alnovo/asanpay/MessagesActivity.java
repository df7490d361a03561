/*
 * Rebuilds the message list from the JSON answer kept in Globals, so one parse path,
 * ApplyResponse, serves both the stored copy and a fresh answer from user_messages.php once
 * GetMessages has saved it. onCreate must give mrecyclerView its layout manager before the first
 * ApplyResponse, which sets the adapter. The request and its queue live in fields so onDestroy can
 * cancel and stop them.
 */
package com.alnovo.asanpay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovo.asanpay.databinding.BottomSheetMessageBinding;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the user's messages: the stored answer at once, then the fetched one. A tap opens the
 * message in a sheet.
 */
public class MessagesActivity extends AppCompatActivity {
    /**
     * Both are set by GetMessages and are null until then, which onDestroy checks for.
     */
    private RequestQueue requestQueue;
    private StringRequest stringRequest;
    private RecyclerView mrecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages);
        Objects.requireNonNull(getSupportActionBar()).hide();

        findViewById(R.id.back_ibtn).setOnClickListener(v -> finish());
        mrecyclerView = findViewById(R.id.recycler_view);
        mrecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        ApplyResponse();
        GetMessages();
    }

    private void GetMessages() {
        requestQueue = Volley.newRequestQueue(this);
        // The POST carries the stored user key and language from getParams; the answer is a JSON
        // object whose boolean status picks between saving it and showing its message.
        stringRequest = new StringRequest(Request.Method.POST, Globals.global_link + "user_messages.php", response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                boolean status = jsonObject.getBoolean("status");
                String message = jsonObject.getString("message");
                if (status) {
                    // Saved before ApplyResponse because ApplyResponse reads the answer back from
                    // Globals rather than taking it as an argument.
                    Globals.setResponseMessages(MessagesActivity.this, response);
                    ApplyResponse();
                } else {
                    // Shows the text after the first colon: "E1:Not allowed" becomes "Not
                    // allowed"; with no colon indexOf gives -1, so the whole message is shown.
                    Toast.makeText(MessagesActivity.this, message.substring(message.indexOf(':') + 1), Toast.LENGTH_LONG).show();
                }
            } catch (JSONException ignored) {
            }
        }, error -> Toast.makeText(MessagesActivity.this, getString(R.string.severError), Toast.LENGTH_LONG).show()) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("private_key", Globals.getUser(MessagesActivity.this));
                params.put("lang", Globals.getLanguage(MessagesActivity.this));
                return params;
            }
        };
        // Volley waits up to 100000 ms for the answer and, with a retry count of 0, sends the
        // request only once.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The tag lets onDestroy cancel it with cancelAll("ALL").
        stringRequest.setTag("ALL");
        requestQueue.add(stringRequest);
    }

    private void ApplyResponse() {
        // Null until an answer has been saved, and then the list is left without an adapter.
        if (Globals.getResponseMessages(this) != null) {
            try {
                JSONObject jsonObject = new JSONObject(Globals.getResponseMessages(this));
                JSONArray msgs_title = jsonObject.getJSONArray("msgs_title");
                JSONArray msgs_text = jsonObject.getJSONArray("msgs_text");
                JSONArray msgs_date = jsonObject.getJSONArray("msgs_date");
                // The empty view is shown exactly when the titles array has no entries.
                findViewById(R.id.empty).setVisibility(msgs_title.length() == 0 ? View.VISIBLE : View.GONE);
                mrecyclerView.setAdapter(new RcyclerAdapter(msgs_title, msgs_text, msgs_date));
            } catch (JSONException ignored) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue ends its dispatcher threads; cancelAll first drops any answer still
        // pending, so the listener does not touch a destroyed activity.
        if (requestQueue != null) {
            requestQueue.cancelAll("ALL");
            requestQueue.stop();
        }
        if (stringRequest != null) {
            stringRequest.cancel();
        }
    }

    /**
     * Each call builds a new sheet, and its cancel button dismisses only that dialog.
     */
    private void ShowMessage(String title, String text, String date) {
        BottomSheetMessageBinding sheet = BottomSheetMessageBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        sheet.titleTv.setText(title);
        sheet.messageTv.setText(text);
        sheet.timeTv.setText(date);
        sheet.cancelBtn.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(sheet.getRoot());
        dialog.show();
    }

    /**
     * One row a message: its title over its date.
     */
    private class RcyclerAdapter extends RecyclerView.Adapter<RcyclerAdapter.mViewHolder> {
        /**
         * Parallel arrays: position i of each describes the same message.
         */
        final JSONArray msgs_title, msgs_text, msgs_date;

        private RcyclerAdapter(JSONArray msgs_title, JSONArray msgs_text, JSONArray msgs_date) {
            this.msgs_title = msgs_title;
            this.msgs_text = msgs_text;
            this.msgs_date = msgs_date;
        }

        @NonNull
        @Override
        public mViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new mViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull mViewHolder holder, int position) {
            try {
                // If text or date has fewer entries than titles, getString throws and the catch
                // leaves this row's views as they were.
                String title = msgs_title.getString(position);
                String text = msgs_text.getString(position);
                String date = msgs_date.getString(position);
                holder.title_tv.setText(title);
                holder.time_tv.setText(date);
                // The listener captures this row's values, so a recycled holder gets a fresh one
                // on each bind.
                holder.itemView.setOnClickListener(v -> ShowMessage(title, text, date));
            } catch (JSONException ignored) {
            }
        }

        @Override
        public int getItemCount() {
            // The title count alone sets the row count.
            return msgs_title.length();
        }

        class mViewHolder extends RecyclerView.ViewHolder {
            final TextView title_tv, time_tv;

            /**
             * simple_list_item_2 provides text1 and text2, used here for the title and the date.
             */
            mViewHolder(View itemView) {
                super(itemView);
                title_tv = itemView.findViewById(android.R.id.text1);
                time_tv = itemView.findViewById(android.R.id.text2);
            }
        }
    }
}

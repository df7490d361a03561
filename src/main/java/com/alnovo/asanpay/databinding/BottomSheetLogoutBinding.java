/*
 * Gives typed access to the logout bottom sheet layout: a close image button, confirm and dismiss
 * buttons, and title and description text views. The inflate overloads build the tree from
 * R.layout.bottom_sheet_logout and hand it to bind. bind returns a binding only when all five
 * children are present, so code using the public fields never has to null-check them.
 */
package com.alnovo.asanpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovo.asanpay.R;

public final class BottomSheetLogoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton cancelBtn;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final Button dismissBtn;

    @NonNull
    public final TextView dscTv;

    @NonNull
    public final TextView titleTv;

    /**
     * Reached only from bind, so every field holds a view that bind found.
     */
    private BottomSheetLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton cancelBtn,
            @NonNull Button confirmBtn, @NonNull Button dismissBtn, @NonNull TextView dscTv,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.dismissBtn = dismissBtn;
        this.dscTv = dscTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static BottomSheetLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent with a null parent fails at addView, since the inflater is always told not to
     * attach.
     */
    @NonNull
    public static BottomSheetLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run cancel_btn, confirm_btn, dismiss_btn, dsc_tv, title_tv. For example, a layout
     * missing dismiss_btn stops after confirm_btn, and the exception names dismiss_btn.
     */
    @NonNull
    public static BottomSheetLogoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.cancel_btn;
            ImageButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.dismiss_btn;
            Button dismissBtn = ViewBindings.findChildViewById(rootView, id);
            if (dismissBtn == null) {
                break missingId;
            }

            id = R.id.dsc_tv;
            TextView dscTv = ViewBindings.findChildViewById(rootView, id);
            if (dscTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // confirmBtn and dismissBtn are both Buttons, so their positional arguments must stay
            // in this order to keep each field pointing at the right view.
            return new BottomSheetLogoutBinding((ConstraintLayout) rootView, cancelBtn, confirmBtn, dismissBtn, dscTv,
                    titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

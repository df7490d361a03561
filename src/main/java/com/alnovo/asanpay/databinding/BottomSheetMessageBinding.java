/*
 * Gives typed access to the message bottom sheet layout: a close button plus title, message and
 * time text views. Both inflate overloads read R.layout.bottom_sheet_message and finish in bind.
 * bind either yields a binding with all four children set or throws naming the first child it
 * could not find.
 */
package com.alnovo.asanpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovo.asanpay.R;

public final class BottomSheetMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton cancelBtn;

    @NonNull
    public final TextView messageTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView titleTv;

    /**
     * Private so that instances exist only after bind has checked each view.
     */
    private BottomSheetMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton cancelBtn,
            @NonNull TextView messageTv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.messageTv = messageTv;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is used, so the root keeps no parent-derived layout parameters.
     */
    @NonNull
    public static BottomSheetMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because addView is called on it
     * without a check.
     */
    @NonNull
    public static BottomSheetMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks cancel_btn, message_tv, time_tv and title_tv in that order. If time_tv is absent,
     * title_tv is never searched and the exception names time_tv.
     */
    @NonNull
    public static BottomSheetMessageBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.cancel_btn;
            ImageButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.message_tv;
            TextView messageTv = ViewBindings.findChildViewById(rootView, id);
            if (messageTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // messageTv, timeTv and titleTv share the TextView type, so their order here must
            // match the constructor's parameters or the fields would hold the wrong views.
            return new BottomSheetMessageBinding((ConstraintLayout) rootView, cancelBtn, messageTv, timeTv, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

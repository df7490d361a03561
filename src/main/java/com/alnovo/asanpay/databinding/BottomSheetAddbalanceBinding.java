/*
 * Gives typed access to the add-balance bottom sheet layout: a close button, four contact buttons,
 * two text views and a spacer. Both inflate overloads build the view tree from
 * R.layout.bottom_sheet_addbalance and pass its root to bind. bind looks up every required child
 * by id and either returns a fully filled binding or throws. The private constructor sets each
 * final field once, so a binding always points at the single view tree it was bound to, and
 * getRoot returns that tree's root.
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

public final class BottomSheetAddbalanceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton cancelBtn;

    @NonNull
    public final Button contactCall;

    @NonNull
    public final Button contactTelegram;

    @NonNull
    public final Button contactWhatsapp1;

    @NonNull
    public final Button contactWhatsapp2;

    @NonNull
    public final TextView dscTv;

    @NonNull
    public final View spacer;

    @NonNull
    public final TextView titleTv;

    /**
     * Private so that bind is the only caller. Every argument has already passed bind's null
     * checks, which is why each field can be marked NonNull.
     */
    private BottomSheetAddbalanceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton cancelBtn,
            @NonNull Button contactCall, @NonNull Button contactTelegram, @NonNull Button contactWhatsapp1,
            @NonNull Button contactWhatsapp2, @NonNull TextView dscTv, @NonNull View spacer,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.contactCall = contactCall;
        this.contactTelegram = contactTelegram;
        this.contactWhatsapp1 = contactWhatsapp1;
        this.contactWhatsapp2 = contactWhatsapp2;
        this.dscTv = dscTv;
        this.spacer = spacer;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attaching, so the root's layout parameters are not resolved against
     * any container.
     */
    @NonNull
    public static BottomSheetAddbalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attach set to false, so it only supplies layout
     * parameters, and attaching is done separately by addView. When attachToParent is true, parent
     * must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static BottomSheetAddbalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_addbalance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the eight children in a fixed order and stops at the first absent one, so only that
     * id is reported. For example, if cancel_btn and contact_call resolve but contact_telegram
     * does not, the exception names contact_telegram and the later lookups never run.
     */
    @NonNull
    public static BottomSheetAddbalanceBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.cancel_btn;
            ImageButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.contact_call;
            Button contactCall = ViewBindings.findChildViewById(rootView, id);
            if (contactCall == null) {
                break missingId;
            }

            id = R.id.contact_telegram;
            Button contactTelegram = ViewBindings.findChildViewById(rootView, id);
            if (contactTelegram == null) {
                break missingId;
            }

            id = R.id.contact_whatsapp1;
            Button contactWhatsapp1 = ViewBindings.findChildViewById(rootView, id);
            if (contactWhatsapp1 == null) {
                break missingId;
            }

            id = R.id.contact_whatsapp2;
            Button contactWhatsapp2 = ViewBindings.findChildViewById(rootView, id);
            if (contactWhatsapp2 == null) {
                break missingId;
            }

            id = R.id.dsc_tv;
            TextView dscTv = ViewBindings.findChildViewById(rootView, id);
            if (dscTv == null) {
                break missingId;
            }

            id = R.id.spacer;
            View spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout. Any other root type
            // fails here with a ClassCastException, even after every child was found.
            return new BottomSheetAddbalanceBinding((ConstraintLayout) rootView, cancelBtn, contactCall,
                    contactTelegram, contactWhatsapp1, contactWhatsapp2, dscTv, spacer, titleTv);
        }
        // getResourceName turns the integer id into its package-qualified resource name, so the
        // message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

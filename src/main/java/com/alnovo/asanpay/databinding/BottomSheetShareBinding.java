/*
 * Gives typed access to the share bottom sheet layout: two buttons, nine detail_dsc and ten
 * detail_sub text views, a heading, a logo image, a nested content layout, a spacer and a title.
 * The inflate overloads build the tree from R.layout.bottom_sheet_share and call bind. bind
 * resolves all 25 required children one after another and throws at the first missing one. The
 * private constructor then stores each view once in a final field. The nested shareContentLayout
 * is a separate ConstraintLayout held alongside the root, so callers can address that inner
 * section apart from the whole sheet.
 */
package com.alnovo.asanpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovo.asanpay.R;

/**
 * The detail_sub fields cover numbers 1 to 4 and 6 to 11, and each one is required by bind like
 * every other field.
 */
public final class BottomSheetShareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final TextView detailDsc1;

    @NonNull
    public final TextView detailDsc2;

    @NonNull
    public final TextView detailDsc3;

    @NonNull
    public final TextView detailDsc4;

    @NonNull
    public final TextView detailDsc5;

    @NonNull
    public final TextView detailDsc6;

    @NonNull
    public final TextView detailDsc7;

    @NonNull
    public final TextView detailDsc8;

    @NonNull
    public final TextView detailDsc9;

    @NonNull
    public final TextView detailSub1;

    @NonNull
    public final TextView detailSub10;

    @NonNull
    public final TextView detailSub11;

    @NonNull
    public final TextView detailSub2;

    @NonNull
    public final TextView detailSub3;

    @NonNull
    public final TextView detailSub4;

    @NonNull
    public final TextView detailSub6;

    @NonNull
    public final TextView detailSub7;

    @NonNull
    public final TextView detailSub8;

    @NonNull
    public final TextView detailSub9;

    @NonNull
    public final TextView headTv;

    @NonNull
    public final ImageView icLogo;

    /**
     * A ConstraintLayout inside the root, distinct from rootView, found by id like the text views.
     */
    @NonNull
    public final ConstraintLayout shareContentLayout;

    /**
     * Typed only as View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View spacer;

    @NonNull
    public final TextView titleTv;

    /**
     * Twenty-three of the parameters are TextViews listed positionally. bind must pass them in
     * exactly this order, because swapping any two would compile but put each view in the wrong
     * field.
     */
    private BottomSheetShareBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelBtn,
            @NonNull Button confirmBtn, @NonNull TextView detailDsc1, @NonNull TextView detailDsc2,
            @NonNull TextView detailDsc3, @NonNull TextView detailDsc4, @NonNull TextView detailDsc5,
            @NonNull TextView detailDsc6, @NonNull TextView detailDsc7, @NonNull TextView detailDsc8,
            @NonNull TextView detailDsc9, @NonNull TextView detailSub1, @NonNull TextView detailSub10,
            @NonNull TextView detailSub11, @NonNull TextView detailSub2, @NonNull TextView detailSub3,
            @NonNull TextView detailSub4, @NonNull TextView detailSub6, @NonNull TextView detailSub7,
            @NonNull TextView detailSub8, @NonNull TextView detailSub9, @NonNull TextView headTv,
            @NonNull ImageView icLogo, @NonNull ConstraintLayout shareContentLayout, @NonNull View spacer,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.detailDsc1 = detailDsc1;
        this.detailDsc2 = detailDsc2;
        this.detailDsc3 = detailDsc3;
        this.detailDsc4 = detailDsc4;
        this.detailDsc5 = detailDsc5;
        this.detailDsc6 = detailDsc6;
        this.detailDsc7 = detailDsc7;
        this.detailDsc8 = detailDsc8;
        this.detailDsc9 = detailDsc9;
        this.detailSub1 = detailSub1;
        this.detailSub10 = detailSub10;
        this.detailSub11 = detailSub11;
        this.detailSub2 = detailSub2;
        this.detailSub3 = detailSub3;
        this.detailSub4 = detailSub4;
        this.detailSub6 = detailSub6;
        this.detailSub7 = detailSub7;
        this.detailSub8 = detailSub8;
        this.detailSub9 = detailSub9;
        this.headTv = headTv;
        this.icLogo = icLogo;
        this.shareContentLayout = shareContentLayout;
        this.spacer = spacer;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching.
     */
    @NonNull
    public static BottomSheetShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches. Attaching is done here by addView, which needs a non-null
     * parent when attachToParent is true.
     */
    @NonNull
    public static BottomSheetShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs 25 lookups in field order, where detail_sub10 and detail_sub11 come before detail_sub2,
     * matching the constructor's parameter list. For example, if detail_sub10 is missing, the
     * lookups for detail_sub1 and earlier succeed, detail_sub11 onward are skipped, and the
     * exception names detail_sub10.
     */
    @NonNull
    public static BottomSheetShareBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.cancel_btn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.detail_dsc1;
            TextView detailDsc1 = ViewBindings.findChildViewById(rootView, id);
            if (detailDsc1 == null) {
                break missingId;
            }

            id = R.id.detail_dsc2;
            TextView detailDsc2 = ViewBindings.findChildViewById(rootView, id);
            if (detailDsc2 == null) {
                break missingId;
            }

            id = R.id.detail_dsc3;
            TextView detailDsc3 = ViewBindings.findChildViewById(rootView, id);
            if (detailDsc3 == null) {
                break missingId;
            }

            id = R.id.detail_dsc4;
            TextView detailDsc4 = ViewBindings.findChildViewById(rootView, id);
            if (detailDsc4 == null) {
                break missingId;
            }

            id = R.id.detail_dsc5;
            TextView detailDsc5 = ViewBindings.findChildViewById(rootView, id);
            if (detailDsc5 == null) {
                break missingId;
            }

            id = R.id.detail_dsc6;
            TextView detailDsc6 = ViewBindings.findChildViewById(rootView, id);
            if (detailDsc6 == null) {
                break missingId;
            }

            id = R.id.detail_dsc7;
            TextView detailDsc7 = ViewBindings.findChildViewById(rootView, id);
            if (detailDsc7 == null) {
                break missingId;
            }

            id = R.id.detail_dsc8;
            TextView detailDsc8 = ViewBindings.findChildViewById(rootView, id);
            if (detailDsc8 == null) {
                break missingId;
            }

            id = R.id.detail_dsc9;
            TextView detailDsc9 = ViewBindings.findChildViewById(rootView, id);
            if (detailDsc9 == null) {
                break missingId;
            }

            // The detail_sub lookups start here and run sub1, sub10, sub11, then sub2 to sub4 and
            // sub6 to sub9. When several are missing, this order decides which one is reported.
            id = R.id.detail_sub1;
            TextView detailSub1 = ViewBindings.findChildViewById(rootView, id);
            if (detailSub1 == null) {
                break missingId;
            }

            id = R.id.detail_sub10;
            TextView detailSub10 = ViewBindings.findChildViewById(rootView, id);
            if (detailSub10 == null) {
                break missingId;
            }

            id = R.id.detail_sub11;
            TextView detailSub11 = ViewBindings.findChildViewById(rootView, id);
            if (detailSub11 == null) {
                break missingId;
            }

            id = R.id.detail_sub2;
            TextView detailSub2 = ViewBindings.findChildViewById(rootView, id);
            if (detailSub2 == null) {
                break missingId;
            }

            id = R.id.detail_sub3;
            TextView detailSub3 = ViewBindings.findChildViewById(rootView, id);
            if (detailSub3 == null) {
                break missingId;
            }

            id = R.id.detail_sub4;
            TextView detailSub4 = ViewBindings.findChildViewById(rootView, id);
            if (detailSub4 == null) {
                break missingId;
            }

            id = R.id.detail_sub6;
            TextView detailSub6 = ViewBindings.findChildViewById(rootView, id);
            if (detailSub6 == null) {
                break missingId;
            }

            id = R.id.detail_sub7;
            TextView detailSub7 = ViewBindings.findChildViewById(rootView, id);
            if (detailSub7 == null) {
                break missingId;
            }

            id = R.id.detail_sub8;
            TextView detailSub8 = ViewBindings.findChildViewById(rootView, id);
            if (detailSub8 == null) {
                break missingId;
            }

            id = R.id.detail_sub9;
            TextView detailSub9 = ViewBindings.findChildViewById(rootView, id);
            if (detailSub9 == null) {
                break missingId;
            }

            id = R.id.head_tv;
            TextView headTv = ViewBindings.findChildViewById(rootView, id);
            if (headTv == null) {
                break missingId;
            }

            id = R.id.ic_logo;
            ImageView icLogo = ViewBindings.findChildViewById(rootView, id);
            if (icLogo == null) {
                break missingId;
            }

            // The nested layout is required like any leaf view. If it is absent, the views checked
            // after it (spacer and title_tv) are not looked up, even if they exist.
            id = R.id.share_content_layout;
            ConstraintLayout shareContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareContentLayout == null) {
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

            // The cast requires the inflated root itself to be a ConstraintLayout. Any other root
            // type throws ClassCastException here, after all 25 lookups have passed.
            return new BottomSheetShareBinding((ConstraintLayout) rootView, cancelBtn, confirmBtn, detailDsc1,
                    detailDsc2, detailDsc3, detailDsc4, detailDsc5, detailDsc6, detailDsc7, detailDsc8, detailDsc9,
                    detailSub1, detailSub10, detailSub11, detailSub2, detailSub3, detailSub4, detailSub6, detailSub7,
                    detailSub8, detailSub9, headTv, icLogo, shareContentLayout, spacer, titleTv);
        }
        // Only reached after a break out of the block above, so id is always the first required
        // view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

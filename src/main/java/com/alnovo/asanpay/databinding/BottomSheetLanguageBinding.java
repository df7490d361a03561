/*
 * Gives typed access to the language bottom sheet layout: close and confirm buttons, a title and
 * description, three radio buttons and their radio group. inflate builds the tree from
 * R.layout.bottom_sheet_language and always ends in bind, which fills each final field from the
 * view tree or throws on the first required view it cannot find. Callers reach the sheet's content
 * through getRoot and the public fields. The radio buttons and the group are held as separate
 * fields, so any selection logic must go through these references.
 */
package com.alnovo.asanpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovo.asanpay.R;

public final class BottomSheetLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton cancelBtn;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final TextView dscTv;

    @NonNull
    public final RadioButton radioBtn1;

    @NonNull
    public final RadioButton radioBtn2;

    @NonNull
    public final RadioButton radioBtn3;

    @NonNull
    public final RadioGroup radioGrp;

    @NonNull
    public final TextView titleTv;

    /**
     * Only bind constructs instances, after confirming each of the eight views is non-null.
     */
    private BottomSheetLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton cancelBtn,
            @NonNull Button confirmBtn, @NonNull TextView dscTv, @NonNull RadioButton radioBtn1,
            @NonNull RadioButton radioBtn2, @NonNull RadioButton radioBtn3, @NonNull RadioGroup radioGrp,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.dscTv = dscTv;
        this.radioBtn1 = radioBtn1;
        this.radioBtn2 = radioBtn2;
        this.radioBtn3 = radioBtn3;
        this.radioGrp = radioGrp;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and attachToParent false.
     */
    @NonNull
    public static BottomSheetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself. Attaching is a separate addView, which requires a
     * non-null parent when attachToParent is true.
     */
    @NonNull
    public static BottomSheetLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are resolved in the order cancel_btn, confirm_btn, dsc_tv, radio_btn1 to
     * radio_btn3, radio_grp and title_tv. If radio_btn2 were missing, radio_btn3, radio_grp and
     * title_tv would not be searched, and only radio_btn2 would appear in the exception.
     */
    @NonNull
    public static BottomSheetLanguageBinding bind(@NonNull View rootView) {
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

            id = R.id.dsc_tv;
            TextView dscTv = ViewBindings.findChildViewById(rootView, id);
            if (dscTv == null) {
                break missingId;
            }

            id = R.id.radio_btn1;
            RadioButton radioBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (radioBtn1 == null) {
                break missingId;
            }

            id = R.id.radio_btn2;
            RadioButton radioBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (radioBtn2 == null) {
                break missingId;
            }

            id = R.id.radio_btn3;
            RadioButton radioBtn3 = ViewBindings.findChildViewById(rootView, id);
            if (radioBtn3 == null) {
                break missingId;
            }

            // The group is checked after its three buttons, so a layout lacking both a button and
            // the group reports the button.
            id = R.id.radio_grp;
            RadioGroup radioGrp = ViewBindings.findChildViewById(rootView, id);
            if (radioGrp == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The constructor argument order must match its parameter list. The three RadioButton
            // arguments share a type, so swapping two of them would still compile but bind the
            // wrong view.
            return new BottomSheetLanguageBinding((ConstraintLayout) rootView, cancelBtn, confirmBtn, dscTv,
                    radioBtn1, radioBtn2, radioBtn3, radioGrp, titleTv);
        }
        // The thrown exception carries the resource name of the id that failed, for example the
        // name of radio_btn2 in the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

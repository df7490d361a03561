/*
 * Binds the bottomsheet_buyproduct layout, giving typed access to a cancel ImageButton, a confirm
 * Button, a PIN EditText and two TextViews under a root ConstraintLayout. inflate builds the view
 * tree and hands its root to bind; bind finds each child by id in a fixed order and throws
 * NullPointerException naming the first missing one. A returned binding therefore holds five
 * non-null views plus the root, and never changes them afterwards.
 */
package com.alnovo.asanpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovo.asanpay.R;

public final class BottomsheetBuyproductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView dscTv;

  @NonNull
  public final EditText pinEdt;

  @NonNull
  public final TextView titleTv;

  private BottomsheetBuyproductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cancelBtn, @NonNull Button confirmBtn, @NonNull TextView dscTv,
      @NonNull EditText pinEdt, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.dscTv = dscTv;
    this.pinEdt = pinEdt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetBuyproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetBuyproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root instead of the parent; the parent, if given, only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.bottomsheet_buyproduct, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetBuyproductBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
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

      id = R.id.pin_edt;
      // The lookup is generic, so an element with this id that is not an EditText fails with
      // ClassCastException at this assignment instead of the missing-view message.
      EditText pinEdt = ViewBindings.findChildViewById(rootView, id);
      if (pinEdt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of any other type throws even after
      // every child was found.
      return new BottomsheetBuyproductBinding((ConstraintLayout) rootView, cancelBtn, confirmBtn,
          dscTv, pinEdt, titleTv);
    }
    // The message reads as "Missing required view with ID: com.alnovo.asanpay:id/pin_edt" when
    // that view is absent.
    String missingId2 = rootView.getResources().getResourceName(id);
    // The first missing id in check order is the one named, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}

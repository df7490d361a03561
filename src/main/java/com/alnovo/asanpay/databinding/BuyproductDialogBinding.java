/*
 * Binds the buyproduct_dialog layout to typed fields: a cancel ImageButton, a confirm Button, a
 * PIN EditText and two TextViews under a root ConstraintLayout. It has the same fields and lookup
 * order as BottomsheetBuyproductBinding but inflates a different layout resource. inflate creates
 * the tree and passes its root to bind, which resolves each id and throws on the first missing
 * one. bind checks only ids and types, so it accepts any root ConstraintLayout carrying these five
 * ids.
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

public final class BuyproductDialogBinding implements ViewBinding {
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

  private BuyproductDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static BuyproductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is built without container layout params and left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyproductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout root, which bind needs; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.buyproduct_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyproductDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      // Each lookup stores its id in id before searching, so a break leaves id pointing at the
      // view that was not found.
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
      EditText pinEdt = ViewBindings.findChildViewById(rootView, id);
      if (pinEdt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException rather than
      // the missing-view exception.
      return new BuyproductDialogBinding((ConstraintLayout) rootView, cancelBtn, confirmBtn, dscTv,
          pinEdt, titleTv);
    }
    // The resulting text looks like "com.alnovo.asanpay:id/dsc_tv", which names the absent view.
    String missingId2 = rootView.getResources().getResourceName(id);
    // NullPointerException is used so a missing view surfaces at bind time instead of as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}

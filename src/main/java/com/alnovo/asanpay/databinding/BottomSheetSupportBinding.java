/*
 * Binds the bottom_sheet_support layout to typed fields: a root ConstraintLayout, a cancel
 * ImageButton, four contact Buttons, two TextViews and a spacer View. Callers reach it through
 * inflate, which inflates and then delegates to bind, or through bind on a view they already have.
 * bind resolves the eight ids one by one and stops at the first missing one with an exception, so
 * a returned binding holds no null field. The field set matches the signup sheet's apart from
 * spacer, though the two classes share no code.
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

public final class BottomSheetSupportBinding implements ViewBinding {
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
   * Reached only from bind, after each of the eight lookups has returned non-null.
   */
  private BottomSheetSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cancelBtn, @NonNull Button contactCall,
      @NonNull Button contactTelegram, @NonNull Button contactWhatsapp1,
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

  @NonNull
  public static BottomSheetSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout params; the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root itself, which is what bind and
    // getRoot expect; attaching happens separately just below.
    View root = inflater.inflate(R.layout.bottom_sheet_support, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSupportBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      // The checks run in a fixed order, so when several views are missing only the first in this
      // order is reported.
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
      // spacer is typed as plain View, so any widget carrying that id satisfies the lookup; only
      // its presence is checked.
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups succeed.
      return new BottomSheetSupportBinding((ConstraintLayout) rootView, cancelBtn, contactCall,
          contactTelegram, contactWhatsapp1, contactWhatsapp2, dscTv, spacer, titleTv);
    }
    // The exception text carries the full resource name, such as
    // "com.alnovo.asanpay:id/title_tv".
    String missingId2 = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}

/*
 * Wraps the bottom_sheet_signup layout so callers get its root ConstraintLayout and seven child
 * views as typed fields instead of looking each one up. Both inflate overloads end in bind, and
 * bind is the only place an instance is built. It checks every required id in a fixed order and
 * throws if any is absent, so a returned binding never holds a null field. The fields are final
 * and set once, so a binding stays tied to the views it was built from.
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

public final class BottomSheetSignupBinding implements ViewBinding {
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
  public final TextView titleTv;

  /**
   * Private, so every instance has passed bind's lookup of all seven views.
   */
  private BottomSheetSignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cancelBtn, @NonNull Button contactCall,
      @NonNull Button contactTelegram, @NonNull Button contactWhatsapp1,
      @NonNull Button contactWhatsapp2, @NonNull TextView dscTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.contactCall = contactCall;
    this.contactTelegram = contactTelegram;
    this.contactWhatsapp1 = contactWhatsapp1;
    this.contactWhatsapp2 = contactWhatsapp2;
    this.dscTv = dscTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // unattached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed because with true inflate returns the parent rather than the new
    // root, and bind needs the layout's own root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_signup, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSignupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      // findChildViewById searches below rootView, so a view may sit at any depth under the root;
      // the order of these checks decides which id is reported when several are missing.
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child id was found.
      return new BottomSheetSignupBinding((ConstraintLayout) rootView, cancelBtn, contactCall,
          contactTelegram, contactWhatsapp1, contactWhatsapp2, dscTv, titleTv);
    }
    // getResourceName returns "package:type/entry", for example
    // "com.alnovo.asanpay:id/cancel_btn", so the message names the absent view.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}

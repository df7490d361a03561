/*
 * Binds the cancelorder_dialog layout, whose root is a LinearLayout, to fields for two Buttons,
 * two TextViews and the root itself. inflate builds the tree and passes its root to bind. bind
 * looks up three ids, takes firstmsgdialogid straight from the root, then looks up the last id,
 * throwing on the first missing view. A returned binding therefore has every field non-null.
 */
package com.alnovo.asanpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovo.asanpay.R;

public final class CancelorderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final TextView edt;

  @NonNull
  public final LinearLayout firstmsgdialogid;

  @NonNull
  public final TextView tv1;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private CancelorderDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull TextView edt, @NonNull LinearLayout firstmsgdialogid,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.edt = edt;
    this.firstmsgdialogid = firstmsgdialogid;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelorderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelorderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the LinearLayout root that bind casts; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.cancelorder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelorderDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.edt;
      TextView edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      // Not looked up: this field is the root view itself, so it and getRoot() return the same
      // object, and a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout firstmsgdialogid = (LinearLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The same rootView is passed twice, once as the root and once as firstmsgdialogid.
      return new CancelorderDialogBinding((LinearLayout) rootView, btn1, btn2, edt,
          firstmsgdialogid, tv1);
    }
    // A missing edt, for example, gives a message ending in "id/edt", the resource name returned
    // for that id.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}

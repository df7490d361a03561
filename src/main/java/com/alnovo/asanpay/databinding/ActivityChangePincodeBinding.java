/*
 * Binds the change-pincode screen's layout to typed references for its back button, confirm and
 * dismiss buttons, current and new pin fields and labels. Both inflate overloads build the tree
 * from R.layout.activity_change_pincode and call bind. bind looks up the twelve children one by
 * one and hands them to the private constructor. If any of them is absent, it throws a
 * NullPointerException naming the first absent id and no binding is created.
 */
package com.alnovo.asanpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovo.asanpay.R;

/**
 * All references are final, so each one keeps pointing at the view found during bind for the life
 * of the object.
 */
public final class ActivityChangePincodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backIbtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final Button dismissBtn;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final EditText lastpinEdittext;

  @NonNull
  public final ImageView logoIv;

  /**
   * Declared as plain View rather than a widget type, so any view class with the id main_view
   * satisfies the lookup.
   */
  @NonNull
  public final View mainView;

  @NonNull
  public final EditText newpin1Edittext;

  @NonNull
  public final EditText newpin2Edittext;

  @NonNull
  public final TextView profTitileTv;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Private so that construction goes through bind, which has already rejected every null
   * argument.
   */
  private ActivityChangePincodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backIbtn, @NonNull Button confirmBtn, @NonNull Button dismissBtn,
      @NonNull ConstraintLayout headLayout, @NonNull EditText lastpinEdittext,
      @NonNull ImageView logoIv, @NonNull View mainView, @NonNull EditText newpin1Edittext,
      @NonNull EditText newpin2Edittext, @NonNull TextView profTitileTv, @NonNull TextView txt1,
      @NonNull TextView txt2) {
    this.rootView = rootView;
    this.backIbtn = backIbtn;
    this.confirmBtn = confirmBtn;
    this.dismissBtn = dismissBtn;
    this.headLayout = headLayout;
    this.lastpinEdittext = lastpinEdittext;
    this.logoIv = logoIv;
    this.mainView = mainView;
    this.newpin1Edittext = newpin1Edittext;
    this.newpin2Edittext = newpin2Edittext;
    this.profTitileTv = profTitileTv;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  /**
   * Gives back the root ConstraintLayout held since construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attaching off; the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static ActivityChangePincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static ActivityChangePincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off in this call so the inflater returns the layout root itself, which bind
    // expects.
    View root = inflater.inflate(R.layout.activity_change_pincode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout, and each found view to its field's type, so a tree with
   * other classes throws ClassCastException.
   */
  @NonNull
  public static ActivityChangePincodeBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // Lookups stop at the first absent view: if both newpin1_edittext and txt2 are missing, id is
    // left at R.id.newpin1_edittext and only that name appears in the error.
    missingId: {
      id = R.id.back_ibtn;
      ImageButton backIbtn = ViewBindings.findChildViewById(rootView, id);
      if (backIbtn == null) {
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

      id = R.id.head_layout;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.lastpin_edittext;
      EditText lastpinEdittext = ViewBindings.findChildViewById(rootView, id);
      if (lastpinEdittext == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.main_view;
      View mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.newpin1_edittext;
      EditText newpin1Edittext = ViewBindings.findChildViewById(rootView, id);
      if (newpin1Edittext == null) {
        break missingId;
      }

      id = R.id.newpin2_edittext;
      EditText newpin2Edittext = ViewBindings.findChildViewById(rootView, id);
      if (newpin2Edittext == null) {
        break missingId;
      }

      id = R.id.prof_titile_tv;
      TextView profTitileTv = ViewBindings.findChildViewById(rootView, id);
      if (profTitileTv == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a view.
      return new ActivityChangePincodeBinding((ConstraintLayout) rootView, backIbtn, confirmBtn,
          dismissBtn, headLayout, lastpinEdittext, logoIv, mainView, newpin1Edittext,
          newpin2Edittext, profTitileTv, txt1, txt2);
    }
    // Turns the id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

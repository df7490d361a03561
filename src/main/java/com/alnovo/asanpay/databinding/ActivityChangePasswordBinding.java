/*
 * Binds the change-password screen's layout to typed references for its back button, confirm and
 * dismiss buttons, three password fields and labels. inflate builds the tree from
 * R.layout.activity_change_password and passes the root to bind. bind finds the twelve children in
 * a fixed order and stops at the first missing one with a NullPointerException, so a caller either
 * gets a binding whose fields are all set or no object at all.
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
 * Holds fixed references: every field is final and assigned once in the constructor.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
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
  public final EditText lastpasswordEdittext;

  @NonNull
  public final ImageView logoIv;

  /**
   * Typed as plain View, so the lookup for main_view accepts a view of any class.
   */
  @NonNull
  public final View mainView;

  @NonNull
  public final EditText newpassword1Edittext;

  @NonNull
  public final EditText newpassword2Edittext;

  @NonNull
  public final TextView profTitileTv;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Reachable only through bind, which guarantees that no argument is null.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backIbtn, @NonNull Button confirmBtn, @NonNull Button dismissBtn,
      @NonNull ConstraintLayout headLayout, @NonNull EditText lastpasswordEdittext,
      @NonNull ImageView logoIv, @NonNull View mainView, @NonNull EditText newpassword1Edittext,
      @NonNull EditText newpassword2Edittext, @NonNull TextView profTitileTv, @NonNull TextView txt1,
      @NonNull TextView txt2) {
    this.rootView = rootView;
    this.backIbtn = backIbtn;
    this.confirmBtn = confirmBtn;
    this.dismissBtn = dismissBtn;
    this.headLayout = headLayout;
    this.lastpasswordEdittext = lastpasswordEdittext;
    this.logoIv = logoIv;
    this.mainView = mainView;
    this.newpassword1Edittext = newpassword1Edittext;
    this.newpassword2Edittext = newpassword2Edittext;
    this.profTitileTv = profTitileTv;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  /**
   * Returns the ConstraintLayout the binding was built from, which is what the caller places on
   * screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at parent.addView.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false in the inflater call so the returned view is the layout root, which
    // bind can cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root of any class other than ConstraintLayout, or a child whose class differs from its
   * field's type, throws ClassCastException.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // Example: if lastpassword_edittext is absent, the four lookups before it succeed, id is left
    // at R.id.lastpassword_edittext and the message names it.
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

      id = R.id.lastpassword_edittext;
      EditText lastpasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (lastpasswordEdittext == null) {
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

      id = R.id.newpassword1_edittext;
      EditText newpassword1Edittext = ViewBindings.findChildViewById(rootView, id);
      if (newpassword1Edittext == null) {
        break missingId;
      }

      id = R.id.newpassword2_edittext;
      EditText newpassword2Edittext = ViewBindings.findChildViewById(rootView, id);
      if (newpassword2Edittext == null) {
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

      // The cast to ConstraintLayout happens only here, after every child has been found.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, backIbtn, confirmBtn,
          dismissBtn, headLayout, lastpasswordEdittext, logoIv, mainView, newpassword1Edittext,
          newpassword2Edittext, profTitileTv, txt1, txt2);
    }
    // Converts the id left by the failed lookup into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

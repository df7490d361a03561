/*
 * Binds the change-profile screen's layout to typed references for its back and confirm buttons,
 * the name, username, email and mobile fields, and their labels. inflate builds the tree from
 * R.layout.activity_change_profile and passes the root to bind. bind finds the fourteen children
 * in a fixed order and passes them to the private constructor. The first missing id stops binding
 * with a NullPointerException naming it, so every binding returned has all fifteen references set,
 * root included.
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
 * Fields are final and assigned once, so the binding always points at the views found when it was
 * built.
 */
public final class ActivityChangeProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backIbtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final EditText emailEdittext;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ImageView logoIv;

  /**
   * Typed as plain View, so the main_view lookup accepts a view of any class.
   */
  @NonNull
  public final View mainView;

  @NonNull
  public final EditText mobileEdittext;

  @NonNull
  public final EditText nameEdittext;

  @NonNull
  public final TextView profTitileTv;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final EditText usernameEdittext;

  /**
   * Only bind calls this constructor, after confirming that every view is present.
   */
  private ActivityChangeProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backIbtn, @NonNull Button confirmBtn, @NonNull EditText emailEdittext,
      @NonNull ConstraintLayout headLayout, @NonNull ImageView logoIv, @NonNull View mainView,
      @NonNull EditText mobileEdittext, @NonNull EditText nameEdittext,
      @NonNull TextView profTitileTv, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull EditText usernameEdittext) {
    this.rootView = rootView;
    this.backIbtn = backIbtn;
    this.confirmBtn = confirmBtn;
    this.emailEdittext = emailEdittext;
    this.headLayout = headLayout;
    this.logoIv = logoIv;
    this.mainView = mainView;
    this.mobileEdittext = mobileEdittext;
    this.nameEdittext = nameEdittext;
    this.profTitileTv = profTitileTv;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.usernameEdittext = usernameEdittext;
  }

  /**
   * Returns the root ConstraintLayout kept since construction; callers place this view on screen,
   * not the children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attaching off.
   */
  @NonNull
  public static ActivityChangeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent together with attachToParent set to true fails at parent.addView.
   */
  @NonNull
  public static ActivityChangeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root; attaching, when asked for,
    // is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_change_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout, or a child whose class differs from its field's type,
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityChangeProfileBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // Order decides which id is reported: with both txt3 and username_edittext missing, the block
    // exits at txt3 and that name is reported.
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

      id = R.id.email_edittext;
      EditText emailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (emailEdittext == null) {
        break missingId;
      }

      id = R.id.head_layout;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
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

      id = R.id.mobile_edittext;
      EditText mobileEdittext = ViewBindings.findChildViewById(rootView, id);
      if (mobileEdittext == null) {
        break missingId;
      }

      id = R.id.name_edittext;
      EditText nameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (nameEdittext == null) {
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

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.username_edittext;
      EditText usernameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (usernameEdittext == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only here, once all fourteen lookups have returned
      // views.
      return new ActivityChangeProfileBinding((ConstraintLayout) rootView, backIbtn, confirmBtn,
          emailEdittext, headLayout, logoIv, mainView, mobileEdittext, nameEdittext, profTitileTv,
          txt1, txt2, txt3, txt4, usernameEdittext);
    }
    // id still holds the value set before the failed lookup; getResourceName expands it to the
    // full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails before any instance exists, so no half-filled binding reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_sim_service layout, which must contain twelve required child views, to typed
 * public fields and a private root. inflate builds the tree and hands its root to bind. bind looks
 * each child up by ID in a fixed order and reports the first missing one in a
 * NullPointerException. Otherwise it calls the private constructor with the views in field order.
 */
package com.alnovo.asanpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovo.asanpay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSimServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof library; the layout must use that class or a
   * subclass of it for this ID, or the cast in bind fails.
   */
  @NonNull
  public final CircleImageView companyIv;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView cprefTv;

  @NonNull
  public final ConstraintLayout edtlyt;

  @NonNull
  public final ImageView iconIv;

  /**
   * Typed as TextView, so a Button with this ID also binds, as Button extends TextView.
   */
  @NonNull
  public final TextView langBtn;

  @NonNull
  public final EditText mobEdittext;

  /**
   * pradioGroup is a HorizontalScrollView, a different type from radioGroup below; the two are
   * found by separate IDs.
   */
  @NonNull
  public final HorizontalScrollView pradioGroup;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Parameters are positional and several share the TextView type (companyTv, cprefTv, langBtn,
   * txt1, txt2), so bind must pass them in this exact order. A swap compiles but binds the wrong
   * views.
   */
  private FragmentSimServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView companyIv, @NonNull TextView companyTv, @NonNull Button confirmBtn,
      @NonNull TextView cprefTv, @NonNull ConstraintLayout edtlyt, @NonNull ImageView iconIv,
      @NonNull TextView langBtn, @NonNull EditText mobEdittext,
      @NonNull HorizontalScrollView pradioGroup, @NonNull RadioGroup radioGroup,
      @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.companyIv = companyIv;
    this.companyTv = companyTv;
    this.confirmBtn = confirmBtn;
    this.cprefTv = cprefTv;
    this.edtlyt = edtlyt;
    this.iconIv = iconIv;
    this.langBtn = langBtn;
    this.mobEdittext = mobEdittext;
    this.pradioGroup = pradioGroup;
    this.radioGroup = radioGroup;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. Attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sim_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimServiceBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it names the view that was absent. With
    // company_iv and txt2 both missing, the message names company_iv, which is checked first.
    missingId: {
      id = R.id.company_iv;
      // findChildViewById casts its result unchecked, so a view with this ID of another class
      // throws ClassCastException here, not the missing-view error.
      CircleImageView companyIv = ViewBindings.findChildViewById(rootView, id);
      if (companyIv == null) {
        break missingId;
      }

      id = R.id.company_tv;
      TextView companyTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.cpref_tv;
      TextView cprefTv = ViewBindings.findChildViewById(rootView, id);
      if (cprefTv == null) {
        break missingId;
      }

      id = R.id.edtlyt;
      ConstraintLayout edtlyt = ViewBindings.findChildViewById(rootView, id);
      if (edtlyt == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.lang_btn;
      TextView langBtn = ViewBindings.findChildViewById(rootView, id);
      if (langBtn == null) {
        break missingId;
      }

      id = R.id.mob_edittext;
      EditText mobEdittext = ViewBindings.findChildViewById(rootView, id);
      if (mobEdittext == null) {
        break missingId;
      }

      id = R.id.pradio_group;
      HorizontalScrollView pradioGroup = ViewBindings.findChildViewById(rootView, id);
      if (pradioGroup == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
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

      // Runs only after all twelve lookups succeed. The root cast is unchecked and throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSimServiceBinding((ConstraintLayout) rootView, companyIv, companyTv,
          confirmBtn, cprefTv, edtlyt, iconIv, langBtn, mobEdittext, pradioGroup, radioGroup, txt1,
          txt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_intro2 layout. Callers inflate through
 * either inflate method or hand an existing tree to bind. bind resolves ten child views by ID, in
 * the order they are checked, and passes them with the ConstraintLayout root to the private
 * constructor. If any child is absent, it throws a NullPointerException naming that ID instead of
 * returning a binding.
 */
package com.alnovo.asanpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovo.asanpay.R;

public final class FragmentIntro2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot. It holds the view passed to bind after a cast to
   * ConstraintLayout, so another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The dot views and mainView are plain View fields, so the layout may use any view class under
   * those IDs.
   */
  @NonNull
  public final View dotView1;

  @NonNull
  public final View dotView2;

  @NonNull
  public final View dotView3;

  @NonNull
  public final Button langBtn;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final View mainView;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final Button previousBtn;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Bind supplies these arguments positionally, and several share a type (four Views, three
   * Buttons, two TextViews). The order must match the call in bind, or a swapped widget would be
   * wired without any compile error.
   */
  private FragmentIntro2Binding(@NonNull ConstraintLayout rootView, @NonNull View dotView1,
      @NonNull View dotView2, @NonNull View dotView3, @NonNull Button langBtn,
      @NonNull ImageView logoIv, @NonNull View mainView, @NonNull Button nextBtn,
      @NonNull Button previousBtn, @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.dotView1 = dotView1;
    this.dotView2 = dotView2;
    this.dotView3 = dotView3;
    this.langBtn = langBtn;
    this.logoIv = logoIv;
    this.mainView = mainView;
    this.nextBtn = nextBtn;
    this.previousBtn = previousBtn;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntro2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-derived layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent rather than the new layout.
    // Passing false keeps the inflated root for bind, while the parent still shapes its layout
    // parameters; addView attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.fragment_intro2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntro2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out with id left at the ID that failed. For example, if the three
    // dot views are found but R.id.lang_btn is not, id stays at R.id.lang_btn, the six later
    // lookups never run, and the message names lang_btn.
    missingId: {
      id = R.id.dot_view1;
      View dotView1 = ViewBindings.findChildViewById(rootView, id);
      if (dotView1 == null) {
        break missingId;
      }

      id = R.id.dot_view2;
      View dotView2 = ViewBindings.findChildViewById(rootView, id);
      if (dotView2 == null) {
        break missingId;
      }

      id = R.id.dot_view3;
      View dotView3 = ViewBindings.findChildViewById(rootView, id);
      if (dotView3 == null) {
        break missingId;
      }

      id = R.id.lang_btn;
      Button langBtn = ViewBindings.findChildViewById(rootView, id);
      if (langBtn == null) {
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

      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.previous_btn;
      Button previousBtn = ViewBindings.findChildViewById(rootView, id);
      if (previousBtn == null) {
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

      // Reached only after all ten lookups returned views, so the constructor receives no nulls.
      return new FragmentIntro2Binding((ConstraintLayout) rootView, dotView1, dotView2, dotView3,
          langBtn, logoIv, mainView, nextBtn, previousBtn, txt1, txt2);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

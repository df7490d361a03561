/*
 * Holds typed references to the views of the fragment_intro1 layout. Both inflate methods inflate
 * that layout and pass the result to bind. bind resolves ten child views by ID in a fixed order
 * and builds the object through the private constructor. A missing child stops the process with an
 * exception instead of yielding a partly filled binding.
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

public final class FragmentIntro1Binding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout, since bind casts the view it receives to that type and
   * throws ClassCastException otherwise.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dismissBtn;

  /**
   * The three dot views and mainView are typed as plain View, so the layout may use any view class
   * for them, and callers get only View methods.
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
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Several parameters share a type (three Buttons, four Views, two TextViews), so this order must
   * stay aligned with the call in bind; a swap would compile and bind the wrong widget.
   */
  private FragmentIntro1Binding(@NonNull ConstraintLayout rootView, @NonNull Button dismissBtn,
      @NonNull View dotView1, @NonNull View dotView2, @NonNull View dotView3,
      @NonNull Button langBtn, @NonNull ImageView logoIv, @NonNull View mainView,
      @NonNull Button nextBtn, @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.dismissBtn = dismissBtn;
    this.dotView1 = dotView1;
    this.dotView2 = dotView2;
    this.dotView3 = dotView3;
    this.langBtn = langBtn;
    this.logoIv = logoIv;
    this.mainView = mainView;
    this.nextBtn = nextBtn;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntro1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntro1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflated root, not the parent, comes back and
    // reaches bind. The parent still supplies layout parameters, and attachment happens separately
    // through addView.
    View root = inflater.inflate(R.layout.fragment_intro1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntro1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out with id left at the ID just tried. For example, if
    // R.id.dismiss_btn is found but R.id.dot_view1 is not, id stays at R.id.dot_view1, the eight
    // later lookups are skipped, and the exception below names dot_view1.
    missingId: {
      id = R.id.dismiss_btn;
      Button dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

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

      // Reached only when all ten lookups succeeded, so every field handed to the constructor is
      // non-null.
      return new FragmentIntro1Binding((ConstraintLayout) rootView, dismissBtn, dotView1, dotView2,
          dotView3, langBtn, logoIv, mainView, nextBtn, txt1, txt2);
    }
    // Runs only after a break; getResourceName expands the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

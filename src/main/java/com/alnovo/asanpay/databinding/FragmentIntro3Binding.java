/*
 * Holds typed references to the views of the fragment_intro3 layout. Either inflate method
 * inflates that layout and forwards the root to bind, which can also be called directly on an
 * existing tree. bind looks up ten child views by ID in a fixed order and constructs the binding
 * only if every one is present. Otherwise it throws a NullPointerException naming the first absent
 * ID.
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

public final class FragmentIntro3Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so a tree with another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dotView1 to dotView3 and mainView are typed only as View, so any view class under those IDs is
   * accepted.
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
  public final Button loginBtn;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final View mainView;

  @NonNull
  public final Button previousBtn;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * The argument order must match the call at the end of bind. With three Buttons, four Views and
   * two TextViews among the parameters, a swap would still compile but bind the wrong widget.
   */
  private FragmentIntro3Binding(@NonNull ConstraintLayout rootView, @NonNull View dotView1,
      @NonNull View dotView2, @NonNull View dotView3, @NonNull Button langBtn,
      @NonNull Button loginBtn, @NonNull ImageView logoIv, @NonNull View mainView,
      @NonNull Button previousBtn, @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.dotView1 = dotView1;
    this.dotView2 = dotView2;
    this.dotView3 = dotView3;
    this.langBtn = langBtn;
    this.loginBtn = loginBtn;
    this.logoIv = logoIv;
    this.mainView = mainView;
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
  public static FragmentIntro3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-based layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntro3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed for attaching, because true would make inflate return the parent
    // instead of the new layout. The parent still provides layout parameters, and addView attaches
    // the root afterwards when asked, so bind always gets the inflated view.
    View root = inflater.inflate(R.layout.fragment_intro3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntro3Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out with id still holding the ID just tried. For example, if the
    // first four lookups succeed but R.id.login_btn, the fifth, returns null, id stays at
    // R.id.login_btn, the five later IDs are never checked, and the exception names login_btn.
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

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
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

      // Reached only when all ten views were found, so no constructor argument is null.
      return new FragmentIntro3Binding((ConstraintLayout) rootView, dotView1, dotView2, dotView3,
          langBtn, loginBtn, logoIv, mainView, previousBtn, txt1, txt2);
    }
    // Runs only after a break; getResourceName maps the numeric ID to its package:type/entry name
    // so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

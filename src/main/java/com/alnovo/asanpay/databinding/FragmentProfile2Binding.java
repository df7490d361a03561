/*
 * Binds the fragment_profile2 layout, with twenty-four required child views, to final public
 * fields plus a private root. inflate builds the view tree and delegates to bind, which looks
 * every child up by ID in alphabetical order. bind stops at the first one missing and reports its
 * resource name in a NullPointerException. Only when all twenty-four are found does bind call the
 * private constructor, whose parameters follow the field order, so a returned binding never holds
 * a null view.
 */
package com.alnovo.asanpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovo.asanpay.R;

public final class FragmentProfile2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button aboutBtn;

  @NonNull
  public final TextView appsettingsTitle;

  @NonNull
  public final ImageView badgeIv;

  /**
   * Typed as TextView even though the ID names a button; a Button in the layout would still bind,
   * since Button extends TextView.
   */
  @NonNull
  public final TextView editNameBtn;

  @NonNull
  public final Button editPassBtn;

  @NonNull
  public final Button editPinBtn;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final Button languageBtn;

  @NonNull
  public final Button logoutBtn;

  /**
   * mainLayout1 to mainLayout4 share one type and differ only by ID, so code that needs a
   * particular section must go by field name.
   */
  @NonNull
  public final ConstraintLayout mainLayout1;

  @NonNull
  public final ConstraintLayout mainLayout2;

  @NonNull
  public final ConstraintLayout mainLayout3;

  @NonNull
  public final ConstraintLayout mainLayout4;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final TextView moreTitle;

  @NonNull
  public final TextView nameTv;

  /**
   * Holds only the container view; nothing in this class looks up or creates a fragment inside it.
   */
  @NonNull
  public final FragmentContainerView navHostFragmentProfile2;

  @NonNull
  public final ImageButton notifIbtn;

  @NonNull
  public final TextView profTitileTv;

  @NonNull
  public final TextView securityTitle;

  /**
   * Typed as plain View, so any view type with this ID satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View spacer1;

  @NonNull
  public final View spacer2;

  @NonNull
  public final ImageButton supportIbtn;

  @NonNull
  public final ImageView userProfIv;

  /**
   * Parameters are positional and many share a type, such as the four ConstraintLayout sections or
   * the TextView titles, so bind must pass them in exactly this order. A swap would compile and
   * bind the wrong views.
   */
  private FragmentProfile2Binding(@NonNull ConstraintLayout rootView, @NonNull Button aboutBtn,
      @NonNull TextView appsettingsTitle, @NonNull ImageView badgeIv,
      @NonNull TextView editNameBtn, @NonNull Button editPassBtn, @NonNull Button editPinBtn,
      @NonNull ConstraintLayout headLayout, @NonNull Button languageBtn, @NonNull Button logoutBtn,
      @NonNull ConstraintLayout mainLayout1, @NonNull ConstraintLayout mainLayout2,
      @NonNull ConstraintLayout mainLayout3, @NonNull ConstraintLayout mainLayout4,
      @NonNull TextView mobileTv, @NonNull TextView moreTitle, @NonNull TextView nameTv,
      @NonNull FragmentContainerView navHostFragmentProfile2, @NonNull ImageButton notifIbtn,
      @NonNull TextView profTitileTv, @NonNull TextView securityTitle, @NonNull View spacer1,
      @NonNull View spacer2, @NonNull ImageButton supportIbtn, @NonNull ImageView userProfIv) {
    this.rootView = rootView;
    this.aboutBtn = aboutBtn;
    this.appsettingsTitle = appsettingsTitle;
    this.badgeIv = badgeIv;
    this.editNameBtn = editNameBtn;
    this.editPassBtn = editPassBtn;
    this.editPinBtn = editPinBtn;
    this.headLayout = headLayout;
    this.languageBtn = languageBtn;
    this.logoutBtn = logoutBtn;
    this.mainLayout1 = mainLayout1;
    this.mainLayout2 = mainLayout2;
    this.mainLayout3 = mainLayout3;
    this.mainLayout4 = mainLayout4;
    this.mobileTv = mobileTv;
    this.moreTitle = moreTitle;
    this.nameTv = nameTv;
    this.navHostFragmentProfile2 = navHostFragmentProfile2;
    this.notifIbtn = notifIbtn;
    this.profTitileTv = profTitileTv;
    this.securityTitle = securityTitle;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.supportIbtn = supportIbtn;
    this.userProfIv = userProfIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind; for inflate that is the top view of the fragment_profile2
    // layout.
    return rootView;
  }

  @NonNull
  public static FragmentProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. When attachToParent is
    // true the view is added below, which needs parent non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_profile2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfile2Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so breaking out leaves id on the view not found.
    // Because checks go in ID order, with about_btn and user_prof_iv both absent the message names
    // about_btn.
    missingId: {
      id = R.id.about_btn;
      // findChildViewById returns its generic type unchecked, so a view with this ID that is not a
      // Button fails with ClassCastException on assignment rather than through the missing-ID
      // path.
      Button aboutBtn = ViewBindings.findChildViewById(rootView, id);
      if (aboutBtn == null) {
        break missingId;
      }

      id = R.id.appsettings_title;
      TextView appsettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (appsettingsTitle == null) {
        break missingId;
      }

      id = R.id.badge_iv;
      ImageView badgeIv = ViewBindings.findChildViewById(rootView, id);
      if (badgeIv == null) {
        break missingId;
      }

      id = R.id.edit_name_btn;
      TextView editNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (editNameBtn == null) {
        break missingId;
      }

      id = R.id.edit_pass_btn;
      Button editPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (editPassBtn == null) {
        break missingId;
      }

      id = R.id.edit_pin_btn;
      Button editPinBtn = ViewBindings.findChildViewById(rootView, id);
      if (editPinBtn == null) {
        break missingId;
      }

      id = R.id.head_layout;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.language_btn;
      Button languageBtn = ViewBindings.findChildViewById(rootView, id);
      if (languageBtn == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      Button logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.main_layout1;
      ConstraintLayout mainLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout1 == null) {
        break missingId;
      }

      id = R.id.main_layout2;
      ConstraintLayout mainLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout2 == null) {
        break missingId;
      }

      id = R.id.main_layout3;
      ConstraintLayout mainLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout3 == null) {
        break missingId;
      }

      id = R.id.main_layout4;
      ConstraintLayout mainLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout4 == null) {
        break missingId;
      }

      id = R.id.mobile_tv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.more_title;
      TextView moreTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTitle == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_profile2;
      FragmentContainerView navHostFragmentProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentProfile2 == null) {
        break missingId;
      }

      id = R.id.notif_ibtn;
      ImageButton notifIbtn = ViewBindings.findChildViewById(rootView, id);
      if (notifIbtn == null) {
        break missingId;
      }

      id = R.id.prof_titile_tv;
      TextView profTitileTv = ViewBindings.findChildViewById(rootView, id);
      if (profTitileTv == null) {
        break missingId;
      }

      id = R.id.security_title;
      TextView securityTitle = ViewBindings.findChildViewById(rootView, id);
      if (securityTitle == null) {
        break missingId;
      }

      id = R.id.spacer1;
      // For a plain View this check can only fail when no descendant carries the ID, never through
      // a type mismatch.
      View spacer1 = ViewBindings.findChildViewById(rootView, id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.spacer2;
      View spacer2 = ViewBindings.findChildViewById(rootView, id);
      if (spacer2 == null) {
        break missingId;
      }

      id = R.id.support_ibtn;
      ImageButton supportIbtn = ViewBindings.findChildViewById(rootView, id);
      if (supportIbtn == null) {
        break missingId;
      }

      id = R.id.user_prof_iv;
      ImageView userProfIv = ViewBindings.findChildViewById(rootView, id);
      if (userProfIv == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. The root itself is cast without a
      // check, so a root of another type throws ClassCastException here.
      return new FragmentProfile2Binding((ConstraintLayout) rootView, aboutBtn, appsettingsTitle,
          badgeIv, editNameBtn, editPassBtn, editPinBtn, headLayout, languageBtn, logoutBtn,
          mainLayout1, mainLayout2, mainLayout3, mainLayout4, mobileTv, moreTitle, nameTv,
          navHostFragmentProfile2, notifIbtn, profTitileTv, securityTitle, spacer1, spacer2,
          supportIbtn, userProfIv);
    }
    // getResourceName yields package:id/entry, for example com.alnovo.asanpay:id/badge_iv for a
    // missing badge image.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing null is dereferenced; callers can tell
    // which view failed only from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

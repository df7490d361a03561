/*
 * Binds the about screen's layout to typed view references. Both inflate overloads build the tree
 * from R.layout.activity_about and pass its root to bind. bind looks up each required child by id
 * in a fixed order and hands them all to the private constructor. The first id that cannot be
 * found ends binding with a NullPointerException naming that id, so a caller gets either a binding
 * with all eighteen references set or no object at all.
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

/**
 * Implements ViewBinding so code that knows only that interface can still reach the root through
 * getRoot.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, while the child views below are public for
   * direct use.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null whenever an instance exists, because bind constructs one
   * only after every lookup has succeeded.
   */
  @NonNull
  public final TextView aboutDscTv;

  @NonNull
  public final TextView aboutTitleTv;

  @NonNull
  public final ImageButton backIbtn;

  @NonNull
  public final TextView contactusTitleTv;

  @NonNull
  public final TextView emailDscTv;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ConstraintLayout mainLayout1;

  @NonNull
  public final ConstraintLayout mainLayout2;

  @NonNull
  public final ConstraintLayout mainLayout3;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView profTitileTv;

  @NonNull
  public final Button smFacebookBtn;

  @NonNull
  public final Button smInstagramBtn;

  @NonNull
  public final Button smTiktokBtn;

  @NonNull
  public final Button smYoutubeBtn;

  @NonNull
  public final TextView socialmediaDscTv;

  @NonNull
  public final TextView socialmediaTitleTv;

  /**
   * Private so that every instance comes from bind, which has already null-checked each argument;
   * the references are stored without further checks.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutDscTv,
      @NonNull TextView aboutTitleTv, @NonNull ImageButton backIbtn,
      @NonNull TextView contactusTitleTv, @NonNull TextView emailDscTv,
      @NonNull ConstraintLayout headLayout, @NonNull ConstraintLayout mainLayout1,
      @NonNull ConstraintLayout mainLayout2, @NonNull ConstraintLayout mainLayout3,
      @NonNull TextView phoneTv, @NonNull TextView profTitileTv, @NonNull Button smFacebookBtn,
      @NonNull Button smInstagramBtn, @NonNull Button smTiktokBtn, @NonNull Button smYoutubeBtn,
      @NonNull TextView socialmediaDscTv, @NonNull TextView socialmediaTitleTv) {
    this.rootView = rootView;
    this.aboutDscTv = aboutDscTv;
    this.aboutTitleTv = aboutTitleTv;
    this.backIbtn = backIbtn;
    this.contactusTitleTv = contactusTitleTv;
    this.emailDscTv = emailDscTv;
    this.headLayout = headLayout;
    this.mainLayout1 = mainLayout1;
    this.mainLayout2 = mainLayout2;
    this.mainLayout3 = mainLayout3;
    this.phoneTv = phoneTv;
    this.profTitileTv = profTitileTv;
    this.smFacebookBtn = smFacebookBtn;
    this.smInstagramBtn = smInstagramBtn;
    this.smTiktokBtn = smTiktokBtn;
    this.smYoutubeBtn = smYoutubeBtn;
    this.socialmediaDscTv = socialmediaDscTv;
    this.socialmediaTitleTv = socialmediaTitleTv;
  }

  /**
   * Returns the ConstraintLayout given to the constructor, the same object on every call rather
   * than a fresh inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container and the caller must add it somewhere.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added through
   * parent.addView after inflation.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout parameters for the root. Attaching is always
    // false here and done by hand below, so bind receives the layout root itself and not the
    // parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree of this layout. The root must be a ConstraintLayout and each
   * found view must match its field's type, otherwise a cast throws ClassCastException.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // Lookups run in field order, so when several views are absent the error names the first one:
    // with both phone_tv and sm_tiktok_btn missing, the block exits at phone_tv and that name is
    // reported.
    missingId: {
      id = R.id.about_dsc_tv;
      TextView aboutDscTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutDscTv == null) {
        break missingId;
      }

      id = R.id.about_title_tv;
      TextView aboutTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleTv == null) {
        break missingId;
      }

      id = R.id.back_ibtn;
      ImageButton backIbtn = ViewBindings.findChildViewById(rootView, id);
      if (backIbtn == null) {
        break missingId;
      }

      id = R.id.contactus_title_tv;
      TextView contactusTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contactusTitleTv == null) {
        break missingId;
      }

      id = R.id.email_dsc_tv;
      TextView emailDscTv = ViewBindings.findChildViewById(rootView, id);
      if (emailDscTv == null) {
        break missingId;
      }

      id = R.id.head_layout;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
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

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.prof_titile_tv;
      TextView profTitileTv = ViewBindings.findChildViewById(rootView, id);
      if (profTitileTv == null) {
        break missingId;
      }

      id = R.id.sm_facebook_btn;
      Button smFacebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (smFacebookBtn == null) {
        break missingId;
      }

      id = R.id.sm_instagram_btn;
      Button smInstagramBtn = ViewBindings.findChildViewById(rootView, id);
      if (smInstagramBtn == null) {
        break missingId;
      }

      id = R.id.sm_tiktok_btn;
      Button smTiktokBtn = ViewBindings.findChildViewById(rootView, id);
      if (smTiktokBtn == null) {
        break missingId;
      }

      id = R.id.sm_youtube_btn;
      Button smYoutubeBtn = ViewBindings.findChildViewById(rootView, id);
      if (smYoutubeBtn == null) {
        break missingId;
      }

      id = R.id.socialmedia_dsc_tv;
      TextView socialmediaDscTv = ViewBindings.findChildViewById(rootView, id);
      if (socialmediaDscTv == null) {
        break missingId;
      }

      id = R.id.socialmedia_title_tv;
      TextView socialmediaTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (socialmediaTitleTv == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups have succeeded, so the root cast is the last step
      // that can fail.
      return new ActivityAboutBinding((ConstraintLayout) rootView, aboutDscTv, aboutTitleTv,
          backIbtn, contactusTitleTv, emailDscTv, headLayout, mainLayout1, mainLayout2, mainLayout3,
          phoneTv, profTitileTv, smFacebookBtn, smInstagramBtn, smTiktokBtn, smYoutubeBtn,
          socialmediaDscTv, socialmediaTitleTv);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_home_4 layout, whose root is a NestedScrollView, to forty typed child
 * references: ten ConstraintLayouts, twenty-two ImageViews, one CircleImageView, one LinearLayout
 * and six TextViews. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * every child by id in a fixed order and stops with an exception at the first one it cannot find.
 * Only when all forty are present does bind call the private constructor, which stores them in
 * public final fields. After that the binding only hands out these references, and getRoot returns
 * the scroll container.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.view.CircleImageView;

public final class FragmentHome4Binding implements ViewBinding {
  /**
   * The scroll container that holds the whole layout. bind casts the passed root to
   * NestedScrollView, so the root cannot be any other type, and getRoot returns it with that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * First of ten ConstraintLayout fields. Like every view field here, they are public, final and
   * non-null once construction succeeds, so callers need no null checks for the life of this
   * binding.
   */
  @NonNull
  public final ConstraintLayout constActivate;

  @NonNull
  public final ConstraintLayout constActivationCode;

  @NonNull
  public final ConstraintLayout constFeedback;

  @NonNull
  public final ConstraintLayout constIdCard;

  @NonNull
  public final ConstraintLayout constInvitationRecord;

  @NonNull
  public final ConstraintLayout constLogOut;

  @NonNull
  public final ConstraintLayout constMyBalance;

  @NonNull
  public final ConstraintLayout constVipExplain;

  @NonNull
  public final ConstraintLayout constWithDrawList;

  /**
   * consult lacks the const prefix that the other nine ConstraintLayouts share, but it is looked
   * up and checked in exactly the same way.
   */
  @NonNull
  public final ConstraintLayout consult;

  /**
   * The ImageView fields mostly come in pairs: a base name and the same name with Right appended.
   * The pairing exists only in the names; nothing in this class links one field of a pair to the
   * other.
   */
  @NonNull
  public final ImageView ivActivate;

  @NonNull
  public final ImageView ivActivateRight;

  @NonNull
  public final ImageView ivActivationCode;

  @NonNull
  public final ImageView ivActivationCodeRight;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivBalanceRight;

  @NonNull
  public final CircleImageView ivCircle;

  @NonNull
  public final ImageView ivConsult;

  @NonNull
  public final ImageView ivConsultMore;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final ImageView ivExplainRight;

  @NonNull
  public final ImageView ivIDCard;

  @NonNull
  public final ImageView ivIDCardRight;

  @NonNull
  public final ImageView ivInvitation;

  @NonNull
  public final ImageView ivInvitationRight;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLevelRight;

  @NonNull
  public final ImageView ivLoginOut;

  @NonNull
  public final ImageView ivLoginOutRight;

  @NonNull
  public final ImageView ivUs;

  @NonNull
  public final ImageView ivUsRight;

  @NonNull
  public final ImageView ivWithDrawList;

  @NonNull
  public final ImageView ivWithDrawListRight;

  @NonNull
  public final LinearLayout linearLayoutStatus;

  /**
   * Six TextView fields end the list. This class only exposes them and sets no text, so their
   * content depends on the layout and on the caller.
   */
  @NonNull
  public final TextView tvConsultTitle;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Takes the root plus forty child views in the same order as the fields. It stores them without
   * checking and relies on bind having rejected nulls; being private, it cannot be reached any
   * other way.
   */
  private FragmentHome4Binding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constActivate, @NonNull ConstraintLayout constActivationCode,
      @NonNull ConstraintLayout constFeedback, @NonNull ConstraintLayout constIdCard,
      @NonNull ConstraintLayout constInvitationRecord, @NonNull ConstraintLayout constLogOut,
      @NonNull ConstraintLayout constMyBalance, @NonNull ConstraintLayout constVipExplain,
      @NonNull ConstraintLayout constWithDrawList, @NonNull ConstraintLayout consult,
      @NonNull ImageView ivActivate, @NonNull ImageView ivActivateRight,
      @NonNull ImageView ivActivationCode, @NonNull ImageView ivActivationCodeRight,
      @NonNull ImageView ivBalance, @NonNull ImageView ivBalanceRight,
      @NonNull CircleImageView ivCircle, @NonNull ImageView ivConsult,
      @NonNull ImageView ivConsultMore, @NonNull ImageView ivExplain,
      @NonNull ImageView ivExplainRight, @NonNull ImageView ivIDCard,
      @NonNull ImageView ivIDCardRight, @NonNull ImageView ivInvitation,
      @NonNull ImageView ivInvitationRight, @NonNull ImageView ivLevel,
      @NonNull ImageView ivLevelRight, @NonNull ImageView ivLoginOut,
      @NonNull ImageView ivLoginOutRight, @NonNull ImageView ivUs, @NonNull ImageView ivUsRight,
      @NonNull ImageView ivWithDrawList, @NonNull ImageView ivWithDrawListRight,
      @NonNull LinearLayout linearLayoutStatus, @NonNull TextView tvConsultTitle,
      @NonNull TextView tvInvitationCode, @NonNull TextView tvLevel, @NonNull TextView tvPhone,
      @NonNull TextView tvTitle, @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.constActivate = constActivate;
    this.constActivationCode = constActivationCode;
    this.constFeedback = constFeedback;
    this.constIdCard = constIdCard;
    this.constInvitationRecord = constInvitationRecord;
    this.constLogOut = constLogOut;
    this.constMyBalance = constMyBalance;
    this.constVipExplain = constVipExplain;
    this.constWithDrawList = constWithDrawList;
    this.consult = consult;
    this.ivActivate = ivActivate;
    this.ivActivateRight = ivActivateRight;
    this.ivActivationCode = ivActivationCode;
    this.ivActivationCodeRight = ivActivationCodeRight;
    this.ivBalance = ivBalance;
    this.ivBalanceRight = ivBalanceRight;
    this.ivCircle = ivCircle;
    this.ivConsult = ivConsult;
    this.ivConsultMore = ivConsultMore;
    this.ivExplain = ivExplain;
    this.ivExplainRight = ivExplainRight;
    this.ivIDCard = ivIDCard;
    this.ivIDCardRight = ivIDCardRight;
    this.ivInvitation = ivInvitation;
    this.ivInvitationRight = ivInvitationRight;
    this.ivLevel = ivLevel;
    this.ivLevelRight = ivLevelRight;
    this.ivLoginOut = ivLoginOut;
    this.ivLoginOutRight = ivLoginOutRight;
    this.ivUs = ivUs;
    this.ivUsRight = ivUsRight;
    this.ivWithDrawList = ivWithDrawList;
    this.ivWithDrawListRight = ivWithDrawListRight;
    this.linearLayoutStatus = linearLayoutStatus;
    this.tvConsultTitle = tvConsultTitle;
    this.tvInvitationCode = tvInvitationCode;
    this.tvLevel = tvLevel;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvVipTime = tvVipTime;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers need no cast to use
   * scroll-specific methods.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the NestedScrollView detached and without layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. The parent, if given, only supplies layout
    // parameters, and addView below does the attaching, so a true flag with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.fragment_home_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end in bind, so a layout missing any of the forty ids fails at inflation
    // rather than at a later first use.
    return bind(root);
  }

  @NonNull
  public static FragmentHome4Binding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, on failure, it holds the id of the view that was not
    // found.
    int id;
    // The labelled block lets each failed check jump straight to the error path, past all
    // remaining lookups and the constructor call. Checks run in field order.
    missingId: {
      id = R.id.constActivate;
      ConstraintLayout constActivate = ViewBindings.findChildViewById(rootView, id);
      if (constActivate == null) {
        break missingId;
      }

      id = R.id.constActivationCode;
      ConstraintLayout constActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (constActivationCode == null) {
        break missingId;
      }

      id = R.id.constFeedback;
      ConstraintLayout constFeedback = ViewBindings.findChildViewById(rootView, id);
      if (constFeedback == null) {
        break missingId;
      }

      id = R.id.constIdCard;
      ConstraintLayout constIdCard = ViewBindings.findChildViewById(rootView, id);
      if (constIdCard == null) {
        break missingId;
      }

      id = R.id.constInvitationRecord;
      ConstraintLayout constInvitationRecord = ViewBindings.findChildViewById(rootView, id);
      if (constInvitationRecord == null) {
        break missingId;
      }

      id = R.id.constLogOut;
      ConstraintLayout constLogOut = ViewBindings.findChildViewById(rootView, id);
      if (constLogOut == null) {
        break missingId;
      }

      id = R.id.constMyBalance;
      ConstraintLayout constMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (constMyBalance == null) {
        break missingId;
      }

      id = R.id.constVipExplain;
      ConstraintLayout constVipExplain = ViewBindings.findChildViewById(rootView, id);
      if (constVipExplain == null) {
        break missingId;
      }

      id = R.id.constWithDrawList;
      ConstraintLayout constWithDrawList = ViewBindings.findChildViewById(rootView, id);
      if (constWithDrawList == null) {
        break missingId;
      }

      id = R.id.consult;
      ConstraintLayout consult = ViewBindings.findChildViewById(rootView, id);
      if (consult == null) {
        break missingId;
      }

      // After the ten ConstraintLayouts, the image views are checked in the same pair order as
      // their fields.
      id = R.id.ivActivate;
      ImageView ivActivate = ViewBindings.findChildViewById(rootView, id);
      if (ivActivate == null) {
        break missingId;
      }

      id = R.id.ivActivateRight;
      ImageView ivActivateRight = ViewBindings.findChildViewById(rootView, id);
      if (ivActivateRight == null) {
        break missingId;
      }

      id = R.id.ivActivationCode;
      ImageView ivActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (ivActivationCode == null) {
        break missingId;
      }

      id = R.id.ivActivationCodeRight;
      ImageView ivActivationCodeRight = ViewBindings.findChildViewById(rootView, id);
      if (ivActivationCodeRight == null) {
        break missingId;
      }

      id = R.id.ivBalance;
      ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.ivBalanceRight;
      ImageView ivBalanceRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceRight == null) {
        break missingId;
      }

      id = R.id.ivCircle;
      // The variable is a CircleImageView, so the view carrying this id must be of that class. A
      // view of another type fails with ClassCastException on assignment and never reaches the
      // missing-view path.
      CircleImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      // ivConsult and ivConsultMore are read from the snake-case ids iv_consult and
      // iv_consult_more, while the other lookups use ids spelled like their fields. Renaming a
      // field does not rename its id; the lookup follows the id.
      id = R.id.iv_consult;
      ImageView ivConsult = ViewBindings.findChildViewById(rootView, id);
      if (ivConsult == null) {
        break missingId;
      }

      id = R.id.iv_consult_more;
      ImageView ivConsultMore = ViewBindings.findChildViewById(rootView, id);
      if (ivConsultMore == null) {
        break missingId;
      }

      id = R.id.ivExplain;
      ImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain == null) {
        break missingId;
      }

      id = R.id.ivExplainRight;
      ImageView ivExplainRight = ViewBindings.findChildViewById(rootView, id);
      if (ivExplainRight == null) {
        break missingId;
      }

      id = R.id.ivIDCard;
      ImageView ivIDCard = ViewBindings.findChildViewById(rootView, id);
      if (ivIDCard == null) {
        break missingId;
      }

      id = R.id.ivIDCardRight;
      ImageView ivIDCardRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIDCardRight == null) {
        break missingId;
      }

      id = R.id.ivInvitation;
      ImageView ivInvitation = ViewBindings.findChildViewById(rootView, id);
      if (ivInvitation == null) {
        break missingId;
      }

      id = R.id.ivInvitationRight;
      ImageView ivInvitationRight = ViewBindings.findChildViewById(rootView, id);
      if (ivInvitationRight == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivLevelRight;
      ImageView ivLevelRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelRight == null) {
        break missingId;
      }

      id = R.id.ivLoginOut;
      ImageView ivLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginOut == null) {
        break missingId;
      }

      id = R.id.ivLoginOutRight;
      ImageView ivLoginOutRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginOutRight == null) {
        break missingId;
      }

      id = R.id.ivUs;
      ImageView ivUs = ViewBindings.findChildViewById(rootView, id);
      if (ivUs == null) {
        break missingId;
      }

      id = R.id.ivUsRight;
      ImageView ivUsRight = ViewBindings.findChildViewById(rootView, id);
      if (ivUsRight == null) {
        break missingId;
      }

      id = R.id.ivWithDrawList;
      ImageView ivWithDrawList = ViewBindings.findChildViewById(rootView, id);
      if (ivWithDrawList == null) {
        break missingId;
      }

      id = R.id.ivWithDrawListRight;
      ImageView ivWithDrawListRight = ViewBindings.findChildViewById(rootView, id);
      if (ivWithDrawListRight == null) {
        break missingId;
      }

      // linearLayoutStatus is the only LinearLayout lookup, and it is checked like the others,
      // with no fallback if it is missing.
      id = R.id.linearLayoutStatus;
      LinearLayout linearLayoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStatus == null) {
        break missingId;
      }

      id = R.id.tvConsultTitle;
      TextView tvConsultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultTitle == null) {
        break missingId;
      }

      id = R.id.tvInvitationCode;
      TextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last check. Control reaches the constructor only when tvVipTime is also found, so a
      // binding never holds a partial set of views.
      id = R.id.tvVipTime;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Most neighbouring
      // arguments share a type, so a swap would still compile and would put the wrong view in a
      // field.
      return new FragmentHome4Binding((NestedScrollView) rootView, constActivate,
          constActivationCode, constFeedback, constIdCard, constInvitationRecord, constLogOut,
          constMyBalance, constVipExplain, constWithDrawList, consult, ivActivate, ivActivateRight,
          ivActivationCode, ivActivationCodeRight, ivBalance, ivBalanceRight, ivCircle, ivConsult,
          ivConsultMore, ivExplain, ivExplainRight, ivIDCard, ivIDCardRight, ivInvitation,
          ivInvitationRight, ivLevel, ivLevelRight, ivLoginOut, ivLoginOutRight, ivUs, ivUsRight,
          ivWithDrawList, ivWithDrawListRight, linearLayoutStatus, tvConsultTitle, tvInvitationCode,
          tvLevel, tvPhone, tvTitle, tvVipTime);
    }
    // Example: if the layout lacks both ivUs and tvPhone, ivUs is checked first, so id equals
    // R.id.ivUs and only that name appears in the message. The missing tvPhone is reported only
    // after ivUs is restored.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that carries the resource name, so the failure points at
    // the layout id rather than at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

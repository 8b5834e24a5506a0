/*
 * Wraps the login screen's view hierarchy so callers reach its widgets through typed final fields
 * instead of repeated id lookups. Control runs from either inflate overload, which builds the
 * hierarchy from R.layout.activity_login, into bind, which looks up every required child by id
 * under the root and only then calls the private constructor. bind also accepts a hierarchy
 * inflated elsewhere. The fields never change after construction, so one instance stays tied to
 * one hierarchy. A missing view stops binding with a NullPointerException instead of leaving a
 * null field.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ShadowLayout;

/**
 * Immutable holder: every field is final and set once in the private constructor, so it cannot be
 * re-pointed at another hierarchy after bind returns.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it was given to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View accountErrorView;

  @NonNull
  public final View accountSMSErrorView;

  @NonNull
  public final ConstraintLayout clAccountLogin;

  @NonNull
  public final ConstraintLayout clSmsLogin;

  @NonNull
  public final EditText etInputAccount;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final EditText etSMSInputAccount;

  @NonNull
  public final EditText etSMSInputPwd;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivSMSAccount;

  @NonNull
  public final ImageView ivSMSPwd;

  @NonNull
  public final View pwdErrorView;

  @NonNull
  public final View pwdSMSErrorView;

  @NonNull
  public final RadioButton rbPwd;

  @NonNull
  public final RadioButton rbSms;

  @NonNull
  public final RadioGroup rgStatusTab;

  @NonNull
  public final RelativeLayout rlSmsAccountZone;

  @NonNull
  public final ShadowLayout shadowOfLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCallService;

  /**
   * Typed ImageView, not TextView, to match the lookup in bind; the view under R.id.tvHello must
   * be an ImageView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvHello;

  @NonNull
  public final TextView tvJustTry;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvResetPwd;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvTimerSms;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Filled from R.id.v_line; the field drops the underscore, so search for v_line when tracing
   * this view in the layout.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which passes only non-null views. Arguments are
   * matched by position; many share a type, so two swapped EditText or TextView arguments would
   * still compile and bind the wrong widgets.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull View accountErrorView,
      @NonNull View accountSMSErrorView, @NonNull ConstraintLayout clAccountLogin,
      @NonNull ConstraintLayout clSmsLogin, @NonNull EditText etInputAccount,
      @NonNull EditText etInputPwd, @NonNull EditText etSMSInputAccount,
      @NonNull EditText etSMSInputPwd, @NonNull ImageView ivAccount, @NonNull ImageView ivAgree,
      @NonNull ImageView ivPwd, @NonNull ImageView ivSMSAccount, @NonNull ImageView ivSMSPwd,
      @NonNull View pwdErrorView, @NonNull View pwdSMSErrorView, @NonNull RadioButton rbPwd,
      @NonNull RadioButton rbSms, @NonNull RadioGroup rgStatusTab,
      @NonNull RelativeLayout rlSmsAccountZone, @NonNull ShadowLayout shadowOfLogin,
      @NonNull TextView tvAgreement, @NonNull TextView tvCallService, @NonNull ImageView tvHello,
      @NonNull TextView tvJustTry, @NonNull TextView tvLogin, @NonNull TextView tvResetPwd,
      @NonNull TextView tvSlogan, @NonNull TextView tvTimerSms, @NonNull TextView tvVersionName,
      @NonNull TextView tvWelcome, @NonNull View vLine) {
    this.rootView = rootView;
    this.accountErrorView = accountErrorView;
    this.accountSMSErrorView = accountSMSErrorView;
    this.clAccountLogin = clAccountLogin;
    this.clSmsLogin = clSmsLogin;
    this.etInputAccount = etInputAccount;
    this.etInputPwd = etInputPwd;
    this.etSMSInputAccount = etSMSInputAccount;
    this.etSMSInputPwd = etSMSInputPwd;
    this.ivAccount = ivAccount;
    this.ivAgree = ivAgree;
    this.ivPwd = ivPwd;
    this.ivSMSAccount = ivSMSAccount;
    this.ivSMSPwd = ivSMSPwd;
    this.pwdErrorView = pwdErrorView;
    this.pwdSMSErrorView = pwdSMSErrorView;
    this.rbPwd = rbPwd;
    this.rbSms = rbSms;
    this.rgStatusTab = rgStatusTab;
    this.rlSmsAccountZone = rlSmsAccountZone;
    this.shadowOfLogin = shadowOfLogin;
    this.tvAgreement = tvAgreement;
    this.tvCallService = tvCallService;
    this.tvHello = tvHello;
    this.tvJustTry = tvJustTry;
    this.tvLogin = tvLogin;
    this.tvResetPwd = tvResetPwd;
    this.tvSlogan = tvSlogan;
    this.tvTimerSms = tvTimerSms;
    this.tvVersionName = tvVersionName;
    this.tvWelcome = tvWelcome;
    this.vLine = vLine;
  }

  /**
   * Returns the same ConstraintLayout that bind received, narrowing the View return type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no
   * LayoutParams from a parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root and not the
    // parent, and bind searches from that root. A non-null parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching is done by hand after inflation. attachToParent true with a null parent makes
    // parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails the root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each child with findViewById, which searches rootView and its descendants, in field
   * order. Each result is assigned to a local of the field's class, so a view of the wrong class
   * under an id throws ClassCastException, not the missing-view error.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the first id that came
    // back null, which the error message reports.
    int id;
    // Labelled block: any null lookup breaks past the constructor call to the throw below, so
    // reaching the return means every lookup succeeded. Example: if only tvSlogan is absent, id
    // equals R.id.tvSlogan when the block exits, and tvTimerSms and later ids are never searched.
    missingId: {
      id = R.id.accountErrorView;
      View accountErrorView = rootView.findViewById(id);
      if (accountErrorView == null) {
        break missingId;
      }

      id = R.id.accountSMSErrorView;
      View accountSMSErrorView = rootView.findViewById(id);
      if (accountSMSErrorView == null) {
        break missingId;
      }

      id = R.id.clAccountLogin;
      ConstraintLayout clAccountLogin = rootView.findViewById(id);
      if (clAccountLogin == null) {
        break missingId;
      }

      id = R.id.clSmsLogin;
      ConstraintLayout clSmsLogin = rootView.findViewById(id);
      if (clSmsLogin == null) {
        break missingId;
      }

      id = R.id.etInputAccount;
      EditText etInputAccount = rootView.findViewById(id);
      if (etInputAccount == null) {
        break missingId;
      }

      id = R.id.etInputPwd;
      EditText etInputPwd = rootView.findViewById(id);
      if (etInputPwd == null) {
        break missingId;
      }

      id = R.id.etSMSInputAccount;
      EditText etSMSInputAccount = rootView.findViewById(id);
      if (etSMSInputAccount == null) {
        break missingId;
      }

      id = R.id.etSMSInputPwd;
      EditText etSMSInputPwd = rootView.findViewById(id);
      if (etSMSInputPwd == null) {
        break missingId;
      }

      id = R.id.ivAccount;
      ImageView ivAccount = rootView.findViewById(id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.ivAgree;
      ImageView ivAgree = rootView.findViewById(id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.ivPwd;
      ImageView ivPwd = rootView.findViewById(id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.ivSMSAccount;
      ImageView ivSMSAccount = rootView.findViewById(id);
      if (ivSMSAccount == null) {
        break missingId;
      }

      id = R.id.ivSMSPwd;
      ImageView ivSMSPwd = rootView.findViewById(id);
      if (ivSMSPwd == null) {
        break missingId;
      }

      id = R.id.pwdErrorView;
      View pwdErrorView = rootView.findViewById(id);
      if (pwdErrorView == null) {
        break missingId;
      }

      id = R.id.pwdSMSErrorView;
      View pwdSMSErrorView = rootView.findViewById(id);
      if (pwdSMSErrorView == null) {
        break missingId;
      }

      id = R.id.rbPwd;
      RadioButton rbPwd = rootView.findViewById(id);
      if (rbPwd == null) {
        break missingId;
      }

      id = R.id.rbSms;
      RadioButton rbSms = rootView.findViewById(id);
      if (rbSms == null) {
        break missingId;
      }

      id = R.id.rgStatusTab;
      RadioGroup rgStatusTab = rootView.findViewById(id);
      if (rgStatusTab == null) {
        break missingId;
      }

      id = R.id.rlSmsAccountZone;
      RelativeLayout rlSmsAccountZone = rootView.findViewById(id);
      if (rlSmsAccountZone == null) {
        break missingId;
      }

      id = R.id.shadowOfLogin;
      ShadowLayout shadowOfLogin = rootView.findViewById(id);
      if (shadowOfLogin == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvCallService;
      TextView tvCallService = rootView.findViewById(id);
      if (tvCallService == null) {
        break missingId;
      }

      id = R.id.tvHello;
      ImageView tvHello = rootView.findViewById(id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tvJustTry;
      TextView tvJustTry = rootView.findViewById(id);
      if (tvJustTry == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvResetPwd;
      TextView tvResetPwd = rootView.findViewById(id);
      if (tvResetPwd == null) {
        break missingId;
      }

      id = R.id.tvSlogan;
      TextView tvSlogan = rootView.findViewById(id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tvTimerSms;
      TextView tvTimerSms = rootView.findViewById(id);
      if (tvTimerSms == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes rootView itself is a ConstraintLayout. It is checked only here, after all
      // lookups, so a wrong root type shows up as ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, accountErrorView,
          accountSMSErrorView, clAccountLogin, clSmsLogin, etInputAccount, etInputPwd,
          etSMSInputAccount, etSMSInputPwd, ivAccount, ivAgree, ivPwd, ivSMSAccount, ivSMSPwd,
          pwdErrorView, pwdSMSErrorView, rbPwd, rbSms, rgStatusTab, rlSmsAccountZone,
          shadowOfLogin, tvAgreement, tvCallService, tvHello, tvJustTry, tvLogin, tvResetPwd,
          tvSlogan, tvTimerSms, tvVersionName, tvWelcome, vLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the view's Resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The whole bind fails; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

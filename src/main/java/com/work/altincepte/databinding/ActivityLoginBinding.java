/*
 * Wraps the activity_login layout: an ad view, a sign-in button, two buttons, two edit texts and
 * four text views under a ConstraintLayout root. inflate builds the tree and passes its root to
 * bind. bind checks ten children by id and also exposes the root as the login field. It returns a
 * binding only when every child is found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.work.altincepte.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.SignInButton;
import com.work.altincepte.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final SignInButton googleSign;

  @NonNull
  public final TextView hosgeldin;

  @NonNull
  public final TextView hosgeldinbilgi;

  @NonNull
  public final TextView kayitbilgi;

  @NonNull
  public final Button logInRegisterText;

  /**
   * login is the root itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout login;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText loginMail;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final TextView veya;

  /**
   * Private; instances come only from bind, with every child already verified non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull SignInButton googleSign, @NonNull TextView hosgeldin,
      @NonNull TextView hosgeldinbilgi, @NonNull TextView kayitbilgi,
      @NonNull Button logInRegisterText, @NonNull ConstraintLayout login,
      @NonNull Button loginButton, @NonNull EditText loginMail, @NonNull EditText loginPassword,
      @NonNull TextView veya) {
    this.rootView = rootView;
    this.adView = adView;
    this.googleSign = googleSign;
    this.hosgeldin = hosgeldin;
    this.hosgeldinbilgi = hosgeldinbilgi;
    this.kayitbilgi = kayitbilgi;
    this.logInRegisterText = logInRegisterText;
    this.login = login;
    this.loginButton = loginButton;
    this.loginMail = loginMail;
    this.loginPassword = loginPassword;
    this.veya = veya;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. The root is added manually below, which needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search, so on a break it names the missing view. Lookups follow the
      // order written here, and only the first missing view is reported.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.googleSign;
      SignInButton googleSign = ViewBindings.findChildViewById(rootView, id);
      if (googleSign == null) {
        break missingId;
      }

      id = R.id.hosgeldin;
      TextView hosgeldin = ViewBindings.findChildViewById(rootView, id);
      if (hosgeldin == null) {
        break missingId;
      }

      id = R.id.hosgeldinbilgi;
      TextView hosgeldinbilgi = ViewBindings.findChildViewById(rootView, id);
      if (hosgeldinbilgi == null) {
        break missingId;
      }

      id = R.id.kayitbilgi;
      TextView kayitbilgi = ViewBindings.findChildViewById(rootView, id);
      if (kayitbilgi == null) {
        break missingId;
      }

      id = R.id.logInRegisterText;
      Button logInRegisterText = ViewBindings.findChildViewById(rootView, id);
      if (logInRegisterText == null) {
        break missingId;
      }

      // The root is cast here, between the logInRegisterText and login_button lookups. If any of
      // the first six children is missing, that is reported as a NullPointerException before the
      // root type is checked. If all six are present and the root is not a ConstraintLayout, bind
      // fails here with ClassCastException.
      ConstraintLayout login = (ConstraintLayout) rootView;

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_mail;
      EditText loginMail = ViewBindings.findChildViewById(rootView, id);
      if (loginMail == null) {
        break missingId;
      }

      id = R.id.login_password;
      EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.veya;
      TextView veya = ViewBindings.findChildViewById(rootView, id);
      if (veya == null) {
        break missingId;
      }

      // Casting the root again for rootView cannot fail, because the same cast has already
      // succeeded for login.
      return new ActivityLoginBinding((ConstraintLayout) rootView, adView, googleSign, hosgeldin,
          hosgeldinbilgi, kayitbilgi, logInRegisterText, login, loginButton, loginMail,
          loginPassword, veya);
    }
    // Reached only through a break; the failed id becomes its package:id/name string, so a missing
    // veya view, for example, is named as id/veya.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

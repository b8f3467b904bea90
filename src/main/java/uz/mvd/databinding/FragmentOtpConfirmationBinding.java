/*
 * Binds the code-confirmation layout, whose top view is a FrameLayout, into typed fields for its
 * code field, countdown views, a button and a toolbar. The inflate methods build the tree and call
 * bind, which checks each required id in order and throws a NullPointerException naming the first
 * one missing. The root field is the top view itself, so it is never looked up.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uz.mvd.R;
import uz.mvd.support.customview.LoadingButton;

public final class FragmentOtpConfirmationBinding implements ViewBinding {
  /**
   * Returned as a FrameLayout by getRoot; the public field root refers to this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnSendAgain;

  @NonNull
  public final ProgressBar countDownProgress;

  @NonNull
  public final EditText etOTP;

  @NonNull
  public final LayoutToolbarBinding llToolbar;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LoadingButton tvLogin;

  @NonNull
  public final TextView tvTimer;

  private FragmentOtpConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnSendAgain, @NonNull ProgressBar countDownProgress,
      @NonNull EditText etOTP, @NonNull LayoutToolbarBinding llToolbar, @NonNull FrameLayout root,
      @NonNull LoadingButton tvLogin, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnSendAgain = btnSendAgain;
    this.countDownProgress = countDownProgress;
    this.etOTP = etOTP;
    this.llToolbar = llToolbar;
    this.root = root;
    this.tvLogin = tvLogin;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false so the layout root is returned; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_otp_confirmation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search, so a break reports the first missing view only.
    missingId: {
      id = R.id.btnSendAgain;
      LinearLayout btnSendAgain = rootView.findViewById(id);
      if (btnSendAgain == null) {
        break missingId;
      }

      id = R.id.countDownProgress;
      ProgressBar countDownProgress = rootView.findViewById(id);
      if (countDownProgress == null) {
        break missingId;
      }

      id = R.id.etOTP;
      EditText etOTP = rootView.findViewById(id);
      if (etOTP == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_llToolbar = LayoutToolbarBinding.bind(llToolbar);
      // root is the top view cast to FrameLayout, so it needs no null check; a root of another
      // type throws ClassCastException here, before tvLogin and tvTimer are searched.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tvLogin;
      // LoadingButton is a type of the app's own; it is found by id like the platform views.
      LoadingButton tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      return new FragmentOtpConfirmationBinding((FrameLayout) rootView, btnSendAgain,
          countDownProgress, etOTP, binding_llToolbar, root, tvLogin, tvTimer);
    }
    // Converts the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

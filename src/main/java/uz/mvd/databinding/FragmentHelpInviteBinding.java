/*
 * Binds the fragment_help_invite layout, whose root is a ConstraintLayout, to four typed fields:
 * an input field, its TextInputLayout, the toolbar wrapper and a button. inflate defers to bind,
 * which looks up invite_et, layout, llToolbar and send_invite in that order. It throws a
 * NullPointerException for the first that is missing.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uz.mvd.R;

public final class FragmentHelpInviteBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the other fragment holders, and
   * getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText inviteEt;

  @NonNull
  public final TextInputLayout layout;

  @NonNull
  public final LayoutToolbarBinding llToolbar;

  @NonNull
  public final Button sendInvite;

  private FragmentHelpInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText inviteEt, @NonNull TextInputLayout layout,
      @NonNull LayoutToolbarBinding llToolbar, @NonNull Button sendInvite) {
    this.rootView = rootView;
    this.inviteEt = inviteEt;
    this.layout = layout;
    this.llToolbar = llToolbar;
    this.sendInvite = sendInvite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from the IDs here: invite_et maps to inviteEt and send_invite to
      // sendInvite.
      id = R.id.invite_et;
      TextInputEditText inviteEt = rootView.findViewById(id);
      if (inviteEt == null) {
        break missingId;
      }

      id = R.id.layout;
      TextInputLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      // Bound before send_invite is checked, so a missing button still lets this nested bind run
      // first.
      LayoutToolbarBinding binding_llToolbar = LayoutToolbarBinding.bind(llToolbar);

      id = R.id.send_invite;
      Button sendInvite = rootView.findViewById(id);
      if (sendInvite == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a LinearLayout root would throw
      // ClassCastException.
      return new FragmentHelpInviteBinding((ConstraintLayout) rootView, inviteEt, layout,
          binding_llToolbar, sendInvite);
    }
    // For example, with send_invite absent, id is R.id.send_invite and the message ends in
    // id/send_invite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

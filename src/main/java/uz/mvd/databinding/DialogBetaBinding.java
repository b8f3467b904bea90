/*
 * Wraps the dialog_beta layout, whose LinearLayout root contains one TextView with the ok_btn ID.
 * The inflate overloads build the layout and hand it to bind. bind either returns the holder or
 * throws when that view is missing.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uz.mvd.R;

public final class DialogBetaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView okBtn;

  private DialogBetaBinding(@NonNull LinearLayout rootView, @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not the parent. This is what
    // bind must receive.
    View root = inflater.inflate(R.layout.dialog_beta, parent, false);
    if (attachToParent) {
      // Attaching here rather than in inflate keeps the returned view the same whether or not it
      // is attached. A non-null parent is required for this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBetaBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.ok_btn;
      TextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new DialogBetaBinding((LinearLayout) rootView, okBtn);
    }
    // The single lookup means any failure names ok_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_mamuriy layout: a LinearLayout root with the see_btn Button and the
 * tvMamuriyCount TextView. inflate builds the tree and calls bind, which checks see_btn first and
 * then the count text. The holder exists only when both views are found; otherwise a
 * NullPointerException reports the first absent ID.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uz.mvd.R;

public final class DialogMamuriyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button seeBtn;

  @NonNull
  public final TextView tvMamuriyCount;

  private DialogMamuriyBinding(@NonNull LinearLayout rootView, @NonNull Button seeBtn,
      @NonNull TextView tvMamuriyCount) {
    this.rootView = rootView;
    this.seeBtn = seeBtn;
    this.tvMamuriyCount = tvMamuriyCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMamuriyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMamuriyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root rather than the parent, while the
    // parent's layout parameters still apply.
    View root = inflater.inflate(R.layout.dialog_mamuriy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMamuriyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.see_btn;
      // findViewById casts its result to Button at this assignment. A view with this ID of another
      // class therefore throws ClassCastException instead of yielding null.
      Button seeBtn = rootView.findViewById(id);
      if (seeBtn == null) {
        break missingId;
      }

      id = R.id.tvMamuriyCount;
      // Checked only after see_btn is found, so if both views are missing, the message names
      // see_btn.
      TextView tvMamuriyCount = rootView.findViewById(id);
      if (tvMamuriyCount == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new DialogMamuriyBinding((LinearLayout) rootView, seeBtn, tvMamuriyCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

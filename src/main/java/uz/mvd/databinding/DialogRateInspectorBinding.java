/*
 * Binds the dialog_rate_inspector layout, a LinearLayout root with an ok_btn Button and a
 * RatingBar, into one holder. inflate builds the hierarchy and calls bind. bind resolves ok_btn
 * before ratingBar, and returns the holder or throws naming the first ID not found.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uz.mvd.R;

public final class DialogRateInspectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final RatingBar ratingBar;

  private DialogRateInspectorBinding(@NonNull LinearLayout rootView, @NonNull Button okBtn,
      @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateInspectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateInspectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the LinearLayout root. Attaching is left to the
    // explicit step below.
    View root = inflater.inflate(R.layout.dialog_rate_inspector, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateInspectorBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.ok_btn;
      // Typed as Button, so the view under ok_btn must be a Button or one of its subclasses, or
      // the assignment throws ClassCastException.
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // Looked up only after ok_btn is found. If both views are missing, the message names ok_btn.
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new DialogRateInspectorBinding((LinearLayout) rootView, okBtn, ratingBar);
    }
    // Converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

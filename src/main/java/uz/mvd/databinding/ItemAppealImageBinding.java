/*
 * Binds the item_appeal_image layout: a LinearLayout root with a CardView under the id
 * download_btn and two TextViews. inflate creates the tree, and bind checks the three ids in
 * order. The private constructor then stores the views it found.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import uz.mvd.R;

public final class ItemAppealImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CardView, not a Button. The view under download_btn must be a CardView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CardView downloadBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  private ItemAppealImageBinding(@NonNull LinearLayout rootView, @NonNull CardView downloadBtn,
      @NonNull TextView name, @NonNull TextView number) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.name = name;
    this.number = number;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppealImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppealImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the LinearLayout root rather than parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_appeal_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppealImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.download_btn;
      CardView downloadBtn = rootView.findViewById(id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout.
      return new ItemAppealImageBinding((LinearLayout) rootView, downloadBtn, name, number);
    }
    // If name and number are both missing, the message ends in id/name, because name is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_mrz_info layout, a LinearLayout root holding two TextViews and two ImageViews,
 * into typed fields. inflate creates the hierarchy, and bind then resolves btnNext, ivCardType,
 * ivQrCode, tvTitleInfo and tvTitleQr in that order. Construction happens only after all five are
 * found; the first missing one is named in the exception.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uz.mvd.R;

public final class DialogMrzInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvTitleInfo;

  @NonNull
  public final TextView tvTitleQr;

  private DialogMrzInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageView ivCardType, @NonNull ImageView ivQrCode, @NonNull TextView tvTitleInfo,
      @NonNull TextView tvTitleQr) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivCardType = ivCardType;
    this.ivQrCode = ivQrCode;
    this.tvTitleInfo = tvTitleInfo;
    this.tvTitleQr = tvTitleQr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMrzInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMrzInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the LinearLayout root, because attachToRoot is false. The parent is used only for
    // layout parameters here.
    View root = inflater.inflate(R.layout.dialog_mrz_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMrzInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btnNext;
      // btnNext is typed as a TextView, so the view under this ID must be a TextView or a subclass
      // of it, or the assignment throws ClassCastException.
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivCardType;
      ImageView ivCardType = rootView.findViewById(id);
      if (ivCardType == null) {
        break missingId;
      }

      // Each failed check leaves id at the ID just tried. For example, a missing ivQrCode leaves
      // id as R.id.ivQrCode and skips both title lookups.
      id = R.id.ivQrCode;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvTitleInfo;
      TextView tvTitleInfo = rootView.findViewById(id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      id = R.id.tvTitleQr;
      TextView tvTitleQr = rootView.findViewById(id);
      if (tvTitleQr == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new DialogMrzInfoBinding((LinearLayout) rootView, btnNext, ivCardType, ivQrCode,
          tvTitleInfo, tvTitleQr);
    }
    // Resolves the failing ID to its resource name so the error identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

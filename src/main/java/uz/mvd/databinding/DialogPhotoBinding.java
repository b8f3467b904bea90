/*
 * Wraps the dialog_photo layout: a LinearLayout root holding a PhotoView from the chrisbanes
 * photoview library and a plain ImageView. The inflate overloads build the tree and call bind.
 * bind checks ivAvatar and then ivShare, and returns the holder or throws with the name of the
 * first absent ID.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import uz.mvd.R;

public final class DialogPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView ivAvatar;

  @NonNull
  public final ImageView ivShare;

  private DialogPhotoBinding(@NonNull LinearLayout rootView, @NonNull PhotoView ivAvatar,
      @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the last argument the inflater returns the layout root, and the parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.dialog_photo, parent, false);
    if (attachToParent) {
      // A true attachToParent assumes a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      // Assigning to PhotoView casts the found view. A plain ImageView under this ID would throw
      // ClassCastException here.
      PhotoView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivShare;
      // Only reached after ivAvatar is found, so if both views are missing, the error names
      // ivAvatar.
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout.
      return new DialogPhotoBinding((LinearLayout) rootView, ivAvatar, ivShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_nfc_read layout: a ConstraintLayout root with a LoadingButton, a FrameLayout, a
 * LinearLayout and a Material LinearProgressIndicator. inflate builds the tree and delegates to
 * bind. bind resolves btnCancel, flContainer, llStartNfcScan and progressNfcRead in that order. It
 * constructs the holder only if all four exist, and otherwise throws naming the first ID not
 * found.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import uz.mvd.R;
import uz.mvd.support.customview.LoadingButton;

public final class DialogNfcReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnCancel;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llStartNfcScan;

  @NonNull
  public final LinearProgressIndicator progressNfcRead;

  private DialogNfcReadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnCancel, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout llStartNfcScan, @NonNull LinearProgressIndicator progressNfcRead) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.flContainer = flContainer;
    this.llStartNfcScan = llStartNfcScan;
    this.progressNfcRead = progressNfcRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNfcReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNfcReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root comes back directly. A parent, when
    // given, still shapes its layout parameters.
    View root = inflater.inflate(R.layout.dialog_nfc_read, parent, false);
    if (attachToParent) {
      // This branch calls addView on parent directly, so a null parent with attachToParent true
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNfcReadBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // The assignment casts to LoadingButton. If the view under btnCancel is some other class,
      // the call throws ClassCastException, and no NullPointerException is raised.
      LoadingButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.llStartNfcScan;
      LinearLayout llStartNfcScan = rootView.findViewById(id);
      if (llStartNfcScan == null) {
        break missingId;
      }

      id = R.id.progressNfcRead;
      // Last lookup; reaching the constructor below means every required view was found.
      LinearProgressIndicator progressNfcRead = rootView.findViewById(id);
      if (progressNfcRead == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogNfcReadBinding((ConstraintLayout) rootView, btnCancel, flContainer,
          llStartNfcScan, progressNfcRead);
    }
    // Converts the numeric ID that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_accident layout, a LinearLayout root with five TextViews, into one object so a
 * caller can fill every text field without repeated findViewById calls. inflate creates the
 * hierarchy and delegates to bind. bind looks up the five children in a fixed order and builds the
 * holder only when every one is present.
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

public final class DialogAccidentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccidentLocation;

  @NonNull
  public final TextView tvAccidentNumber;

  @NonNull
  public final TextView tvAccidentType;

  @NonNull
  public final TextView tvParticipants;

  @NonNull
  public final TextView tvViolation;

  private DialogAccidentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccidentLocation, @NonNull TextView tvAccidentNumber,
      @NonNull TextView tvAccidentType, @NonNull TextView tvParticipants,
      @NonNull TextView tvViolation) {
    this.rootView = rootView;
    this.tvAccidentLocation = tvAccidentLocation;
    this.tvAccidentNumber = tvAccidentNumber;
    this.tvAccidentType = tvAccidentType;
    this.tvParticipants = tvParticipants;
    this.tvViolation = tvViolation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout root itself. The parent, if any,
    // is still used to generate its layout parameters.
    View root = inflater.inflate(R.layout.dialog_accident, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccidentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the chain. For example, if both
      // tvAccidentType and tvViolation were absent, only tvAccidentType would appear in the
      // exception message.
      id = R.id.tvAccidentLocation;
      TextView tvAccidentLocation = rootView.findViewById(id);
      if (tvAccidentLocation == null) {
        break missingId;
      }

      id = R.id.tvAccidentNumber;
      TextView tvAccidentNumber = rootView.findViewById(id);
      if (tvAccidentNumber == null) {
        break missingId;
      }

      id = R.id.tvAccidentType;
      TextView tvAccidentType = rootView.findViewById(id);
      if (tvAccidentType == null) {
        break missingId;
      }

      id = R.id.tvParticipants;
      TextView tvParticipants = rootView.findViewById(id);
      if (tvParticipants == null) {
        break missingId;
      }

      id = R.id.tvViolation;
      TextView tvViolation = rootView.findViewById(id);
      if (tvViolation == null) {
        break missingId;
      }

      // All five references are known to be non-null here. The cast requires the root to be a
      // LinearLayout.
      return new DialogAccidentBinding((LinearLayout) rootView, tvAccidentLocation,
          tvAccidentNumber, tvAccidentType, tvParticipants, tvViolation);
    }
    // Here id still holds whichever ID failed last. It is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_rate layout: a CardView root with a RatingBar and a LoadingButton named tvRate.
 * The inflate overloads create the tree and delegate to bind. bind looks up ratingBar and then
 * tvRate, and builds the holder only when both are present; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import uz.mvd.R;
import uz.mvd.support.customview.LoadingButton;

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LoadingButton tvRate;

  private DialogRateBinding(@NonNull CardView rootView, @NonNull RatingBar ratingBar,
      @NonNull LoadingButton tvRate) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the CardView itself rather than the parent, while still letting the
    // parent provide layout parameters.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvRate;
      // tvRate is cast to LoadingButton at this assignment. A view of another class under the
      // tvRate ID throws ClassCastException rather than reaching the null check.
      LoadingButton tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      // The root must be a CardView; other root types throw ClassCastException.
      return new DialogRateBinding((CardView) rootView, ratingBar, tvRate);
    }
    // The name is resolved from whichever ID failed, ratingBar or tvRate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

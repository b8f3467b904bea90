/*
 * Binds the item_appeal layout. Its root CardView is itself exposed as cvAppeal, next to a
 * RatingBar and three TextViews. bind takes the root directly and looks the other four up by id.
 * It then passes all of them to the private constructor.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import uz.mvd.R;

public final class ItemAppealBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, because bind assigns the root to it instead of
   * searching for it.
   */
  @NonNull
  public final CardView cvAppeal;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private ItemAppealBinding(@NonNull CardView rootView, @NonNull CardView cvAppeal,
      @NonNull RatingBar ratingBar, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cvAppeal = cvAppeal;
    this.ratingBar = ratingBar;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the CardView root. Attaching is done by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppealBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root becomes cvAppeal without findViewById, so there is no null check and no id for
      // it. A non-CardView root throws ClassCastException here, before any lookup.
      CardView cvAppeal = (CardView) rootView;

      // id is first assigned here, before the first possible break, so the error path below always
      // has an id.
      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView and cvAppeal are passed as two arguments but are the same CardView.
      return new ItemAppealBinding((CardView) rootView, cvAppeal, ratingBar, tvId, tvName, tvStatus);
    }
    // With only tvStatus missing, the message ends in id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

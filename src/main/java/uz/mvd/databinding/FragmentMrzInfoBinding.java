/*
 * Binds fragment_mrz_info, a LinearLayout that shows a document number, a birth date and an expiry
 * date, each with its own title text, plus a CardView and a toolbar. inflate creates the view
 * unattached, optionally adds it to a parent and passes it to bind; bind may also be called on an
 * existing view. bind checks eight ids in order, wraps the toolbar view in its own binding, and
 * throws naming the first missing id.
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

public final class FragmentMrzInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CardView, so the view under R.id.cvNext must be a CardView or a subclass. Otherwise
   * the assignment in bind throws ClassCastException rather than the missing-id
   * NullPointerException.
   */
  @NonNull
  public final CardView cvNext;

  /**
   * Holds the binding built from the view under R.id.llToolbar, not the view itself.
   */
  @NonNull
  public final LayoutToolbarBinding llToolbar;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvDocumentNumber;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvTitleBirthDate;

  @NonNull
  public final TextView tvTitleDocumentNumber;

  @NonNull
  public final TextView tvTitleExpiredDate;

  private FragmentMrzInfoBinding(@NonNull LinearLayout rootView, @NonNull CardView cvNext,
      @NonNull LayoutToolbarBinding llToolbar, @NonNull TextView tvBirthDate,
      @NonNull TextView tvDocumentNumber, @NonNull TextView tvExpiryDate,
      @NonNull TextView tvTitleBirthDate, @NonNull TextView tvTitleDocumentNumber,
      @NonNull TextView tvTitleExpiredDate) {
    this.rootView = rootView;
    this.cvNext = cvNext;
    this.llToolbar = llToolbar;
    this.tvBirthDate = tvBirthDate;
    this.tvDocumentNumber = tvDocumentNumber;
    this.tvExpiryDate = tvExpiryDate;
    this.tvTitleBirthDate = tvTitleBirthDate;
    this.tvTitleDocumentNumber = tvTitleDocumentNumber;
    this.tvTitleExpiredDate = tvTitleExpiredDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMrzInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMrzInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_mrz_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMrzInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical field order, cvNext first. If cvNext and tvBirthDate are both
      // absent, cvNext is the one reported.
      id = R.id.cvNext;
      CardView cvNext = rootView.findViewById(id);
      if (cvNext == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      // Null-checked before LayoutToolbarBinding.bind receives it, so a missing toolbar produces
      // the missing-id message for llToolbar.
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_llToolbar = LayoutToolbarBinding.bind(llToolbar);

      id = R.id.tvBirthDate;
      TextView tvBirthDate = rootView.findViewById(id);
      if (tvBirthDate == null) {
        break missingId;
      }

      id = R.id.tvDocumentNumber;
      TextView tvDocumentNumber = rootView.findViewById(id);
      if (tvDocumentNumber == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = rootView.findViewById(id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvTitleBirthDate;
      TextView tvTitleBirthDate = rootView.findViewById(id);
      if (tvTitleBirthDate == null) {
        break missingId;
      }

      id = R.id.tvTitleDocumentNumber;
      TextView tvTitleDocumentNumber = rootView.findViewById(id);
      if (tvTitleDocumentNumber == null) {
        break missingId;
      }

      id = R.id.tvTitleExpiredDate;
      TextView tvTitleExpiredDate = rootView.findViewById(id);
      if (tvTitleExpiredDate == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException even though all eight lookups passed.
      return new FragmentMrzInfoBinding((LinearLayout) rootView, cvNext, binding_llToolbar,
          tvBirthDate, tvDocumentNumber, tvExpiryDate, tvTitleBirthDate, tvTitleDocumentNumber,
          tvTitleExpiredDate);
    }
    // id still holds the id of the failed lookup. For example, if tvTitleExpiredDate is absent,
    // its resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

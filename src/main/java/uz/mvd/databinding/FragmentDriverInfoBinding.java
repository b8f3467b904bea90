/*
 * Binds the twenty-two views of the fragment_driver_info layout, plus its root, to public final
 * fields. inflate turns the layout into a view tree and passes its root to bind. bind looks up
 * each child by ID in a fixed order, wraps the included toolbar in a LayoutToolbarBinding, and
 * only then calls the private constructor. The labeled block missingId lets any failed lookup jump
 * straight to the error path. There the current ID is turned into a resource name and thrown in a
 * NullPointerException, so a caller never receives a partly filled holder.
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

public final class FragmentDriverInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object the ID lookups
   * were run against.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llBirthPlace;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDateOfIssue;

  @NonNull
  public final LinearLayout llNationality;

  @NonNull
  public final LinearLayout llResidenceAddress;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llSign;

  /**
   * Typed as LayoutToolbarBinding rather than View; it wraps the included view found by the
   * llToolbar ID.
   */
  @NonNull
  public final LayoutToolbarBinding llToolbar;

  @NonNull
  public final TextView tvBirthPlace;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvDateOfExpiry;

  @NonNull
  public final TextView tvDateOfIssue;

  @NonNull
  public final TextView tvDocumentNumber;

  @NonNull
  public final TextView tvDocumentType;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvResidenceAddress;

  private FragmentDriverInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivSign, @NonNull LinearLayout llBirthPlace,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llDateOfIssue,
      @NonNull LinearLayout llNationality, @NonNull LinearLayout llResidenceAddress,
      @NonNull LinearLayout llSex, @NonNull LinearLayout llSign,
      @NonNull LayoutToolbarBinding llToolbar, @NonNull TextView tvBirthPlace,
      @NonNull TextView tvCountry, @NonNull TextView tvDateOfBirth,
      @NonNull TextView tvDateOfExpiry, @NonNull TextView tvDateOfIssue,
      @NonNull TextView tvDocumentNumber, @NonNull TextView tvDocumentType,
      @NonNull TextView tvFirstName, @NonNull TextView tvGender, @NonNull TextView tvLastName,
      @NonNull TextView tvNationality, @NonNull TextView tvResidenceAddress) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSign = ivSign;
    this.llBirthPlace = llBirthPlace;
    this.llContainer = llContainer;
    this.llDateOfIssue = llDateOfIssue;
    this.llNationality = llNationality;
    this.llResidenceAddress = llResidenceAddress;
    this.llSex = llSex;
    this.llSign = llSign;
    this.llToolbar = llToolbar;
    this.tvBirthPlace = tvBirthPlace;
    this.tvCountry = tvCountry;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDateOfExpiry = tvDateOfExpiry;
    this.tvDateOfIssue = tvDateOfIssue;
    this.tvDocumentNumber = tvDocumentNumber;
    this.tvDocumentType = tvDocumentType;
    this.tvFirstName = tvFirstName;
    this.tvGender = tvGender;
    this.tvLastName = tvLastName;
    this.tvNationality = tvNationality;
    this.tvResidenceAddress = tvResidenceAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call, and the flag is honored by the addView
    // below instead. That addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_driver_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so lookup results are the same in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static FragmentDriverInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the ID that failed.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      // findViewById checks rootView itself first, then its descendants, and returns the first
      // match for the ID.
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.llBirthPlace;
      LinearLayout llBirthPlace = rootView.findViewById(id);
      if (llBirthPlace == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llDateOfIssue;
      LinearLayout llDateOfIssue = rootView.findViewById(id);
      if (llDateOfIssue == null) {
        break missingId;
      }

      id = R.id.llNationality;
      LinearLayout llNationality = rootView.findViewById(id);
      if (llNationality == null) {
        break missingId;
      }

      id = R.id.llResidenceAddress;
      LinearLayout llResidenceAddress = rootView.findViewById(id);
      if (llResidenceAddress == null) {
        break missingId;
      }

      id = R.id.llSex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.llSign;
      LinearLayout llSign = rootView.findViewById(id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      // Fetched as a plain View and handed to LayoutToolbarBinding.bind; only the wrapper is kept.
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      // This nested bind runs before the text views are checked. If one of those is missing, the
      // toolbar wrapper is built and then dropped when the block exits.
      LayoutToolbarBinding binding_llToolbar = LayoutToolbarBinding.bind(llToolbar);

      id = R.id.tvBirthPlace;
      TextView tvBirthPlace = rootView.findViewById(id);
      if (tvBirthPlace == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirth;
      TextView tvDateOfBirth = rootView.findViewById(id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tvDateOfExpiry;
      TextView tvDateOfExpiry = rootView.findViewById(id);
      if (tvDateOfExpiry == null) {
        break missingId;
      }

      id = R.id.tvDateOfIssue;
      TextView tvDateOfIssue = rootView.findViewById(id);
      if (tvDateOfIssue == null) {
        break missingId;
      }

      id = R.id.tvDocumentNumber;
      TextView tvDocumentNumber = rootView.findViewById(id);
      if (tvDocumentNumber == null) {
        break missingId;
      }

      id = R.id.tvDocumentType;
      TextView tvDocumentType = rootView.findViewById(id);
      if (tvDocumentType == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = rootView.findViewById(id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      TextView tvLastName = rootView.findViewById(id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvNationality;
      TextView tvNationality = rootView.findViewById(id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tvResidenceAddress;
      TextView tvResidenceAddress = rootView.findViewById(id);
      if (tvResidenceAddress == null) {
        break missingId;
      }

      // Reaching here means all lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentDriverInfoBinding((LinearLayout) rootView, ivAvatar, ivSign, llBirthPlace,
          llContainer, llDateOfIssue, llNationality, llResidenceAddress, llSex, llSign,
          binding_llToolbar, tvBirthPlace, tvCountry, tvDateOfBirth, tvDateOfExpiry, tvDateOfIssue,
          tvDocumentNumber, tvDocumentType, tvFirstName, tvGender, tvLastName, tvNationality,
          tvResidenceAddress);
    }
    // Only reached via a break, so id is the first ID whose lookup returned null. getResourceName
    // gives its package:type/entry form; for example, a missing tvGender yields a message ending
    // in id/tvGender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

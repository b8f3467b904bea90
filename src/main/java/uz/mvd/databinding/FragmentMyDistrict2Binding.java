/*
 * Wraps the district screen's inflated layout so callers get each required child view as a typed
 * field without searching for it by id. Either inflate method builds the view tree and hands it to
 * bind. bind looks up every required id in a fixed order and stops at the first one that is
 * missing. When all are found it builds the object through the private constructor. The toolbar is
 * exposed as its own nested binding, and the top view is reached only through getRoot.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uz.mvd.R;

public final class FragmentMyDistrict2Binding implements ViewBinding {
  /**
   * The top view of the layout, kept private and returned only by getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etAddress;

  @NonNull
  public final TextView etComment;

  @NonNull
  public final TextView etLeaderAddress;

  @NonNull
  public final TextView etLeaderPhoneNumber;

  @NonNull
  public final TextView etPhoneNumber;

  /**
   * Holds a nested binding object rather than a View, so the toolbar's children are reached
   * through this field's own members.
   */
  @NonNull
  public final LayoutToolbarBinding llToolbar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFamilyCount;

  @NonNull
  public final TextView tvFemaleCount;

  @NonNull
  public final TextView tvHomeCount;

  @NonNull
  public final TextView tvMaleCount;

  @NonNull
  public final TextView tvMayorFirstName;

  @NonNull
  public final TextView tvMayorLastName;

  @NonNull
  public final TextView tvMayorMiddleName;

  @NonNull
  public final TextView tvPopulation;

  @NonNull
  public final TextView tvSectorFirstName;

  @NonNull
  public final TextView tvSectorLastName;

  @NonNull
  public final TextView tvSectorMiddleName;

  /**
   * Private, so instances come only from bind, which has already rejected any null view; the
   * constructor itself only stores the arguments.
   */
  private FragmentMyDistrict2Binding(@NonNull LinearLayout rootView, @NonNull TextView etAddress,
      @NonNull TextView etComment, @NonNull TextView etLeaderAddress,
      @NonNull TextView etLeaderPhoneNumber, @NonNull TextView etPhoneNumber,
      @NonNull LayoutToolbarBinding llToolbar, @NonNull RatingBar ratingBar,
      @NonNull TextView tvAddress, @NonNull TextView tvFamilyCount, @NonNull TextView tvFemaleCount,
      @NonNull TextView tvHomeCount, @NonNull TextView tvMaleCount,
      @NonNull TextView tvMayorFirstName, @NonNull TextView tvMayorLastName,
      @NonNull TextView tvMayorMiddleName, @NonNull TextView tvPopulation,
      @NonNull TextView tvSectorFirstName, @NonNull TextView tvSectorLastName,
      @NonNull TextView tvSectorMiddleName) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etComment = etComment;
    this.etLeaderAddress = etLeaderAddress;
    this.etLeaderPhoneNumber = etLeaderPhoneNumber;
    this.etPhoneNumber = etPhoneNumber;
    this.llToolbar = llToolbar;
    this.ratingBar = ratingBar;
    this.tvAddress = tvAddress;
    this.tvFamilyCount = tvFamilyCount;
    this.tvFemaleCount = tvFemaleCount;
    this.tvHomeCount = tvHomeCount;
    this.tvMaleCount = tvMaleCount;
    this.tvMayorFirstName = tvMayorFirstName;
    this.tvMayorLastName = tvMayorLastName;
    this.tvMayorMiddleName = tvMayorMiddleName;
    this.tvPopulation = tvPopulation;
    this.tvSectorFirstName = tvSectorFirstName;
    this.tvSectorLastName = tvSectorLastName;
    this.tvSectorMiddleName = tvSectorMiddleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDistrict2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root takes no layout params from a container and is
    // attached nowhere; the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDistrict2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that inflate returns the layout's own root and not the
    // parent; a non-null parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_my_district2, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException
    // after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks a required id fails the same way as a
    // view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static FragmentMyDistrict2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view; e.g.
    // with etAddress found but etComment absent, id equals R.id.etComment and the later views are
    // never searched.
    missingId: {
      id = R.id.etAddress;
      TextView etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etComment;
      TextView etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.etLeaderAddress;
      TextView etLeaderAddress = rootView.findViewById(id);
      if (etLeaderAddress == null) {
        break missingId;
      }

      id = R.id.etLeaderPhoneNumber;
      TextView etLeaderPhoneNumber = rootView.findViewById(id);
      if (etLeaderPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      TextView etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      // The toolbar is looked up as a plain View because only the binding built from it is stored.
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      // The nested bind runs only once the toolbar view is known to exist, and it happens before
      // the later views are searched.
      LayoutToolbarBinding binding_llToolbar = LayoutToolbarBinding.bind(llToolbar);

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvFamilyCount;
      TextView tvFamilyCount = rootView.findViewById(id);
      if (tvFamilyCount == null) {
        break missingId;
      }

      id = R.id.tvFemaleCount;
      TextView tvFemaleCount = rootView.findViewById(id);
      if (tvFemaleCount == null) {
        break missingId;
      }

      id = R.id.tvHomeCount;
      TextView tvHomeCount = rootView.findViewById(id);
      if (tvHomeCount == null) {
        break missingId;
      }

      id = R.id.tvMaleCount;
      TextView tvMaleCount = rootView.findViewById(id);
      if (tvMaleCount == null) {
        break missingId;
      }

      id = R.id.tvMayorFirstName;
      TextView tvMayorFirstName = rootView.findViewById(id);
      if (tvMayorFirstName == null) {
        break missingId;
      }

      id = R.id.tvMayorLastName;
      TextView tvMayorLastName = rootView.findViewById(id);
      if (tvMayorLastName == null) {
        break missingId;
      }

      id = R.id.tvMayorMiddleName;
      TextView tvMayorMiddleName = rootView.findViewById(id);
      if (tvMayorMiddleName == null) {
        break missingId;
      }

      id = R.id.tvPopulation;
      TextView tvPopulation = rootView.findViewById(id);
      if (tvPopulation == null) {
        break missingId;
      }

      id = R.id.tvSectorFirstName;
      TextView tvSectorFirstName = rootView.findViewById(id);
      if (tvSectorFirstName == null) {
        break missingId;
      }

      id = R.id.tvSectorLastName;
      TextView tvSectorLastName = rootView.findViewById(id);
      if (tvSectorLastName == null) {
        break missingId;
      }

      id = R.id.tvSectorMiddleName;
      TextView tvSectorMiddleName = rootView.findViewById(id);
      if (tvSectorMiddleName == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all 19 lookups succeed; a root of any other type
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentMyDistrict2Binding((LinearLayout) rootView, etAddress, etComment,
          etLeaderAddress, etLeaderPhoneNumber, etPhoneNumber, binding_llToolbar, ratingBar,
          tvAddress, tvFamilyCount, tvFemaleCount, tvHomeCount, tvMaleCount, tvMayorFirstName,
          tvMayorLastName, tvMayorMiddleName, tvPopulation, tvSectorFirstName, tvSectorLastName,
          tvSectorMiddleName);
    }
    // Reached only through a break, with id set to the first missing view; getResourceName turns
    // it into the readable "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with some fields left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

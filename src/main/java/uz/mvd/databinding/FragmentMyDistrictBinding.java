/*
 * Binds the district layout that has a rating button and a rating bar, turning its inflated view
 * tree into typed fields. The two inflate methods create the tree and then call bind, which checks
 * each required id in turn. The first id that cannot be found ends the checks with a
 * NullPointerException naming it. Otherwise the private constructor stores every view, including a
 * nested toolbar binding, and getRoot returns the top LinearLayout.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uz.mvd.R;

public final class FragmentMyDistrictBinding implements ViewBinding {
  /**
   * Not public; it is reached only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etAddress;

  @NonNull
  public final TextView etLeaderAddress;

  @NonNull
  public final TextView etLeaderPhoneNumber;

  @NonNull
  public final TextView etPhoneNumber;

  /**
   * Exposes the toolbar as a binding of its own, built from the view found under R.id.llToolbar.
   */
  @NonNull
  public final LayoutToolbarBinding llToolbar;

  @NonNull
  public final Button rateBtn;

  @NonNull
  public final RatingBar rateInspector;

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
  public final TextView tvPopulation;

  @NonNull
  public final TextView tvSectorFirstName;

  /**
   * The only constructor is private, so every instance has passed the null checks in bind.
   */
  private FragmentMyDistrictBinding(@NonNull LinearLayout rootView, @NonNull TextView etAddress,
      @NonNull TextView etLeaderAddress, @NonNull TextView etLeaderPhoneNumber,
      @NonNull TextView etPhoneNumber, @NonNull LayoutToolbarBinding llToolbar,
      @NonNull Button rateBtn, @NonNull RatingBar rateInspector, @NonNull TextView tvAddress,
      @NonNull TextView tvFamilyCount, @NonNull TextView tvFemaleCount,
      @NonNull TextView tvHomeCount, @NonNull TextView tvMaleCount,
      @NonNull TextView tvMayorFirstName, @NonNull TextView tvPopulation,
      @NonNull TextView tvSectorFirstName) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etLeaderAddress = etLeaderAddress;
    this.etLeaderPhoneNumber = etLeaderPhoneNumber;
    this.etPhoneNumber = etPhoneNumber;
    this.llToolbar = llToolbar;
    this.rateBtn = rateBtn;
    this.rateInspector = rateInspector;
    this.tvAddress = tvAddress;
    this.tvFamilyCount = tvFamilyCount;
    this.tvFemaleCount = tvFemaleCount;
    this.tvHomeCount = tvHomeCount;
    this.tvMaleCount = tvMaleCount;
    this.tvMayorFirstName = tvMayorFirstName;
    this.tvPopulation = tvPopulation;
    this.tvSectorFirstName = tvSectorFirstName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the returned root has no container layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false so that inflate returns the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_my_district, parent, false);
    // The root is added here by hand when requested; a null parent with attachToParent true ends
    // in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDistrictBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and id always holds the id being tried, so a break reports
    // exactly the first absent view and none after it.
    missingId: {
      id = R.id.etAddress;
      TextView etAddress = rootView.findViewById(id);
      if (etAddress == null) {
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
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      // The toolbar binding is created as soon as its view is found, before the rating views are
      // looked up.
      LayoutToolbarBinding binding_llToolbar = LayoutToolbarBinding.bind(llToolbar);

      // The ids rate_btn and rate_inspector are stored in the camel-case fields rateBtn and
      // rateInspector.
      id = R.id.rate_btn;
      Button rateBtn = rootView.findViewById(id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.rate_inspector;
      RatingBar rateInspector = rootView.findViewById(id);
      if (rateInspector == null) {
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

      // The root is cast to LinearLayout only after all 15 views are found; another root type
      // fails with ClassCastException.
      return new FragmentMyDistrictBinding((LinearLayout) rootView, etAddress, etLeaderAddress,
          etLeaderPhoneNumber, etPhoneNumber, binding_llToolbar, rateBtn, rateInspector, tvAddress,
          tvFamilyCount, tvFemaleCount, tvHomeCount, tvMaleCount, tvMayorFirstName, tvPopulation,
          tvSectorFirstName);
    }
    // The numeric id is turned into its resource name so the error says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps any binding from being returned with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

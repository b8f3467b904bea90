/*
 * Wraps the dialog_statistic layout: a LinearLayout root containing a PieChart from the
 * MPAndroidChart library. The inflate overloads create the tree and pass it to bind. bind returns
 * the holder when the chart is found and otherwise throws a NullPointerException naming the chart
 * ID.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;

import uz.mvd.R;

public final class DialogStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart chart;

  private DialogStatisticBinding(@NonNull LinearLayout rootView, @NonNull PieChart chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the root LinearLayout, while the parent still
    // provides layout parameters.
    View root = inflater.inflate(R.layout.dialog_statistic, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatisticBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.chart;
      // Assigning to PieChart casts the found view. A view of another class under this ID throws
      // ClassCastException.
      PieChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogStatisticBinding((LinearLayout) rootView, chart);
    }
    // With one lookup, any failure names the chart ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

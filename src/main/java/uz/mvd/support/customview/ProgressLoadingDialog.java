/*
 * Modal dialog that shows the loading_view layout over a dimmed screen and cannot be closed by the
 * user, so the code that shows it must also dismiss it.
 */
package uz.mvd.support.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import uz.mvd.R;

/**
 * progress loading dialog.
 */
public class ProgressLoadingDialog extends Dialog {
    public ProgressLoadingDialog(final Context ctx) {
        super(ctx);
        getWindow().getDecorView().setBackgroundResource(android.R.color.white);
        // Darkens the content behind the dialog by 30 percent.
        getWindow().setDimAmount(0.3f);
        setContentView(R.layout.loading_view);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // With both flags off, neither an outside tap nor the back key closes the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}

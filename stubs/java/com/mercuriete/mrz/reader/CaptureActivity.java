// Stand-in for the MRZ camera reader (com.mercuriete.mrz.reader): started for a result; with no camera it shows a plain screen, and the host delivers the scan result (an MrzData under MRZ_RESULT).
package com.mercuriete.mrz.reader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CaptureActivity extends Activity {

    /**
     * Result extra holding the scanned MrzData.
     */
    public static final String MRZ_RESULT = "MRZ_RESULT";

    /**
     * The document type doubles as the request code that onActivityResult receives.
     */
    public static void start(Activity activity, @MrzData.MrzDocumentType int documentType) {
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), documentType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView text = new TextView(this);
        text.setText("No camera: the document cannot be scanned");
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        layout.addView(text);
        layout.addView(close);
        setContentView(layout);
    }
}

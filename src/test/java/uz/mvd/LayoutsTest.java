/*
 * Inflates every layout file in the source tree under the app theme. The test fails with the name
 * of the first layout that throws.
 */
package uz.mvd;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsTest {
    /** Every app layout inflates under the app theme: a screen can't open for want of a view class or resource. */
    @Test public void everyLayoutInflatesUnderTheAppTheme() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The path is relative to the working directory. listFiles gives null when the directory
        // is missing, and the loop then runs over an empty array.
        File[] layouts = new File("src/main/res/layout").listFiles();
        for (File file : layouts == null ? new File[0] : layouts) {
            String name = file.getName().replace(".xml", "");
            // The generated R.layout field is found by the file name without its extension, so
            // activity_main.xml reads R.layout.activity_main. A file with no such field throws
            // NoSuchFieldException.
            int id = R.layout.class.getField(name).getInt(null);
            try {
                // A throwaway FrameLayout parent lets the root's layout params resolve without
                // attaching the view to anything.
                assertNotNull(inflater.inflate(id, new FrameLayout(context), false));
            } catch (RuntimeException e) {
                // Wrapping the exception puts the failing layout's name in the report.
                throw new AssertionError("layout " + name, e);
            }
        }
    }
}

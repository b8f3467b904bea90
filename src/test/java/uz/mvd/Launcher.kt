package uz.mvd

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the backend stand-in, the app's MainActivity run to its first screen,
 * and a screenshot of it in target/screenshot.png. Run by name only; it is not one of the tests.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher : AppTestBase() {

    @Test
    fun start() {
        println("backend stand-in at " + server.url())
        launch()
        waitUntil("first screen") { destination() != R.id.splashFragment }
        idle()
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("first screen: " + activity.resources.getResourceEntryName(destination()!!) + "; screenshot in target/screenshot.png")
    }
}

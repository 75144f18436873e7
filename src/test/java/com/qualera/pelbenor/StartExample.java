/*
 * Launches MainActivity under Robolectric with native graphics and lets the main looper run its
 * queued work. It then walks the decor view tree depth first, printing each visible view, and
 * draws the same decor view into a bitmap that it writes out as a PNG. Printing and drawing both
 * come after the looper idles, so they reflect updates that were posted during startup.
 */
package com.qualera.pelbenor;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualera.pelbenor.presentation.feature.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, as the host does it: launches MainActivity, runs the main looper, prints the texts
 * that show and saves the screen as target/screens/main.png. The normal test run leaves it out;
 * README.md names its command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main looper's queued tasks, so posted view updates land before the tree is
        // printed and drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        print(root, "");
        File dir = new File("target/screens");
        // mkdirs returns false when the directory already exists, and its result is not checked.
        dir.mkdirs();
        // The bitmap takes the decor view's laid-out size; createBitmap throws if either dimension
        // is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, "main.png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + new File(dir, "main.png").getAbsolutePath());
    }

    private static void print(View view, String indent) {
        // The return comes before the recursion, so an invisible or gone view hides its whole
        // subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView (or a subclass such as Button) holding "Rain" at depth one prints as two
        // spaces, the class name, then the quoted "Rain".
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}

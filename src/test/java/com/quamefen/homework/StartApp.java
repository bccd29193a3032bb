/*
 * Has to taste. The guide pager is tapped through to its start button, and MainActivity is built
 * from the intent the guide starts. Once the first tab's data has loaded, each tab is selected in
 * turn and the decor view is drawn into a bitmap at its current size. Native graphics mode, set on
 * the class, makes that drawing and the PNG compression produce real pixels. Each screenshot is
 * written as tabN.png, numbered from 1, and its absolute path is printed.
 */
package com.quamefen.homework;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quamefen.homework.ui.activity.GuidePagerActivity;
import com.quamefen.homework.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app under Robolectric, as the README's start command does (not a test: the test
 * command leaves it out). It starts the stub server, taps through the guide into MainActivity,
 * agrees to the user policy and saves a screenshot of each of the four tabs under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestCase {

    @Test
    public void start() throws IOException {
        GuidePagerActivity guide = Robolectric.buildActivity(GuidePagerActivity.class).setup().get();
        ViewPager guidePager = guide.findViewById(R.id.viewPager);
        // Two taps on next reach the last guide page, the only one whose start button is used, as
        // in StartTest.
        click(StartTest.currentPage(guidePager).findViewById(R.id.iv_next));
        click(StartTest.currentPage(guidePager).findViewById(R.id.iv_next));
        click(StartTest.currentPage(guidePager).findViewById(R.id.iv_start));
        Intent intent = shadowOf(guide).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The latest dialog is the user-policy dialog opened by MainActivity. Tapping agree closes
        // it before any screenshot is taken.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_agree));

        final RecyclerView compositions = main.findViewById(R.id.recycler_composition);
        final TextView phrase = main.findViewById(R.id.tv_phrase);
        // Waits until the composition list and the phrase text are filled, so the screenshots show
        // loaded content.
        waitFor(() -> compositions.getAdapter().getItemCount() > 0 && phrase.getText().length() > 0);

        TabLayout tabs = main.findViewById(R.id.tab_tl_indicator);
        File folder = new File("target/screens");
        // isDirectory is checked first, so an existing folder passes even though mkdirs would
        // return false for it.
        assertTrue(folder.isDirectory() || folder.mkdirs());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            waitFor(() -> true);
            View root = main.getWindow().getDecorView();
            // Measures and lays out again at the decor view's own size, so the newly selected page
            // is placed before it is drawn.
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getWidth(), root.getHeight());
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(folder, "tab" + (i + 1) + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file.getAbsolutePath());
        }
    }
}

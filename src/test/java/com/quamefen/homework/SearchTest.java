/*
 * Tests photo search under Robolectric. A photo taken from the main screen's first tab is saved
 * and searched, and the found question is passed to the result page through the bridge, whose
 * answer comes back as a toast. Other tests cover an empty question bank, an oversized photo and
 * the lock over the result. The helper search builds SearchResultActivity and returns only once
 * its hint has left the scanning text, so callers read a finished search. The failure test changes
 * the system property homework.ocr.bank and must clear it afterwards, because the property is
 * process-wide and would reach later tests.
 */
package com.quamefen.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quamefen.homework.ui.activity.MainActivity;
import com.quamefen.homework.ui.activity.SearchResultActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class SearchTest extends AppTestCase {

    /**
     * Runs the full create-to-resume setup, then blocks on the hint. An intent with no "path"
     * extra is still searched, which the empty-intent tests below rely on.
     */
    private static SearchResultActivity search(Intent intent) {
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        final TextView hint = activity.findViewById(R.id.tv_hint);
        String scanning = activity.getString(R.string.scan);
        // The hint holds the scan string while the search runs, so any other text means it has
        // reached success or failure.
        waitFor(() -> !hint.getText().toString().equals(scanning));
        return activity;
    }

    @Test
    public void aPhotoFromTheCameraIsSearchedAndItsQuestionGoesToThePage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pages = main.findViewById(R.id.tab_vp);
        // Item 0 of the tab pager is the photo tab, and its fragment's view holds the photo
        // button.
        View button = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView().findViewById(R.id.btn_photo);
        click(button);
        // The click must start the camera for a result. The test takes that intent so it can
        // answer it as the camera would.
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The reply carries a 120 by 80 bitmap under "data", the key a capture without an output
        // file returns its thumbnail in.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888));
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, photo);
        // Answering the camera makes MainActivity start the search with the saved photo's path. A
        // non-empty file proves the bitmap was written.
        Intent result = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(new File(result.getStringExtra("path")).length() > 0);
        // A second photo must get a different path, so one search's file is not overwritten by the
        // next.
        click(button);
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, photo);
        assertNotEquals(result.getStringExtra("path"), shadowOf(main).getNextStartedActivity().getStringExtra("path"));

        // Only created, not started: back is pressed before the search result is shown and must
        // not finish the activity. Start and resume then let the search reach success.
        ActivityController<SearchResultActivity> controller = Robolectric.buildActivity(SearchResultActivity.class, result).create();
        SearchResultActivity activity = controller.get();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        controller.start().resume().visible();
        final TextView hint = activity.findViewById(R.id.tv_hint);
        waitFor(() -> hint.getText().toString().equals(activity.getString(R.string.scan_sucess)));

        BridgeWebView web = activity.findViewById(R.id.web_view);
        ShadowWebView shadowWeb = shadowOf(web);
        // Robolectric's WebView runs no page, so the test fires onPageFinished itself. That makes
        // the bridge inject its script and then send the queued calls, the last of which is
        // getQuestionData.
        assertEquals("file:///android_asset/dist/index.html", shadowWeb.getLastLoadedUrl());
        shadowWeb.getWebViewClient().onPageFinished(web, shadowWeb.getLastLoadedUrl());
        String script = shadowWeb.getLastEvaluatedJavascript();
        assertTrue(script, script.contains("getQuestionData"));
        // The script has the form
        // window.WebViewJavascriptBridge._handle("getQuestionData","<quoted json>","cb_1");, with
        // each argument JSON-quoted. The text between the first and last comma is the quoted data,
        // and commas inside it don't matter. Wrapping it as {"q":...} lets JSONObject unquote it,
        // and the result is parsed again as the question.
        JSONObject question = new JSONObject(new JSONObject("{\"q\":" + script.substring(script.indexOf(',') + 1, script.lastIndexOf(',')) + "}").getString("q"));
        assertEquals("q1", question.getString("id"));
        assertTrue(question.getString("question").contains("12支铅笔"));
        assertTrue(question.getString("answer").contains("15支"));

        Object bridge = shadowWeb.getJavascriptInterface("AndroidBridge");
        // From ,"cb_1"); the start skips the comma and the opening quote and the end stops at the
        // closing quote, giving cb_1.
        String callbackId = script.substring(script.lastIndexOf(',') + 2, script.lastIndexOf('"'));
        // getJavascriptInterface returns Object, so response is called by reflection, as the page
        // would call it. The bridge posts the callback to the main looper, hence the wait for the
        // toast.
        bridge.getClass().getMethod("response", String.class, String.class).invoke(bridge, callbackId, "题目已显示");
        waitFor(() -> "题目已显示".equals(ShadowToast.getTextOfLatestToast()));

        // Once the result is shown, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSearchThatFindsNothingShowsTheFailure() {
        // Points the OCR bank at a file the search finds nothing in. The finally block clears it,
        // so later tests use the default bank.
        System.setProperty("homework.ocr.bank", "stubs/data/none.json");
        try {
            SearchResultActivity activity = search(new Intent());
            assertEquals(activity.getString(R.string.scan_fail), ((TextView) activity.findViewById(R.id.tv_hint)).getText().toString());
            assertEquals("对不起，没有搜到这道题", ShadowToast.getTextOfLatestToast());
            // After a failure the lock image is gone, as there is nothing to unlock.
            assertEquals(View.GONE, activity.findViewById(R.id.iv).getVisibility());
        } finally {
            System.clearProperty("homework.ocr.bank");
        }
    }

    /**
     * Native graphics mode makes createBitmap and compress produce real pixels and JPEG bytes, so
     * the file's size follows its content.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoTooDetailedToFitTheSizeLimitIsStillSearched() throws Exception {
        // A 2500 by 2500 noise image, which JPEG can barely compress even at quality 100, so the
        // file goes past the app's size limit.
        int size = 2500;
        int[] pixels = new int[size * size];
        Random random = new Random(1);
        for (int i = 0; i < pixels.length; i++) {
            // The mask keeps one bit per channel, and multiplying by 0xFF turns each bit into 0x00
            // or 0xFF without carrying into the next channel. For example, 0x010001 * 0xFF =
            // 0xFF00FF, an opaque magenta. Seed 1 makes the file the same on every run.
            pixels[i] = 0xFF000000 | (random.nextInt() & 0x010101) * 0xFF;
        }
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // Despite the size, the search must end in success rather than failure.
        SearchResultActivity activity = search(new Intent().putExtra("path", file.getPath()));
        assertEquals(activity.getString(R.string.scan_sucess), ((TextView) activity.findViewById(R.id.tv_hint)).getText().toString());
    }

    @Test
    public void theLockPlaysTheRewardVideoThenShowsTheResult() {
        // A successful default search shows the lock over a hidden result layout.
        SearchResultActivity activity = search(new Intent());
        View lock = activity.findViewById(R.id.iv);
        assertEquals(View.VISIBLE, lock.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl).getVisibility());
        // The click asks ADHelper for a reward video, and the ADHelper stub closes it at once, so
        // the result layout shows without waiting.
        click(lock);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl).getVisibility());
        assertEquals(View.GONE, lock.getVisibility());
    }
}

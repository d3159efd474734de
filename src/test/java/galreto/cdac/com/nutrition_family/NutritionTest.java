/*
 * Runs the app's screens under Robolectric and checks navigation end to end. tap drives the
 * launcher list and captures the started intent, open then launches the target activity from that
 * intent, and loaded reads back a WebView's last URL and checks that its asset exists. The tests
 * cover launcher routing, single pages, unknown extras, chapter paging with its indicator, and the
 * up arrow.
 */
package galreto.cdac.com.nutrition_family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.ListView;

import com.viewpagerindicator.CirclePageIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NutritionTest {

    /** Taps an entry of the launcher's list and returns the intent it starts. */
    private Intent tap(int position) {
        // Each call builds a fresh launcher, so one tap never sees state left by another.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.list);
        // Guards the positions used below, which assume 16 entries numbered 0 to 15.
        assertEquals(16, list.getCount());
        list.performItemClick(null, position, position);
        return shadowOf(main).getNextStartedActivity();
    }

    private <T extends Activity> T open(Class<T> type, int position) {
        Intent intent = tap(position);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The asset URL a WebView was given, after checking that the asset exists. */
    private String loaded(WebView webView) throws Exception {
        String url = shadowOf(webView).getLastLoadedUrl();
        // AssetManager.open throws IOException for a missing path, so a URL that points at no
        // asset fails the test; the stream is closed straight away.
        webView.getContext().getAssets().open(url.substring("file:///android_asset/".length())).close();
        return url;
    }

    @Test
    public void launcherOpensSinglePagesAndChapters() {
        Intent intent = tap(15);
        assertEquals("vision", intent.getStringExtra("file"));
        assertEquals(15, intent.getIntExtra("position", -1));
        // Entry 14 is a chapter entry, so its position is shifted down by 2, to 12.
        intent = tap(14);
        assertEquals(SampleCirclesWithListener.class.getName(), intent.getComponent().getClassName());
        assertEquals(12, intent.getIntExtra("position", -1));
    }

    @Test
    public void singlePageShowsItsAssetAndTitle() throws Exception {
        WebActivity web = open(WebActivity.class, 1);
        assertEquals("file:///android_asset/intro.html", loaded(web.findViewById(R.id.webView1)));
        assertEquals("Introduction", web.getSupportActionBar().getTitle());
    }

    @Test
    public void otherFileOrPositionLoadsAssetRootAndKeepsTitle() {
        // One intent names an unknown file, and the other names the known file with a position the
        // screen is not expected to map. Both are expected to fall back to the asset root and the
        // default title.
        for (Intent intent : new Intent[] {
                new Intent().putExtra("file", "other").putExtra("position", 0),
                new Intent().putExtra("file", "vision").putExtra("position", 2)}) {
            WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
            WebView webView = web.findViewById(R.id.webView1);
            assertEquals("file:///android_asset/", shadowOf(webView).getLastLoadedUrl());
            assertEquals("Nutrition for the family", web.getSupportActionBar().getTitle());
        }
    }

    @Test
    public void chapterShowsItsPagesInOrderAndTurnsThem() throws Exception {
        SampleCirclesWithListener chapter = open(SampleCirclesWithListener.class, 2);
        assertEquals("Personal hygiene", chapter.getTitle().toString());
        ViewPager pager = chapter.findViewById(R.id.pager);
        assertEquals(4, pager.getAdapter().getCount());

        final List<Integer> selected = new ArrayList<Integer>();
        CirclePageIndicator indicator = chapter.findViewById(R.id.indicator);
        indicator.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }
        });
        // Idling the main looper after each page change lets the pager attach that page's fragment
        // before it is looked up.
        for (int page = 0; page < 4; page++) {
            pager.setCurrentItem(page, false);
            shadowOf(chapter.getMainLooper()).idle();
            Fragment3 shown = (Fragment3) chapter.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.pager + ":" + page);
            assertEquals("file:///android_asset/" + (page + 1) + ".html", loaded((WebView) shown.getView()));
        }
        // Page 0 is already current when the listener is added, so selecting it again raises no
        // event, and only 1, 2 and 3 are recorded.
        assertEquals(List.of(1, 2, 3), selected);
    }

    @Test
    public void chapterOutsideRangeHasNoPagesNorTitle() {
        // Chapter 13 is one past 12, the highest chapter index the launcher can send.
        SampleCirclesWithListener chapter = Robolectric.buildActivity(SampleCirclesWithListener.class,
                new Intent().putExtra("position", 13)).setup().get();
        assertEquals(0, ((ViewPager) chapter.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals("Nutrition for the family", chapter.getTitle().toString());
    }

    @Test
    public void upArrowClosesBothReadingScreens() {
        // Entry 0 opens a single page and entry 3 opens chapter 1, so both kinds of reading screen
        // are checked.
        Activity[] screens = {open(WebActivity.class, 0), open(SampleCirclesWithListener.class, 3)};
        for (Activity screen : screens) {
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(screen.isFinishing());
        }
    }
}

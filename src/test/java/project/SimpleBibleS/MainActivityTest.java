/*
 * Drives MainActivity under Robolectric and covers several behaviours. These are the book list for
 * each testament, the testament remembered across starts, and the bookmark button with zero, one
 * and several stored bookmarks. The menu entries, the consent dialog, the single banner and
 * rotation are covered too. Its helpers write the shared preferences directly and build rows on
 * their own, and other test classes reuse them.
 */
package project.SimpleBibleS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.widget.FrameLayout;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs onCreate through onResume, so callers see the screen as first shown, consent
     * dialog and banner included.
     */
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Same preferences file and key that VerseActivity writes. apply() updates the in-memory
     * values at once, so the next read sees them.
     */
    static void setBookmarks(String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences("BASIC_PARAMS", Context.MODE_PRIVATE).edit().putString("sBookMark", value).apply();
    }

    /**
     * Builds a fresh row with a null convertView, so the result does not depend on which rows the
     * ListView has laid out.
     */
    static String rowText(ListView lv, int position) {
        return ((android.widget.TextView) lv.getAdapter().getView(position, null, lv).findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void startShowsOldBooksAndTitle() {
        MainActivity activity = start();
        ListView lv = activity.findViewById(R.id.bookListView);
        // A first start shows the 39 Old Testament books.
        assertEquals(39, lv.getAdapter().getCount());
        assertEquals("创世记", rowText(lv, 0));
        assertEquals("简易圣经 - 简体中文 (旧约)", activity.getTitle().toString());
        // The button of the testament on show is made unclickable.
        assertFalse(activity.findViewById(R.id.old_btn).isClickable());
    }

    @Test
    public void newButtonSwitchesListAndOldSwitchesBack() {
        MainActivity activity = start();
        ListView lv = activity.findViewById(R.id.bookListView);
        activity.findViewById(R.id.new_btn).performClick();
        assertEquals(27, lv.getAdapter().getCount());
        assertEquals("马太福音", rowText(lv, 0));
        assertEquals("新约", ShadowToast.getTextOfLatestToast());
        assertEquals("简易圣经 - 简体中文 (新约)", activity.getTitle().toString());
        assertFalse(activity.findViewById(R.id.new_btn).isClickable());
        activity.findViewById(R.id.old_btn).performClick();
        assertEquals(39, lv.getAdapter().getCount());
        assertTrue(activity.findViewById(R.id.new_btn).isClickable());
    }

    @Test
    public void bookTapOpensChaptersAndNextStartShowsThatTestament() {
        MainActivity activity = start();
        activity.findViewById(R.id.new_btn).performClick();
        ListView lv = activity.findViewById(R.id.bookListView);
        // Position 26 is the last New Testament book, number 66. Its click also stores the
        // testament, so the second start() below opens on the 27 New Testament books.
        lv.getAdapter().getView(26, null, lv).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChapterActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(66, intent.getIntExtra("number", 0));
        ListView next = start().findViewById(R.id.bookListView);
        assertEquals(27, next.getAdapter().getCount());
    }

    @Test
    public void bookmarkButtonWithNoneOneAndSeveral() {
        MainActivity activity = start();
        activity.findViewById(R.id.bookmark_btn).performClick();
        // With no bookmarks there is only a toast and no activity starts.
        assertEquals("没有书签", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // Stored format is number:name:chapter:verse:text with one-based chapter and verse. A
        // single bookmark opens VerseActivity directly, and 23 and 4 arrive as zero-based 22 and
        // 3.
        setBookmarks("19:诗篇:23:4:经文");
        activity.findViewById(R.id.bookmark_btn).performClick();
        assertEquals("诗篇 23:4", ShadowToast.getTextOfLatestToast());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VerseActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(19, intent.getIntExtra("number", 0));
        assertEquals(22, intent.getIntExtra("chapter", 0));
        assertEquals(3, intent.getIntExtra("startPosition", 0));

        // Entries are joined by "abc", so this holds two bookmarks, and two open the list screen
        // instead.
        setBookmarks("19:诗篇:23:4:经文abc1:创世记:1:1:经文");
        activity.findViewById(R.id.bookmark_btn).performClick();
        assertEquals(BookmarkActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuOpensSearch() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void consentFormAtStartAndFromMenuAndOneBanner() {
        MainActivity activity = start();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        FrameLayout container = activity.findViewById(R.id.ad_view_container);
        // Exactly one child: loadBanner removes the old banner before adding a new one.
        assertEquals(1, container.getChildCount());
        first.dismiss();
        // The privacy menu entry shows the form again as a new dialog.
        shadowOf(activity).clickMenuItem(R.id.action_gdrp);
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rotationKeepsTheActivity() {
        // assertSame holds only if the activity takes the orientation change itself; if
        // Robolectric recreated it, controller.get() would return a new instance.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(config);
        assertSame(activity, controller.get());
    }
}

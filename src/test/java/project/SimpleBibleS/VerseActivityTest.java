/*
 * Opens VerseActivity with the intents that ChapterActivity rows and BookmarkActivity rows really
 * send. It checks the verses and title, long-press bookmarking, and the round trip through the
 * bookmark list, ending with deletion.
 */
package project.SimpleBibleS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VerseActivityTest {

    static VerseActivity open(Intent intent) {
        return Robolectric.buildActivity(VerseActivity.class, intent).setup().get();
    }

    /**
     * row is the zero-based chapter index. The helper returns the intent ChapterActivity started,
     * so its real extras are what get tested.
     */
    static Intent chapterTap(int number, int row) {
        ChapterActivity chapters = ChapterActivityTest.open(number);
        ListView lv = chapters.findViewById(R.id.chapterListView);
        lv.getAdapter().getView(row, null, lv).performClick();
        return shadowOf(chapters).getNextStartedActivity();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void chapterShowsShippedVersesAndMissingChapterIsEmpty() {
        // Psalms row 22 is Psalm 23, which has four verses in the assets. Row 0 has no file, so
        // readChapter gives an empty list.
        VerseActivity activity = open(chapterTap(19, 22));
        ListView lv = activity.findViewById(R.id.verseListView);
        assertEquals(4, lv.getAdapter().getCount());
        assertTrue(MainActivityTest.rowText(lv, 1).startsWith("2 他让我在青翠的草地上歇息"));
        // The title uses 篇 because Psalms has 150 chapters.
        assertEquals("诗篇 第 23 篇", activity.getTitle().toString());
        assertEquals(0, open(chapterTap(19, 0)).<ListView>findViewById(R.id.verseListView).getAdapter().getCount());
    }

    @Test
    @Config(qualifiers = "h200dp")
    public void longPressedVersesAreListedOpenedAndDeleted() {
        ListView verses = open(chapterTap(1, 0)).findViewById(R.id.verseListView);
        // The listener is called directly with a null view because it reads only the position.
        // Index 2 stores Genesis 1:3, and index 4 below stores John 1:5.
        verses.getOnItemLongClickListener().onItemLongClick(verses, null, 2, 0);
        assertEquals("已添加书签", ShadowToast.getTextOfLatestToast());
        verses = open(chapterTap(43, 0)).findViewById(R.id.verseListView);
        verses.getOnItemLongClickListener().onItemLongClick(verses, null, 4, 0);

        // A new MainActivity reads the two stored bookmarks, so its button starts
        // BookmarkActivity, and that intent builds the list screen.
        MainActivity main = MainActivityTest.start();
        main.findViewById(R.id.bookmark_btn).performClick();
        BookmarkActivity bookmarks = Robolectric.buildActivity(BookmarkActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView lv = bookmarks.findViewById(R.id.bookListView);
        // Bookmarks keep the order they were added, so Genesis is row 0.
        assertEquals(2, lv.getAdapter().getCount());
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("创世记 1:3", text(row, R.id.textView1));
        assertEquals("神吩咐光出现，光就出现了。", text(row, R.id.textView2));
        row.performClick();
        // The short screen of this test's qualifiers shows two verses, so the list must scroll.
        VerseActivity verse = open(shadowOf(bookmarks).getNextStartedActivity());
        assertEquals("创世记 第 1 章", verse.getTitle().toString());
        // First visible position 2 shows the list scrolled to the bookmarked verse, index 2.
        assertEquals(2, verse.<ListView>findViewById(R.id.verseListView).getFirstVisiblePosition());

        ((CheckBox) row.findViewById(R.id.checkBox)).setChecked(true);
        bookmarks.findViewById(R.id.del_btn).performClick();
        // Deleting the checked Genesis bookmark leaves John 1:5 as the only row.
        assertEquals(1, lv.getAdapter().getCount());
        row = lv.getAdapter().getView(0, null, lv);
        assertEquals("约翰福音 1:5", text(row, R.id.textView1));
        ((CheckBox) row.findViewById(R.id.checkBox)).setChecked(true);
        bookmarks.findViewById(R.id.del_btn).performClick();
        // Deleting the last bookmark shows the empty toast and closes the screen.
        assertEquals("没有书签", ShadowToast.getTextOfLatestToast());
        assertTrue(bookmarks.isFinishing());
    }
}

/*
 * Opens ChapterActivity for a book number and checks its rows, title and opening toast. It also
 * checks that the previous and next book buttons wrap between the first and last book, and that
 * the chapter button closes the screen.
 */
package project.SimpleBibleS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChapterActivityTest {

    /**
     * VerseActivityTest reuses this helper. setup() runs create, start and resume, so the screen
     * is fully shown.
     */
    static ChapterActivity open(int number) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChapterActivity.class).putExtra("number", number);
        return Robolectric.buildActivity(ChapterActivity.class, intent).setup().get();
    }

    @Test
    public void rowsTitleAndWrapAtBothEnds() {
        ChapterActivity activity = open(1);
        ListView lv = activity.findViewById(R.id.chapterListView);
        assertEquals(50, lv.getAdapter().getCount());
        assertEquals("第 50 章", MainActivityTest.rowText(lv, 49));
        assertEquals("(旧约) 创世记  共50章", activity.getTitle().toString());
        assertEquals("创世记  共50章", ShadowToast.getTextOfLatestToast());
        // From book 1, "previous" wraps to Revelation with 22 chapters, and "next" from there
        // wraps back to Genesis.
        activity.findViewById(R.id.prev_book).performClick();
        assertEquals("(新约) 启示录  共22章", activity.getTitle().toString());
        activity.findViewById(R.id.next_book).performClick();
        assertEquals("(旧约) 创世记  共50章", activity.getTitle().toString());
        // The chapter button only finishes the activity.
        activity.findViewById(R.id.chapter_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}

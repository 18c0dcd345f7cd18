/*
 * Types a word, presses search and checks the rows listed, the toasts shown and the intent a
 * tapped row sends to VerseActivity.
 */
package project.SimpleBibleS;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * The text is set after setup(), so the click runs search on a fully created screen.
     */
    static SearchActivity search(String word) {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        activity.<EditText>findViewById(R.id.searchText).setText(word);
        activity.findViewById(R.id.search_btn).performClick();
        return activity;
    }

    @Test
    public void wordInTwoChaptersListsBothAndTapOpensTheVerse() {
        SearchActivity activity = search("光");
        ListView lv = activity.findViewById(R.id.searchListView);
        // "光" matches five verses in Genesis 1 and John 1. Row 3 is John 1:4, so the intent
        // carries book 43, chapter 0 and verse index 3.
        assertEquals(5, lv.getAdapter().getCount());
        assertEquals("创世记 1:3 神吩咐光出现，光就出现了。", MainActivityTest.rowText(lv, 0));
        assertEquals("约翰福音 1:4 他里面有生命，这生命成了人的光。", MainActivityTest.rowText(lv, 3));
        // A null view is enough because the listener reads only the position.
        lv.performItemClick(null, 3, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VerseActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(43, intent.getIntExtra("number", 0));
        assertEquals(0, intent.getIntExtra("chapter", -1));
        assertEquals(3, intent.getIntExtra("startPosition", -1));
    }

    @Test
    public void emptyWordAndNoHitToast() {
        // A single space trims to empty, so search returns before any adapter is set and the
        // adapter stays null.
        assertEquals(null, search(" ").<ListView>findViewById(R.id.searchListView).getAdapter());
        assertEquals("请输入要搜索的字词", ShadowToast.getTextOfLatestToast());
        // A word with no hit still sets an adapter, one with zero rows.
        assertEquals(0, search("鲸鱼").<ListView>findViewById(R.id.searchListView).getAdapter().getCount());
        assertEquals("没有找到结果", ShadowToast.getTextOfLatestToast());
    }
}

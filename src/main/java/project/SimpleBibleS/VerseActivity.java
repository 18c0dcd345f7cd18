package project.SimpleBibleS;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the verses of one chapter. A long press appends the verse to the bookmarks in "sBookMark".
 */
public class VerseActivity extends AppCompatActivity {

    private Context context;
    private ListView lv;
    private All utils;
    private SharedPreferences sp;
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verse);

        getWindow().setWindowAnimations(0);
        context = this;
        utils = new All(context);
        sp = context.getSharedPreferences("BASIC_PARAMS", Context.MODE_PRIVATE);
        lv = findViewById(R.id.verseListView);

        Intent intent = getIntent();
        final BookData bookData = new BookList().getAllList().get(intent.getIntExtra("number", 0) - 1);
        // chapter is zero-based; titles and bookmarks show it one-based.
        final int chapter = intent.getIntExtra("chapter", 0);
        final List<String> verses = readChapter(context, bookData, chapter);
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < verses.size(); i++) {
            rows.add((i + 1) + " " + verses.get(i));
        }
        lv.setAdapter(new ArrayAdapter<String>(context, R.layout.book_item, R.id.textView, rows));
        setTitle(bookData.name + " " + getString(R.string.number_of) + " " + (chapter + 1) + " " + utils.getUnit(bookData.count));
        // Bookmarks and search hits open at their verse.
        if (intent.getBooleanExtra("whereFrom", false)) {
            lv.setSelection(intent.getIntExtra("startPosition", 0));
        }

        lv.setOnItemLongClickListener((parent, view, position, id) -> {
            List<String> bookmarks = utils.explode(sp.getString("sBookMark", ""), "abc");
            bookmarks.add(bookData.number + ":" + bookData.name + ":" + (chapter + 1) + ":" + (position + 1) + ":" + verses.get(position));
            sp.edit().putString("sBookMark", utils.implode(bookmarks, "abc")).apply();
            utils.quickShowToast(getString(R.string.bookmark_added));
            return true;
        });
        // The banner loads in onStart, which follows at once.
        adContainerView = findViewById(R.id.ad_view_container);
    }

    @Override
    protected void onStart() {
        super.onStart();
        utils.loadBanner(adContainerView, getWindowManager().getDefaultDisplay());
    }

    /**
     * Reads assets/key/(chapter+1).txt, one verse a line. A chapter with no file gives an empty
     * list.
     */
    static List<String> readChapter(Context context, BookData bookData, int chapter) {
        List<String> verses = new ArrayList<String>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(bookData.key + "/" + (chapter + 1) + ".txt"), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                verses.add(line);
            }
        } catch (IOException e) {
            // Only part of the text is shipped.
        }
        return verses;
    }
}

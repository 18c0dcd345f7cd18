/*
 * Reads every chapter of every book through VerseActivity.readChapter when the search button is
 * pressed. It builds two parallel lists: hits, the int triples used to navigate, and rows, the
 * text given to the adapter. A tap on row n reads hits[n] and opens VerseActivity with "whereFrom"
 * set, so that screen scrolls to the verse. The banner is reloaded on every onStart.
 */
package project.SimpleBibleS;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches every chapter of the shipped text for a word and lists the verses that hold it.
 */
public class SearchActivity extends AppCompatActivity {

    private Context context;
    private ListView lv;
    private EditText searchText;
    private All utils;
    private FrameLayout adContainerView;
    // Book number, zero-based chapter and zero-based verse of each row.
    private List<int[]> hits = new ArrayList<int[]>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        getWindow().setWindowAnimations(0);
        context = this;
        utils = new All(context);
        lv = findViewById(R.id.searchListView);
        searchText = findViewById(R.id.searchText);
        setTitle(getString(R.string.app_name) + " - " + getString(R.string.search));

        // Trimming makes an input of only spaces count as empty.
        findViewById(R.id.search_btn).setOnClickListener(view -> search(searchText.getText().toString().trim()));

        lv.setOnItemClickListener((parent, view, position, id) -> {
            // Relies on hits and the adapter rows being filled together in search, so that the
            // same index means the same verse.
            int[] hit = hits.get(position);
            Intent intent = new Intent(context, VerseActivity.class);
            intent.putExtra("whereFrom", true);
            intent.putExtra("number", hit[0]);
            intent.putExtra("chapter", hit[1]);
            intent.putExtra("startPosition", hit[2]);
            context.startActivity(intent);
        });
        // The banner loads in onStart, which follows at once.
        adContainerView = findViewById(R.id.ad_view_container);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again on each return to this screen. loadBanner empties the container
        // first, so banners do not stack.
        utils.loadBanner(adContainerView, getWindowManager().getDefaultDisplay());
    }

    private void search(String word) {
        // Empty input returns before anything is rebuilt, so earlier results stay listed.
        if (word.isEmpty()) {
            utils.quickShowToast(getString(R.string.search_empty));
            return;
        }
        hits = new ArrayList<int[]>();
        List<String> rows = new ArrayList<String>();
        for (BookData bookData : new BookList().getAllList()) {
            // Chapters are zero-based here, and readChapter adds one for the file name. A chapter
            // with no file gives an empty list and so adds no hits.
            for (int chapter = 0; chapter < bookData.count; chapter++) {
                List<String> verses = VerseActivity.readChapter(context, bookData, chapter);
                for (int i = 0; i < verses.size(); i++) {
                    // This is a plain substring test, with no regex and no normalising.
                    if (verses.get(i).contains(word)) {
                        hits.add(new int[]{bookData.number, chapter, i});
                        // Genesis, chapter index 0, verse index 2 gives "创世记 1:3 " followed by the
                        // verse.
                        rows.add(bookData.name + " " + (chapter + 1) + ":" + (i + 1) + " " + verses.get(i));
                    }
                }
            }
        }
        // The adapter is set even when rows is empty, so old results clear before the no-result
        // toast.
        lv.setAdapter(new ArrayAdapter<String>(context, R.layout.book_item, R.id.textView, rows));
        if (rows.isEmpty()) {
            utils.quickShowToast(getString(R.string.search_none));
        }
    }
}

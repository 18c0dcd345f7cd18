/*
 * Lists the saved bookmarks and lets the user delete the ticked ones. Bookmarks are kept in the
 * "sBookMark" preference as one string, which setAdapter splits with explode on "abc" into the
 * bookmarks list before building a BookmarkAdapter. That adapter's chks array records which rows
 * are ticked. Delete keeps the unticked entries and writes them back with implode using the same
 * separator. It then rebuilds the adapter from the preference, or closes the screen when nothing
 * is left.
 */
package project.SimpleBibleS;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class BookmarkActivity extends AppCompatActivity {

    private SharedPreferences sp;
    private Context context;
    private ListView lv;
    private BookmarkAdapter adapter;
    private Button book_btn, del_btn;
    private List<String> bookmarks;
    private All utils;
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark);

        context = this;
        getWindow().setWindowAnimations(0);
        utils = new All(context);
        sp = context.getSharedPreferences("BASIC_PARAMS", Context.MODE_PRIVATE);
        lv = findViewById(R.id.bookListView);
        book_btn = findViewById(R.id.book_btn);
        del_btn = findViewById(R.id.del_btn);

        book_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        del_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // chks was sized from this same bookmarks list when the adapter was built, so
                // index i in chks and index i in bookmarks refer to the same entry.
                List<String> new_books = new ArrayList<String>();
                int i = 0;
                for (boolean chk : adapter.chks) {
                    if (!chk) {
                        new_books.add(bookmarks.get(i));
                    }
                    i++;
                }

                bookmarks = new_books;
                // apply updates the in-memory preferences at once. The setAdapter call below
                // therefore re-reads the shortened list and builds a fresh adapter with every
                // checkbox cleared.
                sp.edit().putString("sBookMark", utils.implode(bookmarks, "abc")).apply();
                if (bookmarks.size() != 0) {
                    setAdapter();
                } else {
                    utils.quickShowToast(getString(R.string.no_bookmarks));
                    finish();
                }
            }
        });

        setAdapter();
        setTitle(getString(R.string.app_name) + " - " + getString(R.string.bookmark_list));
        // Load ads
        adContainerView = findViewById(R.id.ad_view_container);
        utils.loadBanner(adContainerView, getWindowManager().getDefaultDisplay());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loads the banner again each time the activity becomes visible, for example after
        // returning from the verse screen.
        utils.loadBanner(adContainerView, getWindowManager().getDefaultDisplay());
    }

    private void setAdapter() {
        // Overwrites bookmarks so that the list always matches the rows the new adapter shows and
        // the indexes Delete uses.
        bookmarks = utils.explode(sp.getString("sBookMark", ""), "abc");
        adapter = new BookmarkAdapter(context, bookmarks);
        lv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}

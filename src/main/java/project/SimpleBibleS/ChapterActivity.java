/*
 * Shows the chapter list of one book and lets the user step to the previous or next book. The book
 * number arrives in the "number" extra and is kept in the number field. That number is mapped to a
 * BookData entry from BookList.getAllList. Every change of book goes through getBookData and then
 * setChapterAdapter, which swaps in a new ChapterAdapter and refreshes the title and toast.
 */
package project.SimpleBibleS;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class ChapterActivity extends AppCompatActivity {

    private BookData bookData;
    private Context context;
    private Button next_book, prev_book, book_btn;
    private ListView lv;
    private ArrayList<BookData> bookList;
    private ChapterAdapter adapter;
    private All utils;
    private FrameLayout adContainerView;
    int number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter);

        getWindow().setWindowAnimations(0);
        context = this;
        utils = new All(context);
        lv = findViewById(R.id.chapterListView);
        prev_book = findViewById(R.id.prev_book);
        next_book = findViewById(R.id.next_book);
        book_btn = findViewById(R.id.chapter_btn);

        bookList = new BookList().getAllList();

        prev_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Steps back with wrap-around: from book 1, number becomes 0 and is reset to 66.
                number--;
                if (number == 0) {
                    number = 66;
                }
                bookData = getBookData(number);
                setChapterAdapter();
            }
        });

        book_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        next_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Steps forward with wrap-around: from book 66, number becomes 67 and is reset to
                // 1.
                number++;
                if (number == 67) {
                    number = 1;
                }
                bookData = getBookData(number);
                setChapterAdapter();
            }
        });

        Intent intent = getIntent();
        // The value must be in 1 to 66 for getBookData to find an entry.
        number = intent.getIntExtra("number", 0);

        bookData = getBookData(number);

        setChapterAdapter();
        // Load ads
        adContainerView = findViewById(R.id.ad_view_container);
        utils.loadBanner(adContainerView, getWindowManager().getDefaultDisplay());
    }

    @Override
    protected void onStart() {
        super.onStart();
        utils.loadBanner(adContainerView, getWindowManager().getDefaultDisplay());
    }

    private void setChapterAdapter() {
        adapter = new ChapterAdapter(context, bookData);
        lv.setAdapter(adapter);

        // Numbers up to 39 are the first part of BookList, so book 39 gets the old_testament label
        // and book 40 gets new_testament.
        String str_testament = getString(bookData.number <= 39 ? R.string.old_testament : R.string.new_testament);
        // The toast and the title share this text. The unit word is chosen by getUnit from the
        // book's chapter count.
        String str = bookData.name + "  " + getString(R.string.total_of) + bookData.count + utils.getUnit(bookData.count);
        utils.quickShowToast(str);
        setTitle("(" + str_testament + ") " + str);
        adapter.notifyDataSetChanged();
    }

    private BookData getBookData(int number) {
        // Relies on getAllList placing book n at index n - 1. For example, number 40 reads index
        // 39, the first entry from getNewList.
        return bookList.get(number - 1);
    }
}

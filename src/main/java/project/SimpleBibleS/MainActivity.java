/*
 * Home screen that lists the books of one testament and routes to chapters, bookmarks, search and
 * the consent form. The testament flag starts from the "sTestament" preference, defaulting to true
 * for the first part of BookList. The two testament buttons flip the flag and rebuild the list
 * through setBookAdapter. The bookmark button reads the same "sBookMark" preference as
 * BookmarkActivity. It opens a single bookmark directly, or opens the bookmark list when there are
 * several.
 */
package project.SimpleBibleS;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class MainActivity extends AppCompatActivity {
    private Button old_btn, new_btn;
    private boolean testament;
    private ListView lv;
    private BookAdapter adapter;
    private BookList bookList;
    private SharedPreferences sp;
    private Context context;
    private All utils;
    private FrameLayout adContainerView;

    //화면 회전시 호출됨.
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both orientations only log the same message; nothing on screen is rebuilt here.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.d("my_tts", "newOrientation");
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Log.d("my_tts", "newOrientation");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        context = this;
        //화면 전환 효과 제거
        getWindow().setWindowAnimations(0);
        utils = new All(context);
        // Consent form
        utils.showConsentForm(this);
        sp = context.getSharedPreferences("BASIC_PARAMS", Context.MODE_PRIVATE);
        lv = findViewById(R.id.bookListView);
        old_btn = findViewById(R.id.old_btn);
        new_btn = findViewById(R.id.new_btn);
        Button bookmark_btn = findViewById(R.id.bookmark_btn);

        old_btn.setOnClickListener(view -> {
            // The testament field must be set before setBookAdapter runs, because that method
            // reads the field when it builds the adapter.
            testament = true;
            adapter = new BookAdapter(context, bookList.getOldList(), testament);
            setBookAdapter(testament);
            utils.quickShowToast(getString(R.string.old_testament));
        });

        new_btn.setOnClickListener(view -> {
            testament = false;
            adapter = new BookAdapter(context, bookList.getNewList(), testament);
            setBookAdapter(testament);
            utils.quickShowToast(getString(R.string.new_testament));
        });

        bookmark_btn.setOnClickListener(view -> {
            List<String> str_list = utils.explode(sp.getString("sBookMark", ""), "abc");
            // With exactly one bookmark, the verse screen opens straight away. It uses the field
            // layout BookmarkAdapter uses, number:label:chapter:verse:text, with chapter and verse
            // turned 0-based; goBack 1 marks this launcher.
            if (str_list.size() == 1) {
                String str = str_list.get(0);
                final List<String> bm = utils.explode(str, ":");
                String str2 = bm.get(1) + " " + bm.get(2) + ":" + bm.get(3);
                utils.quickShowToast(str2);
                Intent intent = new Intent(context, VerseActivity.class);
                intent.putExtra("whereFrom", true);
                intent.putExtra("goBack", 1);
                intent.putExtra("number", Integer.parseInt(bm.get(0)));
                intent.putExtra("chapter", Integer.parseInt(bm.get(2)) - 1);
                intent.putExtra("startPosition", Integer.parseInt(bm.get(3)) - 1);
                context.startActivity(intent);
            } else if (str_list.size() == 0) {
                utils.quickShowToast(getString(R.string.no_bookmarks));
            } else {
                Intent intent = new Intent(context, BookmarkActivity.class);
                startActivity(intent);
            }
        });
        // Read after the listeners are set and before the first setBookAdapter call, which needs
        // both this flag and bookList.
        testament = sp.getBoolean("sTestament", true); // 구약이면 true, 신약이면 false
        bookList = new BookList();

        setBookAdapter(testament);
        // Load ads
        adContainerView = findViewById(R.id.ad_view_container);
        utils.loadBanner(adContainerView, getWindowManager().getDefaultDisplay());
    }

    @Override
    protected void onStart() {
        super.onStart();
        utils.loadBanner(adContainerView, getWindowManager().getDefaultDisplay());
    }

    /**
     * oldTestament picks the list, but the adapter is given the testament field. Every call here
     * passes testament itself, so the two agree.
     */
    private void setBookAdapter(boolean oldTestament) {
        int id;
        if (oldTestament) {
            adapter = new BookAdapter(context, bookList.getOldList(), testament);
            // Disables the button of the testament now shown and enables the other, so a tap can
            // only switch to the other testament.
            old_btn.setClickable(false);
            new_btn.setClickable(true);
            id = R.string.old_testament;
        } else {
            adapter = new BookAdapter(context, bookList.getNewList(), testament);
            old_btn.setClickable(true);
            new_btn.setClickable(false);
            id = R.string.new_testament;
        }
        setTitle(this.getString(R.string.app_name) + " - " + this.getString(R.string.bible_version) + " (" + this.getString(id) + ")");
        lv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openOptionsMenu() {
        super.openOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu m) {
        getMenuInflater().inflate(R.menu.activity_main_menu, m);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem m) {
        // The search item opens SearchActivity and the action_gdrp item shows the consent form
        // again. Both return true as handled, and any other item goes to the superclass.
        if (m.getItemId() == R.id.action_search) {
            Intent i = new Intent(context, SearchActivity.class);
            context.startActivity(i);
        } else if (m.getItemId() == R.id.action_gdrp) {
            utils.showConsentFormAgain(this);
        } else {
            return super.onOptionsItemSelected(m);
        }
        return true;
    }

}

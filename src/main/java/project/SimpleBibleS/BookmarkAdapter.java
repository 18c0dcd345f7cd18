/*
 * Supplies bookmark rows to the ListView in BookmarkActivity. Each bookmark string is split on ":"
 * and must yield at least five fields: book number, a label, 1-based chapter, 1-based verse, and
 * the text shown on the second line. Tapping a row opens VerseActivity at that place. The public
 * chks array records each row's checkbox so BookmarkActivity can read which entries to delete.
 */
package project.SimpleBibleS;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.List;

public class BookmarkAdapter extends BaseAdapter {
    /**
     * Holds one flag per bookmark, indexed by list position. Its length is fixed at the list size
     * when the adapter is created, so a changed list needs a new adapter.
     */
    public boolean[] chks;
    private Context context;
    private All utils;
    private List<String> bookmarks;

    public BookmarkAdapter(Context con, List<String> sl) {
        this.context = con;
        this.bookmarks = sl;
        this.utils = new All(context);
        chks = new boolean[sl.size()];
    }

    public int getCount() {
        return bookmarks.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.bookmark_item, null);
            convertView.setTag(holder);
            holder.tv1 = convertView.findViewById(R.id.textView1);
            holder.tv2 = convertView.findViewById(R.id.textView2);
            holder.cb = convertView.findViewById(R.id.checkBox);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 아이템별 배경 색 변경
        if (position % 2 == 0) {
            convertView.setBackgroundColor(Color.argb(100, 236, 236, 236));
        } else {
            convertView.setBackgroundColor(Color.WHITE);
        }
        // 화면에 보여질 텍스트를 생성
        String str = this.bookmarks.get(position);
        final List<String> bm = utils.explode(str, ":");
        // For the fields "1", X, "3", "16", T, the first line reads "X 3:16" and the second line
        // shows T.
        String str2 = bm.get(1) + " " + bm.get(2) + ":" + bm.get(3);
        holder.tv1.setText(str2);
        holder.tv2.setText(bm.get(4));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(context, VerseActivity.class);
                intent.putExtra("whereFrom", true);
                intent.putExtra("goBack", 2);
                intent.putExtra("number", Integer.parseInt(bm.get(0)));
                // Chapter and verse are stored 1-based but sent 0-based, so "3" becomes chapter 2
                // and "16" becomes startPosition 15. goBack 2 marks this launcher; ChapterAdapter
                // sends 0 and MainActivity sends 1.
                intent.putExtra("chapter", Integer.parseInt(bm.get(2)) - 1);
                intent.putExtra("startPosition", Integer.parseInt(bm.get(3)) - 1);
                context.startActivity(intent);
            }
        });
        // 체크박스 체크
        holder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                chks[position] = isChecked;
            }
        });
        // The listener is replaced before setChecked runs. When a recycled row fires it, the value
        // therefore lands in this row's slot and not in the slot of the row the view showed
        // before. setChecked then only restores the saved state.
        holder.cb.setChecked(chks[position]);
        return convertView;
    }

    private static class ViewHolder {
        public TextView tv1, tv2;
        public CheckBox cb;
    }
}

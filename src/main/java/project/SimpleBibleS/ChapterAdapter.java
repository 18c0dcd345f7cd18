/*
 * Builds one row for each chapter of a single book, so the row count equals the book's count. Each
 * row is labeled with its 1-based chapter number, and tapping one opens VerseActivity for that
 * chapter of that book.
 */
package project.SimpleBibleS;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class ChapterAdapter extends BaseAdapter {
    Context context;
    BookData bookData;
    All utils;

    public ChapterAdapter(Context con, BookData bd) {
        this.context = con;
        this.bookData = bd;
        this.utils = new All(context);
    }

    public int getCount() {
        // The number of rows equals the book's chapter count, and the position is used directly as
        // the chapter sent on tap.
        return bookData.count;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.book_item, null);
            convertView.setTag(holder);
            holder.tv = convertView.findViewById(R.id.textView);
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
        String str = context.getString(R.string.number_of) + " " + (position + 1) + " " + utils.getUnit(bookData.count);
        holder.tv.setText(str);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(context, VerseActivity.class);
                intent.putExtra("number", bookData.number);
                // chapter is the 0-based row position, the same convention BookmarkAdapter follows
                // after subtracting one. No startPosition or whereFrom extra is set here.
                intent.putExtra("chapter", position);
                intent.putExtra("goBack", 0);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    private static class ViewHolder {
        public TextView tv;
    }

}

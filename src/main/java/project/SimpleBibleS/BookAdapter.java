/*
 * Feeds a ListView with one row per BookData, reusing each inflated row through a ViewHolder
 * stored in the view's tag. Even rows are striped light grey and odd rows white. A tap first saves
 * the adapter's testament flag under "sTestament" in the "BASIC_PARAMS" preferences, then starts
 * ChapterActivity with the book's number as "number". The adapter keeps the list it was given as
 * is.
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

import java.util.ArrayList;

/**
 * One row per book of one testament. A tap stores that testament as "sTestament", so the next
 * start shows the same list, and opens the book's chapters.
 */
public class BookAdapter extends BaseAdapter {
    Context context;
    ArrayList<BookData> bookList;
    /**
     * The adapter only writes this flag, on each tap, and never reads it otherwise.
     */
    boolean testament;

    public BookAdapter(Context con, ArrayList<BookData> list, boolean testament) {
        this.context = con;
        this.bookList = list;
        this.testament = testament;
    }

    public int getCount() {
        return bookList.size();
    }

    public Object getItem(int position) {
        return bookList.get(position);
    }

    public long getItemId(int position) {
        // Every row reports id 0, so listeners must go by position, not id.
        return 0;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent drops the layout_* attributes of the layout's root.
            convertView = inflater.inflate(R.layout.book_item, null);
            convertView.setTag(holder);
            holder.tv = convertView.findViewById(R.id.textView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set a colour because a recycled row keeps the colour of the position it
        // last showed. Alpha 100 of 255 makes positions 0, 2, 4 a faint grey.
        if (position % 2 == 0) {
            convertView.setBackgroundColor(Color.argb(100, 236, 236, 236));
        } else {
            convertView.setBackgroundColor(Color.WHITE);
        }
        final BookData bookData = bookList.get(position);
        holder.tv.setText(bookData.name);
        // The listener is replaced on each bind, so a recycled row opens the book now at its
        // position and not the one it was built for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The testament is saved before ChapterActivity starts, so a later MainActivity
                // start reads the list the user came from.
                context.getSharedPreferences("BASIC_PARAMS", Context.MODE_PRIVATE).edit().putBoolean("sTestament", testament).apply();
                Intent intent = new Intent(context, ChapterActivity.class);
                intent.putExtra("number", bookData.number);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    private static class ViewHolder {
        public TextView tv;
    }
}

/*
 * Builds the fixed table of 66 books as BookData entries. getOldList numbers its entries 1 to 39
 * and getNewList numbers its entries 40 to 66, each from three parallel arrays of key, name and
 * chapter count. getAllList joins the two in that order, so an entry's index in the combined list
 * is its number minus one. ChapterActivity relies on that when it looks a book up by number. Each
 * call builds new lists, so a caller may change what it gets without affecting later calls.
 */
package project.SimpleBibleS;

import java.util.ArrayList;

public class BookList {
    /**
     * Returns 66 entries: the 39 from getOldList followed by the 27 from getNewList. Swapping
     * these two loops would break every lookup from number to index.
     */
    public ArrayList<BookData> getAllList() {
        ArrayList<BookData> book_list = new ArrayList<BookData>();
        for (BookData d : getOldList()) {
            book_list.add(d);
        }
        for (BookData d : getNewList()) {
            book_list.add(d);
        }

        return book_list;
    }

    public ArrayList<BookData> getOldList() {
        ArrayList<BookData> book_list = new ArrayList<BookData>();

        // keys, cnts and names are parallel arrays of 39 items each and are read with the same
        // index i. Adding, removing or reordering a book means editing all three at the same
        // position.
        String[] keys = {"gn", "ex", "lv", "nb", "dt", "jos", "jg", "rt", "b1s", "b2s", "b1k", "b2k", "b1ch", "b2ch", "ezr", "ne", "est", "jb", "ps", "pr", "qo", "sg", "is", "jr", "lm", "ezk", "dn", "ho", "jl", "am", "ob", "jon", "mi", "na", "hab", "zp", "hg", "zc", "ml"};
        int[] cnts = {50, 40, 27, 36, 34, 24, 21, 4, 31, 24, 22, 25, 29, 36, 10, 13, 10, 42, 150, 31, 12, 8, 66, 52, 5, 48, 12, 14, 3, 9, 1, 4, 7, 3, 3, 3, 2, 14, 4};
        String[] names = {"\u521b\u4e16\u8bb0", "\u51fa\u57c3\u53ca\u8bb0", "\u5229\u672a\u8bb0", "\u6c11\u6570\u8bb0", "\u7533\u547d\u8bb0",
                "\u7ea6\u4e66\u4e9a\u8bb0", "\u58eb\u5e08\u8bb0", "\u8def\u5f97\u8bb0", "\u6492\u6bcd\u8033\u8bb0\u4e0a", "\u6492\u6bcd\u8033\u8bb0\u4e0b",
                "\u5217\u738b\u7eaa\u4e0a", "\u5217\u738b\u7eaa\u4e0b", "\u5386\u4ee3\u5fd7\u4e0a", "\u5386\u4ee3\u5fd7\u4e0b", "\u4ee5\u65af\u62c9\u8bb0",
                "\u5c3c\u5e0c\u7c73\u8bb0", "\u4ee5\u65af\u5e16\u8bb0", "\u7ea6\u4f2f\u8bb0", "\u8bd7\u7bc7", "\u7bb4\u8a00",
                "\u4f20\u9053\u4e66", "\u96c5\u6b4c", "\u4ee5\u8d5b\u4e9a\u4e66", "\u8036\u5229\u7c73\u4e66", "\u8036\u5229\u7c73\u54c0\u6b4c",
                "\u4ee5\u897f\u7ed3\u4e66", "\u4f46\u4ee5\u7406\u4e66", "\u4f55\u897f\u963f\u4e66", "\u7ea6\u73e5\u4e66", "\u963f\u6469\u53f8\u4e66",
                "\u4fc4\u5df4\u5e95\u4e9a\u4e66", "\u7ea6\u62ff\u4e66", "\u5f25\u8fe6\u4e66", "\u90a3\u9e3f\u4e66", "\u54c8\u5df4\u8c37\u4e66",
                "\u897f\u756a\u96c5\u4e66", "\u54c8\u8be5\u4e66", "\u6492\u8fe6\u5229\u4e9a\u4e66", "\u739b\u62c9\u57fa\u4e66"};

        int i = 0;
        for (String key : keys) {
            // Numbers are 1-based. For example, i = 0 gives number 1 for "gn" with 50 chapters,
            // and i = 38 gives number 39 for "ml" with 4.
            book_list.add(new BookData(i + 1, key, names[i], cnts[i]));
            i++;
        }

        return book_list;
    }

    public ArrayList<BookData> getNewList() {
        ArrayList<BookData> book_list = new ArrayList<BookData>();

        // Uses the same parallel-array layout as getOldList, here with 27 items in each array.
        String[] keys = {"mt", "mk", "lk", "jn", "ac", "rm", "b1co", "b2co", "ga", "ep", "ph", "col", "b1th", "b2th", "b1tm", "b2tm", "tt", "phm", "heb", "jm", "b1p", "b2p", "b1jn", "b2jn", "b3jn", "ude", "rv"};
        int[] cnts = {28, 16, 24, 21, 28, 16, 16, 13, 6, 6, 4, 4, 5, 3, 6, 4, 3, 1, 13, 5, 5, 3, 5, 1, 1, 1, 22};
        String[] names = {"\u9a6c\u592a\u798f\u97f3", "\u9a6c\u53ef\u798f\u97f3", "\u8def\u52a0\u798f\u97f3", "\u7ea6\u7ff0\u798f\u97f3", "\u4f7f\u5f92\u884c\u4f20",
                "\u7f57\u9a6c\u4e66", "\u54e5\u6797\u591a\u524d\u4e66", "\u54e5\u6797\u591a\u540e\u4e66", "\u52a0\u62c9\u592a\u4e66", "\u4ee5\u5f17\u6240\u4e66",
                "\u8153\u7acb\u6bd4\u4e66", "\u6b4c\u7f57\u897f\u4e66", "\u5e16\u6492\u7f57\u5c3c\u8fe6\u524d\u4e66", "\u5e16\u6492\u7f57\u5c3c\u8fe6\u540e\u4e66", "\u63d0\u6469\u592a\u524d\u4e66",
                "\u63d0\u6469\u592a\u540e\u4e66", "\u63d0\u591a\u4e66", "\u8153\u5229\u95e8\u4e66", "\u5e0c\u4f2f\u6765\u4e66", "\u96c5\u5404\u4e66",
                "\u5f7c\u5f97\u524d\u4e66", "\u5f7c\u5f97\u540e\u4e66", "\u7ea6\u7ff0\u4e00\u4e66", "\u7ea6\u7ff0\u4e8c\u4e66", "\u7ea6\u7ff0\u4e09\u4e66",
                "\u72b9\u5927\u4e66", "\u542f\u793a\u5f55"};

        int i = 0;
        for (String key : keys) {
            // The offset 40 continues the numbering after the 39 entries of getOldList. For
            // example, i = 0 gives 40 for "mt" with 28 chapters, and i = 26 gives 66 for "rv" with
            // 22.
            book_list.add(new BookData(i + 40, key, names[i], cnts[i]));
            i++;
        }

        return book_list;
    }
}

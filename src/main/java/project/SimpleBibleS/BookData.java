package project.SimpleBibleS;

/**
 * One book of the table that BookList builds: its number (1 to 66), asset folder key, name and
 * chapter count.
 */
public class BookData {
    public int number;
    public String key;
    public String name;
    public int count;

    public BookData(int number, String key, String name, int count) {
        this.number = number;
        this.key = key;
        this.name = name;
        this.count = count;
    }
}

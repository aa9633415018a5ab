/*
 * Holds one list row: its title, the model object behind it, and the adapter's view type.
 */
package app.location;

public class ListItem {
    public String title;
    public Object value;
    public int viewType;

    //リストの項目
    public ListItem(String title, Object value, int viewType) {
        this.title = title;
        this.value = value;
        this.viewType = viewType;
    }
}

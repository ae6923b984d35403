package app.cydatec.modules;

/**
 * One chip of the active-filter bar. type tells what the title names: 0 a city, 1 a tag.
 */
public class Filter {

    private String title;

    private int type;

    private boolean isSelected;

    public Filter(String title, int type, boolean selected) {
        this.title = title;
        this.type = type;
        isSelected = selected;
    }

    public String getTitle() {
        return title;
    }
}

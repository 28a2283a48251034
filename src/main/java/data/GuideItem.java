package data;

/**
 * One entry of the bundled guide data: either a tip of a category's list (image, title, number)
 * or a page of a tip's content. All values are kept as the strings read from the JSON.
 */
public class GuideItem {

    /**
     * This is a drawable name looked up with getIdentifier; an unknown or empty name finds no
     * image.
     */
    public String image;

    public String title;

    /**
     * It is kept as a String so TextView.setText shows it as text; an int would be read as a
     * resource id.
     */
    public String number;

    public String text;

    public String ordered;

    /**
     * This value must parse as a float, because showPage sizes the text with it.
     */
    public String textSize;

    /**
     * This value must be a form Color.parseColor accepts.
     */
    public String color;

    public String style;

    public String gravity;

    public String left;

    /**
     * The page's isLink value; only "true" makes the link open.
     */
    public String clickable;

    /**
     * The page's setLink value: a web address or a package name.
     */
    public String link;

    public String linkTitle;

    public String isNative;

    /**
     * A tip of a category's list.
     */
    public GuideItem(String image, String title, String number) {
        // The page fields stay null, so a tip item must never reach showPage.
        this.image = image;
        this.title = title;
        this.number = number;
    }

    /**
     * A page of a tip's content.
     */
    public GuideItem(String text, String image, String ordered, String textSize, String color,
                     String style, String gravity, String left, String isLink, String linkTitle,
                     String setLink, String isNative) {
        // The list field title stays null; isLink and setLink are kept as clickable and link.
        this.text = text;
        this.image = image;
        this.ordered = ordered;
        this.textSize = textSize;
        this.color = color;
        this.style = style;
        this.gravity = gravity;
        this.left = left;
        this.clickable = isLink;
        this.linkTitle = linkTitle;
        this.link = setLink;
        this.isNative = isNative;
    }
}

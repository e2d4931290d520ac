/*
 * Menu entry with a name, group and children flags, a coins flag, an int drawable value and a url
 * string.
 */
package online.sytevik.android.models;

public class MenuModel {

    public String menuName;
    public boolean isGroup;
    public boolean hasChildren;
    public boolean hasCoins;
    /**
     * Final, so the drawable value is fixed once the constructor runs and there is no setter for
     * it.
     */
    public final int drawable;
    public String url;

    public MenuModel(String menuName, boolean isGroup, boolean hasChildren,boolean hasCoins,int drawable,  String url) {
        this.menuName = menuName;
        this.isGroup = isGroup;
        this.hasChildren = hasChildren;
        this.hasCoins = hasCoins;
        this.drawable = drawable;
        this.url = url;
    }

}

// Stands in for a popup view with its anchor and measured content size.
package popup;

public class PopupView {
    public Object anchor;
    public Object contentSize;

    public static Object anchorOf(PopupView view) {
        return view.anchor;
    }

    public Object getPopupContentSize_bOM6tXw() {
        return contentSize;
    }
}

// Stand-in for an outside Swing helper.
package thunderheadeng.gui;

public abstract class SelectableAction extends guiAction {
    protected SelectableAction(final String name) {
        super(name);
        setSelected(false);
    }

    public boolean isSelected() {
        return Boolean.TRUE.equals(getValue(SELECTED_KEY));
    }

    public void setSelected(final boolean selected) {
        putValue(SELECTED_KEY, selected);
    }
}

// Stand-in for an outside Swing helper.
package thunderheadeng.gui;

import javax.swing.*;

public abstract class guiAction extends AbstractAction {
    protected guiAction(final String name) {
        super(name.replace("&", ""));
        if (mnemonic(name) != 0) putValue(MNEMONIC_KEY, mnemonic(name));
    }

    public String getName() {
        return (String) getValue(NAME);
    }

    public static int mnemonic(final String name) {
        final int i = name.indexOf('&');
        return i >= 0 && i + 1 < name.length() ? Character.toUpperCase(name.charAt(i + 1)) : 0;
    }
}

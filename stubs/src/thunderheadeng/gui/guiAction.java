// Stand-in for the outside framework's Swing helpers.
package thunderheadeng.gui;

import javax.swing.*;

/**
 * An action whose name marks its mnemonic with "&".
 */
public abstract class guiAction extends AbstractAction {
    private static final long serialVersionUID = 1L;

    protected guiAction(final String name) {
        super(name.replace("&", ""));
        final int mnemonic = mnemonic(name);
        if (mnemonic != 0) putValue(MNEMONIC_KEY, mnemonic);
    }

    public String getName() {
        return (String) getValue(NAME);
    }

    public static int mnemonic(final String name) {
        final int i = name.indexOf('&');
        return i >= 0 && i + 1 < name.length() ? Character.toUpperCase(name.charAt(i + 1)) : 0;
    }
}

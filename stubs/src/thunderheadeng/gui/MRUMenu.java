// Stand-in for an outside Swing helper.
package thunderheadeng.gui;

import java.util.*;
import java.util.function.*;

import javax.swing.*;

public class MRUMenu extends JMenu {
    private final List<String> d_paths = new ArrayList<>();
    private final int d_max;
    private final Consumer<String> d_opener;

    public MRUMenu(final String name, final int max, final Consumer<String> opener) {
        super(name.replace("&", ""));
        setMnemonic(guiAction.mnemonic(name));
        this.d_max = max;
        this.d_opener = opener;
    }

    public List<String> getPaths() {
        return new ArrayList<>(this.d_paths);
    }

    public void addPath(final String path) {
        this.d_paths.remove(path);
        this.d_paths.add(0, path);
        while (this.d_paths.size() > this.d_max) this.d_paths.remove(this.d_max);
        removeAll();
        for (int i = 0; i < this.d_paths.size(); i++) {
            final String p = this.d_paths.get(i);
            add((i + 1) + " " + p).addActionListener(e -> this.d_opener.accept(p));
        }
    }
}

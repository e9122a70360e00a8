package merlin.actions;

import java.awt.event.*;

import merlin.*;

import thunderheadeng.gui.*;

public class UnitsAction extends SelectableAction {
    public static final UnitsAction SI_ACTION = new UnitsAction("SI"), ENGLISH_ACTION = new UnitsAction("English");

    private UnitsAction(final String name) {
        super(name);
        setEnabled(false);
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        UIHook.LEFT_OUT.run(MerlinApp.getApp(), MerlinApp.getAppData());
    }
}

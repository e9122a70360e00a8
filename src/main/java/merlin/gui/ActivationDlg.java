/*
 * Builds a modal dialog that shows the licence manager's description and fields prefilled from the
 * stored licence folder and server preferences. Activate writes the trimmed field values to the
 * preferences, asks the manager to start from those preferences, and closes the dialog once that
 * start succeeds and authorization holds; otherwise it shows the manager's updated description.
 */
package merlin.gui;

import java.awt.*;

import javax.swing.*;

import common.*;
import merlin.*;

/** Shows what the licence manager found and takes a licence folder or server to try again. */
public class ActivationDlg extends JDialog {
    public ActivationDlg(final Frame frame, final PathfinderLM lm) {
        super(frame, Intl.intl("Pathfinder Activation"), true);
        setName("ActivationDlg");
        final JTextArea description = new JTextArea(lm.getDescription(), 3, 40);
        final JTextField dir = new JTextField(MerlinPrefs.getString(MerlinPrefs.KEY_LICENSEDIR_PROP)),
                server = new JTextField(MerlinPrefs.getString(MerlinPrefs.KEY_LICENSEDSERVER_PROP));
        description.setEditable(false);
        description.setLineWrap(true);
        final JPanel fields = new JPanel(new GridLayout(0, 2));
        fields.add(new JLabel(Intl.intl("Licence folder:")));
        fields.add(dir);
        fields.add(new JLabel(Intl.intl("Licence server:")));
        fields.add(server);
        final JButton activate = new JButton(Intl.intl("Activate")), close = new JButton(Intl.intl("Close"));
        activate.addActionListener(e -> {
            // Whitespace-only text counts as blank, so nothing is stored or tried until at least
            // one field has text.
            if (dir.getText().isBlank() && server.getText().isBlank()) {
                JOptionPane.showMessageDialog(this, Intl.intl("Enter a licence folder or a licence server."));
                return;
            }
            MerlinPrefs.set(MerlinPrefs.KEY_LICENSEDIR_PROP, dir.getText().trim());
            MerlinPrefs.set(MerlinPrefs.KEY_LICENSEDSERVER_PROP, server.getText().trim());
            // The dialog closes only when both the start call and the authorization check pass.
            // The description below is refreshed either way.
            if (lm.startFromPrefs(MerlinPrefs.instance(), MerlinPrefs.KEY_LICENSEDIR_PROP, MerlinPrefs.KEY_LICENSEDSERVER_PROP)
                    && lm.isAuthorized()) dispose();
            description.setText(lm.getDescription());
        });
        close.addActionListener(e -> dispose());
        final JPanel buttons = new JPanel();
        buttons.add(activate);
        buttons.add(close);
        add(description, BorderLayout.NORTH);
        add(fields);
        add(buttons, BorderLayout.SOUTH);
    }

    /**
     * pack runs first so the dialog's size is known before it is centred on its owner; setVisible
     * blocks on this modal dialog until it is disposed.
     */
    public void doModal() {
        pack();
        setLocationRelativeTo(getOwner());
        setVisible(true);
    }
}

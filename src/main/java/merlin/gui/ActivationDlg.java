package merlin.gui;

import java.awt.*;

import javax.swing.*;

import common.*;
import merlin.*;

/** Shows what the licence manager found and takes a licence folder or server to try again. */
public class ActivationDlg extends JDialog {
    private static final long serialVersionUID = 1L;

    private final JTextArea d_description = new JTextArea(3, 40);
    private final JTextField d_dir = new JTextField(MerlinPrefs.getString(MerlinPrefs.KEY_LICENSEDIR_PROP));
    private final JTextField d_server = new JTextField(MerlinPrefs.getString(MerlinPrefs.KEY_LICENSEDSERVER_PROP));

    public ActivationDlg(final Frame frame, final PathfinderLM lm) {
        super(frame, Intl.intl("Pathfinder Activation"), true);
        setName("ActivationDlg");
        this.d_description.setText(lm.getDescription());
        this.d_description.setEditable(false);
        this.d_description.setLineWrap(true);
        final JPanel fields = new JPanel(new GridLayout(0, 2));
        fields.add(guiUtil.lbl(Intl.intl("Licence folder:"), null));
        fields.add(this.d_dir);
        fields.add(guiUtil.lbl(Intl.intl("Licence server:"), null));
        fields.add(this.d_server);
        final JButton activate = new JButton(Intl.intl("Activate"));
        activate.addActionListener(e -> {
            if (this.d_dir.getText().isBlank() && this.d_server.getText().isBlank()) {
                JOptionPane.showMessageDialog(this, Intl.intl("Enter a licence folder or a licence server."));
                return;
            }
            MerlinPrefs.set(MerlinPrefs.KEY_LICENSEDIR_PROP, this.d_dir.getText().trim());
            MerlinPrefs.set(MerlinPrefs.KEY_LICENSEDSERVER_PROP, this.d_server.getText().trim());
            if (lm.startFromPrefs(MerlinPrefs.instance(), MerlinPrefs.KEY_LICENSEDIR_PROP,
                    MerlinPrefs.KEY_LICENSEDSERVER_PROP) && lm.isAuthorized()) dispose();
            this.d_description.setText(lm.getDescription());
        });
        final JButton close = new JButton(Intl.intl("Close"));
        close.addActionListener(e -> dispose());
        final JPanel buttons = new JPanel();
        buttons.add(activate);
        buttons.add(close);
        add(this.d_description, BorderLayout.NORTH);
        add(fields, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
    }

    public void doModal() {
        pack();
        setLocationRelativeTo(getOwner());
        setVisible(true);
    }
}

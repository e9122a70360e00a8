// Stand-in for the outside licence renewal prompt.
package thunderheadeng.license3;

import java.awt.*;

import javax.swing.*;

import common.*;

/** Warns when a licence is about to run out. */
public final class LicensePrompt {
    private LicensePrompt() {}

    public static void checkRenewPrompt(final Component parent, final PathfinderLM lm, final String product, final String url,
            final String email, final Action renew, final int warnDays, final String note) {
        final int days = lm.getDaysLeft();
        final Object[] options = {renew.getValue(Action.NAME), "Close"};
        final String message = String.format("The %s licence runs out in %d day(s). Renew it at %s.", product, days, url);
        if (days >= 0 && days <= warnDays && JOptionPane.showOptionDialog(parent, message, product, JOptionPane.DEFAULT_OPTION,
                JOptionPane.WARNING_MESSAGE, null, options, options[0]) == 0) renew.actionPerformed(null);
    }
}

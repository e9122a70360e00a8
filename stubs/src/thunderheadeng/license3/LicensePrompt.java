// Stand-in for the outside licence framework's renewal prompt.
package thunderheadeng.license3;

import java.awt.*;

import javax.swing.*;

import common.*;

/**
 * Warns when a licence is about to run out.
 */
public final class LicensePrompt {
    private LicensePrompt() {}

    public static void checkRenewPrompt(final Component parent, final PathfinderLM lm, final String product,
            final String url, final String email, final Action renew, final int warnDays, final String note) {
        final int days = lm.getDaysLeft();
        if (days < 0 || days > warnDays) return;
        final String message = String.format("The %s licence runs out in %d day(s). Renew it at %s.", product, days, url);
        final Object[] options = {renew.getValue(Action.NAME), "Close"};
        if (JOptionPane.showOptionDialog(parent, message, product, JOptionPane.DEFAULT_OPTION,
                JOptionPane.WARNING_MESSAGE, null, options, options[0]) == 0) {
            renew.actionPerformed(null);
        }
    }
}

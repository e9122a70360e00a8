// Stand-in for the outside licence renewal prompt.
package thunderheadeng.license3;

import java.awt.*;

import javax.swing.*;

import common.*;

public final class LicensePrompt {
    private LicensePrompt() {}

    public static void checkRenewPrompt(final Component parent, final PathfinderLM lm, final String product, final String url,
            final String email, final Action renew, final int warnDays, final String note) {
        if (lm.getDaysLeft() >= 0 && lm.getDaysLeft() <= warnDays && JOptionPane.showConfirmDialog(parent, "The " + product
                + " licence runs out in " + lm.getDaysLeft() + " day(s). Renew it at " + url + "?") == 0) renew.actionPerformed(null);
    }
}

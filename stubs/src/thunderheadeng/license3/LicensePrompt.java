// Stand-in for the outside licence renewal prompt: the licence stand-in never has days left, so it never asks.
package thunderheadeng.license3;

import java.awt.*;

import javax.swing.*;

import common.*;

public final class LicensePrompt {
    private LicensePrompt() {}

    public static void checkRenewPrompt(final Component parent, final PathfinderLM lm, final String product, final String url,
            final String email, final Action renew, final int warnDays, final String note) {
        // no licence to renew
    }
}

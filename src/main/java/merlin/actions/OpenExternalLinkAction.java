package merlin.actions;

import java.awt.Desktop;
import java.net.*;
import java.util.*;

import merlin.*;
import merlin.data.*;

/** Opens a link in the browser; where none can be opened, shows the link. */
public class OpenExternalLinkAction implements MerlinOp {
    /** What the target is. */
    public enum Type { URL }

    private final String d_target;

    public OpenExternalLinkAction(final Type type, final String target) {
        this.d_target = target;
    }

    public Collection<String> getTargets() {
        return List.of(this.d_target);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        try {
            Desktop.getDesktop().browse(new URI(this.d_target));
        } catch (final Exception e) {
            AMerlinOp.message(app, Intl.intl("Open this link in a browser:\n") + this.d_target);
        }
    }
}

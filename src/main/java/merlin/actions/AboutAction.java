/*
 * Builds one message from the version and licence description of the licence object and the
 * running Java version, and shows it over the main frame.
 */
package merlin.actions;

import common.*;
import merlin.*;

/** Shows the version, Java and the licence. */
public class AboutAction extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new AboutAction(), "&About Pathfinder", 0);

    private AboutAction() {
        super((app, data) -> message(app, String.format(Intl.intl("Pathfinder %s\nJava %s\n%s"), PathfinderLM.getInstance().getVersion(),
                System.getProperty("java.version"), PathfinderLM.getInstance().getDescription())));
    }
}

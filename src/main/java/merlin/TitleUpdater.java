package merlin;

import thunderheadeng.util.Events;
import thunderheadeng.util.IEventObserver;

/**
 * Rebuilds the main frame title on every model event, from the filename and the modified flag.
 */
class TitleUpdater implements IEventObserver {
    final MerlinApp app;

    TitleUpdater(final MerlinApp app) {
        this.app = app;
    }

    @Override
    public void update(final Events events) {
        String fn = this.app.d_data.filename;
        // A null filename, or the literal string "null", shows as "untitled".
        if (fn == null || fn.compareTo("null") == 0) {
            fn = "untitled";
        } else {
            // Keeps the text after the last backslash or slash. The search starts at length-2, so
            // a trailing separator is ignored.
            for (int i = fn.length() - 2; i >= 0; --i) {
                if (fn.charAt(i) == '\\' || fn.charAt(i) == '/') {
                    fn = fn.substring(i + 1);
                    break;
                }
            }
        }
        if (this.app.d_data.modified)
            fn = "*" + fn;
        fn = " - " + fn;
        this.app.getMainFrame().setTitle("Pathfinder 2024.2.1224" + fn);
    }
}

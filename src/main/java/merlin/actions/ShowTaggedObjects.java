package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Lists the other objects that share a tag with a selected object. */
public class ShowTaggedObjects extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new ShowTaggedObjects(), "Show &Tagged Objects", 0);

    private ShowTaggedObjects() {
        super((app, data) -> {
            // Tags from all selected objects are gathered into one list. Duplicate tags only
            // repeat the same match.
            final List<String> tags = data.selection().stream().flatMap(o -> tags(o).stream()).toList();
            // Selected objects are left out of the result, so only other objects sharing at least
            // one tag are listed.
            message(app, Intl.intl("Tagged objects: ") + data.all(MObj.ANY)
                    .filter(o -> !data.selection().contains(o) && tags(o).stream().anyMatch(tags::contains)).toList());
        }, MObj.ANY);
    }

    private static List<String> tags(final MObj obj) {
        // Splits the tags text on commas, trims each piece and drops the blank ones. For example,
        // " a, ,b" gives [a, b], and the default "" gives an empty list.
        return Arrays.stream(obj.props.get(MObj.TAGS).split(",")).map(String::trim).filter(t -> !t.isEmpty()).toList();
    }
}

package merlin.actions;

import java.util.*;
import java.util.stream.*;

import merlin.*;
import merlin.data.*;

/** Lists the other objects that share a tag with a selected object. */
public class ShowTaggedObjects {
    public static final UIHook UI_HOOK = new UIHook(new Show(sel -> (app, data) -> {
        final List<String> tags = sel.stream().flatMap(ShowTaggedObjects::tags).toList();
        AMerlinOp.message(app, Intl.intl("Tagged objects: ")
                + data.all(MObj.ANY).filter(o -> !sel.contains(o) && tags(o).anyMatch(tags::contains)).toList());
    }, MObj.ANY), Intl.intl("Show &Tagged Objects"), 0);

    private static Stream<String> tags(final MObj obj) {
        return Arrays.stream(obj.props.get(MObj.TAGS).split(",")).map(String::trim).filter(t -> !t.isEmpty());
    }
}

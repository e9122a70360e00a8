package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Selects the occupants whose settings were customised. */
public class SelectCustomOccs {
    public static final UIHook UI_HOOK = new UIHook(new Show(sel -> (app, data) -> data.select(data.all(MObj.OCCUPANT)
            .filter(o -> o.props.get(MObj.CUSTOM)).toList()), MObj.OCCUPANT), Intl.intl("Select C&ustomized Occupants"), 0);
}

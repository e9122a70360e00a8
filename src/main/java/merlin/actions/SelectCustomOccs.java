/*
 * Replaces the selection with the occupants whose custom property is true. That property defaults
 * to false.
 */
package merlin.actions;

import merlin.data.*;

/** Selects the occupants whose settings were customised. */
public class SelectCustomOccs extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new SelectCustomOccs(), "Select C&ustomized Occupants", 0);

    private SelectCustomOccs() {
        super((app, data) -> data.select(data.all(MObj.OCCUPANT).filter(o -> o.props.get(MObj.CUSTOM)).toList()), MObj.OCCUPANT);
    }
}

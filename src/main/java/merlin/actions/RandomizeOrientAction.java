package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Turns each selected occupant to a random angle, chosen from its seed. */
public class RandomizeOrientAction extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new RandomizeOrientAction(), Intl.intl("Randomize &Orientation"));

    private RandomizeOrientAction() {
        super((app, data) -> data.selected(MObj.OCCUPANT).forEach(o -> o.angle = new Random(o.seed).nextDouble() * 360), MObj.OCCUPANT);
    }
}

package merlin.actions;

import java.util.Random;

import merlin.Intl;
import merlin.MerlinApp;
import merlin.data.MObj;
import merlin.data.MerlinData;

/** Turns each selected occupant to a random angle, chosen from its seed. */
public class RandomizeOrientAction extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new RandomizeOrientAction(), Intl.intl("Randomize &Orientation"));

    private RandomizeOrientAction() {
        super(MObj.OCCUPANT);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        targets(data).forEach(o -> o.angle = new Random(o.seed).nextDouble() * 360);
    }
}

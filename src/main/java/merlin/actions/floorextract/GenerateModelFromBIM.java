package merlin.actions.floorextract;

import merlin.actions.*;

/** Builds floors and rooms from imported geometry: left out of this build. */
public class GenerateModelFromBIM {
    public static final UIHook UI_HOOK_GLOBAL = new UIHook(UIHook.LEFT_OUT, "Generate Model from &BIM");
    public static final UIHook UI_HOOK_CONTEXT = new UIHook(UIHook.LEFT_OUT, "Generate Model from &BIM");
}

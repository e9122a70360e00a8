package merlin.actions.floorextract;

import merlin.actions.*;

public class GenerateModelFromBIM {
    public static final UIHook UI_HOOK_GLOBAL = new UIHook(UIHook.LEFT_OUT, "Generate Model from &BIM");
    public static final UIHook UI_HOOK_CONTEXT = new UIHook(UIHook.LEFT_OUT, "Generate Model from &BIM");
}

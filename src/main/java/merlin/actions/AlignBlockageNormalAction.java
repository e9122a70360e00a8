/*
 * Only a LEFT_OUT menu hook for aligning blockage normals.
 */
package merlin.actions;

public class AlignBlockageNormalAction {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Align Blockage &Normal");
}

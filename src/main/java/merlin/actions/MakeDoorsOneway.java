/*
 * Only a LEFT_OUT menu hook for making doors one-way.
 */
package merlin.actions;

public class MakeDoorsOneway {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Make Doors One-&Way");
}

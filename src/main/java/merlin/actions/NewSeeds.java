/*
 * Only a LEFT_OUT menu hook for the New Seeds entry.
 */
package merlin.actions;

public class NewSeeds {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "New &Seeds");
}

/*
 * Only a LEFT_OUT context hook for converting to an attractor template.
 */
package merlin.actions;

public class ConvertToAttractorTemplate {
    public static final UIHook CONTEXT_HOOK = new UIHook(UIHook.LEFT_OUT, "Convert to Attractor &Template");
}

package merlin.actions;

/** Turns the selected queues into attractor templates: left out of this build. */
public class ConvertToAttractorTemplate {
    public static final UIHook CONTEXT_HOOK = new UIHook(UIHook.LEFT_OUT, "Convert to Attractor &Template");
}

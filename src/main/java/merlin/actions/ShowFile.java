/*
 * Two left-out menu entries, summary and performance, both always disabled.
 */
package merlin.actions;

public class ShowFile {
    public static final UIHook SHOW_SUMMARY_HOOK = new UIHook(UIHook.LEFT_OUT, "Show &Summary");
    public static final UIHook SHOW_PERFORMANCE_HOOK = new UIHook(UIHook.LEFT_OUT, "Show &Performance");
}

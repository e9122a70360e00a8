/*
 * Draws a 2D plan on a white panel. Optional whole-unit guide lines are drawn under coloured
 * rectangles or dots for the visible objects, limited to those under the active floor when one is
 * set. The panel repaints on every data event and opens the shared context menu on right-click.
 * d_camera supplies the centre point and the scale used to map model coordinates to pixels.
 */
package merlin.mv;

import java.awt.*;
import java.awt.event.*;
import java.util.*;
import java.util.List;

import javax.swing.*;

import merlin.*;
import merlin.actions.*;
import merlin.data.*;

import thunderheadeng.gui.*;

/** The model view: the 3D renderer is not rebuilt, so it draws a plan of the active floor's (or all) visible objects. */
public class ModelView extends JPanel {
    /**
     * Objects are drawn type by type in this order, so later types paint over earlier ones; types
     * not listed are never drawn.
     */
    private static final String[] DRAWN = {MObj.BG_IMAGE, MObj.IMPORTED, MObj.ROOM, MObj.MEASUREMENT_REGION, MObj.BLOCKAGE,
        MObj.ELEVATOR, MObj.DOOR, MObj.QUEUE, MObj.PATH, MObj.SERVICE_POINT, MObj.NODE, MObj.OCC_SOURCE, MObj.OCC_TARGET,
        MObj.OCCUPANT};
    /**
     * Static, so the warning shows at most once per run, however many views exist.
     */
    private static boolean s_intelWarned;

    private final MerlinData d_data;
    private final MerlinColors d_colors;
    private final JCheckBoxMenuItem d_guides = new JCheckBoxMenuItem(Intl.intl("Show Guides"),
            MerlinPrefs.getBoolean(MerlinPrefs.ShowGuidesProp));
    private final UIHook[] d_queueHooks = {new UIHook(UIHook.LEFT_OUT, "Add Service Point"), new UIHook(UIHook.LEFT_OUT, "Add Path"),
        new UIHook(UIHook.LEFT_OUT, "Add Node")};
    /**
     * {centre x, centre y, pixels per model unit}.
     */
    private final double[] d_camera = {10, 10, 20};

    public ModelView(final MerlinData data, final MerlinColors colors) {
        this.d_data = data;
        this.d_colors = colors;
        setName("ModelView");
        setBackground(Color.WHITE);
        setFocusable(true);
        this.d_guides.addActionListener(e -> repaint());
        data.getEvents().addObserver(events -> repaint());
        addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(final MouseEvent e) {
                requestFocusInWindow();
                // Button 3 is checked as well, so the menu also opens on platforms that report the
                // popup trigger on release rather than press.
                if (e.isPopupTrigger() || e.getButton() == MouseEvent.BUTTON3)
                    MerlinApp.getContextMenu().show(ModelView.this, e.getX(), e.getY());
            }
        });
    }

    @Override
    protected void paintComponent(final Graphics g) {
        super.paintComponent(g);
        draw((Graphics2D) g, getWidth(), getHeight());
    }

    public JComponent getMainPanel() {
        return this;
    }

    public JMenu getMainMenu() {
        final guiMenu menu = new guiMenu(Intl.intl("&View"));
        menu.add(ShowAllFloors.UI_HOOK.getMenuItem());
        menu.add(this.d_guides);
        return menu;
    }

    public void savePreferences() {
        MerlinPrefs.set(MerlinPrefs.ShowGuidesProp, this.d_guides.isSelected());
    }

    public void showIntelWarning() {
        // Returns without showing anything when it already warned, when running headless, or when
        // the default screen's ID string does not contain the vendor name.
        if (s_intelWarned || GraphicsEnvironment.isHeadless() || !GraphicsEnvironment.getLocalGraphicsEnvironment()
                .getDefaultScreenDevice().getIDstring().contains("Intel")) return;
        s_intelWarned = true;
        this.d_data.ui(() -> JOptionPane.showMessageDialog(this,
                Intl.intl("Intel graphics found: if the view draws wrongly, update the graphics driver.")));
    }

    public UIHook getQueueServiceHook() {
        return this.d_queueHooks[0];
    }

    public UIHook getQueuePathHook() {
        return this.d_queueHooks[1];
    }

    public UIHook getQueueNodeHook() {
        return this.d_queueHooks[2];
    }

    public void draw(final Graphics2D g, final int width, final int height) {
        // x0 is the model x at the left edge and y0 the model y at the top edge, since model y
        // grows upward. For an 800x600 panel with the camera at {10, 10, 20}, x0 = 10 - 400/20 =
        // -10 and y0 = 10 + 300/20 = 25.
        final double s = this.d_camera[2], x0 = this.d_camera[0] - width / 2 / s, y0 = this.d_camera[1] + height / 2 / s;
        g.setColor(Color.LIGHT_GRAY);
        // Guides are drawn at each whole unit only when enabled and when the scale exceeds 4
        // pixels per unit; below that they would crowd the view.
        for (double x = Math.ceil(x0); this.d_guides.isSelected() && s > 4 && x < x0 + width / s; x++)
            g.drawLine((int) ((x - x0) * s), 0, (int) ((x - x0) * s), height);
        for (double y = Math.floor(y0); this.d_guides.isSelected() && s > 4 && y > y0 - height / s; y--)
            g.drawLine(0, (int) ((y0 - y) * s), width, (int) ((y0 - y) * s));
        final List<MObj> sel = this.d_data.selection();
        for (final String type : DRAWN) for (final MObj o : this.d_data.objects()) {
            // With an active floor, only objects under it are drawn.
            if (!o.is(type) || !o.visible || this.d_data.activeFloor != null && !o.isUnder(this.d_data.activeFloor)) continue;
            final Color c = o.color != null ? o.color : this.d_colors.get(type);
            // The rectangle's top edge is the model's o.y + o.d. With y0 25, s 20, o.y 0 and o.d
            // 2, the screen y is (25 - 2) * 20 = 460.
            final int x = (int) ((o.x - x0) * s), y = (int) ((y0 - o.y - o.d) * s), w = (int) (o.w * s), d = (int) (o.d * s);
            // Disabled objects are drawn fainter, at alpha 50 against 150.
            g.setColor(new Color(c.getRed(), c.getGreen(), c.getBlue(), o.enabled ? 150 : 50));
            // Objects with no width and no depth, such as point occupants, are drawn as a 7-pixel
            // dot centred on their position.
            if (w + d > 0) g.fillRect(x, y, w, d);
            else g.fillOval(x - 3, y - 3, 7, 7);
            // Selected objects get an orange outline; others get a darker shade of their fill
            // colour.
            g.setColor(sel.contains(o) ? Color.ORANGE : c.darker());
            g.drawRect(x, y, w, d);
        }
    }
}

/*
 * Draws the model view into a new off-screen RGB image whose width and height come from the
 * remembered screenshot preferences, then writes it as a PNG to the chosen file. The chooser opens
 * at the last saved path, and that path is stored again only after a write succeeds.
 */
package merlin.actions;

import java.awt.*;
import java.awt.image.*;
import java.io.*;

import javax.imageio.*;

import merlin.*;

/** Writes the view as a PNG image of the remembered size. */
public class Screenshot extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new Screenshot(), "Screens&hot...", 0);

    private Screenshot() {
        super((app, data) -> {
            final File file = chooseFile(app, true, MerlinPrefs.getString(MerlinPrefs.LastScreenShotAbsoluteProp));
            final BufferedImage image = new BufferedImage(MerlinPrefs.getInt(MerlinPrefs.LastScreenShotWidth),
                    MerlinPrefs.getInt(MerlinPrefs.LastScreenShotHeight), BufferedImage.TYPE_INT_RGB);
            final Graphics2D g = image.createGraphics();
            // A new TYPE_INT_RGB image starts all black, so the white fill makes any area the view
            // leaves undrawn come out white.
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            app.getModelView().draw(g, image.getWidth(), image.getHeight());
            try {
                // The image is drawn even when the file is null, but nothing is written.
                // ImageIO.write returns false when it finds no PNG writer, and then the path is
                // not remembered.
                if (file != null && ImageIO.write(image, "png", file)) MerlinPrefs.set(MerlinPrefs.LastScreenShotAbsoluteProp, file.getPath());
            } catch (final IOException e) {
                message(app, Intl.intl("Could not write the file: ") + e);
            }
        });
    }
}

package merlin.actions;

import java.awt.*;
import java.awt.image.*;
import java.io.*;

import javax.imageio.*;

import merlin.*;

/** Writes the view as a PNG image of the remembered size. */
public class Screenshot {
    public static final UIHook UI_HOOK = new UIHook((app, data) -> {
        final File file = AMerlinOp.chooseFile(app, true, MerlinPrefs.getString(MerlinPrefs.LastScreenShotAbsoluteProp));
        if (file == null) return;
        final int w = MerlinPrefs.getInt(MerlinPrefs.LastScreenShotWidth), h = MerlinPrefs.getInt(MerlinPrefs.LastScreenShotHeight);
        final BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        final Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, w, h);
        app.getModelView().draw(g, w, h);
        g.dispose();
        try {
            ImageIO.write(image, "png", file);
            MerlinPrefs.set(MerlinPrefs.LastScreenShotAbsoluteProp, file.getPath());
        } catch (final IOException e) {
            AMerlinOp.message(app, Intl.intl("Could not write the file: ") + e);
        }
    }, Intl.intl("Screens&hot..."), 0);
}

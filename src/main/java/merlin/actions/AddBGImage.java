package merlin.actions;

import java.awt.image.*;
import java.io.*;
import java.util.*;

import javax.imageio.*;

import merlin.*;
import merlin.data.*;

/** Adds a background image from an image file, one pixel a centimetre. */
public class AddBGImage extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new AddBGImage(), Intl.intl("Add Background &Image..."));

    private AddBGImage() {
        super((app, data) -> {
            final File file = chooseFile(app, false, null);
            try {
                final BufferedImage image = ImageIO.read(file);
                final double w = image.getWidth() / 100.0, d = image.getHeight() / 100.0;
                final MObj bg = data.add(MObj.BG_IMAGE, file.getName());
                bg.props.set(MObj.FILE, file.getPath());
                bg.w = w;
                bg.d = d;
                data.select(List.of(bg));
            } catch (final IOException | RuntimeException e) {
                if (file != null) message(app, Intl.intl("Not an image: ") + file);
            }
        });
    }
}

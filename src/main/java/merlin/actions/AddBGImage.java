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

    private AddBGImage() {}

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        final File file = chooseFile(app, false, null);
        if (file == null) return;
        try {
            final BufferedImage image = ImageIO.read(file);
            if (image == null) throw new IOException();
            final MObj bg = data.add(MObj.BG_IMAGE, file.getName());
            bg.props.set(MObj.FILE, file.getPath());
            bg.w = image.getWidth() / 100.0;
            bg.d = image.getHeight() / 100.0;
            data.select(List.of(bg));
        } catch (final IOException e) {
            message(app, Intl.intl("Not an image: ") + file);
        }
    }
}

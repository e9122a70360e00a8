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
        BufferedImage image = null;
        try {
            image = file == null ? null : ImageIO.read(file);
        } catch (final IOException e) {
            // not an image: told below
        }
        if (image == null) {
            if (file != null) message(app, Intl.intl("Not an image: ") + file);
            return;
        }
        final MObj bg = data.add(MObj.BG_IMAGE, file.getName());
        bg.props.set(MObj.FILE, file.getPath());
        bg.w = image.getWidth() / 100.0;
        bg.d = image.getHeight() / 100.0;
        data.select(List.of(bg));
    }
}

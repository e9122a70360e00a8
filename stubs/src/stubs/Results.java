// Stand-in for the results viewer: shows the text of the file it is given.
package stubs;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/** The results viewer: {@code Results <file>} shows the file in a window. */
public final class Results {
    private Results() {}

    public static void main(final String[] args) throws Exception {
        final File file = new File(args[0]);
        final JTextArea text = new JTextArea(Files.readString(file.toPath()), 30, 80);
        text.setEditable(false);
        final JFrame frame = new JFrame("Results - " + file.getName());
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(new JScrollPane(text));
        frame.pack();
        frame.setVisible(true);
    }
}

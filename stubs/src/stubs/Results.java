// Stand-in for the results viewer: shows the text of the file it is given.
package stubs;

import java.nio.file.*;

import javax.swing.*;

/** The results viewer: {@code Results <file>} shows the file in a window. */
public final class Results {
    private Results() {}

    public static void main(final String[] args) throws Exception {
        final Path file = Path.of(args[0]);
        final JTextArea text = new JTextArea(Files.readString(file), 30, 80);
        text.setEditable(false);
        final JFrame frame = new JFrame("Results - " + file.getFileName());
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(new JScrollPane(text));
        frame.pack();
        frame.setVisible(true);
    }
}

/*
 * Mirrors the model as a JTree. On OBJECTS_CHANGED the tree is rebuilt: each object sits under its
 * parent's node, floors without a parent sit at the root, and other parentless objects sit under
 * one node per type. On SELECTION_CHANGED the tree selection is reset to match. Picking rows in
 * the tree sends the chosen objects to data.select, and d_syncing stops the tree's own updates
 * from echoing back.
 */
package merlin.treeview;

import java.awt.event.*;
import java.util.*;
import java.util.stream.*;

import javax.swing.*;
import javax.swing.tree.*;

import merlin.*;
import merlin.data.*;

/** The model as a tree: floors, groups and their objects by parent, other objects under a node per type; selection kept in step. */
public class TreeView extends JTree {
    private final MerlinData d_data;
    /**
     * Keyed by instance rather than equals, so each object maps to its own node.
     */
    private final Map<MObj, DefaultMutableTreeNode> d_nodes = new IdentityHashMap<>();
    private final JToggleButton d_autoExpand = new JToggleButton(Intl.intl("Auto"), true);
    private boolean d_syncing;

    public TreeView(final MerlinData data) {
        super(new DefaultMutableTreeNode(Intl.intl("Model")));
        this.d_data = data;
        this.d_autoExpand.setToolTipText(Intl.intl("Expand the tree to show the selection"));
        // Observers may run on any thread, so the rebuild and the reselect are queued onto the
        // event thread.
        data.getEvents().addObserver(events -> {
            final boolean objects = events.has(MerlinData.OBJECTS_CHANGED);
            if (objects || events.has(MerlinData.SELECTION_CHANGED)) SwingUtilities.invokeLater(() -> sync(objects));
        });
        addTreeSelectionListener(e -> {
            // With nothing selected, getSelectionPaths is null and Stream.ofNullable turns that
            // into an empty selection. The root and the type nodes hold strings rather than
            // objects, so they are dropped.
            if (!this.d_syncing) data.select(Stream.ofNullable(getSelectionPaths()).flatMap(Arrays::stream)
                    .map(p -> ((DefaultMutableTreeNode) p.getLastPathComponent()).getUserObject())
                    .filter(MObj.class::isInstance).map(MObj.class::cast).toList());
        });
        addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(final MouseEvent e) {
                if (e.getButton() != MouseEvent.BUTTON3) return;
                final TreePath path = getPathForLocation(e.getX(), e.getY());
                // Right-clicking an unselected row selects only that row, while right-clicking
                // inside a multi-row selection keeps it.
                if (path != null && !isPathSelected(path)) setSelectionPath(path);
                MerlinApp.getContextMenu().show(TreeView.this, e.getX(), e.getY());
            }
        });
    }

    private void sync(final boolean objects) {
        // setSelectionPaths below fires the selection listener; the flag keeps that from calling
        // data.select with what was just read from it.
        this.d_syncing = true;
        final DefaultMutableTreeNode root = (DefaultMutableTreeNode) getModel().getRoot();
        if (objects) {
            root.removeAllChildren();
            this.d_nodes.clear();
            final Map<String, DefaultMutableTreeNode> typeNodes = new LinkedHashMap<>();
            // Nodes for all objects are made before any linking, so a parent is found even when it
            // comes after its child in the list.
            this.d_data.objects().forEach(o -> this.d_nodes.put(o, new DefaultMutableTreeNode(o)));
            for (final MObj o : this.d_data.objects()) {
                // A parent that is null or no longer in the model has no node, so the object falls
                // back to the root when it is a floor or to its type node otherwise.
                final DefaultMutableTreeNode parent = this.d_nodes.get(o.parent);
                (parent != null ? parent : o.is(MObj.FLOOR) ? root
                        : typeNodes.computeIfAbsent(o.type, DefaultMutableTreeNode::new)).add(this.d_nodes.get(o));
            }
            // Type nodes are added after the loop, so they follow the floors, in the order their
            // types first appeared.
            typeNodes.values().forEach(root::add);
            ((DefaultTreeModel) getModel()).reload();
        }
        // Selected objects without a node are skipped.
        final TreePath[] paths = this.d_data.selection().stream().filter(this.d_nodes::containsKey)
                .map(o -> new TreePath(this.d_nodes.get(o).getPath())).toArray(TreePath[]::new);
        setSelectionPaths(paths);
        if (this.d_autoExpand.isSelected()) Arrays.stream(paths).forEach(this::scrollPathToVisible);
        this.d_syncing = false;
    }

    public JToggleButton getAutoExpandButton() {
        return this.d_autoExpand;
    }

    public JButton getCollapseAllButton() {
        final JButton button = new JButton(Intl.intl("Collapse"));
        button.addActionListener(e -> {
            // Rows collapse from the bottom up so the indices still to visit stay valid; row 0,
            // the root, stays open.
            for (int i = getRowCount() - 1; i > 0; i--) collapseRow(i);
        });
        return button;
    }

    public JButton getExpandAllButton() {
        final JButton button = new JButton(Intl.intl("Expand"));
        button.addActionListener(e -> {
            // getRowCount grows as rows expand, so newly shown children are expanded as well and
            // the whole tree opens.
            for (int i = 0; i < getRowCount(); i++) expandRow(i);
        });
        return button;
    }
}

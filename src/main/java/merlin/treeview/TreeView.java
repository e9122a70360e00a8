package merlin.treeview;

import java.awt.event.*;
import java.util.*;

import javax.swing.*;
import javax.swing.tree.*;

import merlin.*;
import merlin.data.*;

/**
 * The model as a tree: floors, groups and the objects under them by parent, and the other
 * objects under one node per type. Its selection and the model's follow each other.
 */
public class TreeView extends JTree {
    private static final long serialVersionUID = 1L;

    private final transient MerlinData d_data;
    private final Map<MObj, DefaultMutableTreeNode> d_nodes = new IdentityHashMap<>();
    private final JToggleButton d_autoExpand = new JToggleButton(Intl.intl("Auto"), true);
    private boolean d_syncing;

    public TreeView(final MerlinData data) {
        super(new DefaultMutableTreeNode(Intl.intl("Model")));
        this.d_data = data;
        this.d_autoExpand.setToolTipText(Intl.intl("Expand the tree to show the selection"));
        data.getEvents().addObserver(events -> {
            final boolean objects = events.has(MerlinData.OBJECTS_CHANGED);
            if (objects || events.has(MerlinData.SELECTION_CHANGED)) SwingUtilities.invokeLater(() -> sync(objects));
        });
        addTreeSelectionListener(e -> {
            final List<MObj> sel = new ArrayList<>();
            for (final TreePath p : getSelectionPaths() == null ? new TreePath[0] : getSelectionPaths()) {
                final Object o = ((DefaultMutableTreeNode) p.getLastPathComponent()).getUserObject();
                if (o instanceof MObj) sel.add((MObj) o);
            }
            if (!this.d_syncing) data.select(sel);
        });
        addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(final MouseEvent e) {
                final TreePath path = getPathForLocation(e.getX(), e.getY());
                if (e.getButton() != MouseEvent.BUTTON3) return;
                if (path != null && !isPathSelected(path)) setSelectionPath(path);
                MerlinApp.getContextMenu().show(TreeView.this, e.getX(), e.getY());
            }
        });
    }

    private void sync(final boolean objects) {
        this.d_syncing = true;
        final DefaultMutableTreeNode root = (DefaultMutableTreeNode) getModel().getRoot();
        if (objects) {
            root.removeAllChildren();
            this.d_nodes.clear();
            final Map<String, DefaultMutableTreeNode> typeNodes = new LinkedHashMap<>();
            this.d_data.objects().forEach(o -> this.d_nodes.put(o, new DefaultMutableTreeNode(o)));
            for (final MObj o : this.d_data.objects()) {
                final DefaultMutableTreeNode parent = this.d_nodes.get(o.parent);
                (parent != null ? parent : o.is(MObj.FLOOR) ? root
                        : typeNodes.computeIfAbsent(o.type, DefaultMutableTreeNode::new)).add(this.d_nodes.get(o));
            }
            typeNodes.values().forEach(root::add);
            ((DefaultTreeModel) getModel()).reload();
        }
        final List<TreePath> paths = new ArrayList<>();
        this.d_data.selection().forEach(o -> {
            if (this.d_nodes.containsKey(o)) paths.add(new TreePath(this.d_nodes.get(o).getPath()));
        });
        setSelectionPaths(paths.toArray(new TreePath[0]));
        if (this.d_autoExpand.isSelected()) paths.forEach(this::scrollPathToVisible);
        this.d_syncing = false;
    }

    public JToggleButton getAutoExpandButton() {
        return this.d_autoExpand;
    }

    public JButton getCollapseAllButton() {
        final JButton button = new JButton(Intl.intl("Collapse"));
        button.addActionListener(e -> {
            for (int i = getRowCount() - 1; i > 0; i--) collapseRow(i);
        });
        return button;
    }

    public JButton getExpandAllButton() {
        final JButton button = new JButton(Intl.intl("Expand"));
        button.addActionListener(e -> {
            for (int i = 0; i < getRowCount(); i++) expandRow(i);
        });
        return button;
    }
}

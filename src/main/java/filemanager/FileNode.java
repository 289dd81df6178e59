/*
 * Describes one row of the file browser: a name, a node type where 0 means directory, and whether
 * the row can be chosen.
 */
package filemanager;

import android.support.v4.media.TextDialogHelpers;

import app.helpers.CryptoUtils;

import helpers.MediaTextBinder;

public class FileNode implements Comparable {
    public String name;
    public int nodeType;
    public boolean enabled;

    public FileNode(String s, int type, boolean enabled) {
        this.name = s;
        this.nodeType = type;
        this.enabled = enabled;
    }

    public boolean isDirectory() {
        return nodeType == 0;
    }

    /**
     * Natural order uses only the name, so nodes with equal names compare as 0 even when type or
     * enabled flag differ. FileNodeComparator instead sorts directories first.
     */
    public int compareTo(Object obj) {
        return name.compareTo(((FileNode) obj).name);
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof FileNode)) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        FileNode other = (FileNode) obj;
        String str = name;
        // Equality also requires the same node type and the same enabled flag.
        return (str == null || str.equals(other.name)) && nodeType == other.nodeType && enabled == other.enabled;
    }

    public String toString() {
        StringBuilder builder = TextDialogHelpers.textBuilder("FileManagerNode{node='");
        MediaTextBinder.appendValue(builder, name, '\'', ", nodeType=");
        builder.append(nodeType);
        builder.append(", enabled=");
        return CryptoUtils.appendBoolChar(builder, enabled, '}');
    }
}

/*
 * Static helpers that forward to newer AccessibilityNodeInfo and CollectionItemInfo methods, so
 * calling code reaches them through one class. Methods that return a related node wrap it in a
 * NodeInfo, and the collection-item factory wraps its built result in a CollectionItemWrapper.
 */
package com.welritia.bidwhistoffline;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityNodes {

    public static void setTextSelectable(AccessibilityNodeInfo nodeInfo, boolean selectable) {
        nodeInfo.setTextSelectable(selectable);
    }

    public static CollectionItemWrapper createCollectionItemInfo(boolean isHeading, int columnIndex, int rowIndex, int columnSpan, int rowSpan, boolean isSelected, String rowTitle, String columnTitle) {
        // All eight values go into one CollectionItemInfo.Builder chain and are built together, so
        // the row and column titles travel with the indices and spans.
        return new CollectionItemWrapper(new AccessibilityNodeInfo.CollectionItemInfo.Builder().setHeading(isHeading).setColumnIndex(columnIndex).setRowIndex(rowIndex).setColumnSpan(columnSpan).setRowSpan(rowSpan).setSelected(isSelected).setRowTitle(rowTitle).setColumnTitle(columnTitle).build());
    }

    /**
     * A missing child stays null instead of being wrapped, so callers must null-check the result
     * before using it.
     */
    public static NodeInfo getChild(AccessibilityNodeInfo nodeInfo, int index, int prefetchingStrategy) {
        AccessibilityNodeInfo nodeInfo1 = nodeInfo.getChild(index, prefetchingStrategy);
        return nodeInfo1 != null ? new NodeInfo(nodeInfo1, 0) : null;
    }

    /**
     * Same null rule as getChild: no parent gives null, not an empty wrapper.
     */
    public static NodeInfo getParent(AccessibilityNodeInfo nodeInfo, int prefetchingStrategy) {
        AccessibilityNodeInfo nodeInfo1 = nodeInfo.getParent(prefetchingStrategy);
        return nodeInfo1 != null ? new NodeInfo(nodeInfo1, 0) : null;
    }

    public static AccessibilityNodeInfo.ExtraRenderingInfo getExtraRenderingInfo(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.getExtraRenderingInfo();
    }

    public static void setUniqueId(AccessibilityNodeInfo nodeInfo, String uniqueId) {
        nodeInfo.setUniqueId(uniqueId);
    }

    public static String getUniqueId(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.isTextSelectable();
    }

    /**
     * The argument is typed Object but must be a CollectionItemInfo; anything else throws
     * ClassCastException at the cast.
     */
    public static String getRowTitle2(Object collectionItemInfo) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) collectionItemInfo).getRowTitle();
    }

    public static String getColumnTitle2(Object collectionItemInfo) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) collectionItemInfo).getColumnTitle();
    }
}

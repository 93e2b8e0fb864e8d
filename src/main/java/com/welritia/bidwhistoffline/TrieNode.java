/*
 * Trie node whose children are keyed by ints in a SparseArray. Each CodepointEntry is stored on
 * the node where its key sequence ends.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseArray;

public final class TrieNode {
    public CodepointEntry value;
    public final SparseArray children;

    public TrieNode(int i) {
        this.children = new SparseArray(i);
    }

    /**
     * Walks the keys from keyAt(i) through keyAt(i2) inclusive and creates any missing child with
     * capacity 1. Example: insert(seg, 0, 2) follows or creates three levels below this node and
     * stores seg on the third, replacing any entry there. If i2 is not greater than i, seg is
     * stored on the first child.
     */
    public final void insert(CodepointEntry segment, int i, int i2) {
        SparseArray sparseArray = this.children;
        TrieNode trieNode = sparseArray == null ? null : (TrieNode) sparseArray.get(segment.keyAt(i));
        if (trieNode == null) {
            trieNode = new TrieNode(1);
            sparseArray.put(segment.keyAt(i), trieNode);
        }
        if (i2 > i) {
            trieNode.insert(segment, i + 1, i2);
        } else {
            trieNode.value = segment;
        }
    }
}

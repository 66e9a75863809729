package com.belrorix.camerakit.internal;

/**
 * One key and value of a ToStringHelper2's list.
 */
public final class ListNode {
    public String key;
    public Object value;
    public ListNode next;

    public ListNode() {
    }

    public ListNode(int unused) {
        this();
    }
}
